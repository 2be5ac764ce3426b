/*
 * Driver credit-info event. The constructor stores the outcome, the message and an opaque token,
 * and the business lines and truck list are attached later through their setters.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.V4_CreditQueryInfoDriverResponse;

import java.util.ArrayList;

public class V4_CreditQueryInfoDriverEvent extends BaseEvent {
    /**
     * Both lists stay null until their setters run, so readers must expect null rather than an
     * empty list.
     */
    private ArrayList<String> businessLines;
    private ArrayList<V4_CreditQueryInfoDriverResponse.TruckList> truckList;

    private Object TokenObj;

    public V4_CreditQueryInfoDriverEvent(boolean success, String msg, Object tokenObj) {
        super(success, msg);
        this.TokenObj = tokenObj;
    }

    public ArrayList<String> getBusinessLines() {
        return businessLines;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list are visible
     * through the getter.
     */
    public void setBusinessLines(ArrayList<String> businessLines) {
        this.businessLines = businessLines;
    }

    public ArrayList<V4_CreditQueryInfoDriverResponse.TruckList> getTruckList() {
        return truckList;
    }

    public void setTruckList(ArrayList<V4_CreditQueryInfoDriverResponse.TruckList> truckList) {
        this.truckList = truckList;
    }

    public Object getTokenObj() {
        return TokenObj;
    }

    public void setTokenObj(Object tokenObj) {
        TokenObj = tokenObj;
    }
}
