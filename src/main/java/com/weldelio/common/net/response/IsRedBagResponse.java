/*
 * Reports whether a red packet follows a call, read through the null-safe getIsRedBag() over the
 * nested Result.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 通话后是否有红包 (userCenterCommandV220.isRedBag): result.isRedBag.
 */
public class IsRedBagResponse extends BaseResponse {

    private Result result;

    /**
     * Null when the result is absent.
     */
    public String getIsRedBag() {
        // Returns null both when result is missing and when isRedBag itself is null, so callers
        // cannot tell those two cases apart. The flag is text, not a boolean.
        return result == null ? null : result.getIsRedBag();
    }

    public class Result {
        private String isRedBag;

        public String getIsRedBag() {
            return isRedBag;
        }

        @Override
        public String toString() {
            return "Result [isRedBag=" + isRedBag + "]";
        }
    }
}
