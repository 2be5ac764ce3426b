/*
 * Adds paging to a ListView. When the end of the list comes into view, it adds a footer once,
 * shows a spinner and calls the OnLoadMoreListener, and the caller reports back with onLoadFinish
 * or onLoadFailed. isLoading, isEnd and isFailure gate new requests. An attached
 * SwipeRefreshLayout is disabled while a page loads and blocks paging while it refreshes.
 * resetLoadMore clears the gates for a fresh list.
 */
package com.weldelio.common.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldelio.common.R;
import com.weldelio.common.utils.LayoutUtils;

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    private boolean isFootViewVisible;
    private ImageView ivLoading;

    private TextView tvLoadMore;
    private View footView;

    /**
     * Last state from onScrollStateChanged; read only to decide whether a retry after failure may
     * start.
     */
    private int mScrollState;
    private boolean isLoading;
    private boolean isEnd;
    private boolean isFailure;

    private OnLoadMoreListener mOnLoadMoreListener;
    private SwipeRefreshLayout srl;
    private AnimationDrawable mLoadingAnimationDrawable;

    public interface OnLoadMoreListener {
        public void onLoadMore();
    }

    private enum Mode {
        NORMAL, LOADING, FAILURE, END;
    }

    public LoadMoreListView(Context context) {
        super(context);
        initSelf(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSelf(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSelf(context);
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

        // After a failure, the next request waits for an idle scroll state so a fling cannot fire
        // it again and again. firstVisibleItem > 0 means nothing loads until the list has scrolled
        // past its first row, so a list whose rows all fit never pages by itself.
        if (!isLoading
                && (srl == null || !srl.isRefreshing())
                && !isEnd
                && (!isFailure || mScrollState == SCROLL_STATE_IDLE)
                && firstVisibleItem > 0 // 如果不需要，则注销此行
                && LayoutUtils.isLast3ItemVisible(this)) {

            // 第一次显示footerView时，需要添加到listView
            if (!isFootViewVisible) {
                // footView is not selectable (third argument false) and is added only on the first
                // trigger, tracked by isFootViewVisible.
                addFooterView(footView, null, false);
                isFootViewVisible = true;
            }

            doLoading();
        }
    }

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
     * The index is read by divisibility: an even value hides spinner and text. Otherwise a
     * multiple of 3 shows and animates the spinner and a multiple of 5 shows the text. So 2 hides
     * both, 3 shows the spinner only, and 5 the text only.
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

    private synchronized void doLoading() {

        if (isLoading) {
            return;
        }
        // isLoading is set before the listener runs, so onScroll calls during the request start no
        // second one; mOnLoadMoreListener must be set by then or this throws NullPointerException.
        isLoading = true;
        isFailure = false;
        if (srl != null) {
            srl.setEnabled(false);
        }
        changeUIByMode(Mode.LOADING);
        mOnLoadMoreListener.onLoadMore();
    }

    /**
     * Ignored unless a load is in progress. hasMore false sets isEnd, which stops further paging
     * until resetLoadMore.
     */
    public synchronized void onLoadFinish(boolean hasMore) {

        if (isLoading) {

            if (hasMore) {
                changeUIByMode(Mode.NORMAL);
            } else {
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

    public synchronized void onLoadFailed() {

        if (isLoading) {

            // isFailure leaves the retry to the next idle-state check in onScroll.
            changeUIByMode(Mode.FAILURE);
            isFailure = true;

            stopLoading();
            if (srl != null) {
                srl.setEnabled(true);
            }
        }

    }

    public void resetLoadMore() {
        // Integer.MIN_VALUE matches no scroll-state constant; the footer is left as shown.
        mScrollState = Integer.MIN_VALUE;
        isLoading = false;
        isEnd = false;
        isFailure = false;
    }

    private void stopLoading() {
        // isLoading clears only when this posted Runnable runs on the UI thread, so onScroll calls
        // handled before then still see a load in progress.
        post(new Runnable() {
            @Override
            public void run() {
                isLoading = false;
            }
        });

    }

    public void setShowIsNoData(boolean isShow){
        tvLoadMore.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
