package com.weldelio.common.widget.wheel;

import com.weldelio.common.ui.widget.wheel.WheelView;

/**
 * 滚动的监听者
 *
 */
public interface OnWheelScrollListener {
	/**
	 * 滚动开始时回调.
	 * 
	 * @param wheel
	 *            滚动开始的滚动视图
	 */
	void onScrollingStarted(WheelView wheel);

	/**
	 * 滚动结束时回调.
	 * 
	 * @param wheel
	 *            滚动结束的滚动视图
	 */
	void onScrollingFinished(WheelView wheel);
}
