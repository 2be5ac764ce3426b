/*
 * Carries one row of a rush-order list as plain string fields about the truck, its broker and the
 * current booking, with a getter and setter for each field. Nothing here converts, validates or
 * links the values. Codes such as truckAge, truckAuditStatus and preOrderStatus stay as the raw
 * strings the caller sets, and callers must parse numbers like distance or orderCount themselves.
 */
package com.weldelio.shipper.model;

/**
 * JSON中的row对应的Model
 */
public class V3_RushOrderListItem {


    //*************************************************与车辆相关的信息**************************************************/
    /**
     * 货车类型：如：槽型等
     */
    private String truckTypeId;
    /**
     * 车牌号
     */
    private String plateNo;
    /**
     * 车认证状态
     */
    private String truckAuditStatus;
    /**
     * N年车属性：0 N<2年
     * 1 2≤N<3
     * 2 3≤N<5
     * 3 N≥5年
     */
    private String truckAge;


    //*************************************************与司机相关的信息**************************************************/
    /**
     * 经纪人 名称
     */
    private String driverName;
    /**
     * 经纪人 Id
     */
    private String driverTruckId;
    /**
     * 经纪人手机号
     */
    private String driverMobile;
    /**
     * 经纪人评论等级
     */
    private String driverCommentLevel;


    //*************************************************与当前业务相关的信息***********************************************/

    /**
     * 业务发生的区域范围
     */
    private String addressDetail;
    /**
     * 长线业务ID
     */
    private String orderId;
    /**
     * 预约单ID
     */
    private String preOrderId;
    /**
     * 预约单当前状态
     */
    private String preOrderStatus;
    /**
     * 预约单版本号
     */
    private String preOrderVersion;
    /**
     * 距离
     */
    private String distance;
    /**
     * 当前经纪人的车辆正在拉的单数
     */
    private String orderCount;

    /**
     * 1：熟悉的车
     * 0:普通车
     */
    private String isFamiliarTruck;

    /**
     * This flag uses the same "1"/"0" convention as the one in V3_ClusterItem, but no method here
     * reads it, so callers decide how to treat null or other values.
     */
    public String getIsFamiliarTruck() {
        return isFamiliarTruck;
    }

    public void setIsFamiliarTruck(String isFamiliarTruck) {
        this.isFamiliarTruck = isFamiliarTruck;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * The version is an opaque string kept alongside preOrderId and preOrderStatus; this class
     * never compares or increments it.
     */
    public String getPreOrderVersion() {
        return preOrderVersion;
    }

    public void setPreOrderVersion(String preOrderVersion) {
        this.preOrderVersion = preOrderVersion;
    }

    public String getPreOrderStatus() {
        return preOrderStatus;
    }

    public void setPreOrderStatus(String preOrderStatus) {
        this.preOrderStatus = preOrderStatus;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    /**
     * Returns the band code described on the field, not a number of years; for example, a truck
     * 2.5 years old carries "1".
     */
    public String getTruckAge() {
        return truckAge;
    }

    public void setTruckAge(String truckAge) {
        this.truckAge = truckAge;
    }

    /**
     * Holds only the type id; unlike V3_ClusterItem there is no type name field here.
     */
    public String getTruckTypeId() {
        return truckTypeId;
    }

    public void setTruckTypeId(String truckTypeId) {
        this.truckTypeId = truckTypeId;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getTruckAuditStatus() {
        return truckAuditStatus;
    }

    public void setTruckAuditStatus(String truckAuditStatus) {
        this.truckAuditStatus = truckAuditStatus;
    }

    public String getDriverCommentLevel() {
        return driverCommentLevel;
    }

    public void setDriverCommentLevel(String driverCommentLevel) {
        this.driverCommentLevel = driverCommentLevel;
    }

    /**
     * The count is kept as a string, and an empty or null value is passed back unchanged.
     */
    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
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

    /**
     * orderId and preOrderId are separate fields set independently; nothing here ties one to the
     * other.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPreOrderId() {
        return preOrderId;
    }

    public void setPreOrderId(String preOrderId) {
        this.preOrderId = preOrderId;
    }

}
