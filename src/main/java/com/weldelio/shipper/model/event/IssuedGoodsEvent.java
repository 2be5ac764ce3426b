/*
 * Reports the outcome of issuing goods and carries the IssuedGoodsResult. The constructor assigns
 * the inherited success and msg fields directly, after BaseEvent's no-argument constructor has
 * run.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.shipper.model.IssuedGoodsResult;

public class IssuedGoodsEvent extends BaseEvent {

    private IssuedGoodsResult data;


    public IssuedGoodsEvent(boolean success, String msg, IssuedGoodsResult data) {
        this.success = success;
        this.msg = msg;
        this.data = data;
    }

    public IssuedGoodsResult getData() {
        return data;
    }

}
