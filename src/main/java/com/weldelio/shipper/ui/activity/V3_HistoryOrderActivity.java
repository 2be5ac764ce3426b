/*
 * Shows the shipper's past orders in a paged list, filtered by four tabs, with pull-to-refresh and
 * load-more. A tab tap or refresh sets the status and page and asks V3_MyOrderLogic for a page;
 * the answer comes back as MyHistoryOrderListEvent, which replaces or extends the adapter's rows.
 * Row buttons, reported by the adapter through the listener interface, open screens, call the
 * driver, delete through a dialog, or fetch order detail. The detail answer arrives as
 * V4_GetOrderInfoDetailEvent and is routed by fields set before the request (isEnableOrderinfo,
 * IsAssigned, isAssigned_Enable). Events from other screens can close this activity.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weldelio.common.App;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.logic.LoginStatusLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.model.event.V3_CloneOrderinfoSucEvent;
import com.weldelio.common.model.event.V3_DeleteOrderinfoEvent;
import com.weldelio.common.model.event.V3_GoHomeOrderFragmentFromTruckSourceDetailEvent;
import com.weldelio.common.model.event.V4_GetOrderInfoDetailEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.model.extra.V3_MatchTruckExtra;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.V4_GetOrderInfoDetailParams;
import com.weldelio.common.net.response.V4_GetOrderInfoDetailResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.ui.activity.V4_SubmitAssessmentActivity;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.V3_DialogEnableOrderInfo;
import com.weldelio.common.ui.widget.LinearLayoutButton;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.adapter.V3_MyHistoryOrderListAdapter;
import com.weldelio.shipper.logic.V3_MyOrderLogic;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.model.MyOrderListItem;
import com.weldelio.shipper.model.event.MyHistoryOrderListEvent;
import com.weldelio.shipper.utils.V3_MyHistoryDialog;

import java.util.ArrayList;

import org.apache.http.Header;

/**
 * 货主版：历史订单
 */
public class V3_HistoryOrderActivity extends AutoTitleBarActivity implements V3_MyHistoryOrderListAdapter.OnMyOrderListItemBtnClickListener {
    /**
     * Sent as the token on detail and delete requests; the detail and delete event handlers drop
     * any event whose token or tag differs, so requests made by other screens are ignored here.
     */
    private String tag = getClass().getName();

    @InjectView(R.id.ll_quanbu)
    LinearLayoutButton llQuanBu;
    @InjectView(R.id.ll_daipingjia)
    LinearLayoutButton ll_daipingjia;
    @InjectView(R.id.ll_yipingjia)
    LinearLayoutButton ll_yipingjia;
    @InjectView(R.id.ll_yishixiao)
    LinearLayoutButton ll_yishixiao;

    @InjectView(R.id.lv_content)
    LoadMoreListView lvResult;
    @InjectView(R.id.srl_content)
    SwipeRefreshLayout mRefreshLayout;


    private RefreshAndLoadMoreHandler mRlmHandler;
    private V3_MyHistoryOrderListAdapter mAdapter;
    private V3_MyOrderLogic mLogic;

    /**
     * Page sent as a string. refreshData sets it to 1, loadMoreData raises it before the request,
     * and a failed load lowers it again.
     */
    private int mPage = 1;
    /**
     * Empty until the first refresh answer arrives, then replaced by the event's query time on
     * each refresh and sent with every later request, including load-more pages.
     */
    private String QueryTime = "";
    /**
     * Status filter sent with each request; it starts at "1", the same value onll_daipingjiaClick
     * sets, matching the tab that initViews marks as selected.
     */
    private String status = "1";

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar()
                .setTitle("历史订单")
                .setMode(TitleBar.Mode.BACK_TITLE)
                .setBackImg(R.drawable.icon_back);
    }

    /**
     * Connects the handler's pull and scroll-to-end gestures to refreshData and loadMoreData.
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

    /**
     * The page is raised before the answer arrives, so the failure branch of the list event
     * handler has to put it back.
     */
    public void loadMoreData() {
        mPage++;
        mLogic.requestGetMyHistoryOrderList(status, mPage + "", QueryTime);
    }

    /**
     * QueryTime is not cleared here, so a refresh sends the value from the previous refresh
     * answer.
     */
    public void refreshData() {
        mPage = 1;
        mLogic.requestGetMyHistoryOrderList(status, mPage + "", QueryTime);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_history_order;
    }

    @Override
    protected void initData() {
        super.initData();
        setShowContent(false);
        mLogic = new V3_MyOrderLogic(mActivity);
        // The activity itself is passed as the row-button listener, so the adapter's buttons call
        // the onThreeBtn and onTwoBtn methods below.
        mAdapter = new V3_MyHistoryOrderListAdapter(mActivity, R.layout.v4_historyorderlistitem, this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        llQuanBu.setTextViewText("全部");
        ll_daipingjia.setTextViewText("待评价");
        // Preselecting this tab keeps the highlight in step with the initial status "1".
        ll_daipingjia.setIsDefaultSelect(true);
        ll_yipingjia.setTextViewText("已评价");
        ll_yishixiao.setTextViewText("已失效");

        // The handler takes the refresh layout and the list together and reports gestures through
        // the listener set next.
        mRlmHandler = new RefreshAndLoadMoreHandler(mRefreshLayout, lvResult);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);
        lvResult.setAdapter(mAdapter);
    }

    @OnClick(R.id.ll_quanbu)
    public void onAllClick() {
        // Each tab handler selects only its own tab and clears the other three, so one tab stays
        // highlighted, then sets its status and reloads from page 1.
        llQuanBu.setIsDefaultSelect(true);
        ll_daipingjia.setIsDefaultSelect(false);
        ll_yipingjia.setIsDefaultSelect(false);
        ll_yishixiao.setIsDefaultSelect(false);
        status = "0";
        refreshData();
    }

    @OnClick(R.id.ll_daipingjia)
    public void onll_daipingjiaClick() {
        llQuanBu.setIsDefaultSelect(false);
        ll_daipingjia.setIsDefaultSelect(true);
        ll_yipingjia.setIsDefaultSelect(false);
        ll_yishixiao.setIsDefaultSelect(false);
        status = "1";
        refreshData();
    }

    @OnClick(R.id.ll_yipingjia)
    public void onll_yipingjiaClick() {
        llQuanBu.setIsDefaultSelect(false);
        ll_daipingjia.setIsDefaultSelect(false);
        ll_yipingjia.setIsDefaultSelect(true);
        ll_yishixiao.setIsDefaultSelect(false);
        status = "2";
        refreshData();
    }

    @OnClick(R.id.ll_yishixiao)
    public void onll_yishixiaoClick() {
        llQuanBu.setIsDefaultSelect(false);
        ll_daipingjia.setIsDefaultSelect(false);
        ll_yipingjia.setIsDefaultSelect(false);
        ll_yishixiao.setIsDefaultSelect(true);
        status = "3";
        refreshData();
    }

    /**
     * Handles list pages from V3_MyOrderLogic. Success stops the spinner and sorts the result by
     * empty or not and by refresh or load-more.
     */
    public void onEventMainThread(MyHistoryOrderListEvent e) {
        if (e.isSuccess()) {
            mRlmHandler.setRefreshing(false);
            ArrayList<MyOrderListItem> data = e.getData();
            // An empty refresh clears the list and still stores the query time; an empty load-more
            // keeps the rows and passes false to onLoadFinish, unlike every other success path.
            if (ListUtils.isEmpty(data)) {
                if (e.isRefresh()) {
                    QueryTime = e.getQueryTime();
                    data = new ArrayList<MyOrderListItem>();
                    mAdapter.rawUpdate(data);
                    mRlmHandler.onLoadFinish(true);
                    mRlmHandler.getLmlv().setShowIsNoData(false);

                } else {
                    mRlmHandler.onLoadFinish(false);
                }

            } else {
                // A refresh with rows resets the list's load-more state, returns to page 1 and
                // replaces the adapter's data; a load-more appends its rows after the existing
                // ones.
                if (e.isRefresh()) {
                    mRlmHandler.getLmlv().resetLoadMore();
                    mPage = 1;
                    QueryTime = e.getQueryTime();
                    mAdapter.update(data);
                } else {
                    mAdapter.appendData(data);
                }

                mRlmHandler.onLoadFinish(true);
                mRlmHandler.getLmlv().setShowIsNoData(false);
            }
        } else {
            // On failure the spinner stops, the handler is told the load failed, a failed later
            // page is put back for the retry, and the server message is shown.
            mRlmHandler.setRefreshing(false);
            mRlmHandler.onLoadFailed();
            // Example: a failed load of page 3 sets mPage back to 2, so the next load-more asks
            // for page 3 again; a failed refresh stays at 1.
            if (mPage > 1) {
                mPage--;
            }
            Toaster.showLongToast(e.getMsg());
        }
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // The first page load starts here; onResume also calls refreshData.
        refreshData();
    }

    @Override
    public void onOrderInfoClick(MyOrderListItem data) {
        // Each row callback ignores a null row; this one opens the order detail screen with the
        // row's order id.
        if (data != null) {
            startActivityWithData(V4_OrderInfoActivity.class, new InfoExtra(data.getOrderId()));
        }
    }

    @Override
    public void onThreeBtn1Click(MyOrderListItem data) {
        if (data != null) {
            // Asks for confirmation before calling the driver's mobile number on the row.
            CommonUtils.showCallPhoneConfirmDialog2(this, null, data.getDriverMobile());
        }
    }

    @Override
    public void onThreeBtn2Click(MyOrderListItem data) {
        if (data != null) {
            // The plate number is stored before the login check, so it is saved even when
            // doLoginUserStatus returns false and no screen opens.
            CPersisData.setplateNO(data.getPlateNo());
            /**
             * 再找车
             */
            if (new LoginStatusLogic(this, this).doLoginUserStatus()) {
                // The truck type extra joins two ids with a comma; type 3 and length 7 give "3,7".
                startActivity(new Intent(this, V4_OrderEntryActivity.class).putExtra("isFromTruckSourceList", true)
                        .putExtra("isAssigned", "1")
                                .putExtra("truckTypeId", data.getTruckTypeId() + "," + data.getTruckLengthId())
                                .putExtra("driverid", data.getDriverId())
                                .putExtra("driverTruckId", data.getDriverTruckId())
                                .putExtra("drivername", data.getDriverName())
                                .putExtra("drivermobile", data.getDriverMobile())
                );
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
            }


        }
    }

    @Override
    public void onThreeBtn3Click(MyOrderListItem data) {
        if (data != null) {
            // The flag is cleared before the request because the detail event handler reads it
            // only when the answer arrives.
            isEnableOrderinfo = false;
            cloneOrderInfo(data);
        }
    }

    //同步分配 标示
    private String IsAssigned;

    private void cloneOrderInfo(MyOrderListItem data) {
        IsAssigned = data.getIsAssigned();
        // The answer comes back as V4_GetOrderInfoDetailEvent carrying tag as its token.
        new V3_OrderLogic(this, this).requestGetOrderInfoDetail(data.getOrderId(), tag);
    }

    public void onEventMainThread(V4_GetOrderInfoDetailEvent e) {
        // Events requested by other screens carry another token and are ignored.
        if (e.getTokenObj().equals(tag)) {
            if (e.isSuccess()) {
                if (e.getResult() != null) {

                    // With the flag false the answer is a copy; with it true it is the enable path
                    // started from the dialog in onTwoBtn2Click.
                    if (!isEnableOrderinfo) {

                        if (! StringUtils.isBlank(IsAssigned)) {
                            //  复制订单
                            V4_GetOrderInfoDetailResponse response = e.getResult();
                            // Both paths overwrite the load date and its type before handing the
                            // detail to the entry screen.
                            response.getResult().setLoadDate("随到随走");
                            response.getResult().setLoadDateType("3");

                            // For IsAssigned "1" the detail's assigned flag is set to "0" before
                            // it is passed on; otherwise the detail is passed unchanged with the
                            // same "isClone" extra.
                            if(IsAssigned.equals("1")){
                                //                        定向 弹出发布下单
                                response.getResult().setIsAssigned("0");
                                startActivity(new Intent(this, V4_OrderEntryActivity.class).putExtra("V4_GetOrderInfoDetailResponse", response).putExtra("isClone", true));
                                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                            }else {
                                Logger.i("TTT", "V4_GetOrderInfoDetailEvent:" + response.getResult().toString());
                                startActivity(new Intent(this, V4_OrderEntryActivity.class).putExtra("V4_GetOrderInfoDetailResponse", response).putExtra("isClone", true));
                                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                            }
                        }
                    } else {
                        // 显示订单
                        V4_GetOrderInfoDetailResponse response = e.getResult();
                        response.getResult().setLoadDate("随到随走");
                        response.getResult().setLoadDateType("3");
                        // Same split as the copy path, but keyed on the number saved from the row
                        // and sending "EnableOrder" instead of "isClone".
                        if(isAssigned_Enable==1){
                            //                        定向 弹出发布下单
                            response.getResult().setIsAssigned("0");
                            startActivity(new Intent(this, V4_OrderEntryActivity.class).putExtra("V4_GetOrderInfoDetailResponse", response).putExtra("EnableOrder", true));
                            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                        }else {
                            Logger.i("TTT", "V4_GetOrderInfoDetailEvent:" + response.getResult().toString());
                            startActivity(new Intent(this, V4_OrderEntryActivity.class).putExtra("V4_GetOrderInfoDetailResponse", response).putExtra("EnableOrder", true));
                            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                        }


                    }


                }
            } else {
                // The server message is shown when it is non-empty; otherwise a fixed failure text
                // is shown.
                if (e.getMsg() != null && !e.getMsg().equals("")) {
                    Toaster.showShortToast(e.getMsg());
                } else {
                    Toaster.showShortToast("获取订单详情失败");
                }
            }
        }
    }

    //关闭我的历史订单页面
    public void onEventMainThread(V3_CloneOrderinfoSucEvent e) {
        // The entry screen's copy-success event closes this list.
        if (e.isSuccess()) {
            finish();
        }
    }

    @Override
    public void onTwoBtn1Click(MyOrderListItem data) {
        if (data != null) {
            // strToInt falls back to 0, and 0 matches no case, so a missing or non-numeric status
            // makes this button do nothing.
            int orderState = FormatUtils.strToInt(data.getStatus(), 0); // 订单状态
            int isAssigned = FormatUtils.strToInt(data.getIsAssigned(), 0); // 是否是定向订单
            switch (orderState) {
                case 8:
                case 10:
                    // Statuses 8 and 10 open the rating screen for the driver, with the order id
                    // and version.
                    Intent i = new Intent(mActivity, V4_SubmitAssessmentActivity.class);
                    i.putExtra("commentedUserId", data.getDriverId());
                    i.putExtra("commentedUserName", data.getDriverName());
                    i.putExtra("orderId", data.getOrderId());
                    i.putExtra("orderVersion", data.getVersion());
                    startActivity(i);
                    break;
                case 12:
                case 13:
                case 14:
                    // Statuses 12 to 14 open a delete dialog; its result comes back as
                    // V3_DeleteOrderinfoEvent tagged with tag.
                    new V3_MyHistoryDialog(this).showDialogDelete(data,tag);
                    break;
            }
        }
    }

    @Override
    public void onTwoBtn2Click(final MyOrderListItem data) {
        if (data != null) {
            int orderState = FormatUtils.strToInt(data.getStatus(), 0); // 订单状态
            final int isAssigned = FormatUtils.strToInt(data.getIsAssigned(), 0); // 是否是定向订单
            switch (orderState) {
                case 8:
                case 10:
                    // 复制订单
                    isEnableOrderinfo = false;
                    cloneOrderInfo(data);
                    break;

                case 12:
                case 13:
                case 14:

                    if (orderState == 14) {
                        isEnableOrderinfo = false;
                        // 复制订单
                        cloneOrderInfo(data);
                    } else {
                        final V3_DialogEnableOrderInfo dialogEnableOrderInfo = new V3_DialogEnableOrderInfo(this);
                        dialogEnableOrderInfo.showEnableOrderDialog(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                //  显示订单
                                isAssigned_Enable=isAssigned;
                                isEnableOrderinfo = true;
                                data_Enable=data;//显示订单  获取详情
                                String orderid = data_Enable.getOrderId();
                                EnableOrderInfo(orderid);
                                dialogEnableOrderInfo.ClosePop();
                            }
                        }, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // 再找车
                                goV3_TruckSourceListActivityS(data);
                                dialogEnableOrderInfo.ClosePop();
                            }
                        });

                    }
                    break;
            }
        }
    }

    /**
     * Assigned value saved by the enable dialog; only 1 makes the detail handler set the detail's
     * assigned flag to "0".
     */
    private int isAssigned_Enable;
    private  MyOrderListItem data_Enable;
    /**
     * Starts false; set true only by the enable dialog and false by every copy path, and it
     * decides which branch the detail handler takes.
     */
    private boolean isEnableOrderinfo;

    /**
     * The same request as cloneOrderInfo; only isEnableOrderinfo, set by the caller, makes the
     * answer take the enable path.
     */
    private void EnableOrderInfo(String orderid) {
        new V3_OrderLogic(this, this).requestGetOrderInfoDetail(orderid, tag);
    }

    private void goV3_TruckSourceListActivityS(MyOrderListItem data) {
        requestGetOrderInfoDetail220(data.getOrderId());
    }

    /**
     * Fetches the order detail directly, not through the event bus, and turns it into a
     * truck-matching request for the order's route.
     */
    public void requestGetOrderInfoDetail220(final String orderId) {
        V4_GetOrderInfoDetailParams params = new V4_GetOrderInfoDetailParams(orderId);
        // The JSON is built only for the log line; CommonRequest is given the params object
        // itself.
        String json = new Gson().toJson(params);
        Logger.i("TTT", "货主版获取订单明细请求参数220:   " + json);
        CommonRequest req = new CommonRequest(this, params);
        req.request(new JsonHttpResponseHandler<V4_GetOrderInfoDetailResponse>() {

            @Override
            public Class<V4_GetOrderInfoDetailResponse> getResponseClazz() {
                return V4_GetOrderInfoDetailResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(V4_GetOrderInfoDetailResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestGetOrderInfoDetail220 onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // Coordinates come from the city dictionary entries for the departure and
                // destination ids in the detail.
                CityItem item1 = AreaDataDict.getCityItemByCityId(response.getResult().getDepartCityId());
                CityItem item2 = AreaDataDict.getCityItemByCityId(response.getResult().getDestinationCityId());
                String lng = item1.getLongitude();
                String lat = item1.getLatitude();
                String lng_ = item2.getLongitude();
                String lat_ = item2.getLatitude();
                // Looks up the second-level city id for each end from its third-level id.
                String secondCityid = AreaDataDict.FindSecondCityidByThirdid(response.getResult().getDepartCityId());
                String secondCityid_ = AreaDataDict.FindSecondCityidByThirdid(response.getResult().getDestinationCityId());
                String fullnameS;
                // If the second level, with "市" removed, is a special first level, it is left out
                // of the name: levels A, B市, C give "AC", otherwise "ABC".
                if (AreaDataDict.isSpecialFirstLevel(response.getResult().getDepart2().replace("市", ""))) {
                    fullnameS = response.getResult().getDepart1() + response.getResult().getDepart3();
                } else {
                    fullnameS = response.getResult().getDepart1() + response.getResult().getDepart2() + response.getResult().getDepart3();
                }
                String fullnameE;
                if (AreaDataDict.isSpecialFirstLevel(response.getResult().getDestination2().replace("市", ""))) {
                    fullnameE = response.getResult().getDestination1() + response.getResult().getDestination3();
                } else {
                    fullnameE = response.getResult().getDestination1() + response.getResult().getDestination2() + response.getResult().getDestination3();
                }
                V3_MatchTruckExtra mExtra = new V3_MatchTruckExtra(response.getResult().getDepartCityId(), secondCityid,
                        response.getResult().getDestinationCityId(), secondCityid_,
                        fullnameS, fullnameE, lng, lat, lng_, lat_, orderId,"0");
                // The match screen is looked up by class name; if it is not found the stack trace
                // is printed and no screen opens.
                Class<?> activity = null;
                try {
                    activity = Class.forName("com.weldelio.shipper.ui.activity.V3_MatchTruckActivity");
                    startActivityWithData(activity, mExtra);
                } catch (ClassNotFoundException e1) {
                    e1.printStackTrace();
                }
            }


            @Override
            public void onGlobalFailure(FailureType failureType, String uri,
                                        BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetOrderInfoDetail220 onGlobalFailure..." + failureType);
                // Each failure type shows its own toast, most with the HTTP status in brackets;
                // types not listed show nothing.
                switch (failureType) {
                    case REQUEST_FAILURE:
                        Toaster.showShortToast(App.getInstance().getString(R.string.REQUEST_FAILURE) + "[" + statusCode + "]");
                        break;
                    case EMPTY_RESPONSE:
                        Toaster.showShortToast("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        Toaster.showShortToast(response.getErrorMsg());
                        break;
                    case PARSE_EXCEPTION:
                        Toaster.showShortToast("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
            }
        });
    }

    //订单删除 逻辑
    public void onEventMainThread(V3_DeleteOrderinfoEvent e) {
        // After a successful delete the list reloads one second later.
        if (e.getTag().equals(tag)) {
            // Only deletes started from this screen reach here because of the tag check.
            if (e.isSuccess()) {
                // Posting on the list view runs the reload on the UI thread after 1000 ms.
                lvResult.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshData();
                    }
                }, 1000);
            } else {
                // Same fallback as the detail failure: the server message if non-empty, else a
                // fixed delete-failure text.
                if (e.getMsg() != null && !e.getMsg().equals("")) {
                    Toaster.showShortToast(e.getMsg());
                } else {
                    Toaster.showShortToast("删除订单失败");
                }
            }
        }
    }

    public void onEventMainThread(V3_GoHomeOrderFragmentFromTruckSourceDetailEvent e) {
        // Closes only when the event succeeded and its tag is exactly "TRUCKSOURCE_".
        if(e.isSuccess()&&e.getTag().equals("TRUCKSOURCE_")){
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads page 1 with the current status, so changes made on
        // screens opened from here show up.
        refreshData();
    }

    @Override
    public void onReloadClicked() {
        // The reload request is sent before the base class handles the reload tap.
        refreshData();
        super.onReloadClicked();
    }
}
