package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 货主确认收货事件
 */
public class V3_BillConfirmReceivingEvent extends BaseEvent {

	/**
	 * The error code is kept as msgId, so setMsgId after construction is what getErrCode returns.
	 */
	public V3_BillConfirmReceivingEvent(boolean isSuccess, String errDesc, String mTipType, String errCode) {
		// BaseEvent takes success, msgId, msg in that order, so the code goes before the
		// description.
		super(isSuccess, errCode, errDesc);
		this.tag = mTipType;
	}

	public String getErrCode() {
		return msgId;
	}
}
