/*
 * Event carrying a tag and optionally a truck id. The one-argument constructor leaves truckId
 * null, so getTruckId then returns null.
 */
package com.weldelio.common.order_detail.modle.extra;

import com.weldelio.common.base.model.BaseEvent;

public class ClickAgreeBtnEvent extends BaseEvent {

    private String truckId;

    public ClickAgreeBtnEvent(String tag) {
        super();
        this.tag = tag;
    }

    public ClickAgreeBtnEvent(String tag, String truckId) {
        super();
        this.tag = tag;
        this.truckId = truckId;
    }

    public String getTruckId() {
        return truckId;
    }
}
