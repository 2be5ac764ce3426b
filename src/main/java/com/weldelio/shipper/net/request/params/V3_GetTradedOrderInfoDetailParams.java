/*
 * Single-value request: orderId is fixed at construction together with the
 * GETTRADEDORDERINFODETAIL identifier and cannot be read or changed later from outside the class.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 货主版获取订单明细(成交后)：orderCommand.getTradedOrderInfoDetail
 */
public class V3_GetTradedOrderInfoDetailParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_GetTradedOrderInfoDetailParams(String orderId) {
        super(UrlIdentifier.GETTRADEDORDERINFODETAIL);
        parameter.orderId = orderId;
    }

    public static class ParamsContent {
        private String orderId;
    }
}
