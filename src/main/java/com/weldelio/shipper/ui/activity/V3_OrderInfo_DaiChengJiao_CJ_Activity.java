/*
 * Shows one order's detail, laid out by its status and assignment, and sends the user on to other
 * screens. Setup reads the order id from the InfoExtra and requests the detail through
 * V3_OrderLogic. Replies come back to onEventMainThread handlers, several of which act only when
 * the reply carries this activity's tag. Orders with status 1 to 4 are drawn by showInfo; others
 * open a different screen and close this one. The fetched Result in data is then read by the click
 * handlers, and audio-remark playback uses mp, seekbarhandler polling every 800 ms and the
 * iscomplete flag.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.weldelio.common.config.CConstants;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.controller.V3_DownBroadcastReceiver;
import com.weldelio.common.controller.V3_DownloadM;
import com.weldelio.common.logic.InviteDriverLogic;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.logic.V3_OrderinfoLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.model.event.V3_CancelOrderinfoEvent;
import com.weldelio.common.model.event.V3_CloneOrderinfoSucEvent;
import com.weldelio.common.model.event.V3_DownLoadEvent;
import com.weldelio.common.model.event.V3_UserIsExistEvent;
import com.weldelio.common.model.extra.CreditQueryExtra;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.model.extra.V3_MatchTruckExtra;
import com.weldelio.common.ui.activity.CreditQueryResultActivity;
import com.weldelio.common.ui.activity.V3_TotalAssessmentActivity;
import com.weldelio.common.ui.activity.dialog.V3_DialogOrder;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.dialog.V3_CancelOrderinfoDialog;
import com.weldelio.common.ui.widget.RoundImageView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.common.utils.FileUtils;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.TimeUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.model.event.V3_GetOuterOrderDetailEvent;
import com.weldelio.shipper.model.event.V3_GetTradedOrderInfoDetailEvent;
import com.weldelio.shipper.model.event.V3_ReleaseOrderEvent;
import com.weldelio.shipper.model.event.V3_UpdatePayStyleEvent;
import com.weldelio.shipper.model.extra.V3_DriverLocationDetailExtra;
import com.weldelio.shipper.model.extra.V3_MoneyExtra;
import com.weldelio.shipper.net.response.V3_GetTradedOrderInfoDetailResponse;
import com.weldelio.shipper.ui.activity.dialog.V3_MoneyDialogActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;

/**
 * @Description: 待成交
 */
public class V3_OrderInfo_DaiChengJiao_CJ_Activity extends AutoTitleBarActivity implements
        View.OnClickListener {

    /**
     * Last option picked in the cancel dialog. 1 and 2 fetch the order for editing instead of
     * cancelling. Any other value is sent to the cancel request in text form, so a 5 goes out as
     * "5".
     */
    private int checked;

    @InjectView(R.id.tv_stroycount)
    TextView tvStroyCount;
    /**
     * Latest detail Result. It stays null until a successful detail reply carries a result, and is
     * replaced on each such reply, including pull-to-refresh. Handlers that check data != null do
     * nothing before then.
     */
    private V3_GetTradedOrderInfoDetailResponse.Result data;
    /**
     * Intent extra this screen was opened with. Its first info entry is the order id, and the
     * bidding-list buttons pass it on unchanged.
     */
    private InfoExtra extra;
    /**
     * Request token: the class name, sent with the detail, cancel and outer-detail requests. Their
     * event handlers compare it so that replies meant for other screens are ignored.
     */
    private String tag = getClass().getName();
    @InjectView(R.id.iv_avatar)
    RoundImageView ivAvatar;

    @InjectView(R.id.ll_DaiQueRenInfo)
    LinearLayout llDaiQueRenInfo;
    @InjectView(R.id.srl_content)
    SwipeRefreshLayout srlContent;
    @InjectView(R.id.ll_btn3)
    LinearLayout llBtn3;
    @InjectView(R.id.btn_PayType)
    Button btnPayType;
    @InjectView(R.id.tv_DaoFuState)
    TextView tvDaoFuState;
    @InjectView(R.id.ll_btn2)
    LinearLayout llBtn2;
    @InjectView(R.id.fl_orderaudio)
    FrameLayout fl_orderaudio;
    /**
     * Local file of the audio remark, set by showInfo when the order has one and null before that.
     * The play tap and the download event both need a file to exist at this path.
     */
    private String orderaudioPath;
    /**
     * Player used for tapped playback. The poll handler and the stop button read it, and it is
     * released when it is replaced and in onDestroy.
     */
    private MediaPlayer mp;
    @InjectView(R.id.ll_btn1)
    LinearLayout llBtn1;
    @InjectView(R.id.ll_btn4)
    LinearLayout llBtn4;
    @InjectView(R.id.seekbar_orderaudio)
    SeekBar seekbar_orderaudio;
    @InjectView(R.id.fl_seekbar)
    FrameLayout fl_seekbar;
    @InjectView(R.id.ll_total_score)
    LinearLayout llTotalScore;
    private V3_OrderLogic mLogic;
    /**
     * Set once in initData from the extra. It is used for detail requests, cancel, release and the
     * deal screen, while several other handlers use data.getOrderId() instead.
     */
    private String orderId = "";
    @InjectView(R.id.ll_qdinfo)
    LinearLayout llQDInfo;
    @InjectView(R.id.tv_OrderID)
    TextView tvOrderID;
    @InjectView(R.id.tv_TiHuoTime)
    TextView tvTiHuoTime;
    @InjectView(R.id.tv_TiFuMoney)
    TextView tvTiFuMoney;
    @InjectView(R.id.tv_YunZongMoney)
    TextView tvYunZongMoney;
    @InjectView(R.id.tv_HuiDanFuMoney)
    TextView tvHuiDanFuMoney;
    @InjectView(R.id.tv_InfoMoney)
    TextView tvInfoMoney;
    @InjectView(R.id.tv_DaoFuMoney)
    TextView tvDaoFuMoney;
    @InjectView(R.id.tv_StartMobile)
    TextView tvStartMobile;
    @InjectView(R.id.tv_truckAge)
    TextView tvTruckAge;
    @InjectView(R.id.tv_EndMen)
    TextView tvEndMen;
    @InjectView(R.id.tv_truckNo)
    TextView tvTruckNo;
    @InjectView(R.id.tv_HuoWuInfo)
    TextView tvHuoWuInfo;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.tv_TruckInfo)
    TextView tvTruckInfo;
    @InjectView(R.id.tv_EndMobile)
    TextView tvEndMobile;
    @InjectView(R.id.tv_QiangDanCount)
    TextView tvQiangDanCount;
    @InjectView(R.id.ll_isShowInfoFee)
    LinearLayout llIsShowInfoFee;
    @InjectView(R.id.tv_Remark)
    TextView tvRemark;
    @InjectView(R.id.iv_Tu)
    ImageView ivTu;
    @InjectView(R.id.iv_orderaudio_bofang)
    ImageView iv_orderaudio_bofang;

    @InjectView(R.id.btn_PayType2)
    Button btnPayType2;
    @InjectView(R.id.iv_orderaudio)
    ImageView iv_orderaudio;

    @InjectView(R.id.tv_add)
    TextView tvAdd;
    @InjectView(R.id.tv_ShengShi)
    TextView tvShengShi;
    @InjectView(R.id.tv_EndShengShi)
    TextView tvEndShengShi;
    @InjectView(R.id.tv_StartMen)
    TextView tvStartMen;
    @InjectView(R.id.tv_truckLeng)
    TextView tvTruckLeng;
    @InjectView(R.id.tv_truckType)
    TextView tvTruckType;
    @InjectView(R.id.tv_Time)
    TextView tvTime;
    @InjectView(R.id.tv_driverName)
    TextView tvDriverName;
    @InjectView(R.id.tv_EndAdd)
    TextView tvEndAdd;
    @InjectView(R.id.tv_JuLi)
    TextView tvJuLi;
    @InjectView(R.id.tv_LiulLanCount)
    TextView tvLiulLanCount;
    @InjectView(R.id.tv_TiFuState)
    TextView tvTiFuState;
    private V3_DownBroadcastReceiver v3_DownBroadcastReceiver;
    /**
     * Order version from the last detail reply; it is sent with the cancel request.
     */
    private String version;

    private V3_GetTradedOrderInfoDetailResponse response;
    /**
     * Key of the picture remark from the last showInfo; onLookTuClick builds the local image path
     * from it.
     */
    private String pictureRemarkKey;
    @InjectView(R.id.ll_OtherInfo)
    LinearLayout llOtherInfo;
    @InjectView(R.id.rb_total_score)
    RatingBar rbTotalScore;
    @InjectView(R.id.ll_isShow)
    LinearLayout llIsShow;
    @InjectView(R.id.btn_update)
    Button btnUpdate;
    @InjectView(R.id.ll_isShowRemark)
    LinearLayout llIsShowRemark;
    @InjectView(R.id.tv_orderaudio)
    TextView tv_orderaudio;
    /**
     * Set true by the completion listener. The next poll tick sees it, restores the play frame and
     * clears it. Start and stop also clear it, so a leftover true cannot end a new playback early.
     */
    private boolean iscomplete;

    /**
     * Created as a field, so it is tied to the thread that builds the activity. Message 1 is one
     * poll. While a clip is playing, the poll moves the seek bar to the current position and posts
     * itself again 800 ms later. Once iscomplete is set, it pins the bar at the full duration,
     * swaps back to the play frame and posts nothing more, which ends the loop. Example: a 2500 ms
     * clip gets ticks near 0, 800, 1600 and 2400 ms, and the tick near 3200 ms ends the loop.
     */
    Handler seekbarhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (!iscomplete) {
                    if (mp.getCurrentPosition() < mp.getDuration()) {
                        seekbar_orderaudio.setProgress(mp.getCurrentPosition());
                        seekbarhandler.sendEmptyMessageDelayed(1, 800);
                    }
                } else {
                    seekbar_orderaudio.setProgress(mp.getDuration());
                    fl_orderaudio.setVisibility(View.VISIBLE);
                    fl_seekbar.setVisibility(View.GONE);
                    iscomplete = false;
                }
            }
        }
    };

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        // The right text on the title bar sends its clicks to onClick below, which picks them out
        // by the fl_title_bar_right id.
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT).
                setTitle("订单详情").
                setRightText("撤销订单").
                setRightClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_orderinfo_daichengjiao_cj;
    }

    /**
     * Creates mLogic and inviteLogic and reads orderId; initRequests, the refresh listener and
     * onAvatarClick depend on what is set here.
     */
    @Override
    protected void initData() {
        super.initData();
        mLogic = new V3_OrderLogic(this, this);
        extra = (InfoExtra) getIntentExtra(InfoExtra.getExtraName());
        // If the extra or its info array is missing, orderId keeps its initial value; only the
        // first info entry is read.
        if (extra != null && extra.getInfo() != null) {
            orderId = extra.getInfo()[0];
        }
        inviteLogic = new InviteDriverLogic(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Four colour resources cycle in the refresh spinner. The spinner stops through
        // setRefreshing(false) in the detail reply handler.
        srlContent.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2, R.color.refresh_color3, R.color.refresh_color5);
        srlContent.setOnRefreshListener(refreshListener);
    }

    /**
     * 下拉刷新
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Sends the same request as the initial load. Its reply redraws this screen or, if the
            // status is no longer 1 to 4, leaves for another screen.
            mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
        }
    };

    @Override
    protected void initRequests() {
        super.initRequests();
        // Initial load; no order data is drawn until this reply arrives.
        mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's right text is handled here; all other buttons use @OnClick
        // handlers.
        if (v.getId() == R.id.fl_title_bar_right) {
            new V3_CancelOrderinfoDialog(this,
                    new V3_CancelOrderinfoDialog.OnCancelOrderfimListener() {
                        @Override
                        public void onSubmitSelected(int check) {
                            checked = check;
                            // Options 1 and 2 load the order for editing, and that reply opens the
                            // edit screen and closes this one. Any other option cancels, using
                            // orderId, the option as text and the version from the last detail
                            // reply.
                            if (checked == 1 || checked == 2) {
                                new V3_OrderLogic(V3_OrderInfo_DaiChengJiao_CJ_Activity.this, V3_OrderInfo_DaiChengJiao_CJ_Activity.this)
                                        .sendGetOuterOrderDetail(data.getOrderId(), tag);
                            } else {

                                new V3_OrderinfoLogic(V3_OrderInfo_DaiChengJiao_CJ_Activity.this).sendCancelOrderinfo(orderId, checked + "", version, tag);
                            }
                        }
                    }, 3).show();
        }
    }

    // 撤销订单结果
    public void onEventMainThread(V3_CancelOrderinfoEvent event) {
        // On success, posts V3_CloneOrderinfoSucEvent(true) for other listeners and closes. On
        // failure, shows the server message, or a fixed one when it is empty. For error code
        // E_ORDER_14 or E_ORDER_15 it also reloads the detail, and that reply may redraw here or
        // switch screens by the new status.
        if (event.getTag().equals(tag)) {
            if (event.isSuccess()) {
                EventBus.getDefault().post(new V3_CloneOrderinfoSucEvent(true));
                finish();
            } else {
                if (event.getMsg() != null && !event.getMsg().equals("")) {
                    Toaster.showShortToast(event.getMsg());
                } else {
                    Toaster.showShortToast("撤销订单失败");
                }
                // A null error code falls through without a reload.
                if (event.getErrcode() != null && event.getErrcode().equals(CConstants.ErrorCode.E_ORDER_14)) {
                    mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
                } else if (event.getErrcode() != null && event.getErrcode().equals(CConstants.ErrorCode.E_ORDER_15)) {
                    mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
                }
            }

        }
    }

    /**
     * 修改订单
     */
    @OnClick(R.id.btn_update)
    public void onUpdateOrderClick() {
        // Sends the same outer-detail request as cancel options 1 and 2, so the edit screen opens
        // through the same reply handler.
        new V3_OrderLogic(this, this).sendGetOuterOrderDetail(data.getOrderId(), tag);
    }

    // 获取城际货源详情
    public void onEventMainThread(V3_GetOuterOrderDetailEvent event) {
        // Serves both the edit button and cancel options 1 and 2. On success, the full result goes
        // to the edit screen under the key V3_GetOuterOrderDetailResponse, and this screen closes
        // so Back does not return to it.
        if (event.getTag().equals(tag)) {
            if (event.isSuccess()) {
                Logger.i("TTT", "V3_GetOuterOrderDetailEvent: " + event.getResult().toString());
                startActivity(new Intent(this, V3_OrderEntryOutofCityGoodsActivity.class)
                        .putExtra("V3_GetOuterOrderDetailResponse", event.getResult()));
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                finish();
            } else {
                if (event.getMsg() != null && !event.getMsg().equals("")) {
                    Toaster.showShortToast(event.getMsg());
                } else {
                    Toaster.showShortToast("获取城际订单详情失败");
                }
            }
        }
    }

    /**
     * 抢单信息
     */
    @OnClick(R.id.btn_qd)
    public void onJingJiaClick() {
        // Passes the extra this screen received, so the bidding list sees the same info array.
        startActivityWithData(V3_BiddingOrderListActivity.class, extra, true);
    }

    /**
     * 运费修改信息
     */
    @OnClick(R.id.btn_PayType)
    public void onUpdatePayTypeClick() {
        // Opens the money dialog with request code 0 and the current freight fee. Its answer comes
        // back in onActivityResult, which checks only the result code. Nothing happens before the
        // first detail reply.
        if (data != null) {
            startActivityForResultWithData(V3_MoneyDialogActivity.class,
                    new InfoExtra(data.getFreightFee()), 0, false);
        }

    }

    /**
     * 运费修改信息
     */
    @OnClick(R.id.btn_PayType2)
    public void onUpdatePayType2Click() {
        if (data != null) {
            startActivityForResultWithData(V3_MoneyDialogActivity.class, new InfoExtra(data.getFreightFee()), 0, false);
        }
    }

    /**
     * 抢单信息
     */
    @OnClick(R.id.btn_qd2)
    public void onJingJia2Click() {
        startActivityWithData(V3_BiddingOrderListActivity.class, extra, true);
    }

    /**
     * 补发
     */
    @OnClick(R.id.btn_FaBu)
    public void onFuBuClick() {
        // Sends the order id and the version from the last detail reply; the outcome arrives in
        // the V3_ReleaseOrderEvent handler.
        mLogic.requestReleaseOrder(orderId, data.getVersion());
    }

    /**
     * 找车
     */
    @OnClick(R.id.btn_ZC)
    public void onZCClick() {
        zhaoChe();
    }

    /**
     * 找车
     */
    @OnClick(R.id.btn_ZC2)
    public void onZC2Click() {
        zhaoChe();
    }

    /**
     * 找车逻辑
     */
    private void zhaoChe() {
        // isAssigned parses as 0 when it is blank or non-numeric, so only an exact 1 leads to
        // truck matching; every other value opens the bidding list.
        int isAssigned = FormatUtils.strToInt(data.getIsAssigned(), 0);//是否指派

        String startSiteCityId = data.getDepartCityId();
        String endSiteCityId = data.getDestinationCityId();

        // Start and end coordinates come from the city dictionary entries for the depart and
        // destination city ids, not from the order's own depart coordinates.
        CityItem start = AreaDataDict.getCityItemByCityId(startSiteCityId);
        CityItem end = AreaDataDict.getCityItemByCityId(endSiteCityId);

        String lng_s = start.getLongitude();
        String lat_s = start.getLatitude();
        String lng_e = end.getLongitude();
        String lat_e = end.getLatitude();
        // 出发地
        String fullnameS = data.getDepartContactsAddress();
        String depc2Id = AreaDataDict.FindSecondCityidByThirdid(startSiteCityId);// 出发地2级城市id

        // 目的地
        String fullnameE = data.getDestinationContactsAddress();
        String destc2Id = AreaDataDict.FindSecondCityidByThirdid(endSiteCityId);// 目的地2级城市id

        // Built before the branch but used only when the order is assigned.
        V3_MatchTruckExtra mExtra = new V3_MatchTruckExtra(startSiteCityId, depc2Id, endSiteCityId, destc2Id, fullnameS, fullnameE, lng_s, lat_s, lng_e, lat_e, data.getOrderId(), "0");

        InfoExtra infoExtra = new InfoExtra(data.getOrderId());
        if (isAssigned == 1) {
            startActivityWithData(V3_MatchTruckActivity.class, mExtra, true);
        } else {
            startActivityWithData(V3_BiddingOrderListActivity.class, infoExtra, true);
        }
    }

    /**
     * 查看司机位置
     */
    @OnClick(R.id.iv_driver)
    public void onLookDriverClick() {
        // Only the order id, the driver truck id and the plate number come from data. The
        // remaining text slots are empty strings, plus a false flag and a trailing "0".
        if (data != null) {
            V3_DriverLocationDetailExtra mExtra = new V3_DriverLocationDetailExtra("",
                    "", "",
                    "", "", "",
                    "", "", "", "",
                    "", "", "", data.getOrderId(), data.getDriverTruckId(), false, "", "", "", "", data.getPlateNo(), "0");
            Logger.i("oye", " V3_DriverLocationDetailExtra  === " + mExtra.toString());
            startActivityWithData(V3_DriverLocationDetailActivity.class, mExtra);
        }
    }

    // 获取订单详情model
    public void onEventMainThread(V3_GetTradedOrderInfoDetailEvent event) {
        // Filtered by getTokenObj against tag, and any matching reply stops the refresh spinner.
        // Routing by parsed status: 1 to 4 draw this screen. Other values up to 7 open the order
        // info screen, higher values open the history screen, and both close this one. Examples:
        // "3" draws here, "6" goes to order info, "9" goes to history, and an unparseable status
        // becomes 0 and goes to order info.
        if (event.getTokenObj().equals(tag)) {
            srlContent.setRefreshing(false);
            if (event.isSuccess()) {
                if (event.getResult() != null) {
                    response = event.getResult();
                    data = event.getResult().getResult();
                    // version is kept for a later cancel request; it is read only when the result
                    // is present.
                    if (event.getResult().getResult() != null) {
                        version = response.getResult().getVersion();
                        int status = FormatUtils.strToInt(event.getResult().getResult().getStatus(), 0);
                        if (status == 1 || status == 2 ||
                                status == 3 || status == 4) {
                            showInfo(event.getResult().getResult());
                        } else {
                            if (status <= 7) {
                                // 订单详情页面
                                new V3_OrderLogic(this, this)
                                        .onOrderInfoClick(event.getResult().getResult().getStatus(),
                                                "0",
                                                event.getResult().getResult().getOrderId());
                                finish();
                            } else {
                                // 历史订单页面
                                new V3_OrderLogic(this, this).onHistoryOrderInfoClick(
                                        event.getResult().getResult().getStatus(), "0",
                                        event.getResult().getResult().getOrderId());
                                finish();
                            }
                            return;
                        }
                    }
                }
            } else {
                // On failure data keeps its previous value, so a failed refresh leaves the last
                // drawn content in place.
                Toaster.showShortToast(event.getMsg());
            }
        }
    }

    /**
     * Shows or hides sections and buttons by status and assignment, then fills in the text fields.
     * llBtn1 to llBtn4 are all hidden first, then the row for the current status is shown.
     */
    private void showInfo(V3_GetTradedOrderInfoDetailResponse.Result result) {
        if (result != null) {
            // The int fields arrive as strings and are parsed with a default of 0, so blank or
            // non-numeric values act as 0; for example, an isAssigned of "" counts as unassigned.
            int tiFuState = FormatUtils.strToInt(result.getAheadFeeStatus(), 0);
            int daoFuState = FormatUtils.strToInt(result.getDeliveryFeeStatus(), 0);
            int status = FormatUtils.strToInt(result.getStatus(), 0);
            int isAssigned = FormatUtils.strToInt(result.getIsAssigned(), 0);
            float agencyFee = FormatUtils.strToFloat(result.getAgencyFee());
            // Only statuses 1 to 4 reach here: 2 and 4 show llDaiQueRenInfo, while 1 and 3 show
            // llOtherInfo.
            if (status == 2 || status == 4) {
                llDaiQueRenInfo.setVisibility(View.VISIBLE);
                llOtherInfo.setVisibility(View.GONE);
            } else {
                llDaiQueRenInfo.setVisibility(View.GONE);
                llOtherInfo.setVisibility(View.VISIBLE);
            }
            // llQDInfo is shown only for unassigned orders.
            if (isAssigned == 0) {
                llQDInfo.setVisibility(View.VISIBLE);
            } else {
                llQDInfo.setVisibility(View.GONE);
            }
            llBtn1.setVisibility(View.GONE);
            llBtn2.setVisibility(View.GONE);
            llBtn3.setVisibility(View.GONE);
            llBtn4.setVisibility(View.GONE);
            // Button rows: status 2 or 4 shows llBtn2 when unassigned and llBtn4 when assigned.
            // Status 3 shows llBtn2 or llBtn3 the same way, and status 1 always shows llBtn1.
            // Example: status "3" with isAssigned "1" shows llBtn3 only.
            if (status == 2 || status == 4) {
                if (isAssigned == 0) {
                    llBtn2.setVisibility(View.VISIBLE);
                } else {
                    llBtn4.setVisibility(View.VISIBLE);
                }
            } else if (status == 3) {
                if (isAssigned == 0) {
                    llBtn2.setVisibility(View.VISIBLE);
                } else {
                    llBtn3.setVisibility(View.VISIBLE);
                }
            } else {
                llBtn1.setVisibility(View.VISIBLE);
            }

            // The edit button appears only at status 1.
            if (status == 1) {
                btnUpdate.setVisibility(View.VISIBLE);
            } else {
                btnUpdate.setVisibility(View.GONE);
            }

            // The agency fee row appears only when the fee is above zero.
            if (agencyFee > 0) {
                llIsShowInfoFee.setVisibility(View.VISIBLE);
            } else {
                llIsShowInfoFee.setVisibility(View.GONE);
            }

            // llIsShow is hidden only for an unassigned order at status 1.
            if (status == 1) {
                if (isAssigned == 0) {
                    llIsShow.setVisibility(View.GONE);
                } else {
                    llIsShow.setVisibility(View.VISIBLE);
                }
            } else {
                llIsShow.setVisibility(View.VISIBLE);
            }


            int tuoguantifu = FormatUtils.strToInt(result.getIsAheadFeeManaged(), 0);
            // A null or non-numeric fee is read as 0, like the strTo helpers used for the other
            // fields. A zero amount shows no state label at all.
            if (FormatUtils.strToDouble(result.getAheadFee(), 0.0) == 0) {
                tvTiFuState.setText("");
            } else if (tiFuState == 1) {
                if (tuoguantifu == 0) {
                    tvTiFuState.setText("");
                } else {
                    tvTiFuState.setText("(未托管 )");
                }
            } else if (tiFuState == 2) {//已托管
                tvTiFuState.setText("(已托管)");
            } else if (tiFuState == 3) {//已付
                tvTiFuState.setText("(已付)");
            } else if (tiFuState == 4) {//退款中
                tvTiFuState.setText("(退款中)");
            } else if (tiFuState == 5) {//已退款
                tvTiFuState.setText("(已退款)");
            } else {
                tvTiFuState.setText("");
            }
            // The delivery label follows the same rules as the label above. A zero fee gives an
            // empty label, and state 1 is labelled only when tuoguandaofu is non-zero. States 2 to
            // 5 are labelled, and anything else is empty.
            int tuoguandaofu = FormatUtils.strToInt(result.getIsDeliveryFeeManaged(), 0);
            if (FormatUtils.strToDouble(result.getDeliveryFee(), 0.0) == 0) {
                tvDaoFuState.setText("");
            } else if (daoFuState == 1) {
                if (tuoguandaofu == 0) {
                    tvDaoFuState.setText("");
                } else {
                    tvDaoFuState.setText("(未托管)");
                }
            } else if (daoFuState == 2) {//已托管
                tvDaoFuState.setText("(已托管)");
            } else if (daoFuState == 3) {//已付
                tvDaoFuState.setText("(已付)");
            } else if (daoFuState == 4) {//退款中
                tvDaoFuState.setText("(退款中)");
            } else if (daoFuState == 5) {//已退款
                tvDaoFuState.setText("(已退款)");
            } else {
                tvDaoFuState.setText("");
            }

            tvOrderID.setText(result.getSerialNo());

            tvDriverName.setText(result.getDriverName());
            tvStroyCount.setText("历史成交" + result.getOrderCount() + "次");
            tvTruckNo.setText(result.getPlateNo());

            tvTruckAge.setText("车龄" + result.getTruckAge() + "年");
            tvAddress.setText(result.getAddressDetail());

            // A null push count is shown as 0.
            tvLiulLanCount.setText(result.getPushNum() == null ? "0人" : result.getPushNum() + "人");
            tvQiangDanCount.setText(result.getPreOrderTotal() + "人");
            // createTime and loadDate are parsed as longs before they are formatted.
            tvTime.setText(TimeUtils.getFormatDate(FormatUtils.strToLong(result.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));

            tvTiHuoTime.setText(TimeUtils.getFriendlyTimeUsedInOrderList(FormatUtils.strToLong(result.getLoadDate())));
            // The second- and third-level names are joined by U+3000, the ideographic space.
            tvShengShi.setText(result.getDepart2() + "\u3000" + result.getDepart3());
            tvAdd.setText(result.getDepartDetail());

            tvStartMen.setText(result.getSender());
            tvStartMobile.setText(result.getSenderMobile());

            tvEndShengShi.setText(result.getDestination2() + "\u3000" + result.getDestination3());
            tvEndAdd.setText(result.getDestinationDetail());
            tvEndMen.setText(result.getReceiver());
            tvEndMobile.setText(result.getReceiverMobile());
            tvJuLi.setText("总里程" + FormatUtils.changeToStr(result.getDistance()) + "公里");


            // Builds the cargo line as category/packing/[weight/][volume/]load type. A blank
            // weight or volume is treated as "0", and a zero part is left out together with its
            // slash. Example: a weight of "2" and a blank volume give category/, packing/, the
            // weight display of "2.0" plus a slash, then the load type. The Double is turned back
            // into text, so "2" is passed on as "2.0".
            String HeavyStr = "", CubeStr = "", StrStowageNote = ""; //货物信息
            String Weight, Volume;
            if (StringUtils.isBlank(result.getVolume())) {
                Volume = "0";
            } else {
                Volume = result.getVolume();
            }
            if (StringUtils.isBlank(result.getWeight())) {
                Weight = "0";
            } else {
                Weight = result.getWeight();
            }
            Double weigth = FormatUtils.strToDouble(Weight, 0);
            Double volume = FormatUtils.strToDouble(Volume, 0);

            if (weigth != 0.0) {
                HeavyStr = DisplayUtils.getWeightDisplay(weigth + "") + "/";
            }
            if (volume != 0.0) {
                CubeStr = DisplayUtils.getVolumeDisplay(volume + "") + "/";
            }
            StrStowageNote = HeavyStr + CubeStr;
            String strHuoWuInfo = DisplayUtils.getCategoryDisplay(result.getCategory()) + "/" +       // 品类
                    DisplayUtils.getPakingStyleDisplay(result.getPackingStyle()) + "/" +               // 包装方式
                    StrStowageNote +                                                                   //强制拼接“/”,可在Utils中处理
                    DisplayUtils.getLoadWayDisplay(result.getLoadType());                            // 装车方式

            tvHuoWuInfo.setText(strHuoWuInfo);

            // Every space in the text from getTruckTypeAndLength becomes a slash.
            String strTruckTypeAndTruckLeng = DisplayUtils.getTruckTypeAndLength(result.getTruckId());
            strTruckTypeAndTruckLeng = strTruckTypeAndTruckLeng.replace(" ", "/");
            tvTruckInfo.setText(strTruckTypeAndTruckLeng);


            // Only the agency fee gets the 元 suffix; the other amounts are shown as received.
            tvInfoMoney.setText(result.getAgencyFee() + "元");
            tvYunZongMoney.setText(result.getFreightFee());
            tvTiFuMoney.setText(result.getAheadFee());
            tvDaoFuMoney.setText(result.getDeliveryFee());
            tvHuiDanFuMoney.setText(result.getBackFee());


            tvRemark.setText(result.getTextRemark());

            UILController.displayImage(result.getDriverIconURL(),
                    ivAvatar, result.getDriverIconKey(),
                    UILController.getAvatarUILOptions());

            rbTotalScore.setRating(FormatUtils.strToFloat(result.getDriverCommentLevel(), 0));
            // The three flags track text, picture and audio remarks; the remark section is hidden
            // only when all three are absent.
            boolean isShowRemarkZi = false, isShowRemarkTu = false, isShowRemarkYin = false;

            if (!StringUtils.isEmpty(result.getTextRemark())) {
                isShowRemarkZi = true;
            }
            // A picture needs both a URL and a key, and the key is saved for the full-size view.
            // Without either one, ivTu is hidden.
            if (!StringUtils.isEmpty(result.getPictureRemarkURL()) && !StringUtils.isEmpty(result.getPictureRemarkKey())) {
                pictureRemarkKey = result.getPictureRemarkKey();

                UILController.displayImage(result.getPictureRemarkURL(),
                        ivTu, result.getPictureRemarkKey(),
                        UILController.getAvatarUILOptions());
                isShowRemarkTu = true;
            } else {

                ivTu.setVisibility(View.GONE);
            }
            // Audio needs both a URL and a key, and the local path is externalMD5Audios plus the
            // key. If that file already exists, its duration is read now. Otherwise a download
            // starts, and the V3_DownLoadEvent handler fills in the label later.
            if (!StringUtils.isEmpty(result.getAudioRemarkURL()) && !StringUtils.isEmpty(result.getAudioRemarkKey())) {
                isShowRemarkYin = true;
                orderaudioPath = PathHelper.externalMD5Audios() + "/" + result.getAudioRemarkKey();
                if (FileUtils.isFileExist(orderaudioPath)) {
                    // This local mp shadows the field and is used only to read the clip length;
                    // the field used for playback is untouched.
                    MediaPlayer mp = new MediaPlayer();
                    try {
                        mp.setDataSource(orderaudioPath);
                        mp.prepare();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    int dur = mp.getDuration();
                    // Seconds are rounded up. For 3200 ms, 3200 % 1000 = 200, so 3 + 1 = 4 s is
                    // shown, while 3000 ms shows 3 s.
                    if (dur % 1000 != 0) {
                        iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                        tv_orderaudio.setText("音频" + (dur / 1000 + 1) + "秒");
                    } else {
                        iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                        tv_orderaudio.setText("音频" + dur / 1000 + "秒");
                    }
                } else {

                    new V3_DownloadM(this).downloadFile2(result.getAudioRemarkURL(),
                            result.getAudioRemarkKey());
                }
            } else {
                // An order with no audio remark hides the play frame.
                fl_orderaudio.setVisibility(View.GONE);
            }
            if (!isShowRemarkTu && !isShowRemarkZi && !isShowRemarkYin) {
                llIsShowRemark.setVisibility(View.GONE);
            } else {
                llIsShowRemark.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reacts to any successful download event, without a tag check. It acts only if orderaudioPath
     * is set and the file now exists, and the label uses the same rounding as showInfo.
     */
    public void onEventMainThread(V3_DownLoadEvent event) {
        if (event.isSuccess()) {
            if (orderaudioPath != null && new File(orderaudioPath).exists()) {
                MediaPlayer mp = new MediaPlayer();
                try {
                    mp.setDataSource(orderaudioPath);
                    mp.prepare();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                int dur = mp.getDuration();
                if (dur % 1000 != 0) {
                    iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                    tv_orderaudio.setText("音频" + (dur / 1000 + 1) + "秒");
                } else {
                    iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                    tv_orderaudio.setText("音频" + dur / 1000 + "秒");
                }
            }
        }
    }

    /**
     * 点击播放音频
     */
    @OnClick(R.id.fl_orderaudio)
    public void onfl_orderaudioClick() {
        // The mounted check only shows a toast; the method goes on to the directory and file
        // checks either way.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toaster.showShortToast("没有SD卡");
        }
        if (!new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).exists()) {
            new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).mkdirs();
        }
        // Nothing plays until the audio file exists locally, for example while its download is
        // still running.
        if (orderaudioPath != null && new File(orderaudioPath).exists()) {
            // Each tap creates a new player and replaces mp; an earlier player is released first.
            if (mp != null) mp.release();
            mp = new MediaPlayer();
            try {
                mp.setDataSource(orderaudioPath);
                mp.prepare();
                mp.start();
                // The flag is cleared before the completion listener is set, so only the end of
                // this playback can set it.
                iscomplete = false;
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        iscomplete = true;
                    }
                });
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Swaps the play frame for the seek bar and starts polling at once. The bar's range is
            // the clip length in milliseconds.
            fl_orderaudio.setVisibility(View.GONE);
            fl_seekbar.setVisibility(View.VISIBLE);
            seekbar_orderaudio.setMax(mp.getDuration());
            seekbar_orderaudio.setProgress(0);
            seekbarhandler.sendEmptyMessage(1);
        }
    }

    @OnClick(R.id.iv_orderaudio_bofang)
    public void oniv_orderaudio_bofangClick() {
        if (mp != null) {
            // After stop the player needs another prepare before it can restart; the next play tap
            // builds a fresh player instead. The poll loop is cancelled here.
            mp.stop();
            seekbarhandler.removeMessages(1);
            fl_orderaudio.setVisibility(View.VISIBLE);
            fl_seekbar.setVisibility(View.GONE);
            iscomplete = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Pending polls are removed before the player is released, so no queued tick queries a
        // released player.
        seekbarhandler.removeMessages(1);
        if (mp != null) {
            mp.release();
            mp = null;
        }
        super.onDestroy();
    }

    public void onEventMainThread(V3_ReleaseOrderEvent event) {
        // No tag check here, and both branches show the same success toast. The next screen gets
        // orderId and version from the event and the depart coordinates from data.
        if (event.isSuccess()) {
            if (event.getMsg() != null && !event.getMsg().equals("")) {
                Toaster.showShortToast("提交成功");
            } else {
                Toaster.showShortToast("提交成功");
            }
            Intent intent = new Intent();
            intent.setClass(V3_OrderInfo_DaiChengJiao_CJ_Activity.this, V3_WaitDriverMapActivity.class);
            intent.putExtra("orderId", event.getOrderId());
            intent.putExtra("version", event.getVersion());
            intent.putExtra("departLat", data.getDepartLat());
            intent.putExtra("departLng", data.getDepartLng());
            intent.putExtra("isOutofCity", true);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
            finish();
        } else {
            // On failure, closes the progress shown by mLogic and shows the server message or a
            // fixed text.
            mLogic.dismissOriginalProgress();
            if (event.getMsg() != null && !event.getMsg().equals("")) {
                Toaster.showShortToast(event.getMsg());
            } else {
                Toaster.showShortToast("发布货源失败");
            }
        }
    }

    @OnClick(R.id.iv_Tu)
    public void onLookTuClick() {
        // Opens the locally stored picture named by the key from showInfo, not the remote URL.
        String mImagePath = PathHelper.externalMD5Pictures() + "/" + pictureRemarkKey;
        new MainLogic(this).showbigimage(mImagePath);
    }

    // 查询用户是否存在model
    public void onEventMainThread(V3_UserIsExistEvent event) {
        // Filtered by a literal string that must match the token passed in onAvatarClick, not by
        // tag. An isExist of "1" opens the credit query for the driver's mobile; any other value
        // shows the user_is_exist message.
        if (event.getTokenObj().equals("V3_OrderInfo_DaiChengJiao_CJ_Activity")) {
            if (event.isSuccess()) {
                if (event.getIsExist().equals("1")) {
                    startActivityWithData(CreditQueryResultActivity.class, new CreditQueryExtra(
                            data.getDriverMobile(), "", false));
                } else {
                    Toaster.showShortToast(R.string.user_is_exist);
                }

            } else {
                if (event.getMsg() != null) {
                    Toaster.showShortToast(event.getMsg());
                }
            }
        }
    }

    private InviteDriverLogic inviteLogic;

    @OnClick(R.id.iv_avatar)
    public void onAvatarClick() {
        inviteLogic.requestUserIsExist(data.getDriverMobile(), "V3_OrderInfo_DaiChengJiao_CJ_Activity");
    }

    /**
     * 查看评价
     */
    @OnClick(R.id.ll_total_score)
    public void onScoreClick() {
        // Opens the assessment list for the driver, with an empty order id; nothing happens before
        // the first detail reply.
        if (data != null) {
            if (FormatUtils.strToInt(data.getStatus(), 0) > 8) {
                data.getOrderId();
            }

            Intent intent = new Intent(mActivity, V3_TotalAssessmentActivity.class);
            intent.putExtra("commentedUserId", data.getDriverId());
            intent.putExtra("orderId", "");
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The data parameter here is the returned Intent and shadows the field; order details are
        // read through this.data.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == -1) {// Activity.RESULT_OK
            // The money dialog returns a V3_MoneyExtra under "extra". Its amounts and flags go to
            // the deal screen as strings, together with orderId, the order version, the plate
            // number and the driver id.
            V3_MoneyExtra extra = (V3_MoneyExtra) data.getSerializableExtra("extra");
            if (extra != null) {
                Intent intent = new Intent();
                intent.setClass(this, V3_DealProtocalActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("priceAll", "" + extra.getTotalMoney());//总的运费
                intent.putExtra("aheadFee", "" + extra.getTFMoney());//提付
                intent.putExtra("deliveryFee", "" + extra.getDFMoney());//到付
                intent.putExtra("backFee", "" + extra.getHDFMoney());//回单付
                intent.putExtra("isAheadFeeManaged", extra.getIsTF() + "");
                intent.putExtra("isDeliveryFeeManaged", extra.getIsDF() + "");
                intent.putExtra("preOrderId", "");
                intent.putExtra("preOrderVersion", this.data.getVersion());
                intent.putExtra("plateNo", this.data.getPlateNo());
                intent.putExtra("driverUserId", this.data.getDriverId());
                intent.putExtra("JUMP_FROM", V3_DealProtocalActivity.JUMP_FROM_ORDERINFO);
                startActivity(intent);
                Log.i("oye", "getDFMoney" + extra.getDFMoney());
                Log.i("oye", "getHDFMoney" + extra.getHDFMoney());
                Log.i("oye", "getTFMoney" + extra.getTFMoney());
                Log.i("oye", "getIsDF" + extra.getIsDF());
                Log.i("oye", "getIsTF" + extra.getIsTF());
            }
        } else {
            Log.i("==========返回数据========", "没对" + resultCode);
        }
    }

    /**
     * On success, goes to the main screen and closes this one. On failure, E_GODS_27 shows a
     * dialog that closes this screen. E_GODS_28 shows one that reopens the order by its current
     * status before closing, and other codes show nothing.
     */
    public void onEventMainThread(V3_UpdatePayStyleEvent event) {
        if (event != null) {
            if (event.isSuccess()) {
                quickStartActivity(V3_MainActivity.class);
                finish();
            } else {
                String msgId = event.getMsgId();
                // getMsgId is used without a null check. The dialogs built here are configured and
                // then shown.
                if (msgId.equals("E_GODS_27")) {
                    AutoDialog dialog = new AutoDialog(mActivity);
                    dialog.setTitle("");
                    dialog.setContent("司机已放弃订单,请重新选择司机");
                    dialog.setSingleText("确认");
                    dialog.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });
                    dialog.show();
                }
                if (msgId.equals("E_GODS_28")) {
                    AutoDialog dialog = new AutoDialog(mActivity);
                    dialog.setTitle("");
                    dialog.setContent("司机已承接订单,无法修改");
                    dialog.setSingleText("确认");
                    dialog.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
                        @Override
                        public void onClick() {
                            // Uses the status in data, from the last detail reply, to choose which
                            // order screen to open.
                            new V3_OrderLogic(mActivity, mActivity).onOrderInfoClick(data.getStatus(), "0", data.getOrderId());
                            finish();
                        }
                    });
                    dialog.show();
                }
            }
        }
    }
}
