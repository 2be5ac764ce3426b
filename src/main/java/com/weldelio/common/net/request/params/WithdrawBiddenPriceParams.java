/*
 * Builds the request that withdraws one pre-grab order, identified by its id and version.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 撤回单个预抢单：goodsCommand.repealPreOrder
 */
public class WithdrawBiddenPriceParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public WithdrawBiddenPriceParams(String preOrderId, String version) {
        super(UrlIdentifier.WITHDRAW_BIDDEN_PRICE);
        parameter.preOrderId = preOrderId;
        // Both values are stored as given, without null checks.
        parameter.version = version;
    }

    public static class ParamsContent {
        private String preOrderId;
        private String version;
    }
}
