/*
 * Carries counts for three message kinds (system, order and wallet) along with the success flag
 * and error description, which go to the base class.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_MsgNumsEvent extends  BaseEvent {

    /**
     * All three counts are kept as the strings passed in, not as parsed numbers, so a caller must
     * convert them and handle null or non-numeric text itself.
     */
    private String sysMsgCount;
    private String orderMsgCount;
    private String walletMsgCount;


    public V3_MsgNumsEvent(boolean isSuccess, String errDesc,String sysMsgCount, String orderMsgCount, String walletMsgCount) {
        super(isSuccess,errDesc);
        this.sysMsgCount = sysMsgCount;
        this.orderMsgCount = orderMsgCount;
        this.walletMsgCount = walletMsgCount;
    }

    public String getSysMsgCount() {
        return sysMsgCount;
    }

    public void setSysMsgCount(String sysMsgCount) {
        this.sysMsgCount = sysMsgCount;
    }

    public String getOrderMsgCount() {
        return orderMsgCount;
    }

    public void setOrderMsgCount(String orderMsgCount) {
        this.orderMsgCount = orderMsgCount;
    }

    public String getWalletMsgCount() {
        return walletMsgCount;
    }

    public void setWalletMsgCount(String walletMsgCount) {
        this.walletMsgCount = walletMsgCount;
    }
}
