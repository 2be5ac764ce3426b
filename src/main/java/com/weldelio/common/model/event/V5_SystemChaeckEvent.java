/*
 * Maintenance-check event. The constructor fills BaseEvent's success, msgId and msg, and stores
 * the notice title and text, which have getters but no setters.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 系统维护检查事件：success 为 true 表示系统维护中，title/text 为维护提示
 */
public class V5_SystemChaeckEvent extends BaseEvent {

	private String title;
	private String text;

	public V5_SystemChaeckEvent(boolean isSuccess, String msgId, String msg, String title, String text) {
		super(isSuccess, msgId, msg);
		this.title = title;
		this.text = text;
	}

	public String getTitle() {
		return title;
	}

	public String getText() {
		return text;
	}
}
