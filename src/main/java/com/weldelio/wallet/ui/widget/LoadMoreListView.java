/*
 * ListView that listens to its own scrolling and asks an OnLoadMoreListener for the next page when
 * its last row comes into view. onScroll gates the request on isLoading, isEnd, isFailure and any
 * linked SwipeRefreshLayout, and adds the footer once. doLoading then switches the footer to a
 * spinner, disables pull-to-refresh and calls the listener. The caller must answer each request
 * with onLoadFinish or onLoadFailed. Both set the footer mode, re-enable the refresh layout and
 * clear isLoading through a posted runnable. resetLoadMore clears the flags so paging can start
 * again.
 */
package com.weldelio.wallet.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.weldelio.wallet.utils.LayoutUtils;
import com.weldelio.wallet.utils.ResourceUtils;

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    public static interface OnLoadMoreListener {
        public void onLoadMore();
    }

    private Context mContext;
    // 加载更多的状态
    private static enum Mode {
        NORMAL, LOADING, FAILURE, END
    }

    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Latest scroll state; after a failure, onScroll retries only when this is SCROLL_STATE_IDLE.
     */
    private int mScrollState;

    private View footView;
    private TextView tvLoadMore;
    private ImageView ivLoading;

    private boolean isLoading;// 是否正在加载数据
    private boolean isEnd;// 是否加载完成
    private boolean isFailure;// 是否加载失败
    private boolean isFootViewVisible;

    private SwipeRefreshLayout srl;

    private AnimationDrawable mLoadingAnimationDrawable;

    public LoadMoreListView(Context context) {
        super(context);
        initSelf(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSelf(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSelf(context);
    }

    private void initSelf(Context context) {
        this.mContext = context;
        initFooter(mContext);
        setOnScrollListener(this);
    }

    private void initFooter(Context context) {
        footView = View.inflate(context, ResourceUtils.getIdByName(context,"layout","load_more_list_view_footer"), null);
        ivLoading = (ImageView) footView.findViewById(ResourceUtils.getIdByName(context,"id","iv_loading"));
        tvLoadMore = (TextView) footView.findViewById(ResourceUtils.getIdByName(context,"id","tv_load_more"));
        mLoadingAnimationDrawable = (AnimationDrawable) ivLoading.getBackground();

        changeUIByMode(Mode.NORMAL);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout){
        this.srl = swipeRefreshLayout;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        mScrollState = scrollState;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!isLoading && (srl == null || !srl.isRefreshing()) && !isEnd && (!isFailure || mScrollState == SCROLL_STATE_IDLE)) {
            // 有过失败状态的时候，要把处理失败状态的权限转交给end状态，也就是只允许手指松开手的时候，才有可能触发加载更多下一页(end状态不属于实质的失败).

            if (firstVisibleItem > 0 && LayoutUtils.isLastItemVisible(this)) {
                if (!isFootViewVisible) {
                    // Added once and never removed here; isFootViewVisible stops a second add. The
                    // false flag makes the footer row not selectable.
                    addFooterView(footView, null, false);
                    isFootViewVisible = true;
                }
                doLoading();
            }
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
                tvLoadMore.setText(ResourceUtils.getIdByName(mContext,"string","toast_load_more_failure2"));
                break;
            case END:
                changeUIByIndex(5);
                tvLoadMore.setText(ResourceUtils.getIdByName(mContext,"string","toast_no_more_data2"));
                break;
            default:
                break;
        }
    }

    // FIXME: 可将公约数放入整体的素数全局类里面（当改动时，同时之前的状态会自动进行维护）
    private void changeUIByIndex(int index) {
        // Modes are encoded as numbers whose divisors pick the views: an even number hides both,
        // an odd multiple of 3 shows the spinner, and an odd multiple of 5 shows the text. So
        // NORMAL (2) hides both, LOADING (3) shows only the spinner, FAILURE and END (5) show only
        // the text, and 15 would show both.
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

            if (index % 5 == 0) {
                tvLoadMore.setVisibility(View.VISIBLE);
            } else {
                tvLoadMore.setVisibility(View.GONE);
            }
        }
    }

    private synchronized void doLoading() {
        if (!isLoading) {
            isLoading = true;
            isFailure = false;

            if (srl != null) {
                srl.setEnabled(false);//禁止下拉刷新
            }
            changeUIByMode(Mode.LOADING);
            // The listener is called without a null check, so setOnLoadMoreListener must run
            // before the list can reach its last row.
            mOnLoadMoreListener.onLoadMore();
        }
    }

    /**
     * @param hasMore
     *            isLoadMore加载更多，如果hasMore为false，则不重置最后加载完毕，并且锁定，不可在下拉加载
     */
    public synchronized void onLoadFinish(boolean hasMore) {

        // Calls made while no load is in progress are ignored, so a callback arriving after
        // resetLoadMore does nothing.
        if (isLoading) {
            if (hasMore) {
                changeUIByMode(Mode.NORMAL);
            } else {
                // isEnd stays true until resetLoadMore, which blocks every further request from
                // onScroll.
                this.isEnd = true;
                changeUIByMode(Mode.END);
            }
            this.isFailure = false;

            stopLoading();
            if (srl != null) {
                srl.setEnabled(true);//停止加载更多时，恢复下拉刷新
            }
        }
    }

    public synchronized void onLoadFailed() {
        if (isLoading) {
            changeUIByMode(Mode.FAILURE);
            // Keeping isFailure set means onScroll retries only once scrolling is idle.
            this.isFailure = true;

            stopLoading();
            if (srl != null) {
                srl.setEnabled(true);//停止加载更多时，恢复下拉刷新
            }
        }
    }

    public void resetLoadMore() {
        // Integer.MIN_VALUE matches no scroll-state constant. The footer keeps its last mode until
        // the next doLoading.
        mScrollState = Integer.MIN_VALUE;
        isLoading = false;
        isEnd = false;
        isFailure = false;
    }

    private void stopLoading() {
        // isLoading is cleared on a later message-queue pass, so scroll callbacks delivered before
        // then cannot start another load.
        post(new Runnable() {
            @Override
            public void run() {
                LoadMoreListView.this.isLoading = false;
            }
        });
    }


    /**
     * 设置"暂无数据"这四个字的显示
     *
     * @param isShow
     */
    public void setShowIsNoData(boolean isShow) {
        // Changes only the text view; the spinner and whether the footer is attached are left as
        // they are.
        tvLoadMore.setVisibility(isShow ? VISIBLE : GONE);
    }

}
