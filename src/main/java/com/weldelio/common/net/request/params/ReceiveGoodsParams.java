/*
 * Confirms receipt of goods for a driver with an order id and a version, both fixed in the
 * constructor.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 确认收货（司机端）：billCommand.sureReceive
 */
public class ReceiveGoodsParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * version is passed through unchanged alongside orderId; nothing here compares or increments
     * it.
     */
    public ReceiveGoodsParams(String orderId, String version) {
        super(UrlIdentifier.RECEIVE_GOODS);
        parameter.orderId = orderId;
        parameter.version = version;
    }

    public static class ParamsContent {
        private String orderId;
        private String version;
    }
}
