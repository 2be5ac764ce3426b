/*
 * Event for getting the session code, carrying only the success flag.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 获取刷新码成功
 *
 */
public class GetSessionEvent extends BaseEvent {

	public GetSessionEvent(boolean success) {
		super(success);
	}

}
