/*
 * Replaces the dialog progress from BaseLogic with the refresh indicator of a SwipyRefreshLayout,
 * passed as the first vararg. Showing is delayed by 150 ms and dismissing by 500 ms. If the
 * argument is missing or of another type, nothing is shown at all, and there is no dialog
 * fallback.
 */
package com.weldelio.common.logic.base;

import android.content.Context;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.weldelio.common.utils.ObjectUtils;

/**
 * 下拉刷新控件Logic
 */
public class RefreshLayoutLogic extends BaseLogic {

    /**
     * 进度条消失的延迟毫秒数
     */
    public static final int DISMISS_DELAY_MILLS = 500;

    /**
     * 进度条显示的延迟毫秒数
     */
    public static final int SHOW_DELAY_MILLS = 150;

    public RefreshLayoutLogic(Context context) {
        super(context);
    }

    @Override
    public void showProgress(Object... objs) {
        setRefreshLayoutRefreshing(true, objs);
    }

    @Override
    public void dismissProgress(Object... objs) {
        setRefreshLayoutRefreshing(false, objs);
    }

    /**
     * 设置下拉刷新引用是否在刷新
     *
     * @param showRefreshing 是否显示刷新
     * @param objs           第一个Object 必须是 SwipyRefreshLayout
     */
    private void setRefreshLayoutRefreshing(final boolean showRefreshing, Object... objs) {
        // An empty or null array, or a first element that is not a SwipyRefreshLayout, makes the
        // call a no-op.
        if (!ObjectUtils.isEmpty(objs) && objs[0] instanceof SwipyRefreshLayout) {
            final SwipyRefreshLayout refreshLayout = (SwipyRefreshLayout) objs[0];
            int delayMills;
            if (showRefreshing) {
                delayMills = SHOW_DELAY_MILLS;
            } else {
                delayMills = DISMISS_DELAY_MILLS;
            }
            // Because the dismiss delay is longer, a quick show then dismiss keeps its order: show
            // at t=0 and dismiss at t=100 set true at 150 ms and false at 600 ms.
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(showRefreshing);
                }
            }, delayMills);
        }
    }
}
