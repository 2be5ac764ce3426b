/*
 * Pages a list placed inside a scroll view the same way LoadMoreListView does, with an onMeasure
 * that lets it take its content height. It keeps its own private footer, flags and listener, which
 * shadow the parent's. Its overrides of onLoadFinish, onLoadFailed, resetLoadMore, setShowIsNoData
 * and setSwipeRefreshLayout act only on these copies.
 */
package com.weldelio.common.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldelio.common.R;
import com.weldelio.common.utils.LayoutUtils;

public class LoadMoreAndNoScrollListView extends LoadMoreListView implements AbsListView.OnScrollListener {

	private boolean isFootViewVisible;
	private ImageView ivLoading;

	private TextView tvLoadMore;
	private View footView;

	private int mScrollState;
	private boolean isLoading;
	private boolean isEnd;
	private boolean isFailure;

	private OnLoadMoreListener mOnLoadMoreListener;
	private SwipeRefreshLayout srl;
	private AnimationDrawable mLoadingAnimationDrawable;

	/**
	 * A separate type from LoadMoreListView.OnLoadMoreListener. doLoading here calls only a
	 * listener given through this class's setOnLoadMoreListener, which overloads rather than
	 * overrides the parent's.
	 */
	public interface OnLoadMoreListener {
		public void onLoadMore();
	}

	private enum Mode {
		NORMAL, LOADING, FAILURE, END;
	}

	public LoadMoreAndNoScrollListView(Context context) {
		super(context);
		initSelf(context);
	}

	public LoadMoreAndNoScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initSelf(context);
	}

	public LoadMoreAndNoScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initSelf(context);
	}
	//设置自适应在scrollview
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
		// size that fits; with AT_MOST the list can grow to its full content height.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	private void initSelf(Context context) {
		initFooter(context);
		setOnScrollListener(this);
	}

	private void initFooter(Context context) {
		footView = View.inflate(context, R.layout.load_more_list_view_footer, null);
		ivLoading = ButterKnife.findById(footView, R.id.iv_loading);
		tvLoadMore = ButterKnife.findById(footView, R.id.tv_load_more);
		mLoadingAnimationDrawable = (AnimationDrawable) ivLoading.getBackground();
		changeUIByMode(Mode.NORMAL);
	}

	@Override
	public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
		srl = swipeRefreshLayout;
	}

	public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
		mOnLoadMoreListener = onLoadMoreListener;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		mScrollState = scrollState;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		// After a failure, loading retries only once scrolling is idle, so a fling does not fire
		// repeated retries. totalItemCount > 0 keeps an empty list from loading more; the list is
		// measured at full height, so its first visible item stays 0.
		if (!isLoading
				&& (srl == null || !srl.isRefreshing())
				&& !isEnd
				&& (!isFailure || mScrollState == SCROLL_STATE_IDLE)
				&& totalItemCount > 0 // 如果不需要，则注销此行
				&& LayoutUtils.isLastItemVisible(this)) {

			// 第一次显示footerView时，需要添加到listView
			if (!isFootViewVisible) {
				// The third argument false makes the footer row not selectable.
				addFooterView(footView, null, false);
				isFootViewVisible = true;
			}

			doLoading();
		}
	}

	/**
	 * Takes this class's Mode, so it overloads the parent's method; FAILURE and END both show only
	 * the text, differing in the string.
	 */
	public void changeUIByMode(Mode mode) {

		switch (mode) {
			case NORMAL:
				changeUIByIndex(2);
				break;
			case LOADING:
				changeUIByIndex(3);
				break;
			case FAILURE:
				changeUIByIndex(5);
				tvLoadMore.setText(R.string.toast_load_more_failure2);
				break;
			case END:
				changeUIByIndex(5);
				tvLoadMore.setText(R.string.toast_no_more_data2);
				break;
		}
	}

	/**
	 * Same divisibility decoding as the parent: 2 hides spinner and text, 3 shows the animated
	 * spinner, and 5 shows the text alone.
	 */
	private void changeUIByIndex(int index) {

		if (index % 2 == 0) {
			ivLoading.setVisibility(View.GONE);
			mLoadingAnimationDrawable.stop();
			tvLoadMore.setVisibility(View.GONE);
		} else {
			if (index % 3 == 0) {
				ivLoading.setVisibility(View.VISIBLE);
				mLoadingAnimationDrawable.start();
			} else {
				mLoadingAnimationDrawable.stop();
				ivLoading.setVisibility(View.GONE);
			}

			tvLoadMore.setVisibility(index % 5 == 0 ? View.VISIBLE : View.GONE);
		}

	}

	/**
	 * Synchronized with onLoadFinish and onLoadFailed on this view; the early return stops a
	 * second request while one is running.
	 */
	private synchronized void doLoading() {

		if (isLoading) {
			return;
		}
		isLoading = true;
		isFailure = false;
		if (srl != null) {
			srl.setEnabled(false);
		}
		changeUIByMode(Mode.LOADING);
		mOnLoadMoreListener.onLoadMore();
	}

	@Override
	public synchronized void onLoadFinish(boolean hasMore) {

		if (isLoading) {

			if (hasMore) {
				changeUIByMode(Mode.NORMAL);
			} else {
				// From here onScroll starts no more loads until resetLoadMore clears isEnd.
				isEnd = true;
				changeUIByMode(Mode.END);
			}

			isFailure = false;
			stopLoading();
			if (srl != null) {
				srl.setEnabled(true);
			}
		}
	}

	@Override
	public synchronized void onLoadFailed() {

		if (isLoading) {

			changeUIByMode(Mode.FAILURE);
			isFailure = true;

			stopLoading();
			if (srl != null) {
				srl.setEnabled(true);
			}
		}

	}

	@Override
	public void resetLoadMore() {
		// Clears only this class's flags; the footer stays attached with its last text.
		mScrollState = Integer.MIN_VALUE;
		isLoading = false;
		isEnd = false;
		isFailure = false;
	}

	private void stopLoading() {
		// Deferring the reset keeps isLoading true for any onScroll handled before this runs.
		post(new Runnable() {
			@Override
			public void run() {
				isLoading = false;
			}
		});

	}

	@Override
	public void setShowIsNoData(boolean isShow){
		// Touches only the text, not the spinner.
		tvLoadMore.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}
}
