/*
 * Reads the user's score through a single null-safe getter that looks inside the nested Result.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 用户积分 (walletAppCommand.getUserScore): result.score.
 */
public class GetUserScoreResponse extends BaseResponse {

    /**
     * Has no public getter, so getScore() is the only way to read it from outside.
     */
    private Result result;

    /**
     * Null when the result is absent.
     */
    public String getScore() {
        // A null result gives null, and a result whose score is "120" gives "120". The score stays
        // text, so callers parse it themselves and must handle null.
        return result == null ? null : result.getScore();
    }

    public class Result {
        private String score;

        public String getScore() {
            return score;
        }

        @Override
        public String toString() {
            return "Result [score=" + score + "]";
        }
    }
}
