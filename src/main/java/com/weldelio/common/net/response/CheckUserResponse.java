/*
 * Wraps the reply to a user-existence check and exposes its single exist flag.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

public class CheckUserResponse extends BaseResponse {
    private Result result;

    public String getExist() {
        // Empty string without a result, but null if the result exists and exist was not set.
        return result == null ? "" : result.getExist();
    }

    public Result getResult() {
        return result;
    }

    /**
     * ”0“：不存在 ”1“：存在
     */
    public class Result {
        String exist;

        public String getExist() {
            return exist;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "exist='" + exist + '\'' +
                    '}';
        }
    }
}
