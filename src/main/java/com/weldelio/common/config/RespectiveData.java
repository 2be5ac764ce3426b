/*
 * Finds the shipper app's main and login activities by class name through reflection, so this
 * module compiles without depending on them. Each lookup returns null when the class isn't
 * present. It also supplies the request source "2".
 */
package com.weldelio.common.config;

/**
 * 各端（货主版/司机版）各自不同的数据：主页面、登录页面、请求源。本应用为货主版。
 */
public class RespectiveData {

    private static final String MAIN_ACTIVITY_CLASS_NAME = "com.weldelio.shipper.ui.activity.V3_MainActivity";
    private static final String LOGIN_ACTIVITY_CLASS_NAME = "com.weldelio.shipper.ui.activity.V3_LoginActivity";

    /**
     * 请求源：货主（与服务端用户类型编码一致，"2" 为货主）
     */
    private static final String REQUEST_SOURCE = "2";

    /**
     * 主页面；找不到该类时为null
     */
    public static Class<?> getMainActivityClass() {
        return findClass(MAIN_ACTIVITY_CLASS_NAME);
    }

    /**
     * 登录页面；找不到该类时为null
     */
    public static Class<?> getLoginActivityClass() {
        return findClass(LOGIN_ACTIVITY_CLASS_NAME);
    }

    public static String getRequestSource() {
        return REQUEST_SOURCE;
    }

    private static Class<?> findClass(String className) {
        try {
            // forName also initializes the class. Only ClassNotFoundException is caught, so other
            // loading errors still propagate.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
