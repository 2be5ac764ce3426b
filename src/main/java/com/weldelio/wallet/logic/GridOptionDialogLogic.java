/*
 * Shows a full-screen popup where the user picks a region at up to three levels, each level in its
 * own GridView with its own adapter, and posts the pick as an AreaSelectedEvent.
 * showCitySelectPopWindow builds the view, wires the listeners and fills the first grid. A
 * first-level tap fills and reveals the second grid, a second-level tap fills the third grid, and
 * a third-level tap ends the pick. The chosen first and second levels are kept in the province and
 * city adapters through setFirstLevel and setSecondLevel, and the later listeners and the
 * radio-button tabs read them back from there. Every finishing path dismisses the popup first and
 * then calls onFinishCities.
 */
package com.weldelio.wallet.logic;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.weldelio.wallet.R;
import com.weldelio.wallet.adapter.SelectLocalAreaAdapter;
import com.weldelio.wallet.adapter.SelectLocalCityAdapter;
import com.weldelio.wallet.adapter.SelectLocalProvinceAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.logic.base.BaseLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.AreaInfo;
import com.weldelio.common.model.CityItem;
import com.weldelio.wallet.model.event.AreaSelectedEvent;
import com.weldelio.wallet.ui.activity.base.BaseActivity;
import com.weldelio.wallet.utils.ListUtils;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.Toaster;

import java.util.ArrayList;

public class GridOptionDialogLogic extends BaseLogic {

    private Activity mActivity;
    private GridView gv_province;
    private GridView gv_city;
    private GridView gv_area;
    private PopupWindow ppwSelectCityOptions;

    private SelectLocalProvinceAdapter selectLocalProvinceAdapter;
    private SelectLocalCityAdapter selectLocalCityAdapter;
    private SelectLocalAreaAdapter selectLocalAreaAdapter;
    private LinearLayout llSelectLocal;
    private RadioButton rb_province;
    private RadioButton rb_city;
    private RadioButton rb_area;
    /**
     * When false, a second-level tap posts the first two levels instead of opening the third grid,
     * and a special first level posts itself alone. It defaults to true and is read on each tap,
     * so set it before the user starts picking.
     */
    private boolean isThirdLevelAllowed = true;

    //0表示不限
    public static final String FIRST_LEVEL_UNLIMITED_ID = "0";
    /**
     * Copied from the latest showCitySelectPopWindow call. The first-level flag makes showCites
     * prepend the 全国 item, and the other two are passed to AreaDataDict when lower levels are
     * loaded.
     */
    private boolean isFirstLevelUnlimitedAllowed;
    private boolean isSecondLevelUnlimitedAllowed;
    private boolean isThirdLevelUnlimitedAllowed;
    /**
     * Object passed along in each AreaSelectedEvent. It starts as the constructing context, and
     * onFinishCities posts nothing while it is null.
     */
    private Object mTokenObj;

    public GridOptionDialogLogic(Context context) {
        super(context);
        this.mTokenObj = context;
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        this.mActivity = (BaseActivity) mTokenObj;
        initSelf();
    }

    private void initSelf() {
        // These adapters use the activity. showCitySelectPopWindow builds three new ones on each
        // call, so these are only in place until the first show.
        selectLocalProvinceAdapter = new SelectLocalProvinceAdapter(mActivity, ResourceUtils.getIdByName(mActivity, "layout", "griditem_city_right"));
        selectLocalCityAdapter = new SelectLocalCityAdapter(mActivity, ResourceUtils.getIdByName(mActivity, "layout", "griditem_city_right"));
        selectLocalAreaAdapter = new SelectLocalAreaAdapter(mActivity, ResourceUtils.getIdByName(mActivity, "layout", "griditem_city_right"));
    }

    public boolean isThirdLevelAllowed() {
        return isThirdLevelAllowed;
    }

    public void setThirdLevelAllowed(boolean thirdLevelAllowed) {
        isThirdLevelAllowed = thirdLevelAllowed;
    }

    /**
     * view is used only as the anchor for showAtLocation, and the popup fills the screen from the
     * top. Each call inflates a fresh layout and fresh adapters, so no selection from an earlier
     * show carries over.
     */
    public void showCitySelectPopWindow(View view, boolean isFirstLevelUnlimitedAllowed,
                                        boolean isSecondLevelUnlimitedAllowed, boolean isThirdLevelUnlimitedAllowed) {

        // These flags must be stored before showCites runs below, because it reads the first-level
        // flag.
        this.isFirstLevelUnlimitedAllowed = isFirstLevelUnlimitedAllowed;
        this.isSecondLevelUnlimitedAllowed = isSecondLevelUnlimitedAllowed;
        this.isThirdLevelUnlimitedAllowed = isThirdLevelUnlimitedAllowed;

        View selectCityView = View.inflate(mContext, ResourceUtils.getIdByName(mActivity, "layout", "activity_selectlocal"), null);
        selectCityView.setFocusable(true);
        selectLocalProvinceAdapter = new SelectLocalProvinceAdapter(mContext, ResourceUtils.getIdByName(mActivity, "layout", "griditem_city_right"));
        selectLocalCityAdapter = new SelectLocalCityAdapter(mContext, ResourceUtils.getIdByName(mActivity, "layout", "griditem_city_right"));
        selectLocalAreaAdapter = new SelectLocalAreaAdapter(mContext, ResourceUtils.getIdByName(mActivity, "layout", "griditem_city_right"));
        llSelectLocal = (LinearLayout) selectCityView.findViewById(ResourceUtils.getIdByName(mActivity, "id", "ll_select_local"));
        rb_province = (RadioButton) selectCityView.findViewById(ResourceUtils.getIdByName(mActivity, "id", "rb_province"));
        rb_city = (RadioButton) selectCityView.findViewById(ResourceUtils.getIdByName(mActivity, "id", "rb_city"));
        rb_area = (RadioButton) selectCityView.findViewById(ResourceUtils.getIdByName(mActivity, "id", "rb_area"));
        // In driver mode the three tabs get the blue backgrounds and text colors. Otherwise the
        // layout's own styling stays.
        if (WalletCMemoryData.isDriver()) {
            rb_province.setBackgroundResource(ResourceUtils.getIdByName(mActivity, "drawable", "btn_select_local_left_blue"));
            rb_city.setBackgroundResource(ResourceUtils.getIdByName(mActivity, "drawable", "btn_select_local_center_blue"));
            rb_area.setBackgroundResource(ResourceUtils.getIdByName(mActivity, "drawable", "btn_select_local_right_blue"));
            rb_province.setTextColor(mActivity.getResources().getColorStateList(R.color.selecter_rb_text_color_blue));
            rb_city.setTextColor(mActivity.getResources().getColorStateList(R.color.selecter_rb_text_color_blue));
            rb_area.setTextColor(mActivity.getResources().getColorStateList(R.color.selecter_rb_text_color_blue));
        }
        gv_province = (GridView) selectCityView.findViewById(ResourceUtils.getIdByName(mActivity, "id", "gv_province"));
        gv_city = (GridView) selectCityView.findViewById(ResourceUtils.getIdByName(mActivity, "id", "gv_city"));
        gv_area = (GridView) selectCityView.findViewById(ResourceUtils.getIdByName(mActivity, "id", "gv_area"));
        gv_province.setAdapter(selectLocalProvinceAdapter);
        gv_city.setAdapter(selectLocalCityAdapter);
        gv_area.setAdapter(selectLocalAreaAdapter);
        gv_province.setOnItemClickListener(mSelectProvinceOnItemClickListener);
        gv_city.setOnItemClickListener(mSelectCityOnItemClickListener);
        gv_area.setOnItemClickListener(mSelectAreaOnItemClickListener);
        rb_province.setOnClickListener(new RadioButtonOnClickListener());
        rb_city.setOnClickListener(new RadioButtonOnClickListener());
        rb_area.setOnClickListener(new RadioButtonOnClickListener());
        // A click on ll_select_local closes the popup without posting anything.
        llSelectLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppwSelectCityOptions.dismiss();
            }
        });
        // The first-level grid is filled before the popup is created and shown.
        showCites();
        ppwSelectCityOptions = new PopupWindow(selectCityView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set alongside setOutsideTouchable because PopupWindow on older
        // Android versions needs one to close on outside touches and the back key.
        ppwSelectCityOptions.setBackgroundDrawable(new BitmapDrawable());
        ppwSelectCityOptions.setFocusable(true);
        ppwSelectCityOptions.setTouchable(true);
        ppwSelectCityOptions.setOutsideTouchable(true);
        ppwSelectCityOptions.setContentView(selectCityView);
        hideSoftInputFromWindow(mActivity);
        ppwSelectCityOptions.showAtLocation(view, Gravity.TOP, 0, 0);
    }

    /**
     * This can be called before any show, and it does nothing until the popup has been created.
     */
    public void hidePpwSelectCityOptions() {
        if (ppwSelectCityOptions != null) {
            ppwSelectCityOptions.dismiss();
        }
    }

    public void showCites() {
        ArrayList<CityItem> cities = AreaDataDict.getFirstLevel();
        // On a null or empty first level the grid keeps whatever it held.
        if (!ListUtils.isEmpty(cities)) {
            if (isFirstLevelUnlimitedAllowed) {
                // The 全国 item goes in at index 0 so it shows first. Its id,
                // FIRST_LEVEL_UNLIMITED_ID, is what the province listener checks to finish at
                // once.
                cities.add(0, getFirstLevelUnlimitedCityItem());
            }
            selectLocalProvinceAdapter.update(cities);
        }
    }

    /**
     * Builds a new first-level item named 全国 with id "0" on every call.
     */
    public CityItem getFirstLevelUnlimitedCityItem() {
        CityItem cityItem = new CityItem();
        cityItem.setCityName("全国");
        cityItem.setCityId(FIRST_LEVEL_UNLIMITED_ID);
        return cityItem;
    }

    /**
     * Packs up to three levels into an AreaInfo and posts it together with mTokenObj. Nothing is
     * posted when the first level or the token is null, and a null second or third level is left
     * unset. For example, (province, null, null) posts an AreaInfo holding only the first level.
     */
    public void onFinishCities(CityItem firstLevelCityItem,
                               CityItem secondCityItem,
                               CityItem thirdCityItem) {
        if (null != mTokenObj && null != firstLevelCityItem) {
            AreaInfo areaInfo = new AreaInfo(firstLevelCityItem);
            if (null != secondCityItem) {
                areaInfo.setSecondLevel(secondCityItem);
            }
            if (null != thirdCityItem) {
                areaInfo.setThirdLevel(thirdCityItem);
            }
            AreaSelectedEvent event = new AreaSelectedEvent(areaInfo, mTokenObj);
            postEvent(event);
        }
    }

    /**
     * Handles three cases. The 全国 item finishes at once. A special first level picks its own
     * second-level entry and jumps straight to the third grid. Any other first level loads its
     * second level into gv_city.
     */
    private AdapterView.OnItemClickListener mSelectProvinceOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            CityItem firstLevelCityItem = selectLocalProvinceAdapter.getItem(position);
            if (FIRST_LEVEL_UNLIMITED_ID.equals(firstLevelCityItem.getCityId())) {
                ppwSelectCityOptions.dismiss();
                onFinishCities(firstLevelCityItem, null, null);
            } else if (AreaDataDict.isSpecialFirstLevel(firstLevelCityItem.getCityName())) {
                // With the unlimited flag on, index 1 is taken, so the list must hold at least two
                // items. With the flag off, index 0 is taken and at least one item is needed.
                // Otherwise get throws IndexOutOfBoundsException.
                ArrayList<CityItem> secondLevelCities = AreaDataDict.getSecondLevel(firstLevelCityItem, isSecondLevelUnlimitedAllowed);
                CityItem secondLevelCityItem = new CityItem();
                if (isSecondLevelUnlimitedAllowed) {
                    secondLevelCityItem = secondLevelCities.get(1);
                    Logger.i("oye", secondLevelCityItem.toString());
                } else {
                    secondLevelCityItem = secondLevelCities.get(0);
                    Logger.i("oye", secondLevelCityItem.toString());
                }
                // Without a third level, the special first level finishes alone, and the
                // second-level item picked above is not posted.
                if (!isThirdLevelAllowed) {
                    ppwSelectCityOptions.dismiss();
                    onFinishCities(firstLevelCityItem, null, null);
                } else {
                    ArrayList<CityItem> thirdLevelCityItems = AreaDataDict.getThirdLevel(secondLevelCityItem, isThirdLevelUnlimitedAllowed);
                    // If the special level's third level is empty, nothing changes and the
                    // province grid stays shown.
                    if (!ListUtils.isEmpty(thirdLevelCityItems)) {
                        rb_province.setText(firstLevelCityItem.getCityName());
                        selectLocalProvinceAdapter.setFirstLevel(firstLevelCityItem);
                        // The second level picked automatically is stored so that the area
                        // listener can read it back.
                        selectLocalCityAdapter.setSecondLevel(secondLevelCityItem);
                        selectLocalAreaAdapter.update(thirdLevelCityItems);
                        gv_province.setVisibility(View.GONE);
                        gv_city.setVisibility(View.GONE);
                        gv_area.setVisibility(View.VISIBLE);
                        rb_province.setChecked(false);
                        rb_city.setChecked(false);
                        rb_city.setEnabled(false);
                        rb_area.setChecked(true);
                    }
                }
            } else {
                // An empty second level leaves the province grid showing and changes nothing.
                ArrayList<CityItem> secondLevelCityItems = AreaDataDict.getSecondLevel(firstLevelCityItem, isSecondLevelUnlimitedAllowed);
                if (!ListUtils.isEmpty(secondLevelCityItems)) {
                    rb_province.setText(firstLevelCityItem.getCityName());
                    // The chosen first level is stored in the province adapter, and the city
                    // listener, the area listener and the tabs read it from there.
                    selectLocalProvinceAdapter.setFirstLevel(firstLevelCityItem);
                    selectLocalCityAdapter.update(secondLevelCityItems);
                    gv_province.setVisibility(View.GONE);
                    gv_city.setVisibility(View.VISIBLE);
                    rb_province.setChecked(false);
                    rb_city.setChecked(true);
                    rb_area.setChecked(false);
                }
            }
        }
    };

    /**
     * A second-level item named 全境 posts the first level alone. Otherwise, if a third level is
     * allowed, its list is shown in the third grid. If no third level is allowed, the first two
     * levels are posted.
     */
    private AdapterView.OnItemClickListener mSelectCityOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // This reads the first level that the province listener stored.
            CityItem selectedfirstLevelItems = selectLocalProvinceAdapter.getFirstLevel();
            CityItem selectedSecondLevelItems = selectLocalCityAdapter.getItem(position);
            if ("全境".equals(selectedSecondLevelItems.getCityName())) {
                ppwSelectCityOptions.dismiss();
                onFinishCities(selectedfirstLevelItems, null, null);
            } else if (isThirdLevelAllowed) {
                ArrayList<CityItem> thirdLevelCityItems = AreaDataDict.getThirdLevel(selectedSecondLevelItems, isThirdLevelUnlimitedAllowed);
                // If the third-level list is empty, nothing happens and the city grid stays shown.
                if (!ListUtils.isEmpty(thirdLevelCityItems)) {
                    rb_city.setText(selectedSecondLevelItems.getCityName());
                    // The chosen second level is stored so that the area listener can read it
                    // back.
                    selectLocalCityAdapter.setSecondLevel(selectedSecondLevelItems);
                    selectLocalAreaAdapter.update(thirdLevelCityItems);
                    gv_province.setVisibility(View.GONE);
                    gv_city.setVisibility(View.GONE);
                    gv_area.setVisibility(View.VISIBLE);
                    rb_province.setChecked(false);
                    rb_city.setChecked(false);
                    rb_area.setChecked(true);
                }
            } else {
                ppwSelectCityOptions.dismiss();
                onFinishCities(selectedfirstLevelItems, selectedSecondLevelItems, null);
            }
        }
    };

    /**
     * Every tap here finishes the pick. An item named 全境 posts only the first two levels, and any
     * other item posts all three.
     */
    private AdapterView.OnItemClickListener mSelectAreaOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            CityItem selectedfirstLevelItems = selectLocalProvinceAdapter.getFirstLevel();
            // This reads the second level stored by either the city listener or the special
            // first-level path.
            CityItem selectedSecondLevelItems = selectLocalCityAdapter.getSecondLevel();
            CityItem selectedThirdLevelItems = selectLocalAreaAdapter.getItem(position);
            if ("全境".equals(selectedThirdLevelItems.getCityName())) {
                ppwSelectCityOptions.dismiss();
                onFinishCities(selectedfirstLevelItems, selectedSecondLevelItems, null);
            } else {
                ppwSelectCityOptions.dismiss();
                onFinishCities(selectedfirstLevelItems, selectedSecondLevelItems, selectedThirdLevelItems);
            }
        }
    };

    /**
     * The province tab goes back to the first grid and clears both stored levels and the lower
     * grids. The city tab goes back to the second grid, but only when a first level is stored. The
     * area tab only checks that the levels are stored and, if one is missing, checks the tab that
     * needs picking; it never switches grids.
     */
    class RadioButtonOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The ids are resolved by name on each click and compared with the clicked view's id.
            if (id == ResourceUtils.getIdByName(mActivity, "id", "rb_province")) {
                rb_province.setText("省");
                rb_city.setText("市");
                gv_province.setVisibility(View.VISIBLE);
                gv_city.setVisibility(View.GONE);
                gv_area.setVisibility(View.GONE);
                selectLocalCityAdapter.clear();
                selectLocalAreaAdapter.clear();
                // With both stored levels cleared, the city and area tabs refuse until a new first
                // level is picked.
                selectLocalProvinceAdapter.setFirstLevel(null);
                selectLocalCityAdapter.setSecondLevel(null);
            } else if (id == ResourceUtils.getIdByName(mActivity, "id", "rb_city")) {
                if (selectLocalProvinceAdapter.getFirstLevel() == null) {
                    Toaster.showLongToast("请选择省");
                    // The checks are reset so that the province tab is highlighted, matching the
                    // grid that stays visible.
                    rb_province.setChecked(true);
                    rb_city.setChecked(false);
                    rb_area.setChecked(false);
                } else {
                    rb_city.setText("市");
                    gv_province.setVisibility(View.GONE);
                    gv_city.setVisibility(View.VISIBLE);
                    gv_area.setVisibility(View.GONE);
                    selectLocalAreaAdapter.clear();
                    // Clearing only the second level keeps the first level, so the city grid still
                    // shows that level's entries.
                    selectLocalCityAdapter.setSecondLevel(null);
                }

            } else if (id == ResourceUtils.getIdByName(mActivity, "id", "rb_area")) {
                if (selectLocalProvinceAdapter.getFirstLevel() == null) {
                    Toaster.showLongToast("请选择省");
                    rb_province.setChecked(true);
                    rb_city.setChecked(false);
                    rb_area.setChecked(false);
                } else if (selectLocalProvinceAdapter.getFirstLevel() != null && selectLocalCityAdapter.getSecondLevel() == null) {
                    Toaster.showLongToast("请选择市");
                    rb_province.setChecked(false);
                    rb_city.setChecked(true);
                    rb_area.setChecked(false);
                }
            }
        }
    }

    public Object getTokenObj() {
        return mTokenObj;
    }

    /**
     * A new token changes what later AreaSelectedEvents carry, and null stops onFinishCities from
     * posting.
     */
    public void setTokenObj(Object tokenObj) {
        this.mTokenObj = tokenObj;
    }
}
