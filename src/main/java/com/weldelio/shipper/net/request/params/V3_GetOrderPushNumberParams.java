/*
 * Request that carries one orderId, fixed at construction together with the
 * ORDERCOMMAND_GET_ORDERPUSH_NUMBER identifier; ParamsContent has no accessor, so code outside
 * this class can neither read nor change the id.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 发布订单后获取推送数：orderCommand.getOrderPushNumber
 */
public class V3_GetOrderPushNumberParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_GetOrderPushNumberParams(String orderId) {
        super(UrlIdentifier.ORDERCOMMAND_GET_ORDERPUSH_NUMBER);
        parameter.orderId = orderId;
    }

    public static class ParamsContent {
        private String orderId;
    }
}
