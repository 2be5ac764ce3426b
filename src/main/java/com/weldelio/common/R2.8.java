package com.weldelio.common;

import android.support.annotation.DrawableRes;

/**
 * Holds resource IDs as static final int fields, so each one is a compile-time constant. That lets
 * them appear where Java requires constants, such as annotation arguments and switch case labels.
 * The cost is that javac copies the value into every class that reads it. After any value here
 * changes, all code that uses it must be recompiled, or that code keeps the old number.
 */
public final class R2 {
    public static final class drawable {
    	/**
    	 * Each value follows the Android resource ID layout 0xPPTTEEEE: a package byte, a type
    	 * byte, then an entry index. For 0x7f02016f that is package 0x7f, type 0x02 and entry
    	 * 0x016f (367). Every field in this class shares the 0x7f02 prefix, so the entry part
    	 * alone tells them apart, and each value appears once. A value must equal the ID the
    	 * packaged resource table gives that name. Otherwise a lookup gets a different drawable or
    	 * fails with Resources.NotFoundException.
    	 */
    	@DrawableRes
    	public static final int iv_bg_local_text = 0x7f02016f;
    	@DrawableRes
    	public static final int iv_bg_map = 0x7f020170;
    	@DrawableRes
    	public static final int iv_cb_bg_blue_checked = 0x7f020171;
    	@DrawableRes
    	public static final int iv_cb_bg_default = 0x7f020172;
    	@DrawableRes
    	public static final int iv_cb_bg_green_checked = 0x7f020173;
    	@DrawableRes
    	public static final int iv_home_message = 0x7f020174;
    	@DrawableRes
    	public static final int iv_homepage_560headline = 0x7f020175;
    	@DrawableRes
    	public static final int iv_homepage_btn_blue = 0x7f020176;
    	@DrawableRes
    	public static final int iv_homepage_btn_green = 0x7f020177;
    	@DrawableRes
    	public static final int iv_icon_around_map = 0x7f020178;
    	@DrawableRes
    	public static final int iv_icon_arrow_bottom = 0x7f020179;
    	@DrawableRes
    	public static final int iv_icon_arrow_up = 0x7f02017a;
    	@DrawableRes
    	public static final int iv_icon_call_up = 0x7f02017b;
    	@DrawableRes
    	public static final int iv_icon_close = 0x7f02017c;
    	@DrawableRes
    	public static final int iv_icon_default_contacts = 0x7f02017d;
    	@DrawableRes
    	public static final int iv_icon_default_credit = 0x7f02017e;
    	@DrawableRes
    	public static final int iv_icon_default_driver = 0x7f02017f;
    	@DrawableRes
    	public static final int iv_icon_default_helpcenter = 0x7f020180;
    	@DrawableRes
    	public static final int iv_icon_default_illegal = 0x7f020181;
    	@DrawableRes
    	public static final int iv_icon_default_longju = 0x7f020182;
    	@DrawableRes
    	public static final int iv_icon_default_qygame = 0x7f020183;
    	@DrawableRes
    	public static final int iv_icon_default_shipper = 0x7f020184;
    	@DrawableRes
    	public static final int iv_icon_default_wallet = 0x7f020185;
    	@DrawableRes
    	public static final int iv_icon_default_weather = 0x7f020186;
    	@DrawableRes
    	public static final int iv_icon_empty_large = 0x7f020187;
    	@DrawableRes
    	public static final int iv_icon_familiar_truck = 0x7f020188;
    	@DrawableRes
    	public static final int iv_icon_locat_addres = 0x7f020189;
    	/**
    	 * This name differs from the field above by one letter, yet it has its own ID, 0x7f02018a
    	 * versus 0x7f020189. A reference resolves to whichever spelling it uses, so changing the
    	 * spelling at a call site switches drawables.
    	 */
    	@DrawableRes
    	public static final int iv_icon_locat_address = 0x7f02018a;
    	@DrawableRes
    	public static final int iv_icon_location_point = 0x7f02018b;
    	@DrawableRes
    	public static final int iv_icon_marquee = 0x7f02018c;
    	@DrawableRes
    	public static final int iv_icon_menu_driver = 0x7f02018d;
    	@DrawableRes
    	public static final int iv_icon_menu_shipper = 0x7f02018e;
    	@DrawableRes
    	public static final int iv_icon_message_driver = 0x7f02018f;
    	@DrawableRes
    	public static final int iv_icon_message_shipper = 0x7f020190;
    	@DrawableRes
    	public static final int iv_icon_order_status_glay = 0x7f020191;
    	@DrawableRes
    	public static final int iv_icon_search_address = 0x7f020192;
    	@DrawableRes
    	public static final int iv_loading_progress_driver = 0x7f020193;
    	@DrawableRes
    	public static final int iv_loading_progress_shipper = 0x7f020194;
    	@DrawableRes
    	public static final int iv_order_local_point = 0x7f020195;
    	@DrawableRes
    	public static final int iv_order_state_left_check = 0x7f020196;
    	@DrawableRes
    	public static final int iv_order_state_left_gray = 0x7f020197;
    	@DrawableRes
    	public static final int iv_order_state_left_yellow = 0x7f020198;
    	@DrawableRes
    	public static final int iv_order_state_middle_check = 0x7f020199;
    	@DrawableRes
    	public static final int iv_order_state_middle_gray = 0x7f02019a;
    	@DrawableRes
    	public static final int iv_order_state_middle_yellow = 0x7f02019b;
    	@DrawableRes
    	public static final int iv_order_state_right_check = 0x7f02019c;
    	@DrawableRes
    	public static final int iv_order_state_right_gray = 0x7f02019d;
    	@DrawableRes
    	public static final int iv_rating_bar_bg_large_normal = 0x7f02019e;
    	@DrawableRes
    	public static final int iv_rating_bar_bg_large_select = 0x7f02019f;
    	@DrawableRes
    	public static final int iv_ratingbar_bg_nomal = 0x7f0201a0;
    	@DrawableRes
    	public static final int iv_ratingbar_bg_select = 0x7f0201a1;
    	@DrawableRes
    	public static final int iv_refresh_progress_driver = 0x7f0201a2;
    	@DrawableRes
    	public static final int iv_refresh_progress_shipper = 0x7f0201a3;
    	@DrawableRes
    	public static final int jiantou = 0x7f0201a4;
    	@DrawableRes
    	public static final int kai = 0x7f0201a5;
    	@DrawableRes
    	public static final int layer_list_edittext_noselect = 0x7f0201a6;
    	@DrawableRes
    	public static final int layer_list_edittext_select_blue = 0x7f0201a7;
    	@DrawableRes
    	public static final int layer_list_edittext_select_green = 0x7f0201a8;
    	@DrawableRes
    	public static final int linkman_icon_edit_nor = 0x7f0201a9;
    	@DrawableRes
    	public static final int list_icon_radio_default = 0x7f0201aa;
    	@DrawableRes
    	public static final int list_icon_radio_sel = 0x7f0201ab;
    	/**
    	 * The sixteen frames 00 through 15 have consecutive IDs, 0x7f0201ac to 0x7f0201bb (0x1ac +
    	 * 15 = 0x1bb). That run exists only because the names sort next to each other. Code that
    	 * adds an offset to frame 00, instead of naming each frame, depends on no other drawable
    	 * sorting in between.
    	 */
    	@DrawableRes
    	public static final int loading_primary_00_light = 0x7f0201ac;
    	@DrawableRes
    	public static final int loading_primary_01_light = 0x7f0201ad;
    	@DrawableRes
    	public static final int loading_primary_02_light = 0x7f0201ae;
    	@DrawableRes
    	public static final int loading_primary_03_light = 0x7f0201af;
    	@DrawableRes
    	public static final int loading_primary_04_light = 0x7f0201b0;
    	@DrawableRes
    	public static final int loading_primary_05_light = 0x7f0201b1;
    	@DrawableRes
    	public static final int loading_primary_06_light = 0x7f0201b2;
    	@DrawableRes
    	public static final int loading_primary_07_light = 0x7f0201b3;
    	@DrawableRes
    	public static final int loading_primary_08_light = 0x7f0201b4;
    	@DrawableRes
    	public static final int loading_primary_09_light = 0x7f0201b5;
    	@DrawableRes
    	public static final int loading_primary_10_light = 0x7f0201b6;
    	@DrawableRes
    	public static final int loading_primary_11_light = 0x7f0201b7;
    	@DrawableRes
    	public static final int loading_primary_12_light = 0x7f0201b8;
    	@DrawableRes
    	public static final int loading_primary_13_light = 0x7f0201b9;
    	@DrawableRes
    	public static final int loading_primary_14_light = 0x7f0201ba;
    	@DrawableRes
    	public static final int loading_primary_15_light = 0x7f0201bb;
    	@DrawableRes
    	public static final int mes_icon_560 = 0x7f0201bc;
    	@DrawableRes
    	public static final int mes_icon_order = 0x7f0201bd;
    	@DrawableRes
    	public static final int mes_icon_wallet = 0x7f0201be;
    	@DrawableRes
    	public static final int money_down = 0x7f0201bf;
    	@DrawableRes
    	public static final int nav_btn_backarrow = 0x7f0201c0;
    	@DrawableRes
    	public static final int nav_btn_backarrow_pre = 0x7f0201c1;
    	@DrawableRes
    	public static final int nav_icon_customerservice_nor_black = 0x7f0201c2;
    	@DrawableRes
    	public static final int nav_icon_search24 = 0x7f0201c3;
    	@DrawableRes
    	public static final int nav_icon_switch_off = 0x7f0201c4;
    	@DrawableRes
    	public static final int nav_icon_switch_on_blue = 0x7f0201c5;
    	@DrawableRes
    	public static final int navigation_empty_icon = 0x7f0201c6;
    	@DrawableRes
    	public static final int notification_action_background = 0x7f0201c7;
    	@DrawableRes
    	public static final int notification_bg = 0x7f0201c8;
    	@DrawableRes
    	public static final int notification_bg_low = 0x7f0201c9;
    	@DrawableRes
    	public static final int notification_bg_low_normal = 0x7f0201ca;
    	@DrawableRes
    	public static final int notification_bg_low_pressed = 0x7f0201cb;
    	@DrawableRes
    	public static final int notification_bg_normal = 0x7f0201cc;
    	@DrawableRes
    	public static final int notification_bg_normal_pressed = 0x7f0201cd;
    	@DrawableRes
    	public static final int notification_icon_background = 0x7f0201ce;
    	/**
    	 * This entry and the next sit well above their neighbours, at 0x324 and 0x325, instead of
    	 * continuing the alphabetical run. notification_tile_bg below resumes at 0x1cf, right
    	 * after notification_icon_background at 0x1ce. Adjacent names therefore don't imply
    	 * adjacent IDs, so nothing should compute one of these from another.
    	 */
    	@DrawableRes
    	public static final int notification_template_icon_bg = 0x7f020324;
    	@DrawableRes
    	public static final int notification_template_icon_low_bg = 0x7f020325;
    	@DrawableRes
    	public static final int notification_tile_bg = 0x7f0201cf;
    	@DrawableRes
    	public static final int notify_panel_notification_icon_bg = 0x7f0201d0;
    	@DrawableRes
    	public static final int order_icon_arrow_black = 0x7f0201d1;
    	@DrawableRes
    	public static final int order_icon_arrow_white = 0x7f0201d2;
    	@DrawableRes
    	public static final int order_icon_point_green = 0x7f0201d3;
    	@DrawableRes
    	public static final int order_list_icon_blueline = 0x7f0201d4;
    	@DrawableRes
    	public static final int order_list_icon_greenline = 0x7f0201d5;
    	@DrawableRes
    	public static final int pop_icon_triangle = 0x7f0201d6;
    	@DrawableRes
    	public static final int progressbar = 0x7f0201d7;
    	@DrawableRes
    	public static final int progressbar_blue = 0x7f0201d8;
    	@DrawableRes
    	public static final int recommend = 0x7f0201d9;
    	@DrawableRes
    	public static final int register_wallets = 0x7f0201da;
    	@DrawableRes
    	public static final int ryt = 0x7f0201db;
    	@DrawableRes
    	public static final int ryt_btn_investing_sel_bg = 0x7f0201dc;
    	@DrawableRes
    	public static final int ryt_touzi_bg = 0x7f0201dd;
    	@DrawableRes
    	public static final int ryt_touzi_bg_b = 0x7f0201de;
    	@DrawableRes
    	public static final int rytxx = 0x7f0201df;
    	@DrawableRes
    	public static final int sample_footer_loading = 0x7f0201e0;
    	@DrawableRes
    	public static final int sample_footer_loading_progress = 0x7f0201e1;
    	@DrawableRes
    	public static final int selector_bg_tablayout = 0x7f0201e2;
    	@DrawableRes
    	public static final int selector_bg_unit = 0x7f0201e3;
    	@DrawableRes
    	public static final int selector_bg_unit_not = 0x7f0201e4;
    	@DrawableRes
    	public static final int selector_bg_white_to_green = 0x7f0201e5;
    	@DrawableRes
    	public static final int selector_btn_blue_border = 0x7f0201e6;
    	@DrawableRes
    	public static final int selector_btn_blue_bottom_r8 = 0x7f0201e7;
    	@DrawableRes
    	public static final int selector_btn_camera_close1 = 0x7f0201e8;
    	@DrawableRes
    	public static final int selector_btn_corner_blue = 0x7f0201e9;
    	@DrawableRes
    	public static final int selector_btn_corner_green = 0x7f0201ea;
    	@DrawableRes
    	public static final int selector_btn_empty_to_blue = 0x7f0201eb;
    	@DrawableRes
    	public static final int selector_btn_empty_to_blue_corners_4dp = 0x7f0201ec;
    	@DrawableRes
    	public static final int selector_btn_empty_to_green = 0x7f0201ed;
    	@DrawableRes
    	public static final int selector_btn_empty_to_green_corners_3dp = 0x7f0201ee;
    	@DrawableRes
    	public static final int selector_btn_flash_light = 0x7f0201ef;
    	@DrawableRes
    	public static final int selector_btn_green_border = 0x7f0201f0;
    	@DrawableRes
    	public static final int selector_btn_green_bottom_r8 = 0x7f0201f1;
    	@DrawableRes
    	public static final int selector_btn_is_refre = 0x7f0201f2;
    	@DrawableRes
    	public static final int selector_btn_listen_order = 0x7f0201f3;
    	@DrawableRes
    	public static final int selector_btn_red = 0x7f0201f4;
    	@DrawableRes
    	public static final int selector_btn_red_bottom_r4 = 0x7f0201f5;
    	@DrawableRes
    	public static final int selector_btn_red_r = 0x7f0201f6;
    	@DrawableRes
    	public static final int selector_btn_square_blue = 0x7f0201f7;
    	@DrawableRes
    	public static final int selector_btn_square_green = 0x7f0201f8;
    	@DrawableRes
    	public static final int selector_btn_white = 0x7f0201f9;
    	@DrawableRes
    	public static final int selector_btn_white_bottom_r = 0x7f0201fa;
    	@DrawableRes
    	public static final int selector_btn_white_bottom_r12 = 0x7f0201fb;
    	@DrawableRes
    	public static final int selector_btn_white_r12 = 0x7f0201fc;
    	@DrawableRes
    	public static final int selector_btn_white_top_r = 0x7f0201fd;
    	@DrawableRes
    	public static final int selector_btn_white_top_r12 = 0x7f0201fe;
    	@DrawableRes
    	public static final int selector_btn_yellow_r4 = 0x7f0201ff;
    	@DrawableRes
    	public static final int selector_cb_bg_blue = 0x7f020200;
    	@DrawableRes
    	public static final int selector_cb_bg_green = 0x7f020201;
    	@DrawableRes
    	public static final int selector_cb_button_anonymous = 0x7f020202;
    	@DrawableRes
    	public static final int selector_cb_button_listen_order = 0x7f020203;
    	@DrawableRes
    	public static final int selector_cb_options_driver = 0x7f020204;
    	@DrawableRes
    	public static final int selector_cb_options_shipper = 0x7f020205;
    	@DrawableRes
    	public static final int selector_dialog_leftbtn_bg_driver = 0x7f020206;
    	@DrawableRes
    	public static final int selector_dialog_leftbtn_bg_shipper = 0x7f020207;
    	@DrawableRes
    	public static final int selector_dialog_leftbtn_gray_bg_shipper = 0x7f020208;
    	@DrawableRes
    	public static final int selector_dialog_maintain_btn = 0x7f020209;
    	@DrawableRes
    	public static final int selector_dialog_rightbtn_bg_driver = 0x7f02020a;
    	@DrawableRes
    	public static final int selector_dialog_rightbtn_bg_shipper = 0x7f02020b;
    	@DrawableRes
    	public static final int selector_dialog_rightbtn_green_bg_shipper = 0x7f02020c;
    	@DrawableRes
    	public static final int selector_dialog_singlebtn_bg_driver = 0x7f02020d;
    	@DrawableRes
    	public static final int selector_dialog_singlebtn_bg_shipper = 0x7f02020e;
    	@DrawableRes
    	public static final int selector_login_edittext_bg_blue = 0x7f02020f;
    	@DrawableRes
    	public static final int selector_login_edittext_bg_green = 0x7f020210;
    	@DrawableRes
    	public static final int selector_pickerview_btn = 0x7f020211;
    	@DrawableRes
    	public static final int selector_point_driver = 0x7f020212;
    	@DrawableRes
    	public static final int selector_point_shipper = 0x7f020213;
    	@DrawableRes
    	public static final int selector_radio_driver = 0x7f020214;
    	@DrawableRes
    	public static final int selector_rating_bar_large_bg = 0x7f020215;
    	@DrawableRes
    	public static final int selector_ratingbar_bg = 0x7f020216;
    	@DrawableRes
    	public static final int selector_tl_home_driver = 0x7f020217;
    	@DrawableRes
    	public static final int selector_tl_home_shipper = 0x7f020218;
    	@DrawableRes
    	public static final int selector_tl_message_driver = 0x7f020219;
    	@DrawableRes
    	public static final int selector_tl_message_shipper = 0x7f02021a;
    	@DrawableRes
    	public static final int selector_tl_my_driver = 0x7f02021b;
    	@DrawableRes
    	public static final int selector_tl_my_shipper = 0x7f02021c;
    	@DrawableRes
    	public static final int selector_tl_order_driver = 0x7f02021d;
    	@DrawableRes
    	public static final int selector_tl_order_shipper = 0x7f02021e;
    	@DrawableRes
    	public static final int service_repair = 0x7f02021f;
    	@DrawableRes
    	public static final int setup = 0x7f020220;
    	@DrawableRes
    	public static final int shape_avatar_loading = 0x7f020221;
    	@DrawableRes
    	public static final int shape_bg_authentication_fail = 0x7f020222;
    	@DrawableRes
    	public static final int shape_bg_black_r10 = 0x7f020223;
    	@DrawableRes
    	public static final int shape_bg_black_r8 = 0x7f020224;
    	@DrawableRes
    	public static final int shape_bg_btn_border_blue = 0x7f020225;
    	@DrawableRes
    	public static final int shape_bg_btn_border_green = 0x7f020226;
    	@DrawableRes
    	public static final int shape_bg_btn_border_smal_green = 0x7f020227;
    	@DrawableRes
    	public static final int shape_bg_btn_default = 0x7f020228;
    	@DrawableRes
    	public static final int shape_bg_btn_gradient_blue = 0x7f020229;
    	@DrawableRes
    	public static final int shape_bg_btn_gradient_green = 0x7f02022a;
    	@DrawableRes
    	public static final int shape_bg_btn_gradient_orange = 0x7f02022b;
    	@DrawableRes
    	public static final int shape_bg_city_select = 0x7f02022c;
    	@DrawableRes
    	public static final int shape_bg_contact_search = 0x7f02022d;
    	@DrawableRes
    	public static final int shape_bg_deliver_goods_01 = 0x7f02022e;
    	@DrawableRes
    	public static final int shape_bg_deliver_goods_02 = 0x7f02022f;
    	@DrawableRes
    	public static final int shape_bg_deliver_goods_03 = 0x7f020230;
    	@DrawableRes
    	public static final int shape_bg_deliver_goods_04 = 0x7f020231;
    	@DrawableRes
    	public static final int shape_bg_deliver_goods_submit = 0x7f020232;
    	@DrawableRes
    	public static final int shape_bg_dialog_root = 0x7f020233;
    	@DrawableRes
    	public static final int shape_bg_dialog_root_bottom_left_right_r8 = 0x7f020234;
    	@DrawableRes
    	public static final int shape_bg_dialog_root_r8 = 0x7f020235;
    	@DrawableRes
    	public static final int shape_bg_dialog_root_top_left_right_r8 = 0x7f020236;
    	@DrawableRes
    	public static final int shape_bg_empty_r4 = 0x7f020237;
    	@DrawableRes
    	public static final int shape_bg_et_search = 0x7f020238;
    	@DrawableRes
    	public static final int shape_bg_f3f5f9_r4 = 0x7f020239;
    	@DrawableRes
    	public static final int shape_bg_gradient_driver = 0x7f02023a;
    	@DrawableRes
    	public static final int shape_bg_gradient_shipper = 0x7f02023b;
    	@DrawableRes
    	public static final int shape_bg_gray_r4 = 0x7f02023c;
    	@DrawableRes
    	public static final int shape_bg_green_r4 = 0x7f02023d;
    	@DrawableRes
    	public static final int shape_bg_letters = 0x7f02023e;
    	@DrawableRes
    	public static final int shape_bg_red_mark = 0x7f02023f;
    	@DrawableRes
    	public static final int shape_bg_tran50_r4 = 0x7f020240;
    	@DrawableRes
    	public static final int shape_bg_tran60_r4 = 0x7f020241;
    	@DrawableRes
    	public static final int shape_bg_tran60_r5 = 0x7f020242;
    	@DrawableRes
    	public static final int shape_bg_tv_r4_dddddd = 0x7f020243;
    	@DrawableRes
    	public static final int shape_bg_unit_not_select = 0x7f020244;
    	@DrawableRes
    	public static final int shape_bg_unit_selected = 0x7f020245;
    	@DrawableRes
    	public static final int shape_bg_upload_id_card = 0x7f020246;
    	@DrawableRes
    	public static final int shape_bg_white = 0x7f020247;
    	@DrawableRes
    	public static final int shape_bg_white_r4 = 0x7f020248;
    	@DrawableRes
    	public static final int shape_bg_yellow_r2_l = 0x7f020249;
    	@DrawableRes
    	public static final int shape_bg_yellow_r_4 = 0x7f02024a;
    	@DrawableRes
    	public static final int shape_blue_r2 = 0x7f02024b;
    	@DrawableRes
    	public static final int shape_border_blue = 0x7f02024c;
    	@DrawableRes
    	public static final int shape_border_green = 0x7f02024d;
    	@DrawableRes
    	public static final int shape_border_white_r100 = 0x7f02024e;
    	@DrawableRes
    	public static final int shape_bottom_corners_bg_blue = 0x7f02024f;
    	@DrawableRes
    	public static final int shape_bottom_corners_bg_green = 0x7f020250;
    	@DrawableRes
    	public static final int shape_btn_bg_smal_green = 0x7f020251;
    	@DrawableRes
    	public static final int shape_btn_empty_blue_stroke = 0x7f020252;
    	@DrawableRes
    	public static final int shape_btn_empty_green_stroke = 0x7f020253;
    	@DrawableRes
    	public static final int shape_circle_red = 0x7f020254;
    	@DrawableRes
    	public static final int shape_circle_white = 0x7f020255;
    	@DrawableRes
    	public static final int shape_corners_bg_white = 0x7f020256;
    	@DrawableRes
    	public static final int shape_point_enable_driver = 0x7f020257;
    	@DrawableRes
    	public static final int shape_point_enable_shipper = 0x7f020258;
    	@DrawableRes
    	public static final int shape_point_normal = 0x7f020259;
    	@DrawableRes
    	public static final int shape_scroll_btns_loading = 0x7f02025a;
    	@DrawableRes
    	public static final int shape_shadow_line = 0x7f02025b;
    	@DrawableRes
    	public static final int shape_top_corners_bg_white = 0x7f02025c;
    	@DrawableRes
    	public static final int shape_yellow_r2 = 0x7f02025d;
    	@DrawableRes
    	public static final int share_car_bg = 0x7f02025e;
    	@DrawableRes
    	public static final int shipper_guide1 = 0x7f02025f;
    	@DrawableRes
    	public static final int shipper_guide2 = 0x7f020260;
    	@DrawableRes
    	public static final int shipper_guide3 = 0x7f020261;
    	@DrawableRes
    	public static final int shipper_guide4 = 0x7f020262;
    	@DrawableRes
    	public static final int shipper_novice_boot_1 = 0x7f020263;
    	@DrawableRes
    	public static final int shipper_novice_boot_2 = 0x7f020264;
    	@DrawableRes
    	public static final int shipper_novice_boot_3 = 0x7f020265;
    	@DrawableRes
    	public static final int shipper_spots = 0x7f020266;
    	@DrawableRes
    	public static final int signin_icon_closeeye_nor_blue = 0x7f020267;
    	@DrawableRes
    	public static final int signin_icon_closeeye_nor_green = 0x7f020268;
    	@DrawableRes
    	public static final int signin_icon_enter = 0x7f020269;
    	@DrawableRes
    	public static final int signin_icon_openeye_high = 0x7f02026a;
    	@DrawableRes
    	public static final int signin_icon_openeye_high_green = 0x7f02026b;
    	@DrawableRes
    	public static final int signin_triangle = 0x7f02026c;
    	@DrawableRes
    	public static final int sl_bg_auto_dialog_driver_left = 0x7f02026d;
    	@DrawableRes
    	public static final int sl_bg_auto_dialog_driver_right = 0x7f02026e;
    	@DrawableRes
    	public static final int sl_bg_auto_dialog_driver_single = 0x7f02026f;
    	@DrawableRes
    	public static final int sl_bg_auto_dialog_shipper_left = 0x7f020270;
    	@DrawableRes
    	public static final int sl_bg_auto_dialog_shipper_right = 0x7f020271;
    	@DrawableRes
    	public static final int sl_bg_auto_dialog_shipper_single = 0x7f020272;
    	@DrawableRes
    	public static final int sl_bg_auto_dialog_wallet_left = 0x7f020273;
    	@DrawableRes
    	public static final int sl_bg_auto_dialog_wallet_right = 0x7f020274;
    	@DrawableRes
    	public static final int sl_bg_auto_dialog_wallet_single = 0x7f020275;
    	@DrawableRes
    	public static final int sl_password_panel_item_bg = 0x7f020276;
    	@DrawableRes
    	public static final int sl_password_panel_item_font = 0x7f020277;
    }
}
