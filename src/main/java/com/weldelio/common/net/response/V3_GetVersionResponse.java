/*
 * Holds the reply to a version query: the base error fields plus a result object whose only value
 * is the version string. Nothing in the class assigns the fields, so a missing result or version
 * stays null.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 订单版本 (orderCommand.getVersion): result.version.
 */
public class V3_GetVersionResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing response object.
     */
    public class Result {
        private String version;

        public String getVersion() {
            return version;
        }

        @Override
        public String toString() {
            return "Result [version=" + version + "]";
        }
    }
}
