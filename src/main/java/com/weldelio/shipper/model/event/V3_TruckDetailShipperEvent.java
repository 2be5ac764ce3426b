/*
 * Carries a truck detail response together with the truck id it belongs to, plus the success flag
 * and message.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.shipper.net.response.V3_TruckDetailResponse;

public class V3_TruckDetailShipperEvent extends BaseEvent {

    private V3_TruckDetailResponse v3_TruckDetailResponse;
    private String truckid;

    public V3_TruckDetailShipperEvent(boolean success, String msg,V3_TruckDetailResponse v3_TruckDetailResponse, String truckid) {
        // No explicit super call is made, so the base's no-argument constructor runs and success
        // and msg are then written directly to the inherited fields.
        this.success = success;
        this.msg = msg;
        this.v3_TruckDetailResponse = v3_TruckDetailResponse;
        this.truckid = truckid;
    }

    public String getTruckid() {
        return truckid;
    }

    public void setTruckid(String truckid) {
        this.truckid = truckid;
    }

    public V3_TruckDetailResponse getV3_TruckDetailResponse() {
        return v3_TruckDetailResponse;
    }

    public void setV3_TruckDetailResponse(V3_TruckDetailResponse v3_TruckDetailResponse) {
        this.v3_TruckDetailResponse = v3_TruckDetailResponse;
    }
}
