/*
 * Holds one row of the order list as plain strings and gives each field a getter, with toString
 * listing them all. The class has no setters and no constructor that takes values, so a field
 * stays null unless something outside the class writes it, for example by reflection. A getter
 * then returns null, not a default. Coordinates, weight, volume and fees are kept as text, so any
 * arithmetic or ordering needs parsing first.
 */
package com.weldelio.common.order_detail.modle.bean;

/**
 * 我的订单列表项 (当前订单 / 历史订单); every value is a string as sent. status: 1待报价 2待成交 3待支付 4待承运 5承运中 6已承运 7已撤销 8系统撤单.
 */
public class MyOrderListItem {

    private String orderId;
    private String serialNo;
    private String version;
    /**
     * The status code is text, so test it with equals against strings such as "3", not with ==.
     * Parse it before any numeric range check.
     */
    private String status;
    /**
     * The fields named with an is prefix are flags held as strings, not booleans. No conversion
     * happens here, and an unset flag is null.
     */
    private String isInner;
    private String isAssigned;
    private String isCarpool;
    private String createTime;
    private String loadDate;
    /**
     * The three departure fields and the three destination fields are each kept separately; this
     * class never joins them into one text.
     */
    private String depart1;
    private String depart2;
    private String depart3;
    private String departCityId;
    private String departContactsAddress;
    /**
     * Latitude and longitude arrive as text. Parse them, for example with Double.parseDouble,
     * before use, and check for null first, because parsing null throws.
     */
    private String departLat;
    private String departLng;
    private String destination1;
    private String destination2;
    private String destination3;
    private String destinationCityId;
    private String destinationContactsAddress;
    private String goodsName;
    /**
     * Weight and volume are raw text with no unit attached or checked in this class.
     */
    private String weight;
    private String volume;
    private String truckTypeId;
    private String truckTypeName;
    private String truckLengthId;
    private String truckLengthName;
    private String driverId;
    private String driverName;
    private String driverMobile;
    private String driverTruckId;
    private String plateNo;
    /**
     * The totals and fees are text, so comparing them as strings orders wrongly: "12.5" sorts
     * before "9". Parse them before comparing or summing.
     */
    private String preOrderTotal;
    private String freightFee;
    private String agencyFee;
    private String isFreightFeeManaged;
    private String freightFeeStatus;
    private String agencyFeeStatus;
    private String isDeliveryFeeManaged;

    public String getOrderId() {
        return orderId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getVersion() {
        return version;
    }

    public String getStatus() {
        return status;
    }

    public String getIsInner() {
        return isInner;
    }

    public String getIsAssigned() {
        return isAssigned;
    }

    public String getIsCarpool() {
        return isCarpool;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLoadDate() {
        return loadDate;
    }

    public String getDepart1() {
        return depart1;
    }

    public String getDepart2() {
        return depart2;
    }

    public String getDepart3() {
        return depart3;
    }

    public String getDepartCityId() {
        return departCityId;
    }

    public String getDepartContactsAddress() {
        return departContactsAddress;
    }

    public String getDepartLat() {
        return departLat;
    }

    public String getDepartLng() {
        return departLng;
    }

    public String getDestination1() {
        return destination1;
    }

    public String getDestination2() {
        return destination2;
    }

    public String getDestination3() {
        return destination3;
    }

    public String getDestinationCityId() {
        return destinationCityId;
    }

    public String getDestinationContactsAddress() {
        return destinationContactsAddress;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getWeight() {
        return weight;
    }

    public String getVolume() {
        return volume;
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

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public String getDriverTruckId() {
        return driverTruckId;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getPreOrderTotal() {
        return preOrderTotal;
    }

    public String getFreightFee() {
        return freightFee;
    }

    public String getAgencyFee() {
        return agencyFee;
    }

    public String getIsFreightFeeManaged() {
        return isFreightFeeManaged;
    }

    public String getFreightFeeStatus() {
        return freightFeeStatus;
    }

    public String getAgencyFeeStatus() {
        return agencyFeeStatus;
    }

    public String getIsDeliveryFeeManaged() {
        return isDeliveryFeeManaged;
    }

    @Override
    public String toString() {
        // Joins every field in declaration order. An unset field prints as "orderId=null" and so
        // on, because string concatenation turns a null reference into the text null.
        return "MyOrderListItem [orderId=" + orderId + ", serialNo=" + serialNo
                + ", version=" + version + ", status=" + status + ", isInner=" + isInner
                + ", isAssigned=" + isAssigned + ", isCarpool=" + isCarpool
                + ", createTime=" + createTime + ", loadDate=" + loadDate + ", depart1=" + depart1
                + ", depart2=" + depart2 + ", depart3=" + depart3 + ", departCityId=" + departCityId
                + ", departContactsAddress=" + departContactsAddress + ", departLat=" + departLat
                + ", departLng=" + departLng + ", destination1=" + destination1
                + ", destination2=" + destination2 + ", destination3=" + destination3
                + ", destinationCityId=" + destinationCityId
                + ", destinationContactsAddress=" + destinationContactsAddress
                + ", goodsName=" + goodsName + ", weight=" + weight + ", volume=" + volume
                + ", truckTypeId=" + truckTypeId + ", truckTypeName=" + truckTypeName
                + ", truckLengthId=" + truckLengthId + ", truckLengthName=" + truckLengthName
                + ", driverId=" + driverId + ", driverName=" + driverName
                + ", driverMobile=" + driverMobile + ", driverTruckId=" + driverTruckId
                + ", plateNo=" + plateNo + ", preOrderTotal=" + preOrderTotal
                + ", freightFee=" + freightFee + ", agencyFee=" + agencyFee
                + ", isFreightFeeManaged=" + isFreightFeeManaged
                + ", freightFeeStatus=" + freightFeeStatus + ", agencyFeeStatus=" + agencyFeeStatus
                + ", isDeliveryFeeManaged=" + isDeliveryFeeManaged + "]";
    }
}
