/*
 * Same shape as the freight station phone book request without the type field. City id, page and
 * query time are all fixed at construction, so paging means building a new instance per page.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取某城市的服务站电话本：phonebookCommand.gainedServiceStation
 */
public class GetServiceStationListParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public GetServiceStationListParams(String cityId, String page, String queryTime) {
        super(UrlIdentifier.GET_SERVICE_STATION);
        parameter.cityId = cityId;
        parameter.page = page;
        parameter.queryTime = queryTime;
    }

    public static class ParamsContent {
        private String cityId;
        private String page;
        private String queryTime;
    }
}
