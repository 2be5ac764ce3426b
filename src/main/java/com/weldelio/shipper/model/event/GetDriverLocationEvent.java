/*
 * Result event for a driver position: success and msg go to BaseEvent, then the three address
 * parts and the coordinates are filled through setters. Only latitude and longitude can be read
 * back, because the address parts have setters only. All values are Strings, so the coordinates
 * are parsed before use on a map.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 获取司机位置事件
 */
public class GetDriverLocationEvent extends BaseEvent {

    private String address1;
    private String address2;
    private String address3;
    private String latitude;
    private String longitude;

    public GetDriverLocationEvent(boolean success, String msg) {
        super(success, msg);
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
