/*
 * Event that carries an error code and an order id for a delete-or-cancel check. Both getters
 * replace blank values with an empty string.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.utils.StringUtils;

public class V4_IsDeleteOrCancelEvent extends BaseEvent {

    private String errorCode;
    private String orderId;

    public V4_IsDeleteOrCancelEvent(boolean success, String errorCode, String orderId) {
        super(success);
        this.errorCode = errorCode;
        this.orderId = orderId;
    }

    /**
     * Returns an empty string whenever StringUtils.isNotBlank rejects the stored value, so the
     * getter can differ from what setErrorCode stored.
     */
    public String getErrorCode() {
        return StringUtils.isNotBlank(errorCode)?errorCode:"";
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Applies the same blank-to-empty-string rule as getErrorCode.
     */
    public String getOrderId() {
        return StringUtils.isNotBlank(orderId)?orderId:"";
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
