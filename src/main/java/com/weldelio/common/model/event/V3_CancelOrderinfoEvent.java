package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 货主撤销订单事件
 */
public class V3_CancelOrderinfoEvent extends BaseEvent {

	/**
	 * The error code is kept as msgId, so setMsgId after construction is what getErrcode returns.
	 */
	public V3_CancelOrderinfoEvent(boolean isSuccess, String errDesc, String mTipType, String errcode) {
		// BaseEvent takes success, msgId, msg in that order, so the code goes before the
		// description.
		super(isSuccess, errcode, errDesc);
		this.tag = mTipType;
	}

	public String getErrcode() {
		return msgId;
	}
}
