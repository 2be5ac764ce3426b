/*
 * Carries the refund id and refund version for a traded order on the driver side inside one
 * Result. Result's getters return "" when StringUtils.isBlank accepts the stored value, and
 * otherwise return the value itself.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.StringUtils;

import java.io.Serializable;

/**
 * 已交易详情,对应司机端
 */
public class V3_GetOrderDetailToAfterResponseDriver extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public class Result implements Serializable {
        private String refundId;                 // 退款ID
        private String refundVersion;            // 退款版本信息

        public void setRefundId(String refundId) {
            this.refundId = refundId;
        }

        public void setRefundVersion(String refundVersion) {
            this.refundVersion = refundVersion;
        }

        /**
         * Unlike the listen-order settings getters, this does not write "" back, so the field
         * keeps whatever was assigned.
         */
        public String getRefundId() {
            return StringUtils.isBlank(refundId) ? "" : refundId;
        }

        public String getRefundVersion() {
            return StringUtils.isBlank(refundVersion) ? "" : refundVersion;
        }
    }

}
