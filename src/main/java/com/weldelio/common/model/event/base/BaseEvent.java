/*
 * Shared base for event-bus results: four protected fields, each with a getter and setter, which
 * subclasses also write directly, for example tag in their constructors. The four constructors set
 * progressively more of success, msgId and msg, leaving the rest null or false.
 */
package com.weldelio.common.model.event.base;

/**
 * Description：EventBus事件基类，携带请求是否成功、提示信息、错误码及调用方标记
 */
public class BaseEvent {

    /**
     * 是否成功
     */
    protected boolean success;

    /**
     * 错误码（或状态标识）
     */
    protected String msgId;

    /**
     * 提示信息
     */
    protected String msg;

    /**
     * 调用方标记，用于区分同一事件的不同接收者
     */
    protected String tag;

    /**
     * Leaves success false and all three strings null.
     */
    public BaseEvent() {
    }

    public BaseEvent(boolean success) {
        this.success = success;
    }

    public BaseEvent(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    /**
     * Argument order is success, then msgId, then msg. Some subclasses pass an error code in the
     * msgId slot here.
     */
    public BaseEvent(boolean success, String msgId, String msg) {
        this.success = success;
        this.msgId = msgId;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // getSimpleName puts the subclass name in the output, and null strings print inside
        // quotes. Example: V3_RedPacketEvent{success=true, msgId='null', msg='null', tag='null'}.
        return getClass().getSimpleName() + "{" +
                "success=" + success +
                ", msgId='" + msgId + '\'' +
                ", msg='" + msg + '\'' +
                ", tag='" + tag + '\'' +
                '}';
    }
}
