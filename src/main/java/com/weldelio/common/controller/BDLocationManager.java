/*
 * Wraps a Baidu LocationClient in a lazily created singleton that reports each location to one
 * registered callback. init builds the client on the application context, attaches an inner
 * listener and applies the default options. startLocating runs init on first use and then starts
 * the client; every result the listener receives is passed straight to the callback, so one should
 * be registered before starting. onDestroy stops the client and clears the singleton, so the next
 * getInstance builds a new manager.
 */
package com.weldelio.common.controller;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.weldelio.common.App;
import com.weldelio.common.utils.Logger;

import java.util.Locale;

public class BDLocationManager {
    /**
     * Request interval in milliseconds: 5 * 1000 = 5000, passed to setScanSpan.
     */
    public static final int DEFAULT_SPAN = 5 * 1000;
    private static BDLocationManager sBDLocationManager;
    private LocationClient mLocationClient;
    private DccLocationListener mDccLocationListener;
    private LocationCallBack mLocationCallBack;

    private BDLocationManager() {

    }


    public interface LocationCallBack {
        void onReceiveLocation(BDLocation dbLocation);
    }

    /**
     * Created on the first call; after onDestroy the field is null again, so a later call creates
     * a fresh manager with no client or callback.
     */
    public static BDLocationManager getInstance() {
        if (sBDLocationManager == null) {
            sBDLocationManager = new BDLocationManager();
        }
        return sBDLocationManager;
    }

    /**
     * 初始化
     * 在Application中调用比较好
     */
    public void init() {
        mLocationClient = new LocationClient(App.getInstance());
        mDccLocationListener = new DccLocationListener();
        mLocationClient.registerLocationListener(mDccLocationListener);
        mLocationClient.setLocOption(getDefaultLocationClientOption());
    }

    /**
     * 默认的定位参数
     */
    private LocationClientOption getDefaultLocationClientOption() {
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 设置定位模式
        // BD09LL.name() is "BD09LL", and lowercasing with Locale.CHINA yields "bd09ll", the
        // coordinate type string handed to the client.
        option.setCoorType(CoorType.BD09LL.name().toLowerCase(Locale.CHINA)); // 返回的定位结果是百度经纬度,默认值gcj02
        option.setScanSpan(DEFAULT_SPAN); // 设置发起定位请求的间隔时间为5000ms
        option.setIsNeedAddress(true); // 返回的定位结果包含地址信息

        return option;
    }

    /**
     * 开始定位
     * 未初始化时先初始化
     */
    public void startLocating() {
        // A null client means init has not run or onDestroy cleared it, so locating can start
        // without a separate init call.
        if(mLocationClient == null){
            init();
        }
        if(mLocationClient!=null){
            mLocationClient.start();
        }else {
            Logger.d("Can not locate");
        }
    }

    /**
     * 停止定位
     */
    public void stopLocating() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    public void onDestroy() {
        stopLocating();
        // With the client null, stopLocating does nothing and startLocating builds a new client.
        mLocationClient = null;
        sBDLocationManager = null;
    }

    /**
     * 注册定位回调
     */
    public void registerLocationCallBack(LocationCallBack locationCallBack) {
        // Only one callback is kept; registering again replaces the earlier one.
        this.mLocationCallBack = locationCallBack;
    }


    /**
     * 实现定位回调
     */
    private class DccLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation dbLocation) {
            mLocationCallBack.onReceiveLocation(dbLocation);
        }
    }

    /**
     * 经纬度坐标类型
     * BD09 百度经纬度坐标
     * BD09LL 百度加密经纬度坐标
     * GCJ02 国测局加密经纬度坐标
     */
    private enum CoorType {
        GCJ02,
        BD09LL,
        BD09
    }
}
