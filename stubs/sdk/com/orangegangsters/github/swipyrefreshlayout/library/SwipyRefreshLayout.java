// Stand-in for the swipy refresh layout library (no registry serves it): the support library's
// SwipeRefreshLayout, reporting its pull-down refresh as TOP, plus a pull-up at the end of the
// content (an upward drag of at least 64dp while the content cannot scroll further down) reported
// as BOTTOM. The bottom pull shows the same top spinner; there is no bottom spinner.
package com.orangegangsters.github.swipyrefreshlayout.library;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class SwipyRefreshLayout extends SwipeRefreshLayout {
    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    private static final int BOTTOM_PULL_DP = 64;
    private OnRefreshListener listener;
    private float downY;

    public SwipyRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.onRefresh(SwipyRefreshLayoutDirection.TOP);
                }
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float pulled = downY - ev.getY();
                float needed = BOTTOM_PULL_DP * getResources().getDisplayMetrics().density;
                if (pulled >= needed && isEnabled() && !isRefreshing() && listener != null && !contentCanScrollDown()) {
                    setRefreshing(true);
                    listener.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean contentCanScrollDown() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The layout's own spinner is an ImageView child; the content is the other one.
            if (!(child instanceof ImageView)) {
                return ViewCompat.canScrollVertically(child, 1);
            }
        }
        return false;
    }
}
