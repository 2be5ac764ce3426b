package com.weldelio.common;

import android.support.annotation.IdRes;

/**
 * Every field here is static final with a literal initializer, so javac copies the number into
 * each class that reads it. A changed value only reaches those classes once they are recompiled as
 * well.
 */
public final class R2 {
    /**
     * Only compile-time constants can be used as annotation arguments and switch case labels. Code
     * that needs a view id in those places must point at these fields, because a non-final int
     * field holding the same number would not compile there.
     */
    public static final class id {

        @IdRes
        public static final int rl_credutcard_send = 2131624196;

        @IdRes
        public static final int rl_customer_service = 2131624817;

        @IdRes
        public static final int rl_forget_password = 2131624281;

        @IdRes
        public static final int rl_guide1 = 2131624714;

        @IdRes
        public static final int rl_guide2 = 2131624716;

        @IdRes
        public static final int rl_guide3 = 2131624718;

        @IdRes
        public static final int rl_guide4 = 2131624720;

        @IdRes
        public static final int rl_hide = 2131624356;

        @IdRes
        public static final int rl_listen_order = 2131624814;

        @IdRes
        public static final int rl_load_fail_root = 2131624956;

        @IdRes
        public static final int rl_map_distance = 2131624759;

        @IdRes
        public static final int rl_marquee = 2131624901;

        @IdRes
        public static final int rl_moments = 2131624554;

        @IdRes
        public static final int rl_numerical = 2131624145;

        @IdRes
        public static final int rl_options = 2131624378;

        @IdRes
        public static final int rl_order = 2131624683;

        @IdRes
        public static final int rl_parents = 2131625077;

        @IdRes
        public static final int rl_password = 2131624240;

        @IdRes
        public static final int rl_payment = 2131624355;

        @IdRes
        public static final int rl_permission = 2131624676;

        @IdRes
        public static final int rl_phone = 2131624236;

        @IdRes
        public static final int rl_ppw = 2131624853;

        @IdRes
        public static final int rl_record_bank = 2131624872;

        @IdRes
        public static final int rl_referrer = 2131624472;

        @IdRes
        public static final int rl_root = 2131624292;

        @IdRes
        public static final int rl_search = 2131624267;

        @IdRes
        public static final int rl_send_voice = 2131624284;

        @IdRes
        public static final int rl_subpay_56loan = 2131625032;

        @IdRes
        public static final int rl_subpay_detail_56loan = 2131625019;

        @IdRes
        public static final int rl_subpay_detail_balance = 2131625016;

        @IdRes
        public static final int rl_system = 2131624678;

        @IdRes
        public static final int rl_tab_four = 2131624931;

        @IdRes
        public static final int rl_tab_one = 2131624924;

        @IdRes
        public static final int rl_tab_three = 2131624930;

        @IdRes
        public static final int rl_tab_two = 2131624927;

        @IdRes
        public static final int rl_title = 2131624503;

        @IdRes
        public static final int rl_titlebar = 2131624819;

        @IdRes
        public static final int rl_top = 2131624276;

        @IdRes
        public static final int rl_wallet = 2131624688;

        @IdRes
        public static final int rl_wechat = 2131624552;

        @IdRes
        public static final int rlayout = 2131624357;

        @IdRes
        public static final int root_layout = 2131624923;

        @IdRes
        public static final int rtv_cancel = 2131624124;

        @IdRes
        public static final int rtv_please_move = 2131624126;

        @IdRes
        public static final int rv_contact = 2131624186;

        @IdRes
        public static final int rv_data = 2131624674;

        @IdRes
        public static final int rv_fuel_card_no = 2131624660;

        @IdRes
        public static final int rv_order = 2131624919;

        @IdRes
        public static final int sb_view = 2131624187;

        @IdRes
        public static final int sc_v = 2131625027;

        @IdRes
        public static final int scan_window = 2131624602;

        @IdRes
        public static final int scanner_line = 2131624978;

        /**
         * Fields are kept in neither name order nor value order, and nothing here depends on
         * either. A new entry can go anywhere, but its value must not repeat one already used by
         * another name. Two names with one value would make their views indistinguishable by id.
         */
        @IdRes
        public static final int textView17 = 2131624979;

        @IdRes
        public static final int textView18 = 2131624980;

        @IdRes
        public static final int screen = 2131623983;

        @IdRes
        public static final int scroll = 2131623979;

        @IdRes
        public static final int scrollIndicatorDown = 2131624047;

        @IdRes
        public static final int scrollIndicatorUp = 2131624043;

        @IdRes
        public static final int scrollView = 2131624044;

        @IdRes
        public static final int scrollable = 2131624025;

        @IdRes
        public static final int search_badge = 2131624068;

        @IdRes
        public static final int search_bar = 2131624067;

        @IdRes
        public static final int search_button = 2131624069;

        @IdRes
        public static final int search_edit_frame = 2131624070;

        @IdRes
        public static final int search_mag_icon = 2131624071;

        @IdRes
        public static final int search_plate = 2131624072;

        @IdRes
        public static final int search_src_text = 2131624073;

        @IdRes
        public static final int search_close_btn = 2131624074;

        @IdRes
        public static final int submit_area = 2131624075;

        @IdRes
        public static final int search_go_btn = 2131624076;

        @IdRes
        public static final int search_voice_btn = 2131624077;

        @IdRes
        public static final int select_dialog_listview = 2131624078;

        @IdRes
        public static final int selected = 2131624854;

        @IdRes
        public static final int shipper = 2131624028;

        @IdRes
        public static final int shortcut = 2131624056;

        @IdRes
        public static final int showCustom = 2131623972;

        @IdRes
        public static final int showHome = 2131623973;

        @IdRes
        public static final int showTitle = 2131623974;

        @IdRes
        public static final int size = 2131624847;

        @IdRes
        public static final int sl_wallet_main = 2131624519;

        @IdRes
        public static final int smallLabel = 2131624603;

        @IdRes
        public static final int snackbar_action = 2131624608;

        @IdRes
        public static final int snackbar_text = 2131624607;

        @IdRes
        public static final int snap = 2131623980;

        @IdRes
        public static final int spacer = 2131624040;

        @IdRes
        public static final int split_action_bar = 2131623951;

        @IdRes
        public static final int src_atop = 2131623984;

        @IdRes
        public static final int src_in = 2131623985;

        @IdRes
        public static final int src_over = 2131623986;

        @IdRes
        public static final int srf_scroll = 2131624177;

        @IdRes
        public static final int srl_content = 2131624302;

        @IdRes
        public static final int srl_data = 2131624670;

        @IdRes
        public static final int ssdk_sina_web_title_id = 2131623952;

        @IdRes
        public static final int ssdk_sms_id_clCountry = 2131623953;

        @IdRes
        public static final int ssdk_sms_id_et_put_identify = 2131623954;

        @IdRes
        public static final int ssdk_sms_id_ivSearch = 2131623955;

        @IdRes
        public static final int ssdk_sms_id_iv_clear = 2131623956;

        @IdRes
        public static final int ssdk_sms_id_llSearch = 2131623957;

        @IdRes
        public static final int ssdk_sms_id_llTitle = 2131623958;

        @IdRes
        public static final int ssdk_sms_id_ll_back = 2131623959;

        @IdRes
        public static final int ssdk_sms_id_tv_title = 2131623960;

        @IdRes
        public static final int start = 2131623997;

        @IdRes
        public static final int status_bar_latest_event_content = 2131624993;

        @IdRes
        public static final int submenuarrow = 2131624058;

        @IdRes
        public static final int subpay_custom_viewpager = 2131624499;

        @IdRes
        public static final int surfaceView = 2131624123;

        @IdRes
        public static final int sv_all = 2131624579;

        @IdRes
        public static final int sv_content = 2131624178;

        @IdRes
        public static final int swipeRefreshLayout = 2131624694;

        @IdRes
        public static final int tabLayout = 2131624411;

        @IdRes
        public static final int tabMode = 2131623968;

        @IdRes
        public static final int tab_Layout = 2131624518;

        @IdRes
        public static final int text = 2131625009;

        @IdRes
        public static final int text2 = 2131625007;

        @IdRes
        public static final int textSpacerNoButtons = 2131624046;

        @IdRes
        public static final int textSpacerNoTitle = 2131624045;

        @IdRes
        public static final int textView = 2131624851;

        @IdRes
        public static final int textView1 = 2131624287;

        @IdRes
        public static final int text_input_password_toggle = 2131624614;

        @IdRes
        public static final int time = 2131624999;

        @IdRes
        public static final int time_wheel_ok = 2131625099;

        @IdRes
        public static final int timepicker = 2131625045;

        /**
         * One id name used in several layouts resolves to one value. A generic name like this can
         * therefore match a view in each of those layouts, and which view a lookup returns depends
         * on the view tree that is searched.
         */
        @IdRes
        public static final int title = 2131624038;

        @IdRes
        public static final int titleDividerNoCustom = 2131624053;

        @IdRes
        public static final int title_template = 2131624051;

        @IdRes
        public static final int toolbar = 2131624907;

        @IdRes
        public static final int top = 2131623998;

        @IdRes
        public static final int topPanel = 2131624050;

        @IdRes
        public static final int touch_outside = 2131624605;

        @IdRes
        public static final int transition_current_scene = 2131623961;

        @IdRes
        public static final int transition_scene_layoutid_cache = 2131623962;

        @IdRes
        public static final int tutorialView = 2131624234;

        @IdRes
        public static final int tv = 2131624139;

        @IdRes
        public static final int tv1 = 2131624233;

        @IdRes
        public static final int tv2 = 2131624627;

        @IdRes
        public static final int tv3 = 2131624628;

        @IdRes
        public static final int tv4 = 2131624629;

        @IdRes
        public static final int tvLetter = 2131624188;

        @IdRes
        public static final int tv_1 = 2131624633;

        @IdRes
        public static final int tv_2 = 2131624636;

        @IdRes
        public static final int tvNum = 2131624589;

        @IdRes
        public static final int tvTitle = 2131624825;

        @IdRes
        public static final int tv_InvestExpireTime = 2131624833;

        @IdRes
        public static final int tv_InvestAmount = 2131624831;

        @IdRes
        public static final int tv_ProjectQuota = 2131624830;

        @IdRes
        public static final int tv_RepayInterest = 2131624832;

        @IdRes
        public static final int tv_add_contacts = 2131624896;

        @IdRes
        public static final int tv_add_send = 2131624088;

        @IdRes
        public static final int tv_bankno = 2131624090;

        @IdRes
        public static final int tv_add_username = 2131624084;

        @IdRes
        public static final int tv_addcard = 2131624596;

        @IdRes
        public static final int tv_address = 2131624960;

        @IdRes
        public static final int tv_album = 2131625051;

        @IdRes
        public static final int tv_allbill_BankCardName = 2131624859;

        @IdRes
        public static final int tv_allbill_date = 2131624862;

        @IdRes
        public static final int tv_allbill_time = 2131624863;

        @IdRes
        public static final int tv_amount = 2131624421;

        @IdRes
        public static final int tv_app_name = 2131624920;

        @IdRes
        public static final int tv_app_version = 2131624477;

        @IdRes
        public static final int tv_around_cost_t = 2131624639;

        @IdRes
        public static final int tv_arrived_account = 2131624781;

        @IdRes
        public static final int tv_back = 2131624640;

        @IdRes
        public static final int tv_balance = 2131624812;

        @IdRes
        public static final int tv_baidu_map = 2131624619;

        @IdRes
        public static final int tv_band_content = 2131624103;

        @IdRes
        public static final int tv_bank_hint = 2131624116;

        @IdRes
        public static final int tv_band_no_sms = 2131624111;

        @IdRes
        public static final int tv_band_money = 2131624109;

        @IdRes
        public static final int tv_banned_reason = 2131625072;

        @IdRes
        public static final int tv_banned_time = 2131625071;

        @IdRes
        public static final int tv_black = 2131624617;

        @IdRes
        public static final int tv_black_list = 2131624675;

        @IdRes
        public static final int tv_black_msg = 2131624618;

        @IdRes
        public static final int tv_bname = 2131624161;

        @IdRes
        public static final int tv_btn = 2131624958;

        @IdRes
        public static final int tv_btn_agreement = 2131624431;

        @IdRes
        public static final int tv_btn_background = 2131624659;

        @IdRes
        public static final int tv_btn_call = 2131624502;

        @IdRes
        public static final int tv_btn_empty = 2131624724;

        @IdRes
        public static final int tv_btn_cancel = 2131624641;

        @IdRes
        public static final int tv_btn_message = 2131624501;

        @IdRes
        public static final int tv_btn_confirm = 2131624642;

        @IdRes
        public static final int tv_btn_error = 2131624900;

        @IdRes
        public static final int tv_btn_invitation = 2131624185;

        @IdRes
        public static final int tv_btn_one = 2131624742;

        @IdRes
        public static final int tv_btn_search = 2131624274;

        @IdRes
        public static final int tv_btn_share = 2131624487;

        @IdRes
        public static final int tv_btn_single_confirm = 2131624625;

        @IdRes
        public static final int tv_btn_touzi = 2131624445;

        @IdRes
        public static final int tv_btn_two = 2131624744;

        @IdRes
        public static final int tv_btn_two_right = 2131624745;

        @IdRes
        public static final int tv_cache_size = 2131624480;

        @IdRes
        public static final int tv_call = 2131625054;

        @IdRes
        public static final int tv_cancel = 2131624128;

        @IdRes
        public static final int tv_cardholder_name = 2131624193;

        @IdRes
        public static final int tv_cash_arrival = 2131624150;

        @IdRes
        public static final int tv_cash_bankname = 2131624155;

        @IdRes
        public static final int tv_cash_bankno = 2131624156;

        @IdRes
        public static final int tv_cash_free = 2131624141;

        @IdRes
        public static final int tv_cash_min = 2131624138;

        @IdRes
        public static final int tv_cash_poundage = 2131624147;

        @IdRes
        public static final int tv_cash_poundagequota = 2131624148;

        @IdRes
        public static final int tv_cash_select_address = 2131624159;

        @IdRes
        public static final int tv_cash_total = 2131624143;

        @IdRes
        public static final int tv_cash_totals = 2131624144;

        @IdRes
        public static final int tv_center_inside = 2131624297;

        @IdRes
        public static final int tv_certificate = 2131624414;

        @IdRes
        public static final int tv_change_city = 2131624582;

        @IdRes
        public static final int tv_city = 2131624702;

        @IdRes
        public static final int tv_clear_message = 2131624615;

        @IdRes
        public static final int tv_complete = 2131624395;

        @IdRes
        public static final int tv_confirm = 2131624167;

        @IdRes
        public static final int tv_confirm_forgetpwd = 2131624360;

        @IdRes
        public static final int tv_contact_head = 2131624513;

        @IdRes
        public static final int tv_contact_right = 2131624505;

        @IdRes
        public static final int tv_contact_search = 2131624507;

        @IdRes
        public static final int tv_contact_setting = 2131624515;

        @IdRes
        public static final int tv_contact_title = 2131624504;

        @IdRes
        public static final int tv_content = 2131624460;

        @IdRes
        public static final int tv_count = 2131624890;

        @IdRes
        public static final int tv_credutcard_cardholder = 2131624192;

        @IdRes
        public static final int tv_credutcard_money = 2131624190;

        @IdRes
        public static final int tv_credutcard_number = 2131624201;

        @IdRes
        public static final int tv_credutcard_phone = 2131624217;

        @IdRes
        public static final int tv_credutcard_safetycode = 2131624211;

        @IdRes
        public static final int tv_credutcard_send = 2131624197;

        @IdRes
        public static final int tv_credutcard_termofvalidity = 2131624206;

        @IdRes
        public static final int tv_cumuAmt = 2131624407;

        @IdRes
        public static final int tv_cur_login_way = 2131624235;

        @IdRes
        public static final int tv_customer = 2131624354;

        @IdRes
        public static final int tv_deal_num = 2131624948;

        @IdRes
        public static final int tv_deal_num_mark = 2131624947;

        @IdRes
        public static final int tv_delete = 2131624838;

        @IdRes
        public static final int tv_depart_address = 2131624965;

        @IdRes
        public static final int tv_deposit = 2131624778;

        @IdRes
        public static final int tv_destination = 2131624726;

        @IdRes
        public static final int tv_destination_address = 2131624966;

        @IdRes
        public static final int tv_distance = 2131624761;

        @IdRes
        public static final int tv_empty = 2131624723;

        @IdRes
        public static final int tv_dlg_name = 2131625093;

        @IdRes
        public static final int tv_dlg_next = 2131625095;

        @IdRes
        public static final int tv_empty_mini = 2131624895;

        @IdRes
        public static final int tv_end_city_address = 2131624736;

        @IdRes
        public static final int tv_end_city_name = 2131624735;

        @IdRes
        public static final int tv_entirety_title = 2131625065;

        @IdRes
        public static final int tv_error = 2131624899;

        @IdRes
        public static final int tv_evaluate = 2131624808;

        @IdRes
        public static final int tv_examined_tip = 2131624418;

        @IdRes
        public static final int tv_examined_tip2 = 2131624420;

        @IdRes
        public static final int tv_explain = 2131624985;

        @IdRes
        public static final int tv_explain_ok = 2131624987;

        @IdRes
        public static final int tv_familiar_msg = 2131624183;

        @IdRes
        public static final int tv_flowdetail = 2131625030;

        @IdRes
        public static final int tv_forget_password = 2131624283;

        @IdRes
        public static final int tv_freight = 2131624632;

        @IdRes
        public static final int tv_fuel_card_denomination = 2131624696;

        @IdRes
        public static final int tv_fuel_card_price = 2131624697;

        @IdRes
        public static final int tv_fuel_err = 2131624664;

        @IdRes
        public static final int tv_fuel_reminder = 2131624668;

        @IdRes
        public static final int tv_fuel_service = 2131624667;

        @IdRes
        public static final int tv_gaode_map = 2131624620;

        @IdRes
        public static final int tv_goldrecharge_balance = 2131624252;

        @IdRes
        public static final int tv_goldrecharge_mobile = 2131624246;

        @IdRes
        public static final int tv_goldrecharge_money = 2131624249;

        @IdRes
        public static final int tv_goodluck_balance = 2131624260;

        @IdRes
        public static final int tv_goodluck_mobile = 2131624254;

        @IdRes
        public static final int tv_goodluck_money = 2131624257;

        @IdRes
        public static final int tv_goods_info = 2131624755;

        @IdRes
        public static final int tv_hint = 2131624986;

        @IdRes
        public static final int tv_history = 2131624517;

        @IdRes
        public static final int tv_integral = 2131624810;

        @IdRes
        public static final int tv_integrity_mark = 2131624943;

        @IdRes
        public static final int tv_integrity_value = 2131624944;

        @IdRes
        public static final int tv_invAmt = 2131624405;

        @IdRes
        public static final int tv_invest_Agreement = 2131624438;

        @IdRes
        public static final int tv_invest_estimateprofit = 2131624440;

        @IdRes
        public static final int tv_invest_estimateprofitdate = 2131624441;

        @IdRes
        public static final int tv_invest_hint = 2131624435;

        @IdRes
        public static final int tv_invest_money = 2131624432;

        @IdRes
        public static final int tv_invest_startprofit = 2131624439;

        @IdRes
        public static final int tv_investamount = 2131624413;

        @IdRes
        public static final int tv_investexpiretime = 2131624428;

        @IdRes
        public static final int tv_investinteresttime = 2131624427;

        @IdRes
        public static final int tv_investtime = 2131624426;

        @IdRes
        public static final int tv_invminamt = 2131624443;

        @IdRes
        public static final int tv_item_contect_body = 2131624842;

        @IdRes
        public static final int tv_item_contect_head = 2131624841;

        @IdRes
        public static final int tv_item_content = 2131624712;

        @IdRes
        public static final int tv_item_remark = 2131624705;

        @IdRes
        public static final int tv_item_title = 2131624704;

        @IdRes
        public static final int tv_label_car = 2131624942;

        @IdRes
        public static final int tv_label_identity = 2131624941;

        @IdRes
        public static final int tv_label_real = 2131624940;

        @IdRes
        public static final int tv_label_user_type = 2131624939;

        @IdRes
        public static final int tv_left_inside = 2131624294;

        @IdRes
        public static final int tv_length_title = 2131625067;

        @IdRes
        public static final int tv_letter = 2131624959;

        @IdRes
        public static final int tv_load_more = 2131624975;

        @IdRes
        public static final int tv_login = 2131624280;

        @IdRes
        public static final int tv_marquee = 2131624903;

        @IdRes
        public static final int tv_menu_one = 2131625058;

        @IdRes
        public static final int tv_menu_three = 2131625061;

        @IdRes
        public static final int tv_menu_two = 2131625060;

        @IdRes
        public static final int tv_message = 2131624680;

        @IdRes
        public static final int tv_message_num = 2131624682;

        @IdRes
        public static final int tv_message_order = 2131624685;

        @IdRes
        public static final int tv_message_order_num = 2131624687;

        @IdRes
        public static final int tv_message_wallet = 2131624690;

        @IdRes
        public static final int tv_message_wallet_num = 2131624692;

        @IdRes
        public static final int tv_mobile = 2131624093;

        @IdRes
        public static final int tv_moments = 2131624556;

        @IdRes
        public static final int tv_money = 2131624547;

        @IdRes
        public static final int tv_more = 2131624538;

        @IdRes
        public static final int tv_name = 2131624385;

        @IdRes
        public static final int tv_name_phone = 2131624734;

        @IdRes
        public static final int tv_name_phone_end = 2131624737;

        @IdRes
        public static final int tv_next = 2131624243;

        @IdRes
        public static final int tv_no_content = 2131625084;

        @IdRes
        public static final int tv_note = 2131625053;

        @IdRes
        public static final int tv_often_city = 2131624949;

        @IdRes
        public static final int tv_order_id = 2131624757;

        @IdRes
        public static final int tv_order_info = 2131624968;

        @IdRes
        public static final int tv_order_msg = 2131624793;

        @IdRes
        public static final int tv_order_name = 2131624946;

        @IdRes
        public static final int tv_order_num = 2131624750;

        @IdRes
        public static final int tv_order_num_mark = 2131624945;

        @IdRes
        public static final int tv_order_quote_num = 2131624794;

        @IdRes
        public static final int tv_order_time = 2131624758;

        @IdRes
        public static final int tv_order_type = 2131624967;

        @IdRes
        public static final int tv_orderdetail_ExpressOrderId = 2131624329;

    }
}
