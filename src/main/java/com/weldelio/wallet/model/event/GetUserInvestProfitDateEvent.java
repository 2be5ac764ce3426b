/*
 * Maps a JSONObject onto GetUserInvestProfitDateInfo through Gson when set, then returns that
 * model. Each getData call also logs it at info level.
 */
package com.weldelio.wallet.model.event;

import android.util.Log;

import com.google.gson.Gson;
import com.weldelio.wallet.model.GetUserInvestProfitDateInfo;
import com.weldelio.wallet.model.event.base.BaseEvent;

import org.json.JSONObject;

public class GetUserInvestProfitDateEvent extends BaseEvent {
    private GetUserInvestProfitDateInfo mData;

    /**
     * The JSON is rendered to text and reparsed, so keys without a matching field are dropped and
     * absent keys leave Java defaults.
     */
    public void setData(JSONObject mData) {
        Gson gson = new Gson();
        this.mData = gson.fromJson(mData.toString(), GetUserInvestProfitDateInfo.class);
    }

    public GetUserInvestProfitDateInfo getData() {
        Log.i("qwe", "getData: " + mData);
        return mData;
    }

    @Override
    public String toString() {
        return "GetUserInvestProfitDateEvent [mData=" + mData + "]";
    }

}
