/*
 * Event for a credit query result. The token object is set at construction, and the result data is
 * attached afterwards.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.CreditQueryResult;
import com.weldelio.common.model.event.base.BaseEvent;

public class CreditQueryEvent extends BaseEvent {

    private CreditQueryResult data;
    private Object tokenObj;

    public CreditQueryEvent(boolean success, String msg, Object tokenObj) {
        super(success, msg);
        this.tokenObj = tokenObj;
    }

    public CreditQueryResult getData() {
        return data;
    }

    /**
     * The constructor leaves data null, so a receiver sees a result only if this setter ran first.
     */
    public void setData(CreditQueryResult data) {
        this.data = data;
    }

    public Object getTokenObj() {
        return tokenObj;
    }

    public void setTokenObj(Object tokenObj) {
        this.tokenObj = tokenObj;
    }
}
