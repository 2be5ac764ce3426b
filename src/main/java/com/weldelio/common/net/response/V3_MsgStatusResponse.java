/*
 * Exposes only the message-center status string, and reads the inner result's field directly
 * because Result has no getter of its own.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 消息中心状态 (msgCenterCommand.getMsgCenterStatus): result.status，"1" 表示有未读消息.
 */
public class V3_MsgStatusResponse extends BaseResponse {

    private Result result;

    public String getStatus() {
        // Returns null when the body had no result, so callers should call equals on the literal
        // rather than on the returned value.
        return result == null ? null : result.status;
    }

    public class Result {
        private String status;
    }
}
