/*
 * Parses a JSONObject into a GetInvestVoucher with Gson when set, then serves that model. Each
 * getData call also writes an info log line.
 */
package com.weldelio.wallet.model.event;

import android.util.Log;

import com.google.gson.Gson;
import com.weldelio.wallet.model.GetInvestVoucher;
import com.weldelio.wallet.model.event.base.BaseEvent;

import org.json.JSONObject;

public class GetInvestVoucherEvent extends BaseEvent {
    private GetInvestVoucher mData;

    /**
     * A null argument fails at toString with NullPointerException, and Gson ignores JSON keys that
     * have no matching field.
     */
    public void setData(JSONObject mData) {
        Gson gson = new Gson();
        this.mData = gson.fromJson(mData.toString(), GetInvestVoucher.class);
    }

    public GetInvestVoucher getData() {
        Log.i("qwe", "getData: " + mData);
        return mData;
    }

    @Override
    public String toString() {
        return "GetUserInvestInfoEvent [mData=" + mData + "]";
    }

}
