/*
 * Request for trucks near a map point, built entirely in the constructor with the
 * V3_GETTRUCK_NEARBYMAP identifier. ParamsContent has no accessors, so any change of position,
 * filter, map level or page means a new instance.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 地图上附近的车：ownerTruckCommandV220.getNearbyMapList
 */
public class V3_GetTruckNearByMap extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * The nine Strings come in this order: longitude before latitude, then the origin city code,
     * the truck type and length ids, the destination city code, the map level, the page and the
     * order category id. AroundTrucksMapParams declares latitude before longitude, so take care
     * when moving values between the two.
     */
    public V3_GetTruckNearByMap(String longitude, String latitude, String cityDetailCode,
            String truckTypeId, String truckLengthId, String desCityDetailCode, String mapLevel,
            String page, String orderCategoryId) {
        super(UrlIdentifier.V3_GETTRUCK_NEARBYMAP);
        parameter.longitude = longitude;
        parameter.latitude = latitude;
        parameter.cityDetailCode = cityDetailCode;
        parameter.truckTypeId = truckTypeId;
        parameter.truckLengthId = truckLengthId;
        parameter.desCityDetailCode = desCityDetailCode;
        parameter.mapLevel = mapLevel;
        parameter.page = page;
        parameter.orderCategoryId = orderCategoryId;
    }

    public static class ParamsContent {
        private String longitude;
        private String latitude;
        private String cityDetailCode;
        private String truckTypeId;
        private String truckLengthId;
        private String desCityDetailCode;
        private String mapLevel;
        private String page;
        private String orderCategoryId;
    }
}
