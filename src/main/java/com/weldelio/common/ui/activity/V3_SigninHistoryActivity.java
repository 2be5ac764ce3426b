/*
 * Shows the user's sign-in history as a paged list with pull-to-refresh and load-more, plus a
 * total score. refreshData and loadMoreData ask V3_SigninHistroyLogic for a page number and a
 * query time. The reply comes back as a V3_SigninListEvent in onEventMainThread, which replaces or
 * extends the adapter's rows. mPage and QueryTime are shared between requests and replies: a
 * refresh resets both, a refresh reply sets QueryTime, and a failed load-more steps mPage back.
 */
package com.weldelio.common.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.V3_SigninlListAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.logic.V3_SigninHistroyLogic;
import com.weldelio.common.model.event.V3_SigninListEvent;
import com.weldelio.common.net.response.V3_SigninListResponse;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class V3_SigninHistoryActivity extends AutoTitleBarActivity {
	/**
	 * Page last requested, counted from 1 and sent as a string.
	 */
	private int mPage = 1;
	/**
	 * Empty on refresh; taken from a refresh reply and sent with each later page request.
	 */
	private String QueryTime = "";
	private V3_SigninHistroyLogic mLogic;
	private V3_SigninlListAdapter mAdapter;

	private SwipeRefreshLayout mRefreshLayout;
	private LoadMoreListView lvResult;
	private RefreshAndLoadMoreHandler mRlmHandler;
	private TextView tv_score;
	
	
	@Override
	protected TitleBar.Theme getTitleBarTheme() {
		return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
	}

	@Override
	protected void initTitleBar() {
		getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("签到记录");
	}

	@Override
	public int getLayoutResId() {
		return R.layout.v3_activity_signin_histroy;
	}

	@Override
	protected void initData() {
		setShowContent(false);
		lvResult = (LoadMoreListView) findViewById(R.id.lv_signinhistroy);
		mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_content);
		tv_score=(TextView) findViewById(R.id.tv_score);
		
		mLogic = new V3_SigninHistroyLogic(this);
		mAdapter = new V3_SigninlListAdapter(mActivity, R.layout.v3_listitem_signin);
	}

	@Override
	protected void initViews() {
		super.initViews();
		// Routes pull-down and scroll-to-end to the listener below; the views it wraps must
		// already be found in initData.
		mRlmHandler = new RefreshAndLoadMoreHandler(mRefreshLayout, lvResult);
		mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);
		lvResult.setAdapter(mAdapter);
	}

	@Override
	protected void initRequests() {
		super.initRequests();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes each time the screen comes to the front, including the first time, so the list
		// restarts at page 1.
		refreshData();
	}

	public void loadMoreData() {
		// The page is advanced before the request; a failed reply steps it back.
		mPage++;
		mLogic.requestSigninList(""+mPage,QueryTime);
	}

	public void refreshData() {
		mPage = 1;
		QueryTime = "";
		mLogic.requestSigninList(""+mPage,QueryTime);
	}

	public void onEventMainThread(V3_SigninListEvent e) {
		if (e.isSuccess()) {
			mRlmHandler.setRefreshing(false);
			ArrayList<V3_SigninListResponse.ScoreInfoListResponses> data = e
					.getScoreInfoListResponses();
			String score=e.getScore();
			
			// Groups digits in threes, so a score of "12345" shows as "12,345"; strToLong is given
			// 0L as its default.
			DecimalFormat myformat = new DecimalFormat();
			myformat.applyPattern("##,###");
			tv_score.setText(myformat.format(FormatUtils.strToLong(score, 0L)));
			
			// An empty reply to a refresh clears the list; an empty reply to a load-more only ends
			// loading with false and keeps the rows already shown.
			if (ListUtils.isEmpty(data)) {//数据是空
				if (e.isRefresh()) {
					QueryTime = e.getQueryTime();
					data = new ArrayList<V3_SigninListResponse.ScoreInfoListResponses>();
					mAdapter.rawUpdate(data);
					mRlmHandler.onLoadFinish(true);
				} else {
					mRlmHandler.onLoadFinish(false);
				}
			} else {//数据不是空
				if (data.size()>0) {
					if (e.isRefresh()) {
						// A refresh with rows resets the load-more footer, page and query time,
						// then replaces the rows; any later page is appended.
						mRlmHandler.getLmlv().resetLoadMore();
						mPage = 1;
						QueryTime = e.getQueryTime();
						mAdapter.update(data);
					} else {
						mAdapter.appendData(data);
					}
					mRlmHandler.onLoadFinish(true);
					mRlmHandler.getLmlv().setShowIsNoData(false);
				} else {
					mRlmHandler.onLoadFinish(false);
				}
			}
		} else {//如果网络没有成功的话
			// 刷新停止
			mRlmHandler.setRefreshing(false);
			mRlmHandler.onLoadFailed();
			// Undoes the increment from loadMoreData so a retry asks for the same page, e.g. a
			// failed page 3 leaves mPage at 2; page 1 stays at 1.
			if (mPage > 1) {
				mPage--;
			}
			if (!StringUtils.isBlank(e.getMsg())) {
				Toaster.showShortToast(e.getMsg());
			}
		}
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
	//网络加载错误需要点击重新加载时调用此回调方法
	@Override
	public void onReloadClicked() {
		// Starts again from page 1 before the base class handles the reload tap.
		refreshData();
		super.onReloadClicked();
	}
}
