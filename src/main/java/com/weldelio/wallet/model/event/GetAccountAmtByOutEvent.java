/*
 * Carries a JSONObject payload plus a separate outtype string on a BaseEvent; both are stored and
 * returned as given.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.event.base.BaseEvent;

import org.json.JSONObject;

public class GetAccountAmtByOutEvent extends BaseEvent{

	private JSONObject mData;
    /**
     * outtype starts as null and is returned unchanged, without the empty-string defaulting some
     * other getters apply; toString does not include it.
     */
    private String outtype=null;
	

	

	public void setData(JSONObject data) {
		this.mData = data;
	}

	public JSONObject getData() {
		return mData;
	}
	
	

	public String getOuttype() {
		return outtype;
	}

	public void setOuttype(String outtype) {
		this.outtype = outtype;
	}

	@Override
	public String toString() {
		return "GetAccountAmtByOutEvent [mData=" + mData + "]";
	}	
	
	
}
