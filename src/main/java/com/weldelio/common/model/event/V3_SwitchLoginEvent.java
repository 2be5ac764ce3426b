/*
 * Switch-login result event that writes BaseEvent's success and msg fields directly and keeps the
 * V3_SwitchLoginResponse.Result for callers to read.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.V3_SwitchLoginResponse;

public class V3_SwitchLoginEvent extends BaseEvent {
	private com.weldelio.common.net.response.V3_SwitchLoginResponse.Result result;
	/**
	 * No explicit super call, so BaseEvent's no-argument constructor runs before these
	 * assignments.
	 */
	public V3_SwitchLoginEvent(boolean success, String msg,V3_SwitchLoginResponse.Result result){
		this.success = success;
		this.msg = msg;
		this.result = result;
	}
	public com.weldelio.common.net.response.V3_SwitchLoginResponse.Result getResult(){
		return result;
	}

}
