/*
 * Event for withdrawing all bidden goods; it carries only BaseEvent's success flag and, with the
 * second constructor, a message.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * Description：撤回全部竞价货源事件
 */
public class WithdrawAllBiddenGoodsEvent extends BaseEvent{
    public WithdrawAllBiddenGoodsEvent(boolean success) {
        super(success);
    }

    public WithdrawAllBiddenGoodsEvent(boolean success, String msg) {
        super(success, msg);
    }
}
