/*
 * Event that carries a success flag and a bill number, both stored by BillNoEvent, and adds no
 * state of its own.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BillNoEvent;

public class V3_finishHistroyDaipingjiaDetailEvent extends BillNoEvent{

    public V3_finishHistroyDaipingjiaDetailEvent(boolean success, String billNo) {
        super(success, billNo);
    }
}
