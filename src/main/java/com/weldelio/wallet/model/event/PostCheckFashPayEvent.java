/*
 * Carries a JSONObject payload on a BaseEvent. setData keeps the reference and getData returns it
 * without parsing, or null before any set.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.event.base.BaseEvent;

import org.json.JSONObject;

public class PostCheckFashPayEvent extends BaseEvent {
    private JSONObject mData;

    public void setData(JSONObject mData) {
        this.mData = mData;
    }

    public JSONObject getData() {
        return mData;
    }

    @Override
    public String toString() {
        return "PostCheckFashPayEvent [mData=" + mData + "]";
    }

}
