/*
 * Holds one message-list entry as five strings that are set once through the constructor and read
 * back through getters; nothing in the class changes them afterwards.
 */
package com.weldelio.common.net.response;

/**
 * 系统消息列表项 (msgCenterCommand.sysMsg: result.centerResponses); 平台公告 are shown through it too, with
 * readFlag "1". Not a response of its own.
 */
public class CenterReponsesSys {

    /**
     * Every field is text, including readFlag and createTime. Callers therefore compare the read
     * state by string value and order by time themselves, and they must allow for nulls because
     * the constructor checks nothing.
     */
    private String msgId;
    private String title;
    private String readFlag;
    private String content;
    private String createTime;

    public CenterReponsesSys(String msgId, String title, String readFlag, String content, String createTime) {
        this.msgId = msgId;
        this.title = title;
        this.readFlag = readFlag;
        this.content = content;
        this.createTime = createTime;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public String toString() {
        // Prints all five values in declaration order, with a null value shown as "null".
        return "CenterReponsesSys [msgId=" + msgId + ", title=" + title + ", readFlag=" + readFlag
                + ", content=" + content + ", createTime=" + createTime + "]";
    }
}
