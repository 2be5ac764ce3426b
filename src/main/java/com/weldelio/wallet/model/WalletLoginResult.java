/*
 * Holds a user profile received as strings and converts some of it on read. The three counts
 * become long, score and credit become int, and appraiseDegree becomes float, through FormatUtils
 * parse helpers. url falls back to an introductory URL taken from WalletCMemoryData's platform H5
 * configuration when it is empty. moblie and isEntrance fall back to "" through
 * CheckUtils.isEmpty, name goes through StringUtils.nullToEmpty, and every other getter returns
 * its field unchanged.
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.FormatUtils;
import com.weldelio.wallet.utils.StringUtils;

/**
 * The class declares no toString, equals or hashCode, so two instances are equal only if they are
 * the same object.
 */
public class WalletLoginResult {
    /**联系电话*/
    private String moblie;
    /**头像地址*/
    private String headURL;
    /**头像的key*/
    private String headKey;
    /**用户id** */
    private String userId;
    /***用户名,单位名***/
    private String name;
    /***卡车图像的状态,审核状态*/
    private String truckStatus;

    private String url;
    /*评价数量*/
    private String commentCount;
    /*用户等级*/
    private String userType;
    /***个人诚信***/
    private String credit;
    /***单位名称****/
    private String companyName;
    /***评论综合的好评率, ***/
    private String appraiseDegree;
    /***积分****/
    private String score;
    /***货源的数量***/
    private String goodsCount;
    /***订单的数量***/
    private String undeterminedCount;
    /***车源的数量****/
    private String lorryCount;
    /***积分的状态****/
    private String userStatus;
    /***状态****/
    private String lorryStatus;
    /* 是否显示其他入口(0：不显示，1：显示) */
    private String isEntrance;


    public String getUrl() {
        // This is the only getter that substitutes a non-empty default. When url is empty, it asks
        // WalletCMemoryData for the platform H5 config on every call and returns that config's
        // introductory URL, so a later config change is picked up without touching url. The stored
        // field stays empty either way.
        return CheckUtils.isEmpty(url)? WalletCMemoryData.getPltH5ConfInfo().getInvIntroductoryUrl():url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The field and its accessors are all spelled moblie, so any mapping by name must use that
     * spelling.
     */
    public String getMoblie() {
        return CheckUtils.isEmpty(moblie) ? "" : moblie;
    }

    public void setMoblie(String moblie) {
        this.moblie = moblie;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setHeadURL(String headURL) {
        this.headURL = headURL;
    }

    public void setTruckStatus(String truckStatus) {
        this.truckStatus = truckStatus;
    }

    public String getHeadKey() {
        // headKey, truckStatus, commentCount, headURL, userType, userId, companyName, userStatus
        // and lorryStatus all come back exactly as stored, null included, because none of their
        // getters substitutes a value.
        return headKey;
    }

    public void setHeadKey(String headKey) {
        this.headKey = headKey;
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
        // name uses StringUtils.nullToEmpty rather than the CheckUtils.isEmpty pattern used
        // elsewhere in this class.
        return StringUtils.nullToEmpty(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCredit() {
        // credit is parsed as a double, with 0.0 passed as the default, and then cast to int. The
        // cast truncates toward zero: "87.9" gives 87 and "-1.5" gives -1, so a fractional credit
        // never rounds up.
        return (int) FormatUtils.strToDouble(credit, 0.0);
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

    public float getAppraiseDegree() {
        // No default is passed here, so what an empty or malformed appraiseDegree yields is
        // decided inside FormatUtils.strToFloat. The same applies to getScore and
        // FormatUtils.strToInt.
        return FormatUtils.strToFloat(appraiseDegree);
    }

    public void setAppraiseDegree(String appraiseDegree) {
        this.appraiseDegree = appraiseDegree;
    }

    public int getScore() {
        return FormatUtils.strToInt(score);
    }

    public void setScore(String score) {
        this.score = score;
    }

    public long getGoodsCount() {
        // goodsCount, undeterminedCount and lorryCount are each parsed on every read with 0L
        // passed as the default. The stored text is never replaced by the parsed number.
        return FormatUtils.strToLong(goodsCount, 0L);
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public long getUndeterminedCount() {
        return FormatUtils.strToLong(undeterminedCount, 0L);
    }

    public void setUndeterminedCount(String undeterminedCount) {
        this.undeterminedCount = undeterminedCount;
    }


    public long getLorryCount() {
        return FormatUtils.strToLong(lorryCount, 0L);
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

    public String getIsEntrance() {
        // isEntrance holds "0" or "1" text per its note. The "" returned for an empty field is
        // neither code, so callers choose how to treat it.
        return CheckUtils.isEmpty(isEntrance)?"":isEntrance;
    }

    public void setIsEntrance(String isEntrance) {
        this.isEntrance = isEntrance;
    }
}
