/*
 * Shows a paged, pull-to-refresh list of local contacts of one category for an area, both taken
 * from the intent extra. doRefresh asks for page 1 and onLoadMore for the next page. The reply
 * event decides whether to replace the list, append to it, show the empty view or undo the page
 * step. mCurrentPage and mQueryTime are the state shared between requests and replies.
 */
package com.weldelio.common.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.OtherPhoneBookListAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.logic.V3_LocalPhoneBookLogic;
import com.weldelio.common.model.event.GetOtherPhoneBookListEvent;
import com.weldelio.common.model.extra.OtherPhoneBookListExtra;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Toaster;

/**
 * 当地电话本：物流市场、修车店、加油站、车管所列表（类别 "1" 到 "4"，取自 OtherPhoneBookListExtra）
 */
public class OtherPhoneBookListActivity extends AutoTitleBarActivity {

    private OtherPhoneBookListExtra mExtra;
    private V3_LocalPhoneBookLogic mLogic;
    private OtherPhoneBookListAdapter mAdapter;
    private LoadMoreListView lvContent;
    private SwipeRefreshLayout srlContent;
    private RefreshAndLoadMoreHandler mRlmHandler;
    private LinearLayout llNoData;
    private TextView tvNoData;
    /**
     * Page last asked for; raised before a load-more request and lowered again if that request
     * fails.
     */
    private int mCurrentPage = 1;
    /**
     * Empty until the first successful reply, then the query time from the latest reply, sent with
     * every later request.
     */
    private String mQueryTime = "";

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        // initData, initViews and every request read mExtra, so all of them need this to have run
        // first.
        mExtra = getIntentExtra(OtherPhoneBookListExtra.getExtraName());
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle(mExtra.getTitleText());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_other_phone_book_list;
    }

    @Override
    protected void initData() {
        super.initData();
        mLogic = new V3_LocalPhoneBookLogic(this, true);
        mAdapter = new OtherPhoneBookListAdapter(this, R.layout.listitem_other_phone_book_list, mExtra.getType());
    }

    @Override
    protected void initViews() {
        super.initViews();
        llNoData = (LinearLayout) findViewById(R.id.ll_noorder);
        tvNoData = (TextView) findViewById(R.id.tv_noorder);
        lvContent = (LoadMoreListView) findViewById(R.id.lv_content);
        srlContent = (SwipeRefreshLayout) findViewById(R.id.srl_content);
        lvContent.setAdapter(mAdapter);
        mRlmHandler = new RefreshAndLoadMoreHandler(srlContent, lvContent);
        mRlmHandler.setOnRefreshAndLoadMoreListener(new RefreshAndLoadMoreHandler.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                doRefresh();
            }

            @Override
            public void onLoadMore() {
                // Stepping first means the request carries the new page, e.g. 2 after the first
                // page loaded.
                mCurrentPage++;
                mLogic.requestOtherPhoneBook(mExtra.getAreaInfo(), mCurrentPage + "", mExtra.getType(), mQueryTime, false);
            }
        });
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        doRefresh();
    }

    private void doRefresh() {
        // Always page 1 with the current query time; mCurrentPage returns to 1 only when this
        // refresh brings data.
        mLogic.requestOtherPhoneBook(mExtra.getAreaInfo(), "1", mExtra.getType(), mQueryTime, true);
    }

    public void onEventMainThread(GetOtherPhoneBookListEvent e) {
        mLogic.dismissOriginalProgress();
        mRlmHandler.setRefreshing(false);
        if (!e.isSuccess()) {
            if (!e.isRefresh()) {
                // Undo the load-more step: a page 3 that failed goes back to 2, so the next
                // load-more asks for 3 again.
                mCurrentPage--;
            }
            mRlmHandler.onLoadFailed();
            Toaster.showShortToast(e.getMsg());
        } else if (ListUtils.isEmpty(e.getData())) {
            // An empty refresh clears the list and swaps it for the no-data view named after the
            // category title; an empty later page leaves the list as it is and ends loading.
            if (e.isRefresh()) {
                mAdapter.clear();
                tvNoData.setText("暂无" + mExtra.getTitleText() + "！");
                llNoData.setVisibility(View.VISIBLE);
                srlContent.setVisibility(View.GONE);
            } else {
                mRlmHandler.onLoadFinish(false);
            }
        } else {
            mQueryTime = e.getmQueryTime();
            if (e.isRefresh()) {
                llNoData.setVisibility(View.GONE);
                srlContent.setVisibility(View.VISIBLE);
                mCurrentPage = 1;
                // A refresh replaces the list and brings it back from the no-data view; a later
                // page is appended.
                mAdapter.update(e.getData());
            } else {
                mAdapter.appendData(e.getData());
            }
            mRlmHandler.onLoadFinish(true);
        }
    }

    @Override
    public void onReloadClicked() {
        doRefresh();
        super.onReloadClicked();
    }
}
