/*
 * Declares the payment calls a plugin implements: a card binding check, a debit submit, an SMS
 * send, two confirm variants and a credit submit and confirm pair. An interface holds no state, so
 * every method takes the Context, the merchant id, the merchant private key and the pay public key
 * again.
 */
package com.welvora.payinterface;

import android.content.Context;

/**
 * 支付插件接口（实现：com.welvora.platform.PayRequest）。int 方法返回结果码，String 方法返回
 * {"resultcode":..,"data":..} 文本。
 */
public interface PayInterFace {

    public int checkBindCard(Context context, String MerchantId, String CardNo, String IdentityID, String SellID,
                             String MerchantPrivateKey, String PayPublicKey);

    public String subPay(Context context, String WalletId, String BankCode, String MerchantId, String CardNo, String amt,
                         String IdentityID, String orderid, String idcard, String owner, String additionInfo,
                         String bankmobile, String MerchantPrivateKey, String PayPublicKey);

    public int sendSms(Context context, String MerchantId, String OrderID, String MerchantPrivateKey, String PayPublicKey);

    public String confirmPay(Context context, String MerchantId, String OrderID, String VerCode,
                             String MerchantPrivateKey, String PayPublicKey);

    /**
     * Has the same parameter list as confirmPay, so callers choose between the two by name alone.
     */
    public String confirmPayEx(Context context, String MerchantId, String OrderID, String VerCode,
                               String MerchantPrivateKey, String PayPublicKey);

    /**
     * Unlike subPay, also takes ValidDate and BankCvv; CreditconFirmpay takes the CVV and the
     * valid date again.
     */
    public String CreditSubpay(Context context, String CardNo, String amt, String IdentityID, String orderid, String idcard,
                               String owner, String additionInfo, String bankmobile, String BankCode, String WalletId,
                               String ValidDate, String BankCvv, String MerchantId, String MerchantPrivateKey,
                               String PayPublicKey);

    public String CreditconFirmpay(Context context, String orderid, String vercode, String bankcvv, String validdate,
                                   String bankcode, String MerchantId, String MerchantPrivateKey, String PayPublicKey);
}
