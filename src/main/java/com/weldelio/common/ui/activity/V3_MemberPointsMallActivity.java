/*
 * Shows the points mall as a paged grid with the user's current score and lets them exchange an
 * item for points. Requests go through V3_MemberWelfareLogic, and results come back as EventBus
 * events handled on the main thread: a list event either replaces or extends the grid, and an
 * exchange event toasts its message and reloads from page 1. mPage, mQueryTime and isFinish carry
 * paging state between pull-to-refresh, scroll-to-end loading and those handlers. The right title
 * text opens the rules screen.
 */
package com.weldelio.common.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldelio.common.R;
import com.weldelio.common.adapter.V3_ScoreMallInfoListAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.logic.V3_MemberWelfareLogic;
import com.weldelio.common.model.V3_MemberPointsMallInfo;
import com.weldelio.common.model.event.V3_GetMemberPointsMallInfosEvent;
import com.weldelio.common.model.event.V3_ScoreExchangesEvent;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

import java.util.ArrayList;

public class V3_MemberPointsMallActivity extends CommonTitleBarActivity implements V3_ScoreMallInfoListAdapter.onItemBtnClickListener {

    private String currentScore;
    private LinearLayout llNoOrder;
    private SwipeRefreshLayout srlContent;
    private GridView gvContent;
    private TextView tvCurrentScore;
    private V3_MemberWelfareLogic mLogic;
    private V3_ScoreMallInfoListAdapter mAdapter;
    /**
     * Page index starting at 1; refresh resets it to 1, load-more raises it, and a failed
     * load-more lowers it but not below 1.
     */
    private int mPage = 1;
    /**
     * Set once a load-more returns no items; only a refresh that returns data clears it, so until
     * then reaching the end just toasts.
     */
    private boolean isFinish;
    /**
     * Query time from the latest non-empty page, sent with every request, refreshes included.
     */
    private String mQueryTime = "";

    public AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {

        // Loads more only when scrolling stops with the last item visible, e.g. with 20 items,
        // last visible position 19 triggers it. Nothing marks a request as pending, so each such
        // stop sends another one.
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // 滑动的时候调用
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                    && view.getLastVisiblePosition() == view.getCount() - 1) {
                // 加载更多
                Logger.i("oye", "loadMore");
                doLoadMore();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {

        }
    };

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_member_points_mall;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("积分商城").setRightText("积分规则");
    }

    @Override
    protected void initData() {
        mLogic = new V3_MemberWelfareLogic(this);
    }

    @Override
    protected void initRequests() {
        // The first page loads when the base class calls initRequests.
        doRefreshList();
    }

    @Override
    protected void initViews() {
        llNoOrder = (LinearLayout) findViewById(R.id.ll_noorder);
        srlContent = (SwipeRefreshLayout) ButterKnife.findById(this, R.id.srl_content);
        srlContent.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2,
                R.color.refresh_color3, R.color.refresh_color5);
        gvContent = (GridView) ButterKnife.findById(this, R.id.gv_content);
        tvCurrentScore = (TextView) ButterKnife.findById(this, R.id.tv_current_score);
        mAdapter = new V3_ScoreMallInfoListAdapter(mActivity, R.layout.v3_item_score_mall_list, this);
        gvContent.setAdapter(mAdapter);
        srlContent.setOnRefreshListener(refreshListener);
        gvContent.setOnScrollListener(onScrollListener);
    }

    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            doRefreshList();
        }
    };

    public void doRefreshList() {
        mPage = 1;
        Logger.i("oye", "下拉刷新");
        // mQueryTime is not reset here, so a refresh sends the time from the last non-empty page.
        mLogic.requestGetScoreMallInfo(mPage, mQueryTime, true);
    }

    private void doLoadMore() {
        Logger.i("oye", "上拉加载");
        if (isFinish) {
            Toaster.showShortToast("没有更多商品！");
        } else {
            // mPage is advanced before the request and put back if the request fails.
            mPage++;
            mLogic.requestGetScoreMallInfo(mPage, mQueryTime, false);
        }
    }

    @Override
    public void onDefaultRightClicked() {
        super.onDefaultRightClicked();
        quickStartActivity(MemberPointsMallRulesActivity.class);
    }

    @Override
    public void onGrabSingle(V3_MemberPointsMallInfo data) {
        Logger.i("oye", "点击立即兑换");
        showAddVehicleDialog(data);
    }


    /************************************************************EventBus*************************************************************/
    public void onEventMainThread(V3_GetMemberPointsMallInfosEvent e) {
        if (e.isSuccess()) {
            processAfterGetListSucc(e);
        } else {
            processAfterGetListFail(e);
        }
    }

    private void processAfterGetListSucc(V3_GetMemberPointsMallInfosEvent e) {
        // Hides the logic's progress indicator before the views are updated.
        mLogic.dismissOriginalProgress();
        if (e.isSuccess()) {
            currentScore = e.getCurrentScore();
            if (!StringUtils.isEmpty(currentScore))
                tvCurrentScore.setText(currentScore);

            ArrayList<V3_MemberPointsMallInfo> data = e.getScoreMallInfo();
            srlContent.setRefreshing(false);
            // An empty page is read by request kind: on refresh the grid is cleared and the empty
            // view replaces the list; on load-more it marks the end. The refresh spinner is
            // stopped in both cases.
            if (ListUtils.isEmpty(data)) {
                if (e.isRefresh()) {
                    mAdapter.clear();
                    llNoOrder.setVisibility(View.VISIBLE);
                    srlContent.setVisibility(View.GONE);
                } else {
                    isFinish = true;
                    Toaster.showLongToast("没有更多商品 ");
                }
            } else {
                // Only non-empty pages update mQueryTime.
                mQueryTime = e.getQueryTime();
                if (e.isRefresh()) {
                    //下拉刷新
                    llNoOrder.setVisibility(View.GONE);
                    srlContent.setVisibility(View.VISIBLE);
                    isFinish = false;
                    // A refresh replaces the adapter contents through rawUpdate, while load-more
                    // appends to them.
                    mPage = 1;
                    mAdapter.rawUpdate(data);
                } else {
                    mAdapter.appendData(data);
                }
            }
        }
    }

    private void processAfterGetListFail(V3_GetMemberPointsMallInfosEvent e) {
        mLogic.dismissOriginalProgress();
        srlContent.setRefreshing(false);
        // A failed refresh leaves the grid as it is; a failed load-more undoes its page step, e.g.
        // page 3 goes back to 2.
        if (e.isRefresh()) {
            Toaster.showLongToast("获取列表信息失败！");
        } else {
            if (mPage > 1) {
                mPage--;
            }
            Toaster.showLongToast("加载更多信息失败！");
        }
    }

    /**
     * 对话框，用于提示是否兑换
     */
    private void showAddVehicleDialog(final V3_MemberPointsMallInfo data) {
        // Asks to confirm the exchange, showing the item's point cost; the right button hides the
        // dialog and requests the exchange with the item's id, the literal "1" and its version,
        // while the left button only hides it. toggleShow both opens and closes the dialog.
        final AutoDialog autoDialog = new AutoDialog(mActivity);
        autoDialog.setTitle("温馨提示");
        autoDialog.setLeftText(R.string.cancel);
        autoDialog.setContent("此次兑换将使用" + data.getScoreCost() + "积分，确认兑换吗？");
        autoDialog.setRightText("确认");
        if (delayOtherInit) {
        }
        autoDialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {

            @Override
            public void onLeftClick() {
                autoDialog.toggleShow();
            }

            @Override
            public void onRightClick() {
                autoDialog.toggleShow();
                mLogic.requestGetScoreExchange(data.getId(), "1",
                        data.getVersion());
            }
        });
        autoDialog.toggleShow();
    }

    public void onEventMainThread(V3_ScoreExchangesEvent event) {
        // Every exchange result, success or not, toasts its message and reloads page 1 and the
        // score.
        mLogic.dismissOriginalProgress();
        Toaster.showShortToast(event.getMsg());
        doRefreshList();
    }

}
