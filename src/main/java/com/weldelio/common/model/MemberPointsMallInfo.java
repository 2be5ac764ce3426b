/*
 * Describes one points-mall gift. Each field is named after a key in the JSON sample in the class
 * comment, and every value is kept as a string, counts and cost included. With no setters or
 * constructor parameters, the fields can only change through this class's own code or through
 * mechanisms such as Java deserialization, which the Serializable interface enables.
 */
package com.weldelio.common.model;

import java.io.Serializable;

public class MemberPointsMallInfo implements Serializable {

    /**
     * {
     * "giftId":"积分商品id",
     * "name":"商品名称",
     * "description":"商品描述",
     * "total":"庫存总量",
     * "balance":"當前庫存",
     * "pictureUrl":"商品圖片URL",
     * "pictureDetailUrl":"商品详情圖片URL",
     * "scoreCost":"兌換所需積分",
     * "createTime":"创建时间",
     * "version":"数据版本号"
     * }
     */

    private static final long serialVersionUID = -4951646135228872870L;

    private String giftId;
    private String name;
    private String description;
    private String total;
    private String balance;
    private String pictureUrl;
    private String pictureDetailUrl;
    private String scoreCost;
    private String createTime;
    private String version;

    public String getGiftId() {
        return giftId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getTotal() {
        return total;
    }

    public String getBalance() {
        return balance;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getPictureDetailUrl() {
        return pictureDetailUrl;
    }

    /**
     * scoreCost, total and balance come back unparsed, so any numeric comparison between them
     * needs parsing by the caller.
     */
    public String getScoreCost() {
        return scoreCost;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, each value quoted; a null field appears as
        // 'null' inside the quotes.
        return "MemberPointsMallInfo{" +
                "giftId='" + giftId + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", total='" + total + '\'' +
                ", balance='" + balance + '\'' +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", pictureDetailUrl='" + pictureDetailUrl + '\'' +
                ", scoreCost='" + scoreCost + '\'' +
                ", createTime='" + createTime + '\'' +
                ", version='" + version + '\'' +
                '}';
    }

}
