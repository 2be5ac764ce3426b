/*
 * Carries one org.json JSONObject as its BaseEvent payload; setData keeps the given reference, and
 * getData returns that same object.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.event.base.BaseEvent;

import org.json.JSONObject;

public class AddBankNoEvent extends BaseEvent{

	private JSONObject mData;

	public void setData(JSONObject data) {
		this.mData = data;
	}

	public JSONObject getData() {
		return mData;
	}

	@Override
	public String toString() {
		return "AddBankNoEvent [mData=" + mData + "]";
	}

	
}
