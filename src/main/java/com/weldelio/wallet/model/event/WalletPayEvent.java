/*
 * Wraps a JSON payload from a wallet payment in a BaseEvent; the object is stored by reference and
 * printed whole by toString.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.event.base.BaseEvent;

import org.json.JSONObject;

/**
 * 钱包支付EVENT
 */
public class WalletPayEvent extends BaseEvent {

	private JSONObject mData;

	public void setData(JSONObject inData) {
		mData = inData;
	}

	public JSONObject getData() {
		return mData;
	}


	@Override
	public String toString() {
		return "WalletPayEvent [mData=" + mData + "]";
	}

}
