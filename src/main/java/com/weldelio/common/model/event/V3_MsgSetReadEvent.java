/*
 * Reports the result of marking in-app messages as read, writing the flag, description and tip
 * type directly onto inherited fields.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 站内信设置已读
 */
public class V3_MsgSetReadEvent extends BaseEvent{


	public V3_MsgSetReadEvent(boolean isSuccess, String errDesc,String mTipType) {
		this.success = isSuccess;
		this.msg = errDesc;
		this.tag = mTipType;
	}
}
