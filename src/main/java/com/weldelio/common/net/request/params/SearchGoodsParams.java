/*
 * Turns a SearchGoodsExtra filter into goods search fields. Five criteria are copied from it at
 * construction. Page and query time are set afterwards, so one instance can be updated page by
 * page.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.model.extra.SearchGoodsExtra;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 寻找货源：goodsCommand.findGoods。搜索条件取自 SearchGoodsExtra（出发地全名只用于显示，不发送）。
 */
public class SearchGoodsParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * extra must not be null. Its values are read once here, so later edits to extra do not reach
     * this object.
     */
    public SearchGoodsParams(SearchGoodsExtra extra) {
        super(UrlIdentifier.SEARCH_GOODS);
        parameter.departureCityId = extra.getDepartureCityId();
        parameter.destinationCityId = extra.getDestinationCityId();
        parameter.truckLengthId = extra.getTruckLengthId();
        parameter.truckTypeId = extra.getTruckTypeId();
        parameter.category = extra.getCategory();
    }

    /**
     * page stays null until set; a new call replaces it, for example "1" and then "2".
     */
    public void setPage(String page) {
        parameter.page = page;
    }

    public void setQueryTime(String queryTime) {
        parameter.queryTime = queryTime;
    }

    public static class ParamsContent {
        private String departureCityId;
        private String destinationCityId;
        private String truckLengthId;
        private String truckTypeId;
        private String category;
        private String page;
        private String queryTime;
    }
}
