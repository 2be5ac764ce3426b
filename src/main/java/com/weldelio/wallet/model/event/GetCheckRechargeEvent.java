/*
 * Wraps a JSONObject payload on a BaseEvent. setData keeps the caller's reference without copying,
 * and getData returns null until setData runs.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.event.base.BaseEvent;

import org.json.JSONObject;

public class GetCheckRechargeEvent extends BaseEvent {
    private JSONObject mData;

    public void setData(JSONObject mData) {
        this.mData = mData;
    }

    public JSONObject getData() {
        return mData;
    }

    @Override
    public String toString() {
        return "GetCheckRechargeEvent [mData=" + mData + "]";
    }

}
