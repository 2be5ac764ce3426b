/*
 * Wraps points-mall data: a total, a score and a list of mall items. Result stores total and score
 * as strings and converts them with DisplayUtils.getIntAmount on each call. The outer getters
 * return 0 or null when there is no result.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.MemberPointsMallInfo;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.DisplayUtils;

import java.util.ArrayList;

/**
 * 类描述：积分商城列表数据
 */

public class GetMemberPointsMallInfosResponse extends BaseResponse {
    private Result result;

    public int getTotal() {
        // 0 without a result. Otherwise the converted total.
        return result == null ? 0 : result.getTotal();
    }

    public int getScore() {
        // 0 without a result. Otherwise the converted score.
        return result == null ? 0 : result.getScore();
    }

    public ArrayList<MemberPointsMallInfo> getMemberPointsMallInfos() {
        // Null, not an empty list, when the result is absent.
        return result == null ? null : result.getScoreMallResponseList();
    }

    @Override
    public String toString() {
        return "GetMemberPointsMallInfosResponse{" +
                "result=" + result +
                "} " + super.toString();
    }

    public class Result {
        private String total;
        private String score;
        private ArrayList<MemberPointsMallInfo> scoreMallResponseList;

        public int getTotal() {
            // Converted on every call. The stored string itself is never changed.
            return DisplayUtils.getIntAmount(total);
        }

        public int getScore() {
            return DisplayUtils.getIntAmount(score);
        }

        public ArrayList<MemberPointsMallInfo> getScoreMallResponseList() {
            return scoreMallResponseList;
        }

        @Override
        public String toString() {
            // Prints the raw strings rather than the converted numbers.
            return "Result{" +
                    "total='" + total + '\'' +
                    ", score='" + score + '\'' +
                    ", scoreMallResponseList=" + scoreMallResponseList +
                    '}';
        }
    }
}
