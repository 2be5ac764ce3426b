/*
 * Converts the JSONObject handed to setData into a GetPltOilCardInfo through Gson, so receivers
 * read a typed model instead of raw JSON.
 */
package com.weldelio.wallet.model.event;

import com.google.gson.Gson;
import com.weldelio.wallet.model.GetPltOilCardInfo;
import com.weldelio.wallet.model.event.base.BaseEvent;

import org.json.JSONObject;

public class GetPltOilCardInfoEvent extends BaseEvent {
    private GetPltOilCardInfo mData;

    /**
     * Passing null throws NullPointerException at toString before Gson runs.
     */
    public void setData(JSONObject mData) {
        Gson gson = new Gson();
        this.mData = gson.fromJson(mData.toString(), GetPltOilCardInfo.class);
    }

    public GetPltOilCardInfo getData() {
        return mData;
    }

    @Override
    public String toString() {
        return "GetPltOilCardInfoEvent [mData=" + mData + "]";
    }

}
