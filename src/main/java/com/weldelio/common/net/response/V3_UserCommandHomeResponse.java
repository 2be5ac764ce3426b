/*
 * Holds the user's home-screen data: a status string, a display name, and the head icon as both a
 * storage key and a URL. All are read-only strings under getResult() that stay null when absent.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 用户首页信息 (userCommand.home): status, name and head icon.
 */
public class V3_UserCommandHomeResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private String status;
        private String name;
        private String iconKey;
        private String iconURL;

        public String getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public String getIconKey() {
            return iconKey;
        }

        /**
         * The getter is named getIconURL, with URL in capitals, unlike getIconUrl in the user-icon
         * response.
         */
        public String getIconURL() {
            return iconURL;
        }

        @Override
        public String toString() {
            return "Result [status=" + status + ", name=" + name + ", iconKey=" + iconKey
                    + ", iconURL=" + iconURL + "]";
        }
    }
}
