/*
 * Shows the drivers' quotes for one order and lets the shipper sort them, page through them, call
 * or inspect a driver, choose a quote for payment, cancel a deal and cancel the whole order. The
 * order id arrives in an InfoExtra, and every list request goes through V3_MyOrderLogic with the
 * current sort flags and page number. Results come back as onEventMainThread callbacks and feed
 * the adapter through RefreshAndLoadMoreHandler. The sort, paging and order-level fields (version,
 * pay style, old fee, assignment flag) are shared by the click and event handlers, so a quote
 * action uses whatever the last successful list response stored.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.weldelio.common.config.CConstants;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.logic.V3_OrderinfoLogic;
import com.weldelio.common.model.event.V3_CancelOrderinfoEvent;
import com.weldelio.common.model.event.V3_GoHomeOrderFragmentFromTruckSourceDetailEvent;
import com.weldelio.common.model.event.V4_GetOrderInfoDetailEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.net.response.V4_GetOrderInfoDetailResponse;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.widget.LinearLayoutSortButton;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.adapter.V3_BiddingOrderListAdapter;
import com.weldelio.shipper.logic.V3_MyOrderLogic;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.model.V3_BiddingOrderListItem;
import com.weldelio.shipper.model.event.V3_BiddingOrderListEvent;
import com.weldelio.shipper.model.event.V3_CancelDealEvent;
import com.weldelio.shipper.model.event.V3_DetermineConcludeEvent;
import com.weldelio.shipper.model.event.V4_CancelOrderInfoBtnEvent;
import com.weldelio.shipper.model.extra.V3_MoneyExtra;
import com.weldelio.shipper.model.extra.V3_ShipperTruckDetailExtra;
import com.weldelio.shipper.model.extra.V4_CancelOrderinfoExtra;
import com.weldelio.shipper.ui.activity.dialog.V3_MoneyDialogActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class V3_BiddingOrderListActivity extends AutoTitleBarActivity implements V3_BiddingOrderListAdapter.OnBiddingOrderListItemBtnClickListener {

    @InjectView(R.id.lv_content)
    LoadMoreListView lvResult;

    @InjectView(R.id.srl_content)
    SwipeRefreshLayout mRefreshLayout;

    @InjectView(R.id.ll_quanbu)
    LinearLayoutSortButton llQuanBu;//按时间排序

    @InjectView(R.id.ll_daichengjia)
    LinearLayoutSortButton llDaiChengJia; //按报价排序

    @InjectView(R.id.ll_daizhifu)
    LinearLayoutSortButton llDaiZhiFu;// 按好评度排序

    /**
     * Sends the bidding-list and cancel-deal requests; it must exist before refreshData runs,
     * since every refresh and load-more goes through it.
     */
    private V3_MyOrderLogic mLogic;
    private RefreshAndLoadMoreHandler           mRlmHandler;
    private V3_BiddingOrderListAdapter mAdapter;
    /**
     * Order detail from the last successful V4_GetOrderInfoDetailEvent, passed whole to the
     * order-entry screen when cancel option 1 or 2 was chosen.
     */
    private V4_GetOrderInfoDetailResponse response;
    /**
     * The class name, used as the token on requests and events so this screen reacts only to
     * results it asked for; the cancel-order screen sends it back in V4_CancelOrderInfoBtnEvent.
     */
    private String tag = getClass().getName();

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT)
                .setTitle("报价列表")
                .setRightText("撤销订单")
                .setBackImg(R.drawable.icon_back);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_biddingorderlist;
    }

    private int mPage           = 1;                    //列表翻页时的页码
    private String QueryTime       = "";                 // 上一次查询所使用的时间
    private String orderId         = "";                   // 订单Id
    /**
     * Sort flags sent to the server. After any sort click exactly one flag is "1" or "0" and the
     * other two are empty; time starts at "1", so the first click on time flips it to "0".
     */
    private String orderByCreateTime = "1";
    private String orderByFee        = "";         //按照费用排序
    private String orderByComment    = "";     //按照好评度排序
    /**
     * The quote last acted on through onTwoBtnClick. jumpToMoneyDialogAct, jumpToDealProtocalAct,
     * cancelDeal and onActivityResult read its driver and pre-order fields, so it must be set
     * before any of them run.
     */
    private V3_BiddingOrderListItem itemV2;
    private int isAssigned           = 0;            //0/1 是否指派（指派下单）
    private int orderVersion         = 0;           //订单版本，向取消交易接口传该值
    private int payStyle             = 0;          //支付方式，决定跳转付款页面还是交易协议及费用分配
    /**
     * The order's fee from the last list response, shown as the previous quote in the
     * reassign-driver dialog.
     */
    private String oldFee            = "0";
    @Override
    protected void initData() {
        super.initData();
        setShowContent(false);
        mLogic = new V3_MyOrderLogic(this);
        mAdapter = new V3_BiddingOrderListAdapter(this, R.layout.v4_listitem_baojia, this);
        InfoExtra extra = (InfoExtra)getIntentExtra(InfoExtra.getExtraName());
        if (extra!=null&&extra.getInfo()!=null){
            orderId = extra.getInfo()[0];
        }

    }

    @Override
    protected void initViews() {
        super.initViews();
        // Time sort starts out selected, which matches orderByCreateTime's initial "1"; the other
        // two buttons show the neutral sort icon.
        llQuanBu.setTextViewText("时间");
        llQuanBu.setIsDefaultSelect(true);
        llDaiChengJia.setTextViewText("报价");
        llDaiZhiFu.setTextViewText("好评度");
        llDaiChengJia.setImageViewSortSrc(R.drawable.v3_sort_defaut);
        llDaiZhiFu.setImageViewSortSrc(R.drawable.v3_sort_defaut);

        // The handler drives the swipe-refresh spinner and the list's load-more, and it routes
        // pull-to-refresh and scroll-to-end through mOnRefreshAndLoadMoreListener to refreshData
        // and loadMoreData.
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
        // Coming back to this screen reloads page one with the current sort order.
        refreshData();
    }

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

    /**按时间排序*/
    @OnClick(R.id.ll_quanbu)
    public void onAllClick(){
        llQuanBu.setIsDefaultSelect(true);
        llDaiChengJia.setIsDefaultSelect(false);
        llDaiZhiFu.setIsDefaultSelect(false);
        // Each sort handler toggles its own flag between "1" and "0". An empty flag is not "1", so
        // switching from another sort always starts at "1". It then clears the other two flags,
        // resets their icons and reloads page one. Example: time is "1"; clicking time gives "0",
        // then clicking quote gives fee "1" and time "".
        orderByCreateTime = orderByCreateTime.equals("1") ? "0":"1";
        orderByFee = "";
        orderByComment = "";
        // The icon follows the new flag value read as an int, 0 or 1.
        llQuanBu.setSortIcon(FormatUtils.strToInt(orderByCreateTime));
        llDaiChengJia.setImageViewSortSrc(R.drawable.v3_sort_defaut);
        llDaiZhiFu.setImageViewSortSrc(R.drawable.v3_sort_defaut);
        refreshData();
    }

    /**按报价排序*/
    @OnClick(R.id.ll_daichengjia)
    public void onDaiChengJiaoClick(){
        llQuanBu.setIsDefaultSelect(false);
        llDaiChengJia.setIsDefaultSelect(true);
        llDaiZhiFu.setIsDefaultSelect(false);
        orderByCreateTime = "";
        // Same toggle as the time sort; an empty fee flag becomes "1".
        orderByFee = orderByFee.equals("1") ? "0":"1";
        orderByComment = "";
        llDaiChengJia.setSortIcon(FormatUtils.strToInt(orderByFee));
        llQuanBu.setImageViewSortSrc(R.drawable.v3_sort_defaut);
        llDaiZhiFu.setImageViewSortSrc(R.drawable.v3_sort_defaut);
        refreshData();
    }

    /**按好评度排序*/
    @OnClick(R.id.ll_daizhifu)
    public void onDaiZhiFuClick(){
        llQuanBu.setIsDefaultSelect(false);
        llDaiChengJia.setIsDefaultSelect(false);
        llDaiZhiFu.setIsDefaultSelect(true);
        orderByCreateTime = "";
        orderByFee = "";
        // Same toggle as the other sorts, applied to the rating flag.
        orderByComment = orderByComment.equals("1") ? "0":"1";
        llDaiZhiFu.setSortIcon(FormatUtils.strToInt(orderByComment));
        llQuanBu.setImageViewSortSrc(R.drawable.v3_sort_defaut);
        llDaiChengJia.setImageViewSortSrc(R.drawable.v3_sort_defaut);
        refreshData();
    }

    @Override
    public void onDefaultRightClicked() {
        // Opens the cancel-order screen with 3 and this screen's tag; the shipper's choice comes
        // back as V4_CancelOrderInfoBtnEvent.
        startActivityWithData(V4_CancelOrderInfoActivity.class, new V4_CancelOrderinfoExtra(3,tag));
    }

    private int checked;
    /**
     * Stores the chosen cancel option and then fetches the order detail. The cancel request needs
     * the order's current version, and options 1 and 2 need the full detail.
     */
    public void onEventMainThread(V4_CancelOrderInfoBtnEvent event) {
        if (event.getTag().equals(tag)) {
            checked = event.getCheck();
            V3_OrderLogic mLogic = new V3_OrderLogic(this,this);
            mLogic.requestGetOrderInfoDetail(orderId,tag);
        }
    }

    public void onEventMainThread(V4_GetOrderInfoDetailEvent event) {
        // The token check ignores detail responses that other screens requested.
        if (event != null && event.getTokenObj().equals(tag)) {
            if (event.isSuccess()) {
                response = event.getResult();
                if (event.getResult()!=null) {
                    // 选项1、2进入订单编辑页面，其余选项直接撤销订单
                    if (checked == 1 || checked == 2) {
                        startActivity(new Intent(this, V4_OrderEntryActivity.class)
                                .putExtra("V4_GetOrderInfoDetailResponse",response));
                        this.overridePendingTransition(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_left);
                        // Finishing here removes the quote list, so going back from the
                        // order-entry screen does not return to it.
                        this.finish();
                    } else {

                        V3_OrderinfoLogic mLogic = new V3_OrderinfoLogic(this);
                        // The option number is sent as a string, together with the version taken
                        // from the fetched detail.
                        mLogic.sendCancelOrderinfo(orderId,checked+"",event.getResult().getResult().getVersion(),tag);

                    }
                }
            } else {
                // Uses a fixed message when the server message is null or empty.
                if (event.getMsg() != null && !event.getMsg().equals("")) {
                    Toaster.showShortToast(event.getMsg());
                } else {
                    Toaster.showShortToast("获取订单详情失败");
                }
            }
        }
    }

    /**
     * On success the screen closes. On failure it shows the message and still closes for error
     * codes E_ORDER_14 and E_ORDER_15; for any other code it stays open.
     */
    public void onEventMainThread(V3_CancelOrderinfoEvent event) {
        if (event.getTag().equals(tag)) {
            if (event.isSuccess()) {
                finish();
            } else {
                if (event.getMsg() != null && !event.getMsg().equals("")) {
                    Toaster.showShortToast(event.getMsg());
                } else {
                    Toaster.showShortToast("撤销订单失败");
                }
                if (event.getErrcode() != null && event.getErrcode().equals(CConstants.ErrorCode.E_ORDER_14)) {
                    finish();
                }else if (event.getErrcode() != null && event.getErrcode().equals(CConstants.ErrorCode.E_ORDER_15)) {
                    finish();
                }
            }
        }
    }

    public void refreshData(){
        // Resets to page 1 and clears QueryTime. The next successful refresh response sets
        // QueryTime again, and later load-more requests reuse it.
        mPage = 1;
        QueryTime = "";
        mLogic.requestGetOwnerBiddingOrderList(orderId,
                orderByCreateTime, orderByFee, orderByComment, "" + mPage,
                QueryTime);
    }

    public void loadMoreData(){
        // Moves to the next page before requesting it; a failed load-more response steps the page
        // back, so the same page is asked for again next time.
        mPage = mPage+1;
        mLogic.requestGetOwnerBiddingOrderList(orderId,
                orderByCreateTime, orderByFee, orderByComment, "" + mPage,
                QueryTime);
    }

    /**
     * Handles first-page and later-page results, told apart by event.isRefresh(). On success it
     * first stores the order-level fields that the quote buttons use. An empty refresh clears the
     * list and passes true to onLoadFinish, while an empty later page passes false. A non-empty
     * page replaces or appends and passes true. Example: page 2 comes back empty, so
     * onLoadFinish(false) runs and mPage stays 2.
     */
    public void onEventMainThread(V3_BiddingOrderListEvent event) {
        List<V3_BiddingOrderListItem> mDatas = new ArrayList<V3_BiddingOrderListItem>();
        if (event.isSuccess()) {
            mRlmHandler.setRefreshing(false);
            orderId = event.getResponse().getOrderId();
            isAssigned = event.getIsAssigned();
            orderVersion = event.getOrderVersion();
            payStyle = event.getPayStyle();
            oldFee = event.getFee();
            mDatas = event.getData();
            if (ListUtils.isEmpty(mDatas)) {
                if (event.isRefresh()) {
                    // QueryTime is taken only from refresh responses, so every later page reuses
                    // the time of its first page.
                    QueryTime = event.getQueryTime();
                    mDatas.clear();
                    mAdapter.rawUpdate(mDatas);
                    mRlmHandler.onLoadFinish(true);
                } else {
                    mRlmHandler.onLoadFinish(false);
                }
            } else {
                if (event.getData().size() >= 0) {
                    if (event.isRefresh()) {
                        QueryTime = event.getQueryTime();
                        mAdapter.update(event.getData());
                    } else {
                        mAdapter.appendData(event.getData());
                    }
                    mRlmHandler.onLoadFinish(true);
                } else {
                    mRlmHandler.onLoadFinish(false);
                }
            }
        } else {
            // Only a failed load-more steps the page back; a failed refresh leaves the page at 1.
            if (!event.isRefresh() && mPage > 1) {
                mPage = mPage - 1;
            }
            mRlmHandler.setRefreshing(false);
            mRlmHandler.onLoadFailed();
            Toaster.showLongToast(event.getMsg());
        }
    }

    /**
     * 拨打电话
     *
     */
    @Override
    public void onOneBtnClick(V3_BiddingOrderListItem Item) {
        if(Item != null){
            // Passes the driver's mobile, the order id and this class name to the shared
            // call-confirmation dialog; a null item does nothing.
            CommonUtils.showCallPhoneConfirmDialog222(this, null, Item.getDriverMobile(), orderId,getClass().getName(),"1");
        }
    }

    /**
     * 指派支付等
     */
    @Override
    public void onTwoBtnClick(V3_BiddingOrderListItem item) {
        if (item != null) {
            itemV2 = item;
            Logger.i("oye", itemV2.toString());
            // The action depends on the quote's preOrderStatus, parsed with 0 as the fallback. A
            // status of 1 or 3 goes on to payment, 2 offers to cancel the deal, and any other
            // value does nothing.
            int preOrderStatus = FormatUtils.strToInt(item.getPreOrderStatus(),0);
            String fee = item.getFee();
            Logger.i("oye", "preOrderStatus === " + preOrderStatus);
            Logger.i("oye", "isAssigned === " + isAssigned);
            Logger.i("oye", "payStyle === " + payStyle);
            if (preOrderStatus == 1 || preOrderStatus == 3) {
                // When a driver is already assigned, the shipper must first confirm replacing the
                // old quote with this one; otherwise the screen goes straight to payment.
                if (isAssigned == 1) {
                    final AutoDialog dialog = new AutoDialog(this);
                    dialog.setContent("您的订单已指派过司机\n运费报价" + oldFee + "元" + "\n是否确认更换为当前司机？\n运费报价" + fee
                            + "元");
                    dialog.setLeftText("取消");
                    dialog.setRightText("确定");
                    dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {

                        @Override
                        public void onLeftClick() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onRightClick() {
                            // Pay style 1 opens the amount dialog and keeps this screen open for
                            // its result. Any other style goes to the deal agreement and closes
                            // this screen.
                            if (payStyle == 1) {
                                jumpToMoneyDialogAct();
                                dialog.dismiss();
                            } else {
                                jumpToDealProtocalAct();
                                dialog.dismiss();
                                finish();
                            }
                        }

                    });
                    dialog.toggleShow();
                } else {
                    if (payStyle == 1) {
                        jumpToMoneyDialogAct();
                    } else {
                        jumpToDealProtocalAct();
                        finish();
                    }
                }
            } else if (preOrderStatus == 2) {
                final AutoDialog dialog = new AutoDialog(this);
                dialog.setContent("当前司机运费报价" + fee + "元。\n是否取消交易？");
                dialog.setLeftText("取消");
                dialog.setRightText("确定");
                dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {

                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        // itemV2 was set to this item before the dialog was built.
                        cancelDeal(itemV2);
                        dialog.dismiss();
                    }

                });
                dialog.toggleShow();
            }

        }
    }

    private void jumpToMoneyDialogAct() {
        // Starts the dialog with request code 0 and the chosen fee; onActivityResult goes on only
        // when the dialog returns RESULT_OK.
        Intent intent = new Intent(mActivity, V3_MoneyDialogActivity.class);
        intent.putExtra("totalMoney", itemV2.getFee());
        intent.putExtra("tag", tag);
        intent.putExtra("isNeedRequestServer", false);
        startActivityForResult(intent, 0);
    }

    private void jumpToDealProtocalAct() {
        Intent intent = new Intent();
        intent.setClass(this, V3_DealProtocalActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("preOrderId", itemV2.getPreOrderId());
        intent.putExtra("preOrderVersion", itemV2.getPreOrderVersion());
        intent.putExtra("driverName", itemV2.getDriverName());
        intent.putExtra("driverMobile", itemV2.getDriverMobile());
        intent.putExtra("plateNo", itemV2.getPlateNo());
        intent.putExtra("truckTypeId", itemV2.getTruckTypeId());
        intent.putExtra("truckLengthId", itemV2.getTruckLengthId());
        intent.putExtra("priceAll", itemV2.getFee()+"");
        intent.putExtra("driverUserId", itemV2.getDriverId());

        // Puts the full fee into one of three payment slots by pay style: 2 goes to backFee, 3 to
        // deliveryFee, and any other value to aheadFee. Example: fee "800" with payStyle 3 sends
        // aheadFee "0", deliveryFee "800" and backFee "0".
        if (payStyle == 2) {
            intent.putExtra("aheadFee", "0");
            intent.putExtra("deliveryFee", "0");
            intent.putExtra("backFee", itemV2.getFee());
        } else if (payStyle == 3) {
            intent.putExtra("aheadFee", "0");
            intent.putExtra("deliveryFee", itemV2.getFee());
            intent.putExtra("backFee", "0");
        } else {
            intent.putExtra("aheadFee", itemV2.getFee());
            intent.putExtra("deliveryFee", "0");
            intent.putExtra("backFee", "0");
        }
        intent.putExtra("JUMP_FROM", V3_DealProtocalActivity.JUMP_FROM_BIDDING_LIST_RECEIPT);
        startActivity(intent);
    }


    /**
     * 信息
     *
     */
    @Override
    public void onOrderInfoClick(V3_BiddingOrderListItem Item) {
        if (Item!=null) {
            // Opens the truck detail for this quote's truck id, with the order id added after a
            // fixed prefix in the seventh argument.
            startActivityWithData(V3_ShipperTruckDetailActivity.class,
                    new V3_ShipperTruckDetailExtra(Item.getDriverTruckId(), "", "", "", "", "",
                            "距离货物," + orderId, true));
        }
    }

    /**
     * 增信点评
     *
     */
    @Override
    public void onCallCommentClick(V3_BiddingOrderListItem Item) {

    }

    /**
     * 查看信用查询结果
     */
    @Override
    public void onCreditQuery(V3_BiddingOrderListItem Item) {
        if(Item!=null){
            // Opens the credit-query result for the quoting driver's user id.
            Intent avatar = new Intent(mActivity, V4_CreditQueryResultActivity.class);
            avatar.putExtra("queryUserId", Item.getDriverId());
            avatar.putExtra("isclikIcon",true);
            startActivity(avatar);
        }
    }

    private void cancelDeal(V3_BiddingOrderListItem Item) {
        // Cancels the deal with the order version from the last list response and the quote's own
        // pre-order id and version.
        mLogic.requestCancelDeal(orderId,
                "" + orderVersion,
                Item.getPreOrderId(),
                Item.getPreOrderVersion()
        );

    }

    public void onEventMainThread(V3_DetermineConcludeEvent event) {
        // On success the screen closes. On failure, only message id E_ORDER_17 posts a
        // V3_GoHomeOrderFragmentFromTruckSourceDetailEvent and closes the screen; any other
        // failure leaves it open.
        if (event != null) {
            if (event.isSuccess()) {
                finish();
            } else {
                if (StringUtils.isNotBlank(event.getMsgId()) && event.getMsgId().equals("E_ORDER_17")) {
                    EventBus.getDefault().post(new V3_GoHomeOrderFragmentFromTruckSourceDetailEvent(true, "TRUCKSOURCE_"));
                    finish();
                }
            }
        }
    }

    public void onEventMainThread(V3_CancelDealEvent event) {
        if (event != null) {
            // A cancelled deal goes back to the main screen. A failure shows the message and
            // reloads page one, so the list matches the server's current state.
            if (event.isSuccess()) {
                quickStartActivity(V3_MainActivity.class);
            } else {
                Toaster.showLongToast(event.getMsg());
                refreshData();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK continues. The split amounts and managed flags from V3_MoneyExtra, plus
        // the driver and pre-order fields of the stored itemV2, go to the deal agreement, and then
        // this screen closes. Any other result only logs the code.
        if (resultCode == RESULT_OK) {
            V3_MoneyExtra mExtra;
            Logger.i("oye", "修改支付方式页面结束  跳转交易协议页面");
            mExtra = (V3_MoneyExtra) data.getSerializableExtra("extra");
            Intent intent = new Intent();
            intent.setClass(this, V3_DealProtocalActivity.class);
            intent.putExtra("orderId", orderId);
            Logger.i("oye", "order == == " + orderId);
            intent.putExtra("priceAll", mExtra.getTotalMoney()+"");
            intent.putExtra("aheadFee", mExtra.getTFMoney()+"");
            intent.putExtra("deliveryFee", mExtra.getDFMoney()+"");
            intent.putExtra("backFee", mExtra.getHDFMoney()+"");
            intent.putExtra("isAheadFeeManaged", mExtra.getIsTF()+"");
            intent.putExtra("isDeliveryFeeManaged", mExtra.getIsDF()+"");
            intent.putExtra("preOrderId", itemV2.getPreOrderId());
            intent.putExtra("preOrderVersion", itemV2.getPreOrderVersion());
            intent.putExtra("driverName", itemV2.getDriverName());
            intent.putExtra("driverMobile", itemV2.getDriverMobile());
            intent.putExtra("plateNo", itemV2.getPlateNo());
            intent.putExtra("truckTypeId", itemV2.getTruckTypeId());
            intent.putExtra("truckLengthId", itemV2.getTruckLengthId());
            intent.putExtra("driverUserId", itemV2.getDriverId());

            intent.putExtra("JUMP_FROM", V3_DealProtocalActivity.JUMP_FROM_BIDDING_LIST_DEFAULT);

            startActivity(intent);
            Logger.i("oye", "getDFMoney" + mExtra.getDFMoney());
            Logger.i("oye", "getHDFMoney" + mExtra.getHDFMoney());
            Logger.i("oye", "getTFMoney" + mExtra.getTFMoney());
            Logger.i("oye", "getIsDF" + mExtra.getIsDF());
            Logger.i("oye", "getIsTF" + mExtra.getIsTF());
            finish();
        } else {
            Logger.i("TTT", "没对" + resultCode);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent before initData so that initData reads the new order id. initData
        // recreates the adapter, so it must be attached to the list again before the reload.
        setIntent(intent);
        initData();
        lvResult.setAdapter(mAdapter);
        refreshData();
    }

    @Override
    public void onReloadClicked() {
        // The reload request is sent before the base class handles the reload click.
        refreshData();
        super.onReloadClicked();
    }
}
