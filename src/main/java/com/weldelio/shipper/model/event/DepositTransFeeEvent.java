/*
 * Reports a DepositTransFee outcome. Success and message go to BillNoEvent, and the class also
 * carries an untyped token object. Receivers read the token back with getTokenObj, and the setter
 * can replace it after construction.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BillNoEvent;

public class DepositTransFeeEvent extends BillNoEvent {

    private Object tokenObj;

    public Object getTokenObj() {
        return tokenObj;
    }

    public void setTokenObj(Object tokenObj) {
        this.tokenObj = tokenObj;
    }

    public DepositTransFeeEvent(boolean success, String msg, Object tokenObj) {
        super(success, msg);
        this.tokenObj = tokenObj;
    }

}
