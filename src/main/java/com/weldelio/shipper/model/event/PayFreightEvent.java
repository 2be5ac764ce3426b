/*
 * Reports a freight-payment outcome through BillNoEvent. The class carries an untyped token object
 * and its own date string.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BillNoEvent;

public class PayFreightEvent extends BillNoEvent {

    private Object tokenObj;
    private String date;

    public PayFreightEvent(boolean success, String msg, Object tokenObj) {
        super(success, msg);
        this.tokenObj = tokenObj;
    }

    public Object getTokenObj() {
        return tokenObj;
    }

    public void setTokenObj(Object tokenObj) {
        this.tokenObj = tokenObj;
    }

    /**
     * Both date accessors are overridden to use this class's own field. getDate therefore returns
     * only what setDate stored on this subclass, and null until then.
     */
    @Override
    public String getDate() {
        return date;
    }

    @Override
    public void setDate(String date) {
        this.date = date;
    }
}
