/*
 * Carries the refund id and refund version for a traded order on the shipper side inside one
 * Result, with the same blank-to-"" getters as the driver-side response.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.StringUtils;

import java.io.Serializable;

/**
 * 已交易详情,对应货主端
 */
public class V3_GetTradedOrderInfoDetailResponseShipper extends BaseResponse {

    /**
     * getResult returns this field as is, so it is null unless assigned. Check it before calling
     * getRefundId or getRefundVersion.
     */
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

        public String getRefundId() {
            return StringUtils.isBlank(refundId) ? "" : refundId;
        }

        public String getRefundVersion() {
            return StringUtils.isBlank(refundVersion) ? "" : refundVersion;
        }

        public void setRefundId(String refundId) {
            this.refundId = refundId;
        }

        public void setRefundVersion(String refundVersion) {
            this.refundVersion = refundVersion;
        }
    }

}
