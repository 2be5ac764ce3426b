/*
 * Holds one phone top-up offer as strings, with each getter returning "" for any value
 * CheckUtils.isEmpty judges empty.
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.utils.CheckUtils;

public class PhoneRechargeItemInfo {

    private String flow;
    /**
     * price and discount are kept as text; nothing here computes a discounted price from them.
     */
    private String price;
    private String issale;
    private String discount;
    private String mobiletype;
    private String unit;

    public String getFlow() {
        return CheckUtils.isEmpty(flow) ? "" : flow;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public String getPrice() {
        return CheckUtils.isEmpty(price) ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIssale() {
        return CheckUtils.isEmpty(issale) ? "" : issale;
    }

    public void setIssale(String issale) {
        this.issale = issale;
    }

    public String getDiscount() {
        return CheckUtils.isEmpty(discount) ? "" : discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getMobiletype() {
        return CheckUtils.isEmpty(mobiletype) ? "" : mobiletype;
    }

    public void setMobiletype(String mobiletype) {
        this.mobiletype = mobiletype;
    }

    public String getUnit() {
        // unit is stored apart from flow, so callers join the two when showing an amount.
        return CheckUtils.isEmpty(unit) ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        // The unit field is left out, so two items that differ only in unit print the same.
        return "PhoneRechargeItemInfo [flow=" + flow + ", price=" + price + ", issale=" + issale + ", discount="
                + discount + ", mobiletype=" + mobiletype + "]";
    }

}
