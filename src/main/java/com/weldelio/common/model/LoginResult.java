/*
 * Holds a user's login profile and counters, each stored as the string it was set with. The
 * numeric getters parse on every read through FormatUtils or DisplayUtils, so malformed text is
 * kept and only shows up when it is read. Getters such as getUserStatus, getLorryStatus and
 * getPlateNo return the raw string, possibly null, while getName passes its value through
 * StringUtils.nullToEmpty. Nothing here validates or links fields, so the setters can be called in
 * any order.
 */
package com.weldelio.common.model;

import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.StringUtils;

import java.util.ArrayList;

public class LoginResult {
    private String userType;
    private String userId;//用户ID
    private String name;
    private String credit;
    private String companyName;
    private String appraiseDegree;
    private String score;
    private String goodsCount;//消息列表总未读数（可以为该数减其他消息总未读数）；未登录状态为数字0
    private String undeterminedCount;//未定价数，未登录状态为数字0
    private String lorryCount;//未确认数，未登录状态为数字0
    private String userStatus; //0-未认证；1-上传信息已提交；2-证件认证不通过；3-已认证
    private String lorryStatus; //0-未验证；1-验证不通过；2-验证通过
    private String headURL;//头像下载路径，NULL-没有头像
    private String headKey;//头像唯一标识,保存到本地
    private String driverTruckId;// 挂靠司机和车辆id
    private String plateNo;//货主报价下，车牌号
    private String preOrderCount; //预约单数
    private String orderCount;//承运单数
    private String commentCount;//待评价
    /**
     * 轮播广告图
     */
    private ArrayList<String> advertImageList;
    private String truckStatus;

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setHeadURL(String headURL) {
        this.headURL = headURL;
    }

    public void setTruckStatus(String truckStatus) {
        this.truckStatus = truckStatus;
    }

    public String getTruckStatus() {
        return truckStatus;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getHeadURL() {
        return headURL;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return StringUtils.nullToEmpty(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Parses credit with 0d as the fallback, then casts to int, which drops the fraction toward
     * zero: a parsed 87.9 gives 87 and -2.5 gives -2. Values beyond the int range saturate at
     * Integer.MAX_VALUE or MIN_VALUE, and NaN becomes 0.
     */
    public int getCredit() {
        return (int) FormatUtils.strToDouble(credit, 0d);
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Unlike getCredit, no fallback argument is passed, so the result for null or non-numeric text
     * is whatever FormatUtils.strToFloat chooses.
     */
    public float getAppraiseDegree() {
        return FormatUtils.strToFloat(appraiseDegree);
    }

    public void setAppraiseDegree(String appraiseDegree) {
        this.appraiseDegree = appraiseDegree;
    }

    /**
     * score goes through DisplayUtils.getIntAmount, not the FormatUtils parsers the other numeric
     * getters use.
     */
    public int getScore() {
        return DisplayUtils.getIntAmount(score);
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Each call reparses the stored string with 0L as the fallback argument; getUndeterminedCount
     * and getLorryCount follow the same pattern.
     */
    public long getGoodsCount() {
        return FormatUtils.strToLong(this.goodsCount, 0l);
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public long getUndeterminedCount() {
        return FormatUtils.strToLong(this.undeterminedCount, 0l);
    }

    public void setUndeterminedCount(String undeterminedCount) {
        this.undeterminedCount = undeterminedCount;
    }

    public long getLorryCount() {
        return FormatUtils.strToLong(this.lorryCount, 0l);
    }

    public void setLorryCount(String lorryCount) {
        this.lorryCount = lorryCount;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getLorryStatus() {
        return lorryStatus;
    }

    public void setLorryStatus(String lorryStatus) {
        this.lorryStatus = lorryStatus;
    }

    public void setPlateNo(String strPlateNo) {
        plateNo = strPlateNo;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPreOrderCount(String strPreOrderCount) {
        preOrderCount = strPreOrderCount;
    }

    /**
     * Unlike the three counts above, preOrderCount, orderCount and commentCount come back as raw
     * strings, so callers do their own parsing.
     */
    public String getPreOrderCount() {
        return preOrderCount;
    }

    public void setOrderCount(String strOrderCount) {
        orderCount = strOrderCount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setHeadKey(String strHeadKey) {
        headKey = strHeadKey;
    }

    public String getHeadKey() {
        return headKey;
    }

    public void setDriverTruckId(String strDriverTruckId) {
        driverTruckId = strDriverTruckId;
    }

    public String getDriverTruckId() {
        return driverTruckId;
    }

    /**
     * Returns the stored list itself, and setAdvertImageList keeps the caller's reference, so a
     * change made through either side is seen by both.
     */
    public ArrayList<String> getAdvertImageList() {
        return advertImageList;
    }

    public void setAdvertImageList(ArrayList<String> advertImageList) {
        this.advertImageList = advertImageList;
    }
}
