/*
 * Reports a SureGoods outcome as a success flag and a message, both passed to BillNoEvent.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BillNoEvent;

public class SureGoodsEvent extends BillNoEvent {

    public SureGoodsEvent(boolean success, String msg) {
        super(success, msg);
    }

}
