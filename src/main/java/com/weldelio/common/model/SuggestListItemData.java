/*
 * Immutable entry: the constructor sets every field once and only getters follow. history marks
 * the remembered last choice apart from a live suggestion.
 */
package com.weldelio.common.model;

import com.baidu.mapapi.model.LatLng;

/**
 * 地址联想列表项: city, district, address text and position of a suggestion or of the remembered
 * last choice (history, stored as JSON).
 */
public class SuggestListItemData {

    private String cityName;
    private String districtName;
    private String address;
    /**
     * LatLng comes from the Baidu map SDK; the constructor does not check it, so it is null
     * whenever the caller passes null.
     */
    private LatLng latlng;
    private boolean history;

    public SuggestListItemData(String cityName, String districtName, String address, LatLng latlng, boolean history) {
        this.cityName = cityName;
        this.districtName = districtName;
        this.address = address;
        this.latlng = latlng;
        this.history = history;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatlng() {
        return latlng;
    }

    public boolean isHistory() {
        return history;
    }

    @Override
    public String toString() {
        // latlng prints through LatLng's own toString.
        return "SuggestListItemData [cityName=" + cityName + ", districtName=" + districtName + ", address="
                + address + ", latlng=" + latlng + ", history=" + history + "]";
    }
}
