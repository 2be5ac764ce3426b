/*
 * Read-only record of one earlier order, holding its ids, creation time, route, goods name,
 * weight, volume, and truck type and length names, all as Strings with getters only. The truck
 * type and length are kept only as names, with no ids. toString prints the ten fields in
 * declaration order.
 */
package com.weldelio.shipper.model;

/**
 * 常发货物: an earlier order whose goods can be filled into a new one.
 */
public class V4_OftenGoodsData {

    private String orderId;
    private String serialNo;
    private String createTime;
    private String depart;
    private String destination;
    private String goodsName;
    /**
     * Weight and volume are text, and no unit is stored with them here; parse them before any
     * calculation.
     */
    private String weight;
    private String volume;
    private String truckTypeName;
    private String truckLengthName;

    public String getOrderId() {
        return orderId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDepart() {
        return depart;
    }

    public String getDestination() {
        return destination;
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

    public String getTruckTypeName() {
        return truckTypeName;
    }

    public String getTruckLengthName() {
        return truckLengthName;
    }

    @Override
    public String toString() {
        return "V4_OftenGoodsData [orderId=" + orderId + ", serialNo=" + serialNo
                + ", createTime=" + createTime + ", depart=" + depart
                + ", destination=" + destination + ", goodsName=" + goodsName + ", weight=" + weight
                + ", volume=" + volume + ", truckTypeName=" + truckTypeName
                + ", truckLengthName=" + truckLengthName + "]";
    }
}
