/*
 * Holds four values for a city's freight station phone book query: type, city id, page and query
 * time. All are fixed in the constructor and there are no setters, so each page needs a new
 * instance.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取某城市的货运部电话本：phonebookCommand.gainedLogisticStation
 */
public class GetOtherLocalPhoneBookParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public GetOtherLocalPhoneBookParams(String type, String cityId, String page, String queryTime) {
        super(UrlIdentifier.GET_OTHER_LOCAL_PHONE_BOOK);
        parameter.type = type;
        parameter.cityId = cityId;
        parameter.page = page;
        parameter.queryTime = queryTime;
    }

    public static class ParamsContent {
        private String type;
        private String cityId;
        private String page;
        private String queryTime;
    }
}
