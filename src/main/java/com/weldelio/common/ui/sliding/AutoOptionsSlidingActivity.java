/*
 * Hosts a sliding curtain panel for choosing options and two popups for picking options and a
 * region, on top of a title-bar activity whose own content is placed inside this layout.
 * showOptions first picks the panel's column group, size and edge with changeUI, then hands the
 * filling of data to OptionsSlidingLogic through changeData. showCitySelectPopWindow builds a
 * province, city and area picker whose grid click handlers walk down the levels and report the
 * final choice through mSlidingLogic.onFinishCities. The three picker adapters remember the chosen
 * levels between clicks, and the tab buttons read those choices back. Back presses and touches
 * released outside an open curtain close it before anything else handles them.
 */
package com.weldelio.common.ui.sliding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.movitech.aicaprio.CurtainView;
import com.movitech.aicaprio.ICurtainViewBase;
import com.weldelio.common.R;
import com.weldelio.common.adapter.OptionsSelectAdapter;
import com.weldelio.common.adapter.SelectLocalAreaAdapter;
import com.weldelio.common.adapter.SelectLocalCityAdapter;
import com.weldelio.common.adapter.SelectLocalProvinceAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.logic.OptionsSlidingLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.model.OptionItem;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.utils.LayoutUtils;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.ScreenUtils;
import com.weldelio.common.utils.Toaster;

import java.util.ArrayList;

public abstract class AutoOptionsSlidingActivity extends AutoTitleBarActivity {
    // 动画时长
    public static final int CITY_SCROLL_DURATION = 200;
    public static final int RIGHT_SCROLL_DURATION = 150;
    public static final int BOTTOM_SCROLL_DURATION = 180;
    // alpha 的起始值
    public static final float START_ALPHA_RATE = 0.22222222f;
    // 是否允许第三级
    private boolean isThirdLevelAllowed = true;
    // 第一级是否带有不限
    private boolean isFirstLevelUnlimitedAllowed;
    // 第二级是否带有不限
    private boolean isSecondLevelUnlimitedAllowed;
    //第三级是否带不限
    private boolean isThirdLevelUnlimitedAllowed;
    // 第一级带有不限的cityID
    public static final String FIRST_LEVEL_UNLIMITED_ID = "0";

    /**
     * Sliding panel that holds all three column groups; changeUIByIndex sets its size, edge and
     * scroll duration before each opening.
     */
    protected CurtainView curtainView;
    /**
     * Two-column city group, shown only for layout index 2.
     */
    protected LinearLayout llCities;
    protected LinearLayout llCitiesLeft;
    protected LinearLayout llCitiesRight;
    /**
     * Right-side filter group, shown only for layout index 3.
     */
    protected LinearLayout llRight;
    /**
     * Bottom group for common options, shown only for layout index 5.
     */
    protected LinearLayout llBottom;
    protected ListView lvCities;
    protected GridView gvCities;
    protected ListView lvRight;
    protected GridView gvBottom;
    /**
     * Shared by both popup builders, so it always holds whichever popup was created last; dismiss
     * calls and hidePpwSelectCityOptions act on that one.
     */
    private PopupWindow ppwSelectCityOptions;
    private GridView gv_province;
    /**
     * Tabs of the region picker; their checked state mirrors which grid is visible.
     */
    private RadioButton rb_province;
    private RadioButton rb_city;
    private RadioButton rb_area;
    // 选择地区的dialog
    private LinearLayout llSelectLocal;
    private GridView gv_city;
    private GridView gv_area;
    private SelectLocalProvinceAdapter selectLocalProvinceAdapter;
    private SelectLocalAreaAdapter selectLocalAreaAdapter;
    private SelectLocalCityAdapter selectLocalCityAdapter;
    /**
     * Adapter of the options popup; it also carries the option Type, so the item click listener
     * knows which kind of result to report.
     */
    private OptionsSelectAdapter mAdapter;
    /**
     * Fills the panel's lists and receives finished choices; built in initSelf from the views
     * found there.
     */
    protected OptionsSlidingLogic mSlidingLogic;
    // 拖动的监听器
    private ICurtainViewBase.OnPullingListener mCvOnPullingListener = new ICurtainViewBase.OnPullingListener() {
        @Override
        public void onPulling(int start, int scrolledX, ICurtainViewBase.CurtainGravity cGravity,
                ICurtainViewBase.CurtainStatus cStatus) {
            // The fraction of the panel still on screen. Example: max floating value 600 and
            // scrolledX -450 give percent 0.25, so rate = 0.2222 + 0.25 = 0.4722.
            float percent = 1 - ((float) Math.abs(scrolledX) / curtainView.getMaxFloatingValue());
            float rate = START_ALPHA_RATE + percent;
            setCvAlpha(rate);
        }
    };
    // 自动滚动的监听器
    private ICurtainViewBase.AutoScrollingListener mCvAutoScrollingListener = new ICurtainViewBase.AutoScrollingListener() {
        @Override
        public void onScrolling(int currScrollValue, int currVelocity, int startValue, int finalValue) {
            ICurtainViewBase.CurtainStatus cs = curtainView.getCurtainStatus();
            if (cs == ICurtainViewBase.CurtainStatus.CLOSED) {
                // While opening from CLOSED, rate rises from START_ALPHA_RATE toward 1, since
                // 0.2222 + 0.7778 = 1. Example: start 0, final 600, current 300 gives 0.7778 * 0.5
                // = 0.3889, so rate 0.6111.
                float percent = 0.7777778f * ((float) (currScrollValue - startValue) / finalValue);
                float rate = START_ALPHA_RATE + percent;
                setCvAlpha(rate);
            } else {
                // Moving from a larger to a smaller value counts as the return; here the alpha is
                // only the remaining fraction of the max floating value, with no base rate added.
                if (startValue > finalValue) {//返回的过程
                    float percent = 1 - ((float) currScrollValue / (curtainView.getMaxFloatingValue()));
                    setCvAlpha(percent);
                } else {
                    // Otherwise the fraction is taken against the final value and START_ALPHA_RATE
                    // is added as the base.
                    float percent = 1 - ((float) currScrollValue / finalValue);
                    float rate = START_ALPHA_RATE + percent;
                    setCvAlpha(rate);
                }
            }
        }

        @Override
        public void onScrollFinished() {
        }
    };

    /**
     * The sliding layout goes in and its views are resolved before ButterKnife injection and
     * before the parent's onCreate, so curtainView and mSlidingLogic already exist by the time
     * that runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setAllowChildrenSetContentView(true);
        setContentView(R.layout.activity_options_sliding);
        initSelf();
        ButterKnife.inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化自己的sliding界面
     */
    private void initSelf() {
        initMainContent();
        // Must run before the logic is built, because the logic receives the views found here,
        // including the two switch text views that initIvDiff assigns; building it earlier would
        // hand it nulls.
        initSlidingOptions();
        // 初始化logic
        mSlidingLogic = new OptionsSlidingLogic(this, curtainView, tvSwitchToFirstLevel, tvSwitchToFirstLevelInvisible,
                lvCities, lvRight, gvCities, gvBottom);
    }

    public OptionsSlidingLogic getOptionLogic() {
        return mSlidingLogic;
    }

    /**
     * 创建并且初始化 内容内容部分界面
     */
    private void initMainContent() {
        // The child's content comes from the parent's createContentView and is placed inside
        // fl_content; it must be a LinearLayout or the cast fails.
        FrameLayout flContent = (FrameLayout) ButterKnife.findById(this, R.id.fl_content);
        LinearLayout llChildRoot = (LinearLayout) super.createContentView();
        flContent.addView(llChildRoot);
    }

    // 下一级切换到上一级的按钮
    private TextView tvSwitchToFirstLevel;
    private TextView tvSwitchToFirstLevelInvisible;
    /**
     * 初始化options sliding
     */
    private void initSlidingOptions() {
        // All lookups come before initRootBg and initIvDiff, which use these fields.
        curtainView = (CurtainView) ButterKnife.findById(this, R.id.curtainView);
        llCities = (LinearLayout) ButterKnife.findById(this, R.id.ll_cities);
        llCitiesLeft = (LinearLayout) ButterKnife.findById(this, R.id.ll_cities_left);
        llCitiesRight = (LinearLayout) ButterKnife.findById(this, R.id.ll_cities_right);
        llRight = (LinearLayout) ButterKnife.findById(this, R.id.ll_right);
        llBottom = (LinearLayout) ButterKnife.findById(this, R.id.ll_bottom);

        lvCities = (ListView) ButterKnife.findById(this, R.id.lv_cities_left);
        gvCities = (GridView) ButterKnife.findById(this, R.id.gv_cities_right);
        lvRight = (ListView) ButterKnife.findById(this, R.id.lv_right);
        gvBottom = (GridView) ButterKnife.findById(this, R.id.gv_bottom);

        initRootBg();
        initIvDiff();

        curtainView.setOnPullingListener(mCvOnPullingListener);
        curtainView.setAutoScrollingListener(mCvAutoScrollingListener);
        // Pulling stays off until changeUIByIndex picks a mode; only the bottom layout keeps it
        // off after that.
        curtainView.setIsPullAble(false);
    }

    /**
     * 初始化sliding根布局的背景
     */
    private void initRootBg() {
        // The left city column always gets one fixed color, while the other panels follow the
        // driver or shipper role.
        boolean isDriver = CMemoryData.isDriver();
        int options_sliding_root_driver = isDriver ? R.color.options_sliding_root_driver : R.color.options_sliding_root_shipper;

        llCitiesLeft.setBackgroundResource(R.color.options_sliding_bg_left_city);
        llCitiesRight.setBackgroundResource(options_sliding_root_driver);
        llRight.setBackgroundResource(options_sliding_root_driver);
        llBottom.setBackgroundResource(options_sliding_root_driver);
    }

    /**
     * 取消按钮的监听
     */
    private DebounceClickListener onCancelListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            // Toggling only from OPENED means a cancel click while the panel is closed or moving
            // does nothing.
            if (curtainView != null && curtainView.getCurtainStatus() == ICurtainViewBase.CurtainStatus.OPENED) {
                curtainView.toggleStatus();
            }
        }
    };

    private void initIvDiff() {
        tvSwitchToFirstLevelInvisible = (TextView) ButterKnife.findById(this, R.id.tv_cities_switch_to_first_level_invisible);
        tvSwitchToFirstLevel = (TextView) ButterKnife.findById(this, R.id.tv_cities_switch_to_first_level);
        // All three cancel icons share one debounced listener.
        ButterKnife.findById(this, R.id.iv_cities_cancel).setOnClickListener(onCancelListener);
        ButterKnife.findById(this, R.id.iv_right_cancel).setOnClickListener(onCancelListener);
        ButterKnife.findById(this, R.id.iv_bottom_cancel).setOnClickListener(onCancelListener);
    }

    /**
     * 设置根据地市是否需要第三级，默认是需要的
     */
    public void setIsThirdLevelAllowed(boolean isThirdLevelAllowed) {
        this.isThirdLevelAllowed = isThirdLevelAllowed;
    }

    /**
     * 根据索引切换显示的栏目，并调整弹出位置后打开
     */
    private void changeUIByIndex(final int showingIndex) {
        // Only 2, 3 and 5 are passed in, and each shows one group: 2 makes only 2 % 2 zero, 3 only
        // 3 % 3, 5 only 5 % 5. An index of 0 or 30 would show all three groups.
        llCities.setVisibility(showingIndex % 2 == 0 ? View.VISIBLE : View.GONE);
        llRight.setVisibility(showingIndex % 3 == 0 ? View.VISIBLE : View.GONE);
        llBottom.setVisibility(showingIndex % 5 == 0 ? View.VISIBLE : View.GONE);

        // Posted to the curtain's queue so that resizing and the toggle run after the visibility
        // changes above are applied.
        curtainView.post(new Runnable() {
            @Override
            public void run() {
                switch (showingIndex) {
                    case 5: // 底部
                    {
                        // Bottom mode: full width, half the screen height (a 1920-pixel screen
                        // gives 960), and pulling turned off.
                        int width = ScreenUtils.getScreenWidth(mActivity);
                        int height = ScreenUtils.getScreenHeight(mActivity) * 1 / 2;
                        LayoutUtils.setFrameParams(curtainView, width, height);
                        curtainView.setScrollDuration(BOTTOM_SCROLL_DURATION);
                        curtainView.setIsPullAble(false);
                        LayoutUtils.setFrameGravity(curtainView, Gravity.BOTTOM);
                        curtainView.setCurtainGravityAndFixedValue(ICurtainViewBase.CurtainGravity.BOTTOM,
                                ICurtainViewBase.CurtainStatus.CLOSED, 1);
                    }
                    break;
                    case 3: // 右面
                    {
                        // Right mode: three eighths of the width, for example 1080 * 3 / 8 = 405
                        // pixels, at full height, with pulling on.
                        int width = ScreenUtils.getScreenWidth(mActivity) * 3 / 8;
                        int height = ScreenUtils.getScreenHeight(mActivity);
                        LayoutUtils.setFrameParams(curtainView, width, height);
                        curtainView.setScrollDuration(RIGHT_SCROLL_DURATION);
                        curtainView.setIsPullAble(true);
                        LayoutUtils.setFrameGravity(curtainView, Gravity.RIGHT);
                        curtainView.setCurtainGravityAndFixedValue(ICurtainViewBase.CurtainGravity.RIGHT,
                                ICurtainViewBase.CurtainStatus.CLOSED, 1);
                    }
                    break;
                    default: {
                        // Default mode, used by index 2, covers the whole screen from the right
                        // edge.
                        int width = ScreenUtils.getScreenWidth(mActivity);
                        int height = ScreenUtils.getScreenHeight(mActivity);
                        LayoutUtils.setFrameParams(curtainView, width, height);
                        curtainView.setScrollDuration(CITY_SCROLL_DURATION);
                        curtainView.setIsPullAble(true);
                        LayoutUtils.setFrameGravity(curtainView, Gravity.RIGHT);
                        curtainView.setCurtainGravityAndFixedValue(ICurtainViewBase.CurtainGravity.RIGHT,
                                ICurtainViewBase.CurtainStatus.CLOSED, 1);
                    }
                    break;
                }
                // Each case has just reset the curtain to CLOSED on its new edge, so this toggle
                // starts from CLOSED.
                curtainView.toggleStatus();
            }
        });
    }
    //options  type
    public enum Type {
        /**
         * changeUI and changeData each route every constant: CITY and PLATE_NUMBER use the
         * two-column default, the four filter types the right panel, and the six goods types the
         * bottom panel.
         */
        CITY, ORDER_STATUS, FELLOW_TRAVELLER, FIVE_STAR_GRADE, COMMON_VEHICLE,
        CATEGORY, TRUCK_TYPE, TRUCK_LENGTH, LOAD_WAY, PAY_WAY, PLATE_NUMBER, PAKING_STYLE;
    }

    /**
     * 显示选择选项
     */
    public void showOptions(Type type) {
        // Layout comes first, but changeUIByIndex only posts its opening, so the data loads before
        // the panel actually toggles.
        changeUI(type);
        changeData(type);
    }

    private void changeData(Type type) {
        // Every constant has a case; a null type fails with a NullPointerException at the switch.
        switch (type) {
            case CITY: // 城市
                mSlidingLogic.showCites();
                break;
            case CATEGORY:
            case TRUCK_LENGTH:
            case TRUCK_TYPE:
            case PAY_WAY:
            case LOAD_WAY:
            case PAKING_STYLE:
                mSlidingLogic.showBottomCommons(type);
                break;
            case FELLOW_TRAVELLER:
            case FIVE_STAR_GRADE:
            case COMMON_VEHICLE:
            case ORDER_STATUS:
                mSlidingLogic.showRightFilters(type);
                break;
            case PLATE_NUMBER: // 选择车牌
                mSlidingLogic.showPlateNumbers();
                break;
        }
    }

    private void changeUI(Type type) {
        // CITY and PLATE_NUMBER have no case of their own and reach the default two-column layout.
        switch (type) {
            case CATEGORY:
            case TRUCK_LENGTH:
            case TRUCK_TYPE:
            case PAY_WAY:
            case LOAD_WAY:
            case PAKING_STYLE:
                changeUIByIndex(5);
                break;
            case FELLOW_TRAVELLER:
            case FIVE_STAR_GRADE:
            case COMMON_VEHICLE:
            case ORDER_STATUS:
                changeUIByIndex(3);
                break;
            default:
                // 默认两栏
                changeUIByIndex(2);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 点击在弹出区域之外时关闭
        if (curtainView.getCurtainStatus() == ICurtainViewBase.CurtainStatus.OPENED && ev.getAction() == MotionEvent.ACTION_UP) {
            // Raw screen coordinates are compared with the curtain's edges on the side it opens
            // from.
            int dx = (int) ev.getRawX();
            int dy = (int) ev.getRawY();
            // Example for RIGHT: with the panel's left at 675, a release at x = 300 lies outside,
            // closes the curtain and is consumed, so views below never get this ACTION_UP.
            switch (curtainView.getCurtainGravity()) {
                case LEFT:
                    // 关闭
                    if (dx > curtainView.getRight()) {
                        return closeCurtainView();
                    }
                    break;
                case TOP:
                    if (curtainView.getBottom() < dy) {
                        return closeCurtainView();
                    }
                    break;
                case RIGHT:
                    if (dx < curtainView.getLeft()) {
                        return closeCurtainView();
                    }
                    break;
                case BOTTOM:
                    if (curtainView.getTop() > dy) {
                        return closeCurtainView();
                    }
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * @return true if it handled
     */
    public boolean closeCurtainView() {
        curtainView.toggleStatus();
        return true;
    }

    private void setCvAlpha(float alpha) {
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open panel; only a closed panel lets the activity handle back.
        if (curtainView.getCurtainStatus() == ICurtainViewBase.CurtainStatus.OPENED) {
            curtainView.toggleStatus();
        } else {
            super.onBackPressed();
        }
    }

    public void showGoodsTypeOptiosPopWindows(View viewid, Type type) {
        // Each call inflates a fresh layout and adapter and replaces the shared popup and mAdapter
        // fields.
        View parent = View.inflate(mActivity, R.layout.ppw_show_options, null);
        ImageView ivClose = (ImageView) parent.findViewById(R.id.iv_close);
        TextView tvOptionsTitle = (TextView) parent.findViewById(R.id.tv_options_title);
        GridView gvOptions = (GridView) parent.findViewById(R.id.gv_options);

        mAdapter = new OptionsSelectAdapter(mActivity, R.layout.listitem_options_select);

        ppwSelectCityOptions = new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside touchability lets a touch outside the popup
        // dismiss it.
        ppwSelectCityOptions.setBackgroundDrawable(new BitmapDrawable());
        ppwSelectCityOptions.setFocusable(true);
        ppwSelectCityOptions.setTouchable(true);
        ppwSelectCityOptions.setOutsideTouchable(true);
        ppwSelectCityOptions.setContentView(parent);

        // The window is dimmed to 0.6 while the popup shows; the dismiss listener puts it back to
        // 1, whether the popup closes by the close icon, a pick or an outside touch.
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.6f;
        mActivity.getWindow().setAttributes(params);

        ppwSelectCityOptions.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
                params.alpha = 1f;
                mActivity.getWindow().setAttributes(params);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppwSelectCityOptions.dismiss();
            }
        });

        gvOptions.setAdapter(mAdapter);
        gvOptions.setOnItemClickListener(mOnOptionsClickListener);

        // The type is stored on the adapter before its items are set, because the click listener
        // reads it back from there.
        ArrayList<OptionItem> optionItems = mSlidingLogic.getOptionItems(type);
        mAdapter.setOptionType(type);
        mAdapter.update(optionItems);
        tvOptionsTitle.setText(mSlidingLogic.getOptionTitle(type));
        // Centered over the window that contains the given anchor view.
        ppwSelectCityOptions.showAtLocation(viewid, Gravity.CENTER, 0, 0);
    }

    private AdapterView.OnItemClickListener mOnOptionsClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Both the type and the item come from the adapter, so the result matches the list
            // that was shown; dismissing afterwards also restores the window alpha.
            Type type = mAdapter.getOptionType();
            OptionItem optionItem = mAdapter.getItem(position);
            mSlidingLogic.onFinishBottomCommons(type, optionItem);
            ppwSelectCityOptions.dismiss();
        }
    };

    //地区选择
    public void showCitySelectPopWindow(View viewid, boolean isFirstLevelUnlimitedAllowed, boolean isSecondLevelUnlimitedAllowed ,boolean isThirdLevelUnlimitedAllowed) {
        // Kept in fields because showCites and the grid click listeners read these flags later,
        // after this method returns.
        this.isFirstLevelUnlimitedAllowed = isFirstLevelUnlimitedAllowed;
        this.isSecondLevelUnlimitedAllowed = isSecondLevelUnlimitedAllowed;
        this.isThirdLevelUnlimitedAllowed = isThirdLevelUnlimitedAllowed;

        // A fresh layout and three fresh adapters on every call, so no earlier choice survives
        // into a new picker.
        View parent = View.inflate(mActivity, R.layout.activity_selectlocal, null);
        parent.setFocusable(true);
        selectLocalProvinceAdapter = new SelectLocalProvinceAdapter(mActivity, R.layout.griditem_city_right);
        selectLocalCityAdapter = new SelectLocalCityAdapter(mActivity, R.layout.griditem_city_right);
        selectLocalAreaAdapter = new SelectLocalAreaAdapter(mActivity, R.layout.griditem_city_right);

        llSelectLocal = (LinearLayout) parent.findViewById(R.id.ll_select_local);
        rb_province = (RadioButton) parent.findViewById(R.id.rb_province);
        rb_city = (RadioButton) parent.findViewById(R.id.rb_city);
        rb_area = (RadioButton) parent.findViewById(R.id.rb_area);
        // Drivers get the blue tab backgrounds and text colors; other roles keep the layout's
        // defaults.
        if (CMemoryData.isDriver()) {
            rb_province.setBackground(getResources().getDrawable(R.drawable.btn_select_local_left_blue));
            rb_city.setBackground(getResources().getDrawable(R.drawable.btn_select_local_center_blue));
            rb_area.setBackground(getResources().getDrawable(R.drawable.btn_select_local_right_blue));

            Resources resource = getBaseContext().getResources();
            ColorStateList csl = resource.getColorStateList(R.color.selecter_rb_text_color_blue);
            if (csl != null) {
                rb_province.setTextColor(csl);
                rb_city.setTextColor(csl);
                rb_area.setTextColor(csl);
            }
        }
        gv_province = (GridView) parent.findViewById(R.id.gv_province);
        gv_city = (GridView) parent.findViewById(R.id.gv_city);
        gv_area = (GridView) parent.findViewById(R.id.gv_area);

        gv_province.setAdapter(selectLocalProvinceAdapter);
        gv_city.setAdapter(selectLocalCityAdapter);
        gv_area.setAdapter(selectLocalAreaAdapter);

        gv_province.setOnItemClickListener(mSelectProvinceOnItemClickListener);
        gv_city.setOnItemClickListener(mSelectCityOnItemClickListener);
        gv_area.setOnItemClickListener(mSelectAreaOnItemClickListener);

        rb_province.setOnClickListener(new RadioButtonOnClickListener());
        rb_city.setOnClickListener(new RadioButtonOnClickListener());
        rb_area.setOnClickListener(new RadioButtonOnClickListener());

        // ll_select_local is the picker's root container, and a click on it dismisses the popup.
        llSelectLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppwSelectCityOptions.dismiss();
            }
        });
        // Provinces are loaded into the new adapter before the popup is created and shown.
        showCites();
        // Covers the whole screen, unlike the options popup, and does not dim the window.
        ppwSelectCityOptions = new PopupWindow(parent, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ppwSelectCityOptions.setBackgroundDrawable(new BitmapDrawable());
        ppwSelectCityOptions.setFocusable(true);
        ppwSelectCityOptions.setTouchable(true);
        ppwSelectCityOptions.setOutsideTouchable(true);
        ppwSelectCityOptions.setContentView(parent);
        // The soft keyboard is hidden before the picker appears.
        mSlidingLogic.hideInputMethod();

        ppwSelectCityOptions.showAtLocation(viewid, Gravity.TOP, 0, 0);
    }

    /**
     * 隐藏地区选择的popWindows
     */
    public void hidePpwSelectCityOptions(){
        // Null until one of the popup builders has run.
        if(ppwSelectCityOptions != null){
            ppwSelectCityOptions.dismiss();
        }
    }

    /**
     * Relies on the province adapter created in showCitySelectPopWindow; called any earlier, it
     * has no adapter to fill.
     */
    public void showCites() {
        ArrayList<CityItem> firstCities = AreaDataDict.getFirstLevel();
        // On an empty or missing first level the adapter is not updated and stays empty.
        if (!ListUtils.isEmpty(firstCities)) {
            if (isFirstLevelUnlimitedAllowed) {
                // The unlimited entry is inserted at index 0, so it is the first province shown.
                firstCities.add(0, mSlidingLogic.getFirstLevelUnlimitedCityItem());
            }
            selectLocalProvinceAdapter.update(firstCities);
        }
    }

    private AdapterView.OnItemClickListener mSelectProvinceOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            CityItem firstCityItem = selectLocalProvinceAdapter.getItem(position);
            // Recorded on the adapter first, because the city and area listeners and the tabs read
            // the chosen province from there.
            selectLocalProvinceAdapter.setFirstLevel(firstCityItem);
            // The unlimited entry's id ends the pick with only a province and no city or area.
            if (FIRST_LEVEL_UNLIMITED_ID.equals(firstCityItem.getCityId())) {
                // 全部
                ppwSelectCityOptions.dismiss();
                mSlidingLogic.onFinishCities(firstCityItem, null, null);
            } else if (AreaDataDict.isSpecialFirstLevel(firstCityItem.getCityName())) {
                // 这是一个直辖的类型，
                ArrayList<CityItem> secondCityItems = AreaDataDict.getSecondLevel(firstCityItem,isSecondLevelUnlimitedAllowed);
                // For these provinces the city step is skipped: one city is chosen automatically,
                // at index 1 when unlimited entries were requested and index 0 otherwise.
                CityItem secondCityItem = new CityItem();
                if(isSecondLevelUnlimitedAllowed){
                    secondCityItem = secondCityItems.get(1);
                    Logger.i("oye",secondCityItem.toString());
                }else{
                    secondCityItem = secondCityItems.get(0);
                    Logger.i("oye",secondCityItem.toString());
                }
                // Without a third level the pick ends at the province; the auto-chosen city is not
                // reported.
                if (!isThirdLevelAllowed) {
                    ppwSelectCityOptions.dismiss();
                    mSlidingLogic.onFinishCities(firstCityItem, null, null);
                } else {
                    // The auto-chosen city is stored as the second level so the area listener can
                    // report it.
                    selectLocalCityAdapter.setSecondLevel(secondCityItem);
                    // 获取第三级
                    ArrayList<CityItem> thirdCityItems = AreaDataDict.getThirdLevel(secondCityItem,isThirdLevelUnlimitedAllowed);
                    // If no areas exist, the grids and tabs stay unchanged and the popup remains
                    // open on the province grid.
                    if (!ListUtils.isEmpty(thirdCityItems)) {
                        rb_province.setText(firstCityItem.getCityName());
                        selectLocalAreaAdapter.update(thirdCityItems);
                        gv_province.setVisibility(View.GONE);
                        gv_city.setVisibility(View.GONE);
                        gv_area.setVisibility(View.VISIBLE);
                        rb_province.setChecked(false);
                        rb_city.setChecked(false);
                        // The city tab is disabled because this path has no city to choose.
                        rb_city.setEnabled(false);
                        rb_area.setChecked(true);

                    }
                }
            } else {
                // 一般省份
                ArrayList<CityItem> secondCityItems = AreaDataDict.getSecondLevel(firstCityItem,isSecondLevelUnlimitedAllowed);

                // An ordinary province opens its city grid; with an empty city list nothing
                // changes.
                if (!ListUtils.isEmpty(secondCityItems)) {
                    rb_province.setText(firstCityItem.getCityName());
                    selectLocalCityAdapter.update(secondCityItems);
                    gv_province.setVisibility(View.GONE);
                    gv_city.setVisibility(View.VISIBLE);
                    rb_province.setChecked(false);
                    rb_city.setChecked(true);
                    rb_area.setChecked(false);
                }
            }
        }
    };
    private AdapterView.OnItemClickListener mSelectCityOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The province comes from the province adapter, where its click listener stored it.
            CityItem firstCityItem = selectLocalProvinceAdapter.getFirstLevel();
            final CityItem secondCityItem = selectLocalCityAdapter.getItem(position);
            Logger.i("oye","click");
            // The unlimited name on a city ends the pick with the province only.
            if (AreaDataDict.NONE_FIRST_LEVEL_UNLIMITED_NAME.equals(secondCityItem.getCityName())) {
                ppwSelectCityOptions.dismiss();
                mSlidingLogic.onFinishCities(firstCityItem, null, null);
            } else if (isThirdLevelAllowed) {
                ArrayList<CityItem> thirdCityItems = AreaDataDict.getThirdLevel(secondCityItem,isThirdLevelUnlimitedAllowed);
                // A city with no areas finishes at province and city even when a third level is
                // allowed.
                if (ListUtils.isEmpty(thirdCityItems)) {
                    ppwSelectCityOptions.dismiss();
                    mSlidingLogic.onFinishCities(firstCityItem, secondCityItem, null);
                } else {
                    rb_city.setText(secondCityItem.getCityName());
                    // Stored so the area listener and the area tab can read the chosen city.
                    selectLocalCityAdapter.setSecondLevel(secondCityItem);
                    selectLocalAreaAdapter.update(thirdCityItems);
                    gv_province.setVisibility(View.GONE);
                    gv_city.setVisibility(View.GONE);
                    gv_area.setVisibility(View.VISIBLE);
                    rb_province.setChecked(false);
                    rb_city.setChecked(false);
                    rb_area.setChecked(true);
                }
            } else {
                ppwSelectCityOptions.dismiss();
                mSlidingLogic.onFinishCities(firstCityItem, secondCityItem, null);
            }
        }
    };
    private AdapterView.OnItemClickListener mSelectAreaOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Province and city are read back from the adapters that stored them during the
            // earlier clicks.
            CityItem firstCityItem = selectLocalProvinceAdapter.getFirstLevel();
            CityItem secondCityItem = selectLocalCityAdapter.getSecondLevel();
            CityItem thirdCityItem = selectLocalAreaAdapter.getItem(position);
            // Choosing the unlimited entry among the areas reports province and city with no area;
            // any other area is reported as the third level.
            if (AreaDataDict.NONE_FIRST_LEVEL_UNLIMITED_NAME.equals(thirdCityItem.getCityName())) {
                ppwSelectCityOptions.dismiss();
                mSlidingLogic.onFinishCities(firstCityItem, secondCityItem, null);
            } else {
                ppwSelectCityOptions.dismiss();
                mSlidingLogic.onFinishCities(firstCityItem, secondCityItem, thirdCityItem);
            }
        }
    };

    /**
     * 选择地区RaidoButton监听
     */
    class RadioButtonOnClickListener implements View.OnClickListener {
        /**
         * Handles the three picker tabs. Each tab clears the choices below it, and a tab whose
         * level above has nothing chosen sends the user back to that level.
         */
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.rb_province) {
                // Going back to provinces resets both tab labels, empties the city and area grids,
                // and clears both stored levels, so any pick starts again from the top.
                rb_province.setText("省");
                rb_city.setText("市");
                gv_province.setVisibility(View.VISIBLE);
                gv_city.setVisibility(View.GONE);
                gv_area.setVisibility(View.GONE);
                selectLocalCityAdapter.clear();
                selectLocalAreaAdapter.clear();
                selectLocalProvinceAdapter.setFirstLevel(null);
                selectLocalCityAdapter.setSecondLevel(null);
            } else if (viewId == R.id.rb_city) {
                // Without a chosen province the tab check is undone and the province tab is
                // checked again; the visible grid does not change.
                if (selectLocalProvinceAdapter.getFirstLevel() == null) {
                    Toaster.showLongToast("请选择省");
                    rb_province.setChecked(true);
                    rb_city.setChecked(false);
                    rb_area.setChecked(false);
                } else {
                    // Returning to cities keeps the chosen province but drops the area list and
                    // the stored city.
                    rb_city.setText("市");
                    gv_province.setVisibility(View.GONE);
                    gv_city.setVisibility(View.VISIBLE);
                    gv_area.setVisibility(View.GONE);
                    selectLocalAreaAdapter.clear();
                    selectLocalCityAdapter.setSecondLevel(null);
                }
            } else if (viewId == R.id.rb_area) {
                if (selectLocalProvinceAdapter.getFirstLevel() == null) {
                    Toaster.showLongToast("请选择省");
                    rb_province.setChecked(true);
                    rb_city.setChecked(false);
                    rb_area.setChecked(false);
                } else if ((selectLocalProvinceAdapter.getFirstLevel() != null) && (selectLocalCityAdapter.getSecondLevel() == null)) {
                    Toaster.showLongToast("请选择市");
                    rb_province.setChecked(false);
                    rb_city.setChecked(true);
                    rb_area.setChecked(false);
                }
            }
        }
    }
}
