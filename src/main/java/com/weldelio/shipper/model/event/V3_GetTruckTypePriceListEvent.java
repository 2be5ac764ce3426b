/*
 * Carries a list of truck type prices with a success flag, built on the paged-request base event.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.shipper.net.response.V3_GetTruckTypePriceResponse;

import java.util.List;

/**
 * 车价查询
 */

public class V3_GetTruckTypePriceListEvent extends PageRequestEvent {
    private List<V3_GetTruckTypePriceResponse.TruckTypePrice> truckTypePrice;

    public V3_GetTruckTypePriceListEvent(boolean success, List<V3_GetTruckTypePriceResponse.TruckTypePrice> truckTypePrice) {
        super();
        // The base's no-argument constructor runs first, so success is assigned here directly and
        // no message is set by this class.
        this.success = success;
        this.truckTypePrice = truckTypePrice;
    }

    public List<V3_GetTruckTypePriceResponse.TruckTypePrice> getTruckTypePrice() {
        return truckTypePrice;
    }

    public void setTruckTypePrice(List<V3_GetTruckTypePriceResponse.TruckTypePrice> truckTypePrice) {
        this.truckTypePrice = truckTypePrice;
    }
}
