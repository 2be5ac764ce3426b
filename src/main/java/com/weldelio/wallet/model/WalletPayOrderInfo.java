/*
 * Holds the parameters of a payment order as strings plus one int: ids, type codes, amount,
 * callback URL, expiry, user profile fields, merchant credentials and an environment code. Every
 * String getter returns "" in place of a value CheckUtils.isEmpty judges empty, while environment
 * reads 0 when never set. The field notes mark outUserId, inUserId and transportOrderId as
 * required when the order uses an intermediate account, and environment as required. Nothing in
 * the class checks these, so callers must fill them before the object is used.
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.utils.CheckUtils;

/**
 * The class is not Serializable and has no equals or hashCode. Two orders with the same
 * businessOrderId compare unequal unless they are the same object.
 */
public class WalletPayOrderInfo {

    /*订单号 -- 唯一标识*/
    private String businessOrderId;
    /*交易类型  1 即时到帐，2中间账户*/
    private String type;
    /*交易接口  2 在线支付*/
    private String transactionType;
    /*付款钱包Id  (中间账户时必传：卸货服务费的钱包id）*/
    private String outUserId;
    /*收款钱包Id（中间账户时必传）*/
    private String inUserId;
    /*订单金额*/
    private String orderMoney;
    /*平台回调地址*/
    private String notifyUrl;
    /*运输ID   (中间账户时必传)*/
    private String transportOrderId;
    /*备注*/
    private String reMark;
    /*分账信息（收入手续费）*/
    private String splitinfo;
    /*订单过期时间*/
    private String expireTime;
    /*头像地址*/
    private String headImgUrl;
    /*头像key*/
    private String headImgKey;
    /*用户名*/
    private String useName;
    /*手机号*/
    private String useMobile;
    /**
     * createTime has no field note and, like the other times here, is kept as unparsed text.
     */
    private String createTime;
    /*车源评论*/
    private String comment;
    /*是否匿名*/
    private String isAnonymous;
    /*性别*/
    private String sex;
    /*商户号*/
    private String merchantId;
    /*公钥*/
    private String publicKey;
    /*密钥*/
    private String merPrivateKey;
    //环境类型（0：蓝云测试，1：正式，2 内网测试）  必传
    private int environment;

    public String getBusinessOrderId() {
        // The order id comes back as "" when empty. A missing id therefore looks like an empty
        // string, not null, and callers that need one must test for "".
        return CheckUtils.isEmpty(businessOrderId) ? "" : businessOrderId;
    }

    public void setBusinessOrderId(String businessOrderId) {
        this.businessOrderId = businessOrderId;
    }

    public String getType() {
        // type holds a "1" or "2" code as text, so it must be compared as a string. The ""
        // returned when it is unset matches neither code.
        return CheckUtils.isEmpty(type) ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTransactionType() {
        return CheckUtils.isEmpty(transactionType) ? "" : transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getOutUserId() {
        // outUserId, inUserId and transportOrderId go through the same empty-to-"" rule. When type
        // selects the intermediate account they must be set beforehand, since an empty result here
        // cannot be told apart from a value that was never supplied.
        return CheckUtils.isEmpty(outUserId) ? "" : outUserId;
    }

    public void setOutUserId(String outUserId) {
        this.outUserId = outUserId;
    }

    public String getInUserId() {
        return CheckUtils.isEmpty(inUserId) ? "" : inUserId;
    }

    public void setInUserId(String inUserId) {
        this.inUserId = inUserId;
    }

    public String getOrderMoney() {
        // The amount stays text with no parsing, rounding or sign check here. Its format is
        // whatever the setter was given, and any validation is the caller's.
        return CheckUtils.isEmpty(orderMoney) ? "" : orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getNotifyUrl() {
        // The callback address is passed through unchanged apart from the empty-to-"" rule.
        return CheckUtils.isEmpty(notifyUrl) ? "" : notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getTransportOrderId() {
        return CheckUtils.isEmpty(transportOrderId) ? "" : transportOrderId;
    }

    public void setTransportOrderId(String transportOrderId) {
        this.transportOrderId = transportOrderId;
    }

    public String getReMark() {
        return CheckUtils.isEmpty(reMark) ? "" : reMark;
    }

    public void setReMark(String reMark) {
        this.reMark = reMark;
    }

    public String getSplitinfo() {
        // splitinfo is an opaque string. Any structure inside it is built and read outside this
        // class.
        return CheckUtils.isEmpty(splitinfo) ? "" : splitinfo;
    }

    public void setSplitinfo(String splitinfo) {
        this.splitinfo = splitinfo;
    }

    public String getExpireTime() {
        // expireTime is kept as text and never parsed or compared with the clock here, so an
        // expired order is not detected by this object.
        return CheckUtils.isEmpty(expireTime) ? "" : expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getHeadImgUrl() {
        return CheckUtils.isEmpty(headImgUrl) ? "" : headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getHeadImgKey() {
        return CheckUtils.isEmpty(headImgKey) ? "" : headImgKey;
    }

    public void setHeadImgKey(String headImgKey) {
        this.headImgKey = headImgKey;
    }

    public String getUseName() {
        return CheckUtils.isEmpty(useName) ? "" : useName;
    }

    public void setUseName(String useName) {
        this.useName = useName;
    }

    public String getUseMobile() {
        return CheckUtils.isEmpty(useMobile) ? "" : useMobile;
    }

    public void setUseMobile(String useMobile) {
        this.useMobile = useMobile;
    }

    public String getCreateTime() {
        return CheckUtils.isEmpty(createTime) ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getComment() {
        return CheckUtils.isEmpty(comment) ? "" : comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getIsAnonymous() {
        return CheckUtils.isEmpty(isAnonymous) ? "" : isAnonymous;
    }

    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public String getSex() {
        return CheckUtils.isEmpty(sex) ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMerchantId() {
        return CheckUtils.isEmpty(merchantId) ? "" : merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getPublicKey() {
        // publicKey and merPrivateKey are held as plain strings with the same empty-to-"" rule,
        // and no key parsing or checking happens here.
        return CheckUtils.isEmpty(publicKey) ? "" : publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getMerPrivateKey() {
        return CheckUtils.isEmpty(merPrivateKey) ? "" : merPrivateKey;
    }

    public void setMerPrivateKey(String merPrivateKey) {
        this.merPrivateKey = merPrivateKey;
    }

    public int getEnvironment() {
        // environment is returned exactly as stored. Because an int defaults to 0, an order whose
        // environment was never set reads the same as one explicitly set to code 0.
        return environment;
    }

    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    @Override
    public String toString() {
        // Built from the raw fields, so unset strings print as null rather than "". Every field is
        // included, in declaration order.
        return "WalletPayOrderInfo{" +
                "businessOrderId='" + businessOrderId + '\'' +
                ", type='" + type + '\'' +
                ", transactionType='" + transactionType + '\'' +
                ", outUserId='" + outUserId + '\'' +
                ", inUserId='" + inUserId + '\'' +
                ", orderMoney='" + orderMoney + '\'' +
                ", notifyUrl='" + notifyUrl + '\'' +
                ", transportOrderId='" + transportOrderId + '\'' +
                ", reMark='" + reMark + '\'' +
                ", splitinfo='" + splitinfo + '\'' +
                ", expireTime='" + expireTime + '\'' +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", headImgKey='" + headImgKey + '\'' +
                ", useName='" + useName + '\'' +
                ", useMobile='" + useMobile + '\'' +
                ", createTime='" + createTime + '\'' +
                ", comment='" + comment + '\'' +
                ", isAnonymous='" + isAnonymous + '\'' +
                ", sex='" + sex + '\'' +
                ", merchantId='" + merchantId + '\'' +
                ", publicKey='" + publicKey + '\'' +
                ", merPrivateKey='" + merPrivateKey + '\'' +
                ", environment=" + environment +
                '}';
    }
}
