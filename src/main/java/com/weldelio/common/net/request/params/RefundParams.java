/*
 * Builds a refund request from an order id, a version and a FeeType. The fee type is stored as its
 * code string rather than as the enum.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.model.FeeType;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 申请退款：billCommand.refund。feeType 以 FeeType 的编码发送（1 信息费 2 运费）。
 */
public class RefundParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public RefundParams(String orderId, String version, FeeType feeType) {
        super(UrlIdentifier.REFUND);
        parameter.orderId = orderId;
        parameter.version = version;
        // A null feeType throws NullPointerException here, so construction fails.
        parameter.feeType = feeType.getCode();
    }

    public static class ParamsContent {
        private String orderId;
        private String version;
        private String feeType;
    }
}
