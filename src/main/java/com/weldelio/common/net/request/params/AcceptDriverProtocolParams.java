/*
 * Request parameters for accepting the order agreement. The constructor passes the UrlIdentifier
 * constant to CommonParams and puts the order id into the nested parameter object.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 司机接受平台服务协议：goodsCommand.acceptOrderAgreement
 */
public class AcceptDriverProtocolParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public AcceptDriverProtocolParams(String orderId) {
        super(UrlIdentifier.ACCEPT_DRIVER_DEAL_PROTOCOL);
        parameter.orderId = orderId;
    }

    public static class ParamsContent {
        private String orderId;
    }
}
