/*
 * Provides the float dialog's picture as a URL string and a key string, each read through its own
 * null-safe getter over the nested Result.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 浮动广告 (advertiseCommand.getFloatAdvertiseMsg): the picture of the float dialog.
 */
public class V3_AdvertiseFloatResponse extends BaseResponse {

    private Result result;

    /**
     * Null when the result is absent.
     */
    public String getPictureURL() {
        // Null when result is missing. The URL and key are checked separately, so one may be null
        // while the other is set.
        return result == null ? null : result.getPictureURL();
    }

    public String getPictureKey() {
        return result == null ? null : result.getPictureKey();
    }

    public class Result {
        private String pictureURL;
        private String pictureKey;

        public String getPictureURL() {
            return pictureURL;
        }

        public String getPictureKey() {
            return pictureKey;
        }

        @Override
        public String toString() {
            return "Result [pictureURL=" + pictureURL + ", pictureKey=" + pictureKey + "]";
        }
    }
}
