/*
 * Carries a balance-change message whose payload sits in a nested Data object, and exposes that
 * payload's content directly on the message.
 */
package com.weldelio.common.model;

public class BalanceChangesMessage extends BaseMessage {

    private Data data;

    /**
     * An inner class, not a static one, so each Data instance needs an enclosing message; no code
     * here assigns its fields.
     */
    public class Data {
        private String type;//余额变动消息
        private String content;//余额变动内容

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "type='" + type + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }


    /**
     * Returns null when no Data is attached, rather than throwing.
     */
    public String getContent() {
        return data == null ? null : data.getContent();

    }



    @Override
    public String toString() {
        return "BalanceChangesMessage{" +
                "data=" + data +
                "} " + super.toString();
    }


}
