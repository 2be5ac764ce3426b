/*
 * Gson model of a type "0" push whose data object holds only businessType, exposed through a
 * getter that tolerates missing data.
 */
package com.weldelio.common.model;

/**
 * 默认(系统)推送消息, type "0": data.businessType ("1" 系统消息).
 */
public class DefaultMessage extends JpushBaseMessage {

    private static final long serialVersionUID = 1L;

    /**
     * Filled by Gson from the JSON's data field; null when the push has none.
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
        return "DefaultMessage [data=" + (data == null ? null : "businessType=" + data.businessType) + "]";
    }
}
