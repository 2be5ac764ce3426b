/*
 * Models a platform-announcement reply: the base error fields plus a result listing announcements,
 * each with an id, title, text and creation time as strings. Unlike the other message replies, the
 * list is named msgResponseList and its entries carry no read flag.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

/**
 * 平台公告 (msgCenterCommand.announcementMsg).
 */
public class V4_MsgAnnouncementResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private ArrayList<MsgResponseList> msgResponseList;

        public ArrayList<MsgResponseList> getMsgResponseList() {
            return msgResponseList;
        }

        @Override
        public String toString() {
            return "Result [msgResponseList=" + msgResponseList + "]";
        }
    }

    /**
     * One announcement entry. Its creation time stays an unparsed string, and a missing list in
     * Result is null rather than empty.
     */
    public class MsgResponseList {
        private String msgId;
        private String title;
        private String content;
        private String createTime;

        public String getMsgId() {
            return msgId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        @Override
        public String toString() {
            return "MsgResponseList [msgId=" + msgId + ", title=" + title + ", content=" + content
                    + ", createTime=" + createTime + "]";
        }
    }
}
