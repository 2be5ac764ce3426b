/*
 * Holds one row of an order-management list: identifiers, owner, route, cargo, truck and status
 * data, all stored as strings. Every field has a getter. Only isGuaranteed and isFeeManaged are
 * converted, to booleans by FormatUtils.strToBoolean on each read; the rest, including amounts,
 * weight and status, are returned raw and may be null. There are no setters, so values enter only
 * through this class's own code or through Java deserialization. toString prints all twenty
 * fields, with the two flags in their stored string form.
 */
package com.weldelio.common.model;

import com.weldelio.common.utils.FormatUtils;

import java.io.Serializable;

public class OrdersManagementInfo implements Serializable {
    /**
     * Kept fixed so serialized instances stay readable while the fields remain compatible;
     * changing it makes previously serialized forms fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 499532848180285434L;
    /**
     * 订单编号
     */
    private String serialNo;
    /**
     * 货源ID
     */
    private String goodsId;
    /**
     * 服务费
     */
    private String transportFee;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 货主姓名
     */
    private String ownerName;
    /**
     * 详细出发地
     */
    private String departCityId;
    /**
     * 详细目的地
     */
    private String destinationCityId;
    /**
     * 出发地信息一
     */
    private String depart1;
    /**
     * 目的地信息一
     */
    private String destination1;
    /**
     * 出发地信息二
     */
    private String depart2;
    /**
     * 目的地信息二
     */
    private String destination2;
    /**
     * 出发地信息三
     */
    private String depart3;
    /**
     * 目的地信息三
     */
    private String destination3;
    /**
     * 重量
     */
    private String weight;
    /**
     * 车辆类型
     */
    private String truckType;
    /**
     * 车辆长度
     */
    private String truckLength;
    /**
     * 货源分类：1.内部,2.预存
     */
    private String category;
    /**
     * 订单状态：1-待报价，2-待成交，3-待支付，4-待承运,5-承运中,6-已承运,7-已撤单,8-系统撤单，9-索赔中，10-索赔成功，11-索赔失败
     */
    private String status;
    /**
     * 是否有保险:0-没有,1-有
     */
    private String isGuaranteed;
    /**
     * 是否托管服务费：0-否；1-是
     */
    private String isFeeManaged;

    public String getSerialNo() {
        return serialNo;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getTransportFee() {
        return transportFee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOwnerName() {
        return ownerName;
    }

    /**
     * The route has three numbered parts at each end, depart1 to depart3 and destination1 to
     * destination3, each with its own getter, in addition to departCityId and destinationCityId.
     */
    public String getDepart1() {
        return depart1;
    }

    public String getDepart2() {
        return depart2;
    }

    public String getDestination1() {
        return destination1;
    }

    public String getDestination2() {
        return destination2;
    }

    public String getWeight() {
        return weight;
    }

    public String getTruckType() {
        return truckType;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Returned raw. Its documented codes go up to 11, while OrderStatusMode.getAllOrderStatus
     * lists only 1 to 8, so getStatusNameByStatus returns "" for 9, 10 and 11.
     */
    public String getStatus() {
        return status;
    }

    /**
     * These getters use the get prefix even though they return booleans; the result depends only
     * on how FormatUtils.strToBoolean reads the stored string.
     */
    public boolean getIsFeeManaged() {
        return FormatUtils.strToBoolean(isFeeManaged);
    }

    public boolean getIsGuaranteed() {
        return FormatUtils.strToBoolean(isGuaranteed);
    }

    public String getTruckLength() {
        return truckLength;
    }

    public String getDepartCityId() {
        return departCityId;
    }

    public String getDestinationCityId() {
        return destinationCityId;
    }

    public String getDepart3() {
        return depart3;
    }

    public String getDestination3() {
        return destination3;
    }

    @Override
    public String toString() {
        return "OrdersManagementInfo{" +
                "serialNo='" + serialNo + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", transportFee='" + transportFee + '\'' +
                ", createTime='" + createTime + '\'' +
                ", ownerName='" + ownerName + '\'' +
                ", departCityId='" + departCityId + '\'' +
                ", destinationCityId='" + destinationCityId + '\'' +
                ", depart1='" + depart1 + '\'' +
                ", destination1='" + destination1 + '\'' +
                ", depart2='" + depart2 + '\'' +
                ", destination2='" + destination2 + '\'' +
                ", depart3='" + depart3 + '\'' +
                ", destination3='" + destination3 + '\'' +
                ", weight='" + weight + '\'' +
                ", truckType='" + truckType + '\'' +
                ", truckLength='" + truckLength + '\'' +
                ", category='" + category + '\'' +
                ", status='" + status + '\'' +
                ", isGuaranteed='" + isGuaranteed + '\'' +
                ", isFeeManaged='" + isFeeManaged + '\'' +
                '}';
    }
}
