/*
 * Event for a user check result, passing success and message upward.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class CheckUserEvent extends BaseEvent {

	public CheckUserEvent(boolean success, String msg) {
		super(success,msg);
	}

}
