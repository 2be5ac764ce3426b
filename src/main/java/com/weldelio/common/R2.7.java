package com.weldelio.common;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Every member is a public static final int initialised with a literal, so each one is a
 * compile-time constant. That lets callers use them in annotation arguments and in switch case
 * labels, where Java accepts only constant expressions. The same property means the compiler
 * copies each value into every class that reads it. A changed value therefore only reaches callers
 * that are compiled again against this class. The class is final and only holds constants, so
 * there is nothing to subclass or instantiate in any useful way.
 */
public final class R2 {

    /**
     * The lowercase nested class name follows the resource type name, so references read as
     * R2.drawable.name. Renaming the class would break every such reference.
     */
    public static final class drawable {
        /**
         * The values here rise by exactly one per entry in the order the names are listed. The
         * range runs from 0x7f020000 for this entry to 0x7f020052 for the last, which is 0x52 = 82
         * steps, so 83 constants. In decimal the first value is 0x7f000000 + 0x20000 = 2130706432
         * + 131072 = 2130837504.
         */
        @DrawableRes
        public static final int aaaa = 0x7f020000;
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020001;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f020002;
        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f020003;
        @DrawableRes
        public static final int abc_btn_check_material = 0x7f020004;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020005;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020006;
        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f020007;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f020008;
        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f020009;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f02000a;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f02000b;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f02000c;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02000d;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f02000e;
        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f02000f;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f020010;
        @DrawableRes
        public static final int abc_control_background_material = 0x7f020011;
        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f020012;
        @DrawableRes
        public static final int abc_edit_text_material = 0x7f020013;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f020014;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f020015;
        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f020016;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020017;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f020018;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f020019;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f02001a;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f02001b;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f02001c;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f02001d;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f02001e;
        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f02001f;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f020020;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f020021;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f020022;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f020023;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f020024;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f020025;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f020026;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f020027;
        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f020028;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f020029;
        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f02002a;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f02002b;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f02002c;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f02002d;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f02002e;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f02002f;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f020030;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f020031;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f020032;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f020033;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f020034;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f020035;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f020036;
        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f020037;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f020038;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f020039;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f02003a;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f02003b;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f02003c;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f02003d;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f02003e;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 0x7f02003f;
        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f020040;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f020041;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f020042;
        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f020043;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f020044;
        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f020045;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f020046;
        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f020047;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f020048;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f020049;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f02004a;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f02004b;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f02004c;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f02004d;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f02004e;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f02004f;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020050;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020051;
        /**
         * This is the highest drawable value shown, 0x7f020052 = 2130837586. Every constant in the
         * id class below is larger, the smallest being 2131623963. So none of the drawable values
         * shown here equals any of the id values shown.
         */
        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f020052;
    }

    /**
     * The constants in this class are written in decimal, while drawable uses hex. Both are plain
     * ints, so the base has no effect on how they compare or switch. The entries are listed by
     * name, not by value. For example, up is 2131623963 and sits after tv_yearrate at 2131624423,
     * so the listing order says nothing about numeric order.
     */
    public static final class id {
        /**
         * Each value here has to equal the id that the running app's resources assign to the view
         * of the same name. Otherwise a lookup with this constant finds a different view or none
         * at all. The values in this class are all distinct. Keep them that way: two constants
         * sharing a value would give a duplicate case label, which does not compile in a switch. A
         * lookup by either name would also hit the same view.
         */
        @IdRes
        public static final int tv_orderdetail_PhoneChargeNo = 2131624327;
        /**
         * This value is one below tv_orderdetail_PhoneChargeNo (2131624326 vs 2131624327), even
         * though it is listed after it. Neighbouring names do not imply neighbouring or ascending
         * values.
         */
        @IdRes
        public static final int tv_orderdetail_PhoneNo = 2131624326;
        @IdRes
        public static final int tv_orderdetail_createtime = 2131624350;
        @IdRes
        public static final int tv_orderdetail_desc = 2131624347;
        @IdRes
        public static final int tv_orderdetail_mobile = 2131624319;
        @IdRes
        public static final int tv_orderdetail_money = 2131624315;
        @IdRes
        public static final int tv_orderdetail_no = 2131624330;
        @IdRes
        public static final int tv_orderdetail_payorderid = 2131624341;
        @IdRes
        public static final int tv_orderdetail_paytype = 2131624349;
        @IdRes
        public static final int tv_orderdetail_rechargemoney = 2131624345;
        @IdRes
        public static final int tv_orderdetail_rechargeoilcard = 2131624343;
        @IdRes
        public static final int tv_orderdetail_remark = 2131624352;
        @IdRes
        public static final int tv_orderdetail_succ = 2131624339;
        /**
         * The two time ids differ by one, 2131624333 and 2131624334. Code must still refer to each
         * by name, not compute one from the other, because the constants give no guarantee about
         * spacing.
         */
        @IdRes
        public static final int tv_orderdetail_time1 = 2131624333;
        @IdRes
        public static final int tv_orderdetail_time2 = 2131624334;
        @IdRes
        public static final int tv_orderdetail_tishi1 = 2131624336;
        @IdRes
        public static final int tv_orderdetail_tishi2 = 2131624337;
        @IdRes
        public static final int tv_orderdetail_username = 2131624318;
        @IdRes
        public static final int tv_orderdetail_wenzi = 2131624322;
        @IdRes
        public static final int tv_orderdetail_wenzi2 = 2131624323;
        @IdRes
        public static final int tv_other_way = 2131624277;
        @IdRes
        public static final int tv_payAmt = 2131624408;
        @IdRes
        public static final int tv_pay_cash = 2131624666;
        @IdRes
        public static final int tv_payee = 2131624546;
        @IdRes
        public static final int tv_payment_arrive = 2131624771;
        @IdRes
        public static final int tv_payment_put = 2131624768;
        @IdRes
        public static final int tv_payment_return = 2131624774;
        @IdRes
        public static final int tv_paysucc_cash = 2131624542;
        @IdRes
        public static final int tv_paysucc_content = 2131624544;
        @IdRes
        public static final int tv_paysucc_msg = 2131624543;
        @IdRes
        public static final int tv_paysucc_title_right = 2131624540;
        @IdRes
        public static final int tv_phone = 2131625052;
        @IdRes
        public static final int tv_phonepay_attribution = 2131624364;
        @IdRes
        public static final int tv_phonepay_clear = 2131624374;
        @IdRes
        public static final int tv_phonepay_money = 2131624367;
        @IdRes
        public static final int tv_phonepay_money2 = 2131624370;
        @IdRes
        public static final int tv_photo = 2131624977;
        @IdRes
        public static final int tv_pop_history = 2131624700;
        @IdRes
        public static final int tv_pop_history_clear = 2131624699;
        @IdRes
        public static final int tv_progress = 2131624101;
        @IdRes
        public static final int tv_projectname = 2131624416;
        @IdRes
        public static final int tv_projectterm = 2131624425;
        @IdRes
        public static final int tv_projecttype = 2131624444;
        @IdRes
        public static final int tv_projectwebsite = 2131625082;
        @IdRes
        public static final int tv_prompt = 2131624954;
        @IdRes
        public static final int tv_pwdfree_forgetpwd = 2131624494;
        @IdRes
        public static final int tv_pwdfree_prompt = 2131624495;
        @IdRes
        public static final int tv_pwdfree_title = 2131624492;
        @IdRes
        public static final int tv_qr = 2131624921;
        @IdRes
        public static final int tv_quit_account = 2131624482;
        @IdRes
        public static final int tv_quote = 2131624739;
        @IdRes
        public static final int tv_realname = 2131624834;
        @IdRes
        public static final int tv_recharge_bankname = 2131625080;
        @IdRes
        public static final int tv_recharge_describe = 2131624225;
        @IdRes
        public static final int tv_recharge_name = 2131624224;
        @IdRes
        public static final int tv_record_BankCardName = 2131624876;
        @IdRes
        public static final int tv_record_date = 2131624879;
        @IdRes
        public static final int tv_record_time = 2131624880;
        @IdRes
        public static final int tv_referrer = 2131624473;
        @IdRes
        public static final int tv_refresh_order = 2131624795;
        @IdRes
        public static final int tv_register = 2131624282;
        @IdRes
        public static final int tv_register2 = 2131624285;
        @IdRes
        public static final int tv_remark = 2131624962;
        @IdRes
        public static final int tv_remark_info = 2131624783;
        @IdRes
        public static final int tv_repay = 2131624422;
        @IdRes
        public static final int tv_repaymenttype = 2131624429;
        @IdRes
        public static final int tv_reset_hint = 2131624402;
        @IdRes
        public static final int tv_reset_title = 2131624396;
        @IdRes
        public static final int tv_right_inside = 2131624300;
        @IdRes
        public static final int tv_score = 2131624656;
        @IdRes
        public static final int tv_search = 2131624268;
        @IdRes
        public static final int tv_select = 2131624158;
        @IdRes
        public static final int tv_send = 2131624087;
        @IdRes
        public static final int tv_send_code = 2131624239;
        @IdRes
        public static final int tv_service_contract = 2131624386;
        @IdRes
        public static final int tv_set_permissions = 2131624731;
        @IdRes
        public static final int tv_setpay_pwd = 2131624464;
        @IdRes
        public static final int tv_setpay_pwd_hint = 2131624466;
        @IdRes
        public static final int tv_show_deposit = 2131624777;
        @IdRes
        public static final int tv_show_hint = 2131624232;
        @IdRes
        public static final int tv_show_status = 2131624231;
        @IdRes
        public static final int tv_show_version = 2131624080;
        @IdRes
        public static final int tv_sms_orderid = 2131624453;
        @IdRes
        public static final int tv_start_city_address = 2131624733;
        @IdRes
        public static final int tv_start_city_name = 2131624732;
        @IdRes
        public static final int tv_state_arrive = 2131624772;
        @IdRes
        public static final int tv_state_deposit = 2131624779;
        @IdRes
        public static final int tv_state_put = 2131624769;
        @IdRes
        public static final int tv_state_return = 2131624775;
        @IdRes
        public static final int tv_status = 2131624706;
        @IdRes
        public static final int tv_status_invisible = 2131624707;
        @IdRes
        public static final int tv_status_result = 2131624961;
        /**
         * The step ids go up by two each time: 2131624786, 2131624788, 2131624790, 2131624792. Odd
         * values in between belong to no constant shown here, so looping from tv_step1 in steps of
         * two would depend on a spacing this class does not promise.
         */
        @IdRes
        public static final int tv_step1 = 2131624786;
        @IdRes
        public static final int tv_step2 = 2131624788;
        @IdRes
        public static final int tv_step3 = 2131624790;
        @IdRes
        public static final int tv_step4 = 2131624792;
        @IdRes
        public static final int tv_str = 2131624971;
        /**
         * These names begin with a digit after the prefix, such as tv_subpay_56loan. That is legal
         * because a Java identifier only has to start with a letter, underscore or dollar sign.
         * The prefix tv_ satisfies that rule.
         */
        @IdRes
        public static final int tv_subpay_100money = 2131625037;
        @IdRes
        public static final int tv_subpay_56loan = 2131625035;
        @IdRes
        public static final int tv_subpay_56recommend = 2131625036;
        @IdRes
        public static final int tv_subpay_detail_100money = 2131625022;
        @IdRes
        public static final int tv_subpay_detail_56loan = 2131625020;
        @IdRes
        public static final int tv_subpay_detail_56recommend = 2131625021;
        @IdRes
        public static final int tv_subpay_detail_balance = 2131625017;
        @IdRes
        public static final int tv_subpay_detail_money = 2131625024;
        @IdRes
        public static final int tv_subpay_detail_title = 2131625014;
        @IdRes
        public static final int tv_subpay_title = 2131624498;
        @IdRes
        public static final int tv_surplusday = 2131624424;
        @IdRes
        public static final int tv_tab_four = 2131624936;
        @IdRes
        public static final int tv_tab_one = 2131624926;
        @IdRes
        public static final int tv_tab_three = 2131624933;
        /**
         * tv_tab_three_corner is 2131624934, directly after tv_tab_three at 2131624933. The other
         * tab ids are spaced three apart: 2131624926, 2131624929, 2131624933, 2131624936. The gap
         * from three to four would also be three without this entry, so spacing cannot be used to
         * find the tabs.
         */
        @IdRes
        public static final int tv_tab_three_corner = 2131624934;
        @IdRes
        public static final int tv_tab_two = 2131624929;
        @IdRes
        public static final int tv_tag = 2131624970;
        @IdRes
        public static final int tv_take_photo = 2131624173;
        @IdRes
        public static final int tv_temp = 2131624972;
        @IdRes
        public static final int tv_termOfValidity = 2131624549;
        @IdRes
        public static final int tv_testaaaaaaaaaa = 2131624500;
        @IdRes
        public static final int tv_text = 2131624709;
        @IdRes
        public static final int tv_time = 2131624752;
        @IdRes
        public static final int tv_tishi = 2131624558;
        @IdRes
        public static final int tv_tishi2 = 2131624559;
        @IdRes
        public static final int tv_title = 2131624459;
        /**
         * Several title bar ids share the tv_title_bar prefix but are far apart in value:
         * 2131624910, 2131624911, 2131624913, 2131625085, 2131625087 and 2131625089. Code that
         * needs one of them should name that one directly.
         */
        @IdRes
        public static final int tv_title_bar = 2131624910;
        @IdRes
        public static final int tv_title_bar_home = 2131625085;
        @IdRes
        public static final int tv_title_bar_of_right = 2131624911;
        @IdRes
        public static final int tv_title_bar_right = 2131624913;
        @IdRes
        public static final int tv_title_bar_right_inside = 2131625089;
        @IdRes
        public static final int tv_title_bar_title = 2131625087;
        @IdRes
        public static final int tv_title_name = 2131624823;
        @IdRes
        public static final int tv_today_humidity = 2131624587;
        @IdRes
        public static final int tv_today_temp = 2131624584;
        @IdRes
        public static final int tv_today_weather = 2131624585;
        @IdRes
        public static final int tv_today_wind = 2131624586;
        @IdRes
        public static final int tv_touzi = 2131624828;
        @IdRes
        public static final int tv_transfers_attribution = 2131624563;
        @IdRes
        public static final int tv_transfers_name = 2131624568;
        @IdRes
        public static final int tv_transfers_phone = 2131624569;
        @IdRes
        public static final int tv_transfers_quota = 2131624575;
        @IdRes
        public static final int tv_transfers_unit = 2131624570;
        @IdRes
        public static final int tv_truck_info = 2131624751;
        @IdRes
        public static final int tv_truck_typelength = 2131624729;
        @IdRes
        public static final int tv_trusteeship_deposit = 2131624780;
        @IdRes
        public static final int tv_trusteeship_freight = 2131624762;
        @IdRes
        public static final int tv_type_title = 2131625069;
        @IdRes
        public static final int tv_unfold = 2131624797;
        @IdRes
        public static final int tv_unfold_money = 2131624764;
        @IdRes
        public static final int tv_unit = 2131624891;
        @IdRes
        public static final int tv_use_photo = 2131624174;
        @IdRes
        public static final int tv_user = 2131624869;
        @IdRes
        public static final int tv_user_info = 2131624918;
        @IdRes
        public static final int tv_user_name = 2131624749;
        @IdRes
        public static final int tv_usermoney = 2131624527;
        @IdRes
        public static final int tv_usermoneyTitle = 2131624528;
        @IdRes
        public static final int tv_usermoney_canout = 2131624530;
        @IdRes
        public static final int tv_usermoney_canoutTitle = 2131624531;
        @IdRes
        public static final int tv_voice_code = 2131624245;
        @IdRes
        public static final int tv_voice_verify_code = 2131624392;
        @IdRes
        public static final int tv_waitAmt = 2131624406;
        @IdRes
        public static final int tv_waite_pay_deposit = 2131624741;
        @IdRes
        public static final int tv_wallet_modify_pwd = 2131624289;
        @IdRes
        public static final int tv_wallet_name = 2131624524;
        @IdRes
        public static final int tv_wallet_phone = 2131624525;
        @IdRes
        public static final int tv_wechat = 2131624553;
        @IdRes
        public static final int tv_wind = 2131624973;
        @IdRes
        public static final int tv_yearrate = 2131624423;
        /**
         * This and the other ids below 2131624000, such as view_offset_helper, wv_common and
         * wrap_content, are numerically the lowest in the class. They still sort late here because
         * the listing is by name.
         */
        @IdRes
        public static final int up = 2131623963;
        @IdRes
        public static final int useLogo = 2131623975;
        @IdRes
        public static final int v = 2131624870;
        @IdRes
        public static final int v1 = 2131624195;
        @IdRes
        public static final int v2 = 2131624199;
        @IdRes
        public static final int v3 = 2131624204;
        @IdRes
        public static final int v4 = 2131624209;
        @IdRes
        public static final int v5 = 2131624215;
        /**
         * These two names are used exactly as they stand. The digits in them are part of the
         * identifier and carry no numeric meaning for the constant's value.
         */
        @IdRes
        public static final int v_0000 = 2131624816;
        @IdRes
        public static final int v_123456 = 2131624821;
        @IdRes
        public static final int v_band = 2131624106;
        @IdRes
        public static final int v_head = 2131625083;
        @IdRes
        public static final int v_item = 2131624855;
        @IdRes
        public static final int v_item_contect = 2131624843;
        @IdRes
        public static final int v_line = 2131624590;
        @IdRes
        public static final int v_set = 2131625074;
        @IdRes
        public static final int v_title_bg = 2131624409;
        @IdRes
        public static final int vertical = 2131624008;
        /**
         * viewPager, view_pager and viewPager_container are three separate constants with
         * different values: 2131624263, 2131624412 and 2131624887. Mixing them up still compiles,
         * because all three are ints with the same annotation.
         */
        @IdRes
        public static final int viewPager = 2131624263;
        @IdRes
        public static final int viewPager_container = 2131624887;
        @IdRes
        public static final int view_finder_view = 2131624984;
        @IdRes
        public static final int view_line = 2131624275;
        @IdRes
        public static final int view_margin = 2131624673;
        @IdRes
        public static final int view_offset_helper = 2131623964;
        @IdRes
        public static final int view_pager = 2131624412;
        @IdRes
        public static final int view_statusbar = 2131624181;
        @IdRes
        public static final int view_statusbar_fill = 2131624906;
        @IdRes
        public static final int view_webView = 2131624600;
        @IdRes
        public static final int view_webview_progress = 2131624601;
        @IdRes
        public static final int vp_photos = 2131624266;
        @IdRes
        public static final int wb_easy = 2131624228;
        @IdRes
        public static final int web_progress = 2131624578;
        /**
         * web_view, webview and view_webView are likewise distinct constants: 2131624577,
         * 2131624456 and 2131624600. The compiler and lint cannot tell them apart, so only the
         * exact name decides which view a lookup reaches.
         */
        @IdRes
        public static final int web_view = 2131624577;
        @IdRes
        public static final int webview = 2131624456;
        @IdRes
        public static final int wheel_hour = 2131625103;
        @IdRes
        public static final int wheel_mon = 2131625100;
        @IdRes
        public static final int wheel_morning = 2131625101;
        @IdRes
        public static final int withText = 2131624017;
        /**
         * wrap_content here is an id constant like the others in this class, with the value
         * 2131623987. As an int it does not equal any layout size value, so it should not be
         * passed where a width or height is expected.
         */
        @IdRes
        public static final int wrap_content = 2131623987;
        @IdRes
        public static final int wv_common = 2131623965;
        @IdRes
        public static final int wv_option = 2131624893;
        @IdRes
        public static final int year = 2131625046;
    }
}
