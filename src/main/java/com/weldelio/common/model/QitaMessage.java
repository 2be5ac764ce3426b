/*
 * Gson model of a type "5" push whose data object holds businessType, description and
 * downloadAddress. Each outer getter reads through the nested Data and gives null when data is
 * absent.
 */
package com.weldelio.common.model;

/**
 * 其他推送消息, type "5": data.businessType ("1" APP有更新) with the update description and download address.
 */
public class QitaMessage extends JpushBaseMessage {

    private static final long serialVersionUID = 1L;

    /**
     * Filled by Gson from the push's data object; every getter below checks it for null first.
     */
    private Data data;

    /**
     * Null when data is absent.
     */
    public String getBusinessType() {
        return data == null ? null : data.getBusinessType();
    }

    public String getDescription() {
        return data == null ? null : data.getDescription();
    }

    public String getDownloadAddress() {
        return data == null ? null : data.getDownloadAddress();
    }

    public class Data implements java.io.Serializable {
        private static final long serialVersionUID = 1L;
        private String businessType;
        private String description;
        private String downloadAddress;

        public String getBusinessType() {
            return businessType;
        }

        public String getDescription() {
            return description;
        }

        public String getDownloadAddress() {
            return downloadAddress;
        }
    }

    @Override
    public String toString() {
        // Prints data as null when absent, otherwise its three fields, so a log line shows which
        // update a push announced.
        return "QitaMessage [data=" + (data == null ? null : "businessType=" + data.businessType + ", description=" + data.description + ", downloadAddress=" + data.downloadAddress) + "]";
    }
}
