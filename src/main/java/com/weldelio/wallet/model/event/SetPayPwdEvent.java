/*
 * Carries a WalletLoginInfo model instead of raw JSON. setWlinfo stores the reference and
 * getWlinfo returns it, null until set, and toString prints it.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.event.base.BaseEvent;

public class SetPayPwdEvent extends BaseEvent {
    private WalletLoginInfo wlinfo;

    public WalletLoginInfo getWlinfo() {
        return wlinfo;
    }

    public void setWlinfo(WalletLoginInfo wlinfo) {
        this.wlinfo = wlinfo;
    }

    @Override
    public String toString() {
        return "SetPayPwdEvent [wlinfo=" + wlinfo + "]";
    }
}
