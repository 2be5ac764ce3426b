/*
 * Lists the user's fuel card order history with pull-to-refresh and paged load-more, 15 rows per
 * page. Refresh and load-more both call FuelCardLogic.GetOilOrderList and get their result back in
 * one GetOilOrderListEvent. The event's refresh flag decides whether rows replace or extend the
 * adapter and which RefreshAndLoadMoreHandler state is reset. mCurrentPage records the last page
 * loaded successfully, so the next load-more asks for the page after it.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import com.weldelio.wallet.adapter.WalletFuelRecordListAdapter;
import com.weldelio.wallet.controller.RefreshAndLoadMoreHandler;
import com.weldelio.wallet.logic.FuelCardLogic;
import com.weldelio.wallet.model.event.GetOilOrderListEvent;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.LoadMoreListView;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.Toaster;

public class WalletFuelRecordListActivity extends CommonTitleBarActivity {

    private FuelCardLogic mLogic;
    private SwipeRefreshLayout srlContent;
    private LoadMoreListView lvContent;
    private RefreshAndLoadMoreHandler mRlmHandler;
    private WalletFuelRecordListAdapter mAdapter;
    private LinearLayout ll_no_bill;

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
        mLogic = new FuelCardLogic(this);
        mAdapter = new WalletFuelRecordListAdapter(this, ResourceUtils.getIdByName(getApplication(), "layout", "item_wallet_record_list"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findView();
        doRefreshData();
    }

    private void doRefreshData() {
        mRlmHandler.setRefreshing(true);
        // The final true marks the request as a refresh; the event returns that flag so the
        // handler can replace the list.
        mLogic.GetOilOrderList(START_PAGE, pageRows, true);
    }

    private void doLoadMoreData() {
        // Example: after a refresh mCurrentPage is 1, so this asks for page 2. On success with
        // rows the counter becomes 2, and the next load-more asks for page 3.
        mLogic.GetOilOrderList(mCurrentPage + 1, pageRows, false);
    }

    public void onEventMainThread(GetOilOrderListEvent event) {
        if (event.isSuccess()) {
            processAfterRequestSucc(event);
        } else {
            processAfterRequestFail(event);
        }
    }

    private void processAfterRequestFail(GetOilOrderListEvent event) {
        Toaster.showShortToast("数据加载失败!");
        // The refresh flag decides which loading state to reset. The page counter is left
        // unchanged, so a retried load-more asks for the same page again.
        if (event.isRefresh()) {
            mRlmHandler.setRefreshing(false);
        } else {
            mRlmHandler.onLoadFailed();
        }
    }

    private void processAfterRequestSucc(GetOilOrderListEvent event) {
        if (event.isRefresh()) {
            mRlmHandler.setRefreshing(false);
            mAdapter.update(event.getListData());
            // A refresh always resets paging to the first page, whatever had been loaded before.
            mCurrentPage = START_PAGE;
            if (event.getListData().size() > 0) {
                ll_no_bill.setVisibility(View.GONE);
            } else {
                ll_no_bill.setVisibility(View.VISIBLE);
            }
        } else {
            if (event.getListData().size() > 0) {
                mRlmHandler.onLoadFinish(true);
                mAdapter.appendData(event.getListData());
                mCurrentPage++;
            } else {
                // An empty load-more passes false and leaves mCurrentPage unchanged.
                mRlmHandler.onLoadFinish(false);
            }
        }
    }

    private void findView() {
        ll_no_bill = (LinearLayout) findViewById(ResourceUtils.getIdByName(mActivity, "id", "ll_no_bill"));
        srlContent = (SwipeRefreshLayout) findViewById(ResourceUtils.getIdByName(mActivity, "id", "srl_content"));
        lvContent = (LoadMoreListView) findViewById(ResourceUtils.getIdByName(mActivity, "id", "lv_content"));
        // The handler takes over both the swipe layout and the list view, and routes pull and
        // scroll gestures to the listener below.
        mRlmHandler = new RefreshAndLoadMoreHandler(srlContent, lvContent, mActivity);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);
        lvContent.setAdapter(mAdapter);
    }

    /**
     * Instance field initializers run before onCreate, so these values and the listener below are
     * ready when findView and doRefreshData use them.
     */
    private final int START_PAGE = 1;
    private final int pageRows = 15;
    private int mCurrentPage = 1;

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
}
