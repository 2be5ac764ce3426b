/*
 * Returns the call id recorded for a dial through a null-safe getter over the nested Result.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 拨号记录 (ownerOrderCommandV220.setDialDetail): result.callId.
 */
public class SetDialDetailResponse extends BaseResponse {

    private Result result;

    /**
     * Null when the result is absent.
     */
    public String getCallId() {
        // Null when result is missing or when callId is null; otherwise returns the stored id
        // string unchanged.
        return result == null ? null : result.getCallId();
    }

    public class Result {
        private String callId;

        public String getCallId() {
            return callId;
        }

        @Override
        public String toString() {
            return "Result [callId=" + callId + "]";
        }
    }
}
