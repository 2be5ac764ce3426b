/*
 * Refund result event that holds only a success flag and a message, both stored by BaseEvent.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_MyRefundEvent extends BaseEvent {
	public V3_MyRefundEvent(boolean success, String msg){
    	super(success,msg);
    }

}
