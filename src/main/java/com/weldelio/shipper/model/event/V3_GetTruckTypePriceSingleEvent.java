/*
 * Carries a single truck type's price result with a success flag, built on the paged-request base
 * event.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.shipper.net.response.V3_GetTruckTypePriceSingleResponse;

/**
 * 车价查询单个车型
 */

public class V3_GetTruckTypePriceSingleEvent extends PageRequestEvent {
    private V3_GetTruckTypePriceSingleResponse.Result result;

    public V3_GetTruckTypePriceSingleEvent(boolean success, V3_GetTruckTypePriceSingleResponse.Result result) {
        super();
        // Only success is set on the base; the no-argument super call leaves every other base
        // field at its default.
        this.success = success;
        this.result = result;
    }

    public V3_GetTruckTypePriceSingleResponse.Result getResult() {
        return result;
    }

    public void setResult(V3_GetTruckTypePriceSingleResponse.Result result) {
        this.result = result;
    }
}
