/*
 * Carries a JSONObject payload plus a type string, both filled in by setters before the event is
 * consumed.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.event.base.BaseEvent;
import com.weldelio.wallet.utils.CheckUtils;

import org.json.JSONObject;

public class GetJumpToP2PEvent extends BaseEvent {
    private JSONObject mData;
    private String strType;

    public void setData(JSONObject mData) {
        this.mData = mData;
    }

    public JSONObject getData() {
        return mData;
    }

    /**
     * Any value CheckUtils.isEmpty flags comes back as an empty string, so an unset type reads as
     * "" here while toString still prints the raw field.
     */
    public String getStrType() {
        return CheckUtils.isEmpty(strType) ? "" : strType;
    }

    public void setStrType(String strType) {
        this.strType = strType;
    }

    @Override
    public String toString() {
        return "GetJumpToP2PEvent [mData=" + mData + ", strType=" + strType
                + "]";
    }

}
