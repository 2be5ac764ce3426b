/*
 * Wraps one JSONObject as the event's data; the object is not copied, so later changes to it are
 * visible to every holder of this event.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.event.base.BaseEvent;

import org.json.JSONObject;

/**
 * 验证信用支付 支付密码
 */
public class CheckCreditPayPwdEvent extends BaseEvent {
	private JSONObject mData;

	
	public void setData(JSONObject data) {
		this.mData = data;
	}

	public JSONObject getData() {
		return mData;
	}

	@Override
	public String toString() {
		return "CheckCreditPayPwdEvent [mData=" + mData + "]";
	}
	
}
