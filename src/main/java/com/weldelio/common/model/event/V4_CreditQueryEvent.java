/*
 * Credit-query result event. The constructor records the outcome, the message and an opaque token,
 * and the query result is attached afterwards through setData.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.V4_CreditQueryResult;
import com.weldelio.common.model.event.base.BaseEvent;

public class V4_CreditQueryEvent extends BaseEvent {
    /**
     * Null until setData is called, so getData can return null.
     */
    private V4_CreditQueryResult data;
    private Object TokenObj;

    public V4_CreditQueryEvent(boolean success, String msg, Object tokenObj) {
        super(success, msg);
        this.TokenObj = tokenObj;
    }

    public V4_CreditQueryResult getData() {
        return data;
    }

    public void setData(V4_CreditQueryResult data) {
        this.data = data;
    }

    public Object getTokenObj() {
        return TokenObj;
    }

    /**
     * The parameter differs from the field only by letter case, so the plain assignment needs no
     * this.
     */
    public void setTokenObj(Object tokenObj) {
        TokenObj = tokenObj;
    }
}
