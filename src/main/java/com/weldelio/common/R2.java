/*
 * Gives Android resource identifiers names as compile-time int constants, grouped by resource kind
 * into nested classes, so code can refer to a string, view ID, drawable, dimension, color, style,
 * attribute, array, menu or animation without a bare number. Values in the kind classes follow the
 * platform's 32-bit resource ID layout: high byte 0x7f, next byte the kind, low 16 bits the entry,
 * so every string here lies in 0x7F07xxxx and every view ID in 0x7F0Exxxx. The styleable class
 * works differently: its values are small positions inside one attribute set. They mean something
 * only for a TypedArray read with that set. No class holds state or methods, and each field is
 * static final with a constant initializer, so Java copies the value into every class that reads
 * it; a changed value reaches callers only after they are recompiled.
 */
package com.weldelio.common;

import android.support.annotation.StyleableRes;
import android.support.annotation.StyleRes;
import android.support.annotation.StringRes;
import android.support.annotation.MenuRes;
import android.support.annotation.IdRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.DimenRes;
import android.support.annotation.ColorRes;

/**
 * Generated resource-ID class. The nested styleable class holds the indices of
 * styleable attribute arrays for various view components.
 */
public final class R2 {
    /**
     * Each value is a position inside one declared attribute set, not a resource ID. Pass it to a
     * TypedArray getter only when that TypedArray was obtained for the same set. Numbering
     * restarts at 0 in every set, so CornersWebView_top_left and
     * DesignTheme_bottomSheetDialogTheme are both 0 and cannot be swapped. Where the attr class
     * lists the attribute, indices rise with the attribute ID: RatingBar_starImageSize is 0 for
     * attr 2130772253 and RatingBar_stepSize is 8 for attr 2130772261. In every set here that
     * mixes framework and app attributes, the android_ entries take the lowest indices.
     */
    public static final class styleable {
        /**
         * The index is 1, not 0. A hand-written 0 in a getter call would read a different slot of
         * the same set, so use this constant rather than a literal.
         */
        @StyleableRes public static final int CoordinatorLayout_statusBarBackground = 0x00000001;
        /**
         * Four corner indices, 0 to 3, in the order top_left, top_right, bottom_left,
         * bottom_right. That order differs from the listing below, which is alphabetical. The attr
         * class gives top_left 2130772200 and top_right 2130772201, which fits indices 0 and 1
         * under ascending-ID order. A corner read with the wrong constant silently takes another
         * corner's value, because all four share a type.
         */
        @StyleableRes public static final int CornersWebView_bottom_left = 0x00000002;
        @StyleableRes public static final int CornersWebView_bottom_right = 0x00000003;
        @StyleableRes public static final int CornersWebView_top_left = 0x00000000;
        @StyleableRes public static final int CornersWebView_top_right = 0x00000001;
        /**
         * Three indices, 0 to 2: bottomSheetDialogTheme 0, bottomSheetStyle 1, textColorError 2.
         * The attr class gives textColorError as 2130772206; 2 is the value to pass to the
         * TypedArray, not that ID.
         */
        @StyleableRes public static final int DesignTheme_bottomSheetDialogTheme = 0x00000000;
        @StyleableRes public static final int DesignTheme_bottomSheetStyle = 0x00000001;
        @StyleableRes public static final int DesignTheme_textColorError = 0x00000002;
        /**
         * Eight indices, 0 to 7: color 0, spinBars 1, drawableSize 2, gapBetweenBars 3,
         * arrowHeadLength 4, arrowShaftLength 5, barLength 6, thickness 7. The attr class gives
         * spinBars 2130772208 and thickness 2130772214. That gap of 6 in attribute ID matches the
         * gap of 6 in index, as expected when a set is ordered by ID.
         */
        @StyleableRes public static final int DrawerArrowToggle_arrowHeadLength = 0x00000004;
        @StyleableRes public static final int DrawerArrowToggle_arrowShaftLength = 0x00000005;
        @StyleableRes public static final int DrawerArrowToggle_barLength = 0x00000006;
        @StyleableRes public static final int DrawerArrowToggle_color = 0x00000000;
        @StyleableRes public static final int DrawerArrowToggle_drawableSize = 0x00000002;
        @StyleableRes public static final int DrawerArrowToggle_gapBetweenBars = 0x00000003;
        @StyleableRes public static final int DrawerArrowToggle_spinBars = 0x00000001;
        @StyleableRes public static final int DrawerArrowToggle_thickness = 0x00000007;
        /**
         * A set of its own with one entry at index 0. It shares the value 0 with
         * FloatingActionButton_elevation just below, but belongs to a different set. Reading
         * behavior_autoHide from the button's own TypedArray would return elevation data or the
         * default.
         */
        @StyleableRes public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00000000;
        /**
         * Eight indices, 0 to 7: elevation 0, rippleColor 1, fabSize 2, pressedTranslationZ 3,
         * borderWidth 4, useCompatPadding 5, backgroundTint 6, backgroundTintMode 7. The attr
         * class gives useCompatPadding as 2130772219, and index 5 is where it lands in this set.
         */
        @StyleableRes public static final int FloatingActionButton_backgroundTint = 0x00000006;
        @StyleableRes public static final int FloatingActionButton_backgroundTintMode = 0x00000007;
        @StyleableRes public static final int FloatingActionButton_borderWidth = 0x00000004;
        @StyleableRes public static final int FloatingActionButton_elevation = 0x00000000;
        @StyleableRes public static final int FloatingActionButton_fabSize = 0x00000002;
        @StyleableRes public static final int FloatingActionButton_pressedTranslationZ = 0x00000003;
        @StyleableRes public static final int FloatingActionButton_rippleColor = 0x00000001;
        @StyleableRes public static final int FloatingActionButton_useCompatPadding = 0x00000005;
        /**
         * Framework foreground and foregroundGravity take 0 and 1, and the app's
         * foregroundInsidePadding follows at 2. This is the android_-first rule in its smallest
         * form.
         */
        @StyleableRes public static final int ForegroundLinearLayout_android_foreground = 0x00000000;
        @StyleableRes public static final int ForegroundLinearLayout_android_foregroundGravity = 0x00000001;
        @StyleableRes public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x00000002;
        /**
         * Fourteen indices, 0 to 13. The seven framework layout params come first: width 0, height
         * 1, margin 2, marginLeft 3, marginTop 4, marginRight 5, marginBottom 6. Then row 7,
         * rowSpan 8, rowWeight 9, column 10 (0x0a), columnSpan 11, columnWeight 12, gravity 13
         * (0x0d). Hex and decimal here name the same ints, so 0x0000000d is 13.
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
         * The container's own seven attributes: orientation 0, rowCount 1, columnCount 2,
         * useDefaultMargins 3, alignmentMode 4, rowOrderPreserved 5, columnOrderPreserved 6. They
         * belong to a different set from GridLayout_Layout above. The attr class gives
         * useDefaultMargins 2130772225 for index 3.
         */
        @StyleableRes public static final int GridLayout_alignmentMode = 0x00000004;
        @StyleableRes public static final int GridLayout_columnCount = 0x00000002;
        @StyleableRes public static final int GridLayout_columnOrderPreserved = 0x00000006;
        @StyleableRes public static final int GridLayout_orientation = 0x00000000;
        @StyleableRes public static final int GridLayout_rowCount = 0x00000001;
        @StyleableRes public static final int GridLayout_rowOrderPreserved = 0x00000005;
        @StyleableRes public static final int GridLayout_useDefaultMargins = 0x00000003;
        /**
         * Four framework layout params: gravity 0, width 1, height 2, weight 3. The order differs
         * from GridLayout_Layout, where width is 0. A width read with
         * GridLayout_Layout_android_layout_width (0) against this set would return gravity.
         */
        @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x00000000;
        @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_height = 0x00000002;
        @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x00000003;
        @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_width = 0x00000001;
        /**
         * Nine indices. Framework gravity 0, orientation 1, baselineAligned 2,
         * baselineAlignedChildIndex 3 and weightSum 4 come first, then the app's divider 5,
         * measureWithLargestChild 6, showDividers 7 and dividerPadding 8. Adding a framework
         * attribute to the set would shift all four app indices, which is why callers use these
         * names and not numbers.
         */
        @StyleableRes public static final int LinearLayoutCompat_android_baselineAligned = 0x00000002;
        @StyleableRes public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x00000003;
        @StyleableRes public static final int LinearLayoutCompat_android_gravity = 0x00000000;
        @StyleableRes public static final int LinearLayoutCompat_android_orientation = 0x00000001;
        @StyleableRes public static final int LinearLayoutCompat_android_weightSum = 0x00000004;
        @StyleableRes public static final int LinearLayoutCompat_divider = 0x00000005;
        @StyleableRes public static final int LinearLayoutCompat_dividerPadding = 0x00000008;
        @StyleableRes public static final int LinearLayoutCompat_measureWithLargestChild = 0x00000006;
        @StyleableRes public static final int LinearLayoutCompat_showDividers = 0x00000007;
        /**
         * Two framework offsets, horizontal at 0 and vertical at 1.
         */
        @StyleableRes public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x00000000;
        @StyleableRes public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x00000001;
        /**
         * Six framework attributes: enabled 0, id 1, visible 2, menuCategory 3, orderInCategory 4,
         * checkableBehavior 5. MenuItem below numbers the same kinds of attributes differently,
         * for example id is 2 there. A MenuGroup index used on a MenuItem array reads the wrong
         * field.
         */
        @StyleableRes public static final int MenuGroup_android_checkableBehavior = 0x00000005;
        @StyleableRes public static final int MenuGroup_android_enabled = 0x00000000;
        @StyleableRes public static final int MenuGroup_android_id = 0x00000001;
        @StyleableRes public static final int MenuGroup_android_menuCategory = 0x00000003;
        @StyleableRes public static final int MenuGroup_android_orderInCategory = 0x00000004;
        @StyleableRes public static final int MenuGroup_android_visible = 0x00000002;
        /**
         * Seventeen indices, 0 to 16. Framework attributes fill 0 to 12 (icon 0, enabled 1, id 2,
         * checked 3, visible 4, menuCategory 5, orderInCategory 6, title 7, titleCondensed 8,
         * alphabeticShortcut 9, numericShortcut 10, checkable 11, onClick 12). The app attributes
         * follow: showAsAction 13, actionLayout 14, actionViewClass 15, actionProviderClass 16
         * (0x10).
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
        /**
         * Nine indices. Framework windowAnimationStyle 0 through itemIconDisabledAlpha 6 come
         * first, then preserveIconSpacing 7 and subMenuArrow 8. The attr class gives subMenuArrow
         * 2130772244; inside this set it is 8.
         */
        @StyleableRes public static final int MenuView_android_headerBackground = 0x00000004;
        @StyleableRes public static final int MenuView_android_horizontalDivider = 0x00000002;
        @StyleableRes public static final int MenuView_android_itemBackground = 0x00000005;
        @StyleableRes public static final int MenuView_android_itemIconDisabledAlpha = 0x00000006;
        @StyleableRes public static final int MenuView_android_itemTextAppearance = 0x00000001;
        @StyleableRes public static final int MenuView_android_verticalDivider = 0x00000003;
        @StyleableRes public static final int MenuView_android_windowAnimationStyle = 0x00000000;
        @StyleableRes public static final int MenuView_preserveIconSpacing = 0x00000007;
        @StyleableRes public static final int MenuView_subMenuArrow = 0x00000008;
        /**
         * Ten indices, 0 to 9. Framework background 0, fitsSystemWindows 1 and maxWidth 2 come
         * first, then elevation 3, menu 4, itemIconTint 5, itemTextColor 6, itemBackground 7,
         * itemTextAppearance 8, headerLayout 9. NavigationView_elevation (3) and
         * SnackbarLayout_elevation (1) index the same attribute name in different sets.
         */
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
         * A one-entry set. Its single state attribute, attr ID 2130772252, sits at 0. It is not
         * part of PopupWindow's set that follows.
         */
        @StyleableRes public static final int PopupWindowBackgroundState_state_above_anchor = 0x00000000;
        /**
         * Three indices: framework popupBackground 0, popupAnimationStyle 1, then overlapAnchor 2.
         * Spinner_android_popupBackground is 1, not 0, because Spinner's set orders other
         * framework attributes ahead of it.
         */
        @StyleableRes public static final int PopupWindow_android_popupAnimationStyle = 0x00000001;
        @StyleableRes public static final int PopupWindow_android_popupBackground = 0x00000000;
        @StyleableRes public static final int PopupWindow_overlapAnchor = 0x00000002;
        /**
         * Nine indices, each paired with an attr ID ending as shown: starImageSize 53 gives 0,
         * starPadding 54 gives 1, starCount 55 gives 2, starEmpty 56 gives 3, starFill 57 gives 4,
         * starHalf 58 gives 5, clickable 6, starStep 60 gives 7, stepSize 61 gives 8. The full IDs
         * run 2130772253 to 2130772261. Index order follows the attribute IDs, not the listing
         * below, which is alphabetical.
         */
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
         * Two indices: paddingBottomNoButtons 0 and paddingTopNoTitle 1.
         */
        @StyleableRes public static final int RecycleListView_paddingBottomNoButtons = 0x00000000;
        @StyleableRes public static final int RecycleListView_paddingTopNoTitle = 0x00000001;
        /**
         * Six indices. Framework orientation 0 and descendantFocusability 1 come first, then
         * layoutManager 2, spanCount 3, reverseLayout 4, stackFromEnd 5. The attr class gives
         * spanCount 2130772265 and stackFromEnd 2130772267, two apart like indices 3 and 5.
         */
        @StyleableRes public static final int RecyclerView_android_descendantFocusability = 0x00000001;
        @StyleableRes public static final int RecyclerView_android_orientation = 0x00000000;
        @StyleableRes public static final int RecyclerView_layoutManager = 0x00000002;
        @StyleableRes public static final int RecyclerView_reverseLayout = 0x00000004;
        @StyleableRes public static final int RecyclerView_spanCount = 0x00000003;
        @StyleableRes public static final int RecyclerView_stackFromEnd = 0x00000005;
        /**
         * A one-entry set; degree is read at 0.
         */
        @StyleableRes public static final int RotateTextView_degree = 0x00000000;
        /**
         * Width comes before height here: roundWidth is 0 and roundHeight is 1, the reverse of the
         * listing order below.
         */
        @StyleableRes public static final int RoundAngleImageView_roundHeight = 0x00000001;
        @StyleableRes public static final int RoundAngleImageView_roundWidth = 0x00000000;
        /**
         * Three indices: border_thickness 0, border_inside_color 1, border_outside_color 2.
         */
        @StyleableRes public static final int RoundImageView_border_inside_color = 0x00000001;
        @StyleableRes public static final int RoundImageView_border_outside_color = 0x00000002;
        @StyleableRes public static final int RoundImageView_border_thickness = 0x00000000;
        /**
         * Two separate one-entry sets, both at index 0. Each must be read from its own TypedArray.
         */
        @StyleableRes public static final int ScrimInsetsFrameLayout_insetForeground = 0x00000000;
        @StyleableRes public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x00000000;
        /**
         * Seventeen indices, 0 to 16. Framework focusable 0, maxWidth 1, inputType 2 and
         * imeOptions 3 come first, then layout 4 through submitBackground 16 (0x10). The attr
         * class gives voiceIcon 2130772284, suggestionRowLayout 2130772286 and submitBackground
         * 2130772288, matching indices 12, 14 and 16 two apart each. SearchView_android_maxWidth
         * is 1 here but 2 in NavigationView and 0 in SnackbarLayout.
         */
        @StyleableRes public static final int SearchView_android_focusable = 0x00000000;
        @StyleableRes public static final int SearchView_android_imeOptions = 0x00000003;
        @StyleableRes public static final int SearchView_android_inputType = 0x00000002;
        @StyleableRes public static final int SearchView_android_maxWidth = 0x00000001;
        @StyleableRes public static final int SearchView_closeIcon = 0x00000008;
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
        /**
         * Three indices: framework maxWidth 0, then elevation 1 and maxActionInlineWidth 2.
         */
        @StyleableRes public static final int SnackbarLayout_android_maxWidth = 0x00000000;
        @StyleableRes public static final int SnackbarLayout_elevation = 0x00000001;
        @StyleableRes public static final int SnackbarLayout_maxActionInlineWidth = 0x00000002;
        /**
         * Five indices: framework entries 0, popupBackground 1, prompt 2, dropDownWidth 3, then
         * the app's popupTheme 4. Toolbar_popupTheme is 11, so one name can carry very different
         * indices across sets.
         */
        @StyleableRes public static final int Spinner_android_dropDownWidth = 0x00000003;
        @StyleableRes public static final int Spinner_android_entries = 0x00000000;
        @StyleableRes public static final int Spinner_android_popupBackground = 0x00000001;
        @StyleableRes public static final int Spinner_android_prompt = 0x00000002;
        @StyleableRes public static final int Spinner_popupTheme = 0x00000004;
        /**
         * Twelve indices, one per swipe attribute. The attr class lists them from 2130772290
         * (swipeOpenOnLongPress) to 2130772301 (swipeDrawableUnchecked), and each index equals its
         * ID minus 2130772290. For example, swipeMode 2130772297 gives 7 and swipeActionLeft
         * 2130772298 gives 8. A new attribute slotted into that ID range would renumber everything
         * after it.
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
        /**
         * Three indices: swipeEnable 0, ios 1, leftSwipe 2. The attr class gives swipeEnable
         * 2130772302, one past the last SwipeListView attribute, yet it is 0 here because this is
         * a separate set.
         */
        @StyleableRes public static final int SwipeMenuLayout_ios = 0x00000001;
        @StyleableRes public static final int SwipeMenuLayout_leftSwipe = 0x00000002;
        @StyleableRes public static final int SwipeMenuLayout_swipeEnable = 0x00000000;
        /**
         * Fourteen indices, 0 to 13. Framework textOn 0, textOff 1 and thumb 2 come first. Then
         * thumbTint 3 through splitTrack 12 follow the attr IDs 2130772305 to 2130772314 one for
         * one, so trackTint (2130772308) is 6. showText closes the set at 13.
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
        /**
         * Three framework attributes: icon 0, layout 1, text 2.
         */
        @StyleableRes public static final int TabItem_android_icon = 0x00000000;
        @StyleableRes public static final int TabItem_android_layout = 0x00000001;
        @StyleableRes public static final int TabItem_android_text = 0x00000002;
        /**
         * Sixteen indices, 0 to 15. They pair one for one with attr IDs 2130772316
         * (tabIndicatorColor) to 2130772331 (tabPadding); index = ID − 2130772316. For example,
         * tabMode 2130772320 gives 4 and tabPaddingStart 2130772327 gives 11. tabPadding sits last
         * at 15 even though the start/top/end/bottom paddings are 11 to 14.
         */
        @StyleableRes public static final int TabLayout_tabBackground = 0x00000003;
        @StyleableRes public static final int TabLayout_tabContentStart = 0x00000002;
        @StyleableRes public static final int TabLayout_tabGravity = 0x00000005;
        @StyleableRes public static final int TabLayout_tabIndicatorColor = 0x00000000;
        @StyleableRes public static final int TabLayout_tabIndicatorHeight = 0x00000001;
        @StyleableRes public static final int TabLayout_tabMaxWidth = 0x00000007;
        @StyleableRes public static final int TabLayout_tabMinWidth = 0x00000006;
        @StyleableRes public static final int TabLayout_tabMode = 0x00000004;
        @StyleableRes public static final int TabLayout_tabPadding = 0x0000000f;
        @StyleableRes public static final int TabLayout_tabPaddingBottom = 0x0000000e;
        @StyleableRes public static final int TabLayout_tabPaddingEnd = 0x0000000d;
        @StyleableRes public static final int TabLayout_tabPaddingStart = 0x0000000b;
        @StyleableRes public static final int TabLayout_tabPaddingTop = 0x0000000c;
        @StyleableRes public static final int TabLayout_tabSelectedTextColor = 0x0000000a;
        @StyleableRes public static final int TabLayout_tabTextAppearance = 0x00000008;
        @StyleableRes public static final int TabLayout_tabTextColor = 0x00000009;
        /**
         * Ten indices. Nine framework attributes come first: textSize 0, typeface 1, textStyle 2,
         * textColor 3, textColorHint 4, shadowColor 5, shadowDx 6, shadowDy 7, shadowRadius 8. The
         * app's textAllCaps follows at 9; its attr ID is 2130772043.
         * TextAppearance_android_textColorHint is 4 here but TextInputLayout_android_textColorHint
         * is 0.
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
         * Sixteen indices, 0 to 15. Framework textColorHint 0 and hint 1 come first, then
         * hintTextAppearance 2 through passwordToggleTintMode 15. The password toggle attributes
         * take 11 to 15 in the order enabled, drawable, contentDescription, tint, tintMode, not
         * the alphabetical order listed.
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
         * A one-entry set at 0. The attr class gives theme_titlebar 2130772346.
         */
        @StyleableRes public static final int TitleBar_theme_titlebar = 0x00000000;
        /**
         * Twenty-nine indices, 0 to 28 (0x1c). Framework gravity 0 and minHeight 1 come first.
         * title 2 and subtitle 3 match attrs 2130771989 and 2130771992. titleTextAppearance 12
         * through titleMargins 19 follow attrs 2130772347 to 2130772354 one for one.
         * titleTextColor 27 and subtitleTextColor 28 match 2130772362 and 2130772363.
         */
        @StyleableRes public static final int Toolbar_android_gravity = 0x00000000;
        @StyleableRes public static final int Toolbar_android_minHeight = 0x00000001;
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
        /**
         * Three indices: framework background 0, then backgroundTint 1 and backgroundTintMode 2.
         * FloatingActionButton_backgroundTint is 6, so the two cannot be swapped.
         */
        @StyleableRes public static final int ViewBackgroundHelper_android_background = 0x00000000;
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTint = 0x00000001;
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTintMode = 0x00000002;
        /**
         * ViewPagerTitle has eleven indices, 0 to 10. This first one is written in hex and the
         * other ten further down in decimal; 0x00000000 and 0 are the same int. The set continues
         * below as defaultTextViewColor 1 through text_padding 10.
         */
        @StyleableRes public static final int ViewPagerTitle_background_content_color = 0x00000000;
        /**
         * From here the values are written in decimal, with the annotation on its own line; the
         * annotation and int type are unchanged. The View set has five indices: framework theme 0
         * and focusable 1, then paddingStart 2, paddingEnd 3 and the app's theme 4.
         * View_android_theme and View_theme read different attributes, so a theme given through
         * one is not seen through the other.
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
         * The rest of ViewPagerTitle: defaultTextViewColor 1, selectedTextViewColor 2,
         * defaultTextViewSize 3, selectedTextViewSize 4, item_margins 5, line_start_color 6,
         * line_end_color 7, line_height 8, line_width 9, text_padding 10. The attr class gives
         * text_padding 2130772379, the highest ID in the set, matching its top index.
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
         * Three framework attributes: id 0, layout 1, inflatedId 2. inflatedId sorts after layout,
         * so it gets the higher index even though it is listed between them.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 0;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 2;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 1;
        /**
         * Six indices, 0 to 5, in listing order: error_btn_text 0, error_btn_text_size 1,
         * error_text 2, error_text_size 3, progress_color 4, progress_height 5.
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
         * Five indices: gravity 0, textSize 1, textColorOut 2, textColorCenter 3, dividerColor 4.
         * The attr class gives textSize 2130772381, textColorOut 2130772382 and textColorCenter
         * 2130772383, consecutive like indices 1 to 3.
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
    /**
     * Style IDs, of kind 0x7F0A. 2131361792 is 0x7F0A0000, entry 0, held by
     * Base_Widget_AppCompat_DrawerArrowToggle. 2131362039 is 0x7F0A00F7, held by LibsTheme. They
     * are written in decimal, but share the layout of the hex IDs elsewhere. Pass them where a
     * style resource is taken, such as Activity.setTheme or a Dialog theme argument. They are not
     * attribute or styleable values.
     */
    public static final class style {
        /**
         * Entries are listed by name, not by value. AbsListView_Common is 2131361954 (0x7F0A00A2),
         * while Base_TextAppearance_AppCompat further down is lower at 2131361856 (0x7F0A0040).
         * Code must not rely on neighbouring fields holding neighbouring numbers.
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
         * The two dialog-title entries are listed in one order and numbered in the other.
         * ...TitleBackground_AppCompat is 2131361971 and ...Title_AppCompat is 2131361970.
         */
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2131361971;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 2131361970;
        /**
         * Underscores in these names stand for the dots in the style names, so this entry names
         * the style Base.TextAppearance.AppCompat. A parent link between styles that comes from a
         * shared name prefix is not visible in the numbers: Base_TextAppearance_AppCompat_Body1 is
         * 2131361857, one above its prefix, while ..._Button is 2131361832.
         */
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
         * The lowest style value shown, 2131361792 = 0x7F0A0000. Its _Common sibling two lines
         * below is 2131361999, far from it despite the shared prefix.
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
        /**
         * From BlueStyle (2131361011 + 1000 = 2131362011, i.e. 0x7F0A00DB) to LibsTheme
         * (0x7F0A00F7), the values rise by one per entry in listing order, except for CardView.
         * The order is plain ASCII order of the names: uppercase before '_' before lowercase. For
         * example, DialogActivityCommon (2131362024) comes before Dialog_Dim2 (2131362025), and
         * LLCenterPaddingLR12 and LL_Weight_1_Width_0 come before Layout_Match_Match.
         */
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
        /**
         * CardView breaks the run around it: 2131361949 (0x7F0A009D), while CardView_Dark and
         * CardView_Light follow on at 2131362017 and 2131362018.
         */
        @StyleRes
        public static final int CardView = 2131361949;
        @StyleRes
        public static final int CardView_Dark = 2131362017;
        @StyleRes
        public static final int CardView_Light = 2131362018;
        /**
         * CustomRatingBar_13 (2131362019) and CustomRatingbar (2131362020) differ only in letter
         * case and suffix, and are two different styles. Java names are case-sensitive, so picking
         * one for the other compiles without complaint.
         */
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
        @StyleRes
        public static final int LibsTheme = 2131362039;
    }

    /**
     * 字符串资源 ID 常量
     */
    public static final class string {
        @StringRes
        public static final int goods_detail = 2131165501;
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
         * load_end, load_failed and loading sit low in the range at 2131165205 to 2131165207
         * (entries 0x15 to 0x17). The similar load_fail (2131165540) and loading_more (2131165542)
         * are separate entries. load_fail and load_failed can hold different text.
         */
        @StringRes
        public static final int load_end = 2131165205;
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
         * payment_deposit_wait (2131165608) is listed before payment_deposit_received
         * (2131165607), though its value is one higher.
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
         * pull_to_refresh (2131165665), refreshing (2131165683) and release_to_refresh
         * (2131165689) are distinct from the ssdk_oks_ entries of the same endings (2131165254,
         * 2131165255, 2131165256). Changing one group's text does not touch the other.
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
         * The lowest string value shown, 2131165203 = 0x7F070013.
         * status_bar_notification_info_overflow follows it at 2131165204.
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
         * The ssdk_ entries run from 2131165208 (0x7F070018) to 2131165352 (0x7F0700A8), one
         * higher each time, in the order listed. One exception is placed further down. Because the
         * values are contiguous, an ID range check could find this group, but code that names each
         * field does not depend on that.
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
         * Listed among the ssdk_ entries but numbered far from them: 2131165733 (0x7F070225). It
         * sits between smart_search_goods 2131165732 and state_managed 2131165734. A shared prefix
         * does not give neighbouring values.
         */
        @StringRes
        public static final int ssdk_instapager_login_html = 2131165733;
        @StringRes
        public static final int ssdk_sms_dialog_btn_ok=2131165294;
        @StringRes
        public static final int ssdk_sms_dialog_btn_sure=2131165295;
        @StringRes
        public static final int ssdk_sms_dialog_btn_wait=2131165296;
        @StringRes
        public static final int ssdk_sms_dialog_close_identify_page=2131165297;
        @StringRes
        public static final int ssdk_sms_dialog_confirm_des=2131165298;
        @StringRes
        public static final int ssdk_sms_dialog_confirm_title=2131165299;
        @StringRes
        public static final int ssdk_sms_dialog_error_code=2131165300;
        @StringRes
        public static final int ssdk_sms_dialog_error_des=2131165301;
        /**
         * Ten error entries, desc_100 to desc_109, with values 2131165302 to 2131165311. The
         * number in each name is part of the name. desc_100 is 2131165302, not anything derived
         * from 100, so an ID can't be built from an error number by arithmetic; map codes to these
         * fields explicitly.
         */
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_100=2131165302;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_101=2131165303;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_102=2131165304;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_103=2131165305;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_104=2131165306;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_105=2131165307;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_106=2131165308;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_107=2131165309;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_108=2131165310;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_109=2131165311;
        @StringRes
        public static final int ssdk_sms_dialog_error_title=2131165312;
        @StringRes
        public static final int ssdk_sms_dialog_login_success=2131165313;
        @StringRes
        public static final int ssdk_sms_dialog_net_error=2131165314;
        @StringRes
        public static final int ssdk_sms_dialog_send_success=2131165315;
        @StringRes
        public static final int ssdk_sms_dialog_smart_dec=2131165316;
        @StringRes
        public static final int ssdk_sms_dialog_smart_title=2131165317;
        @StringRes
        public static final int ssdk_sms_dialog_system_error=2131165318;
        @StringRes
        public static final int ssdk_sms_dialog_voice_text=2131165319;
        @StringRes
        public static final int ssdk_sms_input_code_hint=2131165320;
        @StringRes
        public static final int ssdk_sms_input_phone_hint=2131165321;
        @StringRes
        public static final int ssdk_sms_input_voice_code=2131165322;
        @StringRes
        public static final int ssdk_sms_login=2131165323;
        @StringRes
        public static final int ssdk_sms_phone=2131165324;
        @StringRes
        public static final int ssdk_sms_send_again=2131165325;
        @StringRes
        public static final int ssdk_sms_top_identify_text=2131165326;
        @StringRes
        public static final int ssdk_sms_top_text=2131165327;
        @StringRes
        public static final int ssdk_sms_zone=2131165328;
        @StringRes
        public static final int ssdk_sohumicroblog=2131165329;
        @StringRes
        public static final int ssdk_sohusuishenkan=2131165330;
        @StringRes
        public static final int ssdk_symbol_ellipsis=2131165331;
        @StringRes
        public static final int ssdk_telegram=2131165332;
        @StringRes
        public static final int ssdk_telegram_client_inavailable=2131165333;
        @StringRes
        public static final int ssdk_tencentweibo=2131165334;
        @StringRes
        public static final int ssdk_tumblr=2131165335;
        @StringRes
        public static final int ssdk_twitter=2131165336;
        @StringRes
        public static final int ssdk_use_login_button=2131165337;
        @StringRes
        public static final int ssdk_vkontakte=2131165338;
        @StringRes
        public static final int ssdk_website=2131165339;
        @StringRes
        public static final int ssdk_wechat=2131165340;
        @StringRes
        public static final int ssdk_wechat_client_inavailable=2131165341;
        @StringRes
        public static final int ssdk_wechatfavorite=2131165342;
        @StringRes
        public static final int ssdk_wechatmoments=2131165343;
        @StringRes
        public static final int ssdk_weibo_oauth_regiseter=2131165344;
        @StringRes
        public static final int ssdk_weibo_upload_content=2131165345;
        @StringRes
        public static final int ssdk_whatsapp=2131165346;
        @StringRes
        public static final int ssdk_whatsapp_client_inavailable=2131165347;
        @StringRes
        public static final int ssdk_yixin=2131165348;
        @StringRes
        public static final int ssdk_yixin_client_inavailable=2131165349;
        @StringRes
        public static final int ssdk_yixinmoments=2131165350;
        @StringRes
        public static final int ssdk_youdao=2131165351;
        @StringRes
        public static final int ssdk_youtube=2131165352;
        /**
         * Three consecutive values, 2131165734 to 2131165736: managed, paid, wait.
         */
        @StringRes
        public static final int state_managed=2131165734;
        @StringRes
        public static final int state_paid=2131165735;
        @StringRes
        public static final int state_wait=2131165736;
        /**
         * Out of place by value: 2131165204 belongs to the low run next to search_menu_title. It
         * sits here only because it is listed by name.
         */
        @StringRes
        public static final int status_bar_notification_info_overflow=2131165204;
        @StringRes
        public static final int submit=2131165737;
        @StringRes
        public static final int submit_examine=2131165738;
        @StringRes
        public static final int subsidy_money_with_colon=2131165739;
        @StringRes
        public static final int system_message=2131165740;
        @StringRes
        public static final int take_photo=2131165741;
        @StringRes
        public static final int take_time=2131165742;
        @StringRes
        public static final int term_of_validity=2131165743;
        @StringRes
        public static final int tishi=2131165744;
        @StringRes
        public static final int tishi1=2131165745;
        @StringRes
        public static final int tishi2=2131165746;
        @StringRes
        public static final int title_activity_login=2131165747;
        @StringRes
        public static final int toast_empty_detail=2131165748;
        @StringRes
        public static final int toast_load_bidden_drivers_empty=2131165749;
        @StringRes
        public static final int toast_load_bidden_drivers_error_pls_try_again=2131165750;
        @StringRes
        public static final int toast_load_detail_error_disable=2131165751;
        @StringRes
        public static final int toast_load_detail_error_pls_try_again=2131165752;
        @StringRes
        public static final int toast_load_more_failure=2131165753;
        /**
         * toast_load_more_failure and toast_load_more_failure2 (2131165753, 2131165754) are
         * separate entries. So are toast_no_more_data and toast_no_more_data2, and
         * toast_refresh_failure and toast_refresh_failure2. Each pair can carry different text, so
         * switching a call site to the 2 form can change what the user sees.
         */
        @StringRes
        public static final int toast_load_more_failure2=2131165754;
        @StringRes
        public static final int toast_no_load=2131165755;
        @StringRes
        public static final int toast_no_more_data=2131165756;
        @StringRes
        public static final int toast_no_more_data2=2131165757;
        @StringRes
        public static final int toast_refresh_failure=2131165758;
        @StringRes
        public static final int toast_refresh_failure2=2131165759;
        @StringRes
        public static final int toast_refreshing=2131165760;
        @StringRes
        public static final int toast_session_out_of_date=2131165761;
        @StringRes
        public static final int total_freight=2131165762;
        @StringRes
        public static final int truck_type_and_length=2131165763;
        @StringRes
        public static final int type_length=2131165764;
        @StringRes
        public static final int undo=2131165765;
        @StringRes
        public static final int unfold=2131165766;
        @StringRes
        public static final int unfold_detail=2131165767;
        @StringRes
        public static final int unlogin=2131165768;
        @StringRes
        public static final int update_authentication_success=2131165769;
        @StringRes
        public static final int update_order=2131165770;
        @StringRes
        public static final int upload_again=2131165771;
        @StringRes
        public static final int upload_avatar=2131165772;
        @StringRes
        public static final int upload_business_card=2131165773;
        @StringRes
        public static final int upload_business_license=2131165774;
        @StringRes
        public static final int upload_car_front_photo=2131165775;
        @StringRes
        public static final int upload_door_photo=2131165776;
        @StringRes
        public static final int upload_driving_license=2131165777;
        @StringRes
        public static final int upload_enterprise_license=2131165778;
        @StringRes
        public static final int upload_id_card_front=2131165779;
        @StringRes
        public static final int upload_invoice=2131165780;
        @StringRes
        public static final int upload_vehicle_license=2131165781;
        @StringRes
        public static final int user_money=2131165782;
        @StringRes
        public static final int user_money_canout=2131165783;
        @StringRes
        public static final int verification_code_login=2131165784;
        @StringRes
        public static final int verify_code_error=2131165785;
        @StringRes
        public static final int version_upgrade=2131165786;
        @StringRes
        public static final int view_localtion=2131165787;
        @StringRes
        public static final int voice_code=2131165788;
        @StringRes
        public static final int voice_verification_code=2131165789;
        @StringRes
        public static final int wait_account=2131165790;
        @StringRes
        public static final int wait_payment_result_timeout=2131165791;
        @StringRes
        public static final int wallet_100money_recommend=2131165792;
        @StringRes
        public static final int wallet_56loan=2131165793;
        @StringRes
        public static final int wallet_agree=2131165794;
        @StringRes
        public static final int wallet_bankcard_bangdingcard=2131165795;
        @StringRes
        public static final int wallet_bankcard_cardholder_explain=2131165796;
        @StringRes
        public static final int wallet_bankcard_cardholder_explain_hint=2131165797;
        @StringRes
        public static final int wallet_bankcard_cardno=2131165798;
        @StringRes
        public static final int wallet_bankcard_cozy_explain=2131165799;
        @StringRes
        public static final int wallet_bankcard_explain=2131165800;
        @StringRes
        public static final int wallet_bankcard_finish=2131165801;
        @StringRes
        public static final int wallet_bankcard_idcardno=2131165802;
        @StringRes
        public static final int wallet_bankcard_mobile=2131165803;
        @StringRes
        public static final int wallet_bankcard_mobile_explain=2131165804;
        @StringRes
        public static final int wallet_bankcard_ok=2131165805;
        @StringRes
        public static final int wallet_bankcard_safetycode_explain=2131165806;
        @StringRes
        public static final int wallet_bankcard_safetycode_explain_hint=2131165807;
        @StringRes
        public static final int wallet_bankcard_send=2131165808;
        @StringRes
        public static final int wallet_bankcard_send_select=2131165809;
        @StringRes
        public static final int wallet_bankcard_sms_confirm=2131165810;
        @StringRes
        public static final int wallet_bankcard_sms_content=2131165811;
        @StringRes
        public static final int wallet_bankcard_sms_content1=2131165812;
        @StringRes
        public static final int wallet_bankcard_sms_hint=2131165813;
        @StringRes
        public static final int wallet_bankcard_sms_no=2131165814;
        @StringRes
        public static final int wallet_bankcard_sms_no_content=2131165815;
        @StringRes
        public static final int wallet_bankcard_sms_no_content1=2131165816;
        @StringRes
        public static final int wallet_bankcard_sms_no_title=2131165817;
        @StringRes
        public static final int wallet_bankcard_username=2131165818;
        @StringRes
        public static final int wallet_btn_next=2131165819;
        @StringRes
        public static final int wallet_cancel=2131165820;
        @StringRes
        public static final int wallet_confirm_new_pay_pwd=2131165821;
        @StringRes
        public static final int wallet_confirm_pay_pwd=2131165822;
        @StringRes
        public static final int wallet_forget_pay_pwd=2131165823;
        @StringRes
        public static final int wallet_forget_pwd_call=2131165824;
        @StringRes
        public static final int wallet_go_addbank=2131165825;
        @StringRes
        public static final int wallet_goldrecharge_account=2131165826;
        @StringRes
        public static final int wallet_goldrecharge_balance=2131165827;
        @StringRes
        public static final int wallet_goldrecharge_balance2=2131165828;
        @StringRes
        public static final int wallet_goldrecharge_btn=2131165829;
        @StringRes
        public static final int wallet_goldrecharge_hint=2131165830;
        @StringRes
        public static final int wallet_goldrecharge_hint1=2131165831;
        @StringRes
        public static final int wallet_goldrecharge_limit=2131165832;
        @StringRes
        public static final int wallet_goldrecharge_one=2131165833;
        @StringRes
        public static final int wallet_goodluckpurchase_account=2131165834;
        @StringRes
        public static final int wallet_goodluckpurchase_hint=2131165835;
        @StringRes
        public static final int wallet_goodluckpurchase_one=2131165836;
        @StringRes
        public static final int wallet_lookat=2131165837;
        @StringRes
        public static final int wallet_message=2131165838;
        @StringRes
        public static final int wallet_money=2131165839;
        @StringRes
        public static final int wallet_money_remark=2131165840;
        @StringRes
        public static final int wallet_money_sign=2131165841;
        @StringRes
        public static final int wallet_money_unit=2131165842;
        @StringRes
        public static final int wallet_money_unit2=2131165843;
        @StringRes
        public static final int wallet_new_pay_pwd=2131165844;
        @StringRes
        public static final int wallet_no_bank_content=2131165845;
        @StringRes
        public static final int wallet_old_pay_pwd=2131165846;
        @StringRes
        public static final int wallet_old_pay_pwd2=2131165847;
        @StringRes
        public static final int wallet_pay_pwd=2131165848;
        @StringRes
        public static final int wallet_pay_pwd_modify=2131165849;
        @StringRes
        public static final int wallet_pay_pwd_reset=2131165850;
        @StringRes
        public static final int wallet_pay_pwd_reset_code=2131165851;
        @StringRes
        public static final int wallet_pay_pwd_reset_codehint=2131165852;
        @StringRes
        public static final int wallet_pay_pwd_reset_hint=2131165853;
        @StringRes
        public static final int wallet_pay_pwd_reset_one=2131165854;
        @StringRes
        public static final int wallet_pay_pwd_reset_sd=2131165855;
        @StringRes
        public static final int wallet_pay_pwd_reset_sdhint=2131165856;
        @StringRes
        public static final int wallet_pay_pwd_reset_two=2131165857;
        @StringRes
        public static final int wallet_payinfo_addbank_hint=2131165858;
        @StringRes
        public static final int wallet_payinfo_addbank_no=2131165859;
        @StringRes
        public static final int wallet_payinfo_addbankcard=2131165860;
        @StringRes
        public static final int wallet_payinfo_addbankcardmsg=2131165861;
        @StringRes
        public static final int wallet_payinfo_cashaddress=2131165862;
        @StringRes
        public static final int wallet_payinfo_casharrival=2131165863;
        @StringRes
        public static final int wallet_payinfo_cashbankarrival=2131165864;
        @StringRes
        public static final int wallet_payinfo_cashbanktishi=2131165865;
        @StringRes
        public static final int wallet_payinfo_cashconfirm=2131165866;
        @StringRes
        public static final int wallet_payinfo_cashfree=2131165867;
        @StringRes
        public static final int wallet_payinfo_cashmin=2131165868;
        @StringRes
        public static final int wallet_payinfo_cashmoney=2131165869;
        @StringRes
        public static final int wallet_payinfo_cashmoney_hint=2131165870;
        @StringRes
        public static final int wallet_payinfo_cashpoundage=2131165871;
        @StringRes
        public static final int wallet_payinfo_cashtotal=2131165872;
        @StringRes
        public static final int wallet_payinfo_cashtotals=2131165873;
        @StringRes
        public static final int wallet_payinfo_cashwz=2131165874;
        @StringRes
        public static final int wallet_payinfo_cashzhihang=2131165875;
        @StringRes
        public static final int wallet_payinfo_cashzhihang2=2131165876;
        @StringRes
        public static final int wallet_payinfo_cashzhihang3=2131165877;
        @StringRes
        public static final int wallet_payinfo_chongflow=2131165878;
        @StringRes
        public static final int wallet_payinfo_chongmoney=2131165879;
        @StringRes
        public static final int wallet_payinfo_chongphonemoney=2131165880;
        @StringRes
        public static final int wallet_payinfo_companyname=2131165881;
        @StringRes
        public static final int wallet_payinfo_createtime=2131165882;
        @StringRes
        public static final int wallet_payinfo_fashpay=2131165883;
        @StringRes
        public static final int wallet_payinfo_finishtime=2131165884;
        @StringRes
        public static final int wallet_payinfo_flowhint=2131165885;
        @StringRes
        public static final int wallet_payinfo_hint=2131165886;
        @StringRes
        public static final int wallet_payinfo_inputpaypwd=2131165887;
        @StringRes
        public static final int wallet_payinfo_modify=2131165888;
        @StringRes
        public static final int wallet_payinfo_ordertype=2131165889;
        @StringRes
        public static final int wallet_payinfo_pay=2131165890;
        @StringRes
        public static final int wallet_payinfo_payed=2131165891;
        @StringRes
        public static final int wallet_payinfo_paygoldnum=2131165892;
        @StringRes
        public static final int wallet_payinfo_paymoney=2131165893;
        @StringRes
        public static final int wallet_payinfo_payorderid=2131165894;
        @StringRes
        public static final int wallet_payinfo_paysucess=2131165895;
        @StringRes
        public static final int wallet_payinfo_paysucessend=2131165896;
        @StringRes
        public static final int wallet_payinfo_paysum=2131165897;
        @StringRes
        public static final int wallet_payinfo_paytime=2131165898;
        @StringRes
        public static final int wallet_payinfo_paytype=2131165899;
        @StringRes
        public static final int wallet_payinfo_phonechongmoney=2131165900;
        /**
         * These six amount entries are ordered by the text of their suffixes, not by the amounts:
         * 100 is 2131165901, 150 is 902, 200 is 903, 30 is 904, 300 is 905, 50 is 906. A list
         * built by walking values from the lowest would show 30 after 200.
         */
        @StringRes
        public static final int wallet_payinfo_phonechongmoney100=2131165901;
        @StringRes
        public static final int wallet_payinfo_phonechongmoney150=2131165902;
        @StringRes
        public static final int wallet_payinfo_phonechongmoney200=2131165903;
        @StringRes
        public static final int wallet_payinfo_phonechongmoney30=2131165904;
        @StringRes
        public static final int wallet_payinfo_phonechongmoney300=2131165905;
        @StringRes
        public static final int wallet_payinfo_phonechongmoney50=2131165906;
        @StringRes
        public static final int wallet_payinfo_phonecurrentmoney=2131165907;
        @StringRes
        public static final int wallet_payinfo_phonecurrentmoney2=2131165908;
        @StringRes
        public static final int wallet_payinfo_phonepay=2131165909;
        @StringRes
        public static final int wallet_payinfo_phonepayclear=2131165910;
        @StringRes
        public static final int wallet_payinfo_phonepaymobile=2131165911;
        @StringRes
        public static final int wallet_payinfo_remark=2131165912;
        @StringRes
        public static final int wallet_payinfo_tgtime=2131165913;
        @StringRes
        public static final int wallet_payinfo_useryue=2131165914;
        @StringRes
        public static final int wallet_payinfo_vicode=2131165915;
        @StringRes
        public static final int wallet_payinfo_xiancard=2131165916;
        @StringRes
        public static final int wallet_payinfo_yuepay=2131165917;
        @StringRes
        public static final int wallet_payinfo_yunorderid=2131165918;
        @StringRes
        public static final int wallet_protocol=2131165919;
        @StringRes
        public static final int wallet_set_pay_pwd_succ=2131165920;
        @StringRes
        public static final int wallet_transfers_balance=2131165921;
        @StringRes
        public static final int wallet_transfers_btn=2131165922;
        @StringRes
        public static final int wallet_transfers_confirm=2131165923;
        @StringRes
        public static final int wallet_transfers_content=2131165924;
        @StringRes
        public static final int wallet_transfers_dlg_content=2131165925;
        @StringRes
        public static final int wallet_transfers_hint=2131165926;
        @StringRes
        public static final int wallet_transfers_money=2131165927;
        @StringRes
        public static final int wallet_transfers_othermoblie=2131165928;
        @StringRes
        public static final int wallet_transfers_quota=2131165929;
        @StringRes
        public static final int wallet_userbankcard=2131165930;
        @StringRes
        public static final int wallet_userbill=2131165931;
        @StringRes
        public static final int wallet_usercash=2131165932;
        @StringRes
        public static final int wallet_userdialog=2131165933;
        @StringRes
        public static final int wallet_usergold=2131165934;
        @StringRes
        public static final int wallet_usergoodluck=2131165935;
        @StringRes
        public static final int wallet_userinvest=2131165936;
        @StringRes
        public static final int wallet_usermodifypaypwd=2131165937;
        @StringRes
        public static final int wallet_usermoneywenzi=2131165938;
        @StringRes
        public static final int wallet_usermoneywenzi_no=2131165939;
        @StringRes
        public static final int wallet_userpay=2131165940;
        @StringRes
        public static final int wallet_userphonepay=2131165941;
        @StringRes
        public static final int wallet_userscorewenzi=2131165942;
        @StringRes
        public static final int wallet_usertransfers=2131165943;
        @StringRes
        public static final int wallet_usertrusteeshiptrade=2131165944;
        @StringRes
        public static final int webview_load_fail_warning=2131165945;
        @StringRes
        public static final int wechat=2131165946;
        @StringRes
        public static final int wechat_circle=2131165947;
        @StringRes
        public static final int withdrawals_qa3=2131165948;
        @StringRes
        public static final int yes=2131165949;
        /**
         * The highest string value shown, 2131165950 = 0x7F0702FE.
         */
        @StringRes
        public static final int yuan=2131165950;


    }
    /**
     * Menu IDs, of kind 0x7F0F. menu_picker 2131689472 is 0x7F0F0000 (entry 0) and menu_preview is
     * 0x7F0F0001. Pass them to MenuInflater.inflate when building an options or popup menu.
     */
    public static final class menu {
        @MenuRes
        public static final int menu_picker=2131689472;
        @MenuRes
        public static final int menu_preview=2131689473;
    }
	/**
	 * View IDs, of kind 0x7F0E, written in hex down to rl_content and in decimal after it; both
	 * are one numbering. For example, rl_credutcard_send 2131624196 is 0x7F0E0104. Use them with
	 * findViewById or View.setId. findViewById returns null when no view in the searched hierarchy
	 * carries the ID, so a constant that exists here can still find nothing in a given layout.
	 */
	public static final class id {
	    @IdRes
	    public static final int iv_goldrecharge_mobileclear=0x7f0e0138;
	    @IdRes
	    public static final int iv_goldrecharge_moneyclear=0x7f0e013b;
	    @IdRes
	    public static final int iv_goodluck_mobileclear=0x7f0e0140;
	    @IdRes
	    public static final int iv_goodluck_moneyclear=0x7f0e0143;
	    @IdRes
	    public static final int iv_icon=0x7f0e0304;
	    @IdRes
	    public static final int iv_icon_search=0x7f0e014d;
	    @IdRes
	    public static final int iv_invest_check=0x7f0e01f5;
	    @IdRes
	    public static final int iv_invest_moneyclear=0x7f0e01f2;
	    @IdRes
	    public static final int iv_left_inside=0x7f0e0167;
	    @IdRes
	    public static final int iv_line=0x7f0e0297;
	    @IdRes
	    public static final int iv_loading=0x7f0e040e;
	    @IdRes
	    public static final int iv_loading_img=0x7f0e02d2;
	    @IdRes
	    public static final int iv_loadingimg=0x7f0e00a3;
	    @IdRes
	    public static final int iv_local_point=0x7f0e0338;
	    @IdRes
	    public static final int iv_marquee_icon=0x7f0e03c6;
	    @IdRes
	    public static final int iv_message=0x7f0e02e7;
	    @IdRes
	    public static final int iv_message_order=0x7f0e02ec;
	    @IdRes
	    public static final int iv_message_wallet=0x7f0e02f1;
	    @IdRes
	    public static final int iv_moments=0x7f0e026b;
	    @IdRes
	    public static final int iv_number_clear=0x7f0e010b;
	    @IdRes
	    public static final int iv_orderdetail_bankimg=0x7f0e0181;
	    @IdRes
	    public static final int iv_orderdetail_headimg=0x7f0e017d;
	    @IdRes
	    public static final int iv_orderdetail_jindu=0x7f0e018f;
	    @IdRes
	    public static final int iv_orderdetail_select=0x7f0e018b;
	    @IdRes
	    public static final int iv_other_way=0x7f0e0156;
	    @IdRes
	    public static final int iv_pager=0x7f0e0390;
	    @IdRes
	    public static final int iv_paysucc=0x7f0e025d;
	    @IdRes
	    public static final int iv_phone_clear=0x7f0e011c;
	    @IdRes
	    public static final int iv_phone_hint=0x7f0e011a;
	    @IdRes
	    public static final int iv_phonepay_book=0x7f0e01ae;
	    @IdRes
	    public static final int iv_phonepay_clear=0x7f0e01ad;
	    /**
	     * iv_progress 0x7f0e000c, progress_circular 0x7f0e000d and progress_horizontal 0x7f0e000e
	     * are neighbouring entries near the bottom of the range. split_action_bar, written in
	     * decimal as 2131623951, is 0x7F0E000F and continues the run.
	     */
	    @IdRes
	    public static final int iv_progress=0x7f0e000c;
	    @IdRes
	    public static final int iv_progress_net_request=0x7f0e02b2;
	    @IdRes
	    public static final int iv_pwdfree_leftclose=0x7f0e022b;
	    @IdRes
	    public static final int iv_qr=0x7f0e0223;
	    @IdRes
	    public static final int iv_qr_back=0x7f0e0410;
	    @IdRes
	    public static final int iv_recharge_icon=0x7f0e011f;
	    @IdRes
	    public static final int iv_recharge_money_clear=0x7f0e0257;
	    @IdRes
	    public static final int iv_record_avatar=0x7f0e03ab;
	    @IdRes
	    public static final int iv_record_bankimg=0x7f0e03aa;
	    @IdRes
	    public static final int iv_remark_info=0x7f0e0350;
	    @IdRes
	    public static final int iv_reset_codeclear=0x7f0e01d0;
	    @IdRes
	    public static final int iv_reset_sdclear=0x7f0e01ce;
	    @IdRes
	    public static final int iv_right_inside=0x7f0e016d;
	    @IdRes
	    public static final int iv_safetycode_clear=0x7f0e0116;
	    @IdRes
	    public static final int iv_safetycode_hint=0x7f0e0114;
	    @IdRes
	    public static final int iv_screenshot=0x7f0e0479;
	    @IdRes
	    public static final int iv_see_password=0x7f0e0157;
	    @IdRes
	    public static final int iv_see_password2=0x7f0e01ca;
	    @IdRes
	    public static final int iv_select=0x7f0e00e0;
	    @IdRes
	    public static final int iv_send=0x7f0e0106;
	    @IdRes
	    public static final int iv_separator=0x7f0e0488;
	    @IdRes
	    public static final int iv_setting=0x7f0e0376;
	    @IdRes
	    public static final int iv_setting_right_arrow=0x7f0e0372;
	    @IdRes
	    public static final int iv_shen=0x7f0e0365;
	    /**
	     * Three consecutive IDs, 0x172 to 0x174, in suffix order. Other numbered groups in this
	     * class do not keep that pattern.
	     */
	    @IdRes
	    public static final int iv_shipper_novice_boot_1=0x7f0e0172;
	    @IdRes
	    public static final int iv_shipper_novice_boot_2=0x7f0e0173;
	    @IdRes
	    public static final int iv_shipper_novice_boot_3=0x7f0e0174;
	    @IdRes
	    public static final int iv_show_avatar=0x7f0e0126;
	    @IdRes
	    public static final int iv_show_logo=0x7f0e008f;
	    @IdRes
	    public static final int iv_sms=0x7f0e0226;
	    /**
	     * The step IDs do not form one run: iv_step0 0x215 and iv_step1 0x217, then iv_step2
	     * 0x353, iv_step3 0x355, iv_step4 0x357. Code that loops over steps needs an explicit
	     * int[] of these fields, not an offset from iv_step0.
	     */
	    @IdRes
	    public static final int iv_step0=0x7f0e0215;
	    @IdRes
	    public static final int iv_step1=0x7f0e0217;
	    @IdRes
	    public static final int iv_step2=0x7f0e0353;
	    @IdRes
	    public static final int iv_step3=0x7f0e0355;
	    @IdRes
	    public static final int iv_step4=0x7f0e0357;
	    @IdRes
	    public static final int iv_subpay=0x7f0e0437;
	    @IdRes
	    public static final int iv_subpay1=0x7f0e043a;
	    @IdRes
	    public static final int iv_subpay2=0x7f0e0441;
	    @IdRes
	    public static final int iv_subpay_close=0x7f0e0231;
	    @IdRes
	    public static final int iv_subpay_selected=0x7f0e044e;
	    /**
	     * For the four tab rows, the rl_, iv_ and tv_ IDs interleave: tab one is rl 0x3dc, iv
	     * 0x3dd, tv 0x3de; tab two is rl 0x3df, iv 0x3e0, tv 0x3e1. After that the pattern breaks:
	     * rl_tab_three is 0x3e2 and rl_tab_four 0x3e3, then iv_tab_three 0x3e4, tv_tab_three
	     * 0x3e5, tv_tab_three_corner 0x3e6, iv_tab_four 0x3e7, tv_tab_four 0x3e8. The gap between
	     * tabs is not constant.
	     */
	    @IdRes
	    public static final int iv_tab_four=0x7f0e03e7;
	    @IdRes
	    public static final int iv_tab_one=0x7f0e03dd;
	    @IdRes
	    public static final int iv_tab_three=0x7f0e03e4;
	    @IdRes
	    public static final int iv_tab_two=0x7f0e03e0;
	    @IdRes
	    public static final int iv_termofvalidity_clear=0x7f0e0110;
	    @IdRes
	    public static final int iv_tishi=0x7f0e026d;
	    @IdRes
	    public static final int iv_title_bar_back=0x7f0e03cc;
	    @IdRes
	    public static final int iv_title_bar_cancel=0x7f0e03cd;
	    @IdRes
	    public static final int iv_title_bar_home=0x7f0e047e;
	    @IdRes
	    public static final int iv_title_bar_right=0x7f0e03d2;
	    @IdRes
	    public static final int iv_title_bar_right_avatar=0x7f0e0483;
	    @IdRes
	    public static final int iv_title_bar_right_inside=0x7f0e0482;
	    @IdRes
	    public static final int iv_titlebar=0x7f0e0374;
	    @IdRes
	    public static final int iv_top=0x7f0e00bd;
	    @IdRes
	    public static final int iv_touzi=0x7f0e037d;
	    @IdRes
	    public static final int iv_transfers_avatar=0x7f0e0277;
	    @IdRes
	    public static final int iv_transfers_book=0x7f0e0275;
	    @IdRes
	    public static final int iv_transfers_clear=0x7f0e0274;
	    @IdRes
	    public static final int iv_transfers_moneyclear=0x7f0e027c;
	    @IdRes
	    public static final int iv_transfers_remarkclear=0x7f0e027e;
	    @IdRes
	    public static final int iv_truck_type_arrows_down=0x7f0e031a;
	    @IdRes
	    public static final int iv_unfold=0x7f0e035e;
	    @IdRes
	    public static final int iv_unfold_money=0x7f0e033d;
	    @IdRes
	    public static final int iv_user=0x7f0e03a3;
	    @IdRes
	    public static final int iv_user_avatar=0x7f0e032b;
	    @IdRes
	    public static final int iv_user_new=0x7f0e03a4;
	    @IdRes
	    public static final int iv_v=0x7f0e0461;
	    @IdRes
	    public static final int iv_wallet_avatar=0x7f0e024b;
	    @IdRes
	    public static final int iv_wallet_back=0x7f0e0249;
	    @IdRes
	    public static final int iv_wallet_set=0x7f0e024a;
	    @IdRes
	    public static final int iv_wechat=0x7f0e0224;
	    @IdRes
	    public static final int iv_wechat_circle=0x7f0e0225;
	    @IdRes
	    public static final int iv_withdrawals_qa=0x7f0e0254;
	    /**
	     * largeLabel (hex 0x7f0e029c) and smallLabel (decimal 2131624603, which is 0x7F0E029B) are
	     * adjacent entries, though they are listed far apart in different notations.
	     */
	    @IdRes
	    public static final int largeLabel=0x7f0e029c;
	    /**
	     * left 0x7f0e003b sits next to right 0x7f0e003c. start (2131623997 = 0x7F0E003D) and top
	     * (2131623998 = 0x7F0E003E) continue the run in decimal form, and middle is 0x7f0e004c.
	     */
	    @IdRes
	    public static final int left=0x7f0e003b;
	    @IdRes
	    public static final int line1=0x7f0e042e;
	    @IdRes
	    public static final int line3=0x7f0e0430;
	    @IdRes
	    public static final int linear=0x7f0e00a2;
	    /**
	     * list (0x295), listMode (0x01e) and list_item (0x064) are three separate IDs. A layout
	     * that declares one is not found by a lookup with another.
	     */
	    @IdRes
	    public static final int list=0x7f0e0295;
	    @IdRes
	    public static final int listMode=0x7f0e001e;
	    @IdRes
	    public static final int list_item=0x7f0e0064;
	    @IdRes
	    public static final int ll=0x7f0e0292;
	    @IdRes
	    public static final int ll1=0x7f0e048e;
	    @IdRes
	    public static final int ll2=0x7f0e0490;
	    @IdRes
	    public static final int ll_0001=0x7f0e0363;
	    @IdRes
	    public static final int ll_56loan=0x7f0e044a;
	    @IdRes
	    public static final int ll_add=0x7f0e0092;
	    @IdRes
	    public static final int ll_add_black_list=0x7f0e02a8;
	    @IdRes
	    public static final int ll_address=0x7f0e0404;
	    @IdRes
	    public static final int ll_arrival=0x7f0e00d5;
	    @IdRes
	    public static final int ll_avatar=0x7f0e0364;
	    @IdRes
	    public static final int ll_balance=0x7f0e036b;
	    @IdRes
	    public static final int ll_band_moeny=0x7f0e00ac;
	    @IdRes
	    public static final int ll_bank_name=0x7f0e011e;
	    @IdRes
	    public static final int ll_both_confirm=0x7f0e028f;
	    @IdRes
	    public static final int ll_bottom=0x7f0e020d;
	    @IdRes
	    public static final int ll_btn_two=0x7f0e0327;
	    @IdRes
	    public static final int ll_canouot=0x7f0e0251;
	    @IdRes
	    public static final int ll_card_no=0x7f0e02d5;
	    @IdRes
	    public static final int ll_center_inside=0x7f0e0168;
	    @IdRes
	    public static final int ll_checkmark=0x7f0e0391;
	    @IdRes
	    public static final int ll_clear_histroy=0x7f0e03d5;
	    @IdRes
	    public static final int ll_confirm=0x7f0e0489;
	    @IdRes
	    public static final int ll_confirm_pwd_display=0x7f0e01a7;
	    @IdRes
	    public static final int ll_contact=0x7f0e0151;
	    @IdRes
	    public static final int ll_contact_access=0x7f0e0242;
	    @IdRes
	    public static final int ll_contact_empty=0x7f0e0311;
	    @IdRes
	    public static final int ll_container=0x7f0e03bc;
	    @IdRes
	    public static final int ll_content=0x7f0e00ef;
	    @IdRes
	    public static final int ll_delete=0x7f0e02cf;
	    @IdRes
	    public static final int ll_deposit=0x7f0e0348;
	    @IdRes
	    public static final int ll_destination=0x7f0e0315;
	    @IdRes
	    public static final int ll_download=0x7f0e02d1;
	    @IdRes
	    public static final int ll_driver=0x7f0e0175;
	    @IdRes
	    public static final int ll_driver_info=0x7f0e032a;
	    @IdRes
	    public static final int ll_easy=0x7f0e0122;
	    @IdRes
	    public static final int ll_easy1=0x7f0e0123;
	    @IdRes
	    public static final int ll_eight=0x7f0e02cb;
	    @IdRes
	    public static final int ll_empty=0x7f0e03be;
	    @IdRes
	    public static final int ll_error=0x7f0e03c1;
	    @IdRes
	    public static final int ll_evaluate=0x7f0e0367;
	    @IdRes
	    public static final int ll_examined=0x7f0e01df;
	    @IdRes
	    public static final int ll_fenxiang=0x7f0e0267;
	    @IdRes
	    public static final int ll_five=0x7f0e02c8;
	    @IdRes
	    public static final int ll_float=0x7f0e00f0;
	    @IdRes
	    public static final int ll_flowdetail=0x7f0e0444;
	    @IdRes
	    public static final int ll_four=0x7f0e02c7;
	    @IdRes
	    public static final int ll_fuel_card=0x7f0e02f7;
	    @IdRes
	    public static final int ll_goods_info=0x7f0e0332;
	    @IdRes
	    public static final int ll_hidden_money=0x7f0e033e;
	    @IdRes
	    public static final int ll_image=0x7f0e01e3;
	    @IdRes
	    public static final int ll_integral=0x7f0e0369;
	    @IdRes
	    public static final int ll_invest_Agreement=0x7f0e01f4;
	    @IdRes
	    public static final int ll_investrecord_title=0x7f0e02e0;
	    @IdRes
	    public static final int ll_item=0x7f0e037b;
	    @IdRes
	    public static final int ll_item_content=0x7f0e0306;
	    @IdRes
	    public static final int ll_left_inside=0x7f0e0165;
	    @IdRes
	    public static final int ll_menu_content=0x7f0e0460;
	    @IdRes
	    public static final int ll_menu_two=0x7f0e0463;
	    @IdRes
	    public static final int ll_mobile=0x7f0e0150;
	    @IdRes
	    public static final int ll_money=0x7f0e024e;
	    @IdRes
	    public static final int ll_more=0x7f0e0259;
	    @IdRes
	    public static final int ll_nine=0x7f0e02cc;
	    @IdRes
	    public static final int ll_no_bill=0x7f0e0170;
	    @IdRes
	    public static final int ll_normal=0x7f0e020a;
	    /**
	     * ll_one through ll_nine take consecutive IDs 0x2c4 to 0x2cc in digit order, even though
	     * they are listed by name. ll_point 0x2cd, ll_zero 0x2ce and ll_delete 0x2cf come after
	     * them. Because ll_zero comes after ll_nine, a digit can't be mapped to its view by adding
	     * to ll_zero or ll_one; an explicit array indexed by digit is needed.
	     */
	    @IdRes
	    public static final int ll_one=0x7f0e02c4;
	    @IdRes
	    public static final int ll_order_id=0x7f0e0334;
	    @IdRes
	    public static final int ll_order_press=0x7f0e0351;
	    @IdRes
	    public static final int ll_orderdetail_BankInfo=0x7f0e0180;
	    @IdRes
	    public static final int ll_orderdetail_ExpressOrderId=0x7f0e0188;
	    @IdRes
	    public static final int ll_orderdetail_HeadImgInfo=0x7f0e017c;
	    @IdRes
	    public static final int ll_orderdetail_PhoneCharge=0x7f0e0185;
	    @IdRes
	    public static final int ll_orderdetail_body=0x7f0e0179;
	    @IdRes
	    public static final int ll_orderdetail_call=0x7f0e01a1;
	    @IdRes
	    public static final int ll_orderdetail_desc=0x7f0e019a;
	    @IdRes
	    public static final int ll_orderdetail_jindu=0x7f0e018c;
	    @IdRes
	    public static final int ll_orderdetail_payorderid=0x7f0e0194;
	    @IdRes
	    public static final int ll_orderdetail_paytype=0x7f0e019c;
	    @IdRes
	    public static final int ll_orderdetail_payyun=0x7f0e0184;
	    @IdRes
	    public static final int ll_orderdetail_rechargemoney=0x7f0e0198;
	    @IdRes
	    public static final int ll_orderdetail_rechargeoilcard=0x7f0e0196;
	    @IdRes
	    public static final int ll_orderdetail_remark=0x7f0e019f;
	    @IdRes
	    public static final int ll_orderdetail_succ=0x7f0e0192;
	    @IdRes
	    public static final int ll_page_title=0x7f0e0360;
	    @IdRes
	    public static final int ll_password_display=0x7f0e0434;
	    @IdRes
	    public static final int ll_payment_arrive=0x7f0e0342;
	    @IdRes
	    public static final int ll_payment_put=0x7f0e033f;
	    @IdRes
	    public static final int ll_payment_return=0x7f0e0345;
	    @IdRes
	    public static final int ll_phonepay_flow=0x7f0e01b1;
	    @IdRes
	    public static final int ll_phonepay_flowcontent=0x7f0e01b4;
	    @IdRes
	    public static final int ll_point=0x7f0e02cd;
	    @IdRes
	    public static final int ll_poundage=0x7f0e00d2;
	    @IdRes
	    public static final int ll_pwdfree_pwd_display=0x7f0e022d;
	    @IdRes
	    public static final int ll_quote=0x7f0e0322;
	    @IdRes
	    public static final int ll_recharge=0x7f0e0477;
	    @IdRes
	    public static final int ll_record_money=0x7f0e03b1;
	    @IdRes
	    public static final int ll_record_time=0x7f0e03ae;
	    @IdRes
	    public static final int ll_remark_info=0x7f0e034e;
	    @IdRes
	    public static final int ll_right_inside=0x7f0e016b;
	    @IdRes
	    public static final int ll_root=0x7f0e0209;
	    @IdRes
	    public static final int ll_scan=0x7f0e0261;
	    @IdRes
	    public static final int ll_select_local=0x7f0e01fe;
	    @IdRes
	    public static final int ll_send_voice=0x7f0e0134;
	    @IdRes
	    public static final int ll_set=0x7f0e0471;
	    @IdRes
	    public static final int ll_setpay_pwd_display=0x7f0e0211;
	    @IdRes
	    public static final int ll_seven=0x7f0e02ca;
	    @IdRes
	    public static final int ll_shipper=0x7f0e0171;
	    @IdRes
	    public static final int ll_show_more_contacts=0x7f0e03da;
	    @IdRes
	    public static final int ll_six=0x7f0e02c9;
	    @IdRes
	    public static final int ll_status=0x7f0e01bd;
	    @IdRes
	    public static final int ll_three=0x7f0e02c6;
	    @IdRes
	    public static final int ll_time=0x7f0e039d;
	    @IdRes
	    public static final int ll_time_range=0x7f0e01bb;
	    @IdRes
	    public static final int ll_title=0x7f0e0409;
	    @IdRes
	    public static final int ll_title_bar_text_and_img=0x7f0e0480;
	    @IdRes
	    public static final int ll_top=0x7f0e0285;
	    @IdRes
	    public static final int ll_transparent=0x7f0e0468;
	    @IdRes
	    public static final int ll_truck_type=0x7f0e0318;
	    @IdRes
	    public static final int ll_two=0x7f0e02c5;
	    @IdRes
	    public static final int ll_unfold=0x7f0e035c;
	    @IdRes
	    public static final int ll_unfold_content=0x7f0e00f3;
	    @IdRes
	    public static final int ll_unfold_money=0x7f0e033b;
	    @IdRes
	    public static final int ll_update=0x7f0e02b0;
	    @IdRes
	    public static final int ll_user_info=0x7f0e03ea;
	    @IdRes
	    public static final int ll_userbill=0x7f0e03a2;
	    @IdRes
	    public static final int ll_view_already=0x7f0e035f;
	    @IdRes
	    public static final int ll_voice=0x7f0e015e;
	    @IdRes
	    public static final int ll_waite_pay_deposit=0x7f0e0324;
	    @IdRes
	    public static final int ll_wallet_bg=0x7f0e0248;
	    @IdRes
	    public static final int ll_wallet_modify_pwd_display=0x7f0e0162;
	    @IdRes
	    public static final int ll_weather=0x7f0e0287;
	    @IdRes
	    public static final int ll_website=0x7f0e01e1;
	    @IdRes
	    public static final int ll_webview_parent=0x7f0e00f6;
	    /**
	     * 0x2ce, one past ll_point and one before ll_delete, so zero is not at the start of the
	     * digit run.
	     */
	    @IdRes
	    public static final int ll_zero=0x7f0e02ce;
	    @IdRes
	    public static final int load_more_load_end_view=0x7f0e03fb;
	    @IdRes
	    public static final int load_more_load_fail_view=0x7f0e03f9;
	    @IdRes
	    public static final int load_more_loading_view=0x7f0e03f6;
	    @IdRes
	    public static final int loading_progress=0x7f0e03f7;
	    @IdRes
	    public static final int loading_text=0x7f0e03f8;
	    @IdRes
	    public static final int lv_banklist=0x7f0e00b1;
	    @IdRes
	    public static final int lv_billlist=0x7f0e016f;
	    @IdRes
	    public static final int lv_contact=0x7f0e023f;
	    @IdRes
	    public static final int lv_content=0x7f0e0271;
	    @IdRes
	    public static final int lv_dlg=0x7f0e0486;
	    @IdRes
	    public static final int lv_phonepay_phone=0x7f0e01b5;
	    @IdRes
	    public static final int lv_pop_history=0x7f0e02fa;
	    @IdRes
	    public static final int lv_recharge_list=0x7f0e0258;
	    @IdRes
	    public static final int lv_subpay_detail=0x7f0e044f;
	    @IdRes
	    public static final int lv_wallet_addbank=0x7f0e0473;
	    @IdRes
	    public static final int lv_wallet_allbill=0x7f0e0474;
	    @IdRes
	    public static final int lv_wallet_setup=0x7f0e0270;
	    @IdRes
	    public static final int media_actions=0x7f0e0422;
	    @IdRes
	    public static final int message_textview=0x7f0e0484;
	    @IdRes
	    public static final int middle=0x7f0e004c;
	    @IdRes
	    public static final int min=0x7f0e045a;
	    @IdRes
	    public static final int mini=0x7f0e0046;
	    @IdRes
	    public static final int month=0x7f0e0457;
	    /**
	     * multiply 0x7f0e002e begins a run that continues in decimal with screen 2131623983
	     * (0x7F0E002F), src_atop, src_in and src_over (0x30 to 0x32). Both notations are one
	     * numbering.
	     */
	    @IdRes
	    public static final int multiply=0x7f0e002e;
	    @IdRes
	    public static final int my_title_bar=0x7f0e03c9;
	    @IdRes
	    public static final int name=0x7f0e038e;
	    @IdRes
	    public static final int navigation_header_container=0x7f0e02a1;
	    @IdRes
	    public static final int never=0x7f0e0050;
	    @IdRes
	    public static final int none=0x7f0e0023;
	    @IdRes
	    public static final int normal=0x7f0e001f;
	    @IdRes
	    public static final int notification_background=0x7f0e042a;
	    @IdRes
	    public static final int notification_main_column=0x7f0e0425;
	    @IdRes
	    public static final int notification_main_column_container=0x7f0e0424;
	    /**
	     * options1 to options3 are 0x452 to 0x454, right after optionspicker 0x451.
	     */
	    @IdRes
	    public static final int options1=0x7f0e0452;
	    @IdRes
	    public static final int options2=0x7f0e0453;
	    @IdRes
	    public static final int options3=0x7f0e0454;
	    @IdRes
	    public static final int optionspicker=0x7f0e0451;
	    @IdRes
	    public static final int outmost_container=0x7f0e03b8;
	    @IdRes
	    public static final int pager_title=0x7f0e0361;
	    @IdRes
	    public static final int parallax=0x7f0e003f;
	    @IdRes
	    public static final int parentPanel=0x7f0e0069;
	    @IdRes
	    public static final int pe_pick_up=0x7f0e02c3;
	    @IdRes
	    public static final int pickerToolbar=0x7f0e01b8;
	    @IdRes
	    public static final int pin=0x7f0e0040;
	    @IdRes
	    public static final int plate_wheel_close=0x7f0e048a;
	    @IdRes
	    public static final int progressBar=0x7f0e00a4;
	    @IdRes
	    public static final int progress_circular=0x7f0e000d;
	    @IdRes
	    public static final int progress_horizontal=0x7f0e000e;
	    @IdRes
	    public static final int pv_image=0x7f0e0228;
	    @IdRes
	    public static final int radio=0x7f0e0079;
	    @IdRes
	    public static final int rb_area=0x7f0e0201;
	    @IdRes
	    public static final int rb_city=0x7f0e0200;
	    @IdRes
	    public static final int rb_province=0x7f0e01ff;
	    @IdRes
	    public static final int rb_score=0x7f0e032c;
	    /**
	     * recyclerView 0x36d, recycler_view 0x2df and recyclerview 0x14f are three different IDs.
	     * Each layout must be looked up with the exact one it declares; a mismatch gives null from
	     * findViewById, not a compile error.
	     */
	    @IdRes
	    public static final int recyclerView=0x7f0e036d;
	    @IdRes
	    public static final int recyclerViewWrapper=0x7f0e01bf;
	    @IdRes
	    public static final int recycler_view=0x7f0e02df;
	    @IdRes
	    public static final int recyclerview=0x7f0e014f;
	    @IdRes
	    public static final int relativeLayout=0x7f0e02ae;
	    @IdRes
	    public static final int reveal=0x7f0e0057;
	    @IdRes
	    public static final int right=0x7f0e003c;
	    @IdRes
	    public static final int right_icon=0x7f0e042b;
	    @IdRes
	    public static final int right_side=0x7f0e0426;
	    @IdRes
	    public static final int rl=0x7f0e00ba;
	    @IdRes
	    public static final int rl0=0x7f0e00fd;
	    @IdRes
	    public static final int rl1=0x7f0e00ff;
	    @IdRes
	    public static final int rl2=0x7f0e0108;
	    @IdRes
	    public static final int rl3=0x7f0e010d;
	    @IdRes
	    public static final int rl4=0x7f0e0112;
	    @IdRes
	    public static final int rl5=0x7f0e0118;
	    @IdRes
	    public static final int rl_about_us=0x7f0e021b;
	    @IdRes
	    public static final int rl_add_send=0x7f0e0096;
	    @IdRes
	    public static final int rl_avatar=0x7f0e0091;
	    @IdRes
	    public static final int rl_bank=0x7f0e0399;
	    @IdRes
	    public static final int rl_bank_no=0x7f0e00b2;
	    @IdRes
	    public static final int rl_banklist=0x7f0e0383;
	    @IdRes
	    public static final int rl_cash_bank=0x7f0e00d8;
	    @IdRes
	    public static final int rl_cash_select=0x7f0e00dd;
	    @IdRes
	    public static final int rl_certificate=0x7f0e01ee;
	    @IdRes
	    public static final int rl_change_password=0x7f0e0216;
	    @IdRes
	    public static final int rl_change_text_size=0x7f0e0214;
	    @IdRes
	    public static final int rl_check_updata=0x7f0e021c;
	    @IdRes
	    public static final int rl_clear_cache=0x7f0e021f;
	    @IdRes
	    public static final int rl_contact_search=0x7f0e023a;
	    /**
	     * The last ID written in hex. The next field and all that follow are in decimal, with a
	     * blank line between entries, but they stay in the same 0x7F0E range.
	     */
	    @IdRes
	    public static final int rl_content=0x7f0e0403;

        @IdRes
        public static final int rl_credutcard_send = 2131624196;

        @IdRes
        public static final int rl_customer_service = 2131624817;

        @IdRes
        public static final int rl_forget_password = 2131624281;

        /**
         * rl_guide1 to rl_guide4 are 2131624714, 716, 718 and 720, so the step is 2, not 1.
         */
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

        /**
         * rl_tab_four is 2131624931, only one above rl_tab_three 2131624930, while the earlier
         * tabs are three apart. This is the same uneven spacing seen in the hex iv_tab_ IDs.
         */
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
         * Listed out of name order between scanner_line and screen, but by value they follow
         * scanner_line: 2131624978, then textView17 2131624979, then textView18 2131624980.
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

        /**
         * showCustom, showHome and showTitle are 2131623972 to 2131623974 (0x24 to 0x26), and
         * useLogo further down is 2131623975 (0x27). Four consecutive entries split by the
         * alphabetical listing.
         */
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

        /**
         * 2131623951 = 0x7F0E000F. It follows the hex progress_horizontal 0x7f0e000e, and
         * ssdk_sina_web_title_id continues at 0x10.
         */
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

        /**
         * The nine ssdk_ view IDs run 2131623952 to 2131623960 (0x10 to 0x18) in listed order.
         * transition_current_scene (0x19), transition_scene_layoutid_cache (0x1A), up (0x1B),
         * view_offset_helper (0x1C) and wv_common (0x1D) continue the run, and the hex listMode
         * 0x7f0e001e follows.
         */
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

        /**
         * tabLayout 2131624411 and tab_Layout 2131624518 are separate IDs. Which one a layout
         * declares decides which lookup finds its view.
         */
        @IdRes
        public static final int tabLayout = 2131624411;

        /**
         * The view ID tabMode (2131623968) is unrelated in value to the attribute tabMode
         * (2130772320) and to the styleable index TabLayout_tabMode (4). The three must not be
         * substituted for one another even though the names match.
         */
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
         * The view ID title (2131624038) differs from the attribute title (2130771989) and the
         * styleable index Toolbar_title (2). Each belongs to its own lookup.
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

        /**
         * tv1 (2131624233) and tv_1 (2131624633) are different IDs, as are tv2 (2131624627) and
         * tv_2 (2131624636).
         */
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
        @IdRes
        public static final int tv_orderdetail_PhoneChargeNo = 2131624327;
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
        /**
         * The payment views mix with the hex layout IDs into one run. ll_payment_put 0x33f is
         * followed by tv_payment_put 2131624768 (0x340) and tv_state_put 0x341. Then come
         * ll_payment_arrive 0x342, tv_payment_arrive 0x343, tv_state_arrive 0x344,
         * ll_payment_return 0x345, tv_payment_return 0x346, tv_state_return 0x347. The last group
         * is ll_deposit 0x348, tv_show_deposit 0x349, tv_deposit 0x34A, tv_state_deposit 0x34B.
         */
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
        /**
         * 2131624936 = 0x7F0E03E8, the last of the interleaved tab entries: three above
         * tv_tab_three 0x3e5, with tv_tab_three_corner and iv_tab_four between.
         */
        @IdRes
        public static final int tv_tab_four = 2131624936;
        @IdRes
        public static final int tv_tab_one = 2131624926;
        @IdRes
        public static final int tv_tab_three = 2131624933;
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
         * viewPager 2131624263, view_pager 2131624412 and viewPager_container 2131624887 are three
         * separate IDs.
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
        @IdRes
        public static final int web_view = 2131624577;
        /**
         * webview 2131624456, web_view 2131624577, view_webView 2131624600 and wv_common
         * 2131623965 are four separate IDs. The lookup must use the one the inflated layout
         * declares.
         */
        @IdRes
        public static final int webview = 2131624456;
        /**
         * wheel_mon 2131625100, wheel_morning 2131625101 and wheel_hour 2131625103 are near each
         * other but not contiguous, so no wheel ID can be derived from another.
         */
        @IdRes
        public static final int wheel_hour = 2131625103;
        @IdRes
        public static final int wheel_mon = 2131625100;
        @IdRes
        public static final int wheel_morning = 2131625101;
        @IdRes
        public static final int withText = 2131624017;
        @IdRes
        public static final int wrap_content = 2131623987;
        @IdRes
        public static final int wv_common = 2131623965;
        @IdRes
        public static final int wv_option = 2131624893;
        @IdRes
        public static final int year = 2131625046;
	}

    public static final class drawable {
        @DrawableRes
        public static final int aaaa = 0x7f020000;
        /**
         * Eighty-two consecutive values, 0x7f020001 to 0x7f020052, all with the abc_ prefix, in
         * name order. The two _000 and _015 animation-frame entries of each control are
         * neighbours.
         */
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
        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f020052;
    	/**
    	 * From here the values run consecutively from 0x7f02016f (iv_bg_local_text) to 0x7f020277
    	 * (sl_password_panel_item_font), two entries excepted. That gives 265 contiguous values
    	 * plus the two outliers, 267 fields in all, and the indentation change does not alter
    	 * anything.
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
    	/**
    	 * iv_icon_locat_addres (0x189) and iv_icon_locat_address (0x18a) are separate drawables.
    	 * Replacing one name with the other in code or XML switches the image shown, if the two
    	 * files differ.
    	 */
    	@DrawableRes
    	public static final int iv_icon_locat_addres = 0x7f020189;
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
    	 * Sixteen frames, 00 to 15, at 0x7f0201ac to 0x7f0201bb. The frame number equals the value
    	 * minus 0x7f0201ac; for example, loading_primary_05_light is 0x7f0201b1, and 0x1b1 − 0x1ac
    	 * = 5. Code that builds frame IDs by adding to the first would depend on this contiguity,
    	 * which naming each field avoids.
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
    	 * Out of sequence by value: 0x7f020324 and 0x7f020325 sit far above their neighbours 0x1ce
    	 * and 0x1cf. They are listed here only by name.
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
    /**
     * Dimension IDs, of kind 0x7F09. The int names a dimen resource; its size is read with
     * Resources.getDimensionPixelSize or getDimension. The digits in a name such as dp10 are part
     * of the name. The size is whatever the resource at 0x7f09000f holds.
     */
    public static final class dimen {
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

        @DimenRes
        public static final int disabled_alpha_material_dark=0x7f0900cb;

        @DimenRes
        public static final int disabled_alpha_material_light=0x7f0900cc;

        /**
         * Forty-six consecutive values, 0x7f09000c (dp02) to 0x7f090039 (dp90), numbered in ASCII
         * order of the names, not numeric order. So dp1 is 0x0e, dp10 0x0f, dp100 0x10, dp110
         * 0x11, dp12 0x12, and dp2 (0x19) comes after dp18 (0x18).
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
         * dp_10 (0x7f0900cd) is a different resource from dp10 (0x7f09000f), and dp_4 and dp_40
         * likewise differ from dp4 and dp40. Moving a reference between the underscore and plain
         * forms can change a layout if the two resources hold different sizes.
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
         * Fifteen consecutive values, 0x7f09003a (sp10) to 0x7f090048 (sp60), again in name order.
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
         * sp_12, sp_14 and sp_16 (0x119 to 0x11b) are separate from sp12, sp14 and sp16 (0x3c,
         * 0x3e, 0x40).
         */
        @DimenRes
        public static final int sp_12=0x7f090119;

        @DimenRes
        public static final int sp_14=0x7f09011a;

        @DimenRes
        public static final int sp_16=0x7f09011b;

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

        /**
         * The text_size entries are numbered by the text of their names: text_size0 0x152,
         * text_size1 0x153, text_size10 0x154 through text_size19 0x15d, then text_size2 0x15e. A
         * size can't be reached by adding its name number to text_size0.
         */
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

    /**
     * Color IDs, of kind 0x7F0D. The int is an ID, not an ARGB value. Resolve it with
     * ContextCompat.getColor or getColorStateList before passing it to a method that takes a
     * color. Handing white (0x7f0d00fb) to such a method directly would paint the number
     * 0x7f0d00fb as a color, not the resource's color.
     */
    public static final class color {
        /**
         * Values here fall into two ranges. Most lie in 0x7f0d0000 to 0x7f0d00fc, while this entry
         * and others with selector-like names lie in 0x7f0d00fd to 0x7f0d012f. The listing
         * interleaves the two ranges alphabetically, so neighbours in the list can be far apart in
         * value.
         */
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
         * 0x7f0d0001, one of the lowest colors. The lowest, 0x7f0d0000, is
         * notification_action_color_filter further down.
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
         * Hex-like digits in names such as color_007AFF are part of the name and are not checked
         * against the resource's color. Changing the resource does not rename the field, so code
         * should not infer a color from the name.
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
         * 0x7f0d0000, entry 0 of the color kind.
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
         * The selecter_ and selector_ entries run 0x7f0d0117 to 0x7f0d0127 in name order. The sl_
         * entries continue to 0x12d, and switch_thumb_material_dark and _light close the upper
         * range at 0x12e and 0x12f.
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
         * transparent (0xde) and transparentZero (0xdf) are separate from the 21 suffixed entries
         * at 0x7f0d00e0 to 0x7f0d00f4. Those are numbered by the text of their suffixes, so
         * transparent_100 (0xe2) sits between _10 (0xe1) and _15 (0xe3), and transparent_5 (0xea)
         * between _45 (0xe9) and _50 (0xeb).
         */
        @ColorRes
        public static final int transparent = 0x7f0d00de;
        @ColorRes
        public static final int transparentZero = 0x7f0d00df;
        @ColorRes
        public static final int transparent_0 = 0x7f0d00e0;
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

    /**
     * Attribute IDs, of kind 0x7F01. The annotation is written with its full package name because
     * no import for it appears at the top. These are what obtainStyledAttributes and
     * Theme.resolveAttribute take, while the styleable values are positions inside the result.
     * spanCount 2130772265 is 0x7F010129, but RecyclerView_spanCount is 3.
     */
    public static final class attr {
        /**
         * Pairs with RecyclerView_spanCount 3. stackFromEnd 2130772267 below pairs with index 5,
         * and the gap of 2 is the same in both.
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
        /**
         * The star attributes run from 2130772253 (starImageSize) to 2130772261 (stepSize). They
         * map to RatingBar indices 0 to 8 in ascending ID order, with index 6 going to
         * RatingBar_clickable.
         */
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
        /**
         * The swipe attributes run from 2130772290 (swipeOpenOnLongPress) to 2130772301
         * (swipeDrawableUnchecked), giving SwipeListView indices 0 to 11. swipeEnable 2130772302
         * follows directly but is SwipeMenuLayout index 0.
         */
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
        /**
         * The tab attributes run without gaps from tabIndicatorColor 2130772316 to tabPadding
         * 2130772331. Subtracting 2130772316 gives the TabLayout index; for example, tabBackground
         * 2130772319 gives 3.
         */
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
        /**
         * textColorCenter 2130772383 = 0x7F01019F, the highest attribute listed. With textColorOut
         * 2130772382 and textSize 2130772381 it maps to wheelview indices 3, 2 and 1.
         */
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
         * Pairs with View_theme 4. The framework theme attribute read through View_android_theme
         * (0) is a different attribute.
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
         * title 2130771989 = 0x7F010015, the lowest attribute listed, is Toolbar index 2.
         * titleTextStyle 2130771993 and subtitleTextStyle 2130771994 sit close to it by value, but
         * the Toolbar indices shown never use them.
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
        /**
         * top_left 2130772200 and top_right 2130772201 pair with CornersWebView indices 0 and 1.
         */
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
        /**
         * The ten window attributes take 2130772044 to 2130772053, but not in listing order.
         * windowActionBar is 2130772044 and windowNoTitle, listed last, is 2130772045. The
         * fixed-size ones go WidthMajor 2130772048, HeightMinor 2130772049, WidthMinor 2130772050,
         * HeightMajor 2130772051.
         */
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
     * Array IDs, of kind 0x7F08, resolved with Resources.getStringArray, getIntArray or
     * obtainTypedArray depending on the array's content. The first entry listed, 2131230746, is
     * 0x7F08001A. The entries from closed_beta to truck_type run 0x1A to 0x23 one apart in name
     * order.
     */
    public static final class array {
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
         * The 26 country groups, a to z, are 2131230720 to 2131230745 (0x7F080000 to 0x7F080019).
         * Each value minus 2131230720 equals the letter's position: group_m is 2131230732, 12
         * above group_a. Mapping a letter to its group by that offset relies on this contiguity; a
         * switch over the fields does not.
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
        @android.support.annotation.ArrayRes
        public static final int special_area = 2131230753;
        @android.support.annotation.ArrayRes
        public static final int test = 2131230754;
        @android.support.annotation.ArrayRes
        public static final int truck_type = 2131230755;
    }

    /**
     * Animation IDs, of kind 0x7F05, resolved with AnimationUtils.loadAnimation or passed to
     * Activity.overridePendingTransition. There are 34 consecutive values, 2131034112 (0x7F050000)
     * to 2131034145 (0x7F050021), in the listed name order.
     */
    public static final class anim {
        /**
         * 0x7F050000, entry 0 of the animation kind. The last entry, zoom_right_top_exit, is 33
         * above it.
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
        @android.support.annotation.AnimRes
        public static final int anim_no = 2131034122;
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
        @android.support.annotation.AnimRes
        public static final int dialog_enter_anim = 2131034130;
        @android.support.annotation.AnimRes
        public static final int dialog_exit_anim = 2131034131;
        @android.support.annotation.AnimRes
        public static final int pophidden_anim = 2131034132;
        @android.support.annotation.AnimRes
        public static final int popshow_anim = 2131034133;
        @android.support.annotation.AnimRes
        public static final int pull_down_out = 2131034134;
        @android.support.annotation.AnimRes
        public static final int push_up_in = 2131034135;
        @android.support.annotation.AnimRes
        public static final int refresh_footer_rotate = 2131034136;
        @android.support.annotation.AnimRes
        public static final int refresh_header_rotate = 2131034137;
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
