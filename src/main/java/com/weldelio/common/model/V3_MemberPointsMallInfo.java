/*
 * Read-only holder for one points-mall item. The class never assigns its seven String fields, so
 * they are filled from outside. The getters hand them back unchanged and return null for anything
 * absent rather than a default.
 */
package com.weldelio.common.model;

/**
 * 积分商城商品 (result.scoreMallInfo): id, version, name, picture, remaining balance and score cost as sent.
 */
public class V3_MemberPointsMallInfo {

    private String id;
    private String version;
    private String name;
    private String pictureURL;
    private String pictureKey;
    /**
     * Balance and score cost stay as the text that was sent, so they must be parsed before they
     * can be compared or used in arithmetic.
     */
    private String balance;
    private String scoreCost;

    public String getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    public String getPictureURL() {
        return pictureURL;
    }

    public String getPictureKey() {
        return pictureKey;
    }

    public String getBalance() {
        return balance;
    }

    public String getScoreCost() {
        return scoreCost;
    }

    @Override
    public String toString() {
        return "V3_MemberPointsMallInfo [id=" + id + ", version=" + version + ", name=" + name
                + ", pictureURL=" + pictureURL + ", pictureKey=" + pictureKey
                + ", balance=" + balance + ", scoreCost=" + scoreCost + "]";
    }
}
