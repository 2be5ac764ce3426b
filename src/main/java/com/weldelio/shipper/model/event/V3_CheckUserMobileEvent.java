/*
 * Reports the outcome of a mobile-number check. The two-argument constructor carries only success
 * and message. The three-argument constructor also keeps the V3_CheckUserMobileResponse, which
 * getResponse returns and which is null in the other case.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.shipper.net.response.V3_CheckUserMobileResponse;

public class V3_CheckUserMobileEvent extends BaseEvent {

    private V3_CheckUserMobileResponse response;

    public V3_CheckUserMobileEvent(boolean success, String msg) {
        super(success, msg);
    }

    public V3_CheckUserMobileEvent(boolean success, String msg, V3_CheckUserMobileResponse response) {
        super(success, msg);
        this.response = response;
    }

    public V3_CheckUserMobileResponse getResponse() {
        return response;
    }

}
