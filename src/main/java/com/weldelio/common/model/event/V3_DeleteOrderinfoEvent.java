/*
 * Reports an order deletion result, with the error description and the tip type stored in the
 * inherited tag.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 删除订单事件
 */
public class V3_DeleteOrderinfoEvent extends BaseEvent {


	public V3_DeleteOrderinfoEvent(boolean isSuccess, String errDesc, String mTipType) {
		super(isSuccess, errDesc);
		this.tag = mTipType;
	}

}
