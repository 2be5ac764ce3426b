/*
 * Holds a login session's token, expiry, wallet id, contact and user flags, all as strings. Each
 * getter returns "" in place of a value CheckUtils.isEmpty judges empty. The yes/no flags are kept
 * as the text codes their field notes give, so callers compare strings rather than booleans.
 * toString prints nothing unless a token is present.
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.utils.CheckUtils;

/**
 * This class does not implement Serializable, so it cannot go through Java object serialization as
 * it stands, unlike the list-item models in this package.
 */
public class WalletLoginInfo {

    /* token */
    private String strToken;
    /* 过期时间 */
    private String expiredTime;
    /* 当前人 */
    private String walletId;
    /* 手机 */
    private String mobile;
    /* 昵称 */
    private String userNick;
    /* 用户身份 */
    private String userIdenty;
    /* 是否需要设置支付密码(0：否；1：是) */
    private String needSetPayPwd;
    /* 是否首次登录(0：否；1：是) */
    private String isFirstLogin;
    /* 是否同意钱包协议 (0：未同意；1：同意) */
    private String isAgreeTreaty;
    /*是否已绑卡*/
    private String bankCardsNumber;
    /* 是否是发票用户 */
    private String UserType;

    /**
     * The accessor pair is named Token while the backing field is strToken. Anything that maps by
     * accessor names sees a property called token, and anything that maps by field names sees
     * strToken.
     */
    public String getToken() {
        return CheckUtils.isEmpty(strToken)?"":strToken;
    }

    public void setToken(String Token) {
        this.strToken = Token;
    }

    public String getExpiredTime() {
        return CheckUtils.isEmpty(expiredTime)?"":expiredTime;
    }

    public void setExpiredTime(String ExpiredTime) {
        this.expiredTime = ExpiredTime;
    }

    public String getWalletId() {
        return CheckUtils.isEmpty(walletId)?"":walletId;
    }

    public void setWalletId(String WalletId) {
        this.walletId = WalletId;
    }

    public String getMobile() {
        return CheckUtils.isEmpty(mobile)?"":mobile;
    }

    public void setMobile(String Mobile) {
        this.mobile = Mobile;
    }

    public String getUserNick() {
        return CheckUtils.isEmpty(userNick)?"":userNick;
    }

    public void setUserNick(String UserNick) {
        this.userNick = UserNick;
    }

    public String getUserIdenty() {
        return CheckUtils.isEmpty(userIdenty)?"":userIdenty;
    }

    public void setUserIdenty(String UserIdenty) {
        this.userIdenty = UserIdenty;
    }

    /**
     * needSetPayPwd, isFirstLogin and isAgreeTreaty hold "0" or "1" text. The "" returned for an
     * empty field matches neither code, so a caller must decide how to treat it.
     */
    public String getNeedSetPayPwd() {
        return CheckUtils.isEmpty(needSetPayPwd)?"":needSetPayPwd;
    }

    public void setNeedSetPayPwd(String NeedSetPayPwd) {
        this.needSetPayPwd = NeedSetPayPwd;
    }

    public String getIsFirstLogin() {
        return CheckUtils.isEmpty(isFirstLogin)?"":isFirstLogin;
    }

    public void setIsFirstLogin(String IsFirstLogin) {
        this.isFirstLogin = IsFirstLogin;
    }

    public String getIsAgreeTreaty() {
        return CheckUtils.isEmpty(isAgreeTreaty)?"":isAgreeTreaty;
    }

    public void setIsAgreeTreaty(String IsAgreeTreaty) {
        this.isAgreeTreaty = IsAgreeTreaty;
    }

    /**
     * Returned as text without parsing. Whether the caller treats it as a count or as a flag, any
     * conversion happens outside this class.
     */
    public String getBankCardsNumber() {
        return CheckUtils.isEmpty(bankCardsNumber)?"":bankCardsNumber;
    }

    public void setBankCardsNumber(String BankCardsNumber) {
        this.bankCardsNumber = BankCardsNumber;
    }

    public String getUserType() {
        return CheckUtils.isEmpty(UserType)?"":UserType;
    }

    /**
     * The field is named UserType with a capital U, so the lowercase parameter does not shadow it
     * and the assignment needs no this prefix.
     */
    public void setUserType(String userType) {
        UserType = userType;
    }

    @Override
    public String toString() {
        // When the token is empty, the whole result is "", even if other fields are filled. Once a
        // token exists, every field is printed raw, so unset ones appear as null.
        return CheckUtils.isEmpty(strToken)?"": "WalletLoginInfo{" +
                "strToken='" + strToken + '\'' +
                ", expiredTime='" + expiredTime + '\'' +
                ", walletId='" + walletId + '\'' +
                ", mobile='" + mobile + '\'' +
                ", userNick='" + userNick + '\'' +
                ", userIdenty='" + userIdenty + '\'' +
                ", needSetPayPwd='" + needSetPayPwd + '\'' +
                ", isFirstLogin='" + isFirstLogin + '\'' +
                ", isAgreeTreaty='" + isAgreeTreaty + '\'' +
                ", bankCardsNumber='" + bankCardsNumber + '\'' +
                ", UserType='" + UserType + '\'' +
                '}';
    }

}
