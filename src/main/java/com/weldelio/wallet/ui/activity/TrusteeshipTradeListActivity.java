/*
 * Shows the user's trades in trusteeship as a paged list with pull-to-refresh and load-more, and
 * opens an order detail screen when a row is tapped. RefreshAndLoadMoreHandler turns swipe and
 * scroll gestures into refreshData or loadMoreData calls. Those calls ask TTLogic for a page, and
 * the result comes back as a TrusteeshipTradeEvent to onEventMainThread. A refresh always asks for
 * page "1" and stores the returned query time, which later page requests reuse.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.model.event.TrusteeshipTradeEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.common.model.TrusteeshipTradeInfo;
import com.weldelio.wallet.model.TrusteeshipTradeListAdapter;
import com.weldelio.wallet.model.TrusteeshipTradeLogic;

public class TrusteeshipTradeListActivity extends CommonTitleBarActivity implements AdapterView.OnItemClickListener {

	private SwipeRefreshLayout srlContent;
	private LoadMoreListView lvContent;

	private RefreshAndLoadMoreHandler mRlmHandler;

	private TrusteeshipTradeLogic TTLogic;
	private TrusteeshipTradeListAdapter TTAdapter;
	/**
	 * Starts empty, so the first refresh sends "". Each successful refresh replaces it with the
	 * event's query time, which later pages are then requested with.
	 */
	private String QueryTime = "";

	/**
	 * Last page shown. After a refresh it is 1, so load-more asks for "2". Only a non-empty page 2
	 * raises it to 2; an empty or failed load leaves it, so the same page is asked for again.
	 */
	private int mPage = 1;


	@Override
	protected TitleBar.Theme getTitleBarTheme() {
		return TitleBar.Theme.WALLET;
	}

	@Override
	protected void initTitleBar() {
		getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("托管中的交易");
	}

	@Override
	protected void initData() {
		super.initData();
		TTLogic = new TrusteeshipTradeLogic(mActivity);
		// initViews hands this adapter to the list, so initData must run before initViews.
		TTAdapter = new TrusteeshipTradeListAdapter(mActivity, R.layout.list_trusteeshiptrade);
	}

	@Override
	protected void initViews() {
		super.initViews();
		srlContent = (SwipeRefreshLayout) findViewById(R.id.srl_content);
		lvContent = (LoadMoreListView) findViewById(R.id.lv_content);

		mRlmHandler = new RefreshAndLoadMoreHandler(srlContent, lvContent);
		mRlmHandler.setOnRefreshAndLoadMoreListener(mOnRefreshAndLoadMoreListener);

		TTAdapter.setAbsListView(lvContent);
		lvContent.setAdapter(TTAdapter);
		lvContent.setOnItemClickListener(this);
		// The first fill goes through the refresh path, so it also sets mPage and QueryTime.
		refreshData();
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_trusteeshiptrade_list;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	public void onEventMainThread(TrusteeshipTradeEvent e) {
		if (e.isSuccess()) {
			processAfterRequestDataSucc(e);
		} else {
			processAfterRequestDataFail(e);
		}
	}

	/**
	 * 托管中的交易列表数据展示
	 */
	private void processAfterRequestDataSucc(TrusteeshipTradeEvent e) {
		// A refresh replaces the whole list and resets paging, whatever page was reached before.
		if (e.isRefresh()) {
			mRlmHandler.setRefreshing(false);
			mPage = 1;
			QueryTime = e.getQueryTime();
			TTAdapter.update(e.getData());
		}else {
			// An empty or null page reports false to the handler and does not advance mPage.
			if (e.getData() != null && e.getData().size() > 0){
				mPage++;
				mRlmHandler.onLoadFinish(true);
				TTAdapter.appendDate(e.getData());
			}else {
				mRlmHandler.onLoadFinish(false);
			}
		}
	}

	private void processAfterRequestDataFail(TrusteeshipTradeEvent e) {
		// Only a failed refresh shows a toast. A failed page load is just reported to the handler,
		// and mPage stays unchanged.
		if (e.isRefresh()){
			Toaster.showLongToast("获取托管中交易信息失败！");
			mRlmHandler.setRefreshing(false);
		}else {
			mRlmHandler.onLoadFailed();
		}
	}


	public void refreshData() {
		// The spinner set here is cleared in both the success and failure handlers for refresh
		// events.
		mRlmHandler.setRefreshing(true);
		TTLogic.requestGetTrusteeshipTradeList("1",QueryTime ,true);
	}

	public void loadMoreData() {
		TTLogic.requestGetTrusteeshipTradeList((mPage +1) + "",QueryTime, false);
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

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions past the last data row are ignored, e.g. position 10 when the adapter holds 10
		// items.
		if (position > (TTAdapter.getCount() - 1)) {
			return;
		}
		TrusteeshipTradeInfo item = TTAdapter.getItem(position);

		jumpToGoodsDetail(item);
	}

	private void jumpToGoodsDetail(TrusteeshipTradeInfo item) {
		if (item != null) {
			InfoExtra extra = new InfoExtra(item.getOrderId());
			// The target activity is loaded by name, so this module needs no compile-time link to
			// it. If the class is absent, a toast is shown instead of crashing.
			if (CMemoryData.isDriver()) {//车主版
				try {
					Class clazz = Class.forName("com.weldelio.crediblenumber.ui.activity.V3_OrderInfo_CJ_Activity");
					startActivityWithData(clazz, extra);
				} catch (ClassNotFoundException e) {
					Toaster.showLongToast("您尚未安装接货版，请安装后点查看！");
				}
			} else {                        //货主版
				try {
					// A missing or non-numeric value falls back to 0, which selects the second
					// class.
					int isInner = FormatUtils.strToInt(item.getIsInner(),0);
					Class clazz;
					if (isInner == 1){//成内订单
						clazz = Class.forName("com.weldelio.shipper.ui.activity.v3_OrderInfo_ChengYunZhong_CN_Activity");
					} else {//长久订单
						clazz = Class.forName("com.weldelio.shipper.ui.activity.V3_OrderInfo_ChengYunZhong_CJ_Activity");
					}
					startActivityWithData(clazz, extra);
				} catch (ClassNotFoundException e) {
					Toaster.showLongToast("您尚未安装发货版，请安装后点查看！");
				}

			}
		}
	}
}
