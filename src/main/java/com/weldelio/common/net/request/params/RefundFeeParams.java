/*
 * Subclasses RefundParams without adding fields or changing the command, so it builds exactly the
 * same refund request.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.model.FeeType;

/**
 * 信息费退款：与 RefundParams 同一命令和参数（billCommand.refund）。
 */
public class RefundFeeParams extends RefundParams {

    public RefundFeeParams(String orderId, String version, FeeType feeType) {
        super(orderId, version, feeType);
    }
}
