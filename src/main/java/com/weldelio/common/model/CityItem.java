/*
 * Describes one city as a serializable bean, holding its codes, names and coordinates. Values are
 * stored exactly as given. Only getCityName substitutes a value, returning an empty string when
 * StringUtils reports the name blank; the other getters and toString return the raw fields.
 */
package com.weldelio.common.model;

import com.weldelio.common.utils.StringUtils;

import java.io.Serializable;

/**
 * 城市实体类
 */
public class CityItem implements Serializable {

    private String flag;//拼音首字母
    private String cityId;//城市代码
    private String cityName;//城市名称
    private String baiduCityId;//代表百度定位的id
    private String weatherId;//代表天气ID
    private String cityFullName;//全称名称，如果cityName存在县城，就是县城的名字，否则就是城市名字
    /**
     * Kept as strings together with longitude; nothing here parses or range-checks either one.
     */
    private String latitude;//纬度
    private String longitude;//经度

    /**
     * Leaves all fields null.
     */
    public CityItem() {
        super();
    }

    /**
     * Arguments map positionally to the fields in declaration order, with flag first and longitude
     * last.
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

    /**
     * When StringUtils.isBlank accepts the stored name, callers get an empty string; otherwise the
     * stored name comes back unchanged, with no trimming.
     */
    public String getCityName() {
        return StringUtils.isBlank(cityName) ? "" : cityName;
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

    /**
     * Reads cityName directly rather than through getCityName, so it can show a value that the
     * getter would replace with an empty string.
     */
    @Override
    public String toString() {
        return "CityItem [flag=" + flag + ", cityId=" + cityId + ", cityName=" + cityName
                + ", baiduCityId=" + baiduCityId + ", weatherId=" + weatherId + ", cityFullName=" + cityFullName +
                ", latitude=" + latitude + ", longitude=" + longitude + "]";
    }

}
