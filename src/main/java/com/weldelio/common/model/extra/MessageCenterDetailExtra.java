/*
 * Carries one major message type string, set once in the constructor and with no setter.
 */
package com.weldelio.common.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;

public class MessageCenterDetailExtra extends BaseExtra {

    private static final long serialVersionUID = 7334532528373663556L;

    private String majorMsgType;

    public String getMajorMsgType() {
        return majorMsgType;
    }

    public MessageCenterDetailExtra(String majorMsgType) {
        this.majorMsgType = majorMsgType;
    }

    /**
     * Appends the superclass text after the closing brace, e.g. majorMsgType "x" gives
     * MessageCenterDetailExtra{majorMsgType='x'} followed by the base output.
     */
    @Override
    public String toString() {
        return "MessageCenterDetailExtra{" +
                "majorMsgType='" + majorMsgType + '\'' +
                "} " + super.toString();
    }
}
