/*
 * Carries a goods id and a back-navigation flag to an order detail screen; the constructor fixes
 * both and there are no setters.
 */
package com.weldelio.common.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;

public class OrderDetailExtra extends BaseExtra {

    /**
     * Java serialization checks this fixed id; changing it makes earlier serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = -1627030504740376094L;

    private String goodsId;
    private boolean isNormalBack;

    public OrderDetailExtra(String goodsId, boolean isNormalBack) {
        this.goodsId = goodsId;
        this.isNormalBack = isNormalBack;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public boolean isNormalBack() {
        return isNormalBack;
    }

    @Override
    public String toString() {
        return "OrderDetailExtra{" +
                "goodsId='" + goodsId + '\'' +
                ", isNormalBack=" + isNormalBack +
                "} " + super.toString();
    }
}
