/*
 * Reports the result of cloning order info. The longer form also carries the order id and the
 * isinner string, and both forms store the tip type in the inherited tag.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_CloneOrderinfoEvent extends BaseEvent {


	private String orderId;
	private String isinner;


	/**
	 * Leaves orderId and isinner null.
	 */
	public V3_CloneOrderinfoEvent(boolean isSuccess, String errDesc, String mTipType) {
		super(isSuccess, errDesc);
		this.tag = mTipType;
	}

	public V3_CloneOrderinfoEvent(boolean isSuccess, String errDesc, String orderId, String isinner, String mTipType) {
		super(isSuccess, errDesc);
		this.orderId = orderId;
		this.isinner = isinner;
		this.tag = mTipType;
	}
	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * A string rather than a boolean; its values are not checked here.
	 */
	public String getIsinner() {
		return isinner;
	}

	public void setIsinner(String isinner) {
		this.isinner = isinner;
	}

}
