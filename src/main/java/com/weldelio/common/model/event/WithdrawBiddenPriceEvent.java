/*
 * Bid withdrawal event with no fields of its own; its constructors forward success, or success and
 * message, to BaseEvent.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * Description：撤回竞价事件
 */
public class WithdrawBiddenPriceEvent extends BaseEvent{
    public WithdrawBiddenPriceEvent(boolean success) {
        super(success);
    }

    public WithdrawBiddenPriceEvent(boolean success, String msg) {
        super(success, msg);
    }
}
