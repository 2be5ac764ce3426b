/*
 * Holds one entry in a list of drivers viewing an order: who they are, their phone number, rating,
 * avatar, when they viewed and a description of their truck. All fields are strings set and read
 * through plain accessors, with no parsing or defaults.
 */
package com.weldelio.shipper.model;

/**
 * 正在浏览的司机数据Entity
 */

public class V5_OwnerOrderViewedItem {
    /**
     * 用户Id
     */
    private String userId;
    /**
     * 用户名称
     */
    private String userName;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 司机评论等级
     */
    private String driverCommentLevel;
    /**
     * 司机头像
     */
    private String iconUrl;
    /**
     * 司机头像key
     */
    private String iconKey;
    /**
     * 浏览时间
     */
    private String createTime;
    /**
     * 车辆信息
     */
    private String trunkName;
    /**
     * 车长信息
     */
    private String trunkLength;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDriverCommentLevel() {
        return driverCommentLevel;
    }

    public void setDriverCommentLevel(String driverCommentLevel) {
        this.driverCommentLevel = driverCommentLevel;
    }

    /**
     * Both iconUrl and iconKey are kept; this class does not derive one from the other.
     */
    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconKey() {
        return iconKey;
    }

    public void setIconKey(String iconKey) {
        this.iconKey = iconKey;
    }

    /**
     * The viewing time is returned as stored; nothing here parses or formats it, so any ordering
     * by time is left to the caller.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Truck type and length arrive as display strings rather than ids, so no dictionary lookup
     * like the one in V3_ClusterItem applies here.
     */
    public String getTrunkName() {
        return trunkName;
    }

    public void setTrunkName(String trunkName) {
        this.trunkName = trunkName;
    }

    public String getTrunkLength() {
        return trunkLength;
    }

    public void setTrunkLength(String trunkLength) {
        this.trunkLength = trunkLength;
    }


}
