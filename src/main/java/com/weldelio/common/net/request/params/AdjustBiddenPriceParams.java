/*
 * Request to change a price that was already bid. The constructor sets the command and stores
 * price, pre-order id and version in the nested parameter object.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 调整已报价货源的价格：goodsCommand.adjustPreOrder
 */
public class AdjustBiddenPriceParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * The version is sent alongside the new price. Argument order is price, pre-order id, version.
     */
    public AdjustBiddenPriceParams(String price, String preOrderId, String version) {
        super(UrlIdentifier.ADJUST_BIDDEN_PRICE);
        parameter.price = price;
        parameter.preOrderId = preOrderId;
        parameter.version = version;
    }

    public static class ParamsContent {
        private String price;
        private String preOrderId;
        private String version;
    }
}
