/*
 * Wraps the reply to a bid. The private Result keeps flags and message as strings, and the outer
 * getters supply defaults when the result is absent. The flags are parsed by
 * FormatUtils.strToBoolean on each call, and there is no caching.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.FormatUtils;

/**
 * 类描述： 抢单出价
 */

public class BidPriceResponse extends BaseResponse {

    private Result result;

    /**
     * 是否是自运营抢单
     */
    public boolean isAutoDeal() {
        // False without a result. Otherwise the parsed isAutoOrder string.
        return result == null ? false : result.isAutoOrder();
    }

    /**
     * 是否是自运营抢单 ： ---》一单多车
     */
    public boolean isMultiple() {
        // False without a result. Otherwise the parsed isMultiple string.
        return result == null ? false : result.isMultiple();
    }

    /**
     * 获取抢单成功 提示信息
     */
    public String getContent() {
        // Unlike most getters here, this returns an empty string rather than null when the result
        // is missing. It can still return null if the result exists but content was not set.
        return result == null ? "" : result.getContent();
    }

    @Override
    public String toString() {
        return "BidPriceResponse{" +
                "result=" + result +
                "} " + super.toString();
    }

    private class Result {

        private String isAutoOrder;
        private String isMultiple;
        private String content;

        public boolean isAutoOrder() {
            return FormatUtils.strToBoolean(isAutoOrder);
        }

        public boolean isMultiple() {
            return FormatUtils.strToBoolean(isMultiple);
        }


        public String getContent() {
            return content;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "isAutoOrder='" + isAutoOrder + '\'' +
                    ", isMultiple='" + isMultiple + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
