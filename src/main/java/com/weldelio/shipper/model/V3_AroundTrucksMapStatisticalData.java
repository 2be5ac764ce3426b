/*
 * Per-city truck count for the map, where every field is a String, including the count and the
 * coordinates. There are no setters, and toString prints the five fields in declaration order.
 */
package com.weldelio.shipper.model;

/**
 * 周边货车统计: the number of trucks in one city and where to show it on the map.
 */
public class V3_AroundTrucksMapStatisticalData {

    private String cityCode;
    private String cityName;
    /**
     * The count is a string, so callers parse it before comparing or adding counts.
     */
    private String count;
    private String latitude;
    private String longitude;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCount() {
        return count;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "V3_AroundTrucksMapStatisticalData [cityCode=" + cityCode + ", cityName=" + cityName
                + ", count=" + count + ", latitude=" + latitude + ", longitude=" + longitude + "]";
    }
}
