/*
 * Builds one page of the truck-source list query. The constructor passes the identifier to
 * CommonParams and sets the page, which is required. The outer setters fill optional filters
 * straight into the nested object, so callers never touch it directly.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 多车源列表：ownerTruckCommand.getTruckSourceList
 */
public class V3_TruckSourceListParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_TruckSourceListParams(String page) {
        super(UrlIdentifier.GET_TRUCK_SOURCE_LIST);
        parameter.page = page;
    }

    /**
     * Each filter setter is optional; any filter left unset stays null in the nested object.
     */
    public void setQueryTime(String queryTime) {
        parameter.queryTime = queryTime;
    }

    public void setTruckTypeId(String truckTypeId) {
        parameter.truckTypeId = truckTypeId;
    }

    public void setTruckLengthId(String truckLengthId) {
        parameter.truckLengthId = truckLengthId;
    }

    public void setStartSiteCityId(String startSiteCityId) {
        parameter.startSiteCityId = startSiteCityId;
    }

    public void setEndSiteCityId(String endSiteCityId) {
        parameter.endSiteCityId = endSiteCityId;
    }

    public static class ParamsContent {
        private String page;
        private String queryTime;
        private String truckTypeId;
        private String truckLengthId;
        private String startSiteCityId;
        private String endSiteCityId;
    }
}
