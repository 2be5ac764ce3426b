/*
 * Event that carries success, msg and msgId, assigned directly onto BaseEvent's fields, and can
 * also carry an opaque token object.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_trucktypeEvent extends BaseEvent {
	/**
	 * Stays null with the three-argument constructor until setTokenObj is called.
	 */
	private Object TokenObj;
	public V3_trucktypeEvent(boolean success, String msg,String msgId){
		this.success = success;
		this.msg = msg;
		this.msgId = msgId;
	}
	public V3_trucktypeEvent(boolean success, String msg,String msgId,Object TokenObj){
		this.success = success;
		this.msg = msg;
		this.msgId = msgId;
		this.TokenObj = TokenObj;
	}
	public Object getTokenObj() {
		return TokenObj;
	}
	public void setTokenObj(Object tokenObj) {
		TokenObj = tokenObj;
	}
}
