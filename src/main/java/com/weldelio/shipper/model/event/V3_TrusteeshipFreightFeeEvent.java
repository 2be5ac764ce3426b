/*
 * Carries a trusteeship freight fee response with the base success flag and message, and a token
 * that only the setter fills. The fee item list is read through the response rather than stored
 * separately.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.shipper.model.V3_TrusteeshipFreightFeeItem;
import com.weldelio.shipper.net.response.V3_TrusteeshipFreightFeeResponse;

import java.util.ArrayList;

public class V3_TrusteeshipFreightFeeEvent extends BaseEvent {
    private V3_TrusteeshipFreightFeeResponse result;
    //各种结果回调的区分标记
    private Object tokenObj;

    public V3_TrusteeshipFreightFeeEvent(boolean success, String msg) {
        super(success, msg);
    }

    public V3_TrusteeshipFreightFeeEvent(boolean success, String msg, V3_TrusteeshipFreightFeeResponse response) {
        super(success, msg);
        this.result = response;
    }

    public V3_TrusteeshipFreightFeeResponse getResult() {
        return result;
    }

    public ArrayList<V3_TrusteeshipFreightFeeItem> getTrusteeshipFreightFeeItems() {
        // Returns null instead of failing when no response was given, as happens with the
        // two-argument constructor.
        return result == null ? null : result.getTrusteeshipFreightFeeItems();
    }

    public Object getTokenObj() {
        return tokenObj;
    }

    public void setTokenObj(Object tokenObj) {
        this.tokenObj = tokenObj;
    }
}
