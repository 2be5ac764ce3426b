/*
 * Wraps a wallet notice in the BaseMessage format, with a private payload holding a type and a
 * content string.
 */
package com.weldelio.common.model;

public class WalletMessage extends BaseMessage {

    private static final long serialVersionUID = 7633116648393910870L;
    // 数据
    private Data data;

    private class Data {
        private String type;
        private String content;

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
     * 获取钱包消息的具体类型
     */
    public String getWalletMsgType() {
        // The payload class is private, so these two methods are the only public access to its
        // values, and each returns null when there is no payload.
        return data == null ? null : data.getType();
    }

    /**
     * 获取钱包消息内容
     */
    public String getContent() {
        return data == null ? null : data.getContent();
    }

    @Override
    public String toString() {
        return "WalletMessage{" +
                "data=" + data +
                "} " + super.toString();
    }
}
