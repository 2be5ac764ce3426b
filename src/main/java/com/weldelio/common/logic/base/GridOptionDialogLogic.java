/*
 * Opens option pickers and a three-level area picker, then posts the user's choice as an event
 * that carries a caller token. Each show method first stores the token and an OptionType in fields
 * and then fills a dialog: GridOptionDialog for OptionItem lists, CityOptionDialog for CityItem
 * lists. The dialog calls back into one of the two onOptionSelected overloads, which pick the
 * event type from that stored OptionType. For AREA, the same dialog steps from level 1 to level 3,
 * and the chosen province and city are kept in fields until the AREA cascade finishes. clearRecord
 * resets this per-dialog state on cancel or completion. A separate full-screen PopupWindow path
 * works on its own: province, city and district grids, each with its own adapter, pass the choice
 * to onFinishCities, which posts an AreaSelectedEvent.
 */
package com.weldelio.common.logic.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.weldelio.common.R;
import com.weldelio.common.adapter.SelectLocalAreaAdapter;
import com.weldelio.common.adapter.SelectLocalCityAdapter;
import com.weldelio.common.adapter.SelectLocalProvinceAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.AreaInfo;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.model.CommonDataDict;
import com.weldelio.common.model.OptionItem;
import com.weldelio.common.model.event.AreaSelectedEvent;
import com.weldelio.common.model.event.FirstLevelSelectedEvent;
import com.weldelio.common.model.event.GoodsTypeSelectedEvent;
import com.weldelio.common.model.event.LoadWaySelectedEvent;
import com.weldelio.common.model.event.OnlyFirstLevelAreaSelectedEvent;
import com.weldelio.common.model.event.OnlySecondLevelAreaSelectedEvent;
import com.weldelio.common.model.event.PayWaySelectedEvent;
import com.weldelio.common.model.event.PlateLetterSelectedEvent;
import com.weldelio.common.model.event.PlateRegionSelectedEvent;
import com.weldelio.common.model.event.SecondLevelSelectedEvent;
import com.weldelio.common.model.event.ThirdLevelSelectedEvent;
import com.weldelio.common.model.event.TruckLenSelectedEvent;
import com.weldelio.common.model.event.TruckTypeSelectedEvent;
import com.weldelio.common.ui.dialog.CityOptionDialog;
import com.weldelio.common.ui.dialog.GridOptionDialog;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class GridOptionDialogLogic extends RefreshLayoutLogic   implements GridOptionDialog.OnGridOptionItemSelectedListener,CityOptionDialog.OnCityOptionItemSelectedListener, DialogInterface.OnCancelListener{

    /**
     * Tells the shared callbacks which list is open, so one listener can post the right event.
     * ONLY_THIRD_LEVEL_AREA is matched only in the CityItem callback.
     */
    enum OptionType {
        AREA,//地区
        TRUCK_TYPE,//车型
        TRUCK_LEN,//车长
        PLATE_REGION,//车牌区域
        PLATE_LETTER,//车牌字母
        GOODS_TYPE,//货物类型
        PAY_WAY,//付款方式
        LOAD_WAY,//装车类型
        ONLY_FIRST_LEVEL_AREA,//只显示一级行政区域
        ONLY_SECOND_LEVEL_AREA,//只显示二级行政区域
        ONLY_THIRD_LEVEL_AREA//只显示三级行政区域
    }


    /**
     * Id given to the 全国 item built by getFirstLevelUnlimitedCityItem. The province click listener
     * compares ids against it to end the selection at level 1.
     */
    public static final String FIRST_LEVEL_UNLIMITED_ID = "0";



    /**
     * mDialog shows OptionItem lists built from maps or lists; cDialog below shows CityItem lists
     * and is also reused across the steps of the AREA cascade.
     */
    private GridOptionDialog mDialog;
    private CityOptionDialog cDialog;
    /**
     * Passed into every posted event so subscribers can match a result to its request. It is set
     * by each show method or by the popup constructors, and clearRecord does not reset it.
     */
    private Object mTokenObj;
    /**
     * Null after clearRecord; with null, neither onOptionSelected overload posts an event.
     */
    private OptionType mType;
    /**
     * Cascade step, 1 to 3, read by processOnAreaClick. It is 0 after clearRecord, and the
     * switch's default case then ignores clicks.
     */
    private int mCurrentAreaLeval;
    /**
     * Province and city chosen earlier in the AREA cascade, kept so the final AreaInfo can hold
     * every level.
     */
    private CityItem mSelectedFirstArea = null;
    private CityItem mSelectedSecondArea = null;
    /**
     * When false, picking a city in the AREA cascade ends the selection instead of loading
     * districts.
     */
    private boolean HAVE_THIRD_LEVEL_AREA = true;//是否有3级地区,默认为true
    /**
     * Passed to AreaDataDict.getSecondLevel and getThirdLevel to ask for lists with or without the
     * "all" entry.
     */
    private boolean isSecondThroughout = true; //二级地区是否包含"全部"
    private boolean isThirdThroughout = true;//三级地区是否包含"全部"
    private boolean usingOriginalProgress;
    private boolean truckLenHasUnrestricted = true;//车长是否包含不限，默认是
    private boolean truckTypeHasUnrestricted = true;//车型是否包含不限，默认是
    /**
     * Resolved once per instance; the cascade compares item names against it to detect the
     * "unlimited" entry.
     */
    private final String HAVE_NOT_LIMIT_TEXT = ResourceUtils.getString(R.string.hava_not_limit);


    /**
     * With usingOriginalProgress the inherited original-style progress is shown instead of the
     * default one; dismissProgress below mirrors this choice.
     */
    @Override
    public void showProgress(Object... objs) {
        if (usingOriginalProgress) {//显示原来的
            showOriginalProgress();
        } else {
            super.showProgress(objs);
        }
    }

    @Override
    public void dismissProgress(Object... objs) {
        if (usingOriginalProgress) {
            dismissOriginalProgress();
        } else {
            super.dismissProgress(objs);
        }
    }

    /**
     * Builds both dialogs with this instance as listener, so all selections come back through the
     * onOptionSelected overloads.
     */
    public GridOptionDialogLogic(Context context, boolean usingOriginalProgress) {
        super(context);
        this.usingOriginalProgress = usingOriginalProgress;
        mDialog = new GridOptionDialog(mContext, this);
        cDialog = new CityOptionDialog(mContext, this);
    }

    /**
     * Same as the two-argument constructor, but also decides whether the AREA cascade goes on to a
     * third level.
     */
    public GridOptionDialogLogic(Context context, boolean usingOriginalProgress,boolean HAVE_THIRD_LEVEL_AREA) {
        super(context);
        this.usingOriginalProgress = usingOriginalProgress;
        mDialog = new GridOptionDialog(mContext,this);
        cDialog = new CityOptionDialog(mContext, this);
        this.HAVE_THIRD_LEVEL_AREA = HAVE_THIRD_LEVEL_AREA;
    }

    /**
     * Sets both third-level flags: HAVE_THIRD_LEVEL_AREA drives the dialog cascade and
     * isThirdLevelAllowed drives the popup grids.
     */
    public void setIsThird(boolean third){
        HAVE_THIRD_LEVEL_AREA = third;
        isThirdLevelAllowed = third;
    }
    public void setSecondThroughout(boolean SecondThroughout){
        isSecondThroughout = SecondThroughout;
    }
    public void setThirdThroughout(boolean ThirdThroughout){
        isThirdThroughout = ThirdThroughout;
    }

    /**
     * 只显示一级行政区域，第一项为传入的item
     *
     * @param tokenObj
     */
    public void showOnlyFirstLevelArea(Object tokenObj, CityItem item) {
        // Inserts the given item at index 0 of the first-level list. If that list is null or
        // empty, no dialog appears, but the token and type are already stored.
        mTokenObj = tokenObj;
        mType = OptionType.ONLY_FIRST_LEVEL_AREA;
        ArrayList<CityItem>data=AreaDataDict.getFirstLevel();
        if(data!=null && data.size()>0){
            data.add(0,item);
            cDialog.showDialogFromList(data, "选择一级行政区域");
        }
    }
    /**
     * Unlike the overload above, the first-level list is passed on without a null or size check.
     */
    public void showOnlyFirstLevelArea(Object tokenObj) {
        mTokenObj = tokenObj;
        mType = OptionType.ONLY_FIRST_LEVEL_AREA;
        cDialog.showDialogFromList(AreaDataDict.getFirstLevel(), "选择一级行政区域");
    }

    /**
     * 只显示二级行政区域
     *
     * @param tokenObj
     */
    public void showOnlySecondLevelArea(Object tokenObj,CityItem item) {
        // The choice comes back through one of the two overloads, which post different event
        // classes for this type: OnlySecondLevelAreaSelectedEvent for OptionItem and
        // SecondLevelSelectedEvent for CityItem.
        mTokenObj = tokenObj;
        mType = OptionType.ONLY_SECOND_LEVEL_AREA;
        ArrayList<CityItem>data=AreaDataDict.getSecondLevel(item);
        if(data!=null && data.size()>0){
            cDialog.showDialogFromList(data, "选择二级行政区域");
        }
    }

    /**
     * 只显示三级行政区域
     *
     * @param tokenObj
     */
    public void showOnlyThirdLevelArea(Object tokenObj ,CityItem item) {
        // Results arrive only through the CityItem callback as a ThirdLevelSelectedEvent.
        mTokenObj = tokenObj;
        mType = OptionType.ONLY_THIRD_LEVEL_AREA;
        ArrayList<CityItem>data=AreaDataDict.getThirdLevel(item);
        if(data!=null && data.size()>0){
            cDialog.showDialogFromList(data,"选择三级行政区域");
        }
    }

    /**
     * 显示地区列表
     *
     * @param tokenObj
     */
    public void showAreaSelectDialog(Object tokenObj) {
        // Starts the AREA cascade at level 1; later clicks on the same cDialog go to
        // processOnAreaClick.
        mTokenObj = tokenObj;
        mType = OptionType.AREA;
        mCurrentAreaLeval = 1;
        cDialog.showDialogFromList(AreaDataDict.getFirstLevel(), "选择地区");
    }

    /**
     * 显示地区列表，IsChina为true时第一项为“全国”
     *
     * @param tokenObj
     */
    public void showAreaSelectDialog(Object tokenObj,boolean IsChina) {
        // When true, builds a 全国 item with id "0", the same id as FIRST_LEVEL_UNLIMITED_ID, and
        // puts it first through the CityItem overload.
        if(IsChina){
            CityItem ci=new CityItem();
            ci.setCityName("全国");

            ci.setCityId("0");
            showAreaSelectDialog(tokenObj,ci);
        }else{
            showAreaSelectDialog(tokenObj);
        }

    }
    /**
     * 选择地区，第一项为传入的item
     */
    public void showAreaSelectDialog(Object tokenObj,CityItem item) {
        // Resets the cascade to level 1 and prepends item. With an empty or null first-level list
        // nothing is shown.
        mTokenObj = tokenObj;
        mType = OptionType.AREA;
        mCurrentAreaLeval = 1;
        ArrayList<CityItem>data=AreaDataDict.getFirstLevel();
        if(data!=null && data.size()>0){
            data.add(0,item);
            cDialog.showDialogFromList(data,"选择地区");
        }
    }
    /**
     * 显示车型列表
     *
     * @param tokenObj
     */
    public void showTruckTypeSelectDialog(Object tokenObj) {
        mTokenObj = tokenObj;
        mType = OptionType.TRUCK_TYPE;
        // Works on a new LinkedHashMap so removing the "" key leaves the CommonDataDict map
        // untouched and keeps entry order.
        LinkedHashMap<String,String> truckTypeData = new LinkedHashMap<>(CommonDataDict.getTruckTypeData());
        // The "" key is the unrestricted entry; it is dropped only when the flag is false.
        if(!truckTypeHasUnrestricted){
            truckTypeData.remove("");
        }
        mDialog.showDialogFromMap(truckTypeData, "选择车型");
    }


    /**
     * 显示车长列表
     *
     * @param tokenObj
     */
    public void showTruckLenSelectDialog(Object tokenObj) {
        mTokenObj = tokenObj;
        mType = OptionType.TRUCK_LEN;
        // Same copy-and-remove handling as the truck type list, driven by truckLenHasUnrestricted.
        LinkedHashMap<String,String> truckLenData = new LinkedHashMap<>(CommonDataDict.getTruckLenData());
        if(!truckLenHasUnrestricted){
            truckLenData.remove("");
        }
        mDialog.showDialogFromMap(truckLenData, "选择车长");
    }

    /**
     * 显示车牌区域列表
     *
     * @param tokenObj
     */
    public void showPlateRegionSelectDialog(Object tokenObj) {
        mTokenObj = tokenObj;
        mType = OptionType.PLATE_REGION;
        // List-based dialog, unlike the map-based truck and goods dialogs.
        mDialog.showDialogFromList(CommonDataDict.getPlateRegionData(), "选择车牌区域");
    }

    /**
     * 显示车牌字母列表
     *
     * @param tokenObj
     */
    public void showPlateLetterSelectDialog(Object tokenObj) {
        mTokenObj = tokenObj;
        mType = OptionType.PLATE_LETTER;
        mDialog.showDialogFromList(CommonDataDict.getPlateLetterData(), "选择车牌字母");
    }

    /**
     * 选择货物类型
     *
     * @param tokenObj
     */
    public void showGoodsTypeSelectDialog(Object tokenObj) {
        mTokenObj = tokenObj;
        mType = OptionType.GOODS_TYPE;
        mDialog.showDialogFromMap(CommonDataDict.getCategoryData(), "选择货物类型");
    }

    /**
     * 选择付款方式
     *
     * @param tokenObj
     */
    public void showPayWaySelectDialog(Object tokenObj) {
        mTokenObj = tokenObj;
        mType = OptionType.PAY_WAY;
        mDialog.showDialogFromMap(CommonDataDict.getPayWayData(), "选择付款方式");
    }

    /**
     * 选择装车方式
     *
     * @param tokenObj
     */
    public void showLoadTypeSelectDialog(Object tokenObj) {
        mTokenObj = tokenObj;
        mType = OptionType.LOAD_WAY;
        mDialog.showDialogFromMap(CommonDataDict.getLoadWayData(), "选择装车方式");
    }


    @Override
    public void onOptionSelected(OptionItem item) {
        if (mType == OptionType.TRUCK_TYPE) {
            postEvent(new TruckTypeSelectedEvent(mTokenObj, item));
        } else if (mType == OptionType.TRUCK_LEN) {
            postEvent(new TruckLenSelectedEvent(mTokenObj, item));
        } else if (mType == OptionType.PLATE_REGION) {
            postEvent(new PlateRegionSelectedEvent(mTokenObj, item));
        } else if (mType == OptionType.PLATE_LETTER) {
            postEvent(new PlateLetterSelectedEvent(mTokenObj, item));
        } else if (mType == OptionType.GOODS_TYPE) {
            postEvent(new GoodsTypeSelectedEvent(mTokenObj, item));
        } else if (mType == OptionType.PAY_WAY) {
            postEvent(new PayWaySelectedEvent(mTokenObj, item));
        } else if (mType == OptionType.LOAD_WAY) {
            postEvent(new LoadWaySelectedEvent(mTokenObj, item));
        } else if(mType == OptionType.ONLY_FIRST_LEVEL_AREA){
            postEvent(new OnlyFirstLevelAreaSelectedEvent(mTokenObj, item));
        } else if(mType == OptionType.ONLY_SECOND_LEVEL_AREA){
            postEvent(new OnlySecondLevelAreaSelectedEvent(mTokenObj, item));
        }
        // The AREA cascade must stay open between levels, so only the other types close both
        // dialogs and clear the state here.
        if (mType != OptionType.AREA) {
            cancelDialog();
        }
    }

    @Override
    public void onOptionSelected(CityItem item) {
        if (mType == OptionType.AREA) {//地区
            processOnAreaClick(item);
        } else if(mType == OptionType.ONLY_FIRST_LEVEL_AREA){
            postEvent(new FirstLevelSelectedEvent(mTokenObj, item));
        } else if(mType == OptionType.ONLY_SECOND_LEVEL_AREA){
            postEvent(new SecondLevelSelectedEvent(mTokenObj, item));
        } else if(mType == OptionType.ONLY_THIRD_LEVEL_AREA){
            postEvent(new ThirdLevelSelectedEvent(mTokenObj, item));
        }
        if (mType != OptionType.AREA) {
            cancelDialog();
        }
    }

    /**
     * Dispatches on the level the cascade is showing. Each handler advances the level or finishes.
     */
    private void processOnAreaClick(CityItem item) {
        switch (mCurrentAreaLeval) {
            case 1://点击省份
                processOnFirstLevelAreaClick(item);
                break;
            case 2://点击市
                processOnSecondLevelAreaClick(item);
                break;
            case 3://点击区
                processOnThirdLevelAreaClick(item);
                break;
            default:
                break;
        }
    }

    /**
     * 点击省份
     *
     * @param item
     */
    private void processOnFirstLevelAreaClick(CityItem item) {
        if (item != null) {
            // The level is set before loading so the next click in the same dialog goes to the
            // city handler.
            mCurrentAreaLeval = 2;//切换到更新区域列表为 2级地区
            mSelectedFirstArea = item;
            ArrayList<CityItem> data = AreaDataDict.getSecondLevel(item,isSecondThroughout);//是否含有“全部”
            if (data != null && data.size() > 0) {
                cDialog.changeDataFromList(data);
            } else {
                postEvent(new AreaSelectedEvent(new AreaInfo(mSelectedFirstArea),mTokenObj));
                cancelDialog();
            }
        }
    }

    /**
     * 点击市
     *
     * @param item
     */
    private void processOnSecondLevelAreaClick(CityItem item) {
        // Moves the level to 3 before deciding. On every finishing branch cancelDialog resets it
        // anyway.
        if (item != null) {
            mCurrentAreaLeval = 3;//切换到更新区域列表为 3级地区
            mSelectedSecondArea = item;
            //选了不限则只返回一级地区，否则判断是否有三级列表。HAVE_THIRD_LEVEL_AREA
            if(mSelectedSecondArea != null && StringUtils.isNotBlank(mSelectedSecondArea.getCityName()) && mSelectedSecondArea.getCityName().equals(HAVE_NOT_LIMIT_TEXT)) {
                postEvent(new AreaSelectedEvent(new AreaInfo(mSelectedFirstArea), mTokenObj));
                cancelDialog();
            } else if(HAVE_THIRD_LEVEL_AREA){
                ArrayList<CityItem> data = AreaDataDict.getThirdLevel(item,isThirdThroughout);
                if (data != null && data.size() > 0) {
                    cDialog.changeDataFromList(data);
                } else {
                    postEvent(new AreaSelectedEvent(new AreaInfo(mSelectedFirstArea, mSelectedSecondArea), mTokenObj));
                    cancelDialog();
                }
            } else{
                postEvent(new AreaSelectedEvent(new AreaInfo(mSelectedFirstArea, mSelectedSecondArea), mTokenObj));
                cancelDialog();
            }

        }
    }

    /**
     * 点击区
     *
     * @param item
     */
    private void processOnThirdLevelAreaClick(CityItem item) {
        // A null item is ignored and the dialog stays open at level 3.
        if (item != null) {
            //选了不限则只返回一、二级地区
            if(StringUtils.isNotBlank(item.getCityName()) && item.getCityName().equals(HAVE_NOT_LIMIT_TEXT)){
                postEvent(new AreaSelectedEvent(new AreaInfo(mSelectedFirstArea,mSelectedSecondArea), mTokenObj));
                cancelDialog();

            } else{
                postEvent(new AreaSelectedEvent(new AreaInfo(mSelectedFirstArea, mSelectedSecondArea, item), mTokenObj));
                cancelDialog();
            }

        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        clearRecord();
    }


    /**
     * Resets the state first, then closes both dialogs, since callers do not track which one is
     * open.
     */
    public void cancelDialog() {
        clearRecord();
        mDialog.cancel();
        cDialog.cancel();
    }

    /**
     * Leaves mTokenObj and the flags in place; only per-selection state is reset.
     */
    private void clearRecord() {
        mType = null;
        mCurrentAreaLeval = 0;
        mSelectedFirstArea = null;
        mSelectedSecondArea = null;
    }

    public boolean isTruckLenHasUnrestricted() {
        // Read-only view of the flag consulted by showTruckLenSelectDialog.
        return truckLenHasUnrestricted;
    }

    /**
     * 设置，车长是否包含不限
     *
     * @param truckLenHasUnrestricted
     */
    public void setTruckLenHasUnrestricted(boolean truckLenHasUnrestricted){
        this.truckLenHasUnrestricted = truckLenHasUnrestricted;
    }

    public boolean isTruckTypeHasUnrestricted() {
        return truckTypeHasUnrestricted;
    }

    /**
     * Read when showTruckTypeSelectDialog builds its copy, so set it before opening that dialog.
     */
    public void setTruckTypeHasUnrestricted(boolean truckTypeHasUnrestricted) {
        this.truckTypeHasUnrestricted = truckTypeHasUnrestricted;
    }


    /**
     * 选择地区
     *
     */
    private SelectLocalProvinceAdapter selectLocalProvinceAdapter;
    /**
     * Adapters for the popup's province, city and district grids. Each also stores the item chosen
     * at its level for later clicks.
     */
    private SelectLocalCityAdapter selectLocalCityAdapter;
    private SelectLocalAreaAdapter selectLocalAreaAdapter;
    /**
     * Supplies resources for the driver styling and is passed to hideSoftInputFromWindow before
     * the popup opens.
     */
    private Activity mActivity;
    /**
     * The three flags are copied from showCitySelectPopWindow's arguments and read by showCites
     * and the grid click listeners.
     */
    private boolean isFirstLevelUnlimitedAllowed; // 一级地区是否允许选择'全'
    private boolean isSecondLevelUnlimitedAllowed; // 二级地区是否允许选择'全'
    private boolean isThirdLevelUnlimitedAllowed; // 三级地区是否允许选择'全'
    /**
     * Turned off through setIsThird. When false, the popup finishes at the city level.
     */
    private boolean isThirdLevelAllowed = true; // 三级地区是否存在
    /**
     * The Activity is both resource source and event token, so results are posted with the
     * Activity as token.
     */
    public GridOptionDialogLogic(Context context,boolean usingOriginalProgress,Activity activity) {
        super(context);
        this.usingOriginalProgress = usingOriginalProgress;
        this.mTokenObj = activity;
        this.mActivity = activity;
        initSelf();
    }

    /**
     * Same as above, but the Fragment is the token, so its subscriber can tell its results apart.
     */
    public GridOptionDialogLogic(Context context,boolean usingOriginalProgress,Activity activity , Fragment fragment) {
        super(context);
        this.usingOriginalProgress = usingOriginalProgress;
        this.mTokenObj = fragment;
        this.mActivity = activity;
        initSelf();
    }

    /**
     * Builds adapters from mActivity. showCitySelectPopWindow builds new ones from mContext each
     * time it runs, so these serve only until then.
     */
    private void initSelf() {
        selectLocalProvinceAdapter = new SelectLocalProvinceAdapter(this.mActivity,R.layout.griditem_city_right);
        selectLocalCityAdapter = new SelectLocalCityAdapter(this.mActivity,R.layout.griditem_city_right);
        selectLocalAreaAdapter = new SelectLocalAreaAdapter(this.mActivity,R.layout.griditem_city_right);
    }

    /**
     * Views of the inflated popup layout; they are reassigned on each showCitySelectPopWindow
     * call.
     */
    private LinearLayout llSelectLocal;
    private RadioButton rb_province;
    private RadioButton rb_city;
    private RadioButton rb_area;
    private GridView gv_province;
    private GridView gv_city;
    private GridView gv_area;
    private PopupWindow ppwSelectCityOptions;

    /**
     * @param v 控制dialog显示的位置的控件
     *
     * @param isFirstLevelUnlimitedAllowed 一级地区（省级）是否允许选择'全'
     *
     * @param isSecondLevelUnlimitedAllowed 二级地区（市级）是否允许选择'全'
     *
     * @param isThirdLevelUnlimitedAllowed 三级地区（区级）是否允许选择'全'
     *
     */

    public void showCitySelectPopWindow(View v,boolean isFirstLevelUnlimitedAllowed,boolean isSecondLevelUnlimitedAllowed,boolean isThirdLevelUnlimitedAllowed) {
        this.isFirstLevelUnlimitedAllowed = isFirstLevelUnlimitedAllowed;
        this.isSecondLevelUnlimitedAllowed = isSecondLevelUnlimitedAllowed;
        this.isThirdLevelUnlimitedAllowed = isThirdLevelUnlimitedAllowed;

        View parent = View.inflate(mContext, R.layout.activity_selectlocal, null);
        parent.setFocusable(true);
        selectLocalProvinceAdapter = new SelectLocalProvinceAdapter(mContext,R.layout.griditem_city_right);
        selectLocalCityAdapter = new SelectLocalCityAdapter(mContext,R.layout.griditem_city_right);
        selectLocalAreaAdapter = new SelectLocalAreaAdapter(mContext,R.layout.griditem_city_right);
        llSelectLocal = (LinearLayout) parent.findViewById(R.id.ll_select_local);
        rb_province = (RadioButton) parent.findViewById(R.id.rb_province);
        rb_city = (RadioButton) parent.findViewById(R.id.rb_city);
        rb_area = (RadioButton) parent.findViewById(R.id.rb_area);
        // Drivers get blue tab backgrounds and text colours; other roles keep the layout's
        // defaults.
        if (CMemoryData.isDriver()) {
            rb_province.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_select_local_left_blue));
            rb_city.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_select_local_center_blue));
            rb_area.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_select_local_right_blue));
            Resources resource = mActivity.getBaseContext().getResources();
            ColorStateList csl = resource.getColorStateList(R.color.selecter_rb_text_color_blue);
            // The colours are applied only when the colour state list was found.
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
        // A tap on the container closes the popup without posting an event. The field is assigned
        // further down, before any click can happen.
        llSelectLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppwSelectCityOptions.dismiss();
            }
        });

        // Called before the popup exists; it only touches the province adapter.
        showCites();
        // 创建一个PopuWidow对象
        ppwSelectCityOptions = new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set along with outside touch so that touches outside the
        // content can close the window.
        ppwSelectCityOptions.setBackgroundDrawable(new BitmapDrawable());
        ppwSelectCityOptions.setFocusable(true);
        ppwSelectCityOptions.setTouchable(true);
        ppwSelectCityOptions.setOutsideTouchable(true);
        ppwSelectCityOptions.setContentView(parent);
        // Hides the keyboard so it does not cover the full-screen popup.
        hideSoftInputFromWindow(mActivity);
        ppwSelectCityOptions.showAtLocation(v, Gravity.TOP, 0, 0);
    }

    public PopupWindow getPpwSelectCityOptions() {
        return ppwSelectCityOptions;
    }
    public void setPpwSelectCityOptions(PopupWindow mPopupwindow) {
        this.ppwSelectCityOptions = mPopupwindow;
    }
    /**
     * Safe to call before the popup has ever been shown, because of the null check.
     */
    public void hidePpwSelectCityOptions() {
        if (ppwSelectCityOptions != null) {
            ppwSelectCityOptions.dismiss();
        }
    }
    /**
     * Fills the province grid and, when the level-1 unlimited option is on, puts a 全国 item at
     * index 0. An empty or null list leaves the adapter unchanged.
     */
    public void showCites() {
        ArrayList<CityItem> firstLevelCities = AreaDataDict.getFirstLevel();
        if(!ListUtils.isEmpty(firstLevelCities)){
            if (isFirstLevelUnlimitedAllowed) { // 一级地区允许选择'全'的情况下
                //第一项是“全国”
                firstLevelCities.add(0 ,getFirstLevelUnlimitedCityItem());
            }
            selectLocalProvinceAdapter.update(firstLevelCities);
        }
    }
    /**
     * Returns a new item each call, recognised later only by its FIRST_LEVEL_UNLIMITED_ID.
     */
    public CityItem getFirstLevelUnlimitedCityItem() {
        CityItem cityItem = new CityItem();
        cityItem.setCityName("全国");
        cityItem.setCityId(FIRST_LEVEL_UNLIMITED_ID);
        return cityItem;
    }

    /**
     * Handles tab clicks. The province tab resets every choice and shows the province grid. The
     * city and district tabs check that earlier levels are chosen and otherwise move the check
     * back with a toast.
     */
    class RadioButtonOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.rb_province) { // “省份”
                rb_province.setText("省");
                rb_city.setText("市");
                gv_province.setVisibility(View.VISIBLE);
                gv_city.setVisibility(View.GONE);
                gv_area.setVisibility(View.GONE);
                selectLocalCityAdapter.clear();
                selectLocalAreaAdapter.clear();
                // Clearing the stored choices makes the city and district tabs refuse until a new
                // province is picked.
                selectLocalProvinceAdapter.setFirstLevel(null);
                selectLocalCityAdapter.setSecondLevel(null);
            } else if (viewId == R.id.rb_city) { // “市”
                // The city tab needs a province; the district tab below also needs a city. When
                // the district tab's checks pass, the visible grid is not changed here.
                if (selectLocalProvinceAdapter.getFirstLevel() == null) {
                    Toaster.showLongToast("请选择省");
                    rb_province.setChecked(true);
                    rb_city.setChecked(false);
                    rb_area.setChecked(false);
                } else {
                    rb_city.setText("市");
                    gv_province.setVisibility(View.GONE);
                    gv_city.setVisibility(View.VISIBLE);
                    gv_area.setVisibility(View.GONE);
                    selectLocalAreaAdapter.clear();
                    selectLocalCityAdapter.setSecondLevel(null);
                }
            } else if (viewId == R.id.rb_area) { // “区”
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

    /**
     * 点击事件 省
     */
    private AdapterView.OnItemClickListener
            mSelectProvinceOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Province click. The 全国 item closes the popup with the province only. A province for
            // which isSpecialFirstLevel holds skips the city grid and goes to its districts. Any
            // other province opens the city grid.
            CityItem firstLevel = selectLocalProvinceAdapter.getItem(position);
            if (FIRST_LEVEL_UNLIMITED_ID.equals(firstLevel.getCityId())) { // 选了全国，不再选择二、三级地区
                ppwSelectCityOptions.dismiss();
                onFinishCities(firstLevel, null, null);
            } else {
                if (AreaDataDict.isSpecialFirstLevel(firstLevel.getCityName())) {//对三级市处理
                    ArrayList<CityItem> secondLevelCities = AreaDataDict.getSecondLevel(firstLevel, isSecondLevelUnlimitedAllowed);
                    CityItem secondLevel = new CityItem();
                    // The list was requested with the unlimited flag, so index 1 is used then and
                    // index 0 otherwise. Example: with the flag on and list [X, A, B], A is taken.
                    if(isSecondLevelUnlimitedAllowed){
                        secondLevel = secondLevelCities.get(1);
                        Logger.i("oye", secondLevel.toString());
                    }else{
                        secondLevel = secondLevelCities.get(0);
                        Logger.i("oye", secondLevel.toString());
                    }

                    // Without third levels, this branch posts only the province, not the picked
                    // city.
                    if (!isThirdLevelAllowed) {
                        ppwSelectCityOptions.dismiss();
                        onFinishCities(firstLevel, null, null);
                    } else {
                        ArrayList<CityItem> thirdLevelCities = AreaDataDict.getThirdLevel(secondLevel, isThirdLevelUnlimitedAllowed);
                        // The district grid opens directly with the city tab disabled. If the
                        // district list is empty, the click does nothing.
                        if (!ListUtils.isEmpty(thirdLevelCities)) {
                            rb_province.setText(firstLevel.getCityName());
                            selectLocalProvinceAdapter.setFirstLevel(firstLevel);
                            selectLocalCityAdapter.setSecondLevel(secondLevel);
                            selectLocalAreaAdapter.update(thirdLevelCities);
                            gv_province.setVisibility(View.GONE);
                            gv_city.setVisibility(View.GONE);
                            gv_area.setVisibility(View.VISIBLE);
                            rb_province.setChecked(false);
                            rb_city.setChecked(false);
                            rb_city.setEnabled(false);
                            rb_area.setChecked(true);
                        }
                    }
                }else{//非三级市
                    ArrayList<CityItem> secondLevelCities = AreaDataDict.getSecondLevel(firstLevel, isSecondLevelUnlimitedAllowed);
                    // If the province has no cities, the click does nothing and the popup stays on
                    // the province grid.
                    if (!ListUtils.isEmpty(secondLevelCities)) {
                        rb_province.setText(firstLevel.getCityName());
                        selectLocalProvinceAdapter.setFirstLevel(firstLevel);
                        selectLocalCityAdapter.update(secondLevelCities);
                        gv_province.setVisibility(View.GONE);
                        gv_city.setVisibility(View.VISIBLE);
                        rb_province.setChecked(false);
                        rb_city.setChecked(true);
                        rb_area.setChecked(false);
                    }
                }
            }
        }
    };

    /**
     * 点击事件 市
     */
    private AdapterView.OnItemClickListener
            mSelectCityOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The province comes from the adapter's stored choice, set when the province was
            // clicked.
            CityItem firstLevel = selectLocalProvinceAdapter.getFirstLevel();
            CityItem secondLevel = selectLocalCityAdapter.getItem(position);
            Logger.i("oye", "click");
            // The unlimited city entry ends the selection with the province only.
            if (AreaDataDict.NONE_FIRST_LEVEL_UNLIMITED_NAME.equals(secondLevel.getCityName())) { // 选了不限，不再选择三级地区
                ppwSelectCityOptions.dismiss();
                onFinishCities(firstLevel, null, null);
            } else {
                if (isThirdLevelAllowed) { // 存在三级地区
                    ArrayList<CityItem> thirdLevelCities = AreaDataDict.getThirdLevel(secondLevel, isThirdLevelUnlimitedAllowed);
                    // If a city has no districts, the choice ends at province and city instead of
                    // showing an empty grid.
                    if (!ListUtils.isEmpty(thirdLevelCities)) {
                        rb_city.setText(secondLevel.getCityName());
                        selectLocalCityAdapter.setSecondLevel(secondLevel);
                        selectLocalAreaAdapter.update(thirdLevelCities);
                        gv_province.setVisibility(View.GONE);
                        gv_city.setVisibility(View.GONE);
                        gv_area.setVisibility(View.VISIBLE);
                        rb_province.setChecked(false);
                        rb_city.setChecked(false);
                        rb_area.setChecked(true);
                    } else {
                        ppwSelectCityOptions.dismiss();
                        onFinishCities(firstLevel, secondLevel, null);
                    }
                } else { // 不存在三级地区
                    ppwSelectCityOptions.dismiss();
                    onFinishCities(firstLevel, secondLevel, null);
                }
            }
        }
    };

    /**
     * 点击事件 区
     */
    private AdapterView.OnItemClickListener
            mSelectAreaOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Province and city come from the adapters' stored choices. Only the district comes
            // from the clicked position.
            CityItem firstLevel = selectLocalProvinceAdapter.getFirstLevel();
            CityItem secondLevel = selectLocalCityAdapter.getSecondLevel();
            CityItem thirdLevel = selectLocalAreaAdapter.getItem(position);
            // The unlimited district entry yields province and city. Any other district yields all
            // three levels.
            if (AreaDataDict.NONE_FIRST_LEVEL_UNLIMITED_NAME.equals(thirdLevel.getCityName())) { // 选了不限，只返回一、二级地区

                    ppwSelectCityOptions.dismiss();
                    onFinishCities(firstLevel, secondLevel, null);

            } else { // 第三级普通城市
                ppwSelectCityOptions.dismiss();
                onFinishCities(firstLevel, secondLevel, thirdLevel);
            }
        }
    };

    // 获取所有个城市对象即三级地域 统一出口
    public void onFinishCities(CityItem firstLevel, CityItem secondLevel, CityItem thirdLevel) {
        // Posts nothing when the token or province is null. Example: (province, city, null) gives
        // an AreaInfo with levels 1 and 2 and no third level.
        if (mTokenObj != null && firstLevel != null) {
            AreaInfo areaInfo = new AreaInfo(firstLevel);
            if(secondLevel != null) {
                areaInfo.setSecondLevel(secondLevel);
            }
            if(thirdLevel != null) {
                areaInfo.setThirdLevel(thirdLevel);
            }
            AreaSelectedEvent event = new AreaSelectedEvent(areaInfo,mTokenObj);
            postEvent(event);
        }
    }

    /**
     * The token attached to area events; it can be replaced with setTokenObj before the next
     * selection.
     */
    public Object getTokenObj() {
        return mTokenObj;
    }

    public void setTokenObj(Object tokenObj) {
        mTokenObj = tokenObj;
    }
}
