/*
 * Wraps one BDLocation result from the Baidu location SDK as coordinates, trimmed province and
 * city names, district, address and a time in milliseconds. setBDLocation does all the copying and
 * trimming, and the getters return the stored values.
 */
package com.weldelio.wallet.model;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.TimeUtils;

/**
 * 百度定位封装的基本信息
 */
public class LocDetail {
    private double lat, lng;

    private String provinceName;//省份
    /**
     * These two defaults hold only for an object built with the no-argument constructor and left
     * unset; setBDLocation replaces both, even with null.
     */
    private String cityId = "289";//城市代码
    private String cityName = "上海";//城市
    private String districtName;//所在郊区
    private String address;//详细地址

    private long time;

    public LocDetail() {
    }

    /**
     * Passing null fails with a NullPointerException at the first getter call in setBDLocation.
     */
    public LocDetail(BDLocation bdLocation) {
        setBDLocation(bdLocation);
    }

    /**
     * This runs on the SDK result. A null province or city is stored as null.
     */
    public void setBDLocation(BDLocation bdLocation) {
        lat = bdLocation.getLatitude();
        lng = bdLocation.getLongitude();
        cityId = bdLocation.getCityCode();

        provinceName = bdLocation.getProvince();
        if (provinceName != null) {
            // replaceAll removes every occurrence of the character, not only a trailing one; for
            // example "上海市" becomes "上海".
            provinceName = provinceName.replaceAll("省", "");
            provinceName = provinceName.replaceAll("市", "");
        }

        cityName = bdLocation.getCity();
        if (cityName != null) {
            cityName = cityName.replaceAll("市", "");
        }
        districtName = bdLocation.getDistrict();
        address = bdLocation.getAddrStr();
        // The SDK time string is read with the pattern yyyy-MM-dd HH:mm:ss; what
        // TimeUtils.getMillis returns for other input is decided there.
        time = TimeUtils.getMillis(bdLocation.getTime(), "yyyy-MM-dd HH:mm:ss", true);
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityId() {
        // Logs the value on every call, so frequent reads repeat the log line.
        Logger.i("oye","cityId"+cityId);
        return cityId;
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

    public long getTime() {
        return time;
    }

    public LatLng getLatLng() {
        // Builds a new LatLng on each call from the stored coordinates.
        return new LatLng(lat, lng);
    }

    @Override
    public String toString() {
        return "LocDetail [lat=" + lat + ", lng=" + lng + ", provinceName=" + provinceName + ", cityId=" + cityId
                + ", cityName=" + cityName + ", districtName=" + districtName + ", address=" + address + ", time="
                + time + "]";
    }
}
