/*
 * Stores a JSONObject as this event's payload; the same object passed to setData is returned by
 * getData without any copying.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.event.base.BaseEvent;

import org.json.JSONObject;

public class DelBankCardEvent extends BaseEvent{

	private JSONObject mData;

	
	public void setData(JSONObject data) {
		this.mData = data;
	}

	public JSONObject getData() {
		return mData;
	}

	@Override
	public String toString() {
		return "DelBankCardEvent [mData=" + mData + "]";
	}
	
}
