/*
 * Shows one of four state views (loading, content, error, empty) and hides the others. The views
 * are stored in an array indexed by the STATE constants. The constructor hides every non-null view
 * except a SwipeRefreshLayout, which stays visible. Each setViewState call then hides all stored
 * views, makes the requested one visible and returns it so the caller can animate it. setEmptyView
 * swaps only the EMPTY slot, so the new view's visibility changes only on the next setViewState
 * call.
 */
package com.weldelio.common.widget.RecyclerViewWrapper;

import android.support.annotation.IntDef;
import android.view.View;

import com.weldelio.common.widget.SwipeRefreshLayout.SwipeRefreshLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 根据不同状态显示不同view的委托（也可替换该类采用更简单的给
 * {@link RecyclerViewWrapper}、
 * {@link com.weldelio.common.widget.SwipeRefreshLayout.SwipeRefreshLayout}
 * 类添加一个{@link android.widget.ViewFlipper}，通过{@link android.widget.ViewFlipper#setDisplayedChild(int)}设置视图）
 */
public class LoadingStateDelegate {
    /**
     * Source-retained int enum for lint checks; each value doubles as the index into viewHolder,
     * so the values must stay 0..3 and distinct.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATE.LOADING,
            STATE.SUCCEED,
            STATE.ERROR,
            STATE.EMPTY})
    public @interface STATE {
        int LOADING = 0;
        int SUCCEED = 1;
        int ERROR = 2;
        int EMPTY = 3;
    }

    /**
     * [0]{@link LoadingStateDelegate.STATE#LOADING}，加载状态对应的View实例 <br>
     * [1]{@link LoadingStateDelegate.STATE#SUCCEED}，加载成功状态对应的View实例，一般为
     * {@link com.weldelio.common.widget.SwipeRefreshLayout.SwipeRefreshLayout} <br>
     * [2]{@link LoadingStateDelegate.STATE#ERROR}，错误状态对应的View实例 <br>
     * [3]{@link LoadingStateDelegate.STATE#EMPTY}，可能为空的View实例 <br>
     */
    private View[] viewHolder = new View[4];

    /**
     * Any argument may be null; null slots are skipped both here and in setViewState.
     */
    public LoadingStateDelegate(View stateNormal, View stateLoading, View stateError, View stateEmpty) {
        this.viewHolder[STATE.LOADING] = stateLoading;
        this.viewHolder[STATE.SUCCEED] = stateNormal;
        this.viewHolder[STATE.ERROR] = stateError;
        this.viewHolder[STATE.EMPTY] = stateEmpty;

        //gone view holder
        for (View view : this.viewHolder) {
            if (view != null) {
                // A SwipeRefreshLayout in any slot is left visible at startup, so the content view
                // shows before the first setViewState call; every other view starts GONE.
                if (view instanceof SwipeRefreshLayout) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 设置页面显示的类型
     *
     * @param type one of {@link LoadingStateDelegate.STATE}
     * @return 显示的对应视图（需要需要对该视图进行显示动画）
     */
    @SuppressWarnings("all")
    public View setViewState(@STATE int type) {
        View view = null;
        // Out-of-range types such as -1 or 4 skip every step: no visibility changes and null is
        // returned.
        if (type >= 0 && type < viewHolder.length) {
            //gone view holder
            for (View view1 : viewHolder) {
                if (view1 != null) {
                    view1.setVisibility(View.GONE);
                }
            }

            if (null != viewHolder[type]) {
            } else {

            }

            //show
            if (null != viewHolder[type]) {
                // For example, ERROR (2) leaves only viewHolder[2] visible and returns it; if that
                // slot is null, every view stays hidden and null is returned.
                viewHolder[type].setVisibility(View.VISIBLE);
            }

            //return
            view = viewHolder[type];
        }
        return view;
    }

    /**
     * Only the array slot changes; the view is not hidden here.
     */
    public void setEmptyView(View emptyView) {
        this.viewHolder[STATE.EMPTY] = emptyView;
    }
}
