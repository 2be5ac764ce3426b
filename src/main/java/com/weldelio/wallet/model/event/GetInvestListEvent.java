/*
 * Turns a JSONObject into a GetInvestList model through Gson at set time and keeps an int proid
 * beside it, so readers get the parsed model rather than the JSON.
 */
package com.weldelio.wallet.model.event;

import android.util.Log;

import com.google.gson.Gson;
import com.weldelio.wallet.model.GetInvestList;
import com.weldelio.wallet.model.event.base.BaseEvent;

import org.json.JSONObject;

public class GetInvestListEvent extends BaseEvent {
    private GetInvestList mData;
    private int proid;

    /**
     * Round-trips through toString and Gson, so fields missing from the JSON keep their Java
     * defaults, and a null argument throws NullPointerException.
     */
    public void setData(JSONObject mData) {
        Gson gson = new Gson();
        this.mData = gson.fromJson(mData.toString(), GetInvestList.class);
    }

    /**
     * Writes the model to the log under the tag qwe on every call.
     */
    public GetInvestList getData() {
        Log.i("qwe", "getData: " + mData);
        return mData;
    }

    public int getProid() {
        return proid;
    }

    public void setProid(int proid) {
        this.proid = proid;
    }

    @Override
    public String toString() {
        return "GetUserInvestInfoEvent [mData=" + mData + "]";
    }

}
