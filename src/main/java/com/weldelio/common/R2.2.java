package com.weldelio.common;

import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;

/**
 * Every field here is a static final int with a constant initializer, so Java treats it as a
 * compile-time constant. That lets the fields appear in annotation arguments and switch case
 * labels. It also means callers have the number copied into their own class files, so changing a
 * value here has no effect on code that is not recompiled.
 */
public final class R2 {
    public static final class style {
        /**
         * Annotations such as this one are kept only for static checking. At run time the field is
         * a bare int, and nothing stops an unrelated int from being passed in its place.
         */
        @StyleRes
        public static final int AbsListView_Common = 2131361954;
        @StyleRes
        public static final int ActivityTheme = 2131361955;
        @StyleRes
        public static final int AlertDialog_AppCompat = 2131361956;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 2131361957;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 2131361958;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 2131361959;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 2131361960;
        @StyleRes
        public static final int AppTheme = 2131361961;
        @StyleRes
        public static final int AppTheme_Base = 2131361962;
        @StyleRes
        public static final int AutoDialogTheme = 2131361963;
        @StyleRes
        public static final int AutoDialog_theme = 2131361964;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 2131361965;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 2131361966;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 2131361967;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 2131361968;
        @StyleRes
        public static final int Base_CardView = 2131361969;
        /**
         * This entry is listed before Base_DialogWindowTitle_AppCompat but holds the larger value,
         * 2131361971 against 2131361970. Code that walks these names alphabetically and expects
         * rising numbers would misorder them.
         */
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2131361971;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 2131361970;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 2131361856;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 2131361857;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 2131361858;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 2131361832;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 2131361859;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 2131361860;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 2131361861;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 2131361862;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 2131361863;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 2131361864;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 2131361804;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 2131361865;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131361805;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131361866;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131361867;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 2131361868;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131361806;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 2131361869;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2131361972;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131361870;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131361871;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 2131361872;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131361807;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 2131361873;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131361808;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 2131361874;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131361809;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131361942;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131361875;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131361876;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131361877;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131361878;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131361879;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131361880;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131361881;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131361950;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131361951;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131361943;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131361973;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131361882;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131361883;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131361884;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131361885;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131361886;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131361974;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131361887;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131361888;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 2131361979;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131361980;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2131361981;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131361982;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131361816;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131361817;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 2131361983;
        @StyleRes
        public static final int Base_Theme_AppCompat = 2131361889;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 2131361975;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 2131361810;
        /**
         * Base_Theme_AppCompat_DialogWhenLarge and its Light variant, at 2131361794 and
         * 2131361795, sit far below their neighbours in the listing. Numeric closeness says
         * nothing about which names are related.
         */
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131361794;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2131361811;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131361976;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131361812;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 2131361890;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131361977;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 2131361813;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131361795;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131361814;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131361978;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131361815;
        @StyleRes
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 2131361820;
        @StyleRes
        public static final int Base_V11_Theme_AppCompat_Dialog = 2131361818;
        @StyleRes
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131361819;
        @StyleRes
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131361828;
        @StyleRes
        public static final int Base_V12_Widget_AppCompat_EditText = 2131361829;
        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131361895;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat = 2131361891;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog = 2131361892;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light = 2131361893;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131361894;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat = 2131361940;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light = 2131361941;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat = 2131361944;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light = 2131361945;
        @StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131361988;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat = 2131361984;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog = 2131361985;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light = 2131361986;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131361987;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131361989;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText = 2131361990;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar = 2131361991;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131361992;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131361993;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131361896;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131361897;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton = 2131361898;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131361899;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131361900;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionMode = 2131361994;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2131361995;
        @StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131361830;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button = 2131361901;
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar = 2131361905;
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131361997;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless = 2131361902;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131361903;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131361996;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored = 2131361946;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Small = 2131361904;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131361906;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131361907;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131361998;
        /**
         * This is the smallest style value in the class, 2131361792. It is listed in the middle
         * rather than first, which shows again that position in the listing carries no meaning.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131361792;
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131361999;
        @StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131361908;
        @StyleRes
        public static final int Base_Widget_AppCompat_EditText = 2131361831;
        @StyleRes
        public static final int Base_Widget_AppCompat_ImageButton = 2131361909;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2131362000;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131362001;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131362002;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131361910;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131361911;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131361912;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131361913;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131361914;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListMenuView = 2131362003;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2131361915;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView = 2131361916;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2131361917;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu = 2131361918;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu = 2131361919;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131361920;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow = 2131362004;
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar = 2131361821;
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131361822;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar = 2131361921;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131361947;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2131361948;
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView = 2131362005;
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131362006;
        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar = 2131361922;
        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131362007;
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner = 2131361923;
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131361796;
        @StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131361924;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar = 2131362008;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131361925;
        @StyleRes
        public static final int Base_Widget_Design_AppBarLayout = 2131362009;
        @StyleRes
        public static final int Base_Widget_Design_TabLayout = 2131362010;
        @StyleRes
        public static final int BlueStyle = 2131362011;
        @StyleRes
        public static final int BtnCheckCode = 2131362012;
        @StyleRes
        public static final int BtnLargeWithCorner = 2131362013;
        @StyleRes
        public static final int BtnLargeWithSquare = 2131362014;
        @StyleRes
        public static final int BtnNotProjectionStyle = 2131362015;
        @StyleRes
        public static final int CameraTheme = 2131362016;
        @StyleRes
        public static final int CardView = 2131361949;
        @StyleRes
        public static final int CardView_Dark = 2131362017;
        @StyleRes
        public static final int CardView_Light = 2131362018;
        @StyleRes
        public static final int CustomRatingBar_13 = 2131362019;
        @StyleRes
        public static final int CustomRatingbar = 2131362020;
        @StyleRes
        public static final int DefaultDialog = 2131362021;
        @StyleRes
        public static final int DefaultRootLayout = 2131362022;
        @StyleRes
        public static final int DefaultText = 2131362023;
        @StyleRes
        public static final int DialogActivityCommon = 2131362024;
        @StyleRes
        public static final int Dialog_Dim2 = 2131362025;
        @StyleRes
        public static final int EditTextRegister = 2131362026;
        @StyleRes
        public static final int EditTextResetPassword = 2131362027;
        @StyleRes
        public static final int GetVerifyCode_Btn_Common = 2131362028;
        @StyleRes
        public static final int GreenStyle = 2131362029;
        @StyleRes
        public static final int HomeFragment_Primary_Btn_Style = 2131362030;
        @StyleRes
        public static final int IvDeleteIcon = 2131362031;
        @StyleRes
        public static final int Iv_password_display_divider = 2131362032;
        @StyleRes
        public static final int LLCenterPaddingLR12 = 2131362033;
        @StyleRes
        public static final int LL_Weight_1_Width_0 = 2131362034;
        @StyleRes
        public static final int Layout_Match_Match = 2131362035;
        @StyleRes
        public static final int Layout_Match_Wrap = 2131362036;
        @StyleRes
        public static final int Layout_Wrap_Match = 2131362037;
        @StyleRes
        public static final int Layout_Wrap_Wrap = 2131362038;
        /**
         * This holds the largest style value shown, 2131362039. A new style constant with a higher
         * value would not have to be placed after it.
         */
        @StyleRes
        public static final int LibsTheme = 2131362039;
    }

    /**
     * Unlike style, these constants are not resource IDs. They are small positions into an
     * attribute array, so the same number appears under several prefixes, for example
     * View_android_theme, ViewStubCompat_android_id, myWebView_error_btn_text and
     * wheelview_gravity are all 0. A value only means something when read against the attribute
     * array of its own prefix. Using a wheelview index against a View array reads whatever
     * attribute happens to sit at that position.
     */
    public static final class styleable {
        /**
         * Within the View group the indices run 0 to 4 with no repeats. They are not listed in
         * index order, since focusable at 1 comes before theme at 0. Code reading these by
         * position must use the named constant, not the listing order.
         */
        @StyleableRes
        public static final int View_android_focusable = 1;
        @StyleableRes
        public static final int View_android_theme = 0;
        @StyleableRes
        public static final int View_paddingEnd = 3;
        @StyleableRes
        public static final int View_paddingStart = 2;
        @StyleableRes
        public static final int View_theme = 4;
        /**
         * The ViewPagerTitle indices shown run from 1 to 10, each used once. The color pair at 6
         * and 7 and the size pair at 3 and 4 sit apart from their related entries, so they cannot
         * be read as one block by a single offset.
         */
        @StyleableRes
        public static final int ViewPagerTitle_defaultTextViewColor = 1;
        @StyleableRes
        public static final int ViewPagerTitle_defaultTextViewSize = 3;
        @StyleableRes
        public static final int ViewPagerTitle_item_margins = 5;
        @StyleableRes
        public static final int ViewPagerTitle_line_end_color = 7;
        @StyleableRes
        public static final int ViewPagerTitle_line_height = 8;
        @StyleableRes
        public static final int ViewPagerTitle_line_start_color = 6;
        @StyleableRes
        public static final int ViewPagerTitle_line_width = 9;
        @StyleableRes
        public static final int ViewPagerTitle_selectedTextViewColor = 2;
        @StyleableRes
        public static final int ViewPagerTitle_selectedTextViewSize = 4;
        @StyleableRes
        public static final int ViewPagerTitle_text_padding = 10;
        /**
         * ViewStubCompat uses indices 0 to 2, and android_layout at 1 sits between android_id at 0
         * and android_inflatedId at 2 despite being listed last. A lookup that assumes
         * alphabetical order would swap layout and inflatedId.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 0;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 2;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 1;
        /**
         * The myWebView indices run 0 to 5 in the same order the names are listed. This is the
         * only group shown where listing order and index order agree.
         */
        @StyleableRes
        public static final int myWebView_error_btn_text = 0;
        @StyleableRes
        public static final int myWebView_error_btn_text_size = 1;
        @StyleableRes
        public static final int myWebView_error_text = 2;
        @StyleableRes
        public static final int myWebView_error_text_size = 3;
        @StyleableRes
        public static final int myWebView_progress_color = 4;
        @StyleableRes
        public static final int myWebView_progress_height = 5;
        /**
         * The wheelview indices cover 0 to 4 but in nearly reverse listing order. dividerColor,
         * listed first, is 4, and gravity, listed second, is 0. Each constant must be matched by
         * name when reading a TypedArray.
         */
        @StyleableRes
        public static final int wheelview_dividerColor = 4;
        @StyleableRes
        public static final int wheelview_gravity = 0;
        @StyleableRes
        public static final int wheelview_textColorCenter = 3;
        @StyleableRes
        public static final int wheelview_textColorOut = 2;
        @StyleableRes
        public static final int wheelview_textSize = 1;
    }
}
