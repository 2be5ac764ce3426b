/*
 * Shows a driver's last known position and the shipper's cached position as markers on a Baidu
 * map, with the address and a relative update time beneath. initData reads the intent extra. If
 * the extra has no truck id, it carries the driver's coordinates directly and the markers are
 * drawn as soon as initViews runs. Otherwise a truck-detail request goes out, and
 * onEventMainThread fills the same fields from the response before calling resetStatus. Those
 * fields are shared state, and the right title-bar action later reads them to open the truck
 * detail screen.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.OverlayManager;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.LocationUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.TimeUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.TruckSourcelistLogic;
import com.weldelio.shipper.model.event.V3_TruckDetailShipperEvent;
import com.weldelio.shipper.model.extra.V3_DriverLocationDetailExtra;
import com.weldelio.shipper.model.extra.V3_ShipperTruckDetailExtra;
import com.weldelio.shipper.net.response.V3_TruckDetailResponse;
import com.weldelio.shipper.ui.activity.base.TitleBarActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class V3_DriverLocationDetailActivity extends TitleBarActivity {
    private MapView mapView;
    private BaiduMap mBaiduMap;
    private ImageView ivRefreshDriverLocal, ivShipperLocal;
    private TextView tvAddress, tvUpLocalTime;

    private LatLng mDriverLatLng;
    private BitmapDescriptor shipperDescriptor, driverDescriptor;
    private MarkerOptions driverMarkerOptions, shipperMarkerOptions;
    private TruckSourcelistLogic mLogic;
    private ArrayList<OverlayOptions> overlayOptions;
    private OverlayManager overlayManager;

    private V3_DriverLocationDetailExtra mExtra;
    private String address;

    /**
     * These start as empty strings, not null, so the detail extra built in onDefaultRightClicked
     * gets "" for any value never assigned; the truck-id path leaves the Lng/Lat group at "".
     */
    private String secondCityid = "", secondCityid_ = "";
    private String startCityID = "", endCityID = "";
    private String fullnameS = "", fullnameE = "";
    private String Lng = "", Lat = "", Lng_ = "", Lat_ = "";

    private String driverTruckId;

    private String mobile;
    private V3_TruckDetailResponse.Result truckData;
    private String name;
    private String fomartTime;
    /**
     * Set on the first map-loaded callback so that overlayManager.zoomToSpan runs once per
     * activity instance, even when resetStatus registers the callback again.
     */
    private boolean isChangeTarger;
    /**
     * Chooses which V3_ShipperTruckDetailExtra constructor onDefaultRightClicked uses; the
     * response handler sets it to false.
     */
    boolean isBiddOrRush;
    private String orderId = "";
    private String isInner;

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_driver_location_detail;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("司机定位中").setRightText("车辆详情");
    }

    @Override
    protected void initData() {
        super.initData();

        mLogic = new TruckSourcelistLogic(mActivity);
        overlayOptions = new ArrayList<>();
        // mExtra is read again by initViews, the click listener and the event handler.
        mExtra = (V3_DriverLocationDetailExtra) getIntentExtra(V3_DriverLocationDetailExtra.getExtraName());

        Logger.i("oye", "mExtra.getTruckId() = " + mExtra.getTruckId());

        if (mExtra != null) {
            // An empty truck id means the extra already holds the driver's position, address, time
            // and routing fields, so no request is needed.
            if (StringUtils.isEmpty(mExtra.getTruckId())) {
                setShowContent(true);

                //获取司机经纬度
                double lng = FormatUtils.strToDouble(mExtra.getLongitude());
                double lat = FormatUtils.strToDouble(mExtra.getLatitude());

                Logger.i("oye", "lng = " + lng + "    lat = " + lat);

                // Invalid coordinates leave mDriverLatLng null; resetStatus then draws no driver
                // marker and does not recenter on the driver.
                if (LocationUtils.validateLatLng(lat, lng))
                    mDriverLatLng = new LatLng(lat, lng);
                else
                    Toaster.showShortToast("司机定位信息有误，无法定位。");

                //获取司机定位地址
                address = mExtra.getAddress();
                //获取司机更新时间
                fomartTime = TimeUtils.getFormatDate(Long.parseLong(mExtra.getUpdateTime()), "yyyy-MM-dd HH:mm:ss");
                // showTime turns the formatted timestamp into a relative form such as "15分钟前" when
                // it falls on today's date.
                fomartTime = showTime(fomartTime);
                driverTruckId = mExtra.getDriverTruckId();
                mobile = mExtra.getMobile();
                name = mExtra.getName();


                secondCityid = mExtra.getSecondCityid();
                secondCityid_ = mExtra.getSecondCityid_();
                startCityID = mExtra.getStartSiteCityId();
                endCityID = mExtra.getEndSiteCityId();
                fullnameS = mExtra.getFullnameS();
                fullnameE = mExtra.getFullnameE();
                Lng = mExtra.getLng();
                Lat = mExtra.getLat();
                Lng_ = mExtra.getLng_();
                Lat_ = mExtra.getLat_();
                isBiddOrRush = mExtra.isBiddOrRush();
                orderId = mExtra.getOrderId();
                isInner = mExtra.getIsInner();

                // Hides the right-hand "车辆详情" text and clears its listener when the extra asks for
                // the detail entry to be hidden.
                if (mExtra.isIshideDetail()) {
                    getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setRightClickListener(null);
                }

                Logger.i("oye", mExtra.toString());

            } else {

                if (mExtra.isIshideDetail()) {
                    getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setRightClickListener(null);
                }

                orderId = mExtra.getOrderId();
                isInner = mExtra.getIsInner();
                // The map is filled only once the V3_TruckDetailShipperEvent answer arrives in
                // onEventMainThread.
                mLogic.sendRequestShipperTruckDetail(mExtra.getTruckId(), orderId);

            }
            // A non-blank plate number in the extra replaces the default "司机定位中" title.
            if (!StringUtils.isBlank(mExtra.getPlatNO())) {
                getTitleBar().setTitle(mExtra.getPlatNO());
            }
        }
    }

    @Override
    protected void initViews() {
        mapView = (MapView) findViewById(R.id.mapView);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvUpLocalTime = (TextView) findViewById(R.id.tv_uplocal_time);
        ivRefreshDriverLocal = (ImageView) findViewById(R.id.iv_refresh_driver_lacal);
        ivShipperLocal = (ImageView) findViewById(R.id.iv_shipper_local);

        shipperDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.v4_map_marker);
        driverDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_xiang_che);

        ivRefreshDriverLocal.setOnClickListener(clickListener);
        ivShipperLocal.setOnClickListener(clickListener);

        initMapView();
        // With a truck id, marker drawing is put off until the detail response arrives, because no
        // driver position is known yet.
        if (StringUtils.isEmpty(mExtra.getTruckId()))
            resetStatus();
    }

    DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            switch (v.getId()) {
                case R.id.iv_refresh_driver_lacal:
                    // Without a truck id, refreshing only re-centers on the coordinates held in
                    // the extra. With one, the detail is requested again with an empty order id,
                    // and the map redraws from the event.
                    if (StringUtils.isEmpty(mExtra.getTruckId())) {
                        //获取司机经纬度
                        double lng = FormatUtils.strToDouble(mExtra.getLongitude());
                        double lat = FormatUtils.strToDouble(mExtra.getLatitude());

                        Logger.i("oye", "lng = " + lng + "    lat = " + lat);
                        if (LocationUtils.validateLatLng(lat, lng)) {
                            mDriverLatLng = new LatLng(lat, lng);

                            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(mDriverLatLng);
                            mBaiduMap.setMapStatus(msu);
                        } else
                            Toaster.showShortToast("司机定位信息有误，无法定位。");

                    } else
                        mLogic.sendRequestShipperTruckDetail(mExtra.getTruckId(), "");

                    break;
                case R.id.iv_shipper_local:
                    // Centers on the cached shipper location when one is available.
                    if (CMemoryData.getLocDetail() != null && CMemoryData.getLocDetail().getLatLng() != null) {
                        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(CMemoryData.getLocDetail().getLatLng());
                        mBaiduMap.setMapStatus(msu);
                    }
                    break;
            }
        }
    };

    //车辆详情
    @Override
    public void onDefaultRightClicked() {
        // The bid/rush case passes the city fields and a true flag. The other case adds orderId,
        // the two coordinate pairs and isInner.
        if (isBiddOrRush) {
            startActivityWithData(V3_ShipperTruckDetailActivity.class,
                    new V3_ShipperTruckDetailExtra(driverTruckId, secondCityid, secondCityid_, startCityID, endCityID, fullnameS, fullnameE, true), true);
        } else {
            startActivityWithData(V3_ShipperTruckDetailActivity.class,
                    new V3_ShipperTruckDetailExtra(driverTruckId, secondCityid, secondCityid_, startCityID, endCityID, fullnameS, fullnameE, orderId, Lng, Lat, Lng_, Lat_, isInner), true);
        }
    }

    /**
     * 初始化地图
     */
    private void initMapView() {
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        // mBaiduMap is needed before resetStatus or any click handler can set the map status.
        mBaiduMap = mapView.getMap();
    }

    /**
     * Named for EventBus main-thread delivery, so the fields and views can be updated directly
     * here.
     */
    public void onEventMainThread(V3_TruckDetailShipperEvent e) {
        if (e.isSuccess()) {
            truckData = e.getV3_TruckDetailResponse().getResult();
            if (truckData != null) {
                double lat = FormatUtils.strToDouble(truckData.getLatitude());
                double lng = FormatUtils.strToDouble(truckData.getLongitude());

                if (LocationUtils.validateLatLng(lat, lng))
                    mDriverLatLng = new LatLng(lat, lng);
                else
                    Toaster.showShortToast("司机定位信息有误，无法定位。");

                // Same formatting as the extra path: epoch milliseconds to "yyyy-MM-dd HH:mm:ss",
                // then the relative form.
                fomartTime = TimeUtils.getFormatDate(Long.parseLong(truckData.getUpdateTime()), "yyyy-MM-dd HH:mm:ss");
                fomartTime = showTime(fomartTime);

                address = truckData.getAddress();
                driverTruckId = truckData.getDriverTruckId();
                mobile = truckData.getMobile();
                name = truckData.getName();

                // The response carries no city or routing data, so these are blanked and
                // isBiddOrRush cleared, sending the right action down the non-bid branch.
                secondCityid = "";
                secondCityid_ = "";
                startCityID = "";
                endCityID = "";
                fullnameS = "";
                fullnameE = "";
                isBiddOrRush = false;
                // The response plate is shown first but replaced by the extra's plate whenever
                // that is non-blank.
                mTitleBar.setTitle(truckData.getPlateNo());
                if(!StringUtils.isBlank(mExtra.getPlatNO())){
                    getTitleBar().setTitle(mExtra.getPlatNO());
                }
                resetStatus();
            } else {
                Toaster.showShortToast("司机信息有误，无法获取司机定位信息。");
            }

        } else {
            Toaster.showShortToast(e.getMsg());
        }
    }

    /**
     * 添加Marker
     */
    private void resetStatus() {
        // Each call clears overlayOptions and the map's existing overlays first. The overlay
        // manager reads that same list.
        overlayOptions.clear();
        // Clearing both the list and the map keeps repeated refreshes from stacking duplicate
        // markers.
        mBaiduMap.clear();
        if (mDriverLatLng != null) {
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(mDriverLatLng);
            mBaiduMap.setMapStatus(msu);
            driverMarkerOptions = new MarkerOptions().position(mDriverLatLng)
                    .icon(driverDescriptor);
            overlayOptions.add(driverMarkerOptions);
        }
        // The shipper marker comes from the shared CMemoryData location and is added only when
        // that location and its LatLng exist.
        if (CMemoryData.getLocDetail() != null && CMemoryData.getLocDetail().getLatLng() != null) {
            shipperMarkerOptions = new MarkerOptions().position(CMemoryData.getLocDetail().getLatLng())
                    .icon(shipperDescriptor);
            overlayOptions.add(shipperMarkerOptions);
        }
        // Both click callbacks return false, and getOverlayOptions hands back the field list
        // itself, so addToMap draws whatever the list holds at that moment.
        overlayManager = new OverlayManager(mBaiduMap) {
            @Override
            public boolean onPolylineClick(Polyline polyline) {
                return false;
            }

            @Override
            public boolean onMarkerClick(Marker marker) {
                return false;
            }

            @Override
            public List<OverlayOptions> getOverlayOptions() {
                return overlayOptions;
            }
        };
        overlayManager.addToMap();
        // Once the map loads, the first call fits both markers with zoomToSpan. Every call then
        // recenters on the driver and zooms out one level, leaving some margin around the markers.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                if (!isChangeTarger) {
                    overlayManager.zoomToSpan();
                    isChangeTarger = true;
                }
                Logger.i("oye", "setTarget");
                MapStatusUpdate msu2 = MapStatusUpdateFactory.newLatLng(mDriverLatLng);
                mBaiduMap.setMapStatus(msu2);
                MapStatusUpdate msu1 = MapStatusUpdateFactory.zoomOut();
                mBaiduMap.setMapStatus(msu1);
            }
        });

        // The labels show the address and time held in the fields, whichever path filled them.
        tvAddress.setText(address);
        tvUpLocalTime.setText(fomartTime);
    }

    @Override
    protected void onDestroy() {
        // The map view is torn down before the superclass, and the marker bitmaps are released
        // afterwards.
        mapView.onDestroy();

        super.onDestroy();

        if (driverDescriptor != null)
            driverDescriptor.recycle();

        if (shipperDescriptor != null)
            shipperDescriptor.recycle();
    }

    @OnClick(R.id.iv_phone)
    public void ivClick() {
        // Called from the injected iv_phone listener; the dialog gets the mobile number from the
        // extra or from the latest response.
        CommonUtils.showCallPhoneConfirmDialog2(mActivity, null, mobile);
    }


    /**
     * Returns a relative string for times on today's calendar date and "MM-dd HH:mm:ss" for other
     * days. If parsing throws, the input string is returned unchanged.
     */
    private String showTime(String strTime) {
        DateFormat df = TimeUtils.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = new Date();
            Date d2 = df.parse(strTime);
            String strNowDate = "";
            if (StringUtils.isNotBlank(TimeUtils.getFormatDate(d1, "yyyyMMdd"))) {
                strNowDate = TimeUtils.getFormatDate(d1, "yyyyMMdd");
            }
            String strOldDate = "";
            if (StringUtils.isNotBlank(TimeUtils.getFormatDate(d2, "yyyyMMdd"))) {
                strOldDate = TimeUtils.getFormatDate(d2, "yyyyMMdd");
            }
            Logger.i("=====时间====", "时间：" + strTime + "时间：" + d1);
            // Only same-day times are made relative. For example, with now 14:30 and an update at
            // 12:15, diff is 8,100,000 ms, which gives 0 days, 2 hours and 15 minutes, so the
            // result is "2小时15分钟前".
            if (strNowDate.equals(strOldDate)) {
                long diff = d1.getTime() - d2.getTime();

                long days = diff / (1000 * 60 * 60 * 24);

                long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);

                long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);

                // Folding days into hours keeps the hour count whole; on a same-day match, days is
                // 0.
                long x = days * 24 + hours;
                if (x != 0) {
                    strTime = x + "小时" + minutes + "分钟前";
                } else {
                    // Under one hour only minutes are shown, so an update 40 seconds ago reads
                    // "0分钟前".
                    strTime = minutes + "分钟前";
                }
            } else {
                strTime = TimeUtils.getFormatDate(d2, "MM-dd HH:mm:ss");
            }
            Logger.i("=====时间====", "" + strTime);
        } catch (Exception e) {
            Logger.i("=====时间====", "" + e.getMessage());
        }
        return strTime;
    }
}
