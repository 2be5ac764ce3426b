package com.weldelio.common.widget.wheel;

import com.weldelio.common.ui.widget.wheel.WheelView;

/**
 * 滚轮改变监听器.
 *
 */
public interface OnWheelChangedListener {
	/**
	 * 当前元素已更改
	 *
	 * @param wheel
	 *            那个滚轮的改变
	 * @param oldValue
	 *            原来的值
	 * @param newValue
	 *            新的值
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
