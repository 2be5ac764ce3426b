/*
 * Wallet-package event base that adds nothing of its own: each constructor only forwards its
 * success flag, message id and message to the matching constructor of the common BaseEvent.
 */
package com.weldelio.wallet.model.event.base;

/**
 * 钱包事件基类：与 com.weldelio.common.model.event.base.BaseEvent 相同
 */
public class BaseEvent extends com.weldelio.common.model.event.base.BaseEvent {

    public BaseEvent() {
        super();
    }

    public BaseEvent(boolean success) {
        super(success);
    }

    public BaseEvent(boolean success, String msg) {
        super(success, msg);
    }

    public BaseEvent(boolean success, String msgId, String msg) {
        super(success, msgId, msg);
    }
}
