/*
 * Carries a user's credit profile: identity, avatar, contact details, status flags, credit score,
 * counts and user type. The getters fall into three groups. Some turn an empty value into "". The
 * counters userCredit, ownCount, driverCount and userSuccess turn a blank value into "0". The rest
 * return the stored value as is.
 */
package com.weldelio.common.model;

import com.weldelio.common.utils.CheckUtils;
import com.weldelio.common.utils.StringUtils;

public class V4_CreditQueryResult {
    /**
     * 用户id
     */
   private String userId;

    /**
     * 用户等级
     */
    private String commentLevel;

    /**
     * 用户头像key
     */
    private String iconKey;

    /**
     * 用户头像URL
     */
    private String iconURL;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 用户电话
     */
    private String userMobile;

    /**
     * 用户状态
     */
    private String userStatus;

    /**
     * 用户认证状态
     */
    private String userAuthstatus;

    /**
     * 用户审核状态
     */
    private String userAuditstatus;

    /**
     * 用户信用积分
     */
    private String userCredit;

    /**
     *货主帮发布的货源总数
     */
    private String ownCount;

    /**
     *货主帮司机配对信息总数
     */
    private String driverCount;

    /**
     * 用户成功交易数
     */
    private String userSuccess;

    /**
     * 用户类型
     */
    private String userType;


    /**
     * Its getter applies no default, so it can return null.
     */
    private String userCreditLevel;

    public String getUserCreditLevel() {
        return userCreditLevel;
    }

    public void setUserCreditLevel(String userCreditLevel) {
        this.userCreditLevel = userCreditLevel;
    }

    /**
     * The empty check here, and for commentLevel, iconKey and iconURL, is CheckUtils.isEmpty;
     * getUserId and getUserMobile use StringUtils.isBlank instead.
     */
    public String getUserType() {
        return CheckUtils.isEmpty(userType) ? "" : userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * A blank id comes back as "", so callers cannot tell an unset id from an empty one.
     */
    public String getUserId() {
        return StringUtils.isBlank(userId) ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCommentLevel() {
        return CheckUtils.isEmpty(commentLevel) ? "" : commentLevel;
    }

    public void setCommentLevel(String commentLevel) {
        this.commentLevel = commentLevel;
    }

    public String getIconKey() {
        return CheckUtils.isEmpty(iconKey) ? "" : iconKey;
    }

    public void setIconKey(String iconKey) {
        this.iconKey = iconKey;
    }

    public String getIconURL() {
        return CheckUtils.isEmpty(iconURL) ? "" : iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    /**
     * userName, userStatus and userAuditstatus are returned unchanged and can be null.
     */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return StringUtils.isBlank(userMobile) ? "" : userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * These accessors are spelled getuserAuthstatus and setuserAuthstatus with a lowercase u, and
     * callers must use that exact spelling.
     */
    public String getuserAuthstatus() {
        return userAuthstatus;
    }

    public void setuserAuthstatus(String userAuthstatus) {
        this.userAuthstatus = userAuthstatus;
    }

    public String getUserAuditstatus() {
        return userAuditstatus;
    }

    public void setUserAuditstatus(String userAuditstatus) {
        this.userAuditstatus = userAuditstatus;
    }

    /**
     * Returns "0" rather than "" when StringUtils.isBlank reports the score blank, so callers
     * receive a numeric string; ownCount, driverCount and userSuccess below use the same default.
     */
    public String getUserCredit() {return  StringUtils.isBlank(userCredit)?"0":userCredit;}

    public void setUserCredit(String userCredit) {
        this.userCredit = userCredit;
    }

    public String getOwnCount() {return StringUtils.isBlank(ownCount)?"0":ownCount;}
    public void setOwnCount(String ownCount) {
        this.ownCount = ownCount;
    }

    public String getDriverCount() {return StringUtils.isBlank(driverCount)?"0":driverCount;}

    public void setDriverCount(String driverCount) {
        this.driverCount = driverCount;
    }

    public String getUserSuccess() {
        return StringUtils.isBlank(userSuccess)?"0":userSuccess;
    }

    public void setUserSuccess(String userSuccess) {
        this.userSuccess = userSuccess;
    }
}
