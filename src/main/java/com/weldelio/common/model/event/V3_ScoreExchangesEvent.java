/*
 * Event that reports the outcome of a score exchange as a success flag and message, stored by
 * BaseEvent.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_ScoreExchangesEvent extends BaseEvent {
	public V3_ScoreExchangesEvent(boolean success, String msg){
		super(success,msg);
	}

}
