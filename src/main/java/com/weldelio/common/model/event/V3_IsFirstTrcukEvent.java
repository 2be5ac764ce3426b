/*
 * Carries the driver's priority grab flag result: its own error code field, the driver truck id,
 * and the tip type in the inherited tag.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 获取司机优先抢单标识
 */
public class V3_IsFirstTrcukEvent extends BaseEvent {

	private String errcode;
	/**
	 * Starts as the empty string, but the constructor always overwrites it with its argument, so a
	 * null passed in still yields null.
	 */
	private String driverTruckId = "";

	public V3_IsFirstTrcukEvent(boolean isSuccess, String errcode, String driverTruckId, String mTipType) {
		this.success = isSuccess;
		this.errcode = errcode;
		this.driverTruckId = driverTruckId;
		this.tag = mTipType;
	}

	public String getErrcode() {
		return errcode;
	}

	public void setErrcode(String errcode) {
		this.errcode = errcode;
	}

	public String getDriverTruckId() {
		return driverTruckId;
	}

	public void setDriverTruckId(String driverTruckId) {
		this.driverTruckId = driverTruckId;
	}
}
