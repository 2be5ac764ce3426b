/*
 * Asks whether an order has a red packet. The order id is the only value and is fixed at
 * construction.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 查询订单是否发红包：userCenterCommandV220.isRedBag
 */
public class IsRedBagParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * A null orderId is stored as is; nothing here checks it.
     */
    public IsRedBagParams(String orderId) {
        super(UrlIdentifier.ISREDBAG);
        parameter.orderId = orderId;
    }

    public static class ParamsContent {
        private String orderId;
    }
}
