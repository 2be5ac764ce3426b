package com.weldelio.common;

import android.support.annotation.ColorRes;

/**
 * Holds the color resource IDs for the com.weldelio.common package in a nested class named after the
 * resource type. Every field is static final and set from an int literal, so each one is a
 * constant expression. It can be used as an annotation argument or a switch case label, and javac
 * copies the value into every class that reads it. A changed ID reaches a reading class only after
 * that class is recompiled. Until then the old copy resolves to whatever resource now holds the
 * old number, or throws Resources.NotFoundException if nothing does.
 */
public final class R2 {

    /**
     * Android resource IDs pack three fields as 0xPPTTEEEE: package, type and entry. Every
     * constant here starts with 0x7f0d, so they share one package and one type, and only the low
     * 16 bits set them apart. For example, 0x7f0d0100 splits into package 0x7f, type 0x0d and
     * entry 0x0100, which is 256. The entries shown run from 0x0000 to 0x012f. Each name needs its
     * own entry, because two names with the same value resolve to the same color. Fields are
     * listed by name, not by ID, so stepping through consecutive IDs, or checking that an ID falls
     * in a range, does not give the set of colors declared here.
     */
    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f0d00fd;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f0d00fe;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f0d00ff;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f0d0100;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f0d0101;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f0d0102;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f0d0103;
        /**
         * This has entry 0x0001 but is listed between entries 0x0103 and 0x0104. Name order and ID
         * order disagree throughout the class, so code must not assume a name's position predicts
         * its value.
         */
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f0d0001;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f0d0104;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f0d0105;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f0d0106;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f0d0107;
        @ColorRes
        public static final int abc_search_url_text = 0x7f0d0108;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f0d0002;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f0d0003;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f0d0004;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f0d0109;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f0d010a;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f0d010b;
        @ColorRes
        public static final int abc_tint_default = 0x7f0d010c;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f0d010d;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f0d010e;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f0d010f;
        @ColorRes
        public static final int abc_tint_switch_thumb = 0x7f0d0110;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f0d0111;
        @ColorRes
        public static final int accent_material_dark = 0x7f0d0005;
        @ColorRes
        public static final int accent_material_light = 0x7f0d0006;
        @ColorRes
        public static final int action_text_color = 0x7f0d0112;
        @ColorRes
        public static final int action_text_color_enabled = 0x7f0d0007;
        @ColorRes
        public static final int action_text_color_normal = 0x7f0d0008;
        @ColorRes
        public static final int action_text_color_pressed = 0x7f0d0009;
        @ColorRes
        public static final int auto_dialog_confirm_font_color_normal = 0x7f0d000a;
        @ColorRes
        public static final int auto_dialog_confirm_font_color_normal_black = 0x7f0d000b;
        @ColorRes
        public static final int auto_dialog_content_color = 0x7f0d000c;
        @ColorRes
        public static final int auto_dialog_content_font_color = 0x7f0d000d;
        @ColorRes
        public static final int auto_dialog_divider = 0x7f0d000e;
        @ColorRes
        public static final int auto_dialog_pressed_driver = 0x7f0d000f;
        @ColorRes
        public static final int auto_dialog_pressed_driver_v2 = 0x7f0d0010;
        @ColorRes
        public static final int auto_dialog_pressed_shipper = 0x7f0d0011;
        @ColorRes
        public static final int auto_dialog_pressed_shipper_v2 = 0x7f0d0012;
        @ColorRes
        public static final int auto_dialog_pressed_wallet = 0x7f0d0013;
        @ColorRes
        public static final int auto_dialog_root_bg = 0x7f0d0014;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f0d0015;
        @ColorRes
        public static final int background_floating_material_light = 0x7f0d0016;
        @ColorRes
        public static final int background_material_dark = 0x7f0d0017;
        @ColorRes
        public static final int background_material_light = 0x7f0d0018;
        @ColorRes
        public static final int bgColor_overlay = 0x7f0d0019;
        @ColorRes
        public static final int bg_line_gray = 0x7f0d001a;
        @ColorRes
        public static final int bg_root = 0x7f0d001b;
        @ColorRes
        public static final int bg_transparent = 0x7f0d001c;
        @ColorRes
        public static final int bg_transparent29 = 0x7f0d001d;
        @ColorRes
        public static final int bg_wallet_gray = 0x7f0d001e;
        /**
         * black and common_black (0x7f0d001f and 0x7f0d0068) are distinct IDs. Equal IDs mean the
         * same resource, but distinct IDs say nothing about whether the resolved colors differ.
         * Compare resolved color ints, not IDs, when the drawn color matters.
         */
        @ColorRes
        public static final int black = 0x7f0d001f;
        @ColorRes
        public static final int black_121415 = 0x7f0d0020;
        @ColorRes
        public static final int black_222222 = 0x7f0d0021;
        @ColorRes
        public static final int black_cc222222 = 0x7f0d0022;
        @ColorRes
        public static final int black_usedin_camera = 0x7f0d0023;
        @ColorRes
        public static final int blue_button_emtry_color_unclick = 0x7f0d0024;
        @ColorRes
        public static final int blue_button_end_color_clicked = 0x7f0d0025;
        @ColorRes
        public static final int blue_button_end_color_unclick = 0x7f0d0026;
        @ColorRes
        public static final int blue_button_start_color_clicked = 0x7f0d0027;
        @ColorRes
        public static final int blue_button_start_color_unclick = 0x7f0d0028;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f0d0029;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f0d002a;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f0d002b;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f0d002c;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f0d002d;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f0d002e;
        @ColorRes
        public static final int btn_pressed_driver = 0x7f0d002f;
        @ColorRes
        public static final int btn_pressed_shipper = 0x7f0d0030;
        @ColorRes
        public static final int button_material_dark = 0x7f0d0031;
        @ColorRes
        public static final int button_material_light = 0x7f0d0032;
        @ColorRes
        public static final int cardview_dark_background = 0x7f0d0033;
        @ColorRes
        public static final int cardview_light_background = 0x7f0d0034;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f0d0035;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f0d0036;
        @ColorRes
        public static final int city_selecter_rb_text_color_blue = 0x7f0d0113;
        @ColorRes
        public static final int colorPrimary = 0x7f0d0037;
        /**
         * The hex digits in a name such as color_007AFF are only part of the resource name. The
         * field holds the ID 0x7f0d0038, not the color 0x007AFF, and nothing in this class ties
         * the two together. Renaming or recoloring the resource changes one without the other, so
         * the name is no proof of what gets drawn.
         */
        @ColorRes
        public static final int color_007AFF = 0x7f0d0038;
        @ColorRes
        public static final int color_16ca4e = 0x7f0d0039;
        @ColorRes
        public static final int color_17B745 = 0x7f0d003a;
        @ColorRes
        public static final int color_38bdf8 = 0x7f0d003b;
        @ColorRes
        public static final int color_42 = 0x7f0d003c;
        @ColorRes
        public static final int color_4D4D4D = 0x7f0d003d;
        @ColorRes
        public static final int color_687EFF = 0x7f0d003e;
        @ColorRes
        public static final int color_6D8EFF = 0x7f0d003f;
        @ColorRes
        public static final int color_6e90ff = 0x7f0d0040;
        @ColorRes
        public static final int color_CCCCCC = 0x7f0d0041;
        @ColorRes
        public static final int color_D8D8D8 = 0x7f0d0042;
        @ColorRes
        public static final int color_E4E4E4 = 0x7f0d0043;
        @ColorRes
        public static final int color_EEEEEE = 0x7f0d0044;
        @ColorRes
        public static final int color_F3F5F9 = 0x7f0d0045;
        @ColorRes
        public static final int color_FF9E00 = 0x7f0d0046;
        /**
         * Each _clicked name is a separate resource with its own ID, 0x7f0d0047 here against
         * 0x7f0d0046 for color_FF9E00. No offset links the two, so look up each by its own field.
         */
        @ColorRes
        public static final int color_FF9E00_clicked = 0x7f0d0047;
        @ColorRes
        public static final int color_FFBA00 = 0x7f0d0048;
        @ColorRes
        public static final int color_FFBA00_clicked = 0x7f0d0049;
        @ColorRes
        public static final int color_FFF2D8 = 0x7f0d004a;
        @ColorRes
        public static final int color_aaaaaa = 0x7f0d004b;
        @ColorRes
        public static final int color_bd = 0x7f0d004c;
        @ColorRes
        public static final int color_blue = 0x7f0d004d;
        @ColorRes
        public static final int color_blue1 = 0x7f0d004e;
        @ColorRes
        public static final int color_blue2 = 0x7f0d004f;
        @ColorRes
        public static final int color_blue_6E90FF = 0x7f0d0050;
        @ColorRes
        public static final int color_blue_799BFF = 0x7f0d0051;
        @ColorRes
        public static final int color_btn_red = 0x7f0d0052;
        @ColorRes
        public static final int color_dddddd = 0x7f0d0053;
        /**
         * The eight-digit suffix here is still just part of the name. The field value 0x7f0d0054
         * carries no alpha or color channels. Resolve it like any other ID before use.
         */
        @ColorRes
        public static final int color_e516ca4e = 0x7f0d0054;
        @ColorRes
        public static final int color_e56e90ff = 0x7f0d0055;
        @ColorRes
        public static final int color_gray = 0x7f0d0056;
        @ColorRes
        public static final int color_gray_dddddd = 0x7f0d0057;
        @ColorRes
        public static final int color_green = 0x7f0d0058;
        @ColorRes
        public static final int color_green1 = 0x7f0d0059;
        @ColorRes
        public static final int color_green2 = 0x7f0d005a;
        @ColorRes
        public static final int color_green_16CA4E = 0x7f0d005b;
        @ColorRes
        public static final int color_orange = 0x7f0d005c;
        @ColorRes
        public static final int color_orange1 = 0x7f0d005d;
        @ColorRes
        public static final int color_orange2 = 0x7f0d005e;
        @ColorRes
        public static final int color_orange3 = 0x7f0d005f;
        @ColorRes
        public static final int color_orange4 = 0x7f0d0060;
        @ColorRes
        public static final int color_orange5 = 0x7f0d0061;
        @ColorRes
        public static final int color_orange_ff7c1c = 0x7f0d0062;
        @ColorRes
        public static final int color_red0 = 0x7f0d0063;
        @ColorRes
        public static final int color_red1 = 0x7f0d0064;
        @ColorRes
        public static final int color_red2 = 0x7f0d0065;
        @ColorRes
        public static final int color_red3 = 0x7f0d0066;
        @ColorRes
        public static final int common_background = 0x7f0d0067;
        @ColorRes
        public static final int common_black = 0x7f0d0068;
        @ColorRes
        public static final int common_black2 = 0x7f0d0069;
        @ColorRes
        public static final int design_error = 0x7f0d0114;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f0d006a;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f0d006b;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f0d006c;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f0d006d;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f0d006e;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f0d006f;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f0d0070;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f0d0071;
        @ColorRes
        public static final int design_textinput_error_color_dark = 0x7f0d0072;
        @ColorRes
        public static final int design_textinput_error_color_light = 0x7f0d0073;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f0d0115;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f0d0074;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f0d0075;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f0d0076;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f0d0077;
        @ColorRes
        public static final int editColor = 0x7f0d0078;
        @ColorRes
        public static final int end_blue_color = 0x7f0d0079;
        @ColorRes
        public static final int end_green_color = 0x7f0d007a;
        @ColorRes
        public static final int foreground_material_dark = 0x7f0d007b;
        @ColorRes
        public static final int foreground_material_light = 0x7f0d007c;
        @ColorRes
        public static final int fuel_card_text_sel = 0x7f0d0116;
        @ColorRes
        public static final int green_button_end_color_clicked = 0x7f0d007d;
        @ColorRes
        public static final int green_button_end_color_unclick = 0x7f0d007e;
        @ColorRes
        public static final int green_button_start_color_clicked = 0x7f0d007f;
        @ColorRes
        public static final int green_button_start_color_unclick = 0x7f0d0080;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f0d0081;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f0d0082;
        @ColorRes
        public static final int line_4d = 0x7f0d0083;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f0d0084;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f0d0085;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f0d0086;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f0d0087;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f0d0088;
        @ColorRes
        public static final int material_grey_100 = 0x7f0d0089;
        @ColorRes
        public static final int material_grey_300 = 0x7f0d008a;
        @ColorRes
        public static final int material_grey_50 = 0x7f0d008b;
        @ColorRes
        public static final int material_grey_600 = 0x7f0d008c;
        @ColorRes
        public static final int material_grey_800 = 0x7f0d008d;
        @ColorRes
        public static final int material_grey_850 = 0x7f0d008e;
        @ColorRes
        public static final int material_grey_900 = 0x7f0d008f;
        /**
         * This has entry 0x0000, the lowest in the type, yet it is still a real resource. A zero
         * entry is not the same as "no color". Only a whole ID of 0 names no resource, so a null
         * check must compare the full int, not the low 16 bits.
         */
        @ColorRes
        public static final int notification_action_color_filter = 0x7f0d0000;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0d0090;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0d0091;
        @ColorRes
        public static final int options_sliding_bg_left_city_font_normal = 0x7f0d0092;
        @ColorRes
        public static final int parding_line = 0x7f0d0093;
        @ColorRes
        public static final int password_display_border = 0x7f0d0094;
        @ColorRes
        public static final int password_display_divider = 0x7f0d0095;
        @ColorRes
        public static final int password_hint = 0x7f0d0096;
        @ColorRes
        public static final int password_panel_bg_normal = 0x7f0d0097;
        @ColorRes
        public static final int password_panel_bg_pressed = 0x7f0d0098;
        @ColorRes
        public static final int password_panel_border_normal = 0x7f0d0099;
        @ColorRes
        public static final int password_panel_border_pressed = 0x7f0d009a;
        @ColorRes
        public static final int password_panel_item_font_disable = 0x7f0d009b;
        @ColorRes
        public static final int password_panel_item_font_normal = 0x7f0d009c;
        @ColorRes
        public static final int password_panel_item_font_pressed = 0x7f0d009d;
        @ColorRes
        public static final int pickerview_bg_topbar = 0x7f0d009e;
        @ColorRes
        public static final int pickerview_timebtn_nor = 0x7f0d009f;
        @ColorRes
        public static final int pickerview_timebtn_pre = 0x7f0d00a0;
        @ColorRes
        public static final int pickerview_topbar_title = 0x7f0d00a1;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 0x7f0d00a2;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 0x7f0d00a3;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 0x7f0d00a4;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f0d00a5;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f0d00a6;
        @ColorRes
        public static final int primary_material_dark = 0x7f0d00a7;
        @ColorRes
        public static final int primary_material_light = 0x7f0d00a8;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f0d00a9;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f0d00aa;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f0d00ab;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f0d00ac;
        @ColorRes
        public static final int red = 0x7f0d00ad;
        @ColorRes
        public static final int red_button_end_color_clicked = 0x7f0d00ae;
        @ColorRes
        public static final int red_button_end_color_unclick = 0x7f0d00af;
        @ColorRes
        public static final int red_button_start_color_clicked = 0x7f0d00b0;
        @ColorRes
        public static final int red_button_start_color_unclick = 0x7f0d00b1;
        @ColorRes
        public static final int refresh_color1 = 0x7f0d00b2;
        @ColorRes
        public static final int refresh_color2 = 0x7f0d00b3;
        @ColorRes
        public static final int refresh_color3 = 0x7f0d00b4;
        /**
         * The refresh_color names jump from 3 to 5 while their IDs run on without a gap,
         * 0x7f0d00b4 then 0x7f0d00b5. Code that builds a name from a counter and looks it up by
         * name will miss refresh_color4 at runtime. The constants here only cover names that
         * exist, so a missing name shows up at compile time.
         */
        @ColorRes
        public static final int refresh_color5 = 0x7f0d00b5;
        @ColorRes
        public static final int ripple_material_dark = 0x7f0d00b6;
        @ColorRes
        public static final int ripple_material_light = 0x7f0d00b7;
        @ColorRes
        public static final int route_color = 0x7f0d00b8;
        @ColorRes
        public static final int ryt_btn_sel = 0x7f0d00b9;
        @ColorRes
        public static final int ryt_theme_color = 0x7f0d00ba;
        @ColorRes
        public static final int ryt_theme_color2 = 0x7f0d00bb;
        @ColorRes
        public static final int ryt_theme_color2_b = 0x7f0d00bc;
        @ColorRes
        public static final int ryt_theme_color_b = 0x7f0d00bd;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f0d00be;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f0d00bf;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f0d00c0;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f0d00c1;
        /**
         * The selecter_ and selector_ groups hold IDs from 0x7f0d0117 upward, far from the plain
         * color_ and text_color_ groups. An ID from either group resolves through the same calls,
         * and both keep the rule that the int is an ID, not a color.
         */
        @ColorRes
        public static final int selecter_rb_text_color_blue = 0x7f0d0117;
        @ColorRes
        public static final int selecter_rb_text_color_green = 0x7f0d0118;
        @ColorRes
        public static final int selector_cb_text_color_22_to_16ca4e = 0x7f0d0119;
        @ColorRes
        public static final int selector_cb_text_color_22_to_6e90ff = 0x7f0d011a;
        @ColorRes
        public static final int selector_dialog_btncancel_text_color = 0x7f0d011b;
        @ColorRes
        public static final int selector_dialog_btnconfirm_text_color = 0x7f0d011c;
        @ColorRes
        public static final int selector_text_color_register_driver = 0x7f0d011d;
        @ColorRes
        public static final int selector_text_color_register_shipper = 0x7f0d011e;
        @ColorRes
        public static final int selector_text_color_tabbar_driver = 0x7f0d011f;
        @ColorRes
        public static final int selector_text_color_tabbar_shipper = 0x7f0d0120;
        @ColorRes
        public static final int selector_textcolor_empty_to_blue = 0x7f0d0121;
        @ColorRes
        public static final int selector_textcolor_empty_to_green = 0x7f0d0122;
        @ColorRes
        public static final int selector_textcolor_empty_to_green_check = 0x7f0d0123;
        @ColorRes
        public static final int selector_textcolor_gray_to_white = 0x7f0d0124;
        @ColorRes
        public static final int selector_textcolor_white_to_blue = 0x7f0d0125;
        @ColorRes
        public static final int selector_white_blue_text_color = 0x7f0d0126;
        @ColorRes
        public static final int selector_white_green_text_color = 0x7f0d0127;
        @ColorRes
        public static final int shippercolors = 0x7f0d00c2;
        @ColorRes
        public static final int sl_auto_dialog_click_color_blue = 0x7f0d0128;
        @ColorRes
        public static final int sl_auto_dialog_click_color_gray = 0x7f0d0129;
        @ColorRes
        public static final int sl_auto_dialog_click_color_green = 0x7f0d012a;
        @ColorRes
        public static final int sl_auto_dialog_confirm_font = 0x7f0d012b;
        @ColorRes
        public static final int sl_auto_dialog_confirm_font_black = 0x7f0d012c;
        @ColorRes
        public static final int sl_dialog_confirm_font = 0x7f0d012d;
        @ColorRes
        public static final int start_blue_color = 0x7f0d00c3;
        @ColorRes
        public static final int start_green_color = 0x7f0d00c4;
        @ColorRes
        public static final int statusColor = 0x7f0d00c5;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f0d00c6;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f0d00c7;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f0d012e;
        /**
         * This is the highest entry in the type, 0x012f, and it is listed in the middle of the
         * class. Any table sized from these IDs must use the largest value, not the value of the
         * last field listed.
         */
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f0d012f;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f0d00c8;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f0d00c9;
        @ColorRes
        public static final int text_color0 = 0x7f0d00ca;
        @ColorRes
        public static final int text_color1 = 0x7f0d00cb;
        @ColorRes
        public static final int text_color2 = 0x7f0d00cc;
        @ColorRes
        public static final int text_color3 = 0x7f0d00cd;
        @ColorRes
        public static final int text_color4 = 0x7f0d00ce;
        @ColorRes
        public static final int text_color5 = 0x7f0d00cf;
        @ColorRes
        public static final int text_color_0076FF = 0x7f0d00d0;
        @ColorRes
        public static final int text_color_030303 = 0x7f0d00d1;
        @ColorRes
        public static final int text_color_16CA4E = 0x7f0d00d2;
        @ColorRes
        public static final int text_color_222222 = 0x7f0d00d3;
        @ColorRes
        public static final int text_color_333333 = 0x7f0d00d4;
        @ColorRes
        public static final int text_color_666666 = 0x7f0d00d5;
        @ColorRes
        public static final int text_color_6E90FF = 0x7f0d00d6;
        @ColorRes
        public static final int text_color_8F8E94 = 0x7f0d00d7;
        @ColorRes
        public static final int text_color_8d8d8d = 0x7f0d00d8;
        @ColorRes
        public static final int text_color_969696 = 0x7f0d00d9;
        @ColorRes
        public static final int text_color_999999 = 0x7f0d00da;
        @ColorRes
        public static final int text_color_CCCCCC = 0x7f0d00db;
        @ColorRes
        public static final int text_color_FFB000 = 0x7f0d00dc;
        @ColorRes
        public static final int toolBarColor = 0x7f0d00dd;
        /**
         * transparent, transparentZero and transparent_0 are three separate IDs: 0x7f0d00de,
         * 0x7f0d00df and 0x7f0d00e0. Names that look alike never share a value here. Code that
         * compares IDs to spot one of these colors has to test each ID it means to match, and a
         * switch over them needs one case label per constant.
         */
        @ColorRes
        public static final int transparent = 0x7f0d00de;
        @ColorRes
        public static final int transparentZero = 0x7f0d00df;
        @ColorRes
        public static final int transparent_0 = 0x7f0d00e0;
        /**
         * The numeric suffixes in the transparent_ names are part of the resource names. Their IDs
         * follow the text sort order of the names, not numeric order. transparent_100 (0x7f0d00e2)
         * comes before transparent_15 (0x7f0d00e3), and transparent_5 (0x7f0d00ea) comes after
         * transparent_45. Do not derive one of these IDs from another by arithmetic.
         */
        @ColorRes
        public static final int transparent_10 = 0x7f0d00e1;
        @ColorRes
        public static final int transparent_100 = 0x7f0d00e2;
        @ColorRes
        public static final int transparent_15 = 0x7f0d00e3;
        @ColorRes
        public static final int transparent_20 = 0x7f0d00e4;
        @ColorRes
        public static final int transparent_25 = 0x7f0d00e5;
        @ColorRes
        public static final int transparent_30 = 0x7f0d00e6;
        @ColorRes
        public static final int transparent_35 = 0x7f0d00e7;
        @ColorRes
        public static final int transparent_40 = 0x7f0d00e8;
        @ColorRes
        public static final int transparent_45 = 0x7f0d00e9;
        @ColorRes
        public static final int transparent_5 = 0x7f0d00ea;
        @ColorRes
        public static final int transparent_50 = 0x7f0d00eb;
        @ColorRes
        public static final int transparent_55 = 0x7f0d00ec;
        @ColorRes
        public static final int transparent_60 = 0x7f0d00ed;
        @ColorRes
        public static final int transparent_65 = 0x7f0d00ee;
        @ColorRes
        public static final int transparent_70 = 0x7f0d00ef;
        @ColorRes
        public static final int transparent_75 = 0x7f0d00f0;
        @ColorRes
        public static final int transparent_80 = 0x7f0d00f1;
        @ColorRes
        public static final int transparent_85 = 0x7f0d00f2;
        @ColorRes
        public static final int transparent_90 = 0x7f0d00f3;
        @ColorRes
        public static final int transparent_95 = 0x7f0d00f4;
        @ColorRes
        public static final int v3_common_blue = 0x7f0d00f5;
        @ColorRes
        public static final int v3_common_green = 0x7f0d00f6;
        @ColorRes
        public static final int viewfinder_border = 0x7f0d00f7;
        @ColorRes
        public static final int viewfinder_laser = 0x7f0d00f8;
        @ColorRes
        public static final int viewfinder_mask = 0x7f0d00f9;
        @ColorRes
        public static final int wallet_btn_white = 0x7f0d00fa;
        @ColorRes
        public static final int white = 0x7f0d00fb;
        @ColorRes
        public static final int widowColor = 0x7f0d00fc;
    }

}
