/*
 * Caches the messages of one major type, fetched through a shared MessageCenterLogic, and asks
 * that logic to summarize the cached list. refreshSelf must run before getRecentMsg or
 * getUnreadCount, because until then both pass a null list. Both keep using the old list until the
 * next refresh.
 */
package com.weldelio.common.model;

import com.weldelio.common.logic.MessageCenterLogic;
import com.weldelio.common.model.database.DBMessage;

import java.util.List;

public class MessageCenterItem {

    private String majorMsgType;
    private List<DBMessage> mDBMsges;
    private MessageCenterLogic mLogic;

    public MessageCenterItem(String majorMsgType, MessageCenterLogic logic) {
        this.majorMsgType = majorMsgType;
        mLogic = logic;
    }

    /**
     * 刷新自身(重新获取该类型下的消息,保存在this.mDBMsges)
     */
    public void refreshSelf() {
        mDBMsges = mLogic.getMsges(majorMsgType);
    }

    /**
     * 获取最近未读的消息
     */
    public DBMessage getRecentMsg() {
        return mLogic.getRecentMsg(mDBMsges);
    }

    /**
     * 获取该大类型下的未读消息个数
     */
    public int getUnreadCount() {
        return mLogic.getUnreadCount(mDBMsges);
    }

    public String getMajorMsgType() {
        return majorMsgType;
    }
}
