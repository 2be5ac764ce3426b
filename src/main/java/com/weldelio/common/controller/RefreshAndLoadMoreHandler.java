/*
 * Connects a SwipeRefreshLayout and a LoadMoreListView to a single OnRefreshAndLoadMoreListener. A
 * pull-to-refresh resets the list's load-more state and then calls onRefresh; reaching the end of
 * the list calls onLoadMore. Callers report back through setRefreshing, onLoadFinish and
 * onLoadFailed, which forward to the views. Either view may be null, and each call skips the
 * missing one.
 */
package com.weldelio.common.controller;

import android.support.v4.widget.SwipeRefreshLayout;

import com.weldelio.common.R;
import com.weldelio.common.ui.widget.LoadMoreListView;

public class RefreshAndLoadMoreHandler {
    /**
     * Delay applied by setRefreshing before the spinner state changes, for both showing and
     * hiding.
     */
    public static final int SHOW_DELAY_MILLS = 150;
    public static final int DISMISS_DELAY_MILLS = 150;

    private SwipeRefreshLayout srl;
    private LoadMoreListView lmlv;

    private OnRefreshAndLoadMoreListener mOnRefreshAndLoadMoreListener;

    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Load-more state is reset before the refresh starts so paging begins again from the
            // top; nothing runs unless the listener is set, and the reset needs the list.
            if (mOnRefreshAndLoadMoreListener != null) {
                if (lmlv != null) {
                    lmlv.resetLoadMore();
                }
                mOnRefreshAndLoadMoreListener.onRefresh();
            }
        }
    };

    private LoadMoreListView.OnLoadMoreListener mOnLoadMoreListener = new LoadMoreListView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (mOnRefreshAndLoadMoreListener != null) {
                mOnRefreshAndLoadMoreListener.onLoadMore();
            }
        }
    };



    public RefreshAndLoadMoreHandler(SwipeRefreshLayout srl, LoadMoreListView lmlv) {
        this.srl = srl;
        this.lmlv = lmlv;
        if (srl != null) {
            // The refresh spinner cycles through these four colour resources.
            srl.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2, R.color.refresh_color3, R.color.refresh_color5);
            srl.setOnRefreshListener(mOnRefreshListener);
        }
        if (lmlv != null) {
            lmlv.setOnLoadMoreListener(mOnLoadMoreListener);
            lmlv.setSwipeRefreshLayout(srl);
        }
    }


    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener onRefreshAndLoadMoreListener) {
        mOnRefreshAndLoadMoreListener = onRefreshAndLoadMoreListener;
    }


    public void setRefreshing(final boolean refreshing) {
        // A request to show while already refreshing is dropped; hiding is always posted, so
        // setRefreshing(false) takes effect 150 ms later.
        if (srl != null && !(refreshing && srl.isRefreshing())) {
            srl.postDelayed(new Runnable() {
                @Override
                public void run() {
                    srl.setRefreshing(refreshing);
                }
            }, SHOW_DELAY_MILLS);
        }
    }

    public void onLoadFinish(boolean hasMore) {
        if (lmlv != null) {
            // hasMore tells the list whether further pages can be requested.
            lmlv.onLoadFinish(hasMore);
        }
    }

    public void onLoadFailed() {
        if (lmlv != null) {
            lmlv.onLoadFailed();
        }
    }


    public static interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    public SwipeRefreshLayout getSrl() {
        return srl;
    }

    public LoadMoreListView getLmlv() {
        return lmlv;
    }
}
