/*
 * Carries a business message whose nested Data holds a type, an item id and text. Null-guarded
 * accessors lift each of those three values up to the message.
 */
package com.weldelio.common.model;

public class BusinessMessage extends BaseMessage {
    private static final long serialVersionUID = 2934625923138418280L;

    private Data data;

    /**
     * An inner class with getters only, so each instance needs an enclosing BusinessMessage.
     */
    public class Data {
        private String type;
        private String goodsId;//货源id
        private String content;

        public String getType() {
            return type;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getContent() {
            return content;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "type='" + type + '\'' +
                    ", goodsId='" + goodsId + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }


    /**
     * Exposes Data's type under a different name; like the other two accessors, it returns null
     * when no Data is attached.
     */
    public String getBusinessMsgType() {
        return data == null ? null : data.getType();
    }

    public String getGoodsId() {
        return data == null ? null : data.getGoodsId();
    }

    public String getContent() {
        return data == null ? null : data.getContent();
    }

    @Override
    public String toString() {
        return "BusinessMessage{" +
                "data=" + data +
                "} " + super.toString();
    }
}
