package com.weldelio.common.model;

import java.io.Serializable;

/**
 * Common keys of a message-center push (the subclasses add their "data"): its major type
 * ("1".."4"), publish time and the user it is for.
 */
public class BaseMessage implements Serializable {

    /**
     * A fixed serial version keeps passed instances readable after the class changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The type is kept as the sent string and is never parsed to a number here.
     */
    private String type;
    private String publishTime;
    private String userId;

    public String getType() {
        return type;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "BaseMessage [type=" + type + ", publishTime=" + publishTime + ", userId=" + userId + "]";
    }
}
