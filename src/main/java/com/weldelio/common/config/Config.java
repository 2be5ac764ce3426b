/*
 * Reads server addresses, H5 and points-mall links and keys from string resources, through
 * App.getInstance(), on every call without caching. It must therefore run after App.onCreate. The
 * values come from whatever config.xml resources the build packs in.
 */
package com.weldelio.common.config;

import com.weldelio.common.App;
import com.weldelio.common.R;

/**
 * 服务器地址及密钥配置，均取自资源 res/values/config.xml
 */
public class Config {

    /**
     * Resolves the id against the application's resources. The R ids are compile-time constants,
     * so a value missing from config.xml fails the build, not this call.
     */
    private static String getSetting(int resId) {
        return App.getInstance().getString(resId);
    }

    /**
     * 接口地址（所有命令都POST到这里）
     */
    public static String getBaseUrl() {
        return getSetting(R.string.base_url);
    }

    /**
     * 资源服务器接口地址
     */
    public static String getResourceUpdateUrl() {
        return getSetting(R.string.resource_update_url);
    }

    /**
     * 资源服务器根地址，调用方在其后拼接 "/resourcefile/..." 等路径
     */
    public static String getResourceUpdateUrl2() {
        // No trailing slash is added here, so the resource value itself decides whether
        // "/resourcefile/..." joins cleanly.
        return getSetting(R.string.resource_update_url2);
    }

    /**
     * 天气服务地址
     */
    public static String getWeatherUrl() {
        return getSetting(R.string.weather_url);
    }

    /**
     * 积分商城地址，调用方在其后直接拼接查询参数
     */
    public static String getMemberPointsMallUrl() {
        return getSetting(R.string.member_points_mall_url);
    }

    /**
     * 积分商城签名密钥
     */
    public static String getMemberPointsMallKey() {
        return getSetting(R.string.member_points_mall_key);
    }

    public static String getRedBagURL() {
        return getSetting(R.string.red_bag_url);
    }

    public static String getRedBagURLRelease() {
        return getSetting(R.string.red_bag_url_release);
    }

    public static String getRedBagJFURL() {
        return getSetting(R.string.red_bag_jf_url);
    }

    public static String getRedBagShareXJURL() {
        return getSetting(R.string.red_bag_share_xj_url);
    }

    public static String getRedBagShareJFURL() {
        return getSetting(R.string.red_bag_share_jf_url);
    }

    /**
     * 提供给H5页面的服务器地址
     */
    public static String getAppHost() {
        return getSetting(R.string.app_host);
    }

    /**
     * 请求/响应报文的AES密钥
     */
    public static String getAesKey() {
        // The same value CMemoryData.getKey passes to H5 pages.
        return getSetting(R.string.aes_key);
    }
}
