package com.weldelio.common.widget.wheel;

import com.weldelio.common.ui.widget.wheel.WheelView;

/**
 * 点击项目的侦听器
 *
 */
public interface OnWheelClickedListener {

	 /**
     * Callback method to be invoked when current item clicked
     * @param wheel the wheel view
     * @param itemIndex the index of clicked item
     */
	void onItemClicked(WheelView wheel, int itemIndex);
}
