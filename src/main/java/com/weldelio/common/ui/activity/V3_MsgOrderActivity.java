/*
 * Shows the paged list of order messages and opens an order's detail screen when a row is tapped.
 * initData looks up the views and builds the adapter, and initViews wires them to a
 * RefreshAndLoadMoreHandler whose refresh and load-more callbacks call refreshData and
 * loadMoreData. Both ask V3_MsgCenterLogic for one page, and the answer comes back as a
 * V3_MsgOrderEvent in onEventMainThread, which replaces or appends rows, switches between the list
 * and the empty view, and marks messages read. mPage and QueryTime are shared between the request
 * methods and the result handler. initRequests starts the first refresh.
 */
package com.weldelio.common.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.weldelio.common.R;
import com.weldelio.common.adapter.V3_MsgOrderAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.logic.V3_MsgCenterLogic;
import com.weldelio.common.model.event.V3_MsgOrderEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.ComponentUtils;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

/**
 * 订单类消息界面
 */
public class V3_MsgOrderActivity extends CommonTitleBarActivity implements View.OnClickListener {


    private V3_MsgCenterLogic mLogic;
    private SwipeRefreshLayout mRefreshLayout;
    private RefreshAndLoadMoreHandler mRlmHandler;
    private LoadMoreListView lvResult;//浮动表格列表
    private V3_MsgOrderAdapter mAdapter;
    private LinearLayout ll_noorder;

    /**
     * One-based page counter. It is reset to 1 on refresh and raised before each load-more
     * request, and the result handler reads it to tell a first page from a later one.
     */
    private int mPage = 1;


    /**
     * Holds the runtime class name and is passed to getMsgSetRead with each read-marking request.
     */
    private String tag = getClass().getName();

    /**
     * Empty on a refresh request, then set from the refresh result, so later pages are requested
     * with the query time returned for page 1.
     */
    private String QueryTime = "";

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        // 蓝色主题：司机端
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_msg_order;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar()
                .setTitle("订单消息")
                .setMode(TitleBar.Mode.BACK_TITLE)
                .setBackImg(R.drawable.icon_back);
    }

    /**
     * initViews uses the list, the swipe layout and the adapter assigned here, so these lookups
     * must run before it.
     */
    @Override
    protected void initData() {
        // 预先隐藏根布局
        setShowContent(false);
        mLogic = new V3_MsgCenterLogic(this);


        lvResult = (LoadMoreListView) findViewById(R.id.lv_content);
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_content);
        ll_noorder = (LinearLayout) findViewById(R.id.ll_noorder);

        mAdapter = new V3_MsgOrderAdapter(mActivity, R.layout.v3_listitem_message_order);
    }

    /**
     * Wraps the order id in an InfoExtra and resolves the shipper order info screen by class name
     * at runtime. If that class is not in the running app, the stack trace is printed and no
     * screen opens.
     */
    private void gotoShipperOrderDetail220(String orderid){
        InfoExtra mExtra = new InfoExtra(orderid);
        Class<?> clazz3 = null;
        try {
            clazz3 = Class.forName("com.weldelio.shipper.ui.activity.V4_OrderInfoActivity");
            startActivityWithData(clazz3, mExtra);
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        // The handler drives both the swipe layout and the list, and reports user gestures through
        // mOnRefreshAndLoadMoreListener.
        mRlmHandler = new RefreshAndLoadMoreHandler(mRefreshLayout, lvResult);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);

        lvResult.setAdapter(mAdapter);

        lvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Taps whose position is past the adapter's last item are ignored, so getItem is
                // only called with a valid index.
                if (position <= mAdapter.getCount() - 1) {
                    String businesstype = mAdapter.getItem(position).getBusinessType();
                    String orderid = mAdapter.getItem(position).getOrderId();
                    // A missing or non-numeric status falls back to 0, which sends type "3"
                    // messages to the second screen below.
                    int orderState = FormatUtils.strToInt(mAdapter.getItem(position).getOrderStatus(), 0);

                    // Without a business type or an order id there is nothing to open, so the tap
                    // does nothing.
                    if (StringUtils.isBlank(businesstype) || StringUtils.isBlank(orderid)) {
                        return;
                    }

                    // Chooses the target from the business type string. Types "4", "5", "16" and
                    // any value not listed open nothing.
                    switch (businesstype) {
                        case "1"://发布超价货源（提醒货主）给货主
                            gotoShipperOrderDetail220(orderid);
                            break;
                        case "2"://平台全权代发给货主
                            gotoShipperOrderDetail220(orderid);
                            break;
                        case "3"://接单抢单
                            InfoExtra mExtra3 = new InfoExtra(orderid);

                            try {
                                Class<?> clazz3;
                                // Status 1 opens the first class; any other status opens the
                                // second. For example, status "1" gives the first screen, while
                                // "3" or an unparseable value (0) gives the second.
                                if (orderState == 1) {
                                    clazz3 = Class.forName("com.weldelio.crediblenumber.ui.activity.V3_OrderInfo_CN_Activity");
                                } else {
                                    clazz3 = Class.forName("com.weldelio.crediblenumber.ui.activity.V3_OrderInfo_CJ_Activity");
                                }
                                ComponentUtils.singleTaskOnlyStartActivityWithData(clazz3, mExtra3);
                            } catch (ClassNotFoundException e1) {
                                e1.printStackTrace();
                            }
                            break;
                        case "4"://平台初审通过给货主？？？
                            break;
                        case "5"://平台初审不通过给货主？？？
                            break;
                        case "6"://货主派单给货源
                            // Types "6", "9" and "10" depend on the role: a driver gets the order
                            // info screen resolved here, and anyone else gets the shipper order
                            // detail.
                            if (CMemoryData.isDriver()) {
                                InfoExtra mExtra6 = new InfoExtra(orderid);

                                Class<?> clazz6 = null;
                                try {
                                    clazz6 = Class.forName("com.weldelio.crediblenumber.ui.activity.V3_OrderInfo_CJ_Activity");
                                } catch (ClassNotFoundException e1) {
                                    e1.printStackTrace();
                                }
                                ComponentUtils.singleTaskOnlyStartActivityWithData(clazz6, mExtra6);
                            }else{
                                gotoShipperOrderDetail220(orderid);
                            }
                            break;
                        case "7":
                            gotoShipperOrderDetail220(orderid);
                            break;
                        case "8"://第三方运费审核不通过给货主
                            gotoShipperOrderDetail220(orderid);
                            break;
                        case "9"://派单邀请给司机
                            if (CMemoryData.isDriver()) {
                                InfoExtra mExtra6 = new InfoExtra(orderid);

                                Class<?> clazz6 = null;
                                try {
                                    clazz6 = Class.forName("com.weldelio.crediblenumber.ui.activity.V3_OrderInfo_CJ_Activity");
                                } catch (ClassNotFoundException e1) {
                                    e1.printStackTrace();
                                }
                                ComponentUtils.singleTaskOnlyStartActivityWithData(clazz6, mExtra6);

                            }
                            else{
                                gotoShipperOrderDetail220(orderid);
                            }
                            break;
                        case "10"://货主提醒运费
                            if (CMemoryData.isDriver()) {
                                InfoExtra mExtra10 = new InfoExtra(orderid);

                                Class<?> clazz10 = null;
                                try {
                                    clazz10 = Class.forName("com.weldelio.crediblenumber.ui.activity.V3_OrderInfo_CJ_Activity");
                                } catch (ClassNotFoundException e1) {
                                    e1.printStackTrace();
                                }
                                ComponentUtils.singleTaskOnlyStartActivityWithData(clazz10, mExtra10);

                            }
                            else{
                                gotoShipperOrderDetail220(orderid);
                            }
                            break;
                        case "11"://运费审核失败给货主
                            gotoShipperOrderDetail220(orderid);
                            break;
                        case "12"://服务费审核失败给货主
                            gotoShipperOrderDetail220(orderid);
                            break;
                        case "13"://司机投诉给货主
                            gotoShipperOrderDetail220(orderid);
                            break;
                        case "14"://货主退款失败给货主
                            gotoShipperOrderDetail220(orderid);
                            break;
                        case "15"://完成运输后货主待评价的订单给货主
                            gotoShipperOrderDetail220(orderid);
                            break;
                        case "16"://平台全权代发给司机？？？
                            break;

                    }
                }
            }
        });
    }


    /**
     * 刷新数据
     */
    public synchronized void refreshData() {
        // Starts over from page 1 with an empty query time, so the result is handled as a refresh
        // and replaces the list.
        mPage = 1;
        QueryTime = "";
        mLogic.getMsgOrder(mPage + "", QueryTime);
    }

    public void loadMoreData() {
        // The page number is raised before the request and sent as a string. For example, after a
        // refresh page 1 is shown, and the first load-more asks for "2".
        mPage++;
        mLogic.getMsgOrder(mPage + "", QueryTime);
    }

    @Override
    protected void initRequests() {
        // Loads the first page as soon as requests start.
        super.initRequests();
        refreshData();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 订单类消息返回结果
     */
    public void onEventMainThread(V3_MsgOrderEvent e) {
        if (e.isSuccess()) {
            // The spinner is stopped on every successful result, whatever the list contains.
            mRlmHandler.setRefreshing(false);
            // A null list is treated as no messages at all: the empty view is shown and no further
            // pages are offered.
            if (e.getCenterResponses() == null) {
                ll_noorder.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                mRlmHandler.onLoadFinish(false);
            } else if (e.getCenterResponses().size() > 0) {
                ll_noorder.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.VISIBLE);
                // A refresh replaces the rows and stores the new query time for the following
                // pages; a load-more result only appends.
                if (e.isRefresh()) {
                    QueryTime = e.getQueryTime();
                    mAdapter.update(e.getCenterResponses());
                } else {
                    mAdapter.appendData(e.getCenterResponses());
                }
                mRlmHandler.onLoadFinish(true);

                // After rows arrive, the order screen asks the logic to mark messages read with
                // category "2"; the system screen uses "1".
                mLogic.getMsgSetRead("", "2", tag);

            } else {
                // An empty page after the first keeps the rows already shown. For example, if page
                // 3 comes back empty, the list stays visible. On page 1 the empty view replaces
                // the list.
                if (mPage > 1) {
                    ll_noorder.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.VISIBLE);
                } else {
                    ll_noorder.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);
                }
                mRlmHandler.onLoadFinish(false);
            }
        } else {
            // On failure the list is hidden, the handler is told the load failed, and the server
            // message is shown as a long toast.
            ll_noorder.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            mRlmHandler.setRefreshing(false);
            mRlmHandler.onLoadFailed();
            Toaster.showLongToast(e.getMsg());
        }
    }


    @Override
    public void onReloadClicked() {
        // Reload restarts from page 1 before the base class handles the click.
        refreshData();
        super.onReloadClicked();
    }

    /**
     * Maps a pull-down to refreshData and reaching the list end to loadMoreData.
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

}
