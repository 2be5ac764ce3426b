/*
 * Holds one order's payment and agreement details, named after the keys in the JSON sample in the
 * class comment. Amounts, statuses and times stay strings exactly as received. The three flags
 * isDriverAgreementAccept, isOwnerAgreementAccept and isMultiple are converted to booleans by
 * FormatUtils.strToBoolean on each read. Only the two agreement flags have setters, and these take
 * the raw string, so a caller updating acceptance must supply the string form the getters parse.
 */
package com.weldelio.common.model;

import com.weldelio.common.utils.FormatUtils;

import java.io.Serializable;

public class OrderDetailInfo implements Serializable {
    /**
     * {
     * "orderId":"订单Id",
     * "version":"同步版本号",
     * "agencyFee":"中介费金额（上限）",
     * "transportFee":"金额",
     * "agencyFeeStatus":"中介费支付状态：0-等待支付；1-支付成功",
     * "transportFeeStatus":"运费支付状态：0-等待支付；1-支付成功",
     * "refundTrigger":"退款触发者：货主；司机；系统",
     * "isDriverAgreementAccept":"是否同意货主协议：0：同意；1：不同意",
     * "isOwnerAgreementAccept":"是否同意司机协议：0：同意；1：不同意",
     * "isMultiple":"是否是多方订单：0-否；1-是",
     * "createTime":"订单创建时间"
     * }
     */

    private static final long serialVersionUID = -1643971557365420066L;
    private String orderId;
    private String version;
    private String agencyFee;
    private String transportFee;
    private String agencyFeeStatus;
    private String transportFeeStatus;
    private String refundTrigger;
    private String isDriverAgreementAccept;
    private String isOwnerAgreementAccept;
    private String isMultiple;
    private String createTime;


    public String getOrderId() {
        return orderId;
    }

    public String getVersion() {
        return version;
    }

    /**
     * 中介费金额（上限）
     */
    public String getAgencyFee() {
        return agencyFee;
    }

    /**
     * 金额
     */
    public String getTransportFee() {
        return transportFee;
    }

    public String getAgencyFeeStatus() {
        return agencyFeeStatus;
    }

    public String getTransportFeeStatus() {
        return transportFeeStatus;
    }

    public String getRefundTrigger() {
        return refundTrigger;
    }

    /**
     * The boolean is whatever FormatUtils.strToBoolean returns for the stored string, including
     * for null before any value is set.
     */
    public boolean isDriverAgreementAccept() {
        return FormatUtils.strToBoolean(isDriverAgreementAccept);
    }

    public boolean isOwnerAgreementAccept() {
        return FormatUtils.strToBoolean(isOwnerAgreementAccept);
    }

    public boolean isMultiple() {
        return FormatUtils.strToBoolean(isMultiple);
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Stores the raw string; the change is seen as a boolean only through isDriverAgreementAccept
     * and appears unconverted in toString.
     */
    public void setIsDriverAgreementAccept(String isDriverAgreementAccept) {
        this.isDriverAgreementAccept = isDriverAgreementAccept;
    }

    public void setIsOwnerAgreementAccept(String isOwnerAgreementAccept) {
        this.isOwnerAgreementAccept = isOwnerAgreementAccept;
    }

    @Override
    public String toString() {
        // Prints the three flags as their stored strings, not the booleans the getters return.
        return "OrderDetailInfo{" +
                "orderId='" + orderId + '\'' +
                ", version='" + version + '\'' +
                ", agencyFee='" + agencyFee + '\'' +
                ", transportFee='" + transportFee + '\'' +
                ", agencyFeeStatus='" + agencyFeeStatus + '\'' +
                ", transportFeeStatus='" + transportFeeStatus + '\'' +
                ", refundTrigger='" + refundTrigger + '\'' +
                ", isDriverAgreementAccept='" + isDriverAgreementAccept + '\'' +
                ", isOwnerAgreementAccept='" + isOwnerAgreementAccept + '\'' +
                ", isMultiple='" + isMultiple + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
