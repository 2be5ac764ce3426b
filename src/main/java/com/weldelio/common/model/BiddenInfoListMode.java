/*
 * Holds the quote summary for one order as strings: total count, status, rank and display icons,
 * plus the list of individual BiddenInfo quotes. Like the quotes, it exposes only getters. Its one
 * derived value is the total count converted to an int through DisplayUtils.
 */
package com.weldelio.common.model;

import com.weldelio.common.utils.DisplayUtils;

import java.util.ArrayList;

public class BiddenInfoListMode {

    //货源详情里头报价 的对象

    private String total ;//	报价总数
    private String preOrderId;//	预报价的订单id
    /**
     * Kept as the raw string; nothing in this class maps it to one of the listed states.
     */
    private String preOrderStatus;//	0 :货源抢单中 ，1：货运抢单成功，2：货源不调度，3：货运已接单，4：竞价抢单中，5：匿名争夺报价  6：竞价抢单失败
    private String preOrderVersion;//	版本号
    private String preAmount;//	预报价，为0时找我报价
    private String preOrderRank;//	报价排行, 没有竞价排行
    private String iconURL;//	排行小图标和背景
    private String iconKey;         //排行图标与动画
    private String quotesTime;//	最近更新时间, 没有最近更新时间
    private ArrayList<BiddenInfo> preOrderListForDriverResponseList;//预报价列表

    
    
    /**
     * 获取 报价总数的int型    
     * @return 报价总数的int型
     */
    public int getTotalBiddenInfoCount() {
        // Parsing of the total string is left to DisplayUtils.getIntAmount, so that method decides
        // what a null or non-numeric total becomes.
        return DisplayUtils.getIntAmount(total);
    }
    
    public String getTotal() {
		return total;
	}
    
    public String getPreOrderId() {
        return preOrderId;
    }

    public String getPreOrderStatus() {
        return preOrderStatus;
    }

    public String getPreOrderVersion() {
        return preOrderVersion;
    }

    public String getPreAmount() {
        return preAmount;
    }

    public String getPreOrderRank() {
        return preOrderRank;
    }

    public String getIconURL() {
        return iconURL;
    }
    
    public String getIconKey() {
		return iconKey;
	}

    public String getQuotesTime() {
        return quotesTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object. It is null unless something outside these getters has set it.
     */
    public ArrayList<BiddenInfo> getBiddenInfos() {
        return preOrderListForDriverResponseList;
    }

    @Override
    public String toString() {
        return "BiddenInfoListMode{" +
        		"total='" + total + '\'' +
                ", preOrderId='" + preOrderId + '\'' +
                ", preOrderStatus='" + preOrderStatus + '\'' +
                ", preOrderVersion='" + preOrderVersion + '\'' +
                ", preAmount='" + preAmount + '\'' +
                ", preOrderRank='" + preOrderRank + '\'' +
                ", iconURL='" + iconURL + '\'' +
                ", iconKey='" + iconKey + '\'' +
                ", quotesTime='" + quotesTime + '\'' +
                ", preOrderListForDriverResponseList=" + preOrderListForDriverResponseList +
                '}';
    }
}
