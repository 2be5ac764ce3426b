/*
 * Requests an inter-city order's details, with the order id as the only body field.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取城际订单详情：orderCommand.getOuterOrderInfoDetail
 */
public class V3_GetOuterOrderDetailParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_GetOuterOrderDetailParams(String orderId) {
        super(UrlIdentifier.ORDERCOMMAND_GETOUTERORDER_DETAIL);
        // The id is stored without a null check, so a null argument leaves the field null.
        parameter.orderId = orderId;
    }

    public static class ParamsContent {
        private String orderId;
    }
}
