/*
 * Paged list of drivers who bid on one goods item. Page and goods id come through the constructor,
 * in that order. Query time comes through setQueryTime and stays null if it is never set.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取出价司机列表：goodsCommand.preOrderListForDriver
 */
public class GetBiddenDriversParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public GetBiddenDriversParams(String page, String goodsId) {
        super(UrlIdentifier.GET_BIDDEN_DRIVERS);
        parameter.page = page;
        parameter.goodsId = goodsId;
    }

    public void setQueryTime(String queryTime) {
        parameter.queryTime = queryTime;
    }

    public static class ParamsContent {
        private String page;
        private String goodsId;
        private String queryTime;
    }
}
