/*
 * Switch-key result event. It calls no super constructor, so success and msg are written onto
 * BaseEvent's fields after its no-argument constructor runs, and the response Result is kept for
 * getResult.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.V3_SwitchKeyResponse;

public class V3_SwitchKeyEvent extends BaseEvent {
	private V3_SwitchKeyResponse.Result result;
	public V3_SwitchKeyEvent(boolean success, String msg,V3_SwitchKeyResponse.Result result){
		this.success = success;
		this.msg = msg;
		this.result = result;
	}
	public V3_SwitchKeyResponse.Result getResult(){
		return result;
	}

}
