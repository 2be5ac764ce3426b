/*
 * Holds a list of AlreadyBiddenGoodsInfo and a total kept as a string. getTotal returns 0 when
 * total is null and otherwise converts it with DisplayUtils.getIntAmount.
 */
package com.weldelio.common.model;

import com.weldelio.common.utils.DisplayUtils;

import java.util.ArrayList;

/**
 * 已抢运单列表 数据
 */
public class AlreadyBiddenGoodsInfoListMode {

    private String total;

    private ArrayList<AlreadyBiddenGoodsInfo> preOrderList;

    public int getTotal() {
        return total == null ? 0 : DisplayUtils.getIntAmount(total);
    }

    /**
     * 已抢货源列表
     *
     * @return
     */
    public ArrayList<AlreadyBiddenGoodsInfo> getPreOrderList() {
        // Returns the field itself, which is null if it was never filled.
        return preOrderList;
    }

    @Override
    public String toString() {
        return "AlreadyBiddenGoodsInfoListMode{" +
                "total='" + total + '\'' +
                ", preOrderList=" + preOrderList +
                '}';
    }
}
