/*
 * Carries a JSONObject payload plus a status string and a serial number string, each set
 * separately by the producer.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.event.base.BaseEvent;
import com.weldelio.wallet.utils.CheckUtils;

import org.json.JSONObject;

public class SubPayEvent extends BaseEvent {
    private JSONObject mData;
    private String subStatus;
    private String SerialNo;

    public void setData(JSONObject mData) {
        this.mData = mData;
    }

    public JSONObject getData() {
        return mData;
    }

    /**
     * Both string getters return "" for any value CheckUtils.isEmpty flags, while toString prints
     * the raw fields, so the two can differ for unset values.
     */
    public String getSubStatus() {
        return CheckUtils.isEmpty(subStatus) ? "" : subStatus;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    public String getSerialNo() {
        return CheckUtils.isEmpty(SerialNo) ? "" : SerialNo;
    }

    public void setSerialNo(String mSerialNo) {
        SerialNo = mSerialNo;
    }

    @Override
    public String toString() {
        return "SubPayEvent [mData=" + mData + ", subStatus=" + subStatus
                + ", SerialNo=" + SerialNo + "]";
    }

}
