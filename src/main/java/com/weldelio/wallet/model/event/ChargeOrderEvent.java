/*
 * Holds a JSONObject payload for a BaseEvent. Setting it replaces the stored reference, and
 * getData and toString both use that same object.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.event.base.BaseEvent;

import org.json.JSONObject;

public class ChargeOrderEvent extends BaseEvent{

	
	private JSONObject mData;

	

	public void setData(JSONObject data) {
		this.mData = data;
	}

	public JSONObject getData() {
		return mData;
	}

	@Override
	public String toString() {
		return "ChargeOrderEvent [mData=" + mData + "]";
	}	
	
	
}
