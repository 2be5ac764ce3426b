/*
 * Builds a paged request for one city's information-department phone book, keyed by city id, page
 * and query time.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取某城市的信息部电话本：phonebookCommand.gainedDepartment
 */
public class V3_GetInfoCompanyListParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * page and queryTime are strings taken as given; the constructor does no parsing or range
     * check.
     */
    public V3_GetInfoCompanyListParams(String cityId, String page, String queryTime) {
        super(UrlIdentifier.GET_INFO_COMPANY);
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
