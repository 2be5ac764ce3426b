/*
 * Serializable record of a bid already placed on goods, with every field stored as a string. Some
 * getters convert before returning. The transport fee becomes an int through
 * DisplayUtils.getIntAmount. The guaranteed and fee-managed flags become booleans through
 * FormatUtils.strToBoolean. The status becomes display text through DisplayUtils.getBiddenStatus.
 * The other getters return the raw strings, which may be null. There are no setters. toString
 * prints the raw, unconverted fields.
 */
package com.weldelio.common.model;

import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.common.utils.FormatUtils;

import java.io.Serializable;

/**
 * 已抢货源信息
 */
public class AlreadyBiddenGoodsInfo implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -313975313752985960L;

    /**
     * 运单id
     */
    private String preOrderId;

    private String version;

    /**
     * 订单id
     */
    private String goodsId;

    private String destination;

    private String category;

    private String weight;

    private String volume;

    /**
     * 报价
     */
    private String transportFee;

    /**
     * 报价排名
     */
    private String rank;

    /**
     * 是否担保
     */
    private String isGuaranteed;

    /**
     * 是否垫资
     */
    private String isFeeManaged;

    /**
     * 货主评分
     */
    private String appraiseDegree;

    private String quotesTime;

    /**
     * 抢货状态的文字内容请转换后显示
     */
    private String status;



    public String getPreOrderId() {
        return preOrderId;
    }

    public String getVersion() {
        return version;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getDestination() {
        return destination;
    }

    public String getCategory() {
        return category;
    }

    public String getWeight() {
        return weight;
    }

    public String getVolume() {
        return volume;
    }

    /**
     * Callers get an int instead of the raw quote string; only toString shows the original text.
     */
    public int getTransportFee() {
        return DisplayUtils.getIntAmount(transportFee);
    }

    public String getRank() {
        return rank;
    }

    /**
     * The raw string flag is turned into a boolean by FormatUtils.strToBoolean.
     */
    public boolean getIsGuaranteed() {
        return FormatUtils.strToBoolean(isGuaranteed);
    }

    public boolean getIsFeeManaged() {
        return FormatUtils.strToBoolean(isFeeManaged);
    }

    public String getAppraiseDegree() {
        return appraiseDegree;
    }

    public String getQuotesTime() {
        return quotesTime;
    }

    /**
     * The getter name differs from the field name; the raw status code appears only in toString.
     */
    public String getBiddenStatus() {
        return DisplayUtils.getBiddenStatus(status);
    }

    @Override
    public String toString() {
        return "AlreadyBiddenGoodsInfo{"
                + "preOrderId='" + preOrderId + '\''
                + ", version='" + version + '\''
                + ", goodsId='" + goodsId + '\''
                + ", destination='" + destination + '\''
                + ", category='" + category + '\''
                + ", weight='" + weight + '\''
                + ", volume='" + volume + '\''
                + ", transportFee='" + transportFee + '\''
                + ", rank='" + rank + '\''
                + ", isGuaranteed='" + isGuaranteed + '\''
                + ", isFeeManaged='" + isFeeManaged + '\''
                + ", appraiseDegree='" + appraiseDegree + '\''
                + ", quotesTime='" + quotesTime + '\''
                + ", status='" + status + '\''
                + '}';
    }
}
