/*
 * Shows one truck and its driver to a shipper and lets them add or remove it as a familiar truck,
 * call or look up the driver, and dispatch an order to it. initData copies route, coordinate and
 * order values from the intent extra, and initViews sets button and row visibility and requests
 * the truck detail. Replies arrive as onEventMainThread events: the detail reply is kept in
 * v3_TruckDetailResponse and drawn by UpdatePageInfo, and the button handlers read that response.
 * Dispatch opens V4_OrderEntryActivity directly, or first fetches an order detail, carrying driver
 * values across that request in the *Onclik fields.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.weldelio.common.App;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.logic.InviteDriverLogic;
import com.weldelio.common.logic.LoginStatusLogic;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.model.Addressinfo;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.TruckDataDict;
import com.weldelio.common.model.event.V3_GoHomeOrderFragmentFromTruckSourceDetailEvent;
import com.weldelio.common.model.event.V3_UserIsExistEvent;
import com.weldelio.common.model.event.V3_updateFamInTruckDetailActivityEvent;
import com.weldelio.common.model.event.V4_GetOrderInfoDetailEvent;
import com.weldelio.common.model.extra.CreditQueryExtra;
import com.weldelio.common.net.response.V4_GetOrderInfoDetailResponse;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.ui.widget.RoundImageView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CheckUtils;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.FileUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.TimeUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.TruckSourcelistLogic;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.model.event.V3_TruckDetailShipperEvent;
import com.weldelio.shipper.model.event.V3_updateFamiliarTruckEvent;
import com.weldelio.shipper.model.extra.V3_DriverLocationDetailExtra;
import com.weldelio.shipper.model.extra.V3_ShipperTruckDetailExtra;
import com.weldelio.shipper.net.response.V3_TruckDetailResponse;

import de.greenrobot.event.EventBus;

/**
 * Overrides the sliding activity's hooks for title bar, layout, data, views and reload; the
 * onEventMainThread methods follow the EventBus naming for delivery on the main thread.
 */
public class V3_ShipperTruckDetailActivity extends AutoOptionsSlidingActivity {
    // 货主版 车源详情页面 车辆数据

    private TruckSourcelistLogic mLogic;
    /**
     * Used only to ask whether the driver's mobile belongs to a registered user; the answer comes
     * back as V3_UserIsExistEvent.
     */
    private InviteDriverLogic inviteLogic;
    /**
     * The view fields below are filled by the view injector from the layout and are nulled again
     * by its reset.
     */
    @InjectView(R.id.iv_avatar_driver)
    RoundImageView iv_avatar_driver;
    @InjectView(R.id.rb_comment)
    RatingBar rb_comment;
    @InjectView(R.id.tv_drivername)
    TextView tv_drivername;
    @InjectView(R.id.tv_driver_mobile)
    TextView tv_driver_mobile;
    @InjectView(R.id.tv_plate)
    TextView tv_plate;
    @InjectView(R.id.tv_updata_time)
    TextView tv_updata_time;
    @InjectView(R.id.tv_driverCount)
    TextView tv_driverCount;
    @InjectView(R.id.tv_toLocationinfo)
    TextView tv_toLocationinfo;
    @InjectView(R.id.iv_arrow)
    ImageView iv_arrow;
    @InjectView(R.id.ll_toLocationinfo)
    LinearLayout ll_toLocationinfo;
    @InjectView(R.id.tv_businesscity)
    TextView tv_businesscity;
    @InjectView(R.id.tv_trucktype)
    TextView tv_trucktype;
    @InjectView(R.id.tv_trucktypelen)
    TextView tv_trucktypelen;
    @InjectView(R.id.iv_car)
    ImageView iv_car;
    @InjectView(R.id.ll_distance)
    LinearLayout ll_distance;
    @InjectView(R.id.tv_distance)
    TextView tv_distance;
    @InjectView(R.id.v_distance)
    View v_distance;
    @InjectView(R.id.btn_deletecar)
    Button btn_deletecar;
    @InjectView(R.id.btn_to_order)
    Button btn_to_order;

    /**
     * Full class name, sent as the token with the order detail and call requests; the order detail
     * reply is matched against it.
     */
    private String tag = getClass().getName();
    /**
     * Route values from the extra: second-level city ids, start and end city ids, full address
     * names, start coordinates (Lng, Lat) and end coordinates (Lng_, Lat_). They stay empty
     * strings when there is no extra.
     */
    private String secondCityid = "";
    private String secondCityid_ = "";
    private String startCityID = "";
    private String endCityID = "";
    private String fullnameS = "";
    private String fullnameE = "";
    private String Lng = "";
    private String Lat = "";
    private String Lng_ = "";
    private String Lat_ = "";
    /**
     * Taken from the extra and possibly replaced in initViews by the part of fullnameE after the
     * comma; a non-blank value sends dispatch down the order-detail path.
     */
    private String orderId = "";
    /**
     * Only the part of fullnameE before the comma; compared with a fixed label to decide whether
     * the distance row shows.
     */
    private String distance = "";
    private V3_ShipperTruckDetailExtra v3_ShipperTruckDetailExtra;
    private V3_TruckDetailResponse v3_TruckDetailResponse;
    private V3_OrderLogic v3_orderlogic;
    // 车辆图片
    private String pathCar = "";

    /**
     * Photo cache key handed to the big-image viewer on tap; stays empty until a detail reply has
     * both a photo URL and a key.
     */
    private String carPhotoKey = "";

    // 控制
    private String truckidOnclik;
    /**
     * These driver values, together with truckidOnclik, are captured when the order button is
     * pressed and read back in the order detail reply handler, which otherwise has only the order.
     */
    private String driverIdOnclik;
    private String driverMobileOnclik;
    private String driverTruckIdOnclik;
    private String drivernameOnclik;
    // 删除确认dialog
    private AutoDialog deleteDialog;
    // 是否是内部车辆
    private String isInner;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        // The theme follows the logged-in role even on this shipper screen, so a driver account
        // sees the driver theme.
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("车辆详情").setBackImg(R.drawable.icon_back);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v4_activity_shipper_truckdetail;
    }

    @Override
    protected void initData() {
        super.initData();
        mLogic = new TruckSourcelistLogic(this);
        inviteLogic = new InviteDriverLogic(this);
        v3_orderlogic = new V3_OrderLogic(this, this);

        // Without this extra every route field keeps its empty default and initViews sends no
        // detail request.
        v3_ShipperTruckDetailExtra = (V3_ShipperTruckDetailExtra) getIntentExtra(V3_ShipperTruckDetailExtra.getExtraName());
        if (v3_ShipperTruckDetailExtra != null) {
            secondCityid = v3_ShipperTruckDetailExtra.getSecondCityid();
            secondCityid_ = v3_ShipperTruckDetailExtra.getSecondCityid_();
            startCityID = v3_ShipperTruckDetailExtra.getStartSiteCityId();
            endCityID = v3_ShipperTruckDetailExtra.getEndSiteCityId();
            fullnameS = v3_ShipperTruckDetailExtra.getFullnameS();
            fullnameE = v3_ShipperTruckDetailExtra.getFullnameE();
            Lng = v3_ShipperTruckDetailExtra.getLng();
            Lat = v3_ShipperTruckDetailExtra.getLat();
            Lng_ = v3_ShipperTruckDetailExtra.getLng_();
            Lat_ = v3_ShipperTruckDetailExtra.getLat_();
            orderId = v3_ShipperTruckDetailExtra.getOrderId();
            // isInner must be non-blank for the order-detail path in onBtnToOrder to send its
            // request.
            isInner = v3_ShipperTruckDetailExtra.getIsInner();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        if (v3_ShipperTruckDetailExtra != null) {
            // Trucks reached through bidding or rush ordering get no order button on this page.
            if (v3_ShipperTruckDetailExtra.isBiddOrRush())// 竞价或者抢单的车辆
            {
                btn_to_order.setVisibility(View.GONE);
            } else {
                btn_to_order.setVisibility(View.VISIBLE);
            }
            // 处理距离和订单号逻辑
            if (!CheckUtils.isEmpty(fullnameE)) {
                if (fullnameE.contains(",")) {
                    // Example: fullnameE "A,123" gives distance "A" and orderId "123". The -1
                    // limit keeps a trailing empty part, so "A," gives orderId "" instead of a
                    // missing index.
                    String[] dis = fullnameE.split(",", -1);
                    distance = dis[0];
                    orderId = dis[1];
                }
            }
            // The distance row and its divider show when the first part equals the label "距离货物" or
            // when any order id is known, from the extra or from the split.
            if (distance.equals("距离货物") || !CheckUtils.isEmpty(orderId)) {
                ll_distance.setVisibility(View.VISIBLE);
                v_distance.setVisibility(View.VISIBLE);
            } else {
                ll_distance.setVisibility(View.GONE);
                v_distance.setVisibility(View.GONE);
            }
        }
        // setShowContent(false) hides the content before the request; the orderId sent here may be
        // the one just split from fullnameE.
        if (v3_ShipperTruckDetailExtra != null && !StringUtils.isBlank(v3_ShipperTruckDetailExtra.getDriverTruckId())) {
            setShowContent(false);
            mLogic.sendRequestShipperTruckDetail(v3_ShipperTruckDetailExtra.getDriverTruckId(), orderId);
        }
    }

    /**
     * Detail reply. On success the response is stored for the button handlers before the page is
     * filled; a null response leaves the page as it was, and a failure only shows the message.
     */
    public void onEventMainThread(V3_TruckDetailShipperEvent e) {
        if (e.isSuccess()) {
            v3_TruckDetailResponse = e.getV3_TruckDetailResponse();
            if (v3_TruckDetailResponse != null) {
                UpdatePageInfo(v3_TruckDetailResponse);
            }
        } else {
            Toaster.showShortToast(e.getMsg());
        }
    }

    /**
     * Fills the views from result and is called again after a familiar-truck change. Most values
     * are set only when present, so a missing one keeps what the view already shows, while type,
     * length, address and the button label are always rewritten.
     */
    private void UpdatePageInfo(final V3_TruckDetailResponse v3_TruckDetailResponse) {
        final V3_TruckDetailResponse.Result result = v3_TruckDetailResponse.getResult();
        if (result != null) {
            // The photo is drawn only when both URL and key exist. The key names a file in the
            // external MD5 picture folder: if that file exists it is loaded from disk, otherwise
            // the URL is fetched with the key passed along.
            if (!StringUtils.isBlank(result.getTruckPhotoURL()) && !StringUtils.isBlank(result.getTruckPhotoKey())) {
                // 本地缓存路径
                pathCar = PathHelper.externalMD5Pictures() + "/" + result.getTruckPhotoKey();
                carPhotoKey = result.getTruckPhotoKey();
                if (FileUtils.isFileExist(pathCar)) {
                    // 加载本地缓存图片
                    ImageLoader.getInstance().displayImage("file:///" + pathCar, iv_car,
                            UILController.getTruckDetailIconUILOption());
                } else {
                    UILController.displayImage(result.getTruckPhotoURL(), iv_car,
                            result.getTruckPhotoKey(), UILController.geTruckIconUILOption());
                }
            }
            if (result.getPlateNo() != null) {
                tv_plate.setText(result.getPlateNo());
            }

            // Type and length names come from the TruckDataDict lookup by id, not from text in the
            // response.
            tv_trucktype.setText(TruckDataDict.getTruckTypeById(result.getTruckTypeId()).getDisplayName());
            tv_trucktypelen.setText(TruckDataDict.getTruckLengthById(result.getTruckLengthId()).getDisplayName());
            if (!StringUtils.isBlank(result.getAddress())) {
                tv_toLocationinfo.setText(result.getAddress());
                // The listener reads address, coordinates, update time and driver values from this
                // response and adds the route fields to open the driver location page.
                ll_toLocationinfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Arguments must follow the V3_DriverLocationDetailExtra constructor
                        // order; the empty string and true are passed as fixed values.
                        V3_DriverLocationDetailExtra extra = new V3_DriverLocationDetailExtra(v3_TruckDetailResponse.getResult().getAddress(), v3_TruckDetailResponse.getResult().getLongitude(), v3_TruckDetailResponse.getResult().getLatitude(), v3_TruckDetailResponse.getResult().getUpdateTime(), v3_TruckDetailResponse.getResult().getDriverTruckId(), v3_TruckDetailResponse.getResult().getMobile(), v3_TruckDetailResponse.getResult().getName(),

                                secondCityid, secondCityid_, startCityID, endCityID, fullnameS, fullnameE, orderId, "", true, Lng, Lat, Lng_, Lat_, v3_TruckDetailResponse.getResult().getPlateNo(), isInner);
                        startActivityWithData(V3_DriverLocationDetailActivity.class, extra);
                    }
                });
            } else {
                // With no address the row shows a fixed text, hides its arrow and drops any
                // listener set by an earlier fill, so tapping does nothing.
                tv_toLocationinfo.setText("无位置信息");
                iv_arrow.setVisibility(View.GONE);
                ll_toLocationinfo.setOnClickListener(null);
            }

            if (!CheckUtils.isEmpty(result.getGoodsDistance())) {
                // The distance passes through FormatNumber2 and then DistanceFormatter before it
                // is shown.
                tv_distance.setText(CheckUtils.DistanceFormatter(CheckUtils.FormatNumber2(result.getGoodsDistance())));
            }
            if (!CheckUtils.isEmpty(result.getUpdateTime())) {
                // updateTime is read as a long timestamp and shown through
                // TimeUtils.getFriendlyTime.
                tv_updata_time.setText(TimeUtils.getFriendlyTime(Long.parseLong(result.getUpdateTime())));
            }

            if (result.getBusinessLine() != null) {
                tv_businesscity.setText(result.getBusinessLine());
            }
            // The avatar uses the same order as the truck photo, local cache file first and URL
            // otherwise, with one display option in both cases.
            if (!StringUtils.isBlank(result.getIconURL()) && !StringUtils.isBlank(result.getIconKey())) {
                String path = PathHelper.externalMD5Pictures() + "/" + result.getIconKey();
                if (FileUtils.isFileExist(path)) {
                    ImageLoader.getInstance().displayImage("file:///" + path, iv_avatar_driver,
                            UILController.geV3_icondefaultUILOption());
                } else {
                    UILController.displayImage(result.getIconURL(), iv_avatar_driver,
                            result.getIconKey(), UILController.geV3_icondefaultUILOption());
                }
            }
            if (result.getDriverCommentlevel() != null) {
                try {
                    // Example: "4.5" sets the rating to 4.5, "6" is out of range and ignored, and
                    // "abc" is caught and only logged, so the bar keeps its value.
                    float rating = Float.parseFloat(result.getDriverCommentlevel());
                    if (rating >= 0 && rating <= 5)
                        rb_comment.setRating(rating);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (result.getDriverCount() != null) {
                tv_driverCount.setText(result.getDriverCount());
            }

            if (result.getName() != null) {
                tv_drivername.setText(result.getName());
            }
            if (result.getMobile() != null) {
                tv_driver_mobile.setText(result.getMobile());
            }

            // 控制表 存在-删除熟车 不存在-添加熟车
            String isFamiliarTruck = result.getIsFamiliarTruck();
            // Only "1" counts as already familiar; "0", null or any other value shows the add
            // label. onBtnDeleteCar chooses its action from this label.
            if ("0".equals(isFamiliarTruck)) { // 非熟车
                btn_deletecar.setText("添加熟车");
            } else if ("1".equals(isFamiliarTruck)) { // 已是熟车
                btn_deletecar.setText("删除熟车");
            } else {
                btn_deletecar.setText("添加熟车");
            }
        }
    }

    /**
     * Handles only replies tagged "V3_truckSourcelist", the tag onBtnDeleteCar sends. On success
     * the stored flag is flipped locally, the page is refilled so the label swaps, and
     * V3_updateFamInTruckDetailActivityEvent(true) is posted on the bus.
     */
    public void onEventMainThread(V3_updateFamiliarTruckEvent e) {
        if (e.getTag().equals("V3_truckSourcelist")) {
            if (e.isSuccess()) {
                V3_TruckDetailResponse.Result result = v3_TruckDetailResponse.getResult();
                if (result != null) {
                    // 控制表 存在-删除熟车 不存在-添加熟车
                    String isFamiliarTruck = result.getIsFamiliarTruck();
                    // Example: a flag of "0" or null becomes "1" with a success toast; a flag of
                    // "1" becomes "0" with no toast.
                    if (!"1".equals(isFamiliarTruck)) {// 添加熟车
                        result.setIsFamiliarTruck("1");
                        Toaster.showShortToast("添加成功");

                    } else {// 删除熟车
                        result.setIsFamiliarTruck("0");
                    }
                    UpdatePageInfo(v3_TruckDetailResponse);
                    EventBus.getDefault().post(new V3_updateFamInTruckDetailActivityEvent(true));
                }
            } else {
                Toaster.showShortToast(e.getMsg());
            }
        }
    }

    /**
     * 立即派单成功返回主界面清空本界面
     *
     * @param e
     */
    public void onEventMainThread(V3_GoHomeOrderFragmentFromTruckSourceDetailEvent e) {
        // Closes the page only for a successful event tagged "TRUCKSOURCE_"; every other event of
        // this type is ignored.
        if (e.isSuccess() && e.getTag().equals("TRUCKSOURCE_")) {
            finish();
        }
    }

    /**
     * 获取订单详情 请求
     */
    public void onEventMainThread(V4_GetOrderInfoDetailEvent e) {
        // Matches the class-name tag sent from onBtnToOrder, so replies requested by other screens
        // are skipped.
        if (e.getTokenObj().equals(tag)) {
            if (e.isSuccess()) {
                V4_GetOrderInfoDetailResponse response = e.getResult();
                String truckType = "", truckLength = "";
                // truckidOnclik has the form "type,length". Example: "3,7" gives type "3" and
                // length "7"; a single value sets only the type and leaves the length empty.
                String[] strings = truckidOnclik.split(",");
                if (strings != null && strings.length >= 2) {
                    truckType = strings[0];
                    truckLength = strings[1];
                } else if (strings != null && strings.length == 1) {
                    truckType = strings[0];
                }
                // The fetched order is overwritten with the chosen truck and driver and marked
                // assigned "1" before it is handed to the order entry page.
                response.getResult().setTruckTypeId(truckType);
                response.getResult().setTruckLengthId(truckLength);
                response.getResult().setDriverId(driverIdOnclik);
                response.getResult().setDriverMobile(driverMobileOnclik);
                response.getResult().setDriverTruckId(driverTruckIdOnclik);
                response.getResult().setDriverName(drivernameOnclik);
                response.getResult().setIsAssigned("1");
                Logger.i("TTT", "V4_GetOrderInfoDetailEvent: " + response.getResult().toString());
                Intent intent = new Intent(V3_ShipperTruckDetailActivity.this, V4_OrderEntryActivity.class);
                intent.putExtra("V4_GetOrderInfoDetailResponse", response);
                startActivity(intent);
                this.overridePendingTransition(R.anim.slide_in_from_right,
                        R.anim.slide_out_to_left);
                // This path finishes the page after opening order entry; the direct paths in
                // onBtnToOrder leave it open.
                finish();
            } else {
                // Shows the server message when there is one, otherwise a fixed failure text.
                if (e.getMsg() != null && !e.getMsg().equals("")) {
                    Toaster.showShortToast(e.getMsg());
                } else {
                    Toaster.showShortToast("获取订单详情失败");
                }
            }
        }
    }

    public void onEventMainThread(V3_UserIsExistEvent event) {
        // The token is the literal simple class name sent by onLLDriverClick, not the tag field,
        // which holds the full name.
        if (event.getTokenObj().equals("V3_ShipperTruckDetailActivity")) {
            if (event.isSuccess()) {
                // isExist "1" opens the credit query page for the driver's mobile; any other value
                // shows the user_is_exist string.
                if (event.getIsExist().equals("1")) {//是存在的
                    Class<V4_CreditQueryResultActivity> c = V4_CreditQueryResultActivity.class;
                    CreditQueryExtra extra = new CreditQueryExtra(v3_TruckDetailResponse.getResult().getMobile(), "", true);
                    startActivityWithData(c, extra);
                } else {//是不存在的
                    Toaster.showShortToast(R.string.user_is_exist);
                }
            } else {
                if (event.getMsg() != null) {
                    Toaster.showShortToast(event.getMsg());
                }
            }
        }
    }

    /**
     * 刷新
     */
    private void refreshData() {
        // Sends the same request as initViews but does not hide the content first; it does nothing
        // without an extra or a driver truck id.
        if (v3_ShipperTruckDetailExtra != null && !StringUtils.isBlank(v3_ShipperTruckDetailExtra.getDriverTruckId())) {
            mLogic.sendRequestShipperTruckDetail(v3_ShipperTruckDetailExtra.getDriverTruckId(), orderId);
        }
    }


    /**
     * 点击车辆图片
     */
    @OnClick(R.id.iv_car)
    public void oniv_carClick() {
        // Creates a new MainLogic on each tap; carPhotoKey is still empty when no photo was
        // loaded.
        MainLogic logic = new MainLogic(this);
        logic.showbigimage(carPhotoKey);
    }

    /**
     * 删除熟车按钮
     */
    @OnClick(R.id.btn_deletecar)
    public void onBtnDeleteCar() {
        // The action follows the button label set by UpdatePageInfo, not the stored flag. Removal
        // asks for confirmation first and adding sends at once; both send the driver truck id with
        // the tag that the familiar-truck reply handler filters on.
        final V3_TruckDetailResponse.Result result = v3_TruckDetailResponse.getResult();
        if (result != null) {
            String string = btn_deletecar.getText().toString();
            if (string.equals("删除熟车")) {
                // The dialog's listener closes the dialog through deleteDialog, which is assigned
                // from this call's return value.
                deleteDialog = CommonUtils.showBothConfirmDialog(V3_ShipperTruckDetailActivity.this,
                        null, "一旦删除后将在熟车列表中消失\n是否删除？", new AutoDialog.OnBothConfirmListener() {

                            @Override
                            public void onRightClick() {
                                mLogic.sendRequestupdateFamiliarTruck(result.getDriverTruckId(),
                                        -1, "V3_truckSourcelist");
                                deleteDialog.toggleShow();
                            }

                            @Override
                            public void onLeftClick() {
                                deleteDialog.toggleShow();
                            }
                        });
                // Shipper accounts get the shipper colour on the dialog's right button.
                if (!CMemoryData.isDriver()) { // 货主端修改右侧按钮文字颜色
                    deleteDialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
                }

            } else if (string.equals("添加熟车")) {
                // 添加熟车类型  添加
                mLogic.sendRequestupdateFamiliarTruck(result.getDriverTruckId(), -1, "V3_truckSourcelist");
            }
        }
    }

    /**
     * 车主头像
     */
    @OnClick(R.id.ll_driver)
    public void onLLDriverClick() {
        // The answer arrives as V3_UserIsExistEvent carrying this literal token.
        inviteLogic.requestUserIsExist(v3_TruckDetailResponse.getResult().getMobile(), "V3_ShipperTruckDetailActivity");
    }


    /**
     * 拨打车主号码 按钮
     */
    @OnClick(R.id.btn_calldriver)
    public void onBtnCallDriver() {
        V3_TruckDetailResponse.Result result = v3_TruckDetailResponse.getResult();
        if (result != null) {
            // Opens the call confirm dialog with the driver's name and mobile, passing the
            // class-name tag and "1" through to the helper.
            CommonUtils.showCallPhoneConfirmDialog222(this, result.getName(), result.getMobile(), "", tag, "1");
        }
    }


    /**
     * 派单按钮
     */
    @OnClick(R.id.btn_to_order)
    public void onBtnToOrder() {
        // Blocks dispatching to oneself: when the logged-in user id equals the driver id, a
        // message shows and the method returns. The check is skipped if either id is null.
        if (CPersisData.getUserID() != null && v3_TruckDetailResponse.getResult().getDriverId() != null) {
            if (CPersisData.getUserID().equals(v3_TruckDetailResponse.getResult().getDriverId())) { //当前用户id与车主id相同
                Toaster.showShortToast(R.string.not_orderMyself);
                return;
            }
        }
        V3_TruckDetailResponse.Result result = v3_TruckDetailResponse.getResult();
        // Saves the plate number to persistent data before the driver values are captured.
        CPersisData.setplateNO(result.getPlateNo());
        if (result != null) {
            // Captures truck and driver values for the order detail reply handler; a null source
            // value keeps whatever was captured on an earlier press.
            if (result.getTruckTypeId() != null && result.getTruckLengthId() != null) {
                truckidOnclik = result.getTruckTypeId() + "," + result.getTruckLengthId();
            }
            if (result.getDriverId() != null) {
                driverIdOnclik = result.getDriverId();
            }
            if (result.getMobile() != null) {
                driverMobileOnclik = result.getMobile();
            }
            if (result.getDriverTruckId() != null) {
                driverTruckIdOnclik = result.getDriverTruckId();
            }
            if (result.getName() != null) {
                drivernameOnclik = result.getName();
            }
        }

        LoginStatusLogic loginStatusLogic = new LoginStatusLogic(this, this);
        // Dispatch goes on only when the login status check passes.
        if (loginStatusLogic.doLoginUserStatus()) {
                // There are three paths. With an order id, the order detail is fetched, but only
                // if isInner is non-blank, and its reply handler opens order entry. With both city
                // ids, order entry opens with a prepared address. Otherwise order entry opens with
                // only truck and driver extras.
                if (!StringUtils.isBlank(orderId)) {  //点击订单车 ，直接派单
                    if (!StringUtils.isBlank(isInner)) {
                        v3_orderlogic.requestGetOrderInfoDetail(orderId, tag);
                    }


                } else {
                    // Both city ids must be non-empty; the two city names are looked up in
                    // AreaDataDict by the second-level ids.
                    if (!startCityID.equals("") && !endCityID.equals("")) {
                        Addressinfo addressinfo = new Addressinfo();
                        addressinfo.setSecondCityid(secondCityid);
                        addressinfo.setSecondCityid_(secondCityid_);
                        addressinfo.setDepartCityId(startCityID);
                        addressinfo.setDestinationCityId(endCityID);
                        addressinfo.setSecondcityname(AreaDataDict.getCityItemByCityId(secondCityid).getCityName());
                        addressinfo.setSecondcityname_(AreaDataDict.getCityItemByCityId(secondCityid_).getCityName());
                        addressinfo.setAddress(fullnameS);
                        addressinfo.setAddress_(fullnameE);
                        addressinfo.setDepartLat(Lat);
                        addressinfo.setDepartLng(Lng);
                        addressinfo.setDestinationLat(Lat_);
                        addressinfo.setDestinationLng(Lng_);

                        // truckTypeId is sent as "type,length", the same form the order-detail
                        // path splits.
                        Intent intent = new Intent(this, V4_OrderEntryActivity.class).putExtra("addressinfo", addressinfo)
                                .putExtra("isAssigned", "1")
                                .putExtra("truckTypeId", v3_TruckDetailResponse.getResult().getTruckTypeId() + "," + v3_TruckDetailResponse.getResult().getTruckLengthId())
                                .putExtra("driverid", v3_TruckDetailResponse.getResult().getDriverId())
                                .putExtra("driverTruckId", v3_TruckDetailResponse.getResult().getDriverTruckId())
                                .putExtra("drivername", v3_TruckDetailResponse.getResult().getName())
                                .putExtra("drivermobile", v3_TruckDetailResponse.getResult().getMobile());
                        startActivity(intent);
                        this.overridePendingTransition(
                                R.anim.slide_in_from_right,
                                R.anim.slide_out_to_left);
                    } else {
                        // Path used when no route is known: each driver value falls back to an
                        // empty string when it is missing, and isFromTruckSourceList true is sent
                        // instead of an addressinfo.
                        Intent intent = null;
                        V3_TruckDetailResponse.Result result2 = v3_TruckDetailResponse.getResult();
                        String truckTypeId = "";
                        if (result2 != null && result2.getTruckTypeId() != null && result2.getTruckLengthId() != null) {
                            truckTypeId = result2.getTruckTypeId() + "," + result2.getTruckLengthId();
                        }
                        String driverid = "";
                        if (result2 != null) {
                            driverid = result2.getDriverId();
                        }
                        if (driverid == null) {
                            driverid = "";
                        }
                        String driverTruckid = "";
                        if (result2 != null) {
                            driverTruckid = result2.getDriverTruckId();
                        }
                        if (driverTruckid == null) {
                            driverTruckid = "";
                        }
                        String drivername = "";
                        if (result2 != null) {
                            drivername = result2.getName();
                        }
                        if (drivername == null) {
                            drivername = "";
                        }

                        String drivermobile = "";
                        if (result2 != null) {
                            drivermobile = result2.getMobile();
                        }
                        if (drivermobile == null) {
                            drivermobile = "";
                        }
                        intent = new Intent(this, V4_OrderEntryActivity.class);
                        intent.putExtra("isFromTruckSourceList", true)
                                .putExtra("isAssigned", "1")
                                .putExtra("truckTypeId", truckTypeId)
                                .putExtra("driverid", driverid)
                                .putExtra("driverTruckId", driverTruckid)
                                .putExtra("drivername", drivername)
                                .putExtra("drivermobile", drivermobile);
                        startActivity(intent);
                        this.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                    }
                }
        }
    }


    @Override
    public void onReloadClicked() {
        // Requests the detail again before the base reload handling runs.
        refreshData();
        super.onReloadClicked();
    }

}
