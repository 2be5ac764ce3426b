/*
 * Holds session, user, location, nearby-truck filter and wallet state in static fields, so every
 * screen in the process reads the same values and nothing survives a restart. locDetail is never
 * null: it starts as a default LocDetail and is replaced on each successful fix.
 * locDetailUsedToRedPacket stays null until the first fix. clear() resets only the login- and
 * wallet-related fields, so filters, location and server-tuned durations outlive a logout.
 */
package com.weldelio.common.config;

import android.widget.PopupWindow;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.weldelio.common.model.LocDetail;
import com.weldelio.common.model.LoginResult;
import com.weldelio.common.ui.dialog.V4_TruckTypeSelectPopWindowManeger;
import com.weldelio.wallet.model.OrderInfo;
import com.weldelio.wallet.model.PaymentOrderInfo;
import com.weldelio.wallet.model.UserInfo;
import com.weldelio.wallet.model.WalletLoginInfo;

import java.util.Map;

/**
 * 内存中的会话数据（进程内有效，不做持久化）：会话、登录用户、定位、附近车源筛选条件等
 */
public class CMemoryData {

    /**
     * 通话上报类型（categoryId -> name），资源文件读取后整体替换
     */
    public static Map<String, String> mCallPort;

    /**
     * Null before login and again after clear().
     */
    private static String sessionId;
    private static String mobileNo;
    /**
     * False by default and after clear(). Together with a null loginResult, getHeadURL and
     * getHeadKey then return null.
     */
    private static boolean login;
    private static LoginResult loginResult;
    /**
     * Not reset by clear(), so the push token stays across logout and re-login.
     */
    private static String jDeviceToken;

    /**
     * 当前定位；未定位成功前为默认位置（见 LocDetail 的默认值），不为null
     */
    private static LocDetail locDetail = new LocDetail();
    /**
     * 定位成功后的位置；从未定位成功时为null（红包、GPS参数据此判断定位是否失败）
     */
    private static LocDetail locDetailUsedToRedPacket;

    // 附近车源（地图/列表）共用的筛选条件
    private static LatLng latlng;
    /**
     * These filter fields have no default and are not touched by clear(). Readers get null until a
     * screen sets them, and after that they see the last value.
     */
    private static String baiduMapLevel;
    private static String truckType;
    private static String truckLength;
    private static String destinationCityId;
    private static String cityId;
    private static PopupWindow popSelectTruckTypeAndLength;
    private static V4_TruckTypeSelectPopWindowManeger popSelectTruckManager;

    private static String callId;
    /**
     * 服务端配置的通话时长（秒），超过后才判断是否有红包；未获取到时同 GetDurationResponse 的默认值 40
     */
    private static long phoneDuration = 40L;
    /**
     * Defaults to 0 until the server value is stored.
     */
    private static long redBagServiceInterval;
    private static long apkDownloadId;

    // 钱包
    private static WalletLoginInfo walletLoginInfo;
    private static UserInfo userInfo;
    private static OrderInfo orderInfo;
    private static PaymentOrderInfo paymentOrderInfo;

    /**
     * 本应用为货主版
     */
    public static boolean isDriver() {
        // A constant false, so every branch on this value takes the shipper path.
        return false;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String sessionId) {
        CMemoryData.sessionId = sessionId;
    }

    public static String getMobileNo() {
        return mobileNo;
    }

    public static void setMobileNo(String mobileNo) {
        CMemoryData.mobileNo = mobileNo;
    }

    public static boolean isLogin() {
        return login;
    }

    public static void setLogin(boolean login) {
        CMemoryData.login = login;
    }

    public static LoginResult getLoginResult() {
        return loginResult;
    }

    public static void setLoginResult(LoginResult loginResult) {
        CMemoryData.loginResult = loginResult;
    }

    /**
     * 当前登录用户的头像地址；未登录时为null
     */
    public static String getHeadURL() {
        // Guards against a null loginResult, for example after clear(), by returning null instead
        // of calling through.
        return loginResult == null ? null : loginResult.getHeadURL();
    }

    /**
     * 当前登录用户的头像key；未登录时为null
     */
    public static String getHeadKey() {
        return loginResult == null ? null : loginResult.getHeadKey();
    }

    public static String getJDeviceToken() {
        return jDeviceToken;
    }

    public static void setJDeviceToken(String jDeviceToken) {
        CMemoryData.jDeviceToken = jDeviceToken;
    }

    public static LocDetail getLocDetail() {
        return locDetail;
    }

    /**
     * 记录一次成功的定位
     */
    public static void setLocDetail(BDLocation bdLocation) {
        // The one new object is stored in both fields, so after a fix both getters return the same
        // instance.
        LocDetail detail = new LocDetail(bdLocation);
        locDetail = detail;
        // Once set, this field is never reset, because clear() leaves it alone. A later failed fix
        // therefore still leaves the last good location here.
        locDetailUsedToRedPacket = detail;
    }

    public static LocDetail getLocDetailUsedToRedPacket() {
        return locDetailUsedToRedPacket;
    }

    public static LatLng getLatlng() {
        return latlng;
    }

    public static void setLatlng(LatLng latlng) {
        CMemoryData.latlng = latlng;
    }

    public static String getBaiduMapLevel() {
        return baiduMapLevel;
    }

    public static void setBaiduMapLevel(String baiduMapLevel) {
        CMemoryData.baiduMapLevel = baiduMapLevel;
    }

    public static String getTruckType() {
        return truckType;
    }

    public static void setTruckType(String truckType) {
        CMemoryData.truckType = truckType;
    }

    public static String getTruckLength() {
        return truckLength;
    }

    public static void setTruckLength(String truckLength) {
        CMemoryData.truckLength = truckLength;
    }

    public static String getDestinationCityId() {
        return destinationCityId;
    }

    public static void setDestinationCityId(String destinationCityId) {
        CMemoryData.destinationCityId = destinationCityId;
    }

    public static void setCityId(String cityId) {
        CMemoryData.cityId = cityId;
    }

    public static PopupWindow getPopSelectTruckTypeAndLength() {
        return popSelectTruckTypeAndLength;
    }

    public static void setPopSelectTruckTypeAndLength(PopupWindow popSelectTruckTypeAndLength) {
        CMemoryData.popSelectTruckTypeAndLength = popSelectTruckTypeAndLength;
    }

    public static V4_TruckTypeSelectPopWindowManeger getPopSelectTruckManager() {
        return popSelectTruckManager;
    }

    public static void setPopSelectTruckManager(V4_TruckTypeSelectPopWindowManeger popSelectTruckManager) {
        CMemoryData.popSelectTruckManager = popSelectTruckManager;
    }

    public static void setCallId(String callId) {
        CMemoryData.callId = callId;
    }

    public static long getPhoneDuration() {
        return phoneDuration;
    }

    public static void setPhoneDuration(long phoneDuration) {
        CMemoryData.phoneDuration = phoneDuration;
    }

    public static long getRedBagServiceInterval() {
        return redBagServiceInterval;
    }

    public static void setRedBagServiceInterval(long redBagServiceInterval) {
        CMemoryData.redBagServiceInterval = redBagServiceInterval;
    }

    public static void setApkDownloadId(long apkDownloadId) {
        CMemoryData.apkDownloadId = apkDownloadId;
    }

    /**
     * 提供给H5页面的报文密钥
     */
    public static String getKey() {
        // The same AES key Config hands out for request and response messages, read from resources
        // on each call.
        return Config.getAesKey();
    }

    /**
     * 提供给H5页面的向量：报文加密为ECB模式，没有向量
     */
    public static String getKeyIvCode() {
        return "";
    }

    public static WalletLoginInfo getWalletLoginInfo() {
        return walletLoginInfo;
    }

    public static void setWalletLoginInfo(WalletLoginInfo walletLoginInfo) {
        CMemoryData.walletLoginInfo = walletLoginInfo;
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfo userInfo) {
        CMemoryData.userInfo = userInfo;
    }

    public static OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public static void setOrderInfo(OrderInfo orderInfo) {
        CMemoryData.orderInfo = orderInfo;
    }

    public static PaymentOrderInfo getPaymentOrderInfo() {
        return paymentOrderInfo;
    }

    public static void setPaymentOrderInfo(PaymentOrderInfo paymentOrderInfo) {
        CMemoryData.paymentOrderInfo = paymentOrderInfo;
    }

    /**
     * 退出登录时清空用户相关数据（定位、推送ID、资源数据等与用户无关的保留）
     */
    public static void clear() {
        // Fields not reset here: mCallPort, jDeviceToken, both locations, latlng, map level, truck
        // type and length, city ids, the popup and its manager, phoneDuration,
        // redBagServiceInterval and apkDownloadId.
        sessionId = null;
        mobileNo = null;
        login = false;
        loginResult = null;
        callId = null;
        walletLoginInfo = null;
        userInfo = null;
        orderInfo = null;
        paymentOrderInfo = null;
    }
}
