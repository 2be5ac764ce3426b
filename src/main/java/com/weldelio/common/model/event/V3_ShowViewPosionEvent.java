/*
 * Carries a success flag and an int position, both set at construction. The position is stored
 * without any range check.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 轮播广告点击事件，携带被点击的广告位置
 */
public class V3_ShowViewPosionEvent extends BaseEvent {

	private int position;

	public V3_ShowViewPosionEvent(boolean isSuccess, int position) {
		super(isSuccess);
		this.position = position;
	}

	public int getPosition() {
		return position;
	}
}
