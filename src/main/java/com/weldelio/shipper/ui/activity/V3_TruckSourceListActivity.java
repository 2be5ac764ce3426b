/*
 * Shows a paged list of trucks matching the truck type and start and end cities passed in the
 * intent extra. From it the user can open a truck, see a driver's location, call a driver, add or
 * remove a familiar truck, or start an order with a driver. Requests go out through
 * TruckSourcelistLogic and V3_OrderLogic, and their results come back as events handled by the
 * onEventMainThread methods, which update the list state. ListTT holds the same rows as the
 * adapter, so positions can be mapped back to data. Paging state is mPage plus QueryTime: a
 * refresh resets both, and each successful response updates QueryTime.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import butterknife.InjectView;

import com.google.gson.Gson;
import com.weldelio.common.App;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.logic.LoginStatusLogic;
import com.weldelio.common.model.Addressinfo;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.event.V3_GoHomeOrderFragmentFromTruckSourceDetailEvent;
import com.weldelio.common.model.event.V4_GetOrderInfoDetailEvent;
import com.weldelio.common.model.extra.V3_TruckSourceListExtra;
import com.weldelio.common.net.response.V4_GetOrderInfoDetailResponse;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.adapter.V3_TruckSourceListAdapter;
import com.weldelio.shipper.logic.TruckSourcelistLogic;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.model.V3_TruckSourceListInfo;
import com.weldelio.shipper.model.event.V3_TruckSourceListEvent;
import com.weldelio.shipper.model.event.V3_updateFamiliarTruckEvent;
import com.weldelio.shipper.model.extra.V3_DriverLocationDetailExtra;
import com.weldelio.shipper.model.extra.V3_ShipperTruckDetailExtra;
import com.weldelio.shipper.net.response.V3_TruckSourceListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类描述：查看车源结果列表
 */

public class V3_TruckSourceListActivity extends AutoOptionsSlidingActivity implements V3_TruckSourceListAdapter.onItemBtnClickListener {

    /**
     * Filled by the view injector from R.id.listView; refresh and load more on it are driven
     * through mRlmHandler.
     */
    @InjectView(R.id.listView)
    LoadMoreListView lvViolateResult; //列表

    @InjectView(R.id.srl_content)
    SwipeRefreshLayout mRefreshLayout;


    private V3_TruckSourceListAdapter mAdapter;

    /**
     * Created in initViews from the swipe layout and the list; the list event handler reports each
     * outcome back through setRefreshing, onLoadFinish and onLoadFailed.
     */
    private RefreshAndLoadMoreHandler mRlmHandler;

    /**
     * The class name, sent as the token of the order detail request so the order detail handler
     * ignores results carrying another token.
     */
    private String tag = this.getClass().getName();
    private TruckSourcelistLogic mLogic;
    private V3_OrderLogic v3_orderlogic;

    /**
     * Empty on refresh; set from each successful list response and sent with the next page
     * request.
     */
    private String QueryTime = "";
    /**
     * Mirrors the adapter's rows in the same order: replaced on refresh, extended on load more,
     * and used to map a clicked position or an event position back to a row.
     */
    private List<V3_TruckSourceListInfo> ListTT = new ArrayList<>();
    /**
     * Page to request, starting at 1; raised by loadMoreData and lowered by one again when a load
     * more fails.
     */
    private int mPage = 1; //网络请求默认页面

    private String startCityID = "";
    private String secondCityid = "";
    private String endCityID = "";
    private String secondCityid_ = "";
    /**
     * Comma separated type and length, split in requset: "4,12" gives type "4" and length "12",
     * while a value with no comma is sent as type only.
     */
    private String truckid = ""; //司机车型车长
    private String fullnameS = "";
    private String fullnameE = "";
    private String Lng = "";
    private String Lat = "";
    private String Lng_ = "";
    private String Lat_ = "";
    /**
     * When non-blank, together with a non-blank isInner, ordering from a row fetches this order's
     * details instead of opening a new order from the route fields.
     */
    private String orderId = "";
    private String isInner;
    /**
     * The Onclik fields keep the driver chosen in onToOrderClick until the order detail event
     * arrives and copies them into the response.
     */
    private String driverIdOnclik;
    private String driverTruckIdOnclik;
    private String drivernameOnclik;
    private String driverMobileOnclik;
    private String truckidOnclik;

    /**
     * Forwards the handler's refresh and load more callbacks to refreshData and loadMoreData.
     */
    private RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener mOnRefreshAndLoadMoreListener = new RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener() {
        @Override
        public void onRefresh() {
            refreshData();
        }

        @Override
        public void onLoadMore() {
            loadMoreData();
        }
    };

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        // Driver users get the driver theme, everyone else the shipper theme.
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("车源列表");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_truck_source_list;
    }

    @Override
    protected void initData() {
        super.initData();
        setShowContent(true);
        mLogic = new TruckSourcelistLogic(this);
        v3_orderlogic = new V3_OrderLogic(this, this);
        // When the extra is missing, every route and truck field keeps its empty default and
        // isInner stays null.
        V3_TruckSourceListExtra mExtra = (V3_TruckSourceListExtra) getIntentExtra(V3_TruckSourceListExtra.getExtraName());
        if (mExtra != null) {
            truckid = mExtra.getTruckTypeId();
            startCityID = mExtra.getStartSiteCityId();
            secondCityid = mExtra.getStartSeconndCityId();
            endCityID = mExtra.getEndSiteCityId();
            secondCityid_ = mExtra.getEndSecondId();
            fullnameS = mExtra.getFullnameS();
            fullnameE = mExtra.getFullnameE();
            orderId = mExtra.getOrderId();
            isInner = mExtra.getIsInner();
            Lng = mExtra.getLng();
            Lat = mExtra.getLat();
            Lng_ = mExtra.getLng_();
            Lat_ = mExtra.getLat_();

        }

    }

    @Override
    protected void initViews() {
        super.initViews();
        // The adapter reports button taps back through this activity's onItemBtnClickListener
        // methods.
        mAdapter = new V3_TruckSourceListAdapter(this, R.layout.v4_listitem_trucks_list, this);
        lvViolateResult.setAdapter(mAdapter);
        lvViolateResult.setOnItemClickListener(myOnItemClickListener);

        // initRequests and every list event use this handler, so it is built here with the swipe
        // layout and the list.
        mRlmHandler = new RefreshAndLoadMoreHandler(mRefreshLayout, lvViolateResult);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);

    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // A stored list response, if present and parseable, is shown first; refreshData then
        // requests fresh data to replace it.
        String json = CPersisData.gettruckSourceList();
        if (StringUtils.isNotBlank(json)) {
            V3_TruckSourceListResponse response = parseResponse(json);
            if (response != null) {
                ListTT.clear();
                // ListTT gets the same rows as the adapter so clicks on the cached list find their
                // data.
                ListTT.addAll(response.getTruckList());
                mRlmHandler.setRefreshing(false);
                mAdapter.rawUpdate(response.getTruckList());
                mRlmHandler.onLoadFinish(true);
            }

        }
        refreshData();
    }

    /**
     * Returns null when Gson throws on malformed JSON; the stack trace is printed and the caller
     * then skips the cache.
     */
    private V3_TruckSourceListResponse parseResponse(String result) {
        V3_TruckSourceListResponse mResponse = null;
        try {
            Gson mGson = new Gson();
            mResponse = mGson.fromJson(result, V3_TruckSourceListResponse.class);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return mResponse;
    }


    /**
     * 下拉刷新数据
     */
    public void refreshData() {
        // Resetting the page and QueryTime together makes the request start a fresh result set;
        // the response handler tells refresh from load more by event.isRefresh().
        mPage = 1;
        QueryTime = "";
        requset(truckid);
    }

    /**
     * Splits the truck id into type and length, then sends the list request with both cities, the
     * page as text and QueryTime. Only the first two parts are used, so "4,12,x" sends type "4"
     * and length "12".
     */
    private void requset(String mTruckid) {
        String[] s = mTruckid.split(",");

        String trunk = "";
        String trunkLength = "";

        if (s != null && s.length >= 2) {
            trunk = s[0];
            trunkLength = s[1];
        } else if (s != null && s.length == 1) {
            trunk = s[0];
        }

        mLogic.sendRequestTruckSourceResultList(trunk, trunkLength, startCityID, endCityID, mPage + "", QueryTime);
    }

    /**
     * 加载更多数据
     */
    public void loadMoreData() {
        // The page is raised before the request so it asks for the next page; the list event
        // handler lowers it again if that load fails.
        mPage++;
        Log.i("TTT", "加载了" + mPage);

        requset(truckid);

    }


    /**
     * 点击listview条目(跳车源详情)
     */
    private AdapterView.OnItemClickListener myOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // The bound check skips any position beyond the stored rows.
            if (ListTT != null) {
                if (position < ListTT.size()) {
                    V3_TruckSourceListInfo info = ListTT.get(position);
                    if(info!=null){
                        // Passes the clicked row's driver truck id with the route, coordinates,
                        // order id and isInner values taken from the intent extra.
                        startActivityWithData(V3_ShipperTruckDetailActivity.class, new V3_ShipperTruckDetailExtra(ListTT.get(position).getDriverTruckId(), secondCityid, secondCityid_, startCityID, endCityID, fullnameS, fullnameE,
                                orderId, Lng, Lat, Lng_, Lat_, isInner));
                    }
                }

            }

        }
    };


    /**
     * Handles add or remove familiar truck results sent with this screen's tag. Position -1 means
     * a status change for a driver truck id, so every matching row takes the new status. Any other
     * position is a row here: on success it flips between "0" and "1", and on failure the event's
     * message is shown.
     */
    public void onEventMainThread(V3_updateFamiliarTruckEvent e) {
        if (e.getTag().equals("V3_truckSourcelist")) {
            if (e.getPosotion() == -1) {
                if (!StringUtils.isBlank(e.getDriverTruckId()) && !StringUtils.isBlank(e.getStatus())) {
                    for (int i = 0; i < ListTT.size(); i++) {
                        if (ListTT.get(i).getDriverTruckId().equals(e.getDriverTruckId())) {
                            ListTT.get(i).setIsFamiliarTruck(e.getStatus());
                        }
                    }
                    mAdapter.rawUpdate(ListTT);
                }

            } else {
                if (e.isSuccess()) {
                    Logger.i("TTT", "点击添加删除熟车的位置e.getPosotion():" + e.getPosotion() + ",ListTT size:" + ListTT.size() + ",e.getDriverTruckId():" + e.getDriverTruckId());
                    // Only the change from "0" to "1" shows a toast; the change back happens
                    // without one.
                    if (ListTT.get(e.getPosotion()).getIsFamiliarTruck().equals("0")) {
                        ListTT.get(e.getPosotion()).setIsFamiliarTruck("1");
                        Toaster.showShortToast("添加成功");
                    } else if (ListTT.get(e.getPosotion()).getIsFamiliarTruck().equals("1")) {
                        ListTT.get(e.getPosotion()).setIsFamiliarTruck("0");
                    }
                    mAdapter.rawUpdate(ListTT);
                } else {
                    Toaster.showShortToast(e.getMsg());
                }
            }
        }
    }


    /**
     * Handles a list response. On success, a null list shows a no-data toast and an empty list is
     * taken as the last page, and both end loading with false. Otherwise a refresh replaces ListTT
     * and the adapter, while a load more appends to both, and either way QueryTime is taken from
     * the response.
     */
    public void onEventMainThread(V3_TruckSourceListEvent event) {
        if (event.isSuccess()) {
            mRlmHandler.setRefreshing(false);
            if (event.getData() == null) {
                Toaster.showLongToast("您暂无此项数据！");
                mRlmHandler.onLoadFinish(false);
            } else {
                if (event.getData().size() > 0) {
                    Logger.i("TTT", "e.getData().size()拿到的数据size:" + event.getData().size());
                    if (event.isRefresh()) { //如果是下拉刷新
                        ListTT.clear();
                        ListTT.addAll(event.getData());
                        QueryTime = event.getQueryTime();
                        Logger.i("TTT", "Refresh e.getData().size:" + event.getData().size());
                        mAdapter.rawUpdate(event.getData());
                    } else {
                        QueryTime = event.getQueryTime();
                        Logger.i("TTT", "loadmore e.getData().size:" + event.getData().size());
                        /**
                         * 每次请求数据的时候 上次请求的数据也要保存在list里面  因为下拉刷新有用
                         */
                        ListTT.addAll(event.getData()); //获取的翻页数据也要保存
                        mAdapter.appendData(event.getData());
                    }
                    mRlmHandler.onLoadFinish(true);

                } else {
                    Toaster.showShortToast("已经是最后一页了！");
                    mRlmHandler.onLoadFinish(false);
                }
            }


        } else {
            // A failed refresh only stops the spinner. A failed load more lets the handler show
            // its failure state and puts the page back, so a retry asks for it again.
            if (event.isRefresh()) {
                mRlmHandler.setRefreshing(false);
            } else {
                mRlmHandler.onLoadFailed();
                // Example: a failed request for page 3 leaves mPage at 2; the guard keeps it from
                // dropping below 1.
                if (mPage > 1) {
                    mPage--;
                }
            }
            Toaster.showLongToast(event.getErrmsg());


        }
    }


    /**
     * 关闭上一级
     * @param e
     */
    public void onEventMainThread(V3_GoHomeOrderFragmentFromTruckSourceDetailEvent e) {
        // Closes this list only when a success event carries the "TRUCKSOURCE_" tag.
        if (e.isSuccess()) {
            if (e.getTag().equals("TRUCKSOURCE_")) {
                finish();
            }
        }
    }


    /**
     * 获取订单详情接口回调
     *
     * @param e
     */
    public void onEventMainThread(V4_GetOrderInfoDetailEvent e) {
        // Only results requested with this activity's class name as the token are handled.
        if (e.getTokenObj().equals(tag)) {

            if (e.isSuccess()) {
                V4_GetOrderInfoDetailResponse response = e.getResult();

                String trunkOnclick = "";
                String trunkLengthOnclick = "";
                // The same split as in requset, applied to the truck type saved by onToOrderClick.
                String[] s = truckidOnclik.split(",");
                if (s != null && s.length >= 2) {
                    trunkOnclick = s[0];
                    trunkLengthOnclick = s[1];
                } else if (s != null && s.length == 1) {
                    trunkOnclick = s[0];
                }

                // The fetched order is overwritten with the saved driver and truck, marked
                // assigned and given fixed load date values. The order entry screen then opens
                // with it, and this list closes.
                response.getResult().setTruckTypeId(trunkOnclick);
                response.getResult().setTruckLengthId(trunkLengthOnclick);
                response.getResult().setDriverId(driverIdOnclik);
                response.getResult().setDriverMobile(driverMobileOnclik);
                response.getResult().setDriverTruckId(driverTruckIdOnclik);
                response.getResult().setDriverName(drivernameOnclik);
                response.getResult().setLoadDate("随到随走");
                response.getResult().setLoadDateType("3");
                response.getResult().setIsAssigned("1");
                Logger.i("TTT", "V4_GetOrderInfoDetailEvent: " + response.getResult().toString());


                startActivity(new Intent(this, V4_OrderEntryActivity.class)
                        .putExtra("V4_GetOrderInfoDetailResponse", response));
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                finish();

            } else {
                // Falls back to a fixed text when the event's message is null or empty.
                if (e.getMsg() != null && !e.getMsg().equals("")) {
                    Toaster.showShortToast(e.getMsg());
                } else
                    Toaster.showShortToast("获取订单详情失败");
            }


        }
    }


    /**
     * 拨打司机电话
     *
     * @param hashMap
     */
    @Override
    public void onClickCall(HashMap<String, String> hashMap) {
        // Uses the number stored under the "mobile" key of the adapter's map.
        CommonUtils.showCallPhoneConfirmDialog2(this, null, hashMap.get("mobile"));

    }

    /**
     * 查看司机位置 跳转司机定位
     *
     * @param truckInfo
     */
    @Override
    public void onLookLocationClick(V3_TruckSourceListInfo truckInfo) {
        // A plate label is built only when all three parts are non-blank, so "A", "B" and "123"
        // give "AB 123". Otherwise an empty label is passed and the rest of the extra is the same.
        if (!StringUtils.isBlank(truckInfo.getPlateNo1()) && !StringUtils.isBlank(truckInfo.getPlateNo2()) && !StringUtils.isBlank(truckInfo.getPlateNo3())) {
            startActivityWithData(V3_DriverLocationDetailActivity.class,
                    new V3_DriverLocationDetailExtra(truckInfo.getAddress(),
                            truckInfo.getLongitude(),
                            truckInfo.getLatitude(),
                            truckInfo.getUpdateTime(),
                            truckInfo.getDriverTruckId(),
                            truckInfo.getMobile(),
                            truckInfo.getName(),
                            secondCityid, secondCityid_, startCityID, endCityID, fullnameS, fullnameE, orderId, "", false, Lng, Lat, Lng_, Lat_, truckInfo.getPlateNo1() + truckInfo.getPlateNo2() + " " + truckInfo.getPlateNo3(), isInner));
        } else {
            startActivityWithData(V3_DriverLocationDetailActivity.class,
                    new V3_DriverLocationDetailExtra(truckInfo.getAddress(),
                            truckInfo.getLongitude(),
                            truckInfo.getLatitude(),
                            truckInfo.getUpdateTime(),
                            truckInfo.getDriverTruckId(),
                            truckInfo.getMobile(),
                            truckInfo.getName(), secondCityid, secondCityid_, startCityID, endCityID, fullnameS, fullnameE,
                            orderId, "", false, Lng, Lat, Lng_, Lat_, "", isInner));
        }


    }

    /**
     * Kept in a field so the dialog's own button callbacks can close it.
     */
    private AutoDialog deleteDialog;

    /**
     * 添加或者删除熟车
     *
     * @param driverTruckId
     * @param txt
     * @param position
     */
    @Override
    public void onDeleteClick(final String driverTruckId, final String txt, final int position) {

        // Removal asks for confirmation first, and adding sends the request at once; any other
        // label does nothing. Both send the "V3_truckSourcelist" tag and the row position, which
        // the familiar truck handler uses to find the row.
        if (txt.equals("删除熟车")) {
            deleteDialog = CommonUtils.showBothConfirmDialog(this, null, "一旦删除后将在熟车列表中消失\n是否删除？",
                    new AutoDialog.OnBothConfirmListener() {
                        @Override
                        public void onRightClick() {
                            mLogic.sendRequestupdateFamiliarTruck(driverTruckId, position, "V3_truckSourcelist");
                            deleteDialog.toggleShow();
                        }

                        @Override
                        public void onLeftClick() {
                            deleteDialog.toggleShow();
                        }
                    });

            // For non-driver users the confirm button takes the shipper colour.
            if (!CMemoryData.isDriver()) {
                deleteDialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
            }
        } else if (txt.equals("添加熟车")) {
            mLogic.sendRequestupdateFamiliarTruck(driverTruckId, position, "V3_truckSourcelist");
        }


    }

    /**
     * 立即下单
     *
     * @param truckTypeId
     * @param driverid
     * @param driverMobile
     * @param driverTruckId
     * @param drivername
     */
    @Override
    public void onToOrderClick(final String truckTypeId, final String driverid, final String driverMobile, final String driverTruckId, final String drivername) {
        //判断是不是自己给自己下单
        if (CPersisData.getUserID() != null && driverid != null) {
            // Ordering is refused when the stored user id equals the row's driver id.
            if (CPersisData.getUserID().equals(driverid)) {
                Toaster.showShortToast(R.string.not_orderMyself);
                return;
            }
        }
        // Saved before the login check because the order detail path reads them later, in the
        // order detail event handler.
        truckidOnclik = truckTypeId;
        driverIdOnclik = driverid;
        driverMobileOnclik = driverMobile;
        driverTruckIdOnclik = driverTruckId;
        drivernameOnclik = drivername;


        // Nothing further happens unless the login status check returns true.
        if (new LoginStatusLogic(V3_TruckSourceListActivity.this, V3_TruckSourceListActivity.this).doLoginUserStatus()) {
            // With an order id, details are requested only when isInner is also non-blank, and the
            // order detail handler finishes the flow. Without an order id, order entry opens
            // directly.
            if (!StringUtils.isBlank(orderId)) {

                if (!StringUtils.isBlank(isInner)) { //内部人员
                    v3_orderlogic.requestGetOrderInfoDetail(orderId, tag);
                }

            } else {
                // With both cities set, the route from the extra is packed into an Addressinfo,
                // and the second city names are looked up in AreaDataDict. Without them, order
                // entry gets only a flag and the driver fields.
                if (!startCityID.equals("") && !endCityID.equals("")) {

                    Addressinfo addressinfo = new Addressinfo();

                    addressinfo.setSecondCityid(secondCityid);
                    addressinfo.setSecondCityid_(secondCityid_);
                    addressinfo.setDepartCityId(startCityID);
                    addressinfo.setDestinationCityId(endCityID);
                    addressinfo.setSecondcityname(AreaDataDict.getCityItemByCityId(secondCityid).getCityName());
                    addressinfo.setSecondcityname_(AreaDataDict.getCityItemByCityId(secondCityid_).getCityName());
                    addressinfo.setAddress(fullnameS);
                    addressinfo.setAddress_(fullnameE);
                    addressinfo.setDepartLat(Lat);
                    addressinfo.setDepartLng(Lng);
                    addressinfo.setDestinationLat(Lat_);
                    addressinfo.setDestinationLng(Lng_);

                    startActivity(new Intent(this, V4_OrderEntryActivity.class)
                            .putExtra("addressinfo", addressinfo)
                            .putExtra("isAssigned", "1")
                            .putExtra("truckTypeId", truckTypeId)
                            .putExtra("driverid", driverid)
                            .putExtra("driverTruckId", driverTruckId)
                            .putExtra("drivername", drivername)
                            .putExtra("drivermobile", driverMobile));
                    overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);


                } else { //未带出发地和目的地城市
                    startActivity(new Intent(this, V4_OrderEntryActivity.class)
                            .putExtra("isFromTruckSourceList", true)
                            .putExtra("isAssigned", "1")
                            .putExtra("truckTypeId", truckTypeId)
                            .putExtra("driverid", driverid)
                            .putExtra("driverTruckId", driverTruckId)
                            .putExtra("drivername", drivername)
                            .putExtra("drivermobile", driverMobile));
                    overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);


                }

            }
        }

    }

    @Override
    public void onReloadClicked() {
        // The list is requested again before the base class handles the reload.
        refreshData();
        super.onReloadClicked();
    }

}
