/*
 * Builds the shipper's order-delete request, carrying the order id and version given to the
 * constructor.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 货主删除订单：orderCommand.deleteOrderInfo
 */
public class V3_DeleteOrderinfoParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * Arguments are copied into the body unchecked, so a null id or version stays null there.
     */
    public V3_DeleteOrderinfoParams(String orderId, String version) {
        super(UrlIdentifier.ORDERCOMMAND_DELETE_ORDRINFO);
        parameter.orderId = orderId;
        parameter.version = version;
    }

    public static class ParamsContent {
        private String orderId;
        private String version;
    }
}
