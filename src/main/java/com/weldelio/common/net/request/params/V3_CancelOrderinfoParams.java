/*
 * Builds the shipper's order-cancel request carrying the order id, a cancel reason and a version,
 * all fixed at construction.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 货主取消订单：orderCommand.cancelOrderInfo
 */
public class V3_CancelOrderinfoParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_CancelOrderinfoParams(String orderId, String cancelReason, String version) {
        super(UrlIdentifier.ORDERCOMMAND_CANCEL_ORDRINFO);
        // Java lets the enclosing class write these private nested fields directly, so no setters
        // are needed.
        parameter.orderId = orderId;
        parameter.cancelReason = cancelReason;
        parameter.version = version;
    }

    public static class ParamsContent {
        private String orderId;
        private String cancelReason;
        private String version;
    }
}
