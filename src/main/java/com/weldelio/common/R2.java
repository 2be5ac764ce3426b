package com.weldelio.common;

import android.support.annotation.StyleableRes;

/**
 * Generated resource-ID class. The nested styleable class holds the indices of
 * styleable attribute arrays for various view components.
 */
public final class R2 {
    /**
     * Every field is a position inside one attribute array, not a resource ID. The name before the
     * final attribute name says which array it belongs to. A value means nothing without that
     * array, since 0, 1 and 2 each appear under dozens of prefixes. These are static final ints
     * set from literals, so Java copies the value into every class that reads one. A changed value
     * reaches a caller only after that caller is recompiled, and the constants are also legal as
     * switch labels and annotation arguments.
     */
    public static final class styleable {
        /**
         * CoordinatorLayout has only index 1 here. The array it indexes therefore has at least two
         * entries, and the one at position 0 has no name in this class.
         */
        @StyleableRes public static final int CoordinatorLayout_statusBarBackground = 0x00000001;
        @StyleableRes public static final int CornersWebView_bottom_left = 0x00000002;
        @StyleableRes public static final int CornersWebView_bottom_right = 0x00000003;
        /**
         * Indices follow position in the array, not the alphabetical order the names are listed
         * in. Here top_left is 0, top_right 1, bottom_left 2 and bottom_right 3. Sorting or
         * renaming the constants must not carry their values along by listing order.
         */
        @StyleableRes public static final int CornersWebView_top_left = 0x00000000;
        @StyleableRes public static final int CornersWebView_top_right = 0x00000001;
        @StyleableRes public static final int DesignTheme_bottomSheetDialogTheme = 0x00000000;
        @StyleableRes public static final int DesignTheme_bottomSheetStyle = 0x00000001;
        @StyleableRes public static final int DesignTheme_textColorError = 0x00000002;
        @StyleableRes public static final int DrawerArrowToggle_arrowHeadLength = 0x00000004;
        @StyleableRes public static final int DrawerArrowToggle_arrowShaftLength = 0x00000005;
        @StyleableRes public static final int DrawerArrowToggle_barLength = 0x00000006;
        @StyleableRes public static final int DrawerArrowToggle_color = 0x00000000;
        @StyleableRes public static final int DrawerArrowToggle_drawableSize = 0x00000002;
        @StyleableRes public static final int DrawerArrowToggle_gapBetweenBars = 0x00000003;
        @StyleableRes public static final int DrawerArrowToggle_spinBars = 0x00000001;
        @StyleableRes public static final int DrawerArrowToggle_thickness = 0x00000007;
        /**
         * FloatingActionButton_Behavior_Layout is its own array, separate from
         * FloatingActionButton. That is why both behavior_autoHide here and
         * FloatingActionButton_elevation below are 0. Read the whole prefix up to the attribute
         * name, not only its first word.
         */
        @StyleableRes public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00000000;
        @StyleableRes public static final int FloatingActionButton_backgroundTint = 0x00000006;
        @StyleableRes public static final int FloatingActionButton_backgroundTintMode = 0x00000007;
        @StyleableRes public static final int FloatingActionButton_borderWidth = 0x00000004;
        @StyleableRes public static final int FloatingActionButton_elevation = 0x00000000;
        @StyleableRes public static final int FloatingActionButton_fabSize = 0x00000002;
        @StyleableRes public static final int FloatingActionButton_pressedTranslationZ = 0x00000003;
        @StyleableRes public static final int FloatingActionButton_rippleColor = 0x00000001;
        @StyleableRes public static final int FloatingActionButton_useCompatPadding = 0x00000005;
        /**
         * Names with android_ after the prefix are platform attributes. In every group here they
         * take the lowest indices and the group's own attributes follow. For example,
         * ForegroundLinearLayout has foreground at 0 and foregroundGravity at 1, then
         * foregroundInsidePadding at 2. LinearLayoutCompat has five platform entries at 0 to 4,
         * then divider at 5 through dividerPadding at 8.
         */
        @StyleableRes public static final int ForegroundLinearLayout_android_foreground = 0x00000000;
        @StyleableRes public static final int ForegroundLinearLayout_android_foregroundGravity = 0x00000001;
        @StyleableRes public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x00000002;
        /**
         * Apart from CoordinatorLayout, each group's indices run from 0 with no gaps.
         * GridLayout_Layout covers 0x0 to 0xd, and layout_gravity at 0xd is 13, so its array holds
         * at least 14 entries. The indices here (0 to 13) are a separate array from GridLayout's
         * own 0 to 6 further down.
         */
        @StyleableRes public static final int GridLayout_Layout_android_layout_height = 0x00000001;
        @StyleableRes public static final int GridLayout_Layout_android_layout_margin = 0x00000002;
        @StyleableRes public static final int GridLayout_Layout_android_layout_marginBottom = 0x00000006;
        @StyleableRes public static final int GridLayout_Layout_android_layout_marginLeft = 0x00000003;
        @StyleableRes public static final int GridLayout_Layout_android_layout_marginRight = 0x00000005;
        @StyleableRes public static final int GridLayout_Layout_android_layout_marginTop = 0x00000004;
        @StyleableRes public static final int GridLayout_Layout_android_layout_width = 0x00000000;
        @StyleableRes public static final int GridLayout_Layout_layout_column = 0x0000000a;
        @StyleableRes public static final int GridLayout_Layout_layout_columnSpan = 0x0000000b;
        @StyleableRes public static final int GridLayout_Layout_layout_columnWeight = 0x0000000c;
        @StyleableRes public static final int GridLayout_Layout_layout_gravity = 0x0000000d;
        @StyleableRes public static final int GridLayout_Layout_layout_row = 0x00000007;
        @StyleableRes public static final int GridLayout_Layout_layout_rowSpan = 0x00000008;
        @StyleableRes public static final int GridLayout_Layout_layout_rowWeight = 0x00000009;
        /**
         * GridLayout and GridLayout_Layout are separate arrays. Here orientation is 0 and
         * columnOrderPreserved is 6.
         */
        @StyleableRes public static final int GridLayout_alignmentMode = 0x00000004;
        @StyleableRes public static final int GridLayout_columnCount = 0x00000002;
        @StyleableRes public static final int GridLayout_columnOrderPreserved = 0x00000006;
        @StyleableRes public static final int GridLayout_orientation = 0x00000000;
        @StyleableRes public static final int GridLayout_rowCount = 0x00000001;
        @StyleableRes public static final int GridLayout_rowOrderPreserved = 0x00000005;
        @StyleableRes public static final int GridLayout_useDefaultMargins = 0x00000003;
        @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x00000000;
        @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_height = 0x00000002;
        @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x00000003;
        @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_width = 0x00000001;
        @StyleableRes public static final int LinearLayoutCompat_android_baselineAligned = 0x00000002;
        @StyleableRes public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x00000003;
        @StyleableRes public static final int LinearLayoutCompat_android_gravity = 0x00000000;
        @StyleableRes public static final int LinearLayoutCompat_android_orientation = 0x00000001;
        @StyleableRes public static final int LinearLayoutCompat_android_weightSum = 0x00000004;
        @StyleableRes public static final int LinearLayoutCompat_divider = 0x00000005;
        @StyleableRes public static final int LinearLayoutCompat_dividerPadding = 0x00000008;
        @StyleableRes public static final int LinearLayoutCompat_measureWithLargestChild = 0x00000006;
        @StyleableRes public static final int LinearLayoutCompat_showDividers = 0x00000007;
        @StyleableRes public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x00000000;
        @StyleableRes public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x00000001;
        @StyleableRes public static final int MenuGroup_android_checkableBehavior = 0x00000005;
        @StyleableRes public static final int MenuGroup_android_enabled = 0x00000000;
        @StyleableRes public static final int MenuGroup_android_id = 0x00000001;
        @StyleableRes public static final int MenuGroup_android_menuCategory = 0x00000003;
        @StyleableRes public static final int MenuGroup_android_orderInCategory = 0x00000004;
        @StyleableRes public static final int MenuGroup_android_visible = 0x00000002;
        /**
         * MenuItem runs from 0 to 0x10 = 16. The platform attributes take 0 to 12, and
         * showAsAction, actionLayout, actionViewClass and actionProviderClass take 13 to 16 in
         * that order, not alphabetically.
         */
        @StyleableRes public static final int MenuItem_actionLayout = 0x0000000e;
        @StyleableRes public static final int MenuItem_actionProviderClass = 0x00000010;
        @StyleableRes public static final int MenuItem_actionViewClass = 0x0000000f;
        @StyleableRes public static final int MenuItem_android_alphabeticShortcut = 0x00000009;
        @StyleableRes public static final int MenuItem_android_checkable = 0x0000000b;
        @StyleableRes public static final int MenuItem_android_checked = 0x00000003;
        @StyleableRes public static final int MenuItem_android_enabled = 0x00000001;
        @StyleableRes public static final int MenuItem_android_icon = 0x00000000;
        @StyleableRes public static final int MenuItem_android_id = 0x00000002;
        @StyleableRes public static final int MenuItem_android_menuCategory = 0x00000005;
        @StyleableRes public static final int MenuItem_android_numericShortcut = 0x0000000a;
        @StyleableRes public static final int MenuItem_android_onClick = 0x0000000c;
        @StyleableRes public static final int MenuItem_android_orderInCategory = 0x00000006;
        @StyleableRes public static final int MenuItem_android_title = 0x00000007;
        @StyleableRes public static final int MenuItem_android_titleCondensed = 0x00000008;
        @StyleableRes public static final int MenuItem_android_visible = 0x00000004;
        @StyleableRes public static final int MenuItem_showAsAction = 0x0000000d;
        @StyleableRes public static final int MenuView_android_headerBackground = 0x00000004;
        @StyleableRes public static final int MenuView_android_horizontalDivider = 0x00000002;
        @StyleableRes public static final int MenuView_android_itemBackground = 0x00000005;
        @StyleableRes public static final int MenuView_android_itemIconDisabledAlpha = 0x00000006;
        @StyleableRes public static final int MenuView_android_itemTextAppearance = 0x00000001;
        @StyleableRes public static final int MenuView_android_verticalDivider = 0x00000003;
        @StyleableRes public static final int MenuView_android_windowAnimationStyle = 0x00000000;
        @StyleableRes public static final int MenuView_preserveIconSpacing = 0x00000007;
        @StyleableRes public static final int MenuView_subMenuArrow = 0x00000008;
        @StyleableRes public static final int NavigationView_android_background = 0x00000000;
        @StyleableRes public static final int NavigationView_android_fitsSystemWindows = 0x00000001;
        @StyleableRes public static final int NavigationView_android_maxWidth = 0x00000002;
        @StyleableRes public static final int NavigationView_elevation = 0x00000003;
        @StyleableRes public static final int NavigationView_headerLayout = 0x00000009;
        @StyleableRes public static final int NavigationView_itemBackground = 0x00000007;
        @StyleableRes public static final int NavigationView_itemIconTint = 0x00000005;
        @StyleableRes public static final int NavigationView_itemTextAppearance = 0x00000008;
        @StyleableRes public static final int NavigationView_itemTextColor = 0x00000006;
        @StyleableRes public static final int NavigationView_menu = 0x00000004;
        /**
         * PopupWindowBackgroundState is a separate array from PopupWindow. Its state_above_anchor
         * at 0 does not collide with PopupWindow_android_popupBackground at 0.
         */
        @StyleableRes public static final int PopupWindowBackgroundState_state_above_anchor = 0x00000000;
        @StyleableRes public static final int PopupWindow_android_popupAnimationStyle = 0x00000001;
        @StyleableRes public static final int PopupWindow_android_popupBackground = 0x00000000;
        @StyleableRes public static final int PopupWindow_overlapAnchor = 0x00000002;
        @StyleableRes public static final int RatingBar_clickable = 0x00000006;
        @StyleableRes public static final int RatingBar_starCount = 0x00000002;
        @StyleableRes public static final int RatingBar_starEmpty = 0x00000003;
        @StyleableRes public static final int RatingBar_starFill = 0x00000004;
        @StyleableRes public static final int RatingBar_starHalf = 0x00000005;
        @StyleableRes public static final int RatingBar_starImageSize = 0x00000000;
        @StyleableRes public static final int RatingBar_starPadding = 0x00000001;
        @StyleableRes public static final int RatingBar_starStep = 0x00000007;
        @StyleableRes public static final int RatingBar_stepSize = 0x00000008;
        /**
         * RecycleListView and RecyclerView are different arrays whose names differ by one word.
         * Both have an entry at 0 and at 1, so using a constant from the wrong one reads a
         * different attribute.
         */
        @StyleableRes public static final int RecycleListView_paddingBottomNoButtons = 0x00000000;
        @StyleableRes public static final int RecycleListView_paddingTopNoTitle = 0x00000001;
        /**
         * RecyclerView puts its two platform attributes at 0 and 1, ahead of layoutManager at 2.
         * spanCount at 3 comes before reverseLayout at 4 even though the names sort the other way.
         */
        @StyleableRes public static final int RecyclerView_android_descendantFocusability = 0x00000001;
        @StyleableRes public static final int RecyclerView_android_orientation = 0x00000000;
        @StyleableRes public static final int RecyclerView_layoutManager = 0x00000002;
        @StyleableRes public static final int RecyclerView_reverseLayout = 0x00000004;
        @StyleableRes public static final int RecyclerView_spanCount = 0x00000003;
        @StyleableRes public static final int RecyclerView_stackFromEnd = 0x00000005;
        @StyleableRes public static final int RotateTextView_degree = 0x00000000;
        @StyleableRes public static final int RoundAngleImageView_roundHeight = 0x00000001;
        @StyleableRes public static final int RoundAngleImageView_roundWidth = 0x00000000;
        @StyleableRes public static final int RoundImageView_border_inside_color = 0x00000001;
        @StyleableRes public static final int RoundImageView_border_outside_color = 0x00000002;
        @StyleableRes public static final int RoundImageView_border_thickness = 0x00000000;
        @StyleableRes public static final int ScrimInsetsFrameLayout_insetForeground = 0x00000000;
        /**
         * ScrollingViewBehavior_Layout has a single index, 0. Like the other _Layout prefixes, it
         * names an array of its own.
         */
        @StyleableRes public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x00000000;
        @StyleableRes public static final int SearchView_android_focusable = 0x00000000;
        @StyleableRes public static final int SearchView_android_imeOptions = 0x00000003;
        @StyleableRes public static final int SearchView_android_inputType = 0x00000002;
        @StyleableRes public static final int SearchView_android_maxWidth = 0x00000001;
        @StyleableRes public static final int SearchView_closeIcon = 0x00000008;
        /**
         * SearchView runs from 0 to 0x10 = 16. commitIcon at 0xd = 13 and queryBackground at 0xf =
         * 15 sit far from their alphabetical neighbours, so only the name should be used to look
         * them up.
         */
        @StyleableRes public static final int SearchView_commitIcon = 0x0000000d;
        @StyleableRes public static final int SearchView_defaultQueryHint = 0x00000007;
        @StyleableRes public static final int SearchView_goIcon = 0x00000009;
        @StyleableRes public static final int SearchView_iconifiedByDefault = 0x00000005;
        @StyleableRes public static final int SearchView_layout = 0x00000004;
        @StyleableRes public static final int SearchView_queryBackground = 0x0000000f;
        @StyleableRes public static final int SearchView_queryHint = 0x00000006;
        @StyleableRes public static final int SearchView_searchHintIcon = 0x0000000b;
        @StyleableRes public static final int SearchView_searchIcon = 0x0000000a;
        @StyleableRes public static final int SearchView_submitBackground = 0x00000010;
        @StyleableRes public static final int SearchView_suggestionRowLayout = 0x0000000e;
        @StyleableRes public static final int SearchView_voiceIcon = 0x0000000c;
        @StyleableRes public static final int SnackbarLayout_android_maxWidth = 0x00000000;
        @StyleableRes public static final int SnackbarLayout_elevation = 0x00000001;
        @StyleableRes public static final int SnackbarLayout_maxActionInlineWidth = 0x00000002;
        @StyleableRes public static final int Spinner_android_dropDownWidth = 0x00000003;
        @StyleableRes public static final int Spinner_android_entries = 0x00000000;
        @StyleableRes public static final int Spinner_android_popupBackground = 0x00000001;
        @StyleableRes public static final int Spinner_android_prompt = 0x00000002;
        @StyleableRes public static final int Spinner_popupTheme = 0x00000004;
        /**
         * SwipeListView has twelve entries, 0 to 0xb = 11. swipeOpenOnLongPress is at 0 and
         * swipeDrawableUnchecked is at 11.
         */
        @StyleableRes public static final int SwipeListView_swipeActionLeft = 0x00000008;
        @StyleableRes public static final int SwipeListView_swipeActionRight = 0x00000009;
        @StyleableRes public static final int SwipeListView_swipeAnimationTime = 0x00000001;
        @StyleableRes public static final int SwipeListView_swipeBackView = 0x00000006;
        @StyleableRes public static final int SwipeListView_swipeCloseAllItemsWhenMoveList = 0x00000004;
        @StyleableRes public static final int SwipeListView_swipeDrawableChecked = 0x0000000a;
        @StyleableRes public static final int SwipeListView_swipeDrawableUnchecked = 0x0000000b;
        @StyleableRes public static final int SwipeListView_swipeFrontView = 0x00000005;
        @StyleableRes public static final int SwipeListView_swipeMode = 0x00000007;
        @StyleableRes public static final int SwipeListView_swipeOffsetLeft = 0x00000002;
        @StyleableRes public static final int SwipeListView_swipeOffsetRight = 0x00000003;
        @StyleableRes public static final int SwipeListView_swipeOpenOnLongPress = 0x00000000;
        @StyleableRes public static final int SwipeMenuLayout_ios = 0x00000001;
        @StyleableRes public static final int SwipeMenuLayout_leftSwipe = 0x00000002;
        @StyleableRes public static final int SwipeMenuLayout_swipeEnable = 0x00000000;
        /**
         * In SwitchCompat, textOn (0) comes before textOff (1), then thumb (2). The group's own
         * attributes fill 3 to 0xd = 13.
         */
        @StyleableRes public static final int SwitchCompat_android_textOff = 0x00000001;
        @StyleableRes public static final int SwitchCompat_android_textOn = 0x00000000;
        @StyleableRes public static final int SwitchCompat_android_thumb = 0x00000002;
        @StyleableRes public static final int SwitchCompat_showText = 0x0000000d;
        @StyleableRes public static final int SwitchCompat_splitTrack = 0x0000000c;
        @StyleableRes public static final int SwitchCompat_switchMinWidth = 0x0000000a;
        @StyleableRes public static final int SwitchCompat_switchPadding = 0x0000000b;
        @StyleableRes public static final int SwitchCompat_switchTextAppearance = 0x00000009;
        @StyleableRes public static final int SwitchCompat_thumbTextPadding = 0x00000008;
        @StyleableRes public static final int SwitchCompat_thumbTint = 0x00000003;
        @StyleableRes public static final int SwitchCompat_thumbTintMode = 0x00000004;
        @StyleableRes public static final int SwitchCompat_track = 0x00000005;
        @StyleableRes public static final int SwitchCompat_trackTint = 0x00000006;
        @StyleableRes public static final int SwitchCompat_trackTintMode = 0x00000007;
        @StyleableRes public static final int TabItem_android_icon = 0x00000000;
        @StyleableRes public static final int TabItem_android_layout = 0x00000001;
        @StyleableRes public static final int TabItem_android_text = 0x00000002;
        @StyleableRes public static final int TabLayout_tabBackground = 0x00000003;
        @StyleableRes public static final int TabLayout_tabContentStart = 0x00000002;
        @StyleableRes public static final int TabLayout_tabGravity = 0x00000005;
        @StyleableRes public static final int TabLayout_tabIndicatorColor = 0x00000000;
        @StyleableRes public static final int TabLayout_tabIndicatorHeight = 0x00000001;
        @StyleableRes public static final int TabLayout_tabMaxWidth = 0x00000007;
        @StyleableRes public static final int TabLayout_tabMinWidth = 0x00000006;
        @StyleableRes public static final int TabLayout_tabMode = 0x00000004;
        /**
         * In TabLayout, tabPadding is 0xf = 15, the last index. The four side paddings are 0xb to
         * 0xe, in the order start, top, end, bottom.
         */
        @StyleableRes public static final int TabLayout_tabPadding = 0x0000000f;
        @StyleableRes public static final int TabLayout_tabPaddingBottom = 0x0000000e;
        @StyleableRes public static final int TabLayout_tabPaddingEnd = 0x0000000d;
        @StyleableRes public static final int TabLayout_tabPaddingStart = 0x0000000b;
        @StyleableRes public static final int TabLayout_tabPaddingTop = 0x0000000c;
        @StyleableRes public static final int TabLayout_tabSelectedTextColor = 0x0000000a;
        @StyleableRes public static final int TabLayout_tabTextAppearance = 0x00000008;
        @StyleableRes public static final int TabLayout_tabTextColor = 0x00000009;
        /**
         * In TextAppearance, textSize is 0 and textAllCaps, the only non-platform entry, is 9.
         */
        @StyleableRes public static final int TextAppearance_android_shadowColor = 0x00000005;
        @StyleableRes public static final int TextAppearance_android_shadowDx = 0x00000006;
        @StyleableRes public static final int TextAppearance_android_shadowDy = 0x00000007;
        @StyleableRes public static final int TextAppearance_android_shadowRadius = 0x00000008;
        @StyleableRes public static final int TextAppearance_android_textColor = 0x00000003;
        @StyleableRes public static final int TextAppearance_android_textColorHint = 0x00000004;
        @StyleableRes public static final int TextAppearance_android_textSize = 0x00000000;
        @StyleableRes public static final int TextAppearance_android_textStyle = 0x00000002;
        @StyleableRes public static final int TextAppearance_android_typeface = 0x00000001;
        @StyleableRes public static final int TextAppearance_textAllCaps = 0x00000009;
        /**
         * TextInputLayout indexes textColorHint (0) before hint (1). The password toggle entries
         * are 0xb to 0xf, that is 11 to 15.
         */
        @StyleableRes public static final int TextInputLayout_android_hint = 0x00000001;
        @StyleableRes public static final int TextInputLayout_android_textColorHint = 0x00000000;
        @StyleableRes public static final int TextInputLayout_counterEnabled = 0x00000006;
        @StyleableRes public static final int TextInputLayout_counterMaxLength = 0x00000007;
        @StyleableRes public static final int TextInputLayout_counterOverflowTextAppearance = 0x00000009;
        @StyleableRes public static final int TextInputLayout_counterTextAppearance = 0x00000008;
        @StyleableRes public static final int TextInputLayout_errorEnabled = 0x00000004;
        @StyleableRes public static final int TextInputLayout_errorTextAppearance = 0x00000005;
        @StyleableRes public static final int TextInputLayout_hintAnimationEnabled = 0x0000000a;
        @StyleableRes public static final int TextInputLayout_hintEnabled = 0x00000003;
        @StyleableRes public static final int TextInputLayout_hintTextAppearance = 0x00000002;
        @StyleableRes public static final int TextInputLayout_passwordToggleContentDescription = 0x0000000d;
        @StyleableRes public static final int TextInputLayout_passwordToggleDrawable = 0x0000000c;
        @StyleableRes public static final int TextInputLayout_passwordToggleEnabled = 0x0000000b;
        @StyleableRes public static final int TextInputLayout_passwordToggleTint = 0x0000000e;
        @StyleableRes public static final int TextInputLayout_passwordToggleTintMode = 0x0000000f;
        /**
         * TitleBar has one attribute, at index 0.
         */
        @StyleableRes public static final int TitleBar_theme_titlebar = 0x00000000;
        @StyleableRes public static final int Toolbar_android_gravity = 0x00000000;
        @StyleableRes public static final int Toolbar_android_minHeight = 0x00000001;
        /**
         * Toolbar is the largest group here. Its indices run contiguously from 0 to 0x1c, that is
         * 0 to 28, so its array has at least 29 entries. buttonGravity is 0x15 = 21, and
         * titleTextColor is 0x1b = 27.
         */
        @StyleableRes public static final int Toolbar_buttonGravity = 0x00000015;
        @StyleableRes public static final int Toolbar_collapseContentDescription = 0x00000017;
        @StyleableRes public static final int Toolbar_collapseIcon = 0x00000016;
        @StyleableRes public static final int Toolbar_contentInsetEnd = 0x00000006;
        @StyleableRes public static final int Toolbar_contentInsetEndWithActions = 0x0000000a;
        @StyleableRes public static final int Toolbar_contentInsetLeft = 0x00000007;
        @StyleableRes public static final int Toolbar_contentInsetRight = 0x00000008;
        @StyleableRes public static final int Toolbar_contentInsetStart = 0x00000005;
        @StyleableRes public static final int Toolbar_contentInsetStartWithNavigation = 0x00000009;
        @StyleableRes public static final int Toolbar_logo = 0x00000004;
        @StyleableRes public static final int Toolbar_logoDescription = 0x0000001a;
        @StyleableRes public static final int Toolbar_maxButtonHeight = 0x00000014;
        @StyleableRes public static final int Toolbar_navigationContentDescription = 0x00000019;
        @StyleableRes public static final int Toolbar_navigationIcon = 0x00000018;
        @StyleableRes public static final int Toolbar_popupTheme = 0x0000000b;
        @StyleableRes public static final int Toolbar_subtitle = 0x00000003;
        @StyleableRes public static final int Toolbar_subtitleTextAppearance = 0x0000000d;
        @StyleableRes public static final int Toolbar_subtitleTextColor = 0x0000001c;
        @StyleableRes public static final int Toolbar_title = 0x00000002;
        @StyleableRes public static final int Toolbar_titleMargin = 0x0000000e;
        @StyleableRes public static final int Toolbar_titleMarginBottom = 0x00000012;
        @StyleableRes public static final int Toolbar_titleMarginEnd = 0x00000010;
        @StyleableRes public static final int Toolbar_titleMarginStart = 0x0000000f;
        @StyleableRes public static final int Toolbar_titleMarginTop = 0x00000011;
        @StyleableRes public static final int Toolbar_titleMargins = 0x00000013;
        @StyleableRes public static final int Toolbar_titleTextAppearance = 0x0000000c;
        @StyleableRes public static final int Toolbar_titleTextColor = 0x0000001b;
        @StyleableRes public static final int ViewBackgroundHelper_android_background = 0x00000000;
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTint = 0x00000001;
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTintMode = 0x00000002;
        /**
         * ViewPagerTitle has one attribute, at index 0.
         */
        @StyleableRes public static final int ViewPagerTitle_background_content_color = 0x00000000;
    }
}
