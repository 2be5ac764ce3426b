/*
 * Paged request for the driver's own bids. The page number is set in the constructor, and the
 * query time may be added later with setQueryTime; it stays null otherwise.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 司机已出价货源列表：goodsCommand.myPreOrders
 */
public class AlreadyBiddenGoodsParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public AlreadyBiddenGoodsParams(String page) {
        super(UrlIdentifier.ALREADY_BIDDEN_GOODS);
        parameter.page = page;
    }

    public void setQueryTime(String queryTime) {
        parameter.queryTime = queryTime;
    }

    public static class ParamsContent {
        private String page;
        private String queryTime;
    }
}
