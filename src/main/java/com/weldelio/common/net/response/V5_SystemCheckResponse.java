/*
 * Reports whether the server is under maintenance, with a title and text to show. isAssert is
 * compared as a string, so a null result or a null flag must be handled before it is checked.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 服务器维护检测 (assertsetting.check): isAssert "0" 正常 / "1" 维护, with title and text.
 */
public class V5_SystemCheckResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private String isAssert;
        private String title;
        private String text;

        public String getIsAssert() {
            return isAssert;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        @Override
        public String toString() {
            return "Result [isAssert=" + isAssert + ", title=" + title + ", text=" + text + "]";
        }
    }
}
