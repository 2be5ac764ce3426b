/*
 * Process-wide static holder for wallet state. The mobile number, wallet login info and driver
 * flag pass straight through to CMemoryData, so the wallet and common code always see one value.
 * Everything else lives in this class's own static fields, which any caller can read or overwrite.
 * clear resets the per-user fields at logout, while the H5 config and the cached lists are left in
 * place.
 */
package com.weldelio.wallet.config;

import com.weldelio.common.config.CMemoryData;
import com.weldelio.wallet.model.BridgingCenter;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.GetPltH5ConfInfo;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.WalletLoginResult;
import com.weldelio.wallet.model.WalletMainInfo;
import com.weldelio.wallet.model.WalletPayOrderInfo;
import com.weldelio.wallet.model.WalletPaySuccInfo;
import com.weldelio.wallet.model.WalletResourceInfo;
import com.weldelio.wallet.model.WalletUserInfo;

import java.util.ArrayList;

/**
 * 钱包的内存数据。与 CMemoryData 共有的数据（手机号、钱包登录信息、司机/货主版）直接取自
 * CMemoryData，其余为钱包自有的数据（钱包登录结果、账户信息、银行卡、H5配置等）。
 */
public class WalletCMemoryData {

    private static WalletLoginResult loginResult;
    private static WalletUserInfo userInfo;
    private static WalletMainInfo walletMainInfo;
    private static WalletPayOrderInfo orderinfo;
    private static CardInfo cardInfo;
    private static String headURL;
    private static String headKey;
    /**
     * 小额免密金额
     */
    private static String pwdfreeamt;
    private static GetPltH5ConfInfo pltH5ConfInfo;
    private static ArrayList<GetPltH5ConfInfo> pltH5ConfInfoArrayList;
    private static ArrayList<WalletResourceInfo> walletresourcelist;
    private static ArrayList<WalletPaySuccInfo> walletpaysucclist;
    private static BridgingCenter.MyInterface inface;

    /**
     * This delegates rather than caching, so a change made in CMemoryData shows up here at once.
     */
    public static boolean isDriver() {
        return CMemoryData.isDriver();
    }

    public static String getMobileNo() {
        return CMemoryData.getMobileNo();
    }

    public static WalletLoginInfo getWalletLoginInfo() {
        return CMemoryData.getWalletLoginInfo();
    }

    /**
     * This writes through to CMemoryData, so clearing there also clears it here.
     */
    public static void setWalletLoginInfo(WalletLoginInfo walletLoginInfo) {
        CMemoryData.setWalletLoginInfo(walletLoginInfo);
    }

    public static WalletLoginResult getLoginResult() {
        return loginResult;
    }

    public static void setLoginResult(WalletLoginResult loginResult) {
        WalletCMemoryData.loginResult = loginResult;
    }

    public static WalletUserInfo getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(WalletUserInfo userInfo) {
        WalletCMemoryData.userInfo = userInfo;
    }

    /** The wallet's function switches; callers set fields on it and store it back, so one is always held. */
    public static WalletMainInfo getWalletMainInfo() {
        // Created lazily, so callers can set switches without a null check; after clear the next
        // get makes a fresh, empty one.
        if (walletMainInfo == null) {
            walletMainInfo = new WalletMainInfo();
        }
        return walletMainInfo;
    }

    public static void setWalletMainInfo(WalletMainInfo walletMainInfo) {
        WalletCMemoryData.walletMainInfo = walletMainInfo;
    }

    public static WalletPayOrderInfo getOrderinfo() {
        return orderinfo;
    }

    public static void setOrderinfo(WalletPayOrderInfo orderinfo) {
        WalletCMemoryData.orderinfo = orderinfo;
    }

    public static CardInfo getCardInfo() {
        return cardInfo;
    }

    public static void setCardInfo(CardInfo cardInfo) {
        WalletCMemoryData.cardInfo = cardInfo;
    }

    public static String getHeadURL() {
        return headURL;
    }

    public static void setHeadURL(String headURL) {
        WalletCMemoryData.headURL = headURL;
    }

    public static String getHeadKey() {
        return headKey;
    }

    public static void setHeadKey(String headKey) {
        WalletCMemoryData.headKey = headKey;
    }

    public static String getPwdfreeamt() {
        return pwdfreeamt;
    }

    public static void setPwdfreeamt(String pwdfreeamt) {
        WalletCMemoryData.pwdfreeamt = pwdfreeamt;
    }

    public static GetPltH5ConfInfo getPltH5ConfInfo() {
        return pltH5ConfInfo;
    }

    public static void setPltH5ConfInfo(GetPltH5ConfInfo pltH5ConfInfo) {
        WalletCMemoryData.pltH5ConfInfo = pltH5ConfInfo;
    }

    public static void setPltH5ConfInfoArrayList(ArrayList<GetPltH5ConfInfo> pltH5ConfInfoArrayList) {
        WalletCMemoryData.pltH5ConfInfoArrayList = pltH5ConfInfoArrayList;
    }

    public static ArrayList<WalletResourceInfo> getWalletresourcelist() {
        return walletresourcelist;
    }

    public static void setWalletresourcelist(ArrayList<WalletResourceInfo> walletresourcelist) {
        WalletCMemoryData.walletresourcelist = walletresourcelist;
    }

    public static ArrayList<WalletPaySuccInfo> getWalletpaysucclist() {
        return walletpaysucclist;
    }

    public static void setWalletpaysucclist(ArrayList<WalletPaySuccInfo> walletpaysucclist) {
        WalletCMemoryData.walletpaysucclist = walletpaysucclist;
    }

    public static BridgingCenter.MyInterface getInface() {
        return inface;
    }

    public static void setInface(BridgingCenter.MyInterface inface) {
        WalletCMemoryData.inface = inface;
    }

    /**
     * 退出登录时清空钱包用户相关数据（钱包登录信息由 CMemoryData.clear 清空）
     */
    public static void clear() {
        // Only these user fields are reset. pltH5ConfInfo, its list, walletresourcelist and
        // walletpaysucclist stay in place across logout.
        loginResult = null;
        userInfo = null;
        walletMainInfo = null;
        orderinfo = null;
        cardInfo = null;
        headURL = null;
        headKey = null;
        pwdfreeamt = null;
        inface = null;
    }
}
