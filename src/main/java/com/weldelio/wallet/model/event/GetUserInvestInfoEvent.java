/*
 * Deserializes the JSONObject passed to setData into a GetUserInvestInfo through Gson, so
 * consumers read typed fields rather than JSON keys.
 */
package com.weldelio.wallet.model.event;

import com.google.gson.Gson;
import com.weldelio.wallet.model.GetUserInvestInfo;
import com.weldelio.wallet.model.event.base.BaseEvent;

import org.json.JSONObject;

public class GetUserInvestInfoEvent extends BaseEvent {
    private GetUserInvestInfo mData;

    /**
     * A new Gson instance parses on each call, and a null argument throws NullPointerException.
     */
    public void setData(JSONObject mData) {
        Gson gson = new Gson();
        this.mData = gson.fromJson(mData.toString(), GetUserInvestInfo.class);
    }

    public GetUserInvestInfo getData() {
        return mData;
    }

    @Override
    public String toString() {
        return "GetUserInvestInfoEvent [mData=" + mData + "]";
    }

}
