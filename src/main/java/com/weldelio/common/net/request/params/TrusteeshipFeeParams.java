/*
 * Puts an order's fee, of the kind chosen by FeeType, into trusteeship. The order id, version and
 * the fee type's code string are fixed at construction.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.model.FeeType;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 托管费用（信息费或运费）：billCommand.trusteeshipFee。feeType 以 FeeType 的编码发送（1 信息费 2 运费）。
 */
public class TrusteeshipFeeParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public TrusteeshipFeeParams(String orderId, String version, FeeType feeType) {
        super(UrlIdentifier.TRUSTEESHIP_FEE);
        parameter.orderId = orderId;
        parameter.version = version;
        // As in the refund request, a null feeType throws NullPointerException at this line.
        parameter.feeType = feeType.getCode();
    }

    public static class ParamsContent {
        private String orderId;
        private String version;
        private String feeType;
    }
}
