/*
 * Holds a member's credit profile as plain strings and turns it into display text. Setters store
 * raw values, and nearly every getter replaces an empty field with a fixed placeholder, so callers
 * need no empty checks of their own. getRanking wraps the stored rank in a rank phrase. getRoute
 * joins up to four route city names into one line, reading them through the same getters and
 * falling back to the resident city when none is set.
 */
package com.weldelio.common.model;

import com.weldelio.common.utils.CheckUtils;

public class CreditQueryResult {
    /**
     * Stored bare, for example "3"; the rank wording is added only by getRanking.
     */
    private String ranking;//排名
    private String residentCityId;//常驻城市ID
    private String resident;//常驻城市
    private String createTime;//成为会员时间
    private String iconKey;//图标key
    private String iconURL;//图标URL
    private String driverCommentLevel;
    private String driverCommentCount;//好评率
    private String ownerCommentLevel;
    private String ownerCommentCount;//好评率
    private String status;//会员状态
    private String safetyTips;//安全提示
    private String score;//诚信积分
    private String credit;//信用等级
    private String name;//用户名
    /**
     * Route cities are kept as ID/name pairs, fourth down to first; only the four names feed
     * getRoute, and the IDs are just stored and returned.
     */
    private String businessLineForthCityId;//第四个城市ID
    private String businessLineForthCity;//第四个城市
    private String businessLineThirdCityId;//第三个城市ID
    private String businessLineThirdCity;//第三个城市
    private String businessLineSecondCityId;//第二个城市ID
    private String businessLineSecondCity;//第二个城市
    private String businessLineFisrtCityId;//第一个城市ID
    private String businessLineFisrtCity;//第一个城市
    private String userType;
    private String userId;




    /**
     * 排名
     */
    public String getRanking() {
        // An empty rank gives "" rather than a bare rank phrase; otherwise "3" becomes "第3名".
        if (CheckUtils.isEmpty(ranking)) {
            return "";
        } else {
            return "第" + ranking + "名";
        }
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    /**
     * 常驻城市ID
     */
    public String getResidentCityId() {
        return CheckUtils.isEmpty(residentCityId) ? "" : residentCityId;
    }

    public void setResidentCityId(String residentCityId) {
        this.residentCityId = residentCityId;
    }

    /**
     * 常驻城市名称
     */
    public String getResident() {
        return CheckUtils.isEmpty(resident) ? "" : resident;
    }

    public void setResident(String resident) {
        this.resident = resident;
    }

    /**
     * 成员时间
     */
    public String getCreateTime() {
        return CheckUtils.isEmpty(createTime) ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * 图标Key
     */
    public String getIconKey() {
        return CheckUtils.isEmpty(iconKey) ? "" : iconKey;
    }

    public void setIconKey(String iconKey) {
        this.iconKey = iconKey;
    }

    /**
     * 图标URL
     */
    public String getIconURL() {
        return CheckUtils.isEmpty(iconURL) ? "" : iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public String getDriverCommentLevel() {
        return CheckUtils.isEmpty(driverCommentLevel) ? "" : driverCommentLevel;
    }

    public void setDriverCommentLevel(String driverCommentLevel) {
        this.driverCommentLevel = driverCommentLevel;
    }

    /**
     * 好评率
     */
    public String getDriverCommentCount() {
        // Comment counts default to "0" rather than "", so an empty count still reads as a number.
        return CheckUtils.isEmpty(driverCommentCount) ? "0" : driverCommentCount;
    }

    public void setDriverCommentCount(String driverCommentCount) {
        this.driverCommentCount = driverCommentCount;
    }

    public String getOwnerCommentLevel() {
        return CheckUtils.isEmpty(ownerCommentLevel) ? "" : ownerCommentLevel;
    }

    public void setOwnerCommentLevel(String ownerCommentLevel) {
        this.ownerCommentLevel = ownerCommentLevel;
    }

    /**
     * 好评率
     */
    public String getOwnerCommentCount() {
        // Same "0" default as the driver count.
        return CheckUtils.isEmpty(ownerCommentCount) ? "0" : ownerCommentCount;
    }

    public void setOwnerCommentCount(String ownerCommentCount) {
        this.ownerCommentCount = ownerCommentCount;
    }

    /**
     * 会员状态
     */
    public String getStatus() {
        return CheckUtils.isEmpty(status) ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 安全提示
     */
    public String getSafetyTips() {
        return CheckUtils.isEmpty(safetyTips) ? "" : safetyTips;
    }

    public void setSafetyTips(String safetyTips) {
        this.safetyTips = safetyTips;
    }

    /**
     * 诚信积分
     */
    public String getScore() {
        return CheckUtils.isEmpty(score) ? "" : score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * 信用等级
     */
    public String getCredit() {
        return CheckUtils.isEmpty(credit) ? "" : credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    /**
     * 用户昵称
     */
    public String getName() {
        return CheckUtils.isEmpty(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 常跑路线第四个城市ID
     */
    public String getBusinessLineForthCityId() {
        return CheckUtils.isEmpty(businessLineForthCityId) ? "" : businessLineForthCityId;
    }

    public void setBusinessLineForthCityId(String businessLineForthCityId) {
        this.businessLineForthCityId = businessLineForthCityId;
    }

    /**
     * 常跑路线第四个城市
     */
    public String getBusinessLineForthCity() {
        return CheckUtils.isEmpty(businessLineForthCity) ? "" : businessLineForthCity;
    }

    public void setBusinessLineForthCity(String businessLineForthCity) {
        this.businessLineForthCity = businessLineForthCity;
    }

    /**
     * 常跑路线第三个城市ID
     */
    public String getBusinessLineThirdCityId() {


        return CheckUtils.isEmpty(businessLineThirdCityId) ? "" : businessLineThirdCityId;
    }

    public void setBusinessLineThirdCityId(String businessLineThirdCityId) {
        this.businessLineThirdCityId = businessLineThirdCityId;
    }

    /**
     * 常跑路线第三个城市
     */
    public String getBusinessLineThirdCity() {
        return CheckUtils.isEmpty(businessLineThirdCity) ? "" : businessLineThirdCity;
    }

    public void setBusinessLineThirdCity(String businessLineThirdCity) {
        this.businessLineThirdCity = businessLineThirdCity;
    }

    /**
     * 常跑路线第二个城市ID
     */
    public String getBusinessLineSecondCityId() {
        // The second and first route getters fall back to a single space instead of "", so a
        // caller comparing their result with "" sees an unset city as non-empty.
        return CheckUtils.isEmpty(businessLineSecondCityId) ? " " : businessLineSecondCityId;
    }

    public void setBusinessLineSecondCityId(String businessLineSecondCityId) {
        this.businessLineSecondCityId = businessLineSecondCityId;
    }

    /**
     * 常跑路线第二个城市
     */
    public String getBusinessLineSecondCity() {
        return CheckUtils.isEmpty(businessLineSecondCity) ? " " : businessLineSecondCity;
    }

    public void setBusinessLineSecondCity(String businessLineSecondCity) {
        this.businessLineSecondCity = businessLineSecondCity;
    }

    /**
     * 常跑路线第一个城市ID
     */
    public String getBusinessLineFisrtCityId() {
        return CheckUtils.isEmpty(businessLineFisrtCityId) ? " " : businessLineFisrtCityId;
    }

    public void setBusinessLineFisrtCityId(String businessLineFisrtCityId) {
        this.businessLineFisrtCityId = businessLineFisrtCityId;
    }

    /**
     * 常跑路线第一个城市
     */
    public String getBusinessLineFisrtCity() {


        return CheckUtils.isEmpty(businessLineFisrtCity) ? " " : businessLineFisrtCity;
    }

    public void setBusinessLineFisrtCity(String businessLineFisrtCity) {
        this.businessLineFisrtCity = businessLineFisrtCity;
    }

    /**
     * 常跑路线
     */
    public String getRoute(){
        String fisrt="";
        String second="";
        String third="";
        String fourth="";
        // Each city is tested on the raw field, not through its getter, so the single-space
        // fallback of the first and second getters never reaches the route.
        if(!CheckUtils.isEmpty(businessLineFisrtCity)){

            // Spaces inside a name are removed before the separator is added, so "Xi An" becomes
            // "XiAn |".
            fisrt=getBusinessLineFisrtCity().replace(" ","")+" |";
        }
        if(!CheckUtils.isEmpty(businessLineSecondCity)){
            // Every entry after the first gets a leading space, giving "A | B | C | D" when all
            // four cities are set.
            second=" "+getBusinessLineSecondCity().replace(" ","")+" |";
        }
        if(!CheckUtils.isEmpty(businessLineThirdCity)){
            third=" "+getBusinessLineThirdCity().replace(" ","")+" |";
        }
        if(!CheckUtils.isEmpty(businessLineForthCity)){
            // The fourth entry carries no trailing separator, so a full route has nothing to trim.
            fourth=" "+getBusinessLineForthCity().replace(" ","");
        }
        String str=fisrt+second+third+fourth;
        // drop a trailing separator; an empty route falls back to the resident city below
        if(str.length()>0) {
            // Only the final character is dropped: with first "A" and third "C" set, "A | C |"
            // becomes "A | C " and keeps its last space.
            String lastString=str.substring(0,str.length()-1);
            String lastStr=str.substring(str.length()-1,str.length());
            if(lastStr.equals("|")) {
                str=lastString;
            }
        }
        // With no route cities the result is the resident city name, or "" when that is empty too.
        if(CheckUtils.isEmpty(str)){
            str=getResident();
        }
        return str;
    }



    /**
     * userType and userId are only stored and returned; getRoute and toString do not read them.
     */
    public String getUserType() {
        return CheckUtils.isEmpty(userType) ? "" : userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserId() {
        return CheckUtils.isEmpty(userId) ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints the raw fields, so unset ones appear as null rather than as the getter placeholders;
     * userType and userId are not included.
     */
    @Override
    public String toString() {
        return "CreditQueryResult [" +
                "ranking=" + ranking +
                ", residentCityId=" + residentCityId +
                ", resident=" + resident +
                ", createTime=" + createTime +
                ", iconKey=" + iconKey +
                ", iconURL=" + iconURL +
                ", driverCommentLevel=" + driverCommentLevel +
                ", driverCommentCount=" + driverCommentCount +
                ", ownerCommentLevel=" + ownerCommentLevel +
                ", ownerCommentCount=" + ownerCommentCount +
                ", status=" + status +
                ", safetyTips=" + safetyTips +
                ", score=" + score +
                ", credit=" + credit +
                ", name=" + name +
                ", businessLineForthCityId=" + businessLineForthCityId +
                ", businessLineForthCity=" + businessLineForthCity +
                ", businessLineThirdCityId=" + businessLineThirdCityId +
                ", businessLineThirdCity=" + businessLineThirdCity +
                ", businessLineSecondCityId=" + businessLineSecondCityId +
                ", businessLineSecondCity=" + businessLineSecondCity +
                ", businessLineFisrtCityId=" + businessLineFisrtCityId +
                ", businessLineFisrtCity=" + businessLineFisrtCity +
                "]";
    }
}
