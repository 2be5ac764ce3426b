/*
 * Requests a vehicle's full details by the driverTruckId passed to the constructor.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取车辆详细资料（按 driverTruckId）：truckCommand.getTruckInfoDetail
 */
public class V3_GetTruckInfoDetailParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V3_GetTruckInfoDetailParams(String driverTruckId) {
        super(UrlIdentifier.GET_TRUCK_DETAIL);
        // The id is stored unchecked, so a null or empty value goes into the body as it is.
        parameter.driverTruckId = driverTruckId;
    }

    public static class ParamsContent {
        private String driverTruckId;
    }
}
