/*
 * Reports whether a user exists and whether the account is anonymous, as two strings under
 * getResult(). Both are text rather than booleans, so callers compare them against the server's
 * flag values and must handle null.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 用户是否存在 (userCenterCommand.userIsExist).
 */
public class V3_UserIsExistResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private String isExist;
        private String isAnonymous;

        public String getIsExist() {
            return isExist;
        }

        public String getIsAnonymous() {
            return isAnonymous;
        }

        @Override
        public String toString() {
            return "Result [isExist=" + isExist + ", isAnonymous=" + isAnonymous + "]";
        }
    }
}
