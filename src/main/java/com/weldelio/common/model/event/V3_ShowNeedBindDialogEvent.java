/*
 * Signal event with only a success flag, set directly on BaseEvent's field rather than through a
 * super constructor.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_ShowNeedBindDialogEvent extends BaseEvent {
	public V3_ShowNeedBindDialogEvent(boolean success){
		this.success = success;
	}

}
