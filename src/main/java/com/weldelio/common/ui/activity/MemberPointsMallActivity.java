/*
 * Shows the member points mall: the available points total and a paged list of items fetched
 * through MemberWelfareLogic. Pull-to-refresh and load-more callbacks from
 * RefreshAndLoadMoreHandler call refreshData or loadMoreData, which request a page using mPage.
 * Results arrive as a GetMemberPointsMallInfosEvent and are merged into mMemberPointsMallInfos,
 * which the adapter then redisplays. mPage is shared by the request and result paths and is rolled
 * back when a load-more fails. A MemberPointsMallRefreshEvent reloads from page 1, and the title
 * bar's right text opens the rules page.
 */
package com.weldelio.common.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldelio.common.R;
import com.weldelio.common.adapter.MemberPointsMallAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.logic.MemberWelfareLogic;
import com.weldelio.common.model.MemberPointsMallInfo;
import com.weldelio.common.model.event.GetMemberPointsMallInfosEvent;
import com.weldelio.common.model.event.MemberPointsMallRefreshEvent;
import com.weldelio.common.net.response.GetMemberPointsMallInfosResponse;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

import java.util.ArrayList;

/**
 * 积分商城
 *
 */
public class MemberPointsMallActivity extends CommonTitleBarActivity {

    private TextView tvAvailablePoints;
    private SwipeRefreshLayout srlContent;
    private LoadMoreListView lvContent;

    /**
     * Items from every page loaded so far; a refresh result clears and refills it, and a load-more
     * result appends to it.
     */
    private ArrayList<MemberPointsMallInfo> mMemberPointsMallInfos = new ArrayList<>();
    private MemberPointsMallAdapter mAdapter;

    private RefreshAndLoadMoreHandler mRlmHandler;
    private MemberWelfareLogic mLogic;
    /**
     * Page most recently requested; it starts at 1, is reset to 1 on refresh and is advanced
     * before each load-more request.
     */
    private int mPage = 1;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        // Driver users get the driver theme; every other user gets the shipper theme.
        return CMemoryData.isDriver() ?
                TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_member_points_mall;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT)
                .setTitle(R.string.member_points_mall_title)
                .setRightText(R.string.member_points_mall_rules)
                .setRightClickListener(mMemberPointsRulesListener);
    }

    @Override
    protected void initData() {
        mLogic = new MemberWelfareLogic(this);
    }

    @Override
    protected void initRequests() {
        // The first request passes mRlmHandler, which is only assigned in initViews, so initViews
        // must run before this.
        refreshData();
    }

    private void refreshData() {
        mPage = 1;
        mLogic.getMemberPointsMallInfos(mPage = 1, mRlmHandler);
    }

    private void loadMoreData() {
        // Pre-increments, so after page 2 this requests page 3; if that result fails, the event
        // handler decrements mPage so the next load-more asks for page 3 again.
        mLogic.getMemberPointsMallInfos(++mPage, mRlmHandler);
    }

    @Override
    protected void initViews() {
        tvAvailablePoints = ButterKnife.findById(this, R.id.tv_available_points);
        srlContent = ButterKnife.findById(this, R.id.srl_content);
        lvContent = ButterKnife.findById(this, R.id.lv_content);

        mRlmHandler = new RefreshAndLoadMoreHandler(srlContent, lvContent);
        mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);

        mAdapter = new MemberPointsMallAdapter(this, R.layout.listitem_member_points_mall_info);
        // The adapter shares the logic instance created in initData.
        mAdapter.setLogic(mLogic);

        lvContent.setAdapter(mAdapter);
    }

    public void onEventMainThread(GetMemberPointsMallInfosEvent event) {
        final GetMemberPointsMallInfosResponse response = event.getResponse();
        Logger.i("TTT", response.toString());
        // The refresh spinner is stopped for any refresh result, successful or not.
        if (event.isRefresh()) {
            mRlmHandler.setRefreshing(false);
        }

        if (event.isSuccess()) {
            mLogic.setAvailablePointsDisplay(tvAvailablePoints, response.getScore());

            ArrayList<MemberPointsMallInfo> memberPointsMallInfos = response.getMemberPointsMallInfos();
            Logger.i("TTT", memberPointsMallInfos.toString());
            // A refresh is applied even when it returns no items, so an empty refresh empties the
            // list; an empty load-more page instead tells the handler that no more data is
            // available.
            if (!ListUtils.isEmpty(memberPointsMallInfos) || event.isRefresh()) {
                if (event.isRefresh()) {
                    mMemberPointsMallInfos.clear();
                    mMemberPointsMallInfos.addAll(memberPointsMallInfos);
                } else {
                    mMemberPointsMallInfos.addAll(memberPointsMallInfos);
                    mRlmHandler.onLoadFinish(true);
                }
                Logger.i("TTT", mMemberPointsMallInfos.toString());
                mAdapter.update(mMemberPointsMallInfos);
            } else {
                mRlmHandler.onLoadFinish(false);
            }
        } else {
            // Only load-more failures roll mPage back; a refresh always restarts at page 1.
            if (!event.isRefresh()) {
                mPage--;
                mRlmHandler.onLoadFailed();
            }

            String errorMsg = event.getMsg();
            // With no message from the event, a refresh failure shows the default failure text and
            // toast, while a load-more failure shows nothing beyond onLoadFailed. With a message,
            // it is toasted in both cases, and a refresh also replaces the points text.
            if (StringUtils.isEmpty(errorMsg)) {
                if (event.isRefresh()) {
                    tvAvailablePoints.setText(R.string.toast_refresh_failure2);
                    Toaster.showLongToast(R.string.toast_refresh_failure);
                }
            } else {
                if (event.isRefresh()) {
                    tvAvailablePoints.setText(R.string.toast_refresh_failure2);
                }
                Toaster.showLongToast(errorMsg);
            }
        }
    }

    public void onEventMainThread(MemberPointsMallRefreshEvent event) {
        // Dismisses the logic's progress indicator, toasts the exchange-success string and reloads
        // from page 1, so the points total and the list are both fetched again.
        mLogic.dismissOriginalProgress();
        Toaster.showLongToast(R.string.member_points_mall_listitem_exchange_success);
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

    private DebounceClickListener mMemberPointsRulesListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            quickStartActivity(MemberPointsMallRulesActivity.class);
        }
    };
}
