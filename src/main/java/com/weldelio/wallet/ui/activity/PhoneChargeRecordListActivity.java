/*
 * Shows the user's phone-credit recharge records as a paged list with pull-to-refresh and
 * load-more. onCreate builds the views and asks WalletSomeRecordQueryLogic for page 1, and each
 * later request asks for mCurrentPage + 1. Replies come back as PhoneChargeListRequestEvent on the
 * main thread. The event's refresh flag decides whether the list is replaced and mCurrentPage
 * reset to 1, or extended and mCurrentPage advanced. The empty-list view is shown or hidden only
 * on a refresh.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import com.weldelio.wallet.adapter.PhoneChargeRecordListAdapter;
import com.weldelio.wallet.controller.RefreshAndLoadMoreHandler;
import com.weldelio.wallet.logic.WalletSomeRecordQueryLogic;
import com.weldelio.wallet.model.event.PhoneChargeListRequestEvent;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.LoadMoreListView;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.Toaster;

/**
 * 充话费->充值记录：话费和流量充值订单，下拉刷新、上拉分页（与转账记录同一套列表页）
 */
public class PhoneChargeRecordListActivity extends CommonTitleBarActivity {

	private LinearLayout                                ll_no_bill;
	private SwipeRefreshLayout                          srlContent;
	private LoadMoreListView                            lvContent;
	private PhoneChargeRecordListAdapter            mAdapter;
	/**
	 * Page a refresh resets to; doRefreshData requests the literal "1", which has to stay equal to
	 * this value.
	 */
	private final int                                   START_PAGE   = 1;
	/**
	 * Last page merged into the list. For example, after pages 1 and 2 have loaded it is 2, and
	 * the next load-more asks for "3".
	 */
	private int                                         mCurrentPage = START_PAGE;
	private RefreshAndLoadMoreHandler                   mRlmHandler;
	private WalletSomeRecordQueryLogic mLogic;

	@Override
	protected void initTitleBar() {
		getTitleBar()
				.setMode(TitleBar.Mode.BACK_TITLE)
				.setTitle("充值记录");
	}

	@Override
	public int getLayoutResId() {
		return ResourceUtils.getIdByName(getApplication(), "layout", "activity_wallet_some_record_query_list");
	}

	@Override
	protected void initData() {
		super.initData();
		mLogic = new WalletSomeRecordQueryLogic(this);
		mAdapter = new PhoneChargeRecordListAdapter(this,
				ResourceUtils.getIdByName(getApplication(), "layout", "item_wallet_record_list"), null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// findView and doRefreshData use mAdapter and mLogic, so initData must already have
		// created them by this point.
		findView();
		doRefreshData();
	}

	private void doRefreshData() {
		// The spinner is also turned on for the first load from onCreate, not only for a user
		// swipe.
		mRlmHandler.setRefreshing(true);
		// true marks the request as a refresh; it comes back as e.isRefresh() and selects the
		// replace branch on success or failure.
		mLogic.requestPhoneChargeList("1",true);
	}

	private void doLoadMoreData() {
		// mCurrentPage is not advanced here, only after a non-empty page arrives, so a failed
		// load-more asks for the same page again.
		mLogic.requestPhoneChargeList(String.valueOf(mCurrentPage + 1),false);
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

	public void onEventMainThread(PhoneChargeListRequestEvent e) {
		if (e.isSuccess()) {
			processAfterRequestSucc(e);
		} else {
			processAfterRequestFail(e);
		}
	}

	private void processAfterRequestFail(PhoneChargeListRequestEvent e) {
		Toaster.showShortToast("数据加载失败!");
		// A failed refresh only stops the spinner and keeps the rows already shown; a failed
		// load-more is reported to the handler instead.
		if (e.isRefresh()) {
			mRlmHandler.setRefreshing(false);
		} else {
			mRlmHandler.onLoadFailed();
		}
	}

	private void processAfterRequestSucc(PhoneChargeListRequestEvent e) {
		if (e.isRefresh()) {
			mRlmHandler.setRefreshing(false);
			mAdapter.update(e.getListData());
			mCurrentPage = START_PAGE;

			// On success getListData() must not be null, since its size is read in both branches.
			if (e.getListData().size() > 0) {
				ll_no_bill.setVisibility(View.GONE);
			}else{
				ll_no_bill.setVisibility(View.VISIBLE);
			}
		} else {
			// An empty page leaves mCurrentPage unchanged and calls onLoadFinish(false); a
			// non-empty page calls onLoadFinish(true), appends its rows and advances the page.
			if (e.getListData().size() > 0) {
				mRlmHandler.onLoadFinish(true);
				mAdapter.appendData(e.getListData());
				mCurrentPage++;
			} else {
				mRlmHandler.onLoadFinish(false);
			}
		}
	}

	private void findView() {
		ll_no_bill = (LinearLayout) findViewById(ResourceUtils.getIdByName(mActivity, "id", "ll_no_bill"));
		srlContent = (SwipeRefreshLayout) findViewById(ResourceUtils.getIdByName(mActivity, "id", "srl_content"));
		lvContent = (LoadMoreListView) findViewById(ResourceUtils.getIdByName(mActivity, "id", "lv_content"));
		// The handler ties the swipe layout and the list together, and its listener routes both
		// gestures to doRefreshData and doLoadMoreData.
		mRlmHandler = new RefreshAndLoadMoreHandler(srlContent, lvContent, mActivity);
		mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);

		lvContent.setAdapter(mAdapter);
	}
}
