/*
 * Signal event holding only a success flag, stored through BaseEvent's one-argument constructor.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_updateFamInTruckDetailActivityEvent extends BaseEvent {
	
	public V3_updateFamInTruckDetailActivityEvent(boolean success){
		super(success);
	}

}
