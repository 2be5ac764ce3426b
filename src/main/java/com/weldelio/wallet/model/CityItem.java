/*
 * Describes one entry of a city list as a serializable bean: a flag, several ids, short and full
 * names, and a coordinate pair. It can be filled all at once through the eight-argument
 * constructor or field by field through setters. Unlike most models here, its getters return each
 * field exactly as stored, so unset fields read back as null.
 */
package com.weldelio.wallet.model;

import java.io.Serializable;

/**
 * 城市列表Item信息类；
 * 
 * 
 */
public class CityItem implements Serializable {

    private String flag;
    private String cityId;
    private String cityName;
    private String baiduCityId;
    private String weatherId;
    private String cityFullName;
    /**
     * Latitude and longitude are kept as strings, so callers parse them before any numeric use,
     * and a missing value reaches them as null.
     */
    private String latitude;//纬度
    private String longitude;//经度

    public CityItem() {
        super();
    }

    /**
     * Arguments are assigned by position in the order flag, cityId, cityName, baiduCityId,
     * weatherId, cityFullName, latitude, longitude. Swapping two strings still compiles but stores
     * them in the wrong fields.
     */
    public CityItem(String flag, String cityId, String cityName, String baiduCityId, String weatherId, String cityFullName, String latitude, String longitude) {
        this.flag = flag;
        this.cityId = cityId;
        this.cityName = cityName;
        this.baiduCityId = baiduCityId;
        this.weatherId = weatherId;
        this.cityFullName = cityFullName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCityFullName() {
        return cityFullName;
    }

    public void setCityFullName(String cityFullName) {
        this.cityFullName = cityFullName;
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

    public String getFlag() {
        return flag;
    }

    public void setFlag(String strFlag) {
        this.flag = strFlag;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String strCityId) {
        this.cityId = strCityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String strCityName) {
        this.cityName = strCityName;
    }

    public String getBaiduCityId() {
        return baiduCityId;
    }

    public void setBaiduCityId(String strBaiduCityId) {
        this.baiduCityId = strBaiduCityId;
    }

    public String getWeatherId() {
        return weatherId;
    }

    public void setWeatherId(String strWeatherId) {
        this.weatherId = strWeatherId;
    }

    @Override
    public String toString() {
        return "CityItem [flag=" + flag + ", cityId=" + cityId + ", cityName="
                + cityName + ", baiduCityId=" + baiduCityId + ", weatherId="
                + weatherId + ", cityFullName=" + cityFullName + ", latitude=" + latitude
                + ", longitude=" + longitude + "]";
    }

}
