/*
 * Drives a three-step region picker (province, city, area) over three GridViews, with three
 * RadioButtons acting as tabs, all owned by a SelectLocalActivity. showCites loads the first level
 * into the province grid. Each item click then fetches the next level from AreaDataDict, stores
 * the picked item on its adapter, shows the next grid and checks the matching button. A pick with
 * nowhere further to go (the nationwide item, an unlimited entry, or any area) goes to
 * onFinishCities, which posts an AreaSelectedEvent and finishes the activity. The radio buttons
 * step back to an earlier level and clear the deeper adapters and picks.
 */
package com.weldelio.common.logic;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RadioButton;

import com.weldelio.common.R;
import com.weldelio.common.adapter.SelectLocalAreaAdapter;
import com.weldelio.common.adapter.SelectLocalCityAdapter;
import com.weldelio.common.adapter.SelectLocalProvinceAdapter;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.AreaInfo;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.model.event.AreaSelectedEvent;
import com.weldelio.common.ui.sliding.SelectLocalActivity;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Toaster;

import java.util.ArrayList;

public class SelectLocalLogic extends BaseLogic {
    private SelectLocalActivity mactivity;
    private GridView gv_province;
    private GridView gv_city;
    private GridView gv_area;
    private SelectLocalProvinceAdapter selectLocalProvinceAdapter;
    private SelectLocalCityAdapter selectLocalCityAdapter;
    private SelectLocalAreaAdapter selectLocalAreaAdapter;
    private RadioButton rb_province;
    private RadioButton rb_city;
    private RadioButton rb_area;
    /**
     * Flags set by setCitiesUnlimited. The first is read once in showCites; the other two are read
     * on each province or city click, so they must be set before those clicks.
     */
    private boolean isFirstLevelUnlimitedAllowed;
    private boolean isSecondLevelUnlimitedAllowed;
    private boolean isThirdLevelUnlimitedAllowed;

    // 第一级城市的不限（全国）
    public final static String FIRST_LEVEL_UNLIMITED_ID = "0";
    /**
     * Province click: either finishes with the nationwide item or moves the picker to the city
     * grid.
     */
    private AdapterView.OnItemClickListener mSelectProvinceOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            CityItem firstLevel = selectLocalProvinceAdapter.getItem(position);
            // 第一级城市的不限（全国）
            if (FIRST_LEVEL_UNLIMITED_ID.equals(firstLevel.getCityId())) {
                onFinishCities(firstLevel, null, null);
                return;
            }

            ArrayList<CityItem> secondLevelCities = AreaDataDict.getSecondLevel(firstLevel,
                isSecondLevelUnlimitedAllowed);
            // A province with no second-level list is ignored: the province grid stays shown and
            // nothing is stored.
            if (ListUtils.isEmpty(secondLevelCities)) {
                return;
            }
            rb_province.setText(firstLevel.getCityName());
            // The stored first level is what the city and area listeners read later, and what the
            // radio buttons check to allow moving forward.
            selectLocalProvinceAdapter.setFirstLevel(firstLevel);
            selectLocalCityAdapter.update(secondLevelCities);
            gv_province.setVisibility(View.GONE);
            gv_city.setVisibility(View.VISIBLE);
            rb_province.setChecked(false);
            rb_city.setChecked(true);
            rb_area.setChecked(false);
        }
    };
    private AdapterView.OnItemClickListener mSelectCityOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Reads the province stored by the province click, since this grid only gets items
            // after that click.
            CityItem firstLevel = selectLocalProvinceAdapter.getFirstLevel();
            CityItem secondLevel = selectLocalCityAdapter
                .getItem(position);
            // 第二级城市的不限
            if (AreaDataDict.NONE_FIRST_LEVEL_UNLIMITED_NAME.equals(secondLevel.getCityName())) {
                onFinishCities(firstLevel, null, null);
                return;
            }

            ArrayList<CityItem> thirdLevelCities = AreaDataDict.getThirdLevel(secondLevel, isThirdLevelUnlimitedAllowed);
            // As with provinces, a city with no third-level list is ignored and the city grid
            // stays shown.
            if (ListUtils.isEmpty(thirdLevelCities)) {
                return;
            }
            rb_city.setText(secondLevel.getCityName());
            // Stored so the area listener can include it in the result, and so the area button
            // knows a city is chosen.
            selectLocalCityAdapter.setSecondLevel(secondLevel);
            selectLocalAreaAdapter.update(thirdLevelCities);
            gv_province.setVisibility(View.GONE);
            gv_city.setVisibility(View.GONE);
            gv_area.setVisibility(View.VISIBLE);
            rb_province.setChecked(false);
            rb_city.setChecked(false);
            rb_area.setChecked(true);
        }
    };
    private AdapterView.OnItemClickListener mSelectAreaOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            CityItem firstLevel = selectLocalProvinceAdapter.getFirstLevel();
            CityItem secondLevel = selectLocalCityAdapter.getSecondLevel();
            CityItem thirdLevel = selectLocalAreaAdapter
                .getItem(position);
            // 第三级城市的不限
            if (AreaDataDict.NONE_FIRST_LEVEL_UNLIMITED_NAME.equals(thirdLevel.getCityName())) {
                onFinishCities(firstLevel, secondLevel, null);
            } else {
                onFinishCities(firstLevel, secondLevel, thirdLevel);
            }
        }
    };
    private Object mTokenObj;

    /**
     * The views are stored before initSelf because initSelf attaches adapters and listeners to
     * them.
     */
    public SelectLocalLogic(SelectLocalActivity activity, GridView gvProvince, GridView gvCity,
                            GridView gvArea, RadioButton rb_province,
                            RadioButton rb_city, RadioButton rb_area) {
        super(activity);
        mactivity = activity;
        gv_province = gvProvince;
        gv_city = gvCity;
        gv_area = gvArea;
        this.rb_province = rb_province;
        this.rb_city = rb_city;
        this.rb_area = rb_area;
        initSelf();
    }

    /**
     * The province adapter is created here but only attached to its grid in showCites. The city
     * and area grids get their adapters at once and start empty.
     */
    private void initSelf() {
        selectLocalProvinceAdapter = new SelectLocalProvinceAdapter(mContext,
            R.layout.griditem_city_right);
        gv_province.setOnItemClickListener(mSelectProvinceOnItemClickListener);

        selectLocalCityAdapter = new SelectLocalCityAdapter(mContext,
            R.layout.griditem_city_right);
        gv_city.setAdapter(selectLocalCityAdapter);
        gv_city.setOnItemClickListener(mSelectCityOnItemClickListener);

        selectLocalAreaAdapter = new SelectLocalAreaAdapter(mContext,
            R.layout.griditem_city_right);
        gv_area.setAdapter(selectLocalAreaAdapter);
        gv_area.setOnItemClickListener(mSelectAreaOnItemClickListener);

        RadioButtonOnClickListener radioButtonOnClickListener = new RadioButtonOnClickListener();
        rb_province.setOnClickListener(radioButtonOnClickListener);
        rb_city.setOnClickListener(radioButtonOnClickListener);
        rb_area.setOnClickListener(radioButtonOnClickListener);
    }

    /**
     * Handles taps on the three tab buttons by resetting deeper state, or by refusing to move
     * forward when an earlier level is still missing.
     */
    class RadioButtonOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Going back to provinces clears both deeper lists and both stored picks. After this a
            // city or area tap is refused until a province is picked again.
            if (id == R.id.rb_province) {
                rb_province.setText("请选择省");
                rb_city.setText("请选择市");
                gv_province.setVisibility(View.VISIBLE);
                gv_city.setVisibility(View.GONE);
                gv_area.setVisibility(View.GONE);
                selectLocalCityAdapter.clear();
                selectLocalAreaAdapter.clear();
                selectLocalProvinceAdapter.setFirstLevel(null);
                selectLocalCityAdapter.setSecondLevel(null);
            } else if (id == R.id.rb_city) {
                // No province picked yet: show a toast and move the check back to the province
                // button instead of opening the city grid.
                if (selectLocalProvinceAdapter.getFirstLevel() == null) {
                    Toaster.showLongToast("请先选择省");
                    rb_province.setChecked(true);
                    rb_city.setChecked(false);
                    rb_area.setChecked(false);
                } else {
                    rb_city.setText("请选择市");
                    gv_province.setVisibility(View.GONE);
                    gv_city.setVisibility(View.VISIBLE);
                    gv_area.setVisibility(View.GONE);
                    selectLocalAreaAdapter.clear();
                    // Dropping the stored city makes a later area tap fall into the "choose a city
                    // first" branch until a city is picked again.
                    selectLocalCityAdapter.setSecondLevel(null);
                }
            } else if (id == R.id.rb_area) {
                // The area tab checks both levels in order and falls back to the first missing
                // one. When both are set, no branch runs, and the area grid is the one already
                // showing from the city click.
                if (selectLocalProvinceAdapter.getFirstLevel() == null) {
                    Toaster.showLongToast("请先选择省");
                    rb_province.setChecked(true);
                    rb_city.setChecked(false);
                    rb_area.setChecked(false);
                } else if (selectLocalProvinceAdapter.getFirstLevel() != null
                    && selectLocalCityAdapter.getSecondLevel() == null) {
                    Toaster.showLongToast("请先选择市");
                    rb_province.setChecked(false);
                    rb_city.setChecked(true);
                    rb_area.setChecked(false);
                }
            }
        }
    }

    /**
     * 设置城市可以选择不限
     *
     * @param isFirstLevelUnlimitedAllowed  第一级城市是否可以不限（全国）
     * @param isSecondLevelUnlimitedAllowed 第二级城市是否可以不限
     * @param isThirdLevelUnlimitedAllowed  第三级城市是否可以不限
     */
    public SelectLocalLogic setCitiesUnlimited(boolean isFirstLevelUnlimitedAllowed,
                                               boolean isSecondLevelUnlimitedAllowed,
                                               boolean isThirdLevelUnlimitedAllowed) {
        this.isFirstLevelUnlimitedAllowed = isFirstLevelUnlimitedAllowed;
        this.isSecondLevelUnlimitedAllowed = isSecondLevelUnlimitedAllowed;
        this.isThirdLevelUnlimitedAllowed = isThirdLevelUnlimitedAllowed;

        // Returns this so the call can be chained, e.g. setCitiesUnlimited(true, true,
        // false).showCites().
        return this;
    }

    /**
     * Attaches the province adapter and fills it. If AreaDataDict gives no first level, the grid
     * is attached but stays empty.
     */
    public void showCites() {

        gv_province.setAdapter(selectLocalProvinceAdapter);
        ArrayList<CityItem> firstLevelCities = AreaDataDict.getFirstLevel();
        if (ListUtils.isEmpty(firstLevelCities)) {
            return;
        }
        // 第一级城市加上不限（全国）
        if (isFirstLevelUnlimitedAllowed) {
            // Inserted at index 0, so the nationwide item is always the first cell, ahead of the
            // real provinces.
            firstLevelCities.add(0, getFirstLevelUnlimitedCityItem());
        }
        selectLocalProvinceAdapter.update(firstLevelCities);
    }

    /**
     * 构造第一级城市的不限（全国）项，ID为FIRST_LEVEL_UNLIMITED_ID
     */
    public CityItem getFirstLevelUnlimitedCityItem() {
        CityItem cityItem = new CityItem();
        cityItem.setCityName("全国");
        cityItem.setCityId(FIRST_LEVEL_UNLIMITED_ID);
        return cityItem;
    }

    /**
     * Builds the result only from the non-null levels, so a nationwide pick gives an AreaInfo
     * holding just that item.
     */
    private void onFinishCities(CityItem firstLevel, CityItem secondLevel,
                                CityItem thirdLevel) {
        if (firstLevel != null) {
            AreaInfo areaInfo = new AreaInfo(firstLevel);
            if (secondLevel != null) {
                areaInfo.setSecondLevel(secondLevel);
            }
            if (thirdLevel != null) {
                areaInfo.setThirdLevel(thirdLevel);
            }
            // mTokenObj is sent along with the area inside the event.
            AreaSelectedEvent event = new AreaSelectedEvent(areaInfo, mTokenObj);
            postEvent(event);
        }
        // The activity finishes even when firstLevel is null and no event was posted.
        mactivity.finish();
    }
}
