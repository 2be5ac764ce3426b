/*
 * Holds share content. The result field is typed Shareinfo rather than Result and gives the title,
 * image URL, text and link as strings. Neither class overrides toString, so printing the response
 * shows only the base fields.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 分享内容 (userCenterCommandV225.getShareUrl).
 */
public class V4_ShareResponse extends BaseResponse {

    private Shareinfo result;

    public Shareinfo getResult() {
        return result;
    }

    /**
     * 分享到微信的内容：标题、图片地址、文字和链接（订单详情页分享时读取）
     */
    public class Shareinfo {
        private String title;
        private String imageUrl;
        private String content;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
