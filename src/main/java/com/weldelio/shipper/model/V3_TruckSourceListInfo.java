/*
 * One row of a truck list, holding driver, truck and location fields, all as Strings. Every field
 * has a getter, and isFamiliarTruck is the only one that also has a setter, so a screen can change
 * that mark on the item it already holds without rebuilding the row. No other field can be changed
 * from outside the class except by reflection. toString prints all twenty-one fields in
 * declaration order.
 */
package com.weldelio.shipper.model;

/**
 * 车源 / 熟车列表项: the driver, the truck (plate, type, length, photo), its last position and whether it is a familiar truck ("1").
 */
public class V3_TruckSourceListInfo {

    private String driverId;
    private String name;
    private String mobile;
    private String driverTruckId;
    /**
     * The plate is split across plateNo1, plateNo2 and plateNo3; the class provides no joined
     * form, so display code concatenates the three parts itself.
     */
    private String plateNo1;
    private String plateNo2;
    private String plateNo3;
    private String plateColor;
    /**
     * Truck type and length each come as an id/name pair. The id half has the same form as the
     * truckTypeId and truckLengthId filters in the request params, and the name half is plain
     * text.
     */
    private String truckTypeId;
    private String truckTypeName;
    private String truckLengthId;
    private String truckLengthName;
    private String truckPhotoUrl;
    private String truckPhotoKey;
    private String businessLine;
    /**
     * driverCount is text and is parsed before any arithmetic.
     */
    private String driverCount;
    private String address;
    private String latitude;
    private String longitude;
    /**
     * updateTime is not parsed here, so its format is whatever the source supplies.
     */
    private String updateTime;
    private String isFamiliarTruck;

    public String getDriverId() {
        return driverId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDriverTruckId() {
        return driverTruckId;
    }

    public String getPlateNo1() {
        return plateNo1;
    }

    public String getPlateNo2() {
        return plateNo2;
    }

    public String getPlateNo3() {
        return plateNo3;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public String getTruckTypeId() {
        return truckTypeId;
    }

    public String getTruckTypeName() {
        return truckTypeName;
    }

    public String getTruckLengthId() {
        return truckLengthId;
    }

    public String getTruckLengthName() {
        return truckLengthName;
    }

    public String getTruckPhotoUrl() {
        return truckPhotoUrl;
    }

    public String getTruckPhotoKey() {
        return truckPhotoKey;
    }

    public String getBusinessLine() {
        return businessLine;
    }

    public String getDriverCount() {
        return driverCount;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getIsFamiliarTruck() {
        return isFamiliarTruck;
    }

    /**
     * This setter writes the string as given, with no check that limits it to "1" or any other set
     * of values; readers compare the string itself.
     */
    public void setIsFamiliarTruck(String isFamiliarTruck) {
        this.isFamiliarTruck = isFamiliarTruck;
    }

    @Override
    public String toString() {
        return "V3_TruckSourceListInfo [driverId=" + driverId + ", name=" + name
                + ", mobile=" + mobile + ", driverTruckId=" + driverTruckId
                + ", plateNo1=" + plateNo1 + ", plateNo2=" + plateNo2 + ", plateNo3=" + plateNo3
                + ", plateColor=" + plateColor + ", truckTypeId=" + truckTypeId
                + ", truckTypeName=" + truckTypeName + ", truckLengthId=" + truckLengthId
                + ", truckLengthName=" + truckLengthName + ", truckPhotoUrl=" + truckPhotoUrl
                + ", truckPhotoKey=" + truckPhotoKey + ", businessLine=" + businessLine
                + ", driverCount=" + driverCount + ", address=" + address + ", latitude=" + latitude
                + ", longitude=" + longitude + ", updateTime=" + updateTime
                + ", isFamiliarTruck=" + isFamiliarTruck + "]";
    }
}
