/*
 * Event for the reminder-count request. It carries success, message and the result, assigned
 * directly.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.GetUserMessageResult;
import com.weldelio.common.model.event.base.BaseEvent;

/**
 * MainActivity 左下角，获取提醒通知数量
 *
 */
public class GetUserMessageEvent extends BaseEvent {
	private GetUserMessageResult result;

	/**
	 * The result may be null when success is false; the getter returns it untouched.
	 */
	public GetUserMessageEvent(boolean success, String msg,
                               GetUserMessageResult result) {
		this.result = result;
		this.success = success;
		this.msg = msg;
	}


	public GetUserMessageResult getResult() {
		return result;
	}
}
