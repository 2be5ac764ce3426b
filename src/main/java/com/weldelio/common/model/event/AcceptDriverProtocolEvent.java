/*
 * Event that carries only whether accepting the driver protocol succeeded, written straight into
 * the inherited success flag.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 司机推送 同意协议的事件
 */
public class AcceptDriverProtocolEvent extends BaseEvent {
	public AcceptDriverProtocolEvent(boolean success) {
		this.success = success;
	}

}
