/*
 * Shows a driver's position on a Baidu map with an avatar marker and an info window holding the
 * reverse-geocoded address. Two inputs arrive independently: the avatar loads asynchronously from
 * initViews, while the coordinates come either from the passed DriverInfo or from a
 * GetDriverLocationLogic request answered by a GetDriverLocationEvent. Once coordinates exist,
 * initMapView sets up the map, starts reverse geocoding and centres the camera. The marker is
 * added only when both the location and the icon descriptor are present.
 */
package com.weldelio.shipper.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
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
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.BitmapUtils;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.LayoutUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.ScreenUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.GetDriverLocationLogic;
import com.weldelio.shipper.model.DriverInfo;
import com.weldelio.shipper.model.event.GetDriverLocationEvent;
import com.weldelio.shipper.model.extra.DriverLocationDetailExtra;
import com.weldelio.shipper.ui.activity.base.TitleBarActivity;

/**
 * 司机定位界面
 */
public class DriverLocationDetailActivity extends TitleBarActivity {

    @InjectView(R.id.mapView)
    MapView mapView;

    /**
     * Obtained from mapView in initMapView only when coordinates exist, so code that uses it runs
     * only after mDriverLatLng is set.
     */
    private BaiduMap mBaiduMap;
    private GeoCoder mGeoCoder;

    private static final float DEFAULT_ZOOM_LEVEL = 15.0f;
    private DriverLocationDetailExtra mExtra;
    private DriverInfo mDriverInfo;// 司机信息
    private GetDriverLocationLogic mLogic;
    private LatLng mDriverLatLng;// 司机当前的经纬度
    /**
     * An info window opened before geocoding finishes shows whatever this holds at that moment,
     * starting with the in-progress placeholder set in initData.
     */
    private String mDriverAddress;// 司机坐标点对应的地址

    private boolean isReverseGeoCoding;// 是否正在反编码
    /**
     * Ensures the marker is added once, although initOverlay is called from both the avatar path
     * and the map setup path.
     */
    private boolean isDescriptorAdded;// 是否地图上已经添加过覆盖物了

    private Marker mDriverMarker;
    private BitmapDescriptor mDescriptor;
    /**
     * When true, showInfoWindow uses the second vertical offset dimension because the bundled icon
     * is shorter than the avatar.
     */
    private boolean isUsingDefaultDescriptor;// 是否使用默认的框框了

    @Override
    public int getLayoutResId() {
        return R.layout.activity_driver_location_detail;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT_AND_RIMG).setTitle("司机定位中").
                setRightText("呼叫").setRightImg(R.drawable.shipper_call);
    }

    @Override
    protected void initData() {
        mDriverAddress = ResourceUtils.getString(R.string.driver_location_detail_reverse_geo_coding);
        // Later lifecycle steps read mExtra and mDriverInfo directly, so this screen needs a
        // DriverLocationDetailExtra carrying a DriverInfo in its intent.
        mExtra = (DriverLocationDetailExtra) getIntentExtra(DriverLocationDetailExtra.getExtraName());
        mDriverInfo = mExtra.getDriverInfo();

        mLogic = new GetDriverLocationLogic(this);

    }

    @Override
    protected void initViews() {
        // 加载司机头像
        int w = ScreenUtils.dpToPx(this, 37);
        // The avatar is requested as a 37dp square; both a failed and a successful load end in
        // onLoadAvatarComplete, so a marker icon is produced either way.
        UILController.loadImage(mDriverInfo.getHeadPhotoUrl(), new ImageSize(w, w), new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                onLoadAvatarComplete(false, null);
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                onLoadAvatarComplete(true, bitmap);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
    }

    /**
     * @param isSuccess 是否加载头像成功
     * @param bitmap    加载到的Bitmap
     */
    private void onLoadAvatarComplete(boolean isSuccess, Bitmap bitmap) {
        // A loaded avatar is cropped to a rectangle and then to a circle with a border of width 2
        // before becoming the marker icon; a failed or null load falls back to the bundled marker
        // drawable.
        if (isSuccess && bitmap != null) {
            Bitmap b1 = BitmapUtils.cropRectangleBitmap(bitmap);
            Bitmap b2 = BitmapUtils.cropCircleWithBoarderBitmap(b1, Color.parseColor("#d3d3d3"), 2);
            mDescriptor = BitmapDescriptorFactory.fromBitmap(b2);
        } else {
            mDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_map_marker);
            isUsingDefaultDescriptor = true;
        }

        initOverlay();
    }

    @Override
    protected void initRequests() {
        // Coordinates already carried by DriverInfo skip the network request. Both latitude and
        // longitude must be non-empty; otherwise the location is fetched by the driver's id.
        if (!StringUtils.isEmpty(mDriverInfo.getLatitude()) && !StringUtils.isEmpty(mDriverInfo.getLongitude())) {
            onGetRightLatAndLon(mDriverInfo.getLatitude(), mDriverInfo.getLongitude());
        } else {
            mLogic.requestGetDriverLocation(mExtra.getDriverInfo().getId());
        }
    }

    /**
     * Progress is dismissed first in every case. This request only runs when DriverInfo had no
     * coordinates, so on a success with empty coordinates initMapView sees mDriverLatLng still
     * null and hides the map. A failed request only shows the toast.
     */
    public void onEventMainThread(GetDriverLocationEvent event) {
        mLogic.dismissOriginalProgress();
        if (event.isSuccess()) {
            if (!StringUtils.isEmpty(event.getLatitude()) && !StringUtils.isEmpty(event.getLongitude())) {
                onGetRightLatAndLon(event.getLatitude(), event.getLongitude());
            } else {
                Toaster.showLongToast("获取定位信息失败!");
                initMapView();
            }
        } else {
            Toaster.showLongToast("获取定位信息失败!");
        }
    }

    /**
     * 获取到正确的司机的定位信息的处理方法
     */
    private void onGetRightLatAndLon(String strLat, String strLng) {
        // 初始化BaiduMap
        double lng = FormatUtils.strToDouble(strLng);
        // LatLng takes latitude first, so strLat "31.2" and strLng "121.5" become LatLng(31.2,
        // 121.5).
        double lat = FormatUtils.strToDouble(strLat);
        mDriverLatLng = new LatLng(lat, lng);
        mapView.setVisibility(View.VISIBLE);
        initMapView();
    }

    @Override
    public void onDefaultRightClicked() {
        // The title bar's right text and image open a confirmation dialog to call the driver's
        // mobile number.
        CommonUtils.showCallPhoneConfirmDialog(mActivity, mDriverInfo.getName(), mDriverInfo.getMobile());
    }

    /**
     * 初始化地图View
     */
    private void initMapView() {
        // With no location, the map is hidden and the title bar mode switches to one that keeps
        // the right text but drops the right image.
        if (mDriverLatLng == null) {
            mapView.setVisibility(View.GONE);
            getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT);
        } else {
            mapView.showZoomControls(false);// 隐藏地图上的缩放控件

            // 获取BaiduMap实例
            mBaiduMap = mapView.getMap();

            mBaiduMap.setOnMapClickListener(mOnMapClickListener);

            // Order matters: reverse geocoding reads mDriverLatLng, resetStatus needs mBaiduMap,
            // and initOverlay here adds the marker if the avatar descriptor is already ready.
            initGeoCoder();
            resetStatus();
            initOverlay();
        }
    }

    /**
     * 重置地图状态
     */
    private void resetStatus() {
        // 设置zoom级别
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(DEFAULT_ZOOM_LEVEL);
        // Zoom and centre are applied as two separate updates: level 15 first, then a move to the
        // driver. Any open info window is then closed.
        mBaiduMap.setMapStatus(msu);

        // 设置中心点为司机位置
        msu = MapStatusUpdateFactory.newLatLng(mDriverLatLng);
        mBaiduMap.setMapStatus(msu);

        // 隐藏弹出框
        mBaiduMap.hideInfoWindow();
    }

    private BaiduMap.OnMapClickListener mOnMapClickListener = new BaiduMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            hideInfoWindow();
        }

        @Override
        public boolean onMapPoiClick(MapPoi mapPoi) {
            return false;
        }
    };

    /**
     * 初始化覆盖物
     */
    private synchronized void initOverlay() {

        // The inputs arrive in either order, so whichever of initMapView or onLoadAvatarComplete
        // runs second passes this check and adds the marker.
        if (mDriverLatLng == null || mDescriptor == null) {
            return;
        }

        if (isDescriptorAdded) {
            return;
        }

        // 设置Marker
        OverlayOptions overlayOptions = new MarkerOptions().position(mDriverLatLng).icon(mDescriptor);
        // The returned marker is kept so the marker click listener can tell the driver marker
        // apart from other overlays.
        mDriverMarker = (Marker) mBaiduMap.addOverlay(overlayOptions);

        mBaiduMap.setOnMarkerClickListener(mOnMarkerClickListener);
        this.isDescriptorAdded = true;
    }


    /**
     * 初始化反编码信息
     */
    private void initGeoCoder() {
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(mOnGetGeoCoderResultListener);

        // 执行反编码
        reverseGeoCode();

    }

    /**
     * 执行反编码
     */
    private void reverseGeoCode() {
        mLogic.showOriginalProgress();
        isReverseGeoCoding = true;
        ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(mDriverLatLng);
        mGeoCoder.reverseGeoCode(option);
    }

    private OnGetGeoCoderResultListener mOnGetGeoCoderResultListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // Only mDriverAddress is updated. An already open window keeps its old text, because
            // that text was rendered into a bitmap, and the new address shows on the next marker
            // tap.
            Logger.i("TTT", "onGetReverseGeoCodeResult...");
            isReverseGeoCoding = false;
            mLogic.dismissOriginalProgress();

            String address = reverseGeoCodeResult.getAddress();
            if (StringUtils.isEmpty(address)) {
                mDriverAddress = ResourceUtils.getString(R.string.driver_location_detail_reverse_geo_code_error);
            } else {
                mDriverAddress = address;
            }
        }
    };

    /**
     * 设置地址信息
     */
    private void setAddress() {
        tvAddress.setText(mDriverAddress);
    }

    /**
     * Returning true consumes taps on the driver marker; taps on any other marker return false and
     * are left to the map.
     */
    private BaiduMap.OnMarkerClickListener mOnMarkerClickListener = new BaiduMap.OnMarkerClickListener() {
        /**
         * 地图 Marker 覆盖物点击事件监听函数
         * @param marker 被点击的 marker
         */
        @Override
        public boolean onMarkerClick(Marker marker) {
            if (mDriverMarker == marker) {
                showInfoWindow();
                return true;
            }
            return false;
        }
    };

    TextView tvAddress;

    /**
     * 隐藏弹出框
     */
    private void hideInfoWindow() {
        mBaiduMap.hideInfoWindow();
    }

    /**
     * 显示InfoWindow
     */
    private void showInfoWindow() {
        // The layout is inflated fresh on each tap and rendered into a BitmapDescriptor, so the
        // window shows the address as of now. tvAddress is kept so that a tap on the window can
        // read that text back.
        View v = View.inflate(this, R.layout.info_window_driver_address, null);
        tvAddress = (TextView) v.findViewById(R.id.tv_driver_address);
        tvAddress.setText(mDriverAddress);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(v);
        int yOffset;
        // Negative offsets lift the window above the driver point; the circular avatar icon uses
        // the first dimension.
        if (!isUsingDefaultDescriptor) {
            yOffset = -(int) ResourceUtils.getDimension(R.dimen.driver_location_detail_info_window_y_offset1);
        } else {
            // 由于使用默认的DriverDescriptor的高度要小，需要用一个小值来设置Offset
            yOffset = -(int) ResourceUtils.getDimension(R.dimen.driver_location_detail_info_window_y_offset2);
        }
        InfoWindow.OnInfoWindowClickListener listener = mOnInfoWindowClickListener;
        InfoWindow infoWindow = new InfoWindow(descriptor, mDriverLatLng, yOffset, listener);
        mBaiduMap.showInfoWindow(infoWindow);
    }

    private InfoWindow.OnInfoWindowClickListener mOnInfoWindowClickListener = new InfoWindow.OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick() {
            // The window is hidden first, then the address captured when it was shown is toasted.
            // If LayoutUtils returns null, no toast appears.
            hideInfoWindow();
            String text = LayoutUtils.getTextViewText2(tvAddress);
            if (text != null) {
                Toaster.showShortToast(text);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own teardown. The geocoder and marker
        // descriptor are released afterwards, but only if they were ever created.
        mapView.onDestroy();
        super.onDestroy();
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }
        if (mDescriptor != null) {
            mDescriptor.recycle();
        }
    }
}
