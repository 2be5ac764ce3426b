/*
 * Signal event that carries a success flag and a tag, assigned directly to BaseEvent's fields.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V4_GoAroundGoodsFragmentEvent extends BaseEvent {
	
	public V4_GoAroundGoodsFragmentEvent(boolean success, String tag){
		this.success = success;
		this.tag = tag;
	}

}
