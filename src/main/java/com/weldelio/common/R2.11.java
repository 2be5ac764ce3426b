package com.weldelio.common;

/**
 * Holds resource IDs as compile-time int constants grouped by resource type, with one nested class
 * per type, so they can appear in annotation values and switch case labels. Each value must equal
 * the ID the resource packer assigned to that name in the same build. A stale value resolves to a
 * different resource, or to none, at run time.
 */
public final class R2 {

    /**
     * Attribute IDs. In this build every attribute shares the prefix 0x7F01. For example,
     * spanCount 2130772265 is 0x7F010129: package byte 0x7F, type byte 0x01, entry 0x0129. The
     * packer assigns these bytes per build, so no code should hard-code them.
     */
    public static final class attr {
        /**
         * The AttrRes annotation lets lint reject an ID of another resource type passed where an
         * attribute is expected. It has no effect at run time.
         */
        @android.support.annotation.AttrRes
        public static final int spanCount = 2130772265;
        @android.support.annotation.AttrRes
        public static final int spinBars = 2130772208;
        @android.support.annotation.AttrRes
        public static final int spinnerDropDownItemStyle = 2130772090;
        @android.support.annotation.AttrRes
        public static final int spinnerStyle = 2130772154;
        @android.support.annotation.AttrRes
        public static final int splitTrack = 2130772314;
        @android.support.annotation.AttrRes
        public static final int srcCompat = 2130772039;
        @android.support.annotation.AttrRes
        public static final int stackFromEnd = 2130772267;
        @android.support.annotation.AttrRes
        public static final int starCount = 2130772255;
        @android.support.annotation.AttrRes
        public static final int starEmpty = 2130772256;
        @android.support.annotation.AttrRes
        public static final int starFill = 2130772257;
        @android.support.annotation.AttrRes
        public static final int starHalf = 2130772258;
        @android.support.annotation.AttrRes
        public static final int starImageSize = 2130772253;
        @android.support.annotation.AttrRes
        public static final int starPadding = 2130772254;
        @android.support.annotation.AttrRes
        public static final int starStep = 2130772260;
        @android.support.annotation.AttrRes
        public static final int state_above_anchor = 2130772252;
        @android.support.annotation.AttrRes
        public static final int state_collapsed = 2130772035;
        @android.support.annotation.AttrRes
        public static final int state_collapsible = 2130772036;
        @android.support.annotation.AttrRes
        public static final int statusBarBackground = 2130772193;
        @android.support.annotation.AttrRes
        public static final int statusBarScrim = 2130772180;
        @android.support.annotation.AttrRes
        public static final int stepSize = 2130772261;
        @android.support.annotation.AttrRes
        public static final int subMenuArrow = 2130772244;
        @android.support.annotation.AttrRes
        public static final int submitBackground = 2130772288;
        /**
         * The fields are listed in name order, but the IDs are not sorted. For example, subtitle
         * 2130771992 (entry 0x18) is lower than spanCount above it (entry 0x129). Nothing may
         * assume that listing order matches numeric order.
         */
        @android.support.annotation.AttrRes
        public static final int subtitle = 2130771992;
        @android.support.annotation.AttrRes
        public static final int subtitleTextAppearance = 2130772348;
        @android.support.annotation.AttrRes
        public static final int subtitleTextColor = 2130772363;
        @android.support.annotation.AttrRes
        public static final int subtitleTextStyle = 2130771994;
        @android.support.annotation.AttrRes
        public static final int suggestionRowLayout = 2130772286;
        @android.support.annotation.AttrRes
        public static final int swipeActionLeft = 2130772298;
        @android.support.annotation.AttrRes
        public static final int swipeActionRight = 2130772299;
        @android.support.annotation.AttrRes
        public static final int swipeAnimationTime = 2130772291;
        @android.support.annotation.AttrRes
        public static final int swipeBackView = 2130772296;
        @android.support.annotation.AttrRes
        public static final int swipeCloseAllItemsWhenMoveList = 2130772294;
        @android.support.annotation.AttrRes
        public static final int swipeDrawableChecked = 2130772300;
        @android.support.annotation.AttrRes
        public static final int swipeDrawableUnchecked = 2130772301;
        @android.support.annotation.AttrRes
        public static final int swipeEnable = 2130772302;
        @android.support.annotation.AttrRes
        public static final int swipeFrontView = 2130772295;
        @android.support.annotation.AttrRes
        public static final int swipeMode = 2130772297;
        @android.support.annotation.AttrRes
        public static final int swipeOffsetLeft = 2130772292;
        @android.support.annotation.AttrRes
        public static final int swipeOffsetRight = 2130772293;
        @android.support.annotation.AttrRes
        public static final int swipeOpenOnLongPress = 2130772290;
        @android.support.annotation.AttrRes
        public static final int switchMinWidth = 2130772312;
        @android.support.annotation.AttrRes
        public static final int switchPadding = 2130772313;
        @android.support.annotation.AttrRes
        public static final int switchStyle = 2130772155;
        @android.support.annotation.AttrRes
        public static final int switchTextAppearance = 2130772311;
        @android.support.annotation.AttrRes
        public static final int tabBackground = 2130772319;
        @android.support.annotation.AttrRes
        public static final int tabContentStart = 2130772318;
        @android.support.annotation.AttrRes
        public static final int tabGravity = 2130772321;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorColor = 2130772316;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorHeight = 2130772317;
        @android.support.annotation.AttrRes
        public static final int tabMaxWidth = 2130772323;
        @android.support.annotation.AttrRes
        public static final int tabMinWidth = 2130772322;
        @android.support.annotation.AttrRes
        public static final int tabMode = 2130772320;
        @android.support.annotation.AttrRes
        public static final int tabPadding = 2130772331;
        @android.support.annotation.AttrRes
        public static final int tabPaddingBottom = 2130772330;
        @android.support.annotation.AttrRes
        public static final int tabPaddingEnd = 2130772329;
        @android.support.annotation.AttrRes
        public static final int tabPaddingStart = 2130772327;
        @android.support.annotation.AttrRes
        public static final int tabPaddingTop = 2130772328;
        @android.support.annotation.AttrRes
        public static final int tabSelectedTextColor = 2130772326;
        @android.support.annotation.AttrRes
        public static final int tabTextAppearance = 2130772324;
        @android.support.annotation.AttrRes
        public static final int tabTextColor = 2130772325;
        @android.support.annotation.AttrRes
        public static final int textAllCaps = 2130772043;
        @android.support.annotation.AttrRes
        public static final int textAppearanceLargePopupMenu = 2130772082;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItem = 2130772119;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItemSmall = 2130772120;
        @android.support.annotation.AttrRes
        public static final int textAppearancePopupMenuHeader = 2130772084;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130772109;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSearchResultTitle = 2130772108;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130772083;
        @android.support.annotation.AttrRes
        public static final int textColorAlertDialogListItem = 2130772139;
        @android.support.annotation.AttrRes
        public static final int textColorCenter = 2130772383;
        @android.support.annotation.AttrRes
        public static final int textColorError = 2130772206;
        @android.support.annotation.AttrRes
        public static final int textColorOut = 2130772382;
        @android.support.annotation.AttrRes
        public static final int textColorSearchUrl = 2130772110;
        @android.support.annotation.AttrRes
        public static final int textSize = 2130772381;
        @android.support.annotation.AttrRes
        public static final int text_padding = 2130772379;
        /**
         * A field named theme is legal here because it lives inside the nested attr class. It is
         * reached only as R2.attr.theme.
         */
        @android.support.annotation.AttrRes
        public static final int theme = 2130772366;
        @android.support.annotation.AttrRes
        public static final int theme_titlebar = 2130772346;
        @android.support.annotation.AttrRes
        public static final int thickness = 2130772214;
        @android.support.annotation.AttrRes
        public static final int thumbTextPadding = 2130772310;
        @android.support.annotation.AttrRes
        public static final int thumbTint = 2130772305;
        @android.support.annotation.AttrRes
        public static final int thumbTintMode = 2130772306;
        @android.support.annotation.AttrRes
        public static final int tickMark = 2130772040;
        @android.support.annotation.AttrRes
        public static final int tickMarkTint = 2130772041;
        @android.support.annotation.AttrRes
        public static final int tickMarkTintMode = 2130772042;
        /**
         * title 2130771989 is entry 0x15, one of the lowest attribute entries in this class.
         */
        @android.support.annotation.AttrRes
        public static final int title = 2130771989;
        @android.support.annotation.AttrRes
        public static final int titleEnabled = 2130772186;
        @android.support.annotation.AttrRes
        public static final int titleMargin = 2130772349;
        @android.support.annotation.AttrRes
        public static final int titleMarginBottom = 2130772353;
        @android.support.annotation.AttrRes
        public static final int titleMarginEnd = 2130772351;
        @android.support.annotation.AttrRes
        public static final int titleMarginStart = 2130772350;
        @android.support.annotation.AttrRes
        public static final int titleMarginTop = 2130772352;
        @android.support.annotation.AttrRes
        public static final int titleMargins = 2130772354;
        @android.support.annotation.AttrRes
        public static final int titleTextAppearance = 2130772347;
        @android.support.annotation.AttrRes
        public static final int titleTextColor = 2130772362;
        @android.support.annotation.AttrRes
        public static final int titleTextStyle = 2130771993;
        @android.support.annotation.AttrRes
        public static final int toolbarId = 2130772181;
        @android.support.annotation.AttrRes
        public static final int toolbarNavigationButtonStyle = 2130772102;
        @android.support.annotation.AttrRes
        public static final int toolbarStyle = 2130772101;
        @android.support.annotation.AttrRes
        public static final int top_left = 2130772200;
        @android.support.annotation.AttrRes
        public static final int top_right = 2130772201;
        @android.support.annotation.AttrRes
        public static final int track = 2130772307;
        @android.support.annotation.AttrRes
        public static final int trackTint = 2130772308;
        @android.support.annotation.AttrRes
        public static final int trackTintMode = 2130772309;
        @android.support.annotation.AttrRes
        public static final int type = 2130772026;
        @android.support.annotation.AttrRes
        public static final int useCompatPadding = 2130772219;
        @android.support.annotation.AttrRes
        public static final int useDefaultMargins = 2130772225;
        @android.support.annotation.AttrRes
        public static final int voiceIcon = 2130772284;
        @android.support.annotation.AttrRes
        public static final int windowActionBar = 2130772044;
        @android.support.annotation.AttrRes
        public static final int windowActionBarOverlay = 2130772046;
        @android.support.annotation.AttrRes
        public static final int windowActionModeOverlay = 2130772047;
        @android.support.annotation.AttrRes
        public static final int windowFixedHeightMajor = 2130772051;
        @android.support.annotation.AttrRes
        public static final int windowFixedHeightMinor = 2130772049;
        @android.support.annotation.AttrRes
        public static final int windowFixedWidthMajor = 2130772048;
        @android.support.annotation.AttrRes
        public static final int windowFixedWidthMinor = 2130772050;
        @android.support.annotation.AttrRes
        public static final int windowMinWidthMajor = 2130772052;
        @android.support.annotation.AttrRes
        public static final int windowMinWidthMinor = 2130772053;
        @android.support.annotation.AttrRes
        public static final int windowNoTitle = 2130772045;
    }

    /**
     * Array IDs. In this build every array shares the prefix 0x7F08. For example, closed_beta
     * 2131230746 is 0x7F08001A, which is entry 26.
     */
    public static final class array {
        /**
         * Because these are static final ints with literal initializers, the compiler copies each
         * value into every class that reads it. After a value changes, those classes must be
         * recompiled, or they keep the old ID.
         */
        @android.support.annotation.ArrayRes
        public static final int closed_beta = 2131230746;
        @android.support.annotation.ArrayRes
        public static final int dev = 2131230747;
        @android.support.annotation.ArrayRes
        public static final int local_phone_book_category_text = 2131230748;
        @android.support.annotation.ArrayRes
        public static final int plate_letter = 2131230749;
        @android.support.annotation.ArrayRes
        public static final int plate_region = 2131230750;
        @android.support.annotation.ArrayRes
        public static final int pre_product = 2131230751;
        @android.support.annotation.ArrayRes
        public static final int product = 2131230752;
        /**
         * smssdk_country_group_a through smssdk_country_group_z take the consecutive entries 0 to
         * 25 (2131230720 to 2131230745). The other arrays follow them at entries 26 to 35. This is
         * why closed_beta, listed first, has a higher ID than group_a.
         */
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_a = 2131230720;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_b = 2131230721;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_c = 2131230722;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_d = 2131230723;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_e = 2131230724;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_f = 2131230725;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_g = 2131230726;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_h = 2131230727;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_i = 2131230728;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_j = 2131230729;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_k = 2131230730;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_l = 2131230731;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_m = 2131230732;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_n = 2131230733;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_o = 2131230734;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_p = 2131230735;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_q = 2131230736;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_r = 2131230737;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_s = 2131230738;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_t = 2131230739;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_u = 2131230740;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_v = 2131230741;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_w = 2131230742;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_x = 2131230743;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_y = 2131230744;
        @android.support.annotation.ArrayRes
        public static final int smssdk_country_group_z = 2131230745;
        /**
         * special_area 2131230753 is entry 33. It sits between pre_product (entry 31) and test
         * (entry 34), which keeps the non-group arrays in name order.
         */
        @android.support.annotation.ArrayRes
        public static final int special_area = 2131230753;
        @android.support.annotation.ArrayRes
        public static final int test = 2131230754;
        /**
         * truck_type 2131230755 is entry 35, the highest array ID here. Adding an array resource
         * can shift this entry and others, so every value must be regenerated together.
         */
        @android.support.annotation.ArrayRes
        public static final int truck_type = 2131230755;
    }

    /**
     * Animation IDs. In this build every animation shares the prefix 0x7F05. Entries run
     * consecutively in name order from abc_fade_in 2131034112 (0x7F050000, entry 0) to
     * zoom_right_top_exit 2131034145 (entry 33).
     */
    public static final class anim {
        /**
         * The AnimRes annotation lets lint flag a non-animation ID passed where an animation
         * resource is expected. Values are still plain ints at run time, so a wrong ID compiles
         * and fails only when it is loaded.
         */
        @android.support.annotation.AnimRes
        public static final int abc_fade_in = 2131034112;
        @android.support.annotation.AnimRes
        public static final int abc_fade_out = 2131034113;
        @android.support.annotation.AnimRes
        public static final int abc_grow_fade_in_from_bottom = 2131034114;
        @android.support.annotation.AnimRes
        public static final int abc_popup_enter = 2131034115;
        @android.support.annotation.AnimRes
        public static final int abc_popup_exit = 2131034116;
        @android.support.annotation.AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 2131034117;
        @android.support.annotation.AnimRes
        public static final int abc_slide_in_bottom = 2131034118;
        @android.support.annotation.AnimRes
        public static final int abc_slide_in_top = 2131034119;
        @android.support.annotation.AnimRes
        public static final int abc_slide_out_bottom = 2131034120;
        @android.support.annotation.AnimRes
        public static final int abc_slide_out_top = 2131034121;
        /**
         * anim_no 2131034122 is entry 10. It is an ordinary animation resource ID, not a zero or
         * "no animation" sentinel. Code that needs to suppress a transition animation must pass
         * this ID or 0 explicitly.
         */
        @android.support.annotation.AnimRes
        public static final int anim_no = 2131034122;
        /**
         * The design_* entries 11 to 17 sit in the same animation type as the abc_* entries. A
         * name prefix does not imply a separate type byte; all share 0x7F05.
         */
        @android.support.annotation.AnimRes
        public static final int design_appbar_state_list_animator = 2131034123;
        @android.support.annotation.AnimRes
        public static final int design_bottom_sheet_slide_in = 2131034124;
        @android.support.annotation.AnimRes
        public static final int design_bottom_sheet_slide_out = 2131034125;
        @android.support.annotation.AnimRes
        public static final int design_fab_in = 2131034126;
        @android.support.annotation.AnimRes
        public static final int design_fab_out = 2131034127;
        @android.support.annotation.AnimRes
        public static final int design_snackbar_in = 2131034128;
        @android.support.annotation.AnimRes
        public static final int design_snackbar_out = 2131034129;
        /**
         * dialog_enter_anim (entry 18) and dialog_exit_anim (entry 19) are separate IDs. Swapping
         * them compiles without error because both carry the same AnimRes type.
         */
        @android.support.annotation.AnimRes
        public static final int dialog_enter_anim = 2131034130;
        @android.support.annotation.AnimRes
        public static final int dialog_exit_anim = 2131034131;
        /**
         * pophidden_anim (entry 20) is listed before popshow_anim (entry 21) only because of name
         * order. The order says nothing about which plays first.
         */
        @android.support.annotation.AnimRes
        public static final int pophidden_anim = 2131034132;
        @android.support.annotation.AnimRes
        public static final int popshow_anim = 2131034133;
        @android.support.annotation.AnimRes
        public static final int pull_down_out = 2131034134;
        @android.support.annotation.AnimRes
        public static final int push_up_in = 2131034135;
        /**
         * refresh_footer_rotate and refresh_header_rotate are entries 24 and 25. Renaming either
         * resource changes its position in name order and therefore the IDs of the entries after
         * it.
         */
        @android.support.annotation.AnimRes
        public static final int refresh_footer_rotate = 2131034136;
        @android.support.annotation.AnimRes
        public static final int refresh_header_rotate = 2131034137;
        /**
         * The slide_* entries 26 to 31 are distinct resources. Each in/out pair must be given its
         * own ID when used as an enter/exit pair.
         */
        @android.support.annotation.AnimRes
        public static final int slide_in_bottom = 2131034138;
        @android.support.annotation.AnimRes
        public static final int slide_in_right = 2131034139;
        @android.support.annotation.AnimRes
        public static final int slide_out_bottom = 2131034140;
        @android.support.annotation.AnimRes
        public static final int slide_out_left = 2131034141;
        @android.support.annotation.AnimRes
        public static final int slide_out_right = 2131034142;
        @android.support.annotation.AnimRes
        public static final int slide_out_top = 2131034143;
        @android.support.annotation.AnimRes
        public static final int zoom_center_exit = 2131034144;
        @android.support.annotation.AnimRes
        public static final int zoom_right_top_exit = 2131034145;
    }
}
