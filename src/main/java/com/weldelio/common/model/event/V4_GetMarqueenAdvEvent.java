/*
 * Both constructors set success and the caller tag. Only the three-argument form sets the text, so
 * after the two-argument one getText returns null.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 获取跑马灯广告事件
 */
public class V4_GetMarqueenAdvEvent extends BaseEvent {

	private String text;

	public V4_GetMarqueenAdvEvent(boolean isSuccess, String tag) {
		super(isSuccess);
		this.tag = tag;
	}

	public V4_GetMarqueenAdvEvent(boolean isSuccess, String text, String tag) {
		super(isSuccess);
		this.text = text;
		this.tag = tag;
	}

	public String getText() {
		return text;
	}
}
