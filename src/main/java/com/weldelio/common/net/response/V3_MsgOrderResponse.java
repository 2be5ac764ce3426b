/*
 * Models an order-message reply: the base error fields plus a result that wraps a list of message
 * entries. Each entry carries its business type, text, creation time, order id, order status and
 * read flag as raw strings. Callers go through getResult() and then getCenterResponses(), and must
 * check each step for null because nothing here fills or defaults these fields.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

/**
 * 订单消息 (msgCenterCommand.orderMsg): result.centerResponses.
 */
public class V3_MsgOrderResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing response object and cannot
     * be created without one.
     */
    public class Result {
        private ArrayList<CenterResponses> centerResponses;

        public ArrayList<CenterResponses> getCenterResponses() {
            return centerResponses;
        }

        @Override
        public String toString() {
            return "Result [centerResponses=" + centerResponses + "]";
        }
    }

    /**
     * Every field is a plain string, so any comparison of status or read flag, and any date
     * parsing, is left to the caller.
     */
    public class CenterResponses {
        private String businessType;
        private String content;
        private String createTime;
        private String orderId;
        private String orderStatus;
        private String readFlag;

        public String getBusinessType() {
            return businessType;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getReadFlag() {
            return readFlag;
        }

        @Override
        public String toString() {
            return "CenterResponses [businessType=" + businessType + ", content=" + content
                    + ", createTime=" + createTime + ", orderId=" + orderId
                    + ", orderStatus=" + orderStatus + ", readFlag=" + readFlag + "]";
        }
    }
}
