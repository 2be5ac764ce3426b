/*
 * Reports a refund outcome as a success flag and a message, both passed to BillNoEvent.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BillNoEvent;

public class RefundEvent extends BillNoEvent {

    public RefundEvent(boolean success, String msg) {
        super(success, msg);
    }

}
