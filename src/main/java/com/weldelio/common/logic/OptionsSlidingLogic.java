/*
 * Drives a sliding options panel that offers four pickers: a two-pane city picker, a two-step
 * plate-prefix picker that reuses the same grid and list, a bottom grid of common options, and a
 * right-hand list of text or star filters. Builder-style setters choose which "unlimited" entries
 * appear, and they take effect when a show method later builds a list. The show methods swap
 * adapters and click listeners onto the shared views. A finished selection reaches an onFinish
 * method, which wraps it with mTokenObj in an event and passes it to postEvent; no event is posted
 * while the token is null.
 */
package com.weldelio.common.logic;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.movitech.aicaprio.CurtainView;
import com.weldelio.common.R;
import com.weldelio.common.adapter.BottomCommonOptionsItemAdapter;
import com.weldelio.common.adapter.LeftCityOptionsItemAdapter;
import com.weldelio.common.adapter.LeftPlateNumberOptionsItemAdapter;
import com.weldelio.common.adapter.RightCityOptionsItemAdapter;
import com.weldelio.common.adapter.RightPlateNumberOptionsItemAdapter;
import com.weldelio.common.adapter.RightStarOptionsItemAdapter;
import com.weldelio.common.adapter.RightTextOptionsItemAdapter;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.AreaInfo;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.model.CommonDataDict;
import com.weldelio.common.model.OptionItem;
import com.weldelio.common.model.OrderStatusMode;
import com.weldelio.common.model.event.AreaSelectedEvent;
import com.weldelio.common.model.event.CommonVehicleFilterEvent;
import com.weldelio.common.model.event.FellowTravellerFilterEvent;
import com.weldelio.common.model.event.FiveStarGradeFilterEvent;
import com.weldelio.common.model.event.GoodsTypeSelectedEvent;
import com.weldelio.common.model.event.LoadWaySelectedEvent;
import com.weldelio.common.model.event.OrderStatusFilterEvent;
import com.weldelio.common.model.event.PakingStyleSelectedEvent;
import com.weldelio.common.model.event.PayWaySelectedEvent;
import com.weldelio.common.model.event.PlateNumberSelectedEvent;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.utils.ArrayUtils;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class OptionsSlidingLogic extends BaseLogic {

    /**
     * Id given to the nationwide entry from getFirstLevelUnlimitedCityItem. The right-city click
     * handler compares against it to finish at once with only a first level instead of loading
     * second-level cities.
     */
    public static final String FIRST_LEVEL_UNLIMITED_ID = "0";

    private CurtainView curtainView;
    private TextView tvSwitchToFirstLevel;
    private TextView tvSwitchToFirstLevelInvisible;
    private ListView lvCities;
    private ListView lvRight;
    private GridView gvCities;
    private AutoOptionsSlidingActivity mActivity;
    private LeftCityOptionsItemAdapter mLeftCityAdapter;
    private RightCityOptionsItemAdapter mRightCityAdapter;
    private BottomCommonOptionsItemAdapter mBottomCommonAdapter;
    private RightTextOptionsItemAdapter mRightTextAdapter;
    private RightStarOptionsItemAdapter mRightStarAdapter;
    private LeftPlateNumberOptionsItemAdapter mLeftPlateNumberAdapter;
    private RightPlateNumberOptionsItemAdapter mRightPlateNumberAdapter;
    private GridView gvBottom;
    /**
     * The three city flags default to false and change only through setCitiesUnlimited. The
     * first-level flag is read in showCites; the other two are passed to AreaDataDict when the
     * next level is built.
     */
    private boolean isFirstLevelUnlimitedAllowed;
    private boolean isSecondLevelUnlimitedAllowed;
    private boolean isThirdLevelUnlimitedAllowed;
    /**
     * When false, picking a second-level city finishes the selection instead of opening a
     * third-level list.
     */
    private boolean isThirdLevelAllowed = true;
    /**
     * When false, getOptionItems drops index 0 of the truck type list; the truck length flag below
     * does the same for the length list.
     */
    private boolean isTruckTypeUnlimitedAllowed = true;
    private boolean isTruckLengthUnlimitedAllowed = true;
    /**
     * Defaults to the activity, so events carry the screen that opened the panel. Every onFinish
     * method checks it for null before posting.
     */
    private Object mTokenObj;
    //region------------------------------点击事件------------------------------
    //右边城市点击事件(省市和市县)
    private AdapterView.OnItemClickListener mOnRightCityClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The right grid plays two roles: it shows first-level cities, or third-level cities
            // once the left handler has called setIsThirdLevel(true) on its adapter.
            boolean isThirdLevel = mRightCityAdapter.isThirdLevel();
            if (!isThirdLevel) {
                mRightCityAdapter.setSelectedPosition(position);
                mRightCityAdapter.notifyDataSetChanged();
                CityItem firstLevel = mRightCityAdapter.getItem(position);
                // The nationwide entry ends the pick with only a first level. Any other entry
                // loads its second levels into the left list, tagged with this first level so the
                // left handler can read it back.
                if (FIRST_LEVEL_UNLIMITED_ID.equals(firstLevel.getCityId())) {
                    onFinishCities(firstLevel, null, null);
                } else {
                    ArrayList<CityItem> secondLevelCities = AreaDataDict.getSecondLevel(firstLevel, isSecondLevelUnlimitedAllowed);
                    // If no second levels come back, the left list keeps whatever it showed
                    // before.
                    if (!ListUtils.isEmpty(secondLevelCities)) {
                        mLeftCityAdapter.setFirstLevel(firstLevel);
                        mLeftCityAdapter.update(secondLevelCities);
                    }
                }
            } else {
                // In third-level mode, the first level comes from the left adapter (stored when a
                // first level was clicked) and the second from the right adapter (stored by the
                // left handler).
                CityItem firstLevel = mLeftCityAdapter.getFirstLevel();
                CityItem secondLevel = mRightCityAdapter.getSecondLevel();
                CityItem thirdLevel = mRightCityAdapter.getItem(position);
                // An entry carrying the placeholder name stands for "whole second-level city", so
                // the selection finishes without a third level.
                if (AreaDataDict.NONE_FIRST_LEVEL_UNLIMITED_NAME.equals(thirdLevel.getCityName())) {
                    onFinishCities(firstLevel, secondLevel, null);
                } else {
                    onFinishCities(firstLevel, secondLevel, thirdLevel);
                }
            }
        }
    };
    //左边城市点击事件(市县)
    private AdapterView.OnItemClickListener mOnLeftCityClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The left list holds the second levels of the first level stored in the left adapter.
            CityItem firstLevel = mLeftCityAdapter.getFirstLevel();
            CityItem secondLevel = mLeftCityAdapter.getItem(position);
            // The placeholder entry here means the whole first level, so only the first level is
            // reported.
            if (AreaDataDict.NONE_FIRST_LEVEL_UNLIMITED_NAME.equals(secondLevel.getCityName())) {
                onFinishCities(firstLevel, null, null);
            } else if (isThirdLevelAllowed) {
                // Switches the grid to third-level mode and resets its selection to -1 so no
                // third-level entry starts highlighted. It also shows the switch-back text, whose
                // click calls showCites.
                mRightCityAdapter.setIsThirdLevel(true);
                mRightCityAdapter.setSelectedPosition(-1);
                tvSwitchToFirstLevel.setVisibility(View.VISIBLE);
                tvSwitchToFirstLevelInvisible.setVisibility(View.INVISIBLE);
                mLeftCityAdapter.setSelectedPosition(position);
                mLeftCityAdapter.notifyDataSetChanged();
                CityItem cityItem = mLeftCityAdapter.getItem(position);
                ArrayList<CityItem> thirdLevelCities = AreaDataDict.getThirdLevel(cityItem, isThirdLevelUnlimitedAllowed);
                if (!ListUtils.isEmpty(thirdLevelCities)) {
                    mRightCityAdapter.setSecondLevel(secondLevel);
                    mRightCityAdapter.update(thirdLevelCities);
                } else {
                    mRightCityAdapter.clear();
                }
            } else {
                onFinishCities(firstLevel, secondLevel, null);
            }
        }
    };
    //右边车牌号点击事件(车牌号第一个字)
    private AdapterView.OnItemClickListener mOnRightPlateNumberClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The chosen first character is stored in the left adapter. The left list is refilled
            // from the plate_letter array on every click, so it only has entries after a first
            // character is picked.
            mRightPlateNumberAdapter.setSelectedPosition(position);
            mRightPlateNumberAdapter.notifyDataSetChanged();
            String rightPlatenUmber = mRightPlateNumberAdapter.getItem(position);
            String[] leftPlateNumberArray = ResourceUtils.getStringArray(R.array.plate_letter);
            if (!ArrayUtils.isEmpty(leftPlateNumberArray)) {
                List<String> leftPlateNumbers = ListUtils.arrayToList(leftPlateNumberArray);
                mLeftPlateNumberAdapter.update(leftPlateNumbers);
                mLeftPlateNumberAdapter.setRightPlateNumber(rightPlatenUmber);
            }
        }
    };
    //左边车牌号点击事件(车牌号第二个字)
    private AdapterView.OnItemClickListener mOnLeftPlateNumberClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Joins the stored first character with the clicked letter. For example, a first
            // character "R" and a letter "B" give "RB".
            String rightPlateNumber = mLeftPlateNumberAdapter.getRightPlateNumber();
            String leftPlateNumber = mLeftPlateNumberAdapter.getItem(position);
            onFinishPlateNumber(rightPlateNumber, leftPlateNumber);
        }
    };
    //底部常用选项点击事件
    private AdapterView.OnItemClickListener mOnBottomCommonClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The option type was stored on the adapter by showBottomCommons before the items were
            // loaded. onFinishBottomCommons uses it to pick the event class.
            AutoOptionsSlidingActivity.Type optionType = mBottomCommonAdapter.getOptionType();
            OptionItem optionItem = mBottomCommonAdapter.getItem(position);
            onFinishBottomCommons(optionType, optionItem);
        }
    };
    //右侧文本点击事件
    private AdapterView.OnItemClickListener mOnRightTextClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The type stored by showRightFilters decides which filter event is posted.
            AutoOptionsSlidingActivity.Type optionType = mRightTextAdapter.getOptionType();
            OptionItem optionItem = mRightTextAdapter.getItem(position);
            onFinishRightFilters(optionType, optionItem);
        }
    };
    //右侧星点击事件
    private AdapterView.OnItemClickListener mOnRightStarClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The star adapter stores no type, so the grade type is passed explicitly.
            OptionItem optionItem = mRightStarAdapter.getItem(position);
            onFinishRightFilters(AutoOptionsSlidingActivity.Type.FIVE_STAR_GRADE, optionItem);
        }
    };
    //点击事件
    private View.OnClickListener mOnClickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            // Only the switch-back text is handled. Its click restarts the city picker from the
            // first level. The listener is a DebounceClickListener, so work goes in performClick.
            int viewId = v.getId();
            if (viewId == R.id.tv_cities_switch_to_first_level) {
                showCites();
            }
        }
    };
    //endregion----------------------------------------------------------

    public OptionsSlidingLogic(Context context) {
        // Assigns no views or adapters, so only members that touch neither are usable on an
        // instance built this way.
        super(context);
    }

    public OptionsSlidingLogic(AutoOptionsSlidingActivity activity, CurtainView curtainView,
                               TextView tvSwitchToFirstLevel, TextView tvSwitchToFirstLevelInvisible, ListView lvCities,
                               ListView lvRight, GridView gvCities, GridView gvBottom) {
        super(activity);
        this.mActivity = activity;
        // The token starts as the activity and can be replaced through setOptionsToken.
        this.mTokenObj = activity;
        this.curtainView = curtainView;
        this.tvSwitchToFirstLevel = tvSwitchToFirstLevel;
        this.tvSwitchToFirstLevelInvisible = tvSwitchToFirstLevelInvisible;
        this.lvCities = lvCities;
        this.lvRight = lvRight;
        this.gvCities = gvCities;
        this.gvBottom = gvBottom;
        // Must run after the field assignments, because initSelf binds to gvBottom and
        // tvSwitchToFirstLevel.
        initSelf();
    }

    /**
     * 设置请求的唯一标识(用activity来区分不同界面的请求)
     *
     * @param tokenObj
     * @return
     */
    public OptionsSlidingLogic setOptionsToken(Object tokenObj) {
        // The token is read at finish time, so a new value applies to the next selection. Like the
        // other setters it returns this for chaining.
        this.mTokenObj = tokenObj;
        return this;
    }

    /**
     * 设置是否省市县都允许不限
     *
     * @param firstLevel
     * @param secondLevel
     * @param thirdLevel
     * @return
     */
    public OptionsSlidingLogic setCitiesUnlimited(boolean firstLevel, boolean secondLevel, boolean thirdLevel) {
        // Each flag is read when its level's list is built: the first in showCites, the second on
        // a first-level click, the third on a second-level click. Set them before showCites so the
        // first-level list reflects them.
        isFirstLevelUnlimitedAllowed = firstLevel;
        isSecondLevelUnlimitedAllowed = secondLevel;
        isThirdLevelUnlimitedAllowed = thirdLevel;
        return this;
    }

    /**
     * 设置是否允许三级城市
     *
     * @param isThirdLevelAllowed
     * @return
     */
    public OptionsSlidingLogic setIsThirdLevelAllowed(boolean isThirdLevelAllowed) {
        // Read on each left-city click, so changing it affects the next second-level pick.
        this.isThirdLevelAllowed = isThirdLevelAllowed;
        return this;
    }

    /**
     * 设置选择车辆长度是否允许不限,默认允许
     *
     * @param isTruckLengthUnlimitedAllowed
     * @return
     */
    public OptionsSlidingLogic setIsTruckLengthUnlimitedAllowed(boolean isTruckLengthUnlimitedAllowed) {
        // Read by getOptionItems each time the truck length list is built.
        this.isTruckLengthUnlimitedAllowed = isTruckLengthUnlimitedAllowed;
        return this;
    }

    /**
     * 设置选择车辆类型是否允许不限,默认允许
     *
     * @param isTruckTypeUnlimitedAllowed
     * @return
     */
    public OptionsSlidingLogic setIsTruckTypeUnlimitedAllowed(boolean isTruckTypeUnlimitedAllowed) {
        // Read by getOptionItems each time the truck type list is built.
        this.isTruckTypeUnlimitedAllowed = isTruckTypeUnlimitedAllowed;
        return this;
    }

    private void initSelf() {
        // The plate adapters reuse the city item layouts because both pickers share gvCities and
        // lvCities. Only the bottom grid and the switch-back text are bound once here; the city
        // and plate views are rebound by each show call.
        mLeftCityAdapter = new LeftCityOptionsItemAdapter(mContext, R.layout.listitem_city_left);
        mRightCityAdapter = new RightCityOptionsItemAdapter(mContext, R.layout.griditem_city_right);
        mBottomCommonAdapter = new BottomCommonOptionsItemAdapter(mContext, R.layout.griditem_common_options_bottom);
        mRightTextAdapter = new RightTextOptionsItemAdapter(mContext, R.layout.listitem_text_options_right);
        mRightStarAdapter = new RightStarOptionsItemAdapter(mContext, R.layout.listitem_star_options_right);
        mLeftPlateNumberAdapter = new LeftPlateNumberOptionsItemAdapter(mContext, R.layout.listitem_city_left);
        mRightPlateNumberAdapter = new RightPlateNumberOptionsItemAdapter(mContext, R.layout.griditem_city_right);
        gvBottom.setAdapter(mBottomCommonAdapter);
        gvBottom.setOnItemClickListener(mOnBottomCommonClickListener);
        tvSwitchToFirstLevel.setOnClickListener(mOnClickListener);
    }

    /**
     * 获取省市县地址
     */
    public void showCites() {
        // Clearing first resets both panes and rebinds the city adapters and listeners, so this
        // also leaves third-level browsing through the switch-back text.
        clearPastCites();
        ArrayList<CityItem> firstLevelCities = AreaDataDict.getFirstLevel();
        if (!ListUtils.isEmpty(firstLevelCities)) {
            if (isFirstLevelUnlimitedAllowed) {
                // The nationwide entry is inserted at index 0 of the returned list. If the list is
                // empty, nothing is added and the grid stays empty.
                firstLevelCities.add(0, getFirstLevelUnlimitedCityItem());
            }
            mRightCityAdapter.update(firstLevelCities);
        }
    }

    /**
     * 显示底部按钮
     *
     * @param type
     */
    public void showBottomCommons(AutoOptionsSlidingActivity.Type type) {
        hideInputMethod();
        // Only these six types touch the grid; any other type leaves its current contents
        // unchanged.
        if (type == AutoOptionsSlidingActivity.Type.CATEGORY
                || type == AutoOptionsSlidingActivity.Type.TRUCK_TYPE
                || type == AutoOptionsSlidingActivity.Type.TRUCK_LENGTH
                || type == AutoOptionsSlidingActivity.Type.LOAD_WAY
                || type == AutoOptionsSlidingActivity.Type.PAY_WAY
                || type == AutoOptionsSlidingActivity.Type.PAKING_STYLE
                ) {
            // Cleared before loading, so an empty item list leaves an empty grid rather than stale
            // options.
            mBottomCommonAdapter.clear();
            ArrayList<OptionItem> optionItems = getOptionItems(type);
            if (!ListUtils.isEmpty(optionItems)) {
                mBottomCommonAdapter.setOptionType(type);
                mBottomCommonAdapter.update(optionItems);
            }
        }
    }

    /**
     * 获取底部选项数据
     *
     * @param type
     * @return
     */
    public ArrayList<OptionItem> getOptionItems(AutoOptionsSlidingActivity.Type type) {
        // Unlisted types fall through to the goods category list.
        ArrayList<OptionItem> optionItems;
        switch (type) {
            case TRUCK_TYPE:
                optionItems = CommonDataDict.getTruckTypeOptionItems();
                if (!isTruckTypeUnlimitedAllowed) {
                    // Drops the first entry of the returned list, so that list must not be empty.
                    // The same applies to the truck length case.
                    optionItems.remove(0);
                }
                break;
            case TRUCK_LENGTH:
                optionItems = CommonDataDict.getTruckLengthOptionItems();
                if (!isTruckLengthUnlimitedAllowed) {
                    optionItems.remove(0);
                }
                break;
            case LOAD_WAY:
                optionItems = CommonDataDict.getLoadWayOptionItems();
                break;
            case PAY_WAY:
                optionItems = CommonDataDict.getPayWayOptionItems();
                break;
            case PAKING_STYLE:
                optionItems = CommonDataDict.getPackingStyleOptionItems();
                break;
            case CATEGORY:
            default:
                optionItems = CommonDataDict.getCategoryOptionItems();
                break;
        }
        return optionItems;
    }

    /**
     * 显示右边按钮
     *
     * @param type
     */
    public void showRightFilters(AutoOptionsSlidingActivity.Type type) {
        hideInputMethod();
        // Only these four types touch the right list.
        if (type == AutoOptionsSlidingActivity.Type.ORDER_STATUS
                || type == AutoOptionsSlidingActivity.Type.FIVE_STAR_GRADE
                || type == AutoOptionsSlidingActivity.Type.FELLOW_TRAVELLER
                || type == AutoOptionsSlidingActivity.Type.COMMON_VEHICLE
                ) {
            // Both adapters are cleared because lvRight gets a different adapter for star grades
            // than for the other filters.
            mRightTextAdapter.clear();
            mRightStarAdapter.clear();
            ArrayList<OptionItem> optionItems = null;
            switch (type) {
                case ORDER_STATUS:
                    optionItems = getOrderStatusOptionItems();
                    break;
                case FELLOW_TRAVELLER:
                    optionItems = getFellowTravellerOptionItems();
                    break;
                case FIVE_STAR_GRADE:
                    optionItems = getFiveStarOptionItems();
                    break;
                case COMMON_VEHICLE:
                    optionItems = getCommonVehicleOptionItems();
                    break;
            }
            // Star grades use the star adapter and listener; every other type uses the text
            // adapter with its stored type. Both adapter and listener are swapped onto lvRight on
            // each call.
            if (type == AutoOptionsSlidingActivity.Type.FIVE_STAR_GRADE) {
                mRightStarAdapter.update(optionItems);
                lvRight.setAdapter(mRightStarAdapter);
                lvRight.setOnItemClickListener(mOnRightStarClickListener);
            } else {
                mRightTextAdapter.setOptionType(type);
                mRightTextAdapter.update(optionItems);
                lvRight.setAdapter(mRightTextAdapter);
                lvRight.setOnItemClickListener(mOnRightTextClickListener);
            }
        }
    }

    /**
     * 显示车牌号码
     */
    public void showPlateNumbers() {
        // Clearing empties the left list, so it has no entries until a first character is chosen
        // in the grid.
        clearPastPlateNumbers();
        // Fills the grid with the plate_region array; if the array is empty, the grid stays empty.
        String[] rightPlateNumberArray = ResourceUtils.getStringArray(R.array.plate_region);
        if (!ArrayUtils.isEmpty(rightPlateNumberArray)) {
            List<String> rightPlateNumbers = ListUtils.arrayToList(rightPlateNumberArray);
            mRightPlateNumberAdapter.update(rightPlateNumbers);
        }
    }

    /**
     * 获取选项的标题
     *
     * @param type
     * @return
     */
    public String getOptionTitle(AutoOptionsSlidingActivity.Type type) {
        // Only LOAD_WAY and PAKING_STYLE have their own titles. Every other type, including
        // PAY_WAY and the truck types, gets the goods-type title.
        String title;
        switch (type) {
            case LOAD_WAY:
                title = "选择卸货方式";
                break;
            case PAKING_STYLE:
                title = "选择包装方式";
                break;
            case CATEGORY:
            default:
                title = "选择货物类型";
                break;
        }
        return title;
    }

    /**
     * 选择地址完成
     *
     * @param firstLevel
     * @param secondLevel
     * @param thirdLevel
     */
    public void onFinishCities(CityItem firstLevel, CityItem secondLevel, CityItem thirdLevel) {
        // A first level is required and the lower levels are optional. For example, picking the
        // nationwide entry yields an AreaInfo holding only the item with id "0".
        if (mTokenObj != null && firstLevel != null) {
            AreaInfo areaInfo = new AreaInfo(firstLevel);
            if (secondLevel != null) {
                areaInfo.setSecondLevel(secondLevel);
            }
            if (thirdLevel != null) {
                areaInfo.setThirdLevel(thirdLevel);
            }
            AreaSelectedEvent event = new AreaSelectedEvent(areaInfo, mTokenObj);
            postEvent(event);
        }
    }

    /**
     * 底部常用选项完成
     *
     * @param type
     * @param optionItem
     */
    public void onFinishBottomCommons(AutoOptionsSlidingActivity.Type type, OptionItem optionItem) {
        // Only these four types post an event. Unlike the right filters and plate paths, this
        // method never toggles the curtain.
        if (mTokenObj != null) {
            switch (type) {
                case CATEGORY:
                    postEvent(new GoodsTypeSelectedEvent(mTokenObj, optionItem));
                    break;
                case LOAD_WAY:
                    postEvent(new LoadWaySelectedEvent(mTokenObj, optionItem));
                    break;
                case PAY_WAY:
                    postEvent(new PayWaySelectedEvent(mTokenObj, optionItem));
                    break;
                case PAKING_STYLE:
                    postEvent(new PakingStyleSelectedEvent(mTokenObj, optionItem));
                    break;
            }
        }
    }

    /**
     * 右侧文本点击完成
     *
     * @param type
     * @param optionItem
     */
    public void onFinishRightFilters(AutoOptionsSlidingActivity.Type type, OptionItem optionItem) {
        if (mTokenObj != null) {
            switch (type) {
                case ORDER_STATUS:
                    postEvent(new OrderStatusFilterEvent(mTokenObj, optionItem));
                    break;
                case FELLOW_TRAVELLER:
                    postEvent(new FellowTravellerFilterEvent(mTokenObj, optionItem));
                    break;
                case FIVE_STAR_GRADE:
                    postEvent(new FiveStarGradeFilterEvent(mTokenObj, optionItem));
                    break;
                case COMMON_VEHICLE:
                    postEvent(new CommonVehicleFilterEvent(mTokenObj, optionItem));
                    break;
            }
        }
        // Runs even when the token is null, so the panel still toggles after a filter click.
        curtainView.toggleStatus();
    }

    /**
     * 选择车牌完成
     *
     * @param rightPlateNumber
     * @param leftPlateNumber
     */
    public void onFinishPlateNumber(String rightPlateNumber, String leftPlateNumber) {
        if (mTokenObj != null) {
            // Plain concatenation of the two parts. The left list is only filled after a first
            // character is chosen, so the stored first character is set whenever this is reached
            // from a click.
            String plateNumber = rightPlateNumber + leftPlateNumber;
            postEvent(new PlateNumberSelectedEvent(mTokenObj, plateNumber));
        }
        // Toggles whether or not an event was posted.
        curtainView.toggleStatus();
    }

    /**
     * 清除上次地址信息
     */
    private void clearPastCites() {
        // The city and plate pickers share gvCities and lvCities, so each clear helper hides the
        // switch-back text and rebinds its own adapters and listeners.
        hideInputMethod();
        tvSwitchToFirstLevel.setVisibility(View.GONE);
        tvSwitchToFirstLevelInvisible.setVisibility(View.GONE);
        mRightCityAdapter.clear();
        mLeftCityAdapter.clear();
        gvCities.setAdapter(mRightCityAdapter);
        lvCities.setAdapter(mLeftCityAdapter);
        gvCities.setOnItemClickListener(mOnRightCityClickListener);
        lvCities.setOnItemClickListener(mOnLeftCityClickListener);
    }

    /**
     * 清除上次车牌号码信息
     */
    private void clearPastPlateNumbers() {
        // Mirrors clearPastCites, binding the plate adapters and plate listeners instead of the
        // city ones.
        hideInputMethod();
        tvSwitchToFirstLevel.setVisibility(View.GONE);
        tvSwitchToFirstLevelInvisible.setVisibility(View.GONE);
        mRightPlateNumberAdapter.clear();
        mLeftPlateNumberAdapter.clear();
        gvCities.setAdapter(mRightPlateNumberAdapter);
        lvCities.setAdapter(mLeftPlateNumberAdapter);
        gvCities.setOnItemClickListener(mOnRightPlateNumberClickListener);
        lvCities.setOnItemClickListener(mOnLeftPlateNumberClickListener);
    }

    /**
     * 获取运单状态选项列表
     *
     * @return
     */
    public ArrayList<OptionItem> getOrderStatusOptionItems() {
        ArrayList<OptionItem> optionItems = new ArrayList<>();
        // Each status becomes an option with its status as id and its status name as label, in the
        // order the list returns.
        ArrayList<OrderStatusMode> orderManagementStatusList = OrderStatusMode.getOrderManagementStatus();
        for (OrderStatusMode orderManagementStatus : orderManagementStatusList) {
            optionItems.add(new OptionItem(orderManagementStatus.getStatus(), orderManagementStatus.getStatusName()));
        }
        return optionItems;
    }

    /**
     * 隐藏输入框
     */
    public void hideInputMethod() {
        // Hides the soft keyboard only when it is active, through the activity passed at
        // construction.
        if (isSoftInputActive()) {
            hideSoftInputFromWindow(mActivity);
        }
    }

    /**
     * 获取五星等级选项
     */
    public ArrayList<OptionItem> getFiveStarOptionItems() {
        // Labels are listed from all grades down to one star, and each id is passed unchanged into
        // FiveStarGradeFilterEvent.
        ArrayList<OptionItem> optionItems = new ArrayList<>();
        optionItems.add(new OptionItem("", "全部 "));
        optionItems.add(new OptionItem("5", "五星 "));
        optionItems.add(new OptionItem("4", "四星 "));
        optionItems.add(new OptionItem("3", "三星 "));
        optionItems.add(new OptionItem("2", "二星 "));
        optionItems.add(new OptionItem("1", "一星 "));
        return optionItems;
    }

    /**
     * 获取同行数据过滤项
     *
     * @return
     */
    public ArrayList<OptionItem> getFellowTravellerOptionItems() {
        // The id of the clicked entry is passed unchanged into FellowTravellerFilterEvent.
        ArrayList<OptionItem> optionItems = new ArrayList<>();
        optionItems.add(new OptionItem("", "全部"));
        optionItems.add(new OptionItem("1", "560发布"));
        optionItems.add(new OptionItem("2", "会员发布"));
        optionItems.add(new OptionItem("3", "轻松一刻"));
        optionItems.add(new OptionItem("4", "热点新闻"));
        return optionItems;
    }

    /**
     * 同行车辆过滤项
     *
     * @return
     */
    public ArrayList<OptionItem> getCommonVehicleOptionItems() {
        // Display follows insertion order, so id "2" is shown before id "1".
        ArrayList<OptionItem> optionItems = new ArrayList<>();
        optionItems.add(new OptionItem("", "全部 "));
        optionItems.add(new OptionItem("2", "满载 "));
        optionItems.add(new OptionItem("1", "空车 "));
        return optionItems;
    }

    /**
     * Builds a new item on each call with the id FIRST_LEVEL_UNLIMITED_ID, which the right-city
     * handler recognises.
     */
    public CityItem getFirstLevelUnlimitedCityItem() {
        CityItem cityItem = new CityItem();
        cityItem.setCityName("全国");
        cityItem.setCityId(FIRST_LEVEL_UNLIMITED_ID);
        return cityItem;
    }
}
