/*
 * Sets the inherited success flag and msg from its only constructor and holds no other state.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.event.base.BaseEvent;

public class IdentityVerificationBackEvent extends BaseEvent {

    public IdentityVerificationBackEvent(boolean status, String msg) {
        this.success = status;
        this.msg = msg;
    }
}
