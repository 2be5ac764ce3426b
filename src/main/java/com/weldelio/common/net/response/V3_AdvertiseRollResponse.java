/*
 * Carries the rolling advertisements as a list of entries, each with a picture URL and key, a
 * redirect URL and a web title. The response offers one null-safe getter that reads the list
 * through the nested Result.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

/**
 * 滚动广告 (advertiseCommand.getRollAdvertiseMsg).
 */
public class V3_AdvertiseRollResponse extends BaseResponse {

    private Result result;

    /**
     * Null when the result is absent.
     */
    public ArrayList<AdvertisementInfoResponse> getAdvertisementInfoResponse() {
        // Returns null for a missing result and for a missing list alike. Otherwise it returns the
        // stored ArrayList itself, in the order it holds.
        return result == null ? null : result.getAdvertisementInfoResponse();
    }

    public class Result {
        private ArrayList<AdvertisementInfoResponse> advertisementInfoResponse;

        public ArrayList<AdvertisementInfoResponse> getAdvertisementInfoResponse() {
            return advertisementInfoResponse;
        }

        @Override
        public String toString() {
            // Delegates to ArrayList.toString, which prints each entry through
            // AdvertisementInfoResponse.toString.
            return "Result [advertisementInfoResponse=" + advertisementInfoResponse + "]";
        }
    }

    /**
     * A list element rather than a top-level response. As a non-static inner class, it needs an
     * enclosing V3_AdvertiseRollResponse instance.
     */
    public class AdvertisementInfoResponse {
        private String pictureURL;
        private String pictureKey;
        /**
         * redirectURL and webTitle are independent strings; nothing here checks that a title
         * accompanies a redirect.
         */
        private String redirectURL;
        private String webTitle;

        public String getPictureURL() {
            return pictureURL;
        }

        public String getPictureKey() {
            return pictureKey;
        }

        public String getRedirectURL() {
            return redirectURL;
        }

        public String getWebTitle() {
            return webTitle;
        }

        @Override
        public String toString() {
            return "AdvertisementInfoResponse [pictureURL=" + pictureURL
                    + ", pictureKey=" + pictureKey + ", redirectURL=" + redirectURL
                    + ", webTitle=" + webTitle + "]";
        }
    }
}
