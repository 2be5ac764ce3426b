/*
 * Describes one goods listing from a search: the route as up to three depart and destination pairs
 * plus city ids, load details, the shipper's rating and contact, and bid and prepayment data. Most
 * getters return the stored String unchanged. The guarantee, fee-management, status and prepayment
 * getters first pass the raw value through FormatUtils or DisplayUtils, so what they return
 * differs from what was stored. toString prints the raw fields, not the converted ones, so compare
 * both when a conversion looks off.
 */
package com.weldelio.common.model;

import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.common.utils.FormatUtils;

import java.io.Serializable;

public  class SearchGoodsInfo implements Serializable {

    /**
     * Keeping this value fixed lets serialized instances be read back after compatible field
     * changes; changing it makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 2269587496712854253L;

    private String goodsId;
    private String quotesNum;                // 报价数
    private String releaseTime;
    private String departCityId;
    private String destinationCityId;
    private String depart1;
    private String destination1;
    private String depart2;
    private String destination2;
    private String depart3;
    private String destination3;
    private String weight;
    private String truckType;
    private String truckLength;
    private String category;
    private String appraiseDegree;          // 货主信用等级
    /**
     * Both flags are kept as raw text: getIsGuaranteed and getIsFeeManaged convert them to
     * booleans, while the getters ending in 2 return the text unchanged.
     */
    private String isGuaranteed;
    private String isFeeManaged;

    private String mobile;                  // 货主联系方式
    private String publisher;
    private String version;
    private String preAmount;               // 预付款
    private String scanNum;               // 扫描当前货源的人数
    private String goodsStatus;
    private String preOrderId;
    private String preOrderVersion;         // 预付款版本号
    private String volume;

    public String getGoodsId() {
        return goodsId;
    }

    public String getQuotesNum() {
        return quotesNum;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getDepart1() {
        return depart1;
    }

    public String getDestination1() {
        return destination1;
    }

    public String getDepart2() {
        return depart2;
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

    public String getTruckLength() {
        return truckLength;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Takes the String form, but getPreAmount returns an int built from it by
     * DisplayUtils.getIntAmount, so the setter and getter types differ.
     */
    public void setPreAmount(String preAmount) {
        this.preAmount = preAmount;
    }

    public String getPreOrderVersion() {
        return preOrderVersion;
    }

    public String getAppraiseDegree() {
        return appraiseDegree;
    }

    /**
     * Converts the stored text with FormatUtils.strToBoolean on every call; use getIsGuaranteed2
     * when the raw value is needed.
     */
    public boolean getIsGuaranteed() {
        return FormatUtils.strToBoolean(isGuaranteed);
    }

    public boolean getIsFeeManaged() {
        return FormatUtils.strToBoolean(isFeeManaged);
    }

    public String getIsGuaranteed2() {
        return isGuaranteed;
    }

    public String getIsFeeManaged2() {
        return isFeeManaged;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getVersion() {
        return version;
    }

    public String getPreOrderId() {
        return preOrderId;
    }

    /**
     * Stores the raw status; getGoodsStatus returns not this value but its
     * DisplayUtils.getGoodsStatus conversion.
     */
    public void setGoodsStatus(String goodsStatus) {

        this.goodsStatus = goodsStatus;
    }

    public String getGoodsStatus() {
        return DisplayUtils.getGoodsStatus(goodsStatus);
    }


    /**
     * Tests the converted status from getGoodsStatus, not the raw field, so a raw value counts
     * only when DisplayUtils.getGoodsStatus maps it to "1". A null result is never equal to "1"
     * here and yields false.
     */
    public boolean notBidden() {
        return "1".equals(getGoodsStatus());
    }

    public String getScanNum() {
        return scanNum;
    }

    /**
     * Computed from the stored String on every call rather than cached.
     */
    public int getPreAmount() {
        return DisplayUtils.getIntAmount(preAmount);
    }

    public String getVolume() {
        return volume;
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
        return "SearchGoodsInfo{" +
                "goodsId='" + goodsId + '\'' +
                ", quotesNum='" + quotesNum + '\'' +
                ", releaseTime='" + releaseTime + '\'' +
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
                ", appraiseDegree='" + appraiseDegree + '\'' +
                ", isGuaranteed='" + isGuaranteed + '\'' +
                ", isFeeManaged='" + isFeeManaged + '\'' +
                ", mobile='" + mobile + '\'' +
                ", publisher='" + publisher + '\'' +
                ", version='" + version + '\'' +
                ", preAmount='" + preAmount + '\'' +
                ", scanNum='" + scanNum + '\'' +
                ", goodsStatus='" + goodsStatus + '\'' +
                ", preOrderId='" + preOrderId + '\'' +
                ", preOrderVersion='" + preOrderVersion + '\'' +
                ", volume='" + volume + '\'' +
                '}';
    }
}
