/*
 * Reports whether closing a refund succeeded, passing the flag and message to the base class.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_CloseRefundEvent extends BaseEvent {
    public V3_CloseRefundEvent(boolean isSuccess, String msg) {
        super(isSuccess,msg);
    }
}
