/*
 * Shows a paged list of the shipper's past orders, filtered by four tab buttons, with
 * pull-to-refresh and load-more. A tab click or a pull down resets the page to 1 and asks
 * V3_MyOrderLogic for the list, while load-more asks for the next page. Results come back as a
 * MyOrderListEvent through the event bus, and onEventMainThread either replaces or appends the
 * adapter data. The fields mPage, status and QueryTime hold the request state shared by these
 * paths. A tap on a list item opens one of six detail activities, picked by the order's status and
 * its inner flag.
 */
package com.weldelio.shipper.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.InjectView;
import butterknife.OnClick;

import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.ui.fragment.base.BaseFragment;
import com.weldelio.common.ui.widget.LinearLayoutButton;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.adapter.V3_MyOrderListAdapter;
import com.weldelio.shipper.logic.V3_MyOrderLogic;
import com.weldelio.shipper.model.MyOrderListItem;
import com.weldelio.shipper.model.event.MyOrderListEvent;
import com.weldelio.shipper.ui.activity.V3_OrderInfo_ChengYunZhong_CJ_Activity;
import com.weldelio.shipper.ui.activity.V3_OrderInfo_DaiChengJiao_CJ_Activity;
import com.weldelio.shipper.ui.activity.V3_OrderInfo_DaiChengJiao_CN_Activity;
import com.weldelio.shipper.ui.activity.V3_OrderInfo_DaiZhiFu_CJ_Activity;
import com.weldelio.shipper.ui.activity.V3_OrderInfo_DaiZhiFu_CN_Activity;
import com.weldelio.shipper.ui.activity.v3_OrderInfo_ChengYunZhong_CN_Activity;

/**
 * 历史货源页面Fragment
 */
public class V3_HistoryOrderFragment extends BaseFragment implements V3_MyOrderListAdapter.OnMyOrderListItemBtnClickListener{

    @InjectView(R.id.srl_content)
    SwipeRefreshLayout mRefreshLayout;
    @InjectView(R.id.lv_content)
    LoadMoreListView lvResult;
    @InjectView(R.id.ll_quanbu)
    LinearLayoutButton llQuanBu;
    @InjectView(R.id.ll_daichengjia)
    LinearLayoutButton llDaiChengJia;
    @InjectView(R.id.ll_daizhifu)
    LinearLayoutButton llDaiZhiFu;
    @InjectView(R.id.ll_chengyuzhong)
    LinearLayoutButton llChengYuZhong;

    // Adapter
    private V3_MyOrderListAdapter mAdapter;
    // Model
    private V3_MyOrderLogic mLogic;
    // 下拉刷新加载更多Handler
    private RefreshAndLoadMoreHandler mRlmHandler;
    // Data
    private int mPage = 1;
    /**
     * Empty until the first successful refresh stores the query time from the response. From then
     * on every request, refresh or load-more, sends that value back.
     */
    private String QueryTime = "";
    /**
     * The filter sent with each request: "" for the all tab, then "1", "2" and "3" for the other
     * three tabs, set by their click handlers.
     */
    private String status = "";

    /**
     * 提供该Fragment的LayoutId
     *
     * @return ResId
     */
    @Override
    public int getLayoutResId() {
        return R.layout.v3_fragment_my_orders;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is set before calling super.onCreate, so it is already in place when the base
        // class's onCreate runs.
        setAllowEventBus(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Creates the logic object and the adapter. The adapter gets this fragment as its
        // item-button listener, so item taps come back to onOrderInfoClick and the
        // onTwoBtn/onThreeBtn methods.
        super.initData();
        // Model
        mLogic = new V3_MyOrderLogic(mActivity);
        // Adapter
        mAdapter = new V3_MyOrderListAdapter(mActivity, R.layout.v3_orderlistitem,this);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // These labels are what the user sees. They do not match the field and handler names, for
        // example llDaiZhiFu shows the reviewed label and sends status "2".
        llQuanBu.setTextViewText("全部");
        llQuanBu.setIsDefaultSelect(true);
        llDaiChengJia.setTextViewText("待评价");
        llDaiZhiFu.setTextViewText("已评价");
        llChengYuZhong.setTextViewText("已失效");

        // 下拉刷新加载更多Handler
        mRlmHandler = new RefreshAndLoadMoreHandler(mRefreshLayout, lvResult);
        // Pull-to-refresh goes to refreshData and reaching the list end goes to loadMoreData,
        // through the listener field at the bottom of this class.
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);
        lvResult.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Each tab handler selects its own button, clears the other three, sets its status code and
     * reloads from page 1. For example, tapping the third-status tab sets status "3" and requests
     * page "1".
     */
    @OnClick(R.id.ll_quanbu)
    public void onAllClick(){
        llQuanBu.setIsDefaultSelect(true);
        llDaiChengJia.setIsDefaultSelect(false);
        llDaiZhiFu.setIsDefaultSelect(false);
        llChengYuZhong.setIsDefaultSelect(false);
        status = "";
        refreshData();
    }

    @OnClick(R.id.ll_daichengjia)
    public void onDaiChengJiaoClick(){
        llQuanBu.setIsDefaultSelect(false);
        llDaiChengJia.setIsDefaultSelect(true);
        llDaiZhiFu.setIsDefaultSelect(false);
        llChengYuZhong.setIsDefaultSelect(false);
        status = "1";
        refreshData();
    }

    @OnClick(R.id.ll_daizhifu)
    public void onDaiZhiFuClick(){
        llQuanBu.setIsDefaultSelect(false);
        llDaiChengJia.setIsDefaultSelect(false);
        llDaiZhiFu.setIsDefaultSelect(true);
        llChengYuZhong.setIsDefaultSelect(false);
        status = "2";
        refreshData();
    }

    @OnClick(R.id.ll_chengyuzhong)
    public void onChengYunZhongClick(){
        llQuanBu.setIsDefaultSelect(false);
        llDaiChengJia.setIsDefaultSelect(false);
        llDaiZhiFu.setIsDefaultSelect(false);
        llChengYuZhong.setIsDefaultSelect(true);
        status = "3";
        refreshData();
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // The first load of the list, using the all filter and an empty QueryTime.
        refreshData();
    }

    /**
     * Only the page is reset. QueryTime keeps whatever the last successful refresh stored.
     */
    public void refreshData() {
        mPage = 1;
        mLogic.requestGetMyOrderList(status, mPage + "", QueryTime);
    }

    public void loadMoreData() {
        // The page is incremented before the request, so the first load-more after a refresh sends
        // "2". A failed load rolls the counter back so the same page is requested again.
        mPage++;
        mLogic.requestGetMyOrderList(status, mPage + "", QueryTime);
    }

    /**
     * 请求我的货源列表返回
     */
    public void onEventMainThread(MyOrderListEvent e) {
        // On success the spinner stops, and a null list ends loading with no more pages. A refresh
        // replaces the adapter data and stores the new query time, while load-more appends.
        // onLoadFinish(size > 0) allows further loading only when items came back, so an empty
        // page of 0 items stops it.
        if (e.isSuccess()) {
            mRlmHandler.setRefreshing(false);
            if (e.getData() == null) {
                mRlmHandler.onLoadFinish(false);
            } else if (e.getData().size() >= 0) {
                if (e.isRefresh()) {
                    QueryTime = e.getQueryTime();
                    mAdapter.update(e.getData());
                } else {
                    mAdapter.appendData(e.getData());
                }
                mRlmHandler.onLoadFinish(e.getData().size() > 0);
            } else {
                mRlmHandler.onLoadFinish(false);
            }

        } else {
            mRlmHandler.setRefreshing(false);
            mRlmHandler.onLoadFailed();
            // Only a failed load-more is rolled back. For example, if page 3 fails, mPage goes
            // back to 2 and the next load-more sends "3" again. A failed refresh leaves mPage at
            // 1.
            if (!e.isRefresh() && mPage > 1) {
                mPage--;
            }
            Toaster.showLongToast(e.getMsg());
        }
    }

    @Override
    public void onOrderInfoClick(MyOrderListItem data) {
        if(data != null){
            // strToInt falls back to 0, so a missing or non-numeric status ends in the default
            // toast. An isInner of "1" picks the CN activity, and any other value, including one
            // that cannot be parsed, picks the CJ activity. For example, status "5" with isInner
            // "1" opens V3_OrderInfo_DaiZhiFu_CN_Activity.
            int orderState = FormatUtils.strToInt(data.getStatus(),0);
            int isInner = FormatUtils.strToInt(data.getIsInner(),0);
            switch (orderState){
                case 1:
                case 2:
                case 3:
                    if(isInner == 1){
                        quickStartActivity(V3_OrderInfo_DaiChengJiao_CN_Activity.class);
                    }else{
                        quickStartActivity(V3_OrderInfo_DaiChengJiao_CJ_Activity.class);
                    }
                    break;
                case 4:
                case 5:
                    if(isInner == 1){
                        quickStartActivity(V3_OrderInfo_DaiZhiFu_CN_Activity.class);
                    }else{
                        quickStartActivity(V3_OrderInfo_DaiZhiFu_CJ_Activity.class);
                    }
                    break;
                case 6:
                case 7:
                    if(isInner == 1){
                        quickStartActivity(v3_OrderInfo_ChengYunZhong_CN_Activity.class);
                    }else{
                        quickStartActivity(V3_OrderInfo_ChengYunZhong_CJ_Activity.class);
                    }
                    break;
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                    // 这些状态不打开详情页
                    break;
                default:
                    // Also reached for 0, which is what an unparsable status turns into, so the
                    // toast shows the number that was actually used.
                    Toaster.showLongToast("订单状态异常！" + orderState);
                    break;
            }
        }
    }

    @Override
    public void onTwoBtn1Click(MyOrderListItem data) {
        if(data != null){
            int orderState = FormatUtils.strToInt(data.getStatus(),0);
            int isAssigned = FormatUtils.strToInt(data.getIsAssigned(),0);
            int isInner = FormatUtils.strToInt(data.getIsInner(),0);
        }
    }

    @Override
    public void onTwoBtn2Click(MyOrderListItem data) {
        if(data != null){
            int orderState = FormatUtils.strToInt(data.getStatus(),0);
            int isAssigned = FormatUtils.strToInt(data.getIsAssigned(),0);
            int isInner = FormatUtils.strToInt(data.getIsInner(),0);
        }
    }

    @Override
    public void onThreeBtn1Click(MyOrderListItem data) {
        if(data != null){
            int orderState = FormatUtils.strToInt(data.getStatus(),0);
            int isAssigned = FormatUtils.strToInt(data.getIsAssigned(),0);
            int isInner = FormatUtils.strToInt(data.getIsInner(),0);
        }
    }

    @Override
    public void onThreeBtn2Click(MyOrderListItem data) {
        if(data != null){
            int orderState = FormatUtils.strToInt(data.getStatus(),0);
            int isAssigned = FormatUtils.strToInt(data.getIsAssigned(),0);
            int isInner = FormatUtils.strToInt(data.getIsInner(),0);
        }
    }

    @Override
    public void onThreeBtn3Click(MyOrderListItem data) {
        if(data != null){
            int orderState = FormatUtils.strToInt(data.getStatus(),0);
            int isAssigned = FormatUtils.strToInt(data.getIsAssigned(),0);
            int isInner = FormatUtils.strToInt(data.getIsInner(),0);
        }
    }

    /**
     * SwipeRefreshLayout 下拉刷新、加载更多 监听方法
     */
    private RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener mOnRefreshAndLoadMoreListener = new RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener() {
        // The field is set when the fragment is built, so it is already non-null when initViews
        // registers it with the handler.
        @Override
        public void onRefresh() {
            refreshData();
        }

        @Override
        public void onLoadMore() {
            loadMoreData();
        }
    };
}
