/*
 * Returns the user's head icon as a key and a URL, plus two string flags, isSolve and isUpdate.
 * The flags are text, so callers compare them with the server's values. A reply without a result
 * leaves getResult() null.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 查询头像 (userCenterV230Command.queryUserIcon).
 */
public class V4_GetUserIconResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private String iconKey;
        private String iconUrl;
        private String isSolve;
        private String isUpdate;

        public String getIconKey() {
            return iconKey;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getIsSolve() {
            return isSolve;
        }

        public String getIsUpdate() {
            return isUpdate;
        }

        @Override
        public String toString() {
            return "Result [iconKey=" + iconKey + ", iconUrl=" + iconUrl + ", isSolve=" + isSolve
                    + ", isUpdate=" + isUpdate + "]";
        }
    }
}
