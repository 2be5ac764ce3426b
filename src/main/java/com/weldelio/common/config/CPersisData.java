/*
 * Wraps one private SharedPreferences file, "persis_data", with typed getters and setters, looking
 * the file up through App.getInstance() on every call, so nothing works before App.onCreate has
 * set the instance. Missing values fall back to defaults: "" for strings, except resource
 * versions, which read "0"; false for booleans; 0 for the bidding time. Writes use apply(), so a
 * value is visible to reads in this process at once while the disk write happens later with no
 * error reported.
 */
package com.weldelio.common.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldelio.common.App;

/**
 * 持久化数据（SharedPreferences）：登录账号、登录状态、资源文件版本、最近定位、列表缓存等
 */
public class CPersisData {

    private static final String PREFS_NAME = "persis_data";

    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_LOGIN_TYPE = "loginType";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_LOGIN_USER_STATUS = "loginUserStatus";
    private static final String KEY_TRUCK_STATUS = "truckStatus";
    private static final String KEY_IS_REMEMBER = "isRemember_";
    private static final String KEY_IS_AUTO_LOGIN = "isAutoLogin_";
    private static final String KEY_IS_NOT_LOGIN = "isNotLogin";
    private static final String KEY_IS_ANONYMOUS = "isAnonymous";
    private static final String KEY_USER_VERSION = "userVersion";
    private static final String KEY_PLATE_NO = "plateNO";
    private static final String KEY_DESCRIPTION = "description";
    private static final String KEY_BIDDING_ORDER_TIME = "biddingOrderTime";
    private static final String KEY_TRUCK_SOURCE_LIST = "truckSourceList";
    private static final String KEY_AROUND_TRUCK_LIST = "aroundTruckList";

    private static final String KEY_VERSION_TRUCK = "versionTruck";
    private static final String KEY_VERSION_CITY = "versionCity";
    private static final String KEY_VERSION_GOODS_NAME = "versionGoodsName";
    private static final String KEY_VERSION_BZFS = "versionBZFS";
    private static final String KEY_VERSION_ZXFS = "versionZXFS";
    private static final String KEY_VERSION_CALL_REPORT = "versionCallReport";

    private static final String KEY_SS_PROVINCE_NAME = "ssProvinceName";
    private static final String KEY_SS_CITY_NAME = "ssCityName";
    private static final String KEY_SS_DISTRICT_NAME = "ssDistrictName";
    private static final String KEY_SS_ADDRESS_NAME = "ssAddressName";
    private static final String KEY_SS_LAT_NAME = "ssLatName";
    private static final String KEY_SS_LNG_NAME = "ssLngName";

    /**
     * 资源文件尚未下载时的版本号
     */
    private static final String NO_RESOURCE_VERSION = "0";

    /**
     * Asked for again on every access instead of cached. The platform hands back the same instance
     * for the same name.
     */
    private static SharedPreferences getPrefs() {
        return App.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }

    private static void putString(String key, String value) {
        // apply() does not block the caller. A crash before the background write finishes can lose
        // the value.
        getPrefs().edit().putString(key, value).apply();
    }

    private static boolean getBoolean(String key) {
        // A false default means an account never saved counts as neither remembered nor
        // auto-login.
        return getPrefs().getBoolean(key, false);
    }

    private static void putBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    // ---------------- 登录账号 ----------------

    public static String getUserName() {
        return getString(KEY_USER_NAME, "");
    }

    public static void setUserName(String userName) {
        putString(KEY_USER_NAME, userName);
    }

    /**
     * 同时保存用户名和密码
     */
    public static void setUserName(String userName, String password) {
        // Both values go through one editor, so they are applied together rather than as two
        // separate writes.
        getPrefs().edit().putString(KEY_USER_NAME, userName).putString(KEY_PASSWORD, password).apply();
    }

    public static String getPassword() {
        return getString(KEY_PASSWORD, "");
    }

    public static void setPassword(String password) {
        putString(KEY_PASSWORD, password);
    }

    /**
     * 登录方式（"1" 为密码登录）
     */
    public static String getLogintype() {
        return getString(KEY_LOGIN_TYPE, "");
    }

    public static void setLogintype(String loginType) {
        putString(KEY_LOGIN_TYPE, loginType);
    }

    /**
     * 该账号是否记住密码
     */
    public static boolean getIsRemember(String userName) {
        // The key is per account, formed by concatenation: user "abc" reads "isRemember_abc". A
        // null userName gives the key "isRemember_null".
        return getBoolean(KEY_IS_REMEMBER + userName);
    }

    public static void setIsRemember(String userName, boolean isRemember) {
        putBoolean(KEY_IS_REMEMBER + userName, isRemember);
    }

    /**
     * 该账号是否自动登录
     */
    public static boolean getIsAutoLogin(String userName) {
        // Same per-account scheme as isRemember, for example "isAutoLogin_abc".
        return getBoolean(KEY_IS_AUTO_LOGIN + userName);
    }

    public static void setIsAutoLogin(String userName, boolean isAutoLogin) {
        putBoolean(KEY_IS_AUTO_LOGIN + userName, isAutoLogin);
    }

    /**
     * 服务端返回未登录时置为true
     */
    public static void setIsNotLogin(boolean isNotLogin) {
        putBoolean(KEY_IS_NOT_LOGIN, isNotLogin);
    }

    // ---------------- 登录用户信息 ----------------

    public static String getUserID() {
        return getString(KEY_USER_ID, "");
    }

    public static void setUserID(String userId) {
        putString(KEY_USER_ID, userId);
    }

    public static String getLoginUserStatus() {
        return getString(KEY_LOGIN_USER_STATUS, "");
    }

    public static void setLoginUserStatus(String userStatus) {
        putString(KEY_LOGIN_USER_STATUS, userStatus);
    }

    public static void setTruckStatus(String truckStatus) {
        putString(KEY_TRUCK_STATUS, truckStatus);
    }

    /**
     * 是否匿名（信用查询）
     */
    public static boolean getisAnonymous() {
        return getBoolean(KEY_IS_ANONYMOUS);
    }

    public static void setisAnonymous(boolean isAnonymous) {
        putBoolean(KEY_IS_ANONYMOUS, isAnonymous);
    }

    /**
     * 用户实名认证信息的版本号
     */
    public static String getUserVersion() {
        return getString(KEY_USER_VERSION, "");
    }

    public static void setUserVersion(String userVersion) {
        putString(KEY_USER_VERSION, userVersion);
    }

    /**
     * 最近查看的车牌号
     */
    public static String getplateNO() {
        return getString(KEY_PLATE_NO, "");
    }

    public static void setplateNO(String plateNO) {
        putString(KEY_PLATE_NO, plateNO);
    }

    /**
     * 待上报的异常描述
     */
    public static void setDescription(String description) {
        putString(KEY_DESCRIPTION, description);
    }

    /**
     * 最近一次竞价订单推送提醒的时间（毫秒），未提醒过为0
     */
    public static long getBiddingOrderTime() {
        // Read as a long, so the value must have been written with putLong, as setBiddingOrderTime
        // does. Reading a key of another type throws ClassCastException.
        return getPrefs().getLong(KEY_BIDDING_ORDER_TIME, 0L);
    }

    public static void setBiddingOrderTime(long time) {
        getPrefs().edit().putLong(KEY_BIDDING_ORDER_TIME, time).apply();
    }

    // ---------------- 列表缓存 ----------------

    public static String gettruckSourceList() {
        // Returns the cached list as the JSON text it was stored as. "" means nothing cached, and
        // parsing is left to the caller.
        return getString(KEY_TRUCK_SOURCE_LIST, "");
    }

    public static void settruckSourceList(String json) {
        putString(KEY_TRUCK_SOURCE_LIST, json);
    }

    public static String getAroundtruckList() {
        return getString(KEY_AROUND_TRUCK_LIST, "");
    }

    public static void setAroundtruckList(String json) {
        putString(KEY_AROUND_TRUCK_LIST, json);
    }

    // ---------------- 资源文件版本 ----------------

    public static String getVersionTruck() {
        // Returns "0" until a version is saved, so on first run the local version reads as "0" for
        // each of the six resource files.
        return getString(KEY_VERSION_TRUCK, NO_RESOURCE_VERSION);
    }

    public static void setVersionTruck(String version) {
        putString(KEY_VERSION_TRUCK, version);
    }

    public static String getVersionCity() {
        return getString(KEY_VERSION_CITY, NO_RESOURCE_VERSION);
    }

    public static void setVersionCity(String version) {
        putString(KEY_VERSION_CITY, version);
    }

    public static String getVersionGoodsName() {
        return getString(KEY_VERSION_GOODS_NAME, NO_RESOURCE_VERSION);
    }

    public static void setVersionGoodsName(String version) {
        putString(KEY_VERSION_GOODS_NAME, version);
    }

    public static String getVersionBZFS() {
        return getString(KEY_VERSION_BZFS, NO_RESOURCE_VERSION);
    }

    public static void setVersionBZFS(String version) {
        putString(KEY_VERSION_BZFS, version);
    }

    public static String getVersionZXFS() {
        return getString(KEY_VERSION_ZXFS, NO_RESOURCE_VERSION);
    }

    public static void setVersionZXFS(String version) {
        putString(KEY_VERSION_ZXFS, version);
    }

    public static String getVersionCallReport() {
        return getString(KEY_VERSION_CALL_REPORT, NO_RESOURCE_VERSION);
    }

    public static void setVersionCallReport(String version) {
        putString(KEY_VERSION_CALL_REPORT, version);
    }

    // ---------------- 最近定位 ----------------

    public static String getSSprovinceName() {
        return getString(KEY_SS_PROVINCE_NAME, "");
    }

    public static void setSSprovinceName(String provinceName) {
        putString(KEY_SS_PROVINCE_NAME, provinceName);
    }

    public static String getSSCityNameName() {
        return getString(KEY_SS_CITY_NAME, "");
    }

    public static void setSSCityName(String cityName) {
        putString(KEY_SS_CITY_NAME, cityName);
    }

    public static String getSSDistrictName() {
        return getString(KEY_SS_DISTRICT_NAME, "");
    }

    public static void setSSDistrictName(String districtName) {
        putString(KEY_SS_DISTRICT_NAME, districtName);
    }

    public static String getSSAddressName() {
        return getString(KEY_SS_ADDRESS_NAME, "");
    }

    public static void setSSAddressName(String address) {
        putString(KEY_SS_ADDRESS_NAME, address);
    }

    public static String getSSLatName() {
        return getString(KEY_SS_LAT_NAME, "");
    }

    /**
     * Latitude and longitude are kept as text. Callers must parse them and handle "" when no
     * location was saved.
     */
    public static void setSSLatName(String lat) {
        putString(KEY_SS_LAT_NAME, lat);
    }

    public static String getSSLngName() {
        return getString(KEY_SS_LNG_NAME, "");
    }

    public static void setSSLngName(String lng) {
        putString(KEY_SS_LNG_NAME, lng);
    }
}
