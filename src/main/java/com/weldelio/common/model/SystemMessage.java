/*
 * Extends BaseMessage with a nested payload whose type string is exposed through getSystemMsgType.
 */
package com.weldelio.common.model;

public class SystemMessage extends BaseMessage {
    private static final long serialVersionUID = 7633116648393910870L;

    private Data data;

    /**
     * Returns null both when the payload is absent and when its type is unset, so callers cannot
     * tell these two cases apart.
     */
    public String getSystemMsgType() {
        return data == null ? null : data.getType();
    }

    @Override
    public String toString() {
        return "SystemMessage{" +
                "data=" + data +
                "} " + super.toString();
    }

    private class Data {
        private String type;

        public String getType() {
            return type;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "type='" + type + '\'' +
                    '}';
        }
    }
}
