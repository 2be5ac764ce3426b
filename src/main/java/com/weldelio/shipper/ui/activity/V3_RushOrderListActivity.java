/*
 * Shows the drivers who bid on one order and lets the shipper sort them by time, distance or
 * rating, accept a driver, cancel a pending deal or revoke the whole order. Every list request
 * goes through refreshData or loadMoreData, which share the page number, the query time and the
 * three sort flags. Results arrive as V3_RushOrderListEvent and fill the adapter. Revoking runs as
 * a chain of bus events: the cancel screen's button event, then an order-detail fetch, then the
 * cancel request, each matched to this screen by tag. Accepting or cancelling a deal sends the
 * order version and uses the assigned flag taken from the last list response.
 */
package com.weldelio.shipper.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.weldelio.common.config.CConstants;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.logic.V3_OrderinfoLogic;
import com.weldelio.common.model.event.V3_CancelOrderinfoEvent;
import com.weldelio.common.model.event.V3_GoHomeOrderFragmentFromTruckSourceDetailEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.net.response.V3_GetInnerOrderDetailResponse;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.widget.LinearLayoutSortButton;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.adapter.V3_RushOrderListAdapter;
import com.weldelio.shipper.logic.V3_MyOrderLogic;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.model.V3_RushOrderListItem;
import com.weldelio.shipper.model.event.V3_CancelDealEvent;
import com.weldelio.shipper.model.event.V3_DetermineConcludeEvent;
import com.weldelio.shipper.model.event.V3_GetInnerOrderDetailEvent;
import com.weldelio.shipper.model.event.V3_RushOrderListEvent;
import com.weldelio.shipper.model.event.V4_CancelOrderInfoBtnEvent;
import com.weldelio.shipper.model.extra.V3_DriverLocationDetailExtra;
import com.weldelio.shipper.model.extra.V3_ShipperTruckDetailExtra;
import com.weldelio.shipper.model.extra.V4_CancelOrderinfoExtra;

import de.greenrobot.event.EventBus;

public class V3_RushOrderListActivity extends AutoTitleBarActivity implements V3_RushOrderListAdapter.OnRushOrderListItemBtnClickListener {
    @InjectView(R.id.ll_quanbu)
    LinearLayoutSortButton llQuanBu;
    @InjectView(R.id.ll_daichengjia)
    LinearLayoutSortButton llDaiChengJia;
    @InjectView(R.id.ll_daizhifu)
    LinearLayoutSortButton llDaiZhiFu;
    @InjectView(R.id.lv_content)
    LoadMoreListView lvResult;
    @InjectView(R.id.srl_content)
    SwipeRefreshLayout mRefreshLayout;
    private V3_RushOrderListAdapter mAdapter;
    private V3_MyOrderLogic mLogic;
    private RefreshAndLoadMoreHandler mRlmHandler;
    /**
     * Sent with requests and in the cancel screen's extra; the cancel-chain handlers ignore any
     * event whose tag differs, so events meant for another screen on the same bus do not trigger
     * them.
     */
    private String tag = getClass().getName(); //用来发布和订阅event的唯一标识
    /**
     * Page number starting at 1: refreshData resets it to 1, loadMoreData raises it, and a failed
     * load-more lowers it again.
     */
    private int mPage = 1;
    /**
     * Empty on a refresh request; set from the refresh response and resent unchanged with each
     * later page request.
     */
    private String QueryTime="";
    /**
     * Id of the order whose bids are listed, read from the launch extra; it stays empty when the
     * extra or its array is missing.
     */
    private String orderId = "";
    private V3_GetInnerOrderDetailResponse Inresponse;
    /**
     * Sort flags: after any header tap at most one is non-empty, holding "1" or "0"; the list
     * starts sorted by creation time with "1".
     */
    private String orderByCreateTime = "1";
    private String orderByDistance = "";
    private String orderByComment = "";
    private int isAssigned = 0;//是否被指派过司机     0：未被指派过司机；1：被指派过司机
    /**
     * Order version from the last successful list response, sent with accept and cancel-deal
     * requests.
     */
    private int orderVersion = 0;
    /**
     * Choice reported by the cancel screen: 1 and 2 stop the cancel chain after the detail fetch,
     * and any other value is passed to the cancel request as text.
     */
    private int checked;
    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("抢单列表").setRightText("撤销订单");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_rushorderlist;
    }

    @Override
    protected void initData() {
        super.initData();
        setShowContent(false);

        mLogic = new V3_MyOrderLogic(this);
        mAdapter = new V3_RushOrderListAdapter(this, R.layout.v3_listitem_qiangdan, this);

        // Only the first element of the info array is used as the order id.
        InfoExtra extra = (InfoExtra) getIntentExtra(InfoExtra.getExtraName());
        if (extra != null && extra.getInfo() != null)
            orderId = extra.getInfo()[0];
    }

    @Override
    protected void initViews() {
        super.initViews();
        llQuanBu.setTextViewText("时间");
        // Marks the time header active to match the starting orderByCreateTime of "1".
        llQuanBu.setIsDefaultSelect(true);
        llDaiChengJia.setTextViewText("距离");
        llDaiZhiFu.setTextViewText("好评度");

        // The handler drives pull-to-refresh and load-more on the list and calls back into
        // refreshData or loadMoreData through the listener below.
        mRlmHandler = new RefreshAndLoadMoreHandler(mRefreshLayout, lvResult);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);
        lvResult.setAdapter(mAdapter);
    }

    @Override
    protected void initRequests() {
        // The first page is requested before the base class runs its own requests.
        refreshData();
        super.initRequests();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads page 1 each time the stopped activity is shown again, keeping the current sort.
        refreshData();
    }
    @OnClick(R.id.ll_quanbu)
    public void onAllClick() {

        llQuanBu.setIsDefaultSelect(true);
        llDaiChengJia.setIsDefaultSelect(false);
        llDaiZhiFu.setIsDefaultSelect(false);
        // Tapping the active header flips its direction: the first tap on time turns "1" into "0",
        // and the next tap turns it back. The other two flags are cleared so that only one sort
        // goes to the server.
        orderByCreateTime = orderByCreateTime.equals("1") ? "0" : "1";
        orderByDistance = "";
        orderByComment = "";
        llQuanBu.setSortIcon(FormatUtils.strToInt(orderByCreateTime));
        refreshData();

    }
    @OnClick(R.id.ll_daichengjia)
    public void onDaiChengJiaoClick() {
        llQuanBu.setIsDefaultSelect(false);
        llDaiChengJia.setIsDefaultSelect(true);
        llDaiZhiFu.setIsDefaultSelect(false);
        orderByCreateTime = "";
        // From "" or "0" the distance flag becomes "1", and from "1" it becomes "0", so the first
        // tap on this header always sends "1".
        orderByDistance = orderByDistance.equals("1") ? "0" : "1";
        orderByComment = "";
        llDaiChengJia.setSortIcon(FormatUtils.strToInt(orderByDistance));
        refreshData();

    }
    @OnClick(R.id.ll_daizhifu)
    public void onDaiZhiFuClick() {

        llQuanBu.setIsDefaultSelect(false);
        llDaiChengJia.setIsDefaultSelect(false);
        llDaiZhiFu.setIsDefaultSelect(true);
        orderByCreateTime = "";
        orderByDistance = "";
        orderByComment = orderByComment.equals("1") ? "0" : "1";
        // strToInt turns the flag into the 0 or 1 the header uses for its sort icon.
        llDaiZhiFu.setSortIcon(FormatUtils.strToInt(orderByComment));
        refreshData();
    }

    /************************************ 撤销订单事件逻辑 **********************************************************/
    @Override
    public void onDefaultRightClicked() {
        // Opens the cancel screen carrying this screen's tag, which the handler below requires on
        // the button event.
        startActivityWithData(V4_CancelOrderInfoActivity.class, new V4_CancelOrderinfoExtra(3, tag));
    }

    public void onEventMainThread(V4_CancelOrderInfoBtnEvent event) {
        // 不是当前页面发布的event，不处理
        if (!event.getTag().equals(tag)) return;
        checked = event.getCheck();
        // Fetches the order detail first because the cancel request needs the current order
        // version from it.
        new V3_OrderLogic(this, this).sendGetInnerOrderDetail(orderId, tag);
    }
    public void onEventMainThread(V3_GetInnerOrderDetailEvent event) {
        // 不是当前页面发布的event，不处理
        if (!event.getTag().equals(tag)) return;

        if (event.isSuccess()) {
            Inresponse = event.getResult();
            // Choices 1 and 2 end here with only the detail stored; any other choice sends the
            // cancel with the version just fetched.
            if (checked == 1 || checked == 2) {
                return;
            } else {
                V3_OrderinfoLogic v3_orderinfoLogic = new V3_OrderinfoLogic(this);
                v3_orderinfoLogic.sendCancelOrderinfo(orderId, checked + "", Inresponse.getResult().getVersion(), tag);
            }
        } else {
            // Falls back to a fixed message when the server gave none.
            if (event.getMsg() == null || event.getMsg().equals(""))
                Toaster.showShortToast("获取城内订单详情失败");
            else Toaster.showShortToast(event.getMsg());
        }
    }
    public void onEventMainThread(V3_CancelOrderinfoEvent event) {
        // 不是当前页面发布的event，不处理
        if (!event.getTag().equals(tag)) return;

        if (event.isSuccess()) {
            // A successful cancel closes this screen. E_ORDER_14 and E_ORDER_15 failures also
            // close it after the toast, and other failures keep it open.
            finish();
        } else {
            if (event.getMsg() == null || event.getMsg().equals(""))
                Toaster.showShortToast("撤销订单失败");
            else Toaster.showShortToast(event.getMsg());
            if (event.getErrcode() != null && event.getErrcode().equals(CConstants.ErrorCode.E_ORDER_14)) {
                finish();
            } else if (event.getErrcode() != null && event.getErrcode().equals(CConstants.ErrorCode.E_ORDER_15)) {
                finish();
            }
        }
    }
    /************************************ 抢单列表事件逻辑 **********************************************************/
    public void refreshData() {
        // Page 1 and an empty query time start a fresh listing; the sort flags are sent as they
        // stand.
        mPage = 1;
        QueryTime="";
        mLogic.requestGetOwnerRushOrderList(orderId, orderByCreateTime, orderByDistance, orderByComment, "" + mPage ,QueryTime);
    }

    public void loadMoreData() {
        // Asks for the next page with the query time saved from the last refresh, so the first
        // load-more after a refresh asks for page 2.
        mPage++;
        mLogic.requestGetOwnerRushOrderList(orderId, orderByCreateTime, orderByDistance, orderByComment, "" + mPage,QueryTime);
    }

    /**
     * Pull-to-refresh and scrolling to the end reach the same request methods that the sort
     * headers use.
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

    public void onEventMainThread(V3_RushOrderListEvent event) {
        if (event.isSuccess()) {
            // onLoadFinish之前一定要调用setRefreshing(false);
            mRlmHandler.setRefreshing(false);
            //被指派过司机过来
            isAssigned = event.getIsAssigned();
            //订单版本号
            orderVersion = event.getOrderVersion();
            if (event.getData() == null) {
                //当接口中result数据为null时，listview显示空
                mRlmHandler.onLoadFinish(false);
            } else if (event.getData().size() >= 0) {
                // Only a refresh response replaces the adapter data and updates QueryTime; later
                // pages are appended.
                if (event.isRefresh())
                {
                    QueryTime=event.getQueryTime();
                    mAdapter.update(event.getData());
                }
                else
                    mAdapter.appendData( event.getData());

                // Passes whether this page brought any rows.
                mRlmHandler.onLoadFinish(event.getData().size() > 0);
            }else{
                mRlmHandler.onLoadFinish(false);
            }

        } else {
            mRlmHandler.setRefreshing(false);
            // Only a failed load-more rolls the page back, so the next load-more asks for the same
            // page: if page 3 fails, mPage returns to 2 and the retry asks for 3 again.
            if (!event.isRefresh() && mPage > 1) mPage--;
            mRlmHandler.onLoadFailed();
            Toaster.showLongToast(event.getMsg());
        }
    }

    @Override
    public void onOneBtnClick(V3_RushOrderListItem Item) {
        if (Item != null) {
            // Passes the driver's phone, the item's order id and this screen's tag to the
            // call-confirm dialog.
            CommonUtils.showCallPhoneConfirmDialog222(this, null, Item.getDriverMobile(), Item.getOrderId(), tag, "1");
        }
    }

    @Override
    public void onTwoBtnClick(V3_RushOrderListItem Item) {
        if (Item != null) {
            // A final copy so that the dialog listeners can capture it.
            final V3_RushOrderListItem ItemV2 = Item;
            // An unparseable status becomes 0, which matches no branch, so the tap does nothing.
            int orderState = FormatUtils.strToInt(Item.getPreOrderStatus(), 0);
            // Statuses 1 and 3 accept this driver, asking first only when a driver was assigned
            // before. Status 2 cancels the pending deal after a confirmation.
            if (orderState == 1 || orderState == 3) {
                // 订单已指派过司机时，先确认是否更换司机
                if (isAssigned == 1) {
                    final AutoDialog dialog = new AutoDialog(this);
                    dialog.setContent("您的订单已指派过司机\n是否确认更换当前司机？");
                    dialog.setLeftText("取消");
                    dialog.setRightText("确定");
                    dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                        @Override
                        public void onLeftClick() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onRightClick() {
                            determineConclude(ItemV2);
                            dialog.dismiss();
                        }
                    });
                    dialog.toggleShow();
                } else {
                    determineConclude(ItemV2);
                }
            } else if (orderState == 2) {
                final AutoDialog dialog = new AutoDialog(this);
                dialog.setContent("是否取消当前交易？");
                dialog.setLeftText("取消");
                dialog.setRightText("确定");
                dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        cancelDeal(ItemV2);
                        dialog.dismiss();
                    }
                });
                dialog.toggleShow();
            }
        }
    }

    @Override
    public void onOrderInfoClick(V3_RushOrderListItem Item) {
        if (Item != null) {
            // Opens the truck detail for this bid's truck; the last text joins a label with the
            // current order id.
            startActivityWithData(V3_ShipperTruckDetailActivity.class, new V3_ShipperTruckDetailExtra(Item.getDriverTruckId(), "", "",
                    "", "", "", "距离货物," + orderId, true));
        }
    }

    @Override
    public void onCallLocationClick(V3_RushOrderListItem Item) {
        if (Item != null) {
            Class<V3_DriverLocationDetailActivity> c = V3_DriverLocationDetailActivity.class;
            String address = Item.getAddressDetail();
            String longitude = "";
            String latitude = "";
            String updateTime = "";
            String driverTruckId = Item.getDriverTruckId();
            String mobile = Item.getDriverMobile();
            String name = Item.getDriverName();
            // This local orderId hides the field, so the extra carries an empty order id, and
            // driverTruckId fills two slots.
            String orderId = "";
            String time = "";
            String orderFrom = "";
            String orderTo = "";
            String comcells = "";
            String truckSourceId = "";
            V3_DriverLocationDetailExtra mExtra = new V3_DriverLocationDetailExtra(address, longitude, latitude, updateTime,
                    driverTruckId, mobile, name, orderId, time, orderFrom, orderTo, comcells, truckSourceId, driverTruckId, true, false, Item.getPlateNo());
            startActivityWithData(c, mExtra);
        }

    }

    @Override
    public void onCallCommentClick(V3_RushOrderListItem Item) {
    }
    private void determineConclude(V3_RushOrderListItem Item) {
        // Sends the order version from the last list response with the bid's own id and version;
        // the last five arguments are empty.
        mLogic.requestDetermineConclude(orderId, orderVersion + "", Item.getPreOrderId(), Item.getPreOrderVersion(), "", "", "", "", "");
    }

    private void cancelDeal(V3_RushOrderListItem Item) {
        // Sends the same order and bid versions as determineConclude.
        mLogic.requestCancelDeal(orderId, orderVersion + "", Item.getPreOrderId(), Item.getPreOrderVersion());
    }

    public void onEventMainThread(V3_DetermineConcludeEvent event) {
        if (event == null) {
            return;
        }
        if (event.isSuccess()) {
            // 城内订单
            EventBus.getDefault().post(new V3_GoHomeOrderFragmentFromTruckSourceDetailEvent(true, "TRUCKSOURCE_"));
            finish();
        } else {
            Toaster.showLongToast(event.getMsg());
            if(StringUtils.isNotBlank(event.getMsgId())){
                if (event.getMsgId().equals("E_ORDER_8"))refreshData();//订单信息不一致，需要发抢单列表接口
                if(event.getMsgId().equals("E_ORDER_17")){   //订单已被指派给其他司机，交易生成失败
                    EventBus.getDefault().post(new V3_GoHomeOrderFragmentFromTruckSourceDetailEvent(true, "TRUCKSOURCE_"));
                    finish();
                }
            }
        }
    }

    /**
     * 取消交易返回后处理
     */
    public void onEventMainThread(V3_CancelDealEvent event) {
        if (event == null) {
            return;
        }
        if (event.isSuccess()) {
            // A successful cancel reloads page 1 with the current sort; a failure only shows the
            // message.
            refreshData();
        } else Toaster.showLongToast(event.getMsg());
    }

    @Override
    public void onReloadClicked() {
        // Requests page 1 again before the base class handles its own reload.
        refreshData();
        super.onReloadClicked();
    }
}
