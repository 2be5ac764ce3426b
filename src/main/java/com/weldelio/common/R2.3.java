package com.weldelio.common;

import android.support.annotation.StringRes;

/**
 * Holds the same string resource IDs as the generated R class, but as compile-time constants. That
 * lets them appear where Java requires a constant expression, such as annotation arguments and
 * switch case labels. Each value must equal the ID the resource build gives the same name. A
 * mismatch still compiles, and only shows up at runtime as the wrong text or a
 * Resources.NotFoundException.
 */
public final class R2 {

    /**
     * 字符串资源 ID 常量
     */
    public static final class string {
        @StringRes
        public static final int goods_detail = 2131165501;
        /**
         * In the main run the values rise by one in alphabetical order of name. For example,
         * goods_detail is 2131165501 and goods_info is 2131165502. Only the number is looked up,
         * never the field's position in this file.
         */
        @StringRes
        public static final int goods_info = 2131165502;
        @StringRes
        public static final int goods_type = 2131165503;
        @StringRes
        public static final int goon = 2131165504;
        @StringRes
        public static final int habit = 2131165505;
        @StringRes
        public static final int hava_not_limit = 2131165506;
        @StringRes
        public static final int hello_world = 2131165507;
        @StringRes
        public static final int hint_contact_num = 2131165508;
        @StringRes
        public static final int hint_contact_search = 2131165509;
        @StringRes
        public static final int hint_input_bankcard_cardno = 2131165510;
        @StringRes
        public static final int hint_input_bankcard_idcardno = 2131165511;
        @StringRes
        public static final int hint_input_bankcard_mobile = 2131165512;
        @StringRes
        public static final int hint_input_bankcard_mobile2 = 2131165513;
        @StringRes
        public static final int hint_input_bankcard_msg = 2131165514;
        @StringRes
        public static final int hint_input_wallet_confirm_pay_pwd = 2131165515;
        @StringRes
        public static final int hint_input_wallet_old_pay_pwd = 2131165516;
        @StringRes
        public static final int hint_input_wallet_old_pay_pwd2 = 2131165517;
        @StringRes
        public static final int hint_input_wallet_pay_pwd = 2131165518;
        @StringRes
        public static final int hint_input_wallet_payinfo_vicode = 2131165519;
        @StringRes
        public static final int hint_search_address = 2131165520;
        @StringRes
        public static final int home = 2131165521;
        @StringRes
        public static final int id_card = 2131165522;
        @StringRes
        public static final int identity_authentication = 2131165523;
        @StringRes
        public static final int im_error_msg = 2131165524;
        @StringRes
        public static final int im_error_user_empty_msg = 2131165525;
        @StringRes
        public static final int image = 2131165526;
        @StringRes
        public static final int image_index = 2131165527;
        @StringRes
        public static final int immediate_login = 2131165528;
        @StringRes
        public static final int in_black_meg = 2131165529;
        @StringRes
        public static final int input_deliver_info = 2131165530;
        @StringRes
        public static final int input_receipt_info = 2131165531;
        @StringRes
        public static final int investment_money_hint = 2131165532;
        @StringRes
        public static final int invitation = 2131165533;
        @StringRes
        public static final int invoice = 2131165534;
        @StringRes
        public static final int is_get_voice_verify_code = 2131165535;
        @StringRes
        public static final int is_trusteeship_free = 2131165536;
        @StringRes
        public static final int lacate = 2131165537;
        @StringRes
        public static final int listen_order_closed = 2131165538;
        @StringRes
        public static final int listen_order_opened = 2131165539;
        /**
         * load_end, load_failed and loading (2131165205 to 2131165207) sit below the main run,
         * between search_menu_title (2131165203) and the ssdk_ fields (from 2131165208). Their
         * place among the l-names here does not mean their IDs are adjacent. Keep the values as
         * assigned rather than renumbering them to look sequential.
         */
        @StringRes
        public static final int load_end = 2131165205;
        /**
         * load_fail (2131165540) and load_failed (2131165206) are separate resources with
         * different IDs, not aliases of each other.
         */
        @StringRes
        public static final int load_fail = 2131165540;
        @StringRes
        public static final int load_failed = 2131165206;
        @StringRes
        public static final int load_type = 2131165541;
        @StringRes
        public static final int loading = 2131165207;
        @StringRes
        public static final int loading_more = 2131165542;
        @StringRes
        public static final int locating = 2131165543;
        @StringRes
        public static final int location = 2131165544;
        @StringRes
        public static final int location_detailed = 2131165545;
        @StringRes
        public static final int location_error = 2131165546;
        @StringRes
        public static final int location_fail = 2131165547;
        @StringRes
        public static final int login = 2131165548;
        @StringRes
        public static final int max_out_of_bounds_length = 2131165549;
        @StringRes
        public static final int max_out_of_bounds_type = 2131165550;
        @StringRes
        public static final int maxamt = 2131165551;
        @StringRes
        public static final int message_center = 2131165552;
        @StringRes
        public static final int message_empty = 2131165553;
        @StringRes
        public static final int message_permission = 2131165554;
        @StringRes
        public static final int mobile_invalid = 2131165555;
        @StringRes
        public static final int moments = 2131165556;
        @StringRes
        public static final int more_share = 2131165557;
        @StringRes
        public static final int msg_amount_limit = 2131165558;
        @StringRes
        public static final int msg_no_camera = 2131165559;
        @StringRes
        public static final int msg_qr = 2131165560;
        @StringRes
        public static final int my_order = 2131165561;
        @StringRes
        public static final int my_qr = 2131165562;
        @StringRes
        public static final int my_recommend_record = 2131165563;
        @StringRes
        public static final int my_referrer = 2131165564;
        @StringRes
        public static final int network_error = 2131165565;
        @StringRes
        public static final int new_password = 2131165566;
        @StringRes
        public static final int new_user_register = 2131165567;
        @StringRes
        public static final int next_step = 2131165568;
        @StringRes
        public static final int no_has_contacts = 2131165569;
        @StringRes
        public static final int no_has_permission = 2131165570;
        @StringRes
        public static final int no_has_sd_permission = 2131165571;
        @StringRes
        public static final int no_has_sdcard = 2131165572;
        @StringRes
        public static final int no_limits = 2131165573;
        @StringRes
        public static final int no_more = 2131165574;
        @StringRes
        public static final int not_new_version = 2131165575;
        @StringRes
        public static final int notpool = 2131165576;
        @StringRes
        public static final int obtain = 2131165577;
        @StringRes
        public static final int often_city = 2131165578;
        @StringRes
        public static final int oftengoods_nodata = 2131165579;
        @StringRes
        public static final int oftengoods_title = 2131165580;
        @StringRes
        public static final int old_password = 2131165581;
        @StringRes
        public static final int operate_success = 2131165582;
        @StringRes
        public static final int operation_car = 2131165583;
        @StringRes
        public static final int order_detail = 2131165584;
        @StringRes
        public static final int order_distance = 2131165585;
        @StringRes
        public static final int order_id = 2131165586;
        @StringRes
        public static final int order_message = 2131165587;
        @StringRes
        public static final int order_num_str = 2131165588;
        @StringRes
        public static final int order_pick_up_distance = 2131165589;
        @StringRes
        public static final int order_receiving = 2131165590;
        @StringRes
        public static final int other_information = 2131165591;
        @StringRes
        public static final int out_black_list = 2131165592;
        @StringRes
        public static final int pack_type = 2131165593;
        @StringRes
        public static final int pack_up = 2131165594;
        @StringRes
        public static final int pack_up_detail = 2131165595;
        @StringRes
        public static final int pass_no_like = 2131165596;
        @StringRes
        public static final int password_format_error = 2131165597;
        @StringRes
        public static final int password_is_same_letter = 2131165598;
        @StringRes
        public static final int password_is_same_number = 2131165599;
        @StringRes
        public static final int password_is_sequential = 2131165600;
        @StringRes
        public static final int password_is_too_simple = 2131165601;
        @StringRes
        public static final int password_login = 2131165602;
        @StringRes
        public static final int pay2topjet = 2131165603;
        @StringRes
        public static final int pay_way = 2131165604;
        @StringRes
        public static final int payment_arrive = 2131165605;
        @StringRes
        public static final int payment_deposit = 2131165606;
        /**
         * The values of payment_deposit_wait (2131165608) and payment_deposit_received
         * (2131165607) run opposite to the order of these lines. Reordering the lines changes
         * nothing. Swapping the values would make each name show the other's text.
         */
        @StringRes
        public static final int payment_deposit_wait = 2131165608;
        @StringRes
        public static final int payment_deposit_received = 2131165607;
        @StringRes
        public static final int payment_put = 2131165609;
        @StringRes
        public static final int payment_return = 2131165610;
        @StringRes
        public static final int paymeny_money_with_colon = 2131165611;
        @StringRes
        public static final int person_center = 2131165612;
        @StringRes
        public static final int phone_charge_money_with_colon = 2131165613;
        @StringRes
        public static final int phone_format_error = 2131165614;
        @StringRes
        public static final int phone_number_error_warning = 2131165615;
        @StringRes
        public static final int phone_sms = 2131165616;
        @StringRes
        public static final int pick_up_good = 2131165617;
        @StringRes
        public static final int pick_up_message = 2131165618;
        @StringRes
        public static final int pickerview_cancel = 2131165619;
        @StringRes
        public static final int pickerview_day = 2131165620;
        @StringRes
        public static final int pickerview_hours = 2131165621;
        @StringRes
        public static final int pickerview_minutes = 2131165622;
        @StringRes
        public static final int pickerview_month = 2131165623;
        @StringRes
        public static final int pickerview_seconds = 2131165624;
        @StringRes
        public static final int pickerview_submit = 2131165625;
        @StringRes
        public static final int pickerview_year = 2131165626;
        @StringRes
        public static final int please_clear = 2131165627;
        @StringRes
        public static final int please_confirm_password = 2131165628;
        @StringRes
        public static final int please_input_amount = 2131165629;
        @StringRes
        public static final int please_input_car_number = 2131165630;
        @StringRes
        public static final int please_input_correct_phone_number = 2131165631;
        @StringRes
        public static final int please_input_deliver_address = 2131165632;
        @StringRes
        public static final int please_input_deliver_name = 2131165633;
        @StringRes
        public static final int please_input_deliver_phone = 2131165634;
        @StringRes
        public static final int please_input_detailed_address = 2131165635;
        @StringRes
        public static final int please_input_goods_number = 2131165636;
        @StringRes
        public static final int please_input_goods_number2 = 2131165637;
        @StringRes
        public static final int please_input_new_password = 2131165638;
        @StringRes
        public static final int please_input_old_password = 2131165639;
        @StringRes
        public static final int please_input_password = 2131165640;
        @StringRes
        public static final int please_input_phone_number = 2131165641;
        @StringRes
        public static final int please_input_receipt_address = 2131165642;
        @StringRes
        public static final int please_input_receipt_name = 2131165643;
        @StringRes
        public static final int please_input_receipt_phone = 2131165644;
        @StringRes
        public static final int please_input_search_address = 2131165645;
        @StringRes
        public static final int please_input_trusteeship_amount = 2131165646;
        @StringRes
        public static final int please_input_verification_code = 2131165647;
        @StringRes
        public static final int please_move = 2131165648;
        @StringRes
        public static final int please_select_address = 2131165649;
        @StringRes
        public static final int please_select_deliver_address = 2131165650;
        @StringRes
        public static final int please_select_deliver_address2 = 2131165651;
        @StringRes
        public static final int please_select_length = 2131165652;
        @StringRes
        public static final int please_select_receipt_address = 2131165653;
        @StringRes
        public static final int please_select_receipt_address2 = 2131165654;
        @StringRes
        public static final int please_select_type = 2131165655;
        @StringRes
        public static final int please_select_type_length = 2131165656;
        @StringRes
        public static final int please_set_login_password = 2131165657;
        @StringRes
        public static final int pls_input_password = 2131165658;
        @StringRes
        public static final int pool = 2131165659;
        @StringRes
        public static final int preview = 2131165660;
        @StringRes
        public static final int profit_data_start = 2131165661;
        @StringRes
        public static final int project_quota = 2131165662;
        @StringRes
        public static final int promise = 2131165663;
        @StringRes
        public static final int prompt = 2131165664;
        /**
         * pull_to_refresh, refreshing and release_to_refresh each have their own ID. They are
         * distinct from the ssdk_oks_pull_to_refresh, ssdk_oks_refreshing and
         * ssdk_oks_release_to_refresh fields, so replacing one with the other changes which
         * resource is read.
         */
        @StringRes
        public static final int pull_to_refresh = 2131165665;
        @StringRes
        public static final int push_num = 2131165666;
        @StringRes
        public static final int quit_account = 2131165667;
        @StringRes
        public static final int quote_num = 2131165668;
        @StringRes
        public static final int range = 2131165669;
        @StringRes
        public static final int real_name_authentication = 2131165670;
        @StringRes
        public static final int receipt_info = 2131165671;
        @StringRes
        public static final int receive_money_with_colon = 2131165672;
        @StringRes
        public static final int recommend_content_empty = 2131165673;
        @StringRes
        public static final int recommend_list_empty_warning = 2131165674;
        @StringRes
        public static final int referrer = 2131165675;
        @StringRes
        public static final int referrer_phone_number = 2131165676;
        @StringRes
        public static final int referrer_phone_number_error = 2131165677;
        @StringRes
        public static final int refind_password = 2131165678;
        @StringRes
        public static final int refresh_end = 2131165679;
        @StringRes
        public static final int refresh_failed = 2131165680;
        @StringRes
        public static final int refresh_order_fail = 2131165681;
        @StringRes
        public static final int refresh_order_success = 2131165682;
        @StringRes
        public static final int refreshing = 2131165683;
        @StringRes
        public static final int refund_money_with_colon = 2131165684;
        @StringRes
        public static final int register = 2131165685;
        @StringRes
        public static final int register_address = 2131165686;
        @StringRes
        public static final int register_allow = 2131165687;
        @StringRes
        public static final int register_now = 2131165688;
        @StringRes
        public static final int release_to_refresh = 2131165689;
        @StringRes
        public static final int remark_info = 2131165690;
        @StringRes
        public static final int remark_info2 = 2131165691;
        @StringRes
        public static final int remarks = 2131165692;
        @StringRes
        public static final int request_error = 2131165693;
        @StringRes
        public static final int request_error_click_to_request = 2131165694;
        @StringRes
        public static final int request_missing_data = 2131165695;
        @StringRes
        public static final int request_no_network = 2131165696;
        @StringRes
        public static final int request_service_error = 2131165697;
        @StringRes
        public static final int request_service_timeout = 2131165698;
        @StringRes
        public static final int request_session_empty_request_holder = 2131165699;
        @StringRes
        public static final int request_session_failure = 2131165700;
        @StringRes
        public static final int request_session_queue_overflow = 2131165701;
        @StringRes
        public static final int reset_password_warning = 2131165702;
        @StringRes
        public static final int ryt_Agreement = 2131165703;
        @StringRes
        public static final int ryt_yes = 2131165704;
        @StringRes
        public static final int save = 2131165705;
        @StringRes
        public static final int scan = 2131165706;
        @StringRes
        public static final int search = 2131165707;
        /**
         * Like load_end, this value comes from the lower range below the ssdk_ fields, not from
         * the main run its name sorts into.
         */
        @StringRes
        public static final int search_menu_title = 2131165203;
        @StringRes
        public static final int select = 2131165708;
        @StringRes
        public static final int send = 2131165709;
        @StringRes
        public static final int send_fail = 2131165710;
        @StringRes
        public static final int send_localtion = 2131165711;
        @StringRes
        public static final int send_success = 2131165712;
        @StringRes
        public static final int send_with_count = 2131165713;
        @StringRes
        public static final int service_contract = 2131165714;
        @StringRes
        public static final int service_station = 2131165715;
        @StringRes
        public static final int set = 2131165716;
        @StringRes
        public static final int set_success = 2131165717;
        @StringRes
        public static final int setting = 2131165718;
        @StringRes
        public static final int setting_new = 2131165719;
        @StringRes
        public static final int share = 2131165720;
        @StringRes
        public static final int share_download = 2131165721;
        @StringRes
        public static final int share_max = 2131165722;
        @StringRes
        public static final int share_time = 2131165723;
        @StringRes
        public static final int shipper_jush = 2131165724;
        @StringRes
        public static final int shipper_label = 2131165725;
        @StringRes
        public static final int shipper_version_title = 2131165726;
        @StringRes
        public static final int show_more_contacts = 2131165727;
        @StringRes
        public static final int show_offer = 2131165728;
        @StringRes
        public static final int sign_up_message = 2131165729;
        @StringRes
        public static final int skip = 2131165730;
        @StringRes
        public static final int smallamount_freepwd_promptcontent = 2131165731;
        @StringRes
        public static final int smart_search_goods = 2131165732;

        /**
         * The ssdk_ values run from 2131165208 up to 2131165293, below the main run that starts
         * near 2131165501. Grouping by prefix here reflects that separate range.
         */
        @StringRes
        public static final int ssdk_alipay = 2131165208;
        @StringRes
        public static final int ssdk_alipay_client_inavailable = 2131165209;

        @StringRes
        public static final int ssdk_alipaymoments = 2131165210;
        @StringRes
        public static final int ssdk_bluetooth = 2131165211;
        @StringRes
        public static final int ssdk_dingding = 2131165212;
        @StringRes
        public static final int ssdk_dont_keep_activitys_client = 2131165213;
        @StringRes
        public static final int ssdk_douban = 2131165214;
        @StringRes
        public static final int ssdk_dropbox = 2131165215;
        @StringRes
        public static final int ssdk_email = 2131165216;
        @StringRes
        public static final int ssdk_evernote = 2131165217;
        @StringRes
        public static final int ssdk_facebook = 2131165218;
        @StringRes
        public static final int ssdk_facebookmessenger = 2131165219;
        @StringRes
        public static final int ssdk_facebookmessenger_client_inavailable = 2131165220;
        @StringRes
        public static final int ssdk_flickr = 2131165221;
        @StringRes
        public static final int ssdk_foursquare = 2131165222;
        @StringRes
        public static final int ssdk_gender_female = 2131165223;
        @StringRes
        public static final int ssdk_gender_male = 2131165224;
        @StringRes
        public static final int ssdk_google_plus_client_inavailable = 2131165225;
        @StringRes
        public static final int ssdk_googleplus = 2131165226;

        @StringRes
        public static final int ssdk_instagram = 2131165227;
        @StringRes
        public static final int ssdk_instagram_client_inavailable = 2131165228;
        /**
         * ssdk_instapager_email_or_password_incorrect and the ssdk_instapaper_ fields are
         * different names with different IDs. A field name must match its resource name character
         * for character, so it cannot be changed in this file alone.
         */
        @StringRes
        public static final int ssdk_instapager_email_or_password_incorrect = 2131165229;
        @StringRes
        public static final int ssdk_instapaper = 2131165230;
        @StringRes
        public static final int ssdk_instapaper_email = 2131165231;
        @StringRes
        public static final int ssdk_instapaper_login = 2131165232;
        @StringRes
        public static final int ssdk_instapaper_logining = 2131165233;
        @StringRes
        public static final int ssdk_instapaper_pwd = 2131165234;
        @StringRes
        public static final int ssdk_kaixin = 2131165235;
        @StringRes
        public static final int ssdk_kakaostory = 2131165236;
        @StringRes
        public static final int ssdk_kakaostory_client_inavailable = 2131165237;
        @StringRes
        public static final int ssdk_kakaotalk = 2131165238;
        @StringRes
        public static final int ssdk_kakaotalk_client_inavailable = 2131165239;
        @StringRes
        public static final int ssdk_laiwang = 2131165240;
        @StringRes
        public static final int ssdk_laiwang_client_inavailable = 2131165241;
        @StringRes
        public static final int ssdk_laiwangmoments = 2131165242;
        @StringRes
        public static final int ssdk_line = 2131165243;
        @StringRes
        public static final int ssdk_line_client_inavailable = 2131165244;
        @StringRes
        public static final int ssdk_linkedin = 2131165245;
        @StringRes
        public static final int ssdk_meipai = 2131165246;
        @StringRes
        public static final int ssdk_mingdao = 2131165247;
        @StringRes
        public static final int ssdk_mingdao_share_content = 2131165248;
        @StringRes
        public static final int ssdk_neteasemicroblog = 2131165249;
        /**
         * ssdk_oks_cancel (2131165250) and ssdk_oks_confirm (2131165251) are consecutive IDs even
         * though the file separates them with blank lines. Spacing in this file has no meaning for
         * the values.
         */
        @StringRes
        public static final int ssdk_oks_cancel = 2131165250;


        @StringRes
        public static final int ssdk_oks_confirm = 2131165251;
        @StringRes
        public static final int ssdk_oks_contacts = 2131165252;
        @StringRes
        public static final int ssdk_oks_multi_share = 2131165253;
        @StringRes
        public static final int ssdk_oks_pull_to_refresh = 2131165254;
        @StringRes
        public static final int ssdk_oks_refreshing = 2131165255;
        @StringRes
        public static final int ssdk_oks_release_to_refresh = 2131165256;
        @StringRes
        public static final int ssdk_oks_share = 2131165257;
        @StringRes
        public static final int ssdk_oks_share_canceled = 2131165258;
        @StringRes
        public static final int ssdk_oks_share_completed = 2131165259;
        @StringRes
        public static final int ssdk_oks_share_failed = 2131165260;
        @StringRes
        public static final int ssdk_oks_sharing = 2131165261;
        @StringRes
        public static final int ssdk_pinterest = 2131165262;
        @StringRes
        public static final int ssdk_pinterest_client_inavailable = 2131165263;
        @StringRes
        public static final int ssdk_plurk = 2131165264;
        @StringRes
        public static final int ssdk_pocket = 2131165265;
        @StringRes
        public static final int ssdk_qq = 2131165266;
        @StringRes
        public static final int ssdk_qq_client_inavailable = 2131165267;
        @StringRes
        public static final int ssdk_qzone = 2131165268;
        @StringRes
        public static final int ssdk_renren = 2131165269;

        @StringRes
        public static final int ssdk_share_to_facebook = 2131165270;

        @StringRes
        public static final int ssdk_share_to_googleplus = 2131165271;
        @StringRes
        public static final int ssdk_share_to_mingdao = 2131165272;
        @StringRes
        public static final int ssdk_share_to_qq = 2131165273;
        @StringRes
        public static final int ssdk_share_to_qzone = 2131165274;
        @StringRes
        public static final int ssdk_share_to_qzone_default = 2131165275;
        @StringRes
        public static final int ssdk_share_to_youtube = 2131165276;
        @StringRes
        public static final int ssdk_shortmessage = 2131165277;
        @StringRes
        public static final int ssdk_sina_web_close = 2131165278;
        @StringRes
        public static final int ssdk_sina_web_login_title = 2131165279;
        @StringRes
        public static final int ssdk_sina_web_net_error = 2131165280;
        @StringRes
        public static final int ssdk_sina_web_refresh = 2131165281;
        @StringRes
        public static final int ssdk_sina_web_title = 2131165282;
        @StringRes
        public static final int ssdk_sinaweibo = 2131165283;
        @StringRes
        public static final int ssdk_sms_btn_next = 2131165284;
        @StringRes
        public static final int ssdk_sms_btn_sende_voice = 2131165285;
        @StringRes
        public static final int ssdk_sms_btn_submit = 2131165286;
        @StringRes
        public static final int ssdk_sms_china = 2131165287;
        @StringRes
        public static final int ssdk_sms_choose_country = 2131165288;
        @StringRes
        public static final int ssdk_sms_code = 2131165289;
        @StringRes
        public static final int ssdk_sms_country_search = 2131165290;
        @StringRes
        public static final int ssdk_sms_dialog_btn_back = 2131165291;
        @StringRes
        public static final int ssdk_sms_dialog_btn_cancel = 2131165292;
        @StringRes
        public static final int ssdk_sms_dialog_btn_login = 2131165293;
        /**
         * ssdk_instapager_login_html is 2131165733, directly after smart_search_goods
         * (2131165732), not inside the ssdk_ range. A shared prefix in this file does not imply
         * adjacent IDs, so compare values, not positions, when checking this class against the
         * build.
         */
        @StringRes
        public static final int ssdk_instapager_login_html = 2131165733;


    }
}
