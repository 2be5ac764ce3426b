/*
 * Connects an optional SwipeRefreshLayout and an optional LoadMoreListView to one outer
 * OnRefreshAndLoadMoreListener. Pull-to-refresh and end-of-list events go through two private
 * listeners, which forward to the outer listener's onRefresh or onLoadMore. Either view may be
 * null, and every method checks before touching it. Until setOnRefreshAndLoadMoreListener is
 * called, both kinds of event are dropped; the caller reports results back through setRefreshing,
 * onLoadFinish and onLoadFailed.
 */
package com.weldelio.wallet.controller;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.weldelio.wallet.ui.widget.LoadMoreListView;
import com.weldelio.wallet.utils.ResourceUtils;

/**
 * 刷新和加载更多的处理器
 */

public class RefreshAndLoadMoreHandler {

    /**
     * Either view may be null; the handler then only drives the one that exists.
     */
    private SwipeRefreshLayout srl;
    private LoadMoreListView lmlv;
    /**
     * Set after construction; while null, both private listeners ignore their events.
     */
    private OnRefreshAndLoadMoreListener mOnRefreshAndLoadMoreListener;

    public RefreshAndLoadMoreHandler(SwipeRefreshLayout srl, LoadMoreListView lmlv, Context mContext) {
        this.srl = srl;
        this.lmlv = lmlv;
        if (srl != null) {
            srl.setColorScheme(
                    ResourceUtils.getIdByName(mContext, "color", "refresh_color1"),
                    ResourceUtils.getIdByName(mContext, "color", "refresh_color2"),
                    ResourceUtils.getIdByName(mContext, "color", "refresh_color3"),
                    ResourceUtils.getIdByName(mContext, "color", "refresh_color5")
            );
            // mOnRefreshListener is declared further down, but instance field initializers run
            // before the constructor body, so a non-null listener is registered here.
            srl.setOnRefreshListener(mOnRefreshListener);
        }
        if (lmlv != null) {
            lmlv.setOnLoadMoreListener(mOnLoadMoreListener);
            // The list is given the refresh layout too, which may be null when only a list was
            // supplied.
            lmlv.setSwipeRefreshLayout(srl);
        }
    }

    /**
     * 设置下拉刷新和加载的监听器
     */
    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener onRefreshAndLoadMoreListener) {
        // Replaces any earlier listener; passing null makes later pulls and load-more events do
        // nothing.
        this.mOnRefreshAndLoadMoreListener = onRefreshAndLoadMoreListener;
    }

    /**
     * 设置是否为刷新状态，延时执行；已在刷新时不再重复设置为刷新。
     */
    public void setRefreshing(final boolean refreshing) {
        if (srl == null) {
            return;
        }
        // Only a repeated true request is skipped; a false request is always posted. The check
        // reads the current state, so two quick true calls made before the first post runs both
        // get posted.
        if (refreshing && srl.isRefreshing()) {
            return;
        }
        // The change is applied 150 ms later on the layout's own message queue, not at once.
        srl.postDelayed(new Runnable() {
            @Override
            public void run() {
                srl.setRefreshing(refreshing);
            }
        }, 150);
    }

    /**
     * 加载更多完成
     *
     * @param hasMore 是否还有更多数据可以加载
     */
    public void onLoadFinish(boolean hasMore) {
        // Forwards the result of a load-more request; a no-op when there is no list.
        if (lmlv != null) {
            lmlv.onLoadFinish(hasMore);
        }
    }

    /**
     * 加载更多失败
     */
    public void onLoadFailed() {
        if (lmlv != null) {
            lmlv.onLoadFailed();
        }
    }

    /**
     * 下拉刷新的监听器
     */
    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A pull is ignored unless the outer listener exists. When there is a list, resetLoadMore()
            // runs first so the list can load more again after the first page is reloaded.
            if (mOnRefreshAndLoadMoreListener != null) {
                if (lmlv != null) {
                    lmlv.resetLoadMore();
                }
                mOnRefreshAndLoadMoreListener.onRefresh();
            }
        }
    };
    /**
     * Unlike the refresh listener, this one leaves the list as it is and only forwards the event.
     */
    private LoadMoreListView.OnLoadMoreListener mOnLoadMoreListener = new LoadMoreListView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (mOnRefreshAndLoadMoreListener != null) {
                mOnRefreshAndLoadMoreListener.onLoadMore();
            }
        }
    };

    public SwipeRefreshLayout getSrl() {
        return srl;
    }

    public LoadMoreListView getLmlv() {
        return lmlv;
    }

    public static final int DISMISS_DELAY_MILLS = 150;
    public static final int SHOW_DELAY_MILLS = 150;

    /**
     * 处理下拉刷新和加载更多的接口
     */
    public interface OnRefreshAndLoadMoreListener {

        /**
         * Called after the list's load-more state has been reset, when a list exists.
         */
        void onRefresh();

        /**
         * Called when the list asks for its next page.
         */
        void onLoadMore();
    }
}
