/*
 * Result event for a message-status check. Success and message go to BaseEvent, and the status
 * string is stored as given for getStatus.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 消息状态事件：status 为 "1" 表示有新消息
 */
public class V3_MsgStatusEvent extends BaseEvent {

	private String status;

	public V3_MsgStatusEvent(boolean isSuccess, String msg, String status) {
		super(isSuccess, msg);
		this.status = status;
	}

	public String getStatus() {
		return status;
	}
}
