/*
 * Automatic goods search by departure city. The constructor sets the command and the city id. Page
 * and query time are added through setters, and either stays null when it is not set.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 按出发城市自动搜索货源：goodsCommand.smartFindGoods
 */
public class AutoSearchGoodsParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public AutoSearchGoodsParams(String departCityId) {
        super(UrlIdentifier.AUTO_SEARCH_GOODS);
        parameter.departCityId = departCityId;
    }

    public void setPage(String page) {
        parameter.page = page;
    }

    public void setQueryTime(String queryTime) {
        parameter.queryTime = queryTime;
    }

    public static class ParamsContent {
        private String departCityId;
        private String page;
        private String queryTime;
    }
}
