/*
 * Holds a goods listing summary as raw strings and converts several of them only when read.
 * Numbers, flags and the status code go through FormatUtils or GoodsStatus, the source code goes
 * through GoodsSource, and truck length and type fall back to an empty string. The class declares
 * no setters or constructor, so nothing in it assigns the fields. toString prints the stored
 * strings, not the converted values.
 */
package com.weldelio.shipper.model;

import com.weldelio.common.model.GoodsStatus;
import com.weldelio.common.utils.FormatUtils;

/**货源概要*/

public class GoodsBrief {
    /**
     * Every field keeps its text as received; each getter that converts re-parses on every call
     * rather than caching a result.
     */
    private String category;
    private String depart1;
    private String depart2;
    private String depart3;
    private String destination1;
    private String destination2;
    private String destination3;
    private String driverHistoryNum;
    private String driverName;
    private String goodsId;
    private String quotesNum;
    private String releaseTime;
    private String serialNo;
    private String status;
    private String transportFee;
    private String truckLength;
    private String isFeeManaged;
    private String isGuaranteed;
    private String truckType;
    private String version;
    private String weight;
    private String scanNum;
    /**备注*/
    private String remark;
    /**货源来源*/
    private String goodsSource;

    public String getScanNum() {
        return scanNum;
    }

    public String getRemark() {
        return remark;
    }

    /**货源来源*/
    public GoodsSource getGoodsSource() {
        // Looks the code up in the GoodsSource map: "1" gives OWN_ISSUED and "3" gives
        // PROXY_ISSUED, while "4", an empty string or null gives null, so callers must handle a
        // null result.
        return GoodsSource.getInstanceByCode(goodsSource);
    }

    public String getCategory() {
        return category;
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

    public String getDestination1() {
        return destination1;
    }

    public String getDestination2() {
        return destination2;
    }

    public String getDestination3() {
        return destination3;
    }

    public String getDriverHistoryNum() {
        return driverHistoryNum;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getQuotesNum() {
        return quotesNum;
    }

    /**
     * Parsed by FormatUtils.strToLong on each call; getReleaseTime2 returns the same field
     * unparsed.
     */
    public long getReleaseTime() {
        return FormatUtils.strToLong(releaseTime);
    }

    /**
     * Raw release time, for callers that need the original text rather than the parsed number.
     */
    public String getReleaseTime2() {
        return releaseTime;
    }

    public String getSerialNo() {
        return serialNo;
    }

    /**
     * Turns the stored status code into a GoodsStatus on each call; the code-to-constant mapping
     * lives in GoodsStatus.
     */
    public GoodsStatus getStatus() {
        return GoodsStatus.getInstanceByCode(status);
    }

    /**
     * The fee text passes through FormatUtils.strToDoubleStr, so the returned string can differ
     * from the stored one that toString prints.
     */
    public String getTransportFee() {
        return FormatUtils.strToDoubleStr(transportFee);
    }

    /**
     * A null length becomes an empty string so callers can display or concatenate it without a
     * null check; a non-null value is returned unchanged.
     */
    public String getTruckLength() {
        return truckLength==null?"":truckLength;
    }


    /**
     * The flag is stored as text and converted by FormatUtils.strToBoolean; getIsGuaranteed
     * applies the same conversion to its own field.
     */
    public boolean getIsFeeManaged() {
        return FormatUtils.strToBoolean(isFeeManaged);
    }

    public boolean getIsGuaranteed() {
        return FormatUtils.strToBoolean(isGuaranteed);
    }

    /**
     * Same null-to-empty rule as getTruckLength.
     */
    public String getTruckType() {
        return truckType==null?"":truckType;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Weight uses the same string-to-decimal-text conversion as getTransportFee.
     */
    public String getWeight() {
        return FormatUtils.strToDoubleStr(weight);
    }

    @Override
    public String toString() {
        // Prints raw fields, so a null field shows as the text null, and status and goodsSource
        // show their codes rather than enum constants.
        return "GoodsBrief{" +
                "category='" + category + '\'' +
                ", depart1='" + depart1 + '\'' +
                ", depart2='" + depart2 + '\'' +
                ", depart3='" + depart3 + '\'' +
                ", destination1='" + destination1 + '\'' +
                ", destination2='" + destination2 + '\'' +
                ", destination3='" + destination3 + '\'' +
                ", driverHistoryNum='" + driverHistoryNum + '\'' +
                ", driverName='" + driverName + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", quotesNum='" + quotesNum + '\'' +
                ", scanNum='" + scanNum + '\'' +
                ", releaseTime='" + releaseTime + '\'' +
                ", serialNo='" + serialNo + '\'' +
                ", status='" + status + '\'' +
                ", transportFee='" + transportFee + '\'' +
                ", truckLength='" + truckLength + '\'' +
                ", isFeeManaged='" + isFeeManaged + '\'' +
                ", isGuaranteed='" + isGuaranteed + '\'' +
                ", truckType='" + truckType + '\'' +
                ", version='" + version + '\'' +
                ", weight='" + weight + '\'' +
                ", remark='" + remark + '\'' +
                ", goodsSource='" + goodsSource + '\'' +
                '}';
    }
}
