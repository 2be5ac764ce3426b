/*
 * Gson model of a type "1" push whose data object holds businessType, status and mobile, each read
 * through a getter that yields null when data is missing.
 */
package com.weldelio.common.model;

/**
 * 用户推送消息, type "1": data.businessType ("1" 实名认证通过 .. "6" 信息认证), with the status and mobile of 信息认证.
 */
public class UserMessage extends JpushBaseMessage {

    private static final long serialVersionUID = 1L;

    /**
     * Filled by Gson from the push's data object; null when the JSON has none, which the getters
     * allow for.
     */
    private Data data;

    /**
     * Null when data is absent.
     */
    public String getBusinessType() {
        return data == null ? null : data.getBusinessType();
    }

    public String getStatus() {
        return data == null ? null : data.getStatus();
    }

    public String getMobile() {
        return data == null ? null : data.getMobile();
    }

    public class Data implements java.io.Serializable {
        private String businessType;
        private String status;
        private String mobile;

        public String getBusinessType() {
            return businessType;
        }

        public String getStatus() {
            return status;
        }

        public String getMobile() {
            return mobile;
        }
    }

    @Override
    public String toString() {
        // Lists all three fields, or data=null when the object is missing.
        return "UserMessage [data=" + (data == null ? null : "businessType=" + data.businessType + ", status=" + data.status + ", mobile=" + data.mobile) + "]";
    }
}
