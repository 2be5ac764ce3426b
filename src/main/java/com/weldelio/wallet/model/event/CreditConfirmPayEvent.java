/*
 * Holds the JSONObject payload for this BaseEvent; setData replaces the stored reference, and
 * getData returns null until that happens.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.event.base.BaseEvent;

import org.json.JSONObject;

/**先货后款模式，确认短信*/
public class CreditConfirmPayEvent extends BaseEvent{
	private JSONObject mData;

	
	public void setData(JSONObject data) {
		this.mData = data;
	}

	public JSONObject getData() {
		return mData;
	}

	@Override
	public String toString() {
		return "CreditConfirmPayEvent [mData=" + mData + "]";
	}
	
}
