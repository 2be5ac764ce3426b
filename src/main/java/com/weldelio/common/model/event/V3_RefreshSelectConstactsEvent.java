/*
 * Signal event whose only payload is a success flag, assigned directly to BaseEvent's field.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_RefreshSelectConstactsEvent extends BaseEvent {
	public V3_RefreshSelectConstactsEvent(boolean success){
		this.success = success;
	}

}
