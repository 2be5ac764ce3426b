/*
 * Wraps a nested Data payload of type and content on top of BaseMessage. The two outer getters
 * read through it and return null when data has not been set.
 */
package com.weldelio.common.model;

public class NoticeMessage extends BaseMessage {

    private static final long serialVersionUID = 7633116648393910870L;

    private Data data;

    public String getNoticeMsgType() {
        return data == null ? null : data.getType();
    }

    public String getContent() {
        return data == null ? null : data.getContent();
    }

    @Override
    public String toString() {
        return "NoticeMessage{" +
                "data=" + data + "} " + super.toString();
    }

    /**
     * Data is a non-static inner class, so each instance is tied to an enclosing NoticeMessage and
     * cannot be created without one.
     */
    public class Data {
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
}
