/*
 * Ignores any click that comes less than one second after the last click this listener accepted,
 * and passes each accepted click to performClick. Each listener instance keeps its own timer.
 */
package com.weldelio.common.listener.base;

import android.os.SystemClock;
import android.view.View;

/**
 * 防抖点击监听：同一监听器在间隔时间内的重复点击被忽略，有效点击交给 performClick 处理
 */
public abstract class DebounceClickListener implements View.OnClickListener {

    /**
     * 两次有效点击之间的最小间隔（毫秒）
     */
    private static final long MIN_CLICK_INTERVAL = 1000;

    /**
     * 初值使第一次点击总是有效(开机后不足间隔时间的时钟也一样)
     */
    private long mLastClickTime = -MIN_CLICK_INTERVAL;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime keeps counting up from boot and ignores changes to the wall clock, so
        // changing the device time can neither block clicks nor let them through.
        if (now - mLastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        mLastClickTime = now;
        performClick(v);
    }

    public abstract void performClick(View v);
}
