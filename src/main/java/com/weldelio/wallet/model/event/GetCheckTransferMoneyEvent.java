/*
 * Holds a raw JSONObject payload together with a result code string, each filled in by its own
 * setter before the event is read.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.event.base.BaseEvent;
import com.weldelio.wallet.utils.CheckUtils;

import org.json.JSONObject;

public class GetCheckTransferMoneyEvent extends BaseEvent {
    private JSONObject mData;
    private String resultcode;

    /**
     * Substitutes "" for any value CheckUtils.isEmpty flags, so a result code read before
     * setResultcode comes back normalized rather than raw, while toString ignores the code
     * entirely.
     */
    public String getResultcode() {
        return CheckUtils.isEmpty(resultcode) ? "" : resultcode;
    }

    public void setResultcode(String mResultcode) {
        resultcode = mResultcode;
    }


    public void setData(JSONObject mData) {
        this.mData = mData;
    }

    public JSONObject getData() {
        return mData;
    }

    @Override
    public String toString() {
        return "GetCheckMoblieEvent [mData=" + mData + "]";
    }

}
