/*
 * Shows the shipper's own position on a Baidu map and marks nearby drivers around it. initData
 * starts a LocationClient. The first fix in onReceiveLocation stops that client, asks
 * GetDriverLocationLogic for nearby drivers and centres the map. Centring the map adds a marker
 * drawn from an inflated layout and starts a background loop that redraws that marker's countdown
 * text every defaultDelayed milliseconds. The drivers reply arrives as a DriversLocationEvent, and
 * initOverlay adds one default-icon marker per driver. isRefresh is the shared switch that starts
 * the loop and that refreshOverlay, onStop and onDestroy clear to end it.
 */
package com.weldelio.shipper.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.LocationUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.GetDriverLocationLogic;
import com.weldelio.shipper.model.DriverInfo;
import com.weldelio.shipper.model.event.DriversLocationEvent;
import com.weldelio.shipper.model.extra.DriverLocationDetailExtra;
import com.weldelio.shipper.ui.activity.base.TitleBarActivity;

import java.util.List;

/**
 * 司机定位界面
 */
public class AroundDriversLocationDetailActivity extends TitleBarActivity implements BDLocationListener {

    // ************************************** 自定义Layout ***********************************

    //地图框的布局
    @InjectView(R.id.mapView)
    MapView mapView;

    //司机地址文本框
    TextView tvAddress;

    // ********************************* 百度地图相关变量 ***********************************

    private BaiduMap mBaiduMap;
    //自定义的大头针标签背景
    private BitmapDescriptor mDescriptor, dDescriptor;

    /**
     * mMarker is the own-position marker that the refresh loop updates; dMarker is overwritten for
     * each driver, so it keeps only the last driver marker added.
     */
    private Marker mMarker, dMarker;
    private static final float DEFAULT_ZOOM_LEVEL = 15.0F;
    /**
     * False until initOverlay first runs with a location; that first call adds the own marker and
     * ignores any driver list, and later calls add driver markers instead.
     */
    private boolean isDescriptorAdded = false;
    private boolean isRefresh = false;
    /**
     * Milliseconds the refresh loop sleeps between redraws.
     */
    private int defaultDelayed = 1000;//间隔刷新时间
    /**
     * Countdown shown on the own marker: each refresh displays the current value and then
     * decrements it, so the first tick shows 100 and the next shows 99.
     */
    private int defaullt_time = 100;//倒计时时间

    // ************************************** 百度地图反地理编码相关 ********************************

    private GeoCoder mGeoCoder;
    //反地理编码得到的地址
    private String mDriverAddress;
    private boolean isUsingDefaultDescriptor;
    //标签布局
    private View markerLayout = null;
    private LocationClient mLocationClient = null;

    //标签的TextView
    private TextView tv_map_marker3 = null;

    private GetDriverLocationLogic mLogic = null;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_driver_location_detail;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT_AND_RIMG)
                .setTitle("司机定位中")
                .setRightText("呼叫")
                .setRightImg(R.drawable.shipper_call);
    }

    /**
     * The listener is registered and LocationUtils.initLocation is applied before start, so the
     * first fix reaches onReceiveLocation.
     */
    @Override
    protected void initData() {
        //Logic对象用于处理界面展示以外的逻辑，如网络请求
        mLogic = new GetDriverLocationLogic(this);

        //初始化地址为 “正在反地理编码中...”
        mDriverAddress = ResourceUtils.getString(R.string.driver_location_detail_reverse_geo_coding);
        //获取传过来的实体
        mExtra = (DriverLocationDetailExtra) getIntentExtra(DriverLocationDetailExtra.getExtraName());

        //百度定位对象
        mLocationClient = new LocationClient(this);
        //添加监听
        mLocationClient.registerLocationListener(this);
        //初始定位的配置
        LocationUtils.initLocation(mLocationClient);
        //开始定位信息
        mLocationClient.start();
    }

    @Override
    protected void initViews() {
        //初始化设置自定义图标为自定义View
        markerLayout = LayoutInflater.from(this).inflate(R.layout.ic_map_marker3, null);
        // The TextView lives inside markerLayout, so refreshOverlay changes its text and rebuilds
        // mDescriptor from the layout to get a bitmap showing the new number.
        tv_map_marker3 = (TextView) markerLayout.findViewById(R.id.tv_map_marker3);
        //将View转化为自定义图片
        mDescriptor = BitmapDescriptorFactory.fromView(markerLayout);

        //默认标签图标
        dDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker2);
        isUsingDefaultDescriptor = true;
    }

    /**
     * Nothing is requested here; the nearby-driver request is sent from onReceiveLocation once a
     * fix arrives.
     */
    @Override
    protected void initRequests() {

    }

    // **************************** 私有 方 法 **********************************************
    // 根据经纬度显示地图

    private DriverLocationDetailExtra mExtra;

    /**
     * Parses both strings with FormatUtils.strToDouble, then behaves like the double overload: it
     * stores the point, shows the map and configures it.
     */
    private void onGetRightLatAndLon(String strLat, String strLng) {
        double lng = FormatUtils.strToDouble(strLng);
        double lat = FormatUtils.strToDouble(strLat);
        //必须要初始化 curLatLng，否则 overlay 不会初始化
        curLatLng = new LatLng(lat, lng);
        mapView.setVisibility(View.VISIBLE);
        initMapView();
    }

    //当前位置的经纬度
    private LatLng curLatLng;

    /**
     * Called from onReceiveLocation; curLatLng is set first because initMapView and initOverlay
     * skip their map work while it is null.
     */
    private void onGetRightLatAndLon(double lat, double lng) {
        curLatLng = new LatLng(lat, lng);
        mapView.setVisibility(View.VISIBLE);
        initMapView();
    }

    @Override
    public void onDefaultRightClicked() {

    }


    // ************************************** 百 度 地 图 内 部 类 *******************************

    //反地理编码
    private boolean isReverseGeoCoding;
    /**
     * Reverse-geocode results only update mDriverAddress; an empty address is replaced by the
     * error string, and displaying the address is left to setAddress.
     */
    private OnGetGeoCoderResultListener mOnGetGeoCoderResultListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            Logger.i("TTT", "onGetReverseGeoCodeResult...");
            isReverseGeoCoding = false;

            String address = reverseGeoCodeResult.getAddress();
            if (StringUtils.isEmpty(address)) {
                mDriverAddress = ResourceUtils.getString(R.string.driver_location_detail_reverse_geo_code_error);
            } else {
                mDriverAddress = address;
            }
        }
    };

    // ************************************** 地 图 相 关 方 法 *************************************

    private void initMapView() {
        //没有定位信息的话，将地图设为不可显示
        if(curLatLng == null){
            // Without a location the map is hidden and the title bar switches to a mode without
            // the right image.
            mapView.setVisibility(View.GONE);
            getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT);
        }else {
            //配置好 overlay 标签重置UI
            mapView.showZoomControls(false);
            // mBaiduMap must be assigned here, before resetStatus, which uses it for the map
            // status and the overlays.
            mBaiduMap = mapView.getMap();
            //禁用地图手势
            mBaiduMap.getUiSettings().setAllGesturesEnabled(false);
            //重置 overlay 标签的 txtView 显示的转动的秒数UI
            resetStatus();
        }
    }

    //设置标签的内容为自定义View，动态更新自定义View的内容
    private void resetStatus() {
        MapStatusUpdate msu1 = MapStatusUpdateFactory.zoomTo(DEFAULT_ZOOM_LEVEL);
        MapStatusUpdate msu2 = MapStatusUpdateFactory.newLatLng(curLatLng);

        //地图放大比例
        mBaiduMap.setMapStatus(msu1);
        //以当前位置为地图中心
        mBaiduMap.setMapStatus(msu2);

        //必须设置成空，目的是添加新的 overlay，以便更新 overlay 的自定义View
        initOverlay(null);

        //开启刷新
        if (!isRefresh) {
            // The flag is both guard and loop condition: a second resetStatus while refreshing
            // starts no new thread, and clearing the flag in refreshOverlay, onStop or onDestroy
            // ends the loop after its current sleep.
            isRefresh = true;
            //启动一个新的线程，每隔 1s 刷新自定义图标
            new Thread() {
                @Override
                public void run() {
                    while (isRefresh) {
                        try {
                            Thread.sleep(defaultDelayed);
                            // refreshOverlay runs on this background thread; an interrupt is
                            // printed and the loop carries on while isRefresh stays true.
                            refreshOverlay();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }.start();
        }
    }


    /**
     * 初始化默认标签
     */
    //mDescriptor 为自定义View图标，dDescriptor 为周围司机的默认图标
    private synchronized void initOverlay(List<DriverInfo> driverInfos) {
        //只有存在定位信息的话
        if(curLatLng != null){
            // The own marker is added only on the first call, because isDescriptorAdded is set at
            // the end; the synchronized lock is shared with refreshOverlay, which touches the same
            // marker from the refresh thread.
            if (mDescriptor != null && !isDescriptorAdded) {
                OverlayOptions overlayOptions = new MarkerOptions().position(curLatLng)
                        .icon(mDescriptor);
                mMarker = (Marker) mBaiduMap.addOverlay(overlayOptions);
            }
            if (dDescriptor != null && isDescriptorAdded && driverInfos != null) {
                int len = driverInfos.size();
                for (int i = 0; i < len; i++) {
                    // Driver coordinates arrive as strings and are parsed with
                    // FormatUtils.strToDouble; each driver gets its own default-icon marker.
                    OverlayOptions overlayOptions = new MarkerOptions().position(new LatLng(FormatUtils.strToDouble(driverInfos.get(i).getLatitude()), FormatUtils.strToDouble(driverInfos.get(i).getLongitude())))
                            .icon(dDescriptor);
                    dMarker = (Marker) mBaiduMap.addOverlay(overlayOptions);
                }
            }

            isDescriptorAdded = true;
        }
    }

    //默认标签刷新
    private synchronized void refreshOverlay() {
        //如果地图上的自定义View图标没有添加或者需要刷新
        if (curLatLng == null) {
            // Without a location the loop stops at its next check.
            isRefresh = false;
        } else if (mMarker != null && isRefresh) {
            //设置倒计时秒数，每次减一
            tv_map_marker3.setText(String.valueOf(defaullt_time--));
            //初始化设置自定义图标为自定义View
            mDescriptor = BitmapDescriptorFactory.fromView(markerLayout);
            //Marker图标为mDescriptor,txtView的秒数为自减减
            mMarker.setIcon(mDescriptor);
            //Marker的所在位置为 curLatLng 坐标
            mMarker.setPosition(curLatLng);
        }
    }

    private void setAddress() {
        tvAddress.setText(mDriverAddress);
    }


    // ************************************** 生 命 周 期 相 关 方 法 *****************************

    @Override
    protected void onDestroy() {
        // Clearing isRefresh ends the refresh loop; the geocoder is destroyed only if one was
        // created, and both marker bitmaps are recycled.
        mapView.onDestroy();
        super.onDestroy();
        isRefresh = false;
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }

        if (mDescriptor != null) {
            mDescriptor.recycle();
        }
        if (dDescriptor != null) {
            dDescriptor.recycle();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Once cleared here, the loop starts again only if resetStatus runs again.
        isRefresh = false;
    }

    /**
     * Stopping the client means only the first fix is used; the driver request is sent before the
     * map is set up, and its reply arrives later through onEventMainThread.
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        //定位停止
        mLocationClient.stop();
        //请求当前货主周围的司机
        mLogic.requestDriversLocation(bdLocation.getLatitude(), bdLocation.getLongitude());
        //根据当前位置的经纬度显示地图
        onGetRightLatAndLon(bdLocation.getLatitude(), bdLocation.getLongitude());
    }

    public void onEventMainThread(DriversLocationEvent e) {
        //关闭对话框
        mLogic.dismissOriginalProgress();

        if (e.isSuccess()) {
            List<DriverInfo> driverInfos = e.getDriverInfos();
            // Success with a null or empty list is handled like a failure, so zero drivers shows
            // the failure toast; initOverlay(null) then at most adds the own marker if it was not
            // yet added.
            if (e.getDriverInfos() != null && !(driverInfos != null && driverInfos.size()==0)) {
                //得到周围的司机信息，添加司机标签
                initOverlay(driverInfos);
            } else {
                Toaster.showLongToast("获取周围司机信息失败!");
                initOverlay(null);
            }
        } else {
            Toaster.showLongToast("获取周围司机信息失败!");
            initOverlay(null);
        }
    }
}
