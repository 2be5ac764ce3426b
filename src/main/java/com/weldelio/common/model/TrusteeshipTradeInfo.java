/*
 * Read-only strings: nothing in the class assigns them, so they come only from reflective parsing
 * and a missing key reads as null.
 */
package com.weldelio.common.model;

/**
 * 托管中交易：one order of walletAppCommand.getManagedOrders ("orders" list); every value is a
 * string as sent. type: 1 信息费, 2 提单付费, 3 到付费, 4 运费.
 */
public class TrusteeshipTradeInfo {

    private String orderId;
    private String orderNo;
    private String isInner;
    private String depart;
    private String destination;
    private String category;
    private String amount;
    /**
     * Map the code as text, e.g. "4".equals(type) for 运费; written that way, a null or unknown type
     * matches no label.
     */
    private String type;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getIsInner() {
        return isInner;
    }

    public String getDepart() {
        return depart;
    }

    public String getDestination() {
        return destination;
    }

    public String getCategory() {
        return category;
    }

    public String getAmount() {
        // amount is the sent text, so no rounding happens here; parse it only after a null check.
        return amount;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "TrusteeshipTradeInfo [orderId=" + orderId + ", orderNo=" + orderNo + ", isInner=" + isInner
                + ", depart=" + depart + ", destination=" + destination + ", category=" + category
                + ", amount=" + amount + ", type=" + type + "]";
    }
}
