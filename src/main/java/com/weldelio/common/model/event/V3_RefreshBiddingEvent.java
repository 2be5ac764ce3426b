/*
 * Signal event that carries a success flag and a tag, written straight onto BaseEvent's fields
 * after its no-argument constructor runs.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_RefreshBiddingEvent extends BaseEvent {
	public V3_RefreshBiddingEvent(boolean success,String tag){
		this.success = success;
		this.tag = tag;
	}
}
