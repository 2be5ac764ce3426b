/*
 * Gson model of a type "4" push carrying only data.businessType, read null-safely through
 * getBusinessType.
 */
package com.weldelio.common.model;

/**
 * 钱包推送消息, type "4": data.businessType.
 */
public class WalletMyMessage extends JpushBaseMessage {

    private static final long serialVersionUID = 1L;

    /**
     * Set by Gson from the data object; stays null when the push lacks one.
     */
    private Data data;

    /**
     * Null when data is absent.
     */
    public String getBusinessType() {
        return data == null ? null : data.getBusinessType();
    }

    public class Data implements java.io.Serializable {
        private String businessType;

        public String getBusinessType() {
            return businessType;
        }
    }

    @Override
    public String toString() {
        return "WalletMyMessage [data=" + (data == null ? null : "businessType=" + data.businessType) + "]";
    }
}
