/*
 * Callbacks for the stages of pull-to-refresh: resetting, pulling, release-ready and refreshing,
 * plus drag progress.
 */
package com.weldelio.common.widget.SwipeRefreshLayout;

public interface IRefreshStatus {
    /**
     * 将箭头转回去
     */
    void reset();

    void pullToRefresh();

    void releaseToRefresh();

    /**
     * 开始刷新
     */
    void refreshing();

    void pullProgress(float scale, float dragDistanceConvert);
}
