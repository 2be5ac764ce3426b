/*
 * Wraps the reply to a price adjustment. The nested Result keeps its flags as strings and turns
 * them into booleans with FormatUtils.strToBoolean on every call. The outer getters answer false
 * or null when no result is present.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.FormatUtils;

/**
 * 类描述：adjustBiddenPrice 调价接口的返回数据
 */

public class AdjustBiddenPriceResponse extends BaseResponse {

    private Result result;

    /**
     * 是否是自运力接单
     */
    public boolean isAutoDeal() {
        // False when there is no result. Otherwise the isAutoOrder string is parsed each time this
        // is called.
        return result == null ? false : result.isAutoOrder();
    }

    /**
     * 是否是自运力接单 ： 一单多车
     */
    public boolean isMultiple() {
        // Same fallback as isAutoDeal: false without a result, otherwise the parsed isMultiple
        // string.
        return result == null ? false : result.isMultiple();
    }

    /**
     * 返回预定单id
     */
    public String getPreOrderId() {
        return result == null ? null : result.getPreOrderId();
    }

    /**
     * 返回调价成功提示信息
     */
    public String getContent() {

        return result == null ? null : result.getContent();

    }

    @Override
    public String toString() {
        return "AdjustBiddenPriceResponse{" +
                "result=" + result +
                "} " + super.toString();
    }

    /**
     * Private, so outside code reaches this data only through the enclosing getters.
     */
    private class Result {

        private String preOrderId;
        /**
         * Kept as the raw string so toString shows the original text. The boolean form is derived
         * in isAutoOrder.
         */
        private String isAutoOrder;
        private String isMultiple;
        private String content;

        public String getPreOrderId() {
            return preOrderId;
        }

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
                    "preOrderId='" + preOrderId + '\'' +
                    ", isAutoOrder='" + isAutoOrder + '\'' +
                    ", isMultiple='" + isMultiple + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
