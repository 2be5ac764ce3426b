/*
 * Bid on goods not yet priced. The constructor names the command and stores the goods id, then the
 * price. Both are Strings, so the order must match the signature.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 对未报价的货源出价（预抢单）：goodsCommand.preorder
 */
public class BidPriceParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public BidPriceParams(String goodsId, String price) {
        super(UrlIdentifier.BID_PRICE);
        parameter.goodsId = goodsId;
        parameter.price = price;
    }

    public static class ParamsContent {
        private String goodsId;
        private String price;
    }
}
