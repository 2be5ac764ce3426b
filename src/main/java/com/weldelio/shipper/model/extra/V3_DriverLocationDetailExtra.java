/*
 * Carries a driver's position, contact details, route city ids and names, truck and order ids, two
 * coordinate pairs and display flags. Both constructors copy their arguments straight into fields,
 * with two exceptions: a blank updateTime becomes the current time in milliseconds as a decimal
 * string, and a blank platNO becomes an empty string. The longer constructor forces isBiddOrRush
 * to false and also fills the order id, the four coordinate strings and isInner. The shorter one
 * takes isBiddOrRush from the caller and leaves those fields at their declared defaults. Setters
 * skip both blank checks, so later writes are stored exactly as given.
 */
package com.weldelio.shipper.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;
import com.weldelio.common.utils.StringUtils;

/**
 * 司机定位详情的extra类
 * 设置内容：
 * 1.address:司机当前位置;
 * 2.longitude：经度；
 * 3.latitude：纬度；
 * 4.updateTime：最后更新时间，为空时取当前时间；
 * 5.driverTruckId：truck_info的id
 */
public class V3_DriverLocationDetailExtra extends BaseExtra {
    private String address;
    /**
     * Kept as text. No format or range check is made here, and this pair is separate from the
     * Lng/Lat fields below.
     */
    private String longitude;
    private String latitude;
    private String updateTime;
    private String driverTruckId;
    private String mobile;
    private String name;
    /**
     * Both constructors overwrite this empty initializer with their argument, so passing null
     * leaves the field null.
     */
    private String secondCityid = "";
    private String secondCityid_ = "";
    private String startSiteCityId;
    private String endSiteCityId;
    private String fullnameS;
    private String fullnameE;
    /**
     * Package-private, so same-package code can change it without going through setBiddOrRush.
     */
    boolean isBiddOrRush;
    /**
     * Keeps this empty default after the shorter constructor, because only the longer constructor
     * assigns the four coordinate strings.
     */
    private String Lng = "";
    private String Lat = "";
    private String Lng_ = "";
    private String Lat_ = "";
    private boolean ishideDetail;
    /**
     * Stays null after the shorter constructor, which never assigns it.
     */
    private String orderId;
    private String truckId;
    private String platNO;
    /**
     * Held as a string, not a boolean. Stays null after the shorter constructor.
     */
    private String isInner;

    public boolean isIshideDetail() {
        return ishideDetail;
    }

    public void setIshideDetail(boolean ishideDetail) {
        this.ishideDetail = ishideDetail;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isBiddOrRush() {
        return isBiddOrRush;
    }

    public void setBiddOrRush(boolean isBiddOrRush) {
        this.isBiddOrRush = isBiddOrRush;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Right after construction this is never a value that StringUtils.isBlank flags, but
     * setUpdateTime stores its argument without that check.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getDriverTruckId() {
        return driverTruckId;
    }

    public void setDriverTruckId(String driverTruckId) {
        this.driverTruckId = driverTruckId;
    }

    public String getSecondCityid() {
        return secondCityid;
    }

    public void setSecondCityid(String secondCityid) {
        this.secondCityid = secondCityid;
    }

    public String getSecondCityid_() {
        return secondCityid_;
    }

    public void setSecondCityid_(String secondCityid_) {
        this.secondCityid_ = secondCityid_;
    }

    public String getStartSiteCityId() {
        return startSiteCityId;
    }

    public void setStartSiteCityId(String startSiteCityId) {
        this.startSiteCityId = startSiteCityId;
    }

    public String getEndSiteCityId() {
        return endSiteCityId;
    }

    public void setEndSiteCityId(String endSiteCityId) {
        this.endSiteCityId = endSiteCityId;
    }

    public String getFullnameS() {
        return fullnameS;
    }

    public void setFullnameS(String fullnameS) {
        this.fullnameS = fullnameS;
    }

    public String getFullnameE() {
        return fullnameE;
    }

    public void setFullnameE(String fullnameE) {
        this.fullnameE = fullnameE;
    }

    public String getTruckId() {
        return truckId;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public String getLng() {
        return Lng;
    }

    public void setLng(String lng) {
        Lng = lng;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    /**
     * A second coordinate pair, held apart from Lng/Lat and from longitude/latitude. This class
     * never converts or relates the three pairs.
     */
    public String getLng_() {
        return Lng_;
    }

    public void setLng_(String lng_) {
        Lng_ = lng_;
    }

    public String getLat_() {
        return Lat_;
    }

    public void setLat_(String lat_) {
        Lat_ = lat_;
    }

    /**
     * Blank values are turned into empty strings by both constructors, but setPlatNO stores its
     * argument unchanged.
     */
    public String getPlatNO() {
        return platNO;
    }

    public void setPlatNO(String platNO) {
        this.platNO = platNO;
    }

    public String getIsInner() {
        return isInner;
    }

    public void setIsInner(String isInner) {
        this.isInner = isInner;
    }

    /**
     * isBiddOrRush固定为false，带订单号与坐标
     */
    public V3_DriverLocationDetailExtra(String address, String longitude, String latitude,
                                        String updateTime, String driverTruckId, String mobile, String name, String secondCityid,
                                        String secondCityid_, String startSiteCityId, String endSiteCityId,
                                        String fullnameS, String fullnameE, String orderId, String truckId, boolean ishideDetail
            , String Lng, String Lat, String Lng_, String Lat_, String platNO, String isInner) {
        super();
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        // A missing time is replaced by System.currentTimeMillis() joined to an empty string,
        // which gives the milliseconds since the epoch as decimal digits. This means the stored
        // time is never blank after construction.
        if (StringUtils.isBlank(updateTime)) {
            this.updateTime = System.currentTimeMillis() + "";
        } else {
            this.updateTime = updateTime;
        }

        this.driverTruckId = driverTruckId;
        this.mobile = mobile;
        this.name = name;
        this.secondCityid = secondCityid;
        this.secondCityid_ = secondCityid_;
        this.startSiteCityId = startSiteCityId;
        this.endSiteCityId = endSiteCityId;
        this.fullnameS = fullnameS;
        this.fullnameE = fullnameE;
        // Fixed to false whatever the caller intends, because this constructor has no parameter
        // for it.
        isBiddOrRush = false;
        this.orderId = orderId;
        this.ishideDetail = ishideDetail;
        this.truckId = truckId;
        // The parameters Lng, Lat, Lng_ and Lat_ shadow the fields of the same names. Without the
        // this. prefix, each assignment would store the parameter into itself and leave the field
        // unchanged.
        this.Lng = Lng;
        this.Lat = Lat;
        this.Lng_ = Lng_;
        this.Lat_ = Lat_;
        // Anything isBlank flags is stored as an empty string rather than as given.
        if (StringUtils.isBlank(platNO)) {
            this.platNO = "";
        } else {
            this.platNO = platNO;
        }
        this.isInner = isInner;
    }

    /**
     * 由调用方指定isBiddOrRush
     */
    public V3_DriverLocationDetailExtra(String address, String longitude, String latitude,
                                        String updateTime, String driverTruckId, String mobile, String name, String secondCityid,
                                        String secondCityid_, String startSiteCityId, String endSiteCityId,
                                        String fullnameS, String fullnameE, String truckId, boolean isBiddOrRush, boolean ishideDetail,
                                        String platNO) {
        super();
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        if (StringUtils.isBlank(updateTime)) {
            this.updateTime = System.currentTimeMillis() + "";
        } else {
            this.updateTime = updateTime;
        }

        this.driverTruckId = driverTruckId;
        this.mobile = mobile;
        this.name = name;
        this.secondCityid = secondCityid;
        this.secondCityid_ = secondCityid_;
        this.startSiteCityId = startSiteCityId;
        this.endSiteCityId = endSiteCityId;
        this.fullnameS = fullnameS;
        this.fullnameE = fullnameE;
        // Taken from the argument here, unlike the longer constructor, which forces it to false.
        this.isBiddOrRush = isBiddOrRush;
        this.ishideDetail = ishideDetail;
        // This constructor never assigns orderId, isInner or the four Lng/Lat strings. orderId and
        // isInner stay null, and the coordinate strings stay empty.
        this.truckId = truckId;
        // Same blank-to-empty rule as the longer constructor, and the only normalization made here
        // besides updateTime.
        if (StringUtils.isBlank(platNO)) {
            this.platNO = "";
        } else {
            this.platNO = platNO;
        }
    }

}
