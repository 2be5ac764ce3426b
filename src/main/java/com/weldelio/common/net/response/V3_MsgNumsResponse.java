/*
 * Holds three message counts, for order, system and wallet messages, as strings inside a Msginfo
 * object. The outer class exposes only flat getters that return null when Msginfo is missing.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

public class V3_MsgNumsResponse extends BaseResponse {
    /**
     * No setter or getter is declared for this field. Each outer getter tests it for null before
     * delegating to Msginfo.
     */
    private Msginfo result;

    /**
     * The counts stay strings; a caller that needs a number must parse the value and handle null
     * itself.
     */
    public String getOrderMsgCount() {
        return result == null ? null : result.getOrderMsgCount();
    }

    public String getSysMsgCount() {
        return result == null ? null : result.getSysMsgCount();
    }

    public String getWalletMsgCount() {
        return result == null ? null : result.getWalletMsgCount();
    }

    public class Msginfo {
        private String orderMsgCount;
        private String sysMsgCount;
        private String walletMsgCount;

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
}
