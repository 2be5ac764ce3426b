/*
 * Holds one snapshot of a driver's home-screen figures: truck and lorry status, credit and rating,
 * several order and goods counts, profile and company details, and a list of advert images. Every
 * value is kept as a String, counts included, so callers must parse any number themselves. Fields
 * can be read only through the getters.
 */
package com.weldelio.common.model;

import java.util.ArrayList;

/**
 * No constructor or setter assigns any field, so every getter returns null until the fields are
 * filled from outside this class.
 */
public class RefreshHomeResult {
    private String truckStatus;
    private String credit;
    private String appraiseDegree;
    private String score;
    private String goodsCount;
    private String undeterminedCount;
    private String lorryCount;
    private String lorryStatus;
    private String commentCount;
    private String headURL;
    private String name;
    private String companyName;
    private String plateNo;
    private String preOrderCount;
    private String orderCount;
    private String headKey;
    private String driverTruckId;
    private ArrayList<String> advertImageList;

    public String getTruckStatus() {
        return truckStatus;
    }

    public String getCredit() {
        return credit;
    }

    public String getAppraiseDegree() {
        return appraiseDegree;
    }

    public String getScore() {
        return score;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public String getUndeterminedCount() {
        return undeterminedCount;
    }

    public String getLorryCount() {
        return lorryCount;
    }

    public String getLorryStatus() {
        return lorryStatus;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getHeadURL() {
        return headURL;
    }

    public String getName() {
        return name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getPreOrderCount() {
        return preOrderCount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getHeadKey() {
        return headKey;
    }

    public String getDriverTruckId() {
        return driverTruckId;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this object; null when no list was set.
     */
    public ArrayList<String> getAdvertImageList() {
        return advertImageList;
    }
}
