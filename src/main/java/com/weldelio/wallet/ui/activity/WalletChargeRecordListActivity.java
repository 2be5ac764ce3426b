/*
 * Paged list of charge history: onCreate finds the views, wires RefreshAndLoadMoreHandler to the
 * list and requests page "1" as a refresh, and the handler's pull and scroll callbacks request
 * page 1 again or the page after mCurrentPage. Each WalletChargeListRequestEvent carries
 * isRefresh, which picks the path: a refresh replaces the adapter data, resets the page and
 * toggles the empty view, while a load-more appends and advances the page only when rows came
 * back. findView gives mAdapter to the list, so initData must have created it first. Tapping a
 * record may open WalletDetailConfirmActivity.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import com.weldelio.wallet.adapter.WalletChargeRecordListAdapter;
import com.weldelio.wallet.controller.RefreshAndLoadMoreHandler;
import com.weldelio.wallet.logic.WalletSomeRecordQueryLogic;
import com.weldelio.wallet.model.WalletChargeListItemInfo;
import com.weldelio.wallet.model.event.WalletChargeListRequestEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.LoadMoreListView;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

public class WalletChargeRecordListActivity extends CommonTitleBarActivity implements WalletChargeRecordListAdapter.OnWalletPayClickListener {

    private SwipeRefreshLayout srlContent;
    private LoadMoreListView lvContent;
    private WalletChargeRecordListAdapter mAdapter;
    private RefreshAndLoadMoreHandler mRlmHandler;
    private LinearLayout ll_no_bill;
    /**
     * Pages are counted from 1.
     */
    private final int START_PAGE = 1;// 从第1页请求后台分页数据
    private int mCurrentPage = START_PAGE;

    private WalletSomeRecordQueryLogic mLogic;

    @Override
    protected void initTitleBar() {
        getTitleBar()
                .setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("历史记录");
    }

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_wallet_some_record_query_list");
    }

    @Override
    protected void initData() {
        super.initData();
        mLogic = new WalletSomeRecordQueryLogic(this);
        mAdapter = new WalletChargeRecordListAdapter(this, ResourceUtils.getIdByName(getApplication(), "layout", "item_wallet_record_list"), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findView();
        doRefreshData();
    }

    /***********************************刷新和加载更多************************************************/
    /**
     * "刷新" 接口
     */
    private void doRefreshData() {
        mRlmHandler.setRefreshing(true);
        mLogic.requestWalletChargeList("1", true);// 刷新加载第1页数据
    }

    /**
     * "加载更多" 接口
     */
    private void doLoadMoreData() {
        // After a refresh mCurrentPage is 1, so this asks for "2"; it only becomes 2 when that
        // page returns rows, so a failed or empty load asks for the same page next time.
        mLogic.requestWalletChargeList((mCurrentPage + 1) + "", false);
    }

    public void onEventMainThread(WalletChargeListRequestEvent event) {
        if (event.isSuccess())
            processAfterRequestSucc(event);
        else
            processAfterRequestFail(event);
    }

    /**
     * 请求数据失败后的操作
     */
    private void processAfterRequestFail(WalletChargeListRequestEvent event) {

        // 请求数据失败, 停止"刷新"和"加载更多"
        Toaster.showShortToast("数据加载失败!");
        // The isRefresh flag decides which indicator to stop: the refresh spinner, or the
        // load-more footer via onLoadFailed.
        if (event.isRefresh()) {
            mRlmHandler.setRefreshing(false);
        } else {
            mRlmHandler.onLoadFailed();
        }
    }

    /**
     * 请求数据成功后的操作
     */
    private void processAfterRequestSucc(WalletChargeListRequestEvent event) {
        if (event.isRefresh()) {
            mRlmHandler.setRefreshing(false);
            // A refresh discards everything loaded before and restarts paging at START_PAGE,
            // whatever page load-more had reached.
            mAdapter.update(event.getListData());// 刷新, 直接设置并通知刷新数据
            mCurrentPage = START_PAGE;
            if (event.getListData().size() > 0) {
                ll_no_bill.setVisibility(View.GONE);
            } else {
                ll_no_bill.setVisibility(View.VISIBLE);
            }
        } else {
            if (event.getListData().size() > 0) {
                // The flag handed to onLoadFinish is true when the page had rows and false for an
                // empty page, which also leaves mCurrentPage unchanged.
                mRlmHandler.onLoadFinish(true);
                mAdapter.appendData(event.getListData());// 加载更多, 需要向已有的数据集合中填充数据并通知刷新数据
                mCurrentPage++;
            } else {
                mRlmHandler.onLoadFinish(false);
            }
        }
        Logger.i("Mylog", "话费充值：" + event.getListData().toString());

    }

    private RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener mOnRefreshAndLoadMoreListener = new RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener() {
        @Override
        public void onRefresh() {
            doRefreshData();
        }

        @Override
        public void onLoadMore() {
            doLoadMoreData();
        }
    };

    private void findView() {
        // Ids here are looked up through mActivity instead of getApplication as in getLayoutResId.
        ll_no_bill = (LinearLayout) findViewById(ResourceUtils.getIdByName(mActivity, "id", "ll_no_bill"));
        srlContent = (SwipeRefreshLayout) findViewById(ResourceUtils.getIdByName(mActivity, "id", "srl_content"));
        lvContent = (LoadMoreListView) findViewById(ResourceUtils.getIdByName(mActivity, "id", "lv_content"));

        // -------------------------列表----进行刷新与加载功能添加----------------------------
        mRlmHandler = new RefreshAndLoadMoreHandler(srlContent, lvContent, mActivity);
        // 设置"刷新"与"加载"后的监听
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);

        lvContent.setAdapter(mAdapter);

    }

    @Override
    public void onChargeListItemClick(WalletChargeListItemInfo data) {
        String CardNo = data.getBankcardno();
        //数据格式处理：取卡号后四位
        if (!Utils.isEmpty(CardNo)) {
            // Keeps the last four characters, e.g. "1234567812345678" becomes "(5678)"; an empty
            // number leaves CardNo as returned.
            CardNo = CardNo.substring(CardNo.length() - 4, CardNo.length());
            CardNo = "(" + CardNo + ")";
        }

        // Only records with an empty paymentorderid go on, and only those whose chosen status is
        // "0" or "1" open WalletDetailConfirmActivity with type "5"; all other taps do nothing.
        if (CheckUtils.isEmpty(data.getPaymentorderid())) {
            String status;
            String type;
            String number;
            //根据通道号，区分返回实体数据
            if (data.getChannelid().equals("3")) {
                // Channel "3" reads status and sends "3" as type and tokenid joined to
                // rechargeorderid with "&" as number; other channels read orderstatus and send the
                // bank name plus the bracketed card suffix, e.g. bank "X" gives "X(5678)".
                status = data.getStatus();
                type = "3";
                number = data.getTokenid() + "&" + data.getRechargeorderid();
            } else {
                status = data.getOrderstatus();
                type = data.getBank() + CardNo;
                number = data.getRechargeorderid();
            }
            //仅状态为"0"或"1"时跳转到中间页
            if (status.equals("0") || status.equals("1"))
                startActivityWithData(WalletDetailConfirmActivity.class, new WalletInfoExtra("5", data.getBankcardno(), data.getAmount(), number, data.getReservedmobile(), type, data.getBankcode()));
        }
    }
}
