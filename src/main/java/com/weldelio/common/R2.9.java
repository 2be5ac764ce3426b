package com.weldelio.common;

import android.support.annotation.DimenRes;

/**
 * Holds resource ids as int constants. Every field is static final and set from a literal, so each
 * one is a compile-time constant. That lets it be used in annotation arguments and in switch case
 * labels. It also means the value is copied into every class that reads it, so a changed value
 * reaches callers only after they are recompiled.
 */
public final class R2 {
    /**
     * Named in lowercase to match the resource type, so references read as R2.dimen.name. It holds
     * only ids, not sizes. The actual size is looked up from Resources at runtime and can differ
     * per screen density and configuration. An id with no matching resource in the running app
     * makes that lookup throw Resources.NotFoundException.
     */
    public static final class dimen {
        /**
         * Lets lint warn when a constant is passed where another resource type, or a raw pixel
         * count, is expected. It does not change the stored value.
         */
        @DimenRes
        public static final int cardview_default_radius=0x7f0900a2;
        @DimenRes
        public static final int common_dialog_both_horizontal_margin=0x7f0900a3;

        @DimenRes
        public static final int common_dialog_confirm_size=0x7f0900a4;

        @DimenRes
        public static final int common_dialog_confirm_size2=0x7f0900a5;

        @DimenRes
        public static final int common_dialog_content_line_space=0x7f0900a6;

        @DimenRes
        public static final int common_dialog_content_size=0x7f0900a7;

        @DimenRes
        public static final int common_dialog_height=0x7f0900a8;

        @DimenRes
        public static final int common_dialog_root_horizontal_margin=0x7f0900a9;

        @DimenRes
        public static final int common_dialog_root_tv_padding_left=0x7f0900aa;

        @DimenRes
        public static final int common_dialog_single_horizontal_margin=0x7f0900ab;

        @DimenRes
        public static final int common_dialog_single_horizontal_padding=0x7f0900ac;

        @DimenRes
        public static final int def_height=0x7f0900ad;
        @DimenRes
        public static final int default_gap=0x7f0900ae;
        @DimenRes
        public static final int design_appbar_elevation=0x7f0900af;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width=0x7f0900b0;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size=0x7f0900b1;

        @DimenRes
        public static final int design_bottom_navigation_height=0x7f0900b2;

        @DimenRes
        public static final int design_bottom_navigation_item_max_width=0x7f0900b3;

        @DimenRes
        public static final int design_bottom_navigation_item_min_width=0x7f0900b4;

        @DimenRes
        public static final int design_bottom_navigation_margin=0x7f0900b5;

        @DimenRes
        public static final int design_bottom_navigation_text_size=0x7f0900b6;

        @DimenRes
        public static final int design_bottom_sheet_modal_elevation=0x7f0900b7;

        @DimenRes
        public static final int design_bottom_sheet_peek_height_min=0x7f0900b8;

        @DimenRes
        public static final int design_fab_border_width=0x7f0900b9;

        @DimenRes
        public static final int design_fab_elevation=0x7f0900ba;

        @DimenRes
        public static final int design_fab_image_size=0x7f0900bb;

        @DimenRes
        public static final int design_fab_size_mini=0x7f0900bc;

        @DimenRes
        public static final int design_fab_size_normal=0x7f0900bd;

        @DimenRes
        public static final int design_fab_translation_z_pressed=0x7f0900be;

        @DimenRes
        public static final int design_navigation_elevation=0x7f0900bf;

        @DimenRes
        public static final int design_navigation_icon_padding=0x7f0900c0;

        @DimenRes
        public static final int design_navigation_icon_size=0x7f0900c1;
        /**
         * Fields are ordered by name, not by value, so neighbouring fields do not have
         * neighbouring ids. For example, 0x7f09004d sits between 0x7f0900c1 and 0x7f0900c2. Never
         * derive one id from another by adding an offset; always reference the field by name.
         */
        @DimenRes
        public static final int design_navigation_max_width=0x7f09004d;
        @DimenRes
        public static final int design_navigation_padding_bottom=0x7f0900c2;

        @DimenRes
        public static final int design_navigation_separator_vertical_padding=0x7f0900c3;

        @DimenRes
        public static final int design_snackbar_action_inline_max_width=0x7f09004e;

        @DimenRes
        public static final int design_snackbar_background_corner_radius=0x7f09004f;

        @DimenRes
        public static final int design_snackbar_elevation=0x7f0900c4;

        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal=0x7f090050;

        @DimenRes
        public static final int design_snackbar_max_width=0x7f090051;

        @DimenRes
        public static final int design_snackbar_min_width=0x7f090052;

        @DimenRes
        public static final int design_snackbar_padding_horizontal=0x7f0900c5;

        @DimenRes
        public static final int design_snackbar_padding_vertical=0x7f0900c6;

        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines=0x7f090053;

        @DimenRes
        public static final int design_snackbar_text_size=0x7f0900c7;

        @DimenRes
        public static final int design_tab_max_width=0x7f0900c8;

        @DimenRes
        public static final int design_tab_scrollable_min_width=0x7f090054;

        @DimenRes
        public static final int design_tab_text_size=0x7f0900c9;

        @DimenRes
        public static final int design_tab_text_size_2line=0x7f0900ca;

        /**
         * Declared in the dimen table even though the name mentions alpha. Any lookup must
         * therefore use this id as a dimension resource; lint flags it where a color or other
         * resource type is expected.
         */
        @DimenRes
        public static final int disabled_alpha_material_dark=0x7f0900cb;

        @DimenRes
        public static final int disabled_alpha_material_light=0x7f0900cc;

        /**
         * The literal is a resource id, not the size the name suggests. For example, dp10 holds
         * 0x7f09000f, not 10. Passing it straight to a setter that expects pixels sets a huge,
         * meaningless size instead of failing.
         */
        @DimenRes
        public static final int dp02=0x7f09000c;

        @DimenRes
        public static final int dp05=0x7f09000d;

        @DimenRes
        public static final int dp1=0x7f09000e;

        @DimenRes
        public static final int dp10=0x7f09000f;

        @DimenRes
        public static final int dp100=0x7f090010;

        @DimenRes
        public static final int dp110=0x7f090011;

        @DimenRes
        public static final int dp12=0x7f090012;

        @DimenRes
        public static final int dp130=0x7f090013;

        @DimenRes
        public static final int dp14=0x7f090014;

        @DimenRes
        public static final int dp15=0x7f090015;

        @DimenRes
        public static final int dp150=0x7f090016;

        @DimenRes
        public static final int dp16=0x7f090017;

        @DimenRes
        public static final int dp18=0x7f090018;

        @DimenRes
        public static final int dp2=0x7f090019;

        @DimenRes
        public static final int dp20=0x7f09001a;

        @DimenRes
        public static final int dp200=0x7f09001b;

        @DimenRes
        public static final int dp22=0x7f09001c;

        @DimenRes
        public static final int dp25=0x7f09001d;

        @DimenRes
        public static final int dp28=0x7f09001e;

        @DimenRes
        public static final int dp3=0x7f09001f;

        @DimenRes
        public static final int dp30=0x7f090020;

        @DimenRes
        public static final int dp300=0x7f090021;

        @DimenRes
        public static final int dp32=0x7f090022;

        @DimenRes
        public static final int dp320=0x7f090023;

        @DimenRes
        public static final int dp34=0x7f090024;

        @DimenRes
        public static final int dp360=0x7f090025;

        @DimenRes
        public static final int dp38=0x7f090026;

        @DimenRes
        public static final int dp4=0x7f090027;

        @DimenRes
        public static final int dp40=0x7f090028;

        @DimenRes
        public static final int dp400=0x7f090029;

        @DimenRes
        public static final int dp44=0x7f09002a;

        @DimenRes
        public static final int dp440=0x7f09002b;

        @DimenRes
        public static final int dp48=0x7f09002c;

        @DimenRes
        public static final int dp5=0x7f09002d;

        @DimenRes
        public static final int dp50=0x7f09002e;

        @DimenRes
        public static final int dp52=0x7f09002f;

        @DimenRes
        public static final int dp6=0x7f090030;

        @DimenRes
        public static final int dp60=0x7f090031;

        @DimenRes
        public static final int dp62=0x7f090032;

        @DimenRes
        public static final int dp64=0x7f090033;

        @DimenRes
        public static final int dp65=0x7f090034;

        @DimenRes
        public static final int dp7=0x7f090035;

        @DimenRes
        public static final int dp70=0x7f090036;

        @DimenRes
        public static final int dp8=0x7f090037;

        @DimenRes
        public static final int dp80=0x7f090038;

        @DimenRes
        public static final int dp90=0x7f090039;

        /**
         * dp_10 (0x7f0900cd) and dp10 (0x7f09000f) are separate ids and can resolve to different
         * sizes. The same holds for dp_4/dp4, dp_40/dp40, sp_12/sp12, sp_14/sp14, sp_16/sp16,
         * radius_4/radius4 and radius_5/radius5. Switching a reference between such pairs can
         * change the layout.
         */
        @DimenRes
        public static final int dp_10=0x7f0900cd;

        @DimenRes
        public static final int dp_4=0x7f0900ce;

        @DimenRes
        public static final int dp_40=0x7f0900cf;

        @DimenRes
        public static final int dp_72=0x7f0900d0;

        @DimenRes
        public static final int edit_code_height=0x7f0900d1;

        @DimenRes
        public static final int eight_dp=0x7f0900d2;

        @DimenRes
        public static final int folder_cover_size=0x7f0900d3;

        @DimenRes
        public static final int folder_padding=0x7f0900d4;

        @DimenRes
        public static final int height_40=0x7f0900d5;

        @DimenRes
        public static final int height_44=0x7f0900d6;

        @DimenRes
        public static final int height_48=0x7f0900d7;

        @DimenRes
        public static final int height_60=0x7f0900d8;

        @DimenRes
        public static final int heigth_143=0x7f0900d9;

        @DimenRes
        public static final int highlight_alpha_material_colored=0x7f0900da;

        @DimenRes
        public static final int highlight_alpha_material_dark=0x7f0900db;

        @DimenRes
        public static final int highlight_alpha_material_light=0x7f0900dc;

        @DimenRes
        public static final int hight_57=0x7f0900dd;

        @DimenRes
        public static final int hint_alpha_material_dark=0x7f0900de;

        @DimenRes
        public static final int hint_alpha_material_light=0x7f0900df;

        @DimenRes
        public static final int hint_pressed_alpha_material_dark=0x7f0900e0;

        @DimenRes
        public static final int hint_pressed_alpha_material_light=0x7f0900e1;

        @DimenRes
        public static final int image_size=0x7f0900e2;

        @DimenRes
        public static final int img_height=0x7f0900e3;

        @DimenRes
        public static final int img_height1=0x7f0900e4;

        @DimenRes
        public static final int img_height2=0x7f0900e5;

        @DimenRes
        public static final int img_height_main=0x7f0900e6;

        @DimenRes
        public static final int img_height_main1=0x7f0900e7;

        @DimenRes
        public static final int img_width=0x7f0900e8;

        @DimenRes
        public static final int img_width1=0x7f0900e9;

        @DimenRes
        public static final int img_width2=0x7f0900ea;

        @DimenRes
        public static final int img_width_main=0x7f0900eb;

        @DimenRes
        public static final int img_width_main1=0x7f0900ec;

        @DimenRes
        public static final int img_widthandheight=0x7f0900ed;

        @DimenRes
        public static final int img_widthandheight1=0x7f0900ee;

        @DimenRes
        public static final int img_widthandheight2=0x7f0900ef;

        @DimenRes
        public static final int img_widthandheight3=0x7f0900f0;

        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f0900f1;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity=0x7f0900f2;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity=0x7f0900f3;

        @DimenRes
        public static final int notification_action_icon_size=0x7f0900f4;

        @DimenRes
        public static final int notification_action_text_size=0x7f0900f5;

        @DimenRes
        public static final int notification_big_circle_margin=0x7f0900f6;

        @DimenRes
        public static final int notification_content_margin_start=0x7f090059;

        @DimenRes
        public static final int notification_large_icon_height=0x7f0900f7;

        @DimenRes
        public static final int notification_large_icon_width=0x7f0900f8;

        @DimenRes
        public static final int notification_main_column_padding_top=0x7f09005a;

        @DimenRes
        public static final int notification_media_narrow_margin=0x7f09005b;

        @DimenRes
        public static final int notification_right_icon_size=0x7f0900f9;

        @DimenRes
        public static final int notification_right_side_padding_top=0x7f090055;

        @DimenRes
        public static final int notification_small_icon_background_padding=0x7f0900fa;

        @DimenRes
        public static final int notification_small_icon_size_as_large=0x7f0900fb;

        @DimenRes
        public static final int notification_subtext_size=0x7f0900fc;

        @DimenRes
        public static final int notification_top_pad=0x7f0900fd;

        @DimenRes
        public static final int notification_top_pad_large_text=0x7f0900fe;

        @DimenRes
        public static final int order_state_height=0x7f0900ff;

        @DimenRes
        public static final int parting_line_heigth=0x7f090100;

        @DimenRes
        public static final int parting_line_width=0x7f090101;

        @DimenRes
        public static final int password_display_border_width=0x7f090102;

        @DimenRes
        public static final int password_display_divider_width=0x7f090103;

        @DimenRes
        public static final int password_display_height=0x7f090104;

        @DimenRes
        public static final int password_panel_divider_width=0x7f090105;

        @DimenRes
        public static final int password_panel_item_height=0x7f090106;

        @DimenRes
        public static final int password_widget_vertical_padding=0x7f090107;

        @DimenRes
        public static final int pickerview_textsize=0x7f090108;

        @DimenRes
        public static final int pickerview_topbar_btn_textsize=0x7f090109;

        @DimenRes
        public static final int pickerview_topbar_height=0x7f09010a;

        @DimenRes
        public static final int pickerview_topbar_paddingleft=0x7f09010b;

        @DimenRes
        public static final int pickerview_topbar_paddingright=0x7f09010c;

        @DimenRes
        public static final int pickerview_topbar_title_textsize=0x7f09010d;

        @DimenRes
        public static final int radius1=0x7f09010e;

        @DimenRes
        public static final int radius2=0x7f09010f;

        @DimenRes
        public static final int radius25=0x7f090110;

        @DimenRes
        public static final int radius3=0x7f090111;

        @DimenRes
        public static final int radius4=0x7f090112;

        @DimenRes
        public static final int radius5=0x7f090113;

        @DimenRes
        public static final int radius_10=0x7f090114;

        @DimenRes
        public static final int radius_100=0x7f090115;

        @DimenRes
        public static final int radius_20=0x7f090116;

        @DimenRes
        public static final int radius_4=0x7f090117;

        @DimenRes
        public static final int radius_5=0x7f090118;

        /**
         * Whether a size follows the user's font-scale setting depends on the unit declared in the
         * resource file, not on the sp or dp prefix of the field name.
         */
        @DimenRes
        public static final int sp10=0x7f09003a;

        @DimenRes
        public static final int sp11=0x7f09003b;

        @DimenRes
        public static final int sp12=0x7f09003c;

        @DimenRes
        public static final int sp13=0x7f09003d;

        @DimenRes
        public static final int sp14=0x7f09003e;

        @DimenRes
        public static final int sp15=0x7f09003f;

        @DimenRes
        public static final int sp16=0x7f090040;

        @DimenRes
        public static final int sp18=0x7f090041;

        @DimenRes
        public static final int sp20=0x7f090042;

        @DimenRes
        public static final int sp24=0x7f090043;

        @DimenRes
        public static final int sp26=0x7f090044;

        @DimenRes
        public static final int sp30=0x7f090045;

        @DimenRes
        public static final int sp36=0x7f090046;

        @DimenRes
        public static final int sp50=0x7f090047;

        @DimenRes
        public static final int sp60=0x7f090048;

        /**
         * Separate from sp12 (0x7f09003c), as noted for the dp_ fields.
         */
        @DimenRes
        public static final int sp_12=0x7f090119;

        @DimenRes
        public static final int sp_14=0x7f09011a;

        @DimenRes
        public static final int sp_16=0x7f09011b;

        /**
         * The names in this class do not group sizes by role. spacing_, text_size, dp and height_
         * fields may refer to equal or different sizes, so the name alone cannot tell you whether
         * two fields are interchangeable.
         */
        @DimenRes
        public static final int space_size=0x7f09011c;

        @DimenRes
        public static final int spacing_1=0x7f09011d;

        @DimenRes
        public static final int spacing_10=0x7f09011e;

        @DimenRes
        public static final int spacing_100=0x7f09011f;

        @DimenRes
        public static final int spacing_11=0x7f090120;

        @DimenRes
        public static final int spacing_12=0x7f090121;

        @DimenRes
        public static final int spacing_13=0x7f090122;

        @DimenRes
        public static final int spacing_14=0x7f090123;

        @DimenRes
        public static final int spacing_15=0x7f090124;

        @DimenRes
        public static final int spacing_16=0x7f090125;

        @DimenRes
        public static final int spacing_17=0x7f090126;

        @DimenRes
        public static final int spacing_18=0x7f090127;

        @DimenRes
        public static final int spacing_2=0x7f090128;

        @DimenRes
        public static final int spacing_20=0x7f090129;

        @DimenRes
        public static final int spacing_21=0x7f09012a;

        @DimenRes
        public static final int spacing_22=0x7f09012b;

        @DimenRes
        public static final int spacing_23=0x7f09012c;

        @DimenRes
        public static final int spacing_24=0x7f09012d;

        @DimenRes
        public static final int spacing_25=0x7f09012e;

        @DimenRes
        public static final int spacing_28=0x7f09012f;

        @DimenRes
        public static final int spacing_280=0x7f090130;

        /**
         * A px-suffixed name says nothing about the unit actually stored. Read it through the same
         * Resources lookup as every other id here.
         */
        @DimenRes
        public static final int spacing_2px=0x7f090131;

        @DimenRes
        public static final int spacing_3=0x7f090132;

        @DimenRes
        public static final int spacing_30=0x7f090133;

        @DimenRes
        public static final int spacing_31=0x7f090134;

        @DimenRes
        public static final int spacing_32=0x7f090135;

        @DimenRes
        public static final int spacing_36=0x7f090136;

        @DimenRes
        public static final int spacing_38=0x7f090137;

        @DimenRes
        public static final int spacing_4=0x7f090138;

        @DimenRes
        public static final int spacing_40=0x7f090139;

        @DimenRes
        public static final int spacing_41=0x7f09013a;

        @DimenRes
        public static final int spacing_45=0x7f09013b;

        @DimenRes
        public static final int spacing_5=0x7f09013c;

        @DimenRes
        public static final int spacing_50=0x7f09013d;

        @DimenRes
        public static final int spacing_57=0x7f09013e;

        @DimenRes
        public static final int spacing_6=0x7f09013f;

        @DimenRes
        public static final int spacing_60=0x7f090140;

        @DimenRes
        public static final int spacing_64=0x7f090141;

        @DimenRes
        public static final int spacing_66=0x7f090142;

        @DimenRes
        public static final int spacing_7=0x7f090143;

        @DimenRes
        public static final int spacing_77=0x7f090144;

        @DimenRes
        public static final int spacing_8=0x7f090145;

        @DimenRes
        public static final int spacing_80=0x7f090146;

        @DimenRes
        public static final int spacing_9=0x7f090147;

        @DimenRes
        public static final int spacing_refresh_left=0x7f090148;

        /**
         * This is an id like every other field here. A size resolved from it is whatever the
         * resource files declare for the current configuration, not a value measured from the
         * device at runtime.
         */
        @DimenRes
        public static final int status_bar_height=0x7f090058;

        @DimenRes
        public static final int tablayout_image_size=0x7f090149;

        @DimenRes
        public static final int tablayout_item_height=0x7f09014a;

        @DimenRes
        public static final int tablayout_item_width=0x7f09014b;

        @DimenRes
        public static final int text_height=0x7f09014c;

        @DimenRes
        public static final int text_minwidth=0x7f09014d;

        @DimenRes
        public static final int text_padding1=0x7f09014e;

        @DimenRes
        public static final int text_padding2=0x7f09014f;

        @DimenRes
        public static final int text_padding3=0x7f090150;

        @DimenRes
        public static final int text_padding4=0x7f090151;

        @DimenRes
        public static final int text_size0=0x7f090152;

        @DimenRes
        public static final int text_size1=0x7f090153;

        @DimenRes
        public static final int text_size10=0x7f090154;

        @DimenRes
        public static final int text_size11=0x7f090155;

        @DimenRes
        public static final int text_size12=0x7f090156;

        @DimenRes
        public static final int text_size13=0x7f090157;

        @DimenRes
        public static final int text_size14=0x7f090158;

        @DimenRes
        public static final int text_size15=0x7f090159;

        @DimenRes
        public static final int text_size16=0x7f09015a;

        @DimenRes
        public static final int text_size17=0x7f09015b;

        @DimenRes
        public static final int text_size18=0x7f09015c;

        @DimenRes
        public static final int text_size19=0x7f09015d;

        @DimenRes
        public static final int text_size2=0x7f09015e;

        @DimenRes
        public static final int text_size20=0x7f09015f;

        @DimenRes
        public static final int text_size21=0x7f090160;

        @DimenRes
        public static final int text_size22=0x7f090161;

        @DimenRes
        public static final int text_size24=0x7f090162;

        @DimenRes
        public static final int text_size26=0x7f090163;

        @DimenRes
        public static final int text_size28=0x7f090164;

        @DimenRes
        public static final int text_size3=0x7f090165;

        @DimenRes
        public static final int text_size4=0x7f090166;

        @DimenRes
        public static final int text_size5=0x7f090167;

        @DimenRes
        public static final int text_size6=0x7f090168;

        @DimenRes
        public static final int text_size7=0x7f090169;

        @DimenRes
        public static final int text_size70=0x7f09016a;

        @DimenRes
        public static final int text_size8=0x7f09016b;

        @DimenRes
        public static final int text_size9=0x7f09016c;

        @DimenRes
        public static final int text_width=0x7f09016d;

        @DimenRes
        public static final int text_width1=0x7f09016e;

        @DimenRes
        public static final int textsize_middle=0x7f09016f;

        @DimenRes
        public static final int textsize_timewheel=0x7f090170;

        @DimenRes
        public static final int title_bar_avatar_height=0x7f090171;

        @DimenRes
        public static final int title_bar_height=0x7f090172;

        @DimenRes
        public static final int title_bar_padding1=0x7f090173;

        @DimenRes
        public static final int title_bar_padding2=0x7f090174;

        @DimenRes
        public static final int title_bar_right_image_height_inside=0x7f090175;

        @DimenRes
        public static final int title_bar_side_font_size=0x7f090176;

        @DimenRes
        public static final int titlebar_height2=0x7f090177;

        @DimenRes
        public static final int titlebar_heigth=0x7f090178;

        @DimenRes
        public static final int toast_hover=0x7f090179;

    }
}
