/*
 * Builds the shipper's refund application. The body starts empty; callers fill the order id,
 * reason, refund type, remark, version and up to four proof photos through getParameter() before
 * sending.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 我要退款：billCommand.myRefund
 */
public class V3_MyRefundParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_MyRefundParams() {
        super(UrlIdentifier.MYREFUND);
    }

    /**
     * Returns the held body, not a copy, so setter calls change this request directly.
     */
    public ParamsContent getParameter() {
        return parameter;
    }

    public static class ParamsContent {
        private String orderId;
        private String reason;
        /**
         * refundType is an opaque string here; this class neither checks nor lists its values.
         */
        private String refundType;
        private String userRemark;
        private String version;
        /**
         * There are four separate photo slots; any left unset stay null, so anywhere from none to
         * four photos can be supplied.
         */
        private String provePhoto1;
        private String provePhoto2;
        private String provePhoto3;
        private String provePhoto4;

        /**
         * Setters overwrite earlier values, and none of them validates its input.
         */
        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRefundType(String refundType) {
            this.refundType = refundType;
        }

        public void setUserRemark(String userRemark) {
            this.userRemark = userRemark;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setProvePhoto1(String provePhoto1) {
            this.provePhoto1 = provePhoto1;
        }

        public void setProvePhoto2(String provePhoto2) {
            this.provePhoto2 = provePhoto2;
        }

        public void setProvePhoto3(String provePhoto3) {
            this.provePhoto3 = provePhoto3;
        }

        public void setProvePhoto4(String provePhoto4) {
            this.provePhoto4 = provePhoto4;
        }
    }
}
