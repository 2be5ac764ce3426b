/*
 * Carries the list of scrolling header notices, built from the roll response's nested info type,
 * plus the success flag and error description.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.V3_AdvertiseRollResponse;

import java.util.ArrayList;

/**
 * 头部滚动条通告
 */
public class V3_AdvertiseRollEvent extends BaseEvent {

    /**
     * Holds the list reference passed in, not a copy, so changes the sender makes to that list
     * later are visible here too. It is null when none was given.
     */
    private ArrayList<V3_AdvertiseRollResponse.AdvertisementInfoResponse> advertisementInfoResponse;

    public V3_AdvertiseRollEvent(boolean isSuccess, String errDesc, ArrayList<V3_AdvertiseRollResponse.AdvertisementInfoResponse> advertisementInfoResponse) {
        super(isSuccess, errDesc);
        this.advertisementInfoResponse = advertisementInfoResponse;
    }

    public ArrayList<V3_AdvertiseRollResponse.AdvertisementInfoResponse> getAdvertisementInfoResponse() {
        return advertisementInfoResponse;
    }

    /**
     * Replaces the whole list reference rather than its contents.
     */
    public void setAdvertisementInfoResponse(ArrayList<V3_AdvertiseRollResponse.AdvertisementInfoResponse> advertisementInfoResponse) {
        this.advertisementInfoResponse = advertisementInfoResponse;
    }
}
