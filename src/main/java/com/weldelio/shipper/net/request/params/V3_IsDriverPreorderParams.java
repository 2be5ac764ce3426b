/*
 * Builds the request that asks whether a driver has pre-grabbed an order: the constructor passes
 * the identifier to CommonParams and stores the single orderId in the nested parameter object.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 判断司机是否已预抢单：orderCommand.isDriverPreOrder
 */
public class V3_IsDriverPreorderParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_IsDriverPreorderParams(String orderId) {
        super(UrlIdentifier.ORDERCOMMAND_IS_DRIVER_PRE_ORDER);
        parameter.orderId = orderId;
    }

    public static class ParamsContent {
        private String orderId;
    }
}
