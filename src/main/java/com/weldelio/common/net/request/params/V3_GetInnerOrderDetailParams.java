/*
 * Requests an in-city order's details, with the order id as the only body field.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取城内订单详情：orderCommand.getInnerOrderInfoDetail
 */
public class V3_GetInnerOrderDetailParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_GetInnerOrderDetailParams(String orderId) {
        super(UrlIdentifier.ORDERCOMMAND_GETINNERORDER_DETAIL);
        // parameter is already non-null here, because field initializers run before the
        // constructor body.
        parameter.orderId = orderId;
    }

    public static class ParamsContent {
        private String orderId;
    }
}
