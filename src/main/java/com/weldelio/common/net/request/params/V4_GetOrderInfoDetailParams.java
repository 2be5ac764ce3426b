/*
 * Builds the shipper edition's order-detail request, whose only body field is the order id.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 货主版获取订单明细：ownerOrderCommandV220.getOwnerOrderDetail
 */
public class V4_GetOrderInfoDetailParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V4_GetOrderInfoDetailParams(String orderId) {
        super(UrlIdentifier.GETOWNERORDERDETAIL);
        // parameter is non-null here because its initializer runs before the constructor body.
        parameter.orderId = orderId;
    }

    public static class ParamsContent {
        private String orderId;
    }
}
