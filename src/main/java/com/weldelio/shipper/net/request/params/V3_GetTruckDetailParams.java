/*
 * Request with two Strings fixed at construction and the COUNT_TRUCK_DETAIL identifier.
 * driverTruckId comes first and orderId second, and because both are Strings a swapped pair
 * compiles without error.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 货主版获取车辆详情：ownerTruckCommand.getTruckDetail
 */
public class V3_GetTruckDetailParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_GetTruckDetailParams(String driverTruckId, String orderId) {
        super(UrlIdentifier.COUNT_TRUCK_DETAIL);
        parameter.driverTruckId = driverTruckId;
        parameter.orderId = orderId;
    }

    public static class ParamsContent {
        private String driverTruckId;
        private String orderId;
    }
}
