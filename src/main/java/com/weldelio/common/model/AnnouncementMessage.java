/*
 * Push message for a system announcement, extending JpushBaseMessage, with its payload in the
 * inner Data class. getBusinessType is a shortcut that reads through to Data.
 */
package com.weldelio.common.model;

import com.weldelio.common.utils.StringUtils;

import java.io.Serializable;

/**
 * 系统公告的推送消息
 */
public class AnnouncementMessage extends JpushBaseMessage {

    private static final long serialVersionUID = 2934625923138418280L;

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * 业务类型
     *
     * @return
     */
    public String getBusinessType() {
        // Returns null instead of throwing when the message has no data.
        return data == null ? null : data.getBusinessType();
    }

    /**
     * A non-static inner class, so each Data instance holds a reference to an enclosing
     * AnnouncementMessage.
     */
    public class Data implements Serializable {

        /**
         * 业务类型
         */
        private String businessType;

        /**
         * 通知标题
         */
        private String noticeTitle;

        /**
         * 通知内容
         */
        private String noticeContent;

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getNoticeTitle() {
            // Null, empty or blank titles are returned as "", so callers never receive null.
            return StringUtils.isBlank(noticeTitle) ? "" : noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getNoticeContent() {
            // Same rule as the title: a blank or null content comes back as "".
            return StringUtils.isBlank(noticeContent) ? "" : noticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }
    }


}
