/*
 * Carries both a raw JSONObject and a CheckMoblieInfo model, each set on its own; nothing here
 * derives one from the other.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.CheckMoblieInfo;
import com.weldelio.wallet.model.event.base.BaseEvent;

import org.json.JSONObject;

public class GetCheckMoblieEvent extends BaseEvent{
	private JSONObject mData;
	private CheckMoblieInfo info;

	/**
	 * The accessors are named getmData and setmData here, not getData and setData as in the other
	 * events, and toString prints both fields.
	 */
	public JSONObject getmData() {
		return mData;
	}

	public void setmData(JSONObject mData) {
		this.mData = mData;
	}

	public CheckMoblieInfo getInfo() {
		return info;
	}

	public void setInfo(CheckMoblieInfo info) {
		this.info = info;
	}

	@Override
	public String toString() {
		return "GetCheckMoblieEvent [mData=" + mData + ", info=" + info + "]";
	}
	
	
	
}
