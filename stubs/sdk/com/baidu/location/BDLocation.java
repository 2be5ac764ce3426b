// Stand-in for the Baidu location SDK (no registry serves it): one location fix as a plain value,
// filled by LocationClient from the stand-in device settings. The address fields are always
// filled (whatever the option says); the time is when the fix was made.
package com.baidu.location;

public class BDLocation {
    double latitude;
    double longitude;
    String cityCode;
    String province;
    String city;
    String district;
    String street;
    String streetNumber;
    String addrStr;
    String time;

    BDLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getAddrStr() {
        return addrStr;
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public String getTime() {
        return time;
    }
}
