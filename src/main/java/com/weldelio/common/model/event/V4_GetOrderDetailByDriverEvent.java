/*
 * Driver order-detail event that wraps a V4_GetOrderDetailByDriverResponse together with
 * BaseEvent's success flag and message. The two-argument constructor leaves the response null.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.V4_GetOrderDetailByDriverResponse;

public class V4_GetOrderDetailByDriverEvent extends BaseEvent {
    private V4_GetOrderDetailByDriverResponse result;
    /**
     * No constructor takes this value; it is only set through setTokenObj.
     */
    private Object TokenObj;

    public V4_GetOrderDetailByDriverEvent(boolean success, String msg) {
        super(success, msg);
    }

    public V4_GetOrderDetailByDriverEvent(boolean success, String msg, V4_GetOrderDetailByDriverResponse result) {
        super(success, msg);
        this.result = result;
    }

    public V4_GetOrderDetailByDriverResponse getResult() {
        return result;
    }

    public Object getTokenObj() {
        return TokenObj;
    }

    public void setTokenObj(Object tokenObj) {
        TokenObj = tokenObj;
    }

}
