/*
 * Shows a waiting screen for a newly placed order. It reads the order id and departure coordinates
 * from the intent, centres a map on the departure point that cannot be panned or zoomed, and shows
 * a running mm:ss counter. timerHandler drives the screen with message codes: 2 starts the clock,
 * 1 ticks it every second, 3 adds truck markers at random offsets until their count reaches the
 * server's push number, and 4 polls every 5 seconds whether a driver has responded. When a driver
 * has, handler shows a dialog for 2 seconds, opens the bidding or rush list and closes this
 * screen. Cancelling goes through V4_CancelOrderInfoActivity, then an order-detail fetch, then
 * either order entry or a cancel request, with results arriving as main-thread events matched by
 * tag.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.weldelio.common.App;
import com.weldelio.common.config.CConstants;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.logic.V3_OrderinfoLogic;
import com.weldelio.common.model.event.V3_CancelOrderinfoEvent;
import com.weldelio.common.model.event.V4_GetOrderInfoDetailEvent;
import com.weldelio.common.model.event.V5_GoHomeFragmentEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.net.response.V4_GetOrderInfoDetailResponse;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.ComponentUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.logic.V3_WaitDriverMapLogic;
import com.weldelio.shipper.model.event.V3_GetOrderPushNumberEvent;
import com.weldelio.shipper.model.event.V3_IsDriverPreOrderEvent;
import com.weldelio.shipper.model.event.V4_CancelOrderInfoBtnEvent;
import com.weldelio.shipper.model.extra.V4_CancelOrderinfoExtra;

import de.greenrobot.event.EventBus;

import java.util.Random;

/**
 * 功能描述：等待报价/抢单地图界面
 */
public class V3_WaitDriverMapActivity extends AutoOptionsSlidingActivity {

    /**
     * The class name doubles as the request token: each event handler compares its tag with this
     * value and ignores events sent for other screens.
     */
    private String tag = getClass().getName();

    private V3_WaitDriverMapLogic v3_WaitDriverMapLogic;
    @InjectView(R.id.mapView)
    MapView mapView;
    @InjectView(R.id.tv_jishu)
    TextView tv_jishu;
    @InjectView(R.id.tv_trucknumber)
    TextView tv_trucknumber;

    private BitmapDescriptor marker_fromicon;
    private BitmapDescriptor marker_truck;
    private BaiduMap baiduMap;

    /**
     * These four values are replaced in initData by intent extras. departLat and departLng are
     * parsed with Double.parseDouble in initRequests and for every truck marker, so they must be
     * present as numeric strings.
     */
    private String orderId = "";
    private String departLat = "";
    private String departLng = "";
    private boolean isOutofCity = false;

    /**
     * Push count from the server, kept as text. It is parsed as a double both to decide whether to
     * start adding markers and to decide when to stop.
     */
    private String number = "";

    /**
     * Starts at 1 because message 2 shows "00:01". Message 1 increments before displaying, so the
     * first tick shows "00:02".
     */
    private int elapsedSeconds = 1;
    /**
     * Number of truck markers added so far, shown as "已通知N辆车".
     */
    private int trucknumber = 0;
    Random random = new Random();

    @OnClick(R.id.btn_order_entry)
    public void onbtn_order_entryClick() {
        // Reopens order entry with isAssigned "0" and closes this screen; the timers are cleared
        // later in onDestroy.
        startActivity(new Intent(this, V4_OrderEntryActivity.class).putExtra("isAssigned", "0"));
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        finish();
    }

    @OnClick(R.id.btn_orderdatail)
    public void onbtn_orderdatailClick() {
        startActivityWithData(V4_OrderInfoActivity.class, new InfoExtra(orderId));
        // Pending dialog/navigation messages are removed first, so a delayed message cannot open a
        // list screen after the user has gone to the detail screen.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        finish();
    }

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        // Home and back both run GoToHomePage, so leaving by either route also posts the go-home
        // event.
        getTitleBar()
                .setMode(TitleBar.Mode.BACK_HTEXT_TITLE_RTEXT)
                .setHomeText("首页")
                .setTitle("等待报价")
                .setRightText("撤销订单")

                .setHomeClickListener(new DebounceClickListener() {
                    @Override
                    public void performClick(View v) {
                        GoToHomePage();
                    }
                })
                .setBackClickListener(new DebounceClickListener() {
                    @Override
                    public void performClick(View v) {
                        GoToHomePage();
                    }
                });
    }

    @Override
    public void onDefaultRightClicked() {
        super.onDefaultRightClicked();
        // The cancel screen receives this screen's tag, and its choice comes back as a
        // V4_CancelOrderInfoBtnEvent carrying the same tag.
        startActivityWithData(V4_CancelOrderInfoActivity.class, new V4_CancelOrderinfoExtra(3, tag));
    }

    /**
     * Saves the chosen option in checked and fetches the order detail first. The detail reply
     * supplies the version that the cancel request needs.
     */
    public void onEventMainThread(V4_CancelOrderInfoBtnEvent event) {
        if (event.getTag().equals(tag)) {
            // v3_orderlogic is normally made in initData; this guard creates it if it is still
            // null.
            if (v3_orderlogic == null) {
                v3_orderlogic = new V3_OrderLogic(this, this);
            }
            checked = event.getCheck();
            v3_orderlogic.requestGetOrderInfoDetail(orderId, tag);
        }

    }

    /**
     * 处理获取订单详情事件
     */
    public void onEventMainThread(V4_GetOrderInfoDetailEvent event) {
        if (event.getTokenObj().equals(tag)) {
            if (event.isSuccess()) {
                // response and version are kept in fields: response is passed on to order entry,
                // and version goes into the cancel request.
                response = event.getResult();
                version = response.getResult().getVersion();
                // Options 1 and 2 do not cancel; they reopen order entry with the fetched detail.
                // Any other value is sent as the cancel reason, for example checked 3 becomes "3".
                if (checked == 1 || checked == 2) {
                    startActivity(new Intent(this, V4_OrderEntryActivity.class)
                            .putExtra("V4_GetOrderInfoDetailResponse", response));
                    overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                    finish();
                } else {
                    V3_OrderinfoLogic v3_orderinfoLogic = new V3_OrderinfoLogic(this);
                    v3_orderinfoLogic.sendCancelOrderinfo(orderId, checked + "", version, tag);
                }
            } else {
                // The server message is used when it is non-empty; otherwise a fixed failure text
                // is shown.
                if (event.getMsg() != null && !event.getMsg().equals("")) {
                    Toaster.showShortToast(event.getMsg());
                } else {
                    Toaster.showShortToast("获取订单详情失败");
                }
            }
        }

    }

    /**
     * Shared state of the cancel flow: checked is set by the button event and read by the detail
     * event, and version is set from the detail reply before the cancel request uses it.
     */
    private V3_OrderLogic v3_orderlogic;
    private V4_GetOrderInfoDetailResponse response;
    private String version;
    private int checked;

    /**
     * 处理撤单的事件
     */
    public void onEventMainThread(V3_CancelOrderinfoEvent event) {
        if (event.getTag().equals(tag)) {
            if (event.isSuccess()) {      //撤销成功
                // A successful cancel just closes the screen; the progress indicator is dismissed
                // explicitly only on the failure path.
                finish();
            } else {   //撤销失败
                v3_orderlogic.dismissOriginalProgress();
                if (event.getMsg() != null && !event.getMsg().equals("")) {
                    Toaster.showShortToast(event.getMsg());
                } else {
                    Toaster.showShortToast("撤销订单失败");
                }
                // Errors E_ORDER_14 and E_ORDER_15 also close the screen after the toast; any
                // other error code leaves the user on it.
                if (event.getErrcode() != null && event.getErrcode().equals(CConstants.ErrorCode.E_ORDER_14)) {
                    finish();
                } else if (event.getErrcode() != null && event.getErrcode().equals(CConstants.ErrorCode.E_ORDER_15)) {
                    finish();
                }
            }
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_waitdriver_map;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both logic objects must exist before the requests below use them. The push-number reply
        // arrives as V3_GetOrderPushNumberEvent.
        v3_WaitDriverMapLogic = new V3_WaitDriverMapLogic(this);
        v3_orderlogic = new V3_OrderLogic(this, this);
        orderId = getIntent().getStringExtra("orderId");
        departLat = getIntent().getStringExtra("departLat");
        departLng = getIntent().getStringExtra("departLng");
        // isOutofCity later decides whether a driver response leads to the bidding list or the
        // rush list.
        isOutofCity = getIntent().getBooleanExtra("isOutofCity", false);
        if (isOutofCity) {
            getTitleBar().setTitle("等待报价");
        }
        v3_WaitDriverMapLogic.sendGetOrderPushNumber(orderId);
        v3_orderlogic.GetRedPacketV4(orderId,this);
        // Starts the driver poll 5 seconds from now; each message 4 then schedules the next one.
        if (timerHandler != null) {
            timerHandler.sendEmptyMessageDelayed(4, 5000);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The map is display-only: scale and zoom controls are hidden, zoom is fixed at 13, and
        // all four gestures are turned off below.
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        baiduMap = mapView.getMap();
        // Both descriptors are reused for every marker and recycled in onDestroy.
        marker_fromicon = BitmapDescriptorFactory.fromResource(R.drawable.v3_fronicon22);
        marker_truck = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_truck_marker22);

        //切换地图状态
        MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(13);
        baiduMap.animateMapStatus(u);
        UiSettings setting = baiduMap.getUiSettings();

        setting.setOverlookingGesturesEnabled(false);//设置是否允许俯视手势
        setting.setRotateGesturesEnabled(false);//设置是否允许旋转手势
        setting.setZoomGesturesEnabled(false);  //设置是否允许缩放手势
        setting.setScrollGesturesEnabled(false);    //设置是否允许拖拽手势的
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        if (timerHandler != null) {
            // Message 2 arrives after 1 second, shows "00:01" and starts the one-second ticks.
            timerHandler.sendEmptyMessageDelayed(2, 1000);
        }
        Logger.i("TTT", Double.parseDouble(departLat) + ",,,,," + Double.parseDouble(departLng));
        // The map is centred on the departure point, which also gets the start marker.
        LatLng mLatLng = new LatLng(Double.parseDouble(departLat), Double.parseDouble(departLng));
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(mLatLng);
        baiduMap.animateMapStatus(msu);

        // 添加标注
        MarkerOptions options_fromaddress = new MarkerOptions().position(mLatLng)
                .animateType(MarkerOptions.MarkerAnimateType.grow) // 设置Marker生长动画
                .zIndex(0).icon(marker_fromicon);
        baiduMap.addOverlay(options_fromaddress);
    }

    /**
     * Adds one truck marker per call. Markers are never removed, so the map holds as many as
     * trucknumber.
     */
    private void addTruck(double lat, double lng) {
        // 添加标注
        MarkerOptions options_fromaddress = new MarkerOptions().position(new LatLng(lat, lng))
                .animateType(MarkerOptions.MarkerAnimateType.grow) // 设置Marker生长动画
                .zIndex(0).icon(marker_truck);
        baiduMap.addOverlay(options_fromaddress);
    }

    @Override
    protected void onPause() {
        // MapView is told about pause, resume and destroy so that it follows the activity
        // lifecycle.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (marker_fromicon != null) {
            marker_fromicon.recycle();
        }
        if (marker_truck != null) {
            marker_truck.recycle();
        }
        // All four message codes are removed and the field is nulled. Every reschedule checks
        // timerHandler for null, so a message already running cannot restart a loop after destroy.
        if (timerHandler != null) {
            timerHandler.removeMessages(1);
            timerHandler.removeMessages(2);
            timerHandler.removeMessages(3);
            timerHandler.removeMessages(4);
            timerHandler = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // dismiss can throw IllegalArgumentException when the dialog's window has already been
        // detached; it is caught so destroy can finish.
        try {
            if (simpleDialog != null && simpleDialog.isShowing()) {
                simpleDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        simpleDialog = null;
        super.onDestroy();
    }

    public void onEventMainThread(V3_GetOrderPushNumberEvent event) {
        if (event.isSuccess()) {
            number = event.getNumber();
            Logger.i("TTT", "number:" + number);
            // Markers start only when the count is at least 1. The first one appears after
            // randomInt()*1000 ms, that is 1000, 2000 or 3000 ms.
            if (Double.parseDouble(number) >= 1) {
                if (timerHandler != null) {
                    timerHandler.sendEmptyMessageDelayed(3, randomInt() * 1000);
                }
            }
        } else {
            // On failure the progress indicator is dismissed and no markers are added, but the
            // clock and the poll keep running.
            v3_WaitDriverMapLogic.dismissOriginalProgress();
            if (event.getMsg() != null && !event.getMsg().equals("")) {
                Toaster.showShortToast(event.getMsg());
            } else {
                Toaster.showShortToast("获取推送数失败");
            }
        }

    }

    public void onEventMainThread(V3_IsDriverPreOrderEvent event) {
        if (event.isSuccess()) {
            String isPerOrder = event.getIsPerOrder();
            Logger.i("TTT", "isPerOrder:" + isPerOrder);
            // Only "1" leads anywhere, and only when the ComponentUtils check passes; "0" and any
            // other value leave the poll running.
            if (!isPerOrder.equals("0")) {
                if (isPerOrder.equals("1")) {
                    if (ComponentUtils.isMyAppRunningY(App.getInstance(), "")) {
                        // Out of city leads to message 1, the bidding list; otherwise message 2
                        // leads to the rush list. Both come after the 2-second dialog.
                        if (isOutofCity) {   //省际
                            if (mActivity != null) {
                                simpleDialog = CommonUtils.showsimpleDialog(mActivity, "已有司机报价，正在进入报价列表");
                            }
                            if (handler != null) {
                                handler.sendEmptyMessageDelayed(1, 2000);
                            }
                        } else {      //省内
                            if (mActivity != null) {
                                simpleDialog = CommonUtils.showsimpleDialog(mActivity, "已有司机抢单，正在进入抢单列表");
                            }
                            if (handler != null) {
                                handler.sendEmptyMessageDelayed(2, 2000);
                            }
                        }

                    }
                }
            }
        }
    }


    /**
     * Runs on the main thread, so it can update the labels and the map directly.
     */
    private Handler timerHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Increments before formatting, so the label shows the new second count.
                elapsedSeconds++;
                tv_jishu.setText(parseShu(elapsedSeconds));
                if (timerHandler != null) {
                    timerHandler.sendEmptyMessageDelayed(1, 1000);
                }
            } else if (msg.what == 2) {
                tv_jishu.setText("00:01");
                if (timerHandler != null) {
                    timerHandler.sendEmptyMessageDelayed(1, 1000);
                }
            } else if (msg.what == 3) {   //通知司机数
                // Two coin flips pick one of four sign pairs for the offsets. Each randomDouble
                // call is separate, so latitude and longitude get independent offsets of 0 to
                // 0.0999.
                trucknumber++;
                tv_trucknumber.setText("已通知" + trucknumber + "辆车");
                if (randomIszheng()) {  //正
                    if (randomIsjingdu()) {
                        addTruck(Double.parseDouble(departLat) - randomDouble(), Double.parseDouble(departLng) + randomDouble());
                    } else {
                        addTruck(Double.parseDouble(departLat) + randomDouble(), Double.parseDouble(departLng) - randomDouble());
                    }
                } else {    //负
                    if (randomIsjingdu()) {
                        addTruck(Double.parseDouble(departLat) + randomDouble(), Double.parseDouble(departLng) + randomDouble());
                    } else {
                        addTruck(Double.parseDouble(departLat) - randomDouble(), Double.parseDouble(departLng) - randomDouble());
                    }
                }
                // The loop stops once the count equals the parsed push number; for example, "5"
                // gives five markers, each 1 to 3 seconds after the last.
                if (trucknumber != Double.parseDouble(number)) {
                    if (timerHandler != null) {
                        timerHandler.sendEmptyMessageDelayed(3, randomInt() * 1000);
                    }
                }

            } else if (msg.what == 4) {    //判断是否有接单或者抢单
                // The reply arrives as V3_IsDriverPreOrderEvent. The poll repeats every 5 seconds
                // until onDestroy removes code 4.
                v3_WaitDriverMapLogic.sendIsDriverPreOrder(orderId);
                if (timerHandler != null) {
                    timerHandler.sendEmptyMessageDelayed(4, 5000);
                }
            }
        }
    };

    private int randomInt() {
        // nextInt(3) gives 0 to 2, so the result is 1, 2 or 3 and is used as a delay in seconds.
        return random.nextInt( 3)+1;
    }

    private double randomDouble() {
        // Gives 0.0000 to 0.0999 in steps of 0.0001; for example, nextInt returning 437 gives
        // 0.0437.
        return ((double) random.nextInt(1000)) / 10000;
    }

    private boolean randomIszheng() {
        // nextInt(2)+1 is 1 or 2, so true and false are equally likely; randomIsjingdu below works
        // the same way.
        int iszhen = random.nextInt(2) + 1;
        return iszhen == 1;
    }

    private boolean randomIsjingdu() {
        int iszhen = random.nextInt(2) + 1;
        return iszhen == 1;
    }


    /**
     * Formats seconds as zero-padded mm:ss for 0 to 3599, for example 7 gives "00:07", 75 gives
     * "01:15" and 600 gives "10:00". At 3600 or more it returns an empty string, so the label goes
     * blank after an hour.
     */
    private String parseShu(int shu) {
        String string = "";
        // The exact-minute branch below yields the same text as the general branch would, for
        // example 120 gives "02:00".
        if (shu >= 3600) {
            return string;
        }
        if (shu >= 60) {
            if (shu % 60 == 0) {
                long minuec = (shu / 60);
                if (minuec < 10) {
                    string = "0" + minuec + ":00";
                } else {
                    string = minuec + ":00";
                }
            } else {
                long minuec = (shu / 60);
                if (minuec < 10) {
                    string = "0" + minuec + ":";
                    if ((shu % 60) < 10) {
                        string += "0" + shu % 60;
                    } else {
                        string += shu % 60;
                    }
                } else {
                    string = minuec + ":";
                    if ((shu % 60) < 10) {
                        string += "0" + shu % 60;
                    } else {
                        string += shu % 60;
                    }
                }
            }
        } else {
            if (shu < 10) {
                string = "00:0" + shu;
            } else {
                string = "00:" + shu;
            }
        }
        return string;
    }

    /**
     * Handles the delayed navigation after a driver responds. It always dismisses the dialog first
     * and always finishes the screen, whatever the message code.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (simpleDialog != null && simpleDialog.isShowing()) {
                    simpleDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            if (msg.what == 1) {
                // The bidding list opens only if it is not already running, so a repeated poll hit
                // does not stack a second copy. The rush list below is opened without this check.
                boolean b = ComponentUtils.isActivityRunnig(V3_WaitDriverMapActivity.this, V3_BiddingOrderListActivity.class);
                Logger.i("===报价列表是否在运行===", b + "");
                if (!b) {
                    startActivityWithData(V3_BiddingOrderListActivity.class, new InfoExtra(orderId));
                }
            } else if (msg.what == 2) {
                startActivityWithData(V3_RushOrderListActivity.class, new InfoExtra(orderId));
            }
            finish();
        }
    };

    private AutoDialog simpleDialog;

    /**
     * Posts V5_GoHomeFragmentEvent so a listener can switch to the home page, then closes this
     * screen.
     */
    private void GoToHomePage() {
        EventBus.getDefault().post(new V5_GoHomeFragmentEvent(true, ""));
        finish();


    }
}
