/*
 * Describes one truck in the nearby-truck list: truck type and length as both ids and names, plate
 * and plate color, driver name, mobile and avatar, order count, area, coordinates with their
 * update time, truck id, a familiar-truck flag and a business line. Every accessor returns or
 * stores the field unchanged. The class implements Serializable and declares no serialVersionUID,
 * so the runtime computes one from the class shape. Adding or removing a field therefore changes
 * that id and breaks reading instances saved before the change.
 */
package com.weldelio.shipper.model;

import java.io.Serializable;

/**
 * 附近的卡车
 */
public class GetNearbyMapList implements Serializable {
    /**
     * Type and length are each kept as an id and a display name; nothing here keeps the two in
     * step, so setting an id does not update its name.
     */
    private String truckTypeId; //车型ID
    private String truckLengthId; //车长ID
    private String truckTypeName; //车型name
    private String truckLengthName; //车长name
    private String plateNo;//车牌号
    private String driverKey;//司机头像key
    private String driverUrl;//司机头像url地址
    private String driverName;//司机名字
    /**
     * Kept as text; callers must parse the count before doing arithmetic with it.
     */
    private String orderCount;//订单数量
    private String cityDetail;//市/区/县
    private String driverMobile;//司机电话
    /**
     * Refers to the coordinate fields below. Its format is not checked, so comparing times
     * requires parsing first.
     */
    private String updateTime;//坐标更新时间
    private String longitude;
    private String latitude;
    private String driverTruckId;//车辆ID
    /**
     * A String flag whose allowed values are not checked here.
     */
    private String isFamiliarTruck;//是否熟车
    private String businessLine;// 业务线
    private String plateColor;// 车牌颜色

    public String getIsFamiliarTruck() {
        return isFamiliarTruck;
    }

    public void setIsFamiliarTruck(String isFamiliarTruck) {
        this.isFamiliarTruck = isFamiliarTruck;
    }


    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverTruckId() {
        return driverTruckId;
    }

    public void setDriverTruckId(String driverTruckId) {
        this.driverTruckId = driverTruckId;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public String getDriverUrl() {
        return driverUrl;
    }

    public void setDriverUrl(String driverUrl) {
        this.driverUrl = driverUrl;
    }

    public String getDriverKey() {
        return driverKey;
    }

    public void setDriverKey(String driverKey) {
        this.driverKey = driverKey;
    }

    public String getCityDetail() {
        return cityDetail;
    }

    public void setCityDetail(String cityDetail) {
        this.cityDetail = cityDetail;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getTruckTypeId() {
        return truckTypeId;
    }

    public void setTruckTypeId(String truckTypeId) {
        this.truckTypeId = truckTypeId;
    }


    /**
     * Getters and setters for the type and length names and the length id are interleaved rather
     * than paired, but each still touches only its own field.
     */
    public String getTruckTypeName() {
        return truckTypeName;
    }

    public String getTruckLengthId() {
        return truckLengthId;
    }


    public String getTruckLengthName() {
        return truckLengthName;
    }

    public void setTruckTypeName(String truckTypeName) {
        this.truckTypeName = truckTypeName;
    }


    public void setTruckLengthId(String truckLengthId) {
        this.truckLengthId = truckLengthId;
    }

    public void setTruckLengthName(String truckLengthName) {
        this.truckLengthName = truckLengthName;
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

    public String getBusinessLine() {
        return businessLine;
    }

    public void setBusinessLine(String businessLine) {
        this.businessLine = businessLine;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    /**
     * Only six fields are included: truck id, type and length ids and names, and plate. Logged
     * instances therefore show no driver, position or time.
     */
    @Override
    public String toString() {
        return "GetNearbyMapList{" +
                "driverTruckId='" + driverTruckId + '\'' +
                ", truckTypeId='" + truckTypeId + '\'' +
                ", truckLengthId='" + truckLengthId + '\'' +
                ", truckTypeName='" + truckTypeName + '\'' +
                ", truckLengthName='" + truckLengthName + '\'' +
                ", plateNo='" + plateNo + '\'' +
                '}';
    }
}
