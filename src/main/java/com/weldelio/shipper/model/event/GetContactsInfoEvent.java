/*
 * Reports the outcome of a contacts-info lookup. The two-argument constructor carries only success
 * and message, and leaves the response null. The three-argument constructor also keeps the
 * GetContactsInfoResponse, which getResponse hands back unchanged.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.shipper.net.response.GetContactsInfoResponse;

public class GetContactsInfoEvent extends BaseEvent {

    private GetContactsInfoResponse response;

    public GetContactsInfoEvent(boolean success, String msg) {
        super(success, msg);
    }

    public GetContactsInfoEvent(boolean success, String msg, GetContactsInfoResponse response) {
        super(success, msg);
        this.response = response;
    }

    public GetContactsInfoResponse getResponse() {
        return response;
    }
}
