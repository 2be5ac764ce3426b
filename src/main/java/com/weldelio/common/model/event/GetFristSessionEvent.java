/*
 * Event for the first session-code request, carrying only the success flag.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 请求首次刷新码成功事件
 */
public class GetFristSessionEvent extends BaseEvent{
	public GetFristSessionEvent(boolean success) {
		super(success);
	}
}
