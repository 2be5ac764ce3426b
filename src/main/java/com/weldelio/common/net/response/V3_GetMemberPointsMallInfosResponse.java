/*
 * Holds the member's current points and the list of items that can be redeemed with points.
 * Callers read both through the two outer accessors, which hide the nested Result and fall back
 * when it is absent. Result itself is a plain holder with getters and setters.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.V3_MemberPointsMallInfo;
import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

/**
 * 获取当前积分和积分兑换产品列表
 *
 */
public class V3_GetMemberPointsMallInfosResponse extends BaseResponse {
    private Result result;

    /**
     * With no Result this returns the string "0" rather than null. A Result whose currentScore was
     * never set still yields null.
     */
    public String getCurrentScore() {
        return result == null ? "0" : result.getCurrentScore();
    }

    /**
     * Unlike getCurrentScore, a missing Result gives null here, so callers must check the list for
     * null before iterating.
     */
    public ArrayList<V3_MemberPointsMallInfo> getMemberPointsMallInfos() {
        return result == null ? null : result.getScoreMallInfo();
    }

    @Override
    public String toString() {
        return "V3_GetMemberPointsMallInfosResponse [result=" + result + "]";
    }

    public class Result {
        private String currentScore;
        private ArrayList<V3_MemberPointsMallInfo> scoreMallInfo;

        public String getCurrentScore() {
            return currentScore;
        }

        public void setCurrentScore(String currentScore) {
            this.currentScore = currentScore;
        }

        public ArrayList<V3_MemberPointsMallInfo> getScoreMallInfo() {
            return scoreMallInfo;
        }

        public void setScoreMallInfo(ArrayList<V3_MemberPointsMallInfo> scoreMallInfo) {
            this.scoreMallInfo = scoreMallInfo;
        }

        @Override
        public String toString() {
            return "Result [currentScore=" + currentScore
                    + ", scoreMallInfo=" + scoreMallInfo + "]";
        }
    }
}
