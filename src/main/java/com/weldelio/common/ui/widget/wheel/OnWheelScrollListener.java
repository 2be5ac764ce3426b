package com.weldelio.common.ui.widget.wheel;

/**
 * Each callback receives the wheel, so one listener can serve several wheels.
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started
     * 当滚动开始时调用
     * @param wheel the wheel view whose state has changed
     */
    void onScrollingStarted(WheelView wheel);
    
    /**
     * Callback method to be invoked when scrolling ended
     * 当滚动结束时调用
     * @param wheel the wheel view whose state has changed
     */
    void onScrollingFinished(WheelView wheel);
}
