/*
 * Shows the withdrawal history as a paged list with pull-to-refresh and load-more on scroll.
 * RefreshAndLoadMoreHandler turns those gestures into doRefreshData and doLoadMoreData, which
 * request a page through WalletSomeRecordQueryLogic. The isRefresh flag on the returned
 * CashOrderListRequestEvent decides whether the rows replace the adapter data or are appended to
 * it, and mCurrentPage tracks the last page loaded.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import com.weldelio.wallet.adapter.CashOrderRecordListAdapter;
import com.weldelio.wallet.controller.RefreshAndLoadMoreHandler;
import com.weldelio.wallet.logic.WalletSomeRecordQueryLogic;
import com.weldelio.wallet.model.event.CashOrderListRequestEvent;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.LoadMoreListView;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.Toaster;

/**提现记录界面
 */
public class CashOrderRecordListActivity extends CommonTitleBarActivity {
    private WalletSomeRecordQueryLogic mLogic;
    private RefreshAndLoadMoreHandler mRlmHandler;
    private SwipeRefreshLayout srlContent;
    private LoadMoreListView lvContent;
    private LinearLayout ll_no_bill;
    private CashOrderRecordListAdapter mAdapter;

    private final int START_PAGE = 1;
    /**
     * Set to 1 on refresh and advanced only when a load-more returns rows, so an empty or failed
     * load asks for the same page again next time.
     */
    private int mCurrentPage = START_PAGE;

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("历史记录");
    }

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_wallet_some_record_query_list");
    }

    @Override
    protected void initData() {
        super.initData();
        mLogic = new WalletSomeRecordQueryLogic(this);
        // The adapter is created here and attached to the list in findView, so it has to exist
        // before findView runs.
        mAdapter = new CashOrderRecordListAdapter(this,
                ResourceUtils.getIdByName(getApplication(), "layout", "item_wallet_record_list"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // findView must run first, because doRefreshData uses mRlmHandler and mRlmHandler is only
        // created in findView.
        findView();
        doRefreshData();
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

    private void doRefreshData() {
        mRlmHandler.setRefreshing(true);

        // A refresh always asks for page "1" with the refresh flag set, so its result replaces the
        // list.
        mLogic.requestGetCashList("1", true);
    }

    private void doLoadMoreData() {
        // For example, with mCurrentPage at 2 this asks for "3". The counter itself moves only
        // when a non-empty response arrives.
        mLogic.requestGetCashList("" + (mCurrentPage + 1), false);
    }


    public void onEventMainThread(CashOrderListRequestEvent e) {
        if (e.isSuccess()) {
            processAfterRequestSucc(e);
        } else {
            processAfterRequestFail(e);
        }
    }

    private void processAfterRequestSucc(CashOrderListRequestEvent e) {

        if (e.isRefresh()) {//下拉刷新
            mRlmHandler.setRefreshing(false);
            mAdapter.update(e.getListData());
            mCurrentPage = 1;
            if(e.getListData().size()>0){
                    ll_no_bill.setVisibility(View.GONE);
            }else{
                    ll_no_bill.setVisibility(View.VISIBLE);
            }
        } else {                    //上滑加载更多
            if (e.getListData().size() > 0) {
                mRlmHandler.onLoadFinish(true);
                mAdapter.appendData(e.getListData());
                mCurrentPage++;
            } else {
                // Passing false here tells the handler the page was empty, and mCurrentPage stays
                // where it was.
                mRlmHandler.onLoadFinish(false);
            }
        }
    }

    private void processAfterRequestFail(CashOrderListRequestEvent e) {
        Toaster.showShortToast("数据加载失败!");
        // Only the gesture that made the request is reset: either the refresh spinner or the
        // load-more state.
        if (e.isRefresh()) {
            mRlmHandler.setRefreshing(false);
        } else {
            mRlmHandler.onLoadFailed();
        }
    }

    private void findView() {
        ll_no_bill = (LinearLayout) findViewById(ResourceUtils.getIdByName(mActivity, "id","ll_no_bill"));
        srlContent = (SwipeRefreshLayout) findViewById(ResourceUtils.getIdByName(mActivity, "id","srl_content"));
        lvContent = (LoadMoreListView) findViewById(ResourceUtils.getIdByName(mActivity, "id","lv_content"));
        mRlmHandler = new RefreshAndLoadMoreHandler(srlContent, lvContent, mActivity);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);
        lvContent.setAdapter(mAdapter);
    }

}
