/*
 * Event for the result of setting anonymity; it assigns the inherited success and message fields
 * directly.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class AnonymousSetEvent extends BaseEvent {

	public AnonymousSetEvent(boolean success, String msg) {
		this.success=success;
		this.msg=msg;
	}

}
