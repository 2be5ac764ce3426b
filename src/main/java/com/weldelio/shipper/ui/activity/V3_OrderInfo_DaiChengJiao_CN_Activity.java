/*
 * Shows one order's details in a pending state and offers the actions for it: cancel, edit,
 * publish, find a truck, call the driver and play a recorded remark. initData takes the order id
 * from the first element of the intent's InfoExtra, and initRequests and pull-to-refresh send the
 * detail request tagged with the class name. The reply handler stores the result in response, data
 * and version, then either fills the screen through showInfo or hands off to another screen by
 * status and finishes. Button handlers and later event handlers read that stored data, so most
 * actions do something only after a successful detail reply. Audio playback shares mp, iscomplete
 * and seekbarhandler: a tap creates the player, the completion listener sets the flag, and the
 * handler polls the position.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.weldelio.common.ui.dialog.V3_CancelOrderinfoDialog;
import com.weldelio.common.ui.widget.RoundImageView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CommonUtils;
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
import com.weldelio.shipper.model.event.V3_GetInnerOrderDetailEvent;
import com.weldelio.shipper.model.event.V3_GetTradedOrderInfoDetailEvent;
import com.weldelio.shipper.model.event.V3_ReleaseOrderEvent;
import com.weldelio.shipper.model.extra.V3_DriverLocationDetailExtra;
import com.weldelio.shipper.net.response.V3_GetTradedOrderInfoDetailResponse;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;

/**
 * 待成交
 */
public class V3_OrderInfo_DaiChengJiao_CN_Activity extends
        AutoTitleBarActivity implements View.OnClickListener {

    /**
     * The tag is the runtime class name, sent with requests and compared in the reply handlers so
     * replies to other screens are ignored. Two open instances of this screen would share it.
     */
    private String tag = this.getClass().getName();
    @InjectView(R.id.tv_OrderID)
    TextView tvOrderID;
    @InjectView(R.id.tv_driverName)
    TextView tvDriverName;
    @InjectView(R.id.tv_stroycount)
    TextView tvStroyCount;
    @InjectView(R.id.tv_truckNo)
    TextView tvTruckNo;
    @InjectView(R.id.tv_truckAge)
    TextView tvTruckAge;
    @InjectView(R.id.tv_address)
    TextView tvAddress;

    @InjectView(R.id.tv_LiulLanCount)
    TextView tvLiulLanCount;
    @InjectView(R.id.tv_QiangDanCount)
    TextView tvQiangDanCount;
    @InjectView(R.id.tv_Time)
    TextView tvTime;
    @InjectView(R.id.tv_TiHuoTime)
    TextView tvTiHuoTime;

    @InjectView(R.id.tv_ShengShi)
    TextView tvShengShi;
    @InjectView(R.id.tv_add)
    TextView tvAdd;
    @InjectView(R.id.tv_StartMen)
    TextView tvStartMen;
    @InjectView(R.id.tv_StartMobile)
    TextView tvStartMobile;

    @InjectView(R.id.tv_EndShengShi)
    TextView tvEndShengShi;
    @InjectView(R.id.tv_EndAdd)
    TextView tvEndAdd;
    @InjectView(R.id.tv_EndMen)
    TextView tvEndMen;
    @InjectView(R.id.tv_EndMobile)
    TextView tvEndMobile;

    @InjectView(R.id.tv_JuLi)
    TextView tvJuLi;
    @InjectView(R.id.tv_HuoWuInfo)
    TextView tvHuoWuInfo;
    @InjectView(R.id.tv_TruckInfo)
    TextView tvTruckInfo;
    @InjectView(R.id.tv_truckLeng)
    TextView tvTruckLeng;
    @InjectView(R.id.tv_truckType)
    TextView tvTruckType;

    @InjectView(R.id.tv_YunMoney)
    TextView tvYunMoney;

    @InjectView(R.id.tv_Remark)
    TextView tvRemark;
    @InjectView(R.id.rb_total_score)
    RatingBar rbTotalScore;
    @InjectView(R.id.iv_Tu)
    ImageView ivTu;

    @InjectView(R.id.seekbar_orderaudio)
    SeekBar seekbar_orderaudio;

    @InjectView(R.id.iv_avatar)
    RoundImageView ivAvatar;
    @InjectView(R.id.iv_orderaudio)
    ImageView iv_orderaudio;
    @InjectView(R.id.iv_orderaudio_bofang)
    ImageView iv_orderaudio_bofang;
    @InjectView(R.id.ll_total_score)
    LinearLayout llTotalScore;
    @InjectView(R.id.ll_btn1)
    LinearLayout llBtn1;
    @InjectView(R.id.ll_btn2)
    LinearLayout llBtn2;
    @InjectView(R.id.ll_DaiQueRenInfo)
    LinearLayout llDaiQueRenInfo;
    @InjectView(R.id.ll_OtherInfo)
    LinearLayout llOtherInfo;
    @InjectView(R.id.ll_qdinfo)
    LinearLayout llQDInfo;
    @InjectView(R.id.tv_orderaudio)
    TextView tv_orderaudio;
    @InjectView(R.id.fl_orderaudio)
    FrameLayout fl_orderaudio;
    @InjectView(R.id.fl_seekbar)
    FrameLayout fl_seekbar;
    @InjectView(R.id.ll_btn3)
    LinearLayout llBtn3;
    @InjectView(R.id.ll_btn4)
    LinearLayout llBtn4;
    @InjectView(R.id.ll_isShowRemark)
    LinearLayout llIsShowRemark;
    @InjectView(R.id.btn_update)
    Button btnUpdate;
    @InjectView(R.id.srl_content)
    SwipeRefreshLayout srlContent;
    /**
     * Stays empty when the intent has no InfoExtra or its info array is null. The detail request
     * is then still sent with an empty id.
     */
    private String orderId = "";

    /**
     * Holds the last choice from the cancel dialog. 1 or 2 leads to editing, and any other value
     * is sent as the cancel reason.
     */
    private int checked;

    /**
     * Set true by the player's completion listener and read by seekbarhandler on its next tick,
     * which resets the controls and clears it. Both run on the main thread, so no locking is used.
     */
    private boolean iscomplete;

    private InfoExtra extra;
    private InviteDriverLogic inviteLogic;
    private V3_OrderLogic mLogic;

    /**
     * response, data and version are replaced together on each successful detail reply. version
     * stays null until the first such reply, and the cancel request sends it as is.
     */
    private V3_GetTradedOrderInfoDetailResponse response;
    private V3_GetTradedOrderInfoDetailResponse.Result data;
    private String version;

    private String driverName = "";
    /**
     * Filled from the detail result in showInfo. Both call buttons pass it to the confirm dialog,
     * so before the first load they dial an empty string.
     */
    private String driverMobile = "";

    /**
     * The only player kept across calls: created on each play tap, stopped by the stop button and
     * released in onDestroy. showInfo and the download handler use their own local players only to
     * read a duration.
     */
    private MediaPlayer mp;
    /**
     * Set only when both the picture URL and key are non-empty. onLookTuClick builds the cached
     * picture path from it.
     */
    private String pictureRemarkKey;

    private V3_DownBroadcastReceiver v3_DownBroadcastReceiver;
    /**
     * Local cache path for the audio remark, built from the external audio directory plus the
     * remark key. Play taps and download events check that this file exists before using it.
     */
    private String orderaudioPath;

    /**
     * Message 1 drives the progress loop. While playing and the position is below the duration, it
     * moves the seek bar and posts itself again after 800 ms. For example, a 5000 ms clip gets
     * about seven updates. Once the completion flag is set, the next tick fills the bar, swaps the
     * play frame back in and clears the flag. If the position reaches the duration before the flag
     * is set, no further tick is posted.
     */
    Handler seekbarhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 处理定时任务。
            switch (msg.what) {
                // 定时刷新进度
                case 1: {
                    // Completion is checked first, so a finished clip is shown at full length
                    // instead of its last polled position.
                    if (!iscomplete) {
                        // 移动滚动条
                        if (mp.getCurrentPosition() < mp.getDuration()) {
                            seekbar_orderaudio.setProgress(mp
                                    .getCurrentPosition());
                            // 每800毫秒定时刷新播放进度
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
        }
    };

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        // The right-hand title text is wired to this activity's onClick, which tells it apart by
        // the id fl_title_bar_right.
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("订单详情").setRightText("撤销订单").setRightClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_orderinfo_daichengjiao_cn;
    }

    @Override
    protected void initData() {
        super.initData();
        mLogic = new V3_OrderLogic(this, this);
        // getInfo()[0] is taken as the order id. Any further elements of the info array are not
        // read here.
        extra = (InfoExtra) getIntentExtra(InfoExtra.getExtraName());

        if (extra != null && extra.getInfo() != null)
            orderId = extra.getInfo()[0];

        inviteLogic = new InviteDriverLogic(this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Four colour resources cycle in the pull-to-refresh spinner. The spinner is stopped in
        // the detail reply handler, on success or failure.
        srlContent.setColorSchemeResources(R.color.refresh_color1,
                R.color.refresh_color2, R.color.refresh_color3,
                R.color.refresh_color5);
        srlContent.setOnRefreshListener(refreshListener);

    }

    @Override
    protected void initRequests() {

        super.initRequests();
        // The first load of the order. Every screen field is filled from the reply event, not from
        // this call.
        mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
    }

    /**
     * A pull resends the same detail request. The reply passes through the same status routing, so
     * a refresh can also close this screen if the order has moved on.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            mLogic.requestGetTradedOrderInfoDetail(orderId, tag);

        }
    };

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.fl_title_bar_right) {

            // Choices 1 and 2 lead to updateOrder, which edits the order instead of cancelling it.
            // Any other choice is sent as a cancel request with the choice as a string and the
            // current version. The trailing 3 is passed straight to the dialog.
            new V3_CancelOrderinfoDialog(this,
                    new V3_CancelOrderinfoDialog.OnCancelOrderfimListener() {

                        @Override
                        public void onSubmitSelected(int check) {
                            checked = check;
                            if (checked == 1 || checked == 2) {

                                updateOrder();
                            } else {
                                new V3_OrderinfoLogic(
                                        V3_OrderInfo_DaiChengJiao_CN_Activity.this)
                                        .sendCancelOrderinfo(orderId,
                                                checked + "", version, tag);
                            }

                        }

                    }, 3).show();

        }

    }

    /**
     * On success it posts V3_CloneOrderinfoSucEvent(true) for other listeners and closes. On
     * failure it shows the server message, or a fixed text when the message is null or empty. For
     * error codes E_ORDER_14 and E_ORDER_15 it also reloads the detail, which refreshes version
     * and the shown state.
     */
    public void onEventMainThread(V3_CancelOrderinfoEvent e) {

        if (e.getTag().equals(tag))
            if (e.isSuccess()) {// success

                EventBus.getDefault().post(new V3_CloneOrderinfoSucEvent(true));
                finish();

            } else {// failed

                if (e.getMsg() != null && !e.getMsg().equals(""))
                    Toaster.showShortToast(e.getMsg());
                else
                    Toaster.showShortToast("撤销订单失败");
                if (e.getErrcode() != null
                        && e.getErrcode().equals(CConstants.ErrorCode.E_ORDER_14)) {
                    mLogic.requestGetTradedOrderInfoDetail(orderId, tag);

                } else if (e.getErrcode() != null
                        && e.getErrcode().equals(CConstants.ErrorCode.E_ORDER_15)) {
                    mLogic.requestGetTradedOrderInfoDetail(orderId, tag);

                }
            }
    }

    /**
     * The spinner is stopped before the success check, so a failed reload does not leave it
     * spinning. A successful reply with no result returns without touching the screen or the
     * stored data.
     */
    public void onEventMainThread(V3_GetTradedOrderInfoDetailEvent e) {

        if (e.getTokenObj().equals(tag)) {
            srlContent.setRefreshing(false);
            if (e.isSuccess()) {// success
                if (e.getResult() == null || e.getResult().getResult() == null)
                    return;

                response = e.getResult();
                version = response.getResult().getVersion();
                data = e.getResult().getResult();

                if (e.getResult().getResult() != null) {
                    // An unparsable or null status becomes 0.
                    int status = FormatUtils.strToInt(e.getResult().getResult()
                            .getStatus(), 0);

                    // Routing examples: status "3" stays and fills the screen. "6" calls
                    // onOrderInfoClick and finishes, and so does "0" or an unparsable value, since
                    // 0 <= 7. "9" calls onHistoryOrderInfoClick and finishes.
                    if (status == 1 || status == 2 || status == 3
                            || status == 4) {

                        showInfo(e.getResult().getResult());

                    } else if (status <= 7) {

                        new V3_OrderLogic(this, this).onOrderInfoClick(e
                                        .getResult().getResult().getStatus(),
                                "1", e.getResult().getResult().getOrderId());
                        finish();

                    } else {

                        new V3_OrderLogic(this, this)
                                .onHistoryOrderInfoClick(e.getResult()
                                                .getResult().getStatus(), "1",
                                        e.getResult().getResult().getOrderId());
                        finish();
                    }
                }

            } else {// failed
                Toaster.showShortToast(e.getMsg());
            }
        }
    }

    /**
     * Refills every section from one result, so it is safe to call on each refresh. Sections are
     * shown or hidden by isAssigned and status. Goods, truck and fee text are built from display
     * helpers, and the picture and audio remarks are prepared when present.
     */
    private void showInfo(V3_GetTradedOrderInfoDetailResponse.Result result) {

        if (result != null) {

            // isAssigned 0, or an unparsable value, shows llQDInfo; any other number hides it.
            int isAssigned = FormatUtils.strToInt(result.getIsAssigned(), 0);

            // 是否是圈定订单
            if (isAssigned == 0) {

                llQDInfo.setVisibility(View.VISIBLE);

            } else {

                llQDInfo.setVisibility(View.GONE);
            }

            int status = FormatUtils.strToInt(result.getStatus(), 0);

            // 待确认
            if (status == 2 || status == 4) {

                // Status 2 or 4 shows the llDaiQueRenInfo block in place of llOtherInfo. Every
                // other status shows llOtherInfo.
                llDaiQueRenInfo.setVisibility(View.VISIBLE);
                llOtherInfo.setVisibility(View.GONE);

            } else {
                llDaiQueRenInfo.setVisibility(View.GONE);
                llOtherInfo.setVisibility(View.VISIBLE);
            }


            // Button rows by state: status 2 or 4 shows btn2 when isAssigned is 0, else btn4.
            // Status 3 shows btn1 when isAssigned is 0, else btn3. All other statuses show btn1.
            // All rows are hidden first, so a refresh that changes the state shows only the
            // matching row.
            llBtn1.setVisibility(View.GONE);
            llBtn2.setVisibility(View.GONE);
            llBtn3.setVisibility(View.GONE);
            llBtn4.setVisibility(View.GONE);
            if (status == 2 || status == 4) {

                if (isAssigned == 0) {

                    llBtn2.setVisibility(View.VISIBLE);

                } else {

                    llBtn4.setVisibility(View.VISIBLE);
                }

            } else if (status == 3) {

                if (isAssigned == 0) {

                    llBtn1.setVisibility(View.VISIBLE);

                } else {
                    llBtn3.setVisibility(View.VISIBLE);
                }

            } else {

                llBtn1.setVisibility(View.VISIBLE);
            }

            // Only status 1 offers the edit button; the dialog's choices 1 and 2 reach the same
            // edit flow from any status.
            if (status == 1) {

                btnUpdate.setVisibility(View.VISIBLE);

            } else {

                btnUpdate.setVisibility(View.GONE);

            }

            driverName = "";

            tvOrderID.setText(result.getSerialNo());
            tvDriverName.setText(result.getDriverName());
            tvStroyCount.setText("历史成交" + result.getOrderCount() + "次");
            tvTruckNo.setText(result.getPlateNo());
            tvTruckAge.setText("车龄" + result.getTruckAge() + "年");

            tvAddress.setText(result.getAddressDetail());

            driverMobile = result.getDriverMobile();

            // A null push count is shown as "0人".
            tvLiulLanCount.setText(result.getPushNum() == null ? "0人" : result
                    .getPushNum() + "人");
            tvQiangDanCount.setText(result.getPreOrderTotal() + "人");

            // createTime is a millisecond string, converted to long and formatted with seconds.
            tvTime.setText(TimeUtils.getFormatDate(
                    FormatUtils.strToLong(result.getCreateTime()),
                    "yyyy-MM-dd HH:mm:ss"));

            tvTiHuoTime.setText(TimeUtils.getFriendlyTimeUsedInOrderList(FormatUtils
                    .strToLong(result.getLoadDate())));

            tvShengShi.setText(result.getDepart2() + "　" + result.getDepart3());

            tvAdd.setText(result.getDepartDetail());
            tvStartMen.setText(result.getSender());
            tvStartMobile.setText(result.getSenderMobile());

            tvEndShengShi.setText(result.getDestination2() + "　"
                    + result.getDestination3());
            tvEndAdd.setText(result.getDestinationDetail());
            tvEndMen.setText(result.getReceiver());
            tvEndMobile.setText(result.getReceiverMobile());

            tvJuLi.setText("总里程" + FormatUtils.changeToStr(result.getDistance())
                    + "公里");

            // 货物信息
            String Volume = "";
            // Blank weight or volume becomes "0", and a zero value is then left out of the goods
            // text. For example, weight "2.5" with blank volume gives category/packing/<weight
            // display>/<load way>. Each included value carries its own trailing slash. The Double
            // is turned back into a string before formatting, so weight "3" reaches
            // getWeightDisplay as "3.0".
            if (StringUtils.isBlank(result.getVolume())) {
                Volume = "0";
            } else {
                Volume = result.getVolume();
            }

            String Weight = "";
            if (StringUtils.isBlank(result.getWeight())) {
                Weight = "0";
            } else {
                Weight = result.getWeight();
            }

            Double weigth = FormatUtils.strToDouble(Weight, 0);
            Double volume = FormatUtils.strToDouble(Volume, 0);

            String str = "";
            if (weigth != 0) {
                str = DisplayUtils.getWeightDisplay(weigth + "") + "/";
            }
            if (volume != 0) {
                str = str + DisplayUtils.getVolumeDisplay(volume + "") + "/";
            }

            String strHuoWuInfo = DisplayUtils.getCategoryDisplay(result
                    .getCategory())
                    + "/"
                    + DisplayUtils.getPakingStyleDisplay(result
                    .getPackingStyle())
                    + "/"
                    + str
                    + DisplayUtils.getLoadWayDisplay(result.getLoadType());
            tvHuoWuInfo.setText(strHuoWuInfo);

            // 车辆信息
            String strTruckTypeAndTruckLeng = DisplayUtils.getTruckTypeAndLength(result.getTruckId());
            // The helper's spaces become slashes to match the slash-separated goods line.
            strTruckTypeAndTruckLeng = strTruckTypeAndTruckLeng.replace(" ", "/");
            tvTruckInfo.setText(strTruckTypeAndTruckLeng);

            // 运费
            tvYunMoney.setText(result.getFreightFee() + "元");

            tvRemark.setText(result.getTextRemark());

            UILController.displayImage(result.getDriverIconURL(),
                    ivAvatar, result.getDriverIconKey(),
                    UILController.getAvatarUILOptions());
            // An unparsable driver level shows as 0 stars.
            rbTotalScore.setRating(FormatUtils.strToFloat(
                    result.getDriverCommentLevel(), 0));

            // The remark section is shown when any of text, picture or audio is present, and
            // hidden when none is.
            boolean isShowRemarkZi = false;
            boolean isShowRemarkTu = false;
            boolean isShowRemarkYin = false;

            if (!StringUtils.isEmpty(result.getTextRemark())) {
                isShowRemarkZi = true;
            }

            Logger.i("TTT", "1:" + result.getPictureRemarkURL() + ",2:"
                    + result.getAudioRemarkURL());

            if (!StringUtils.isEmpty(result.getPictureRemarkURL())
                    && !StringUtils.isEmpty(result.getPictureRemarkKey())) {
                pictureRemarkKey = result.getPictureRemarkKey();
                UILController.displayImage(result.getPictureRemarkURL(),
                        ivTu, result.getPictureRemarkKey(),
                        UILController.getAvatarUILOptions());

                isShowRemarkTu = true;
            } else {
                ivTu.setVisibility(View.GONE);
            }

            // Audio needs both URL and key. A cached file is opened only to read its length for
            // the label. A missing file is downloaded, and the V3_DownLoadEvent handler fills the
            // label once a download succeeds.
            if (!StringUtils.isEmpty(result.getAudioRemarkURL())
                    && !StringUtils.isEmpty(result.getAudioRemarkKey())) {
                isShowRemarkYin = true;

                orderaudioPath = PathHelper.externalMD5Audios() + "/"
                        + result.getAudioRemarkKey();
                if (FileUtils.isFileExist(orderaudioPath)) {

                    // This local player shadows the field mp, so playback state is untouched. If
                    // setDataSource or prepare throws, the exception is only printed and
                    // getDuration is still called.
                    MediaPlayer mp = new MediaPlayer();
                    try {
                        // 设置数据源，如果是在线播放，就是一个URL地址
                        mp.setDataSource(orderaudioPath);
                        // 缓冲进入准备播放状态。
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

                    // 读取音频时长。单位毫秒
                    int dur = mp.getDuration();
                    // Whole seconds are rounded up. 3200 ms shows 4 seconds, while 3000 ms shows
                    // 3.
                    if (dur % 1000 != 0) {
                        iv_orderaudio
                                .setImageResource(R.drawable.v3_bofangmedia_bg);
                        tv_orderaudio.setText("音频" + (((dur / 1000) + 1)) + "秒");
                    } else {
                        iv_orderaudio
                                .setImageResource(R.drawable.v3_bofangmedia_bg);
                        tv_orderaudio.setText("音频" + (dur / 1000) + "秒");
                    }
                } else {

                    new V3_DownloadM(this).downloadFile2(
                            result.getAudioRemarkURL(),
                            result.getAudioRemarkKey());
                }
            } else {

                // The play frame is hidden when there is no audio remark.
                fl_orderaudio.setVisibility(View.GONE);
            }

            if (isShowRemarkTu || isShowRemarkZi || isShowRemarkYin) {

                llIsShowRemark.setVisibility(View.VISIBLE);

            } else {

                llIsShowRemark.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Not filtered by tag: any successful download makes it re-check orderaudioPath. The label is
     * updated only if that file now exists.
     */
    public void onEventMainThread(V3_DownLoadEvent e) {

        if (e.isSuccess()) {

            if (orderaudioPath != null && new File(orderaudioPath).exists()) {

                MediaPlayer mp = new MediaPlayer();
                try {
                    // 设置数据源，如果是在线播放，就是一个URL地址
                    mp.setDataSource(orderaudioPath);

                    // 缓冲进入准备播放状态。
                    mp.prepare();
                } catch (IllegalArgumentException iae) {
                    iae.printStackTrace();
                } catch (SecurityException se) {
                    se.printStackTrace();
                } catch (IllegalStateException ise) {
                    ise.printStackTrace();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }

                // 读取音频时长。单位毫秒
                int dur = mp.getDuration();
                // Same rounding as in showInfo: 1500 ms shows 2 seconds.
                if (dur % 1000 != 0) {
                    iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                    tv_orderaudio.setText("音频" + (((dur / 1000) + 1)) + "秒");
                } else {
                    iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                    tv_orderaudio.setText("音频" + (dur / 1000) + "秒");
                }

            }

        }
    }

    // 播放音频
    @OnClick(R.id.fl_orderaudio)
    public void onfl_orderaudioClick() {

        // Without external storage this only shows a toast. The code then continues, and playback
        // happens only if the audio file exists.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Toaster.showShortToast("没有SD卡");
        }
        // Makes sure the dialog's audio root directory exists. This is a separate path from
        // orderaudioPath, which is built from PathHelper.
        if (!new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).exists()) {
            new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).mkdirs();
        }

        // 文件存在则播放

        if (orderaudioPath != null && new File(orderaudioPath).exists()) {

            // Each tap creates a new player and assigns it to mp. Any earlier player is
            // released first.
            if (mp != null) {
                mp.release();
            }
            mp = new MediaPlayer();
            try {
                // 设置数据源，如果是在线播放，就是一个URL地址
                mp.setDataSource(orderaudioPath);

                // 缓冲进入准备播放状态。
                mp.prepare();
                // 开始播放
                mp.start();
                // The flag is cleared before a new run, so an earlier completion does not end this
                // playback's progress loop on its first tick.
                iscomplete = false;
                // 监听是否播放完成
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

            // The play frame and the seek bar frame swap places. Stop and completion swap them
            // back.
            fl_orderaudio.setVisibility(View.GONE);
            fl_seekbar.setVisibility(View.VISIBLE);

            // The bar's range is the clip length in milliseconds, so progress values are positions
            // in ms.
            seekbar_orderaudio.setMax(mp.getDuration());
            seekbar_orderaudio.setProgress(0);
            // 启动定时任务，定时刷新进度。
            seekbarhandler.sendEmptyMessage(1);

        }
    }

    /**
     * Stopping playback resets the controls right away and cancels the progress handler's next
     * tick.
     */
    @OnClick(R.id.iv_orderaudio_bofang)
    public void oniv_orderaudio_bofangClick() {

        // stop() without release: the next play tap releases this player before creating a new
        // one.
        if (mp != null) {
            mp.stop();
            // Drops any queued tick, so the loop does not keep polling a stopped player.
            seekbarhandler.removeMessages(1);
            fl_orderaudio.setVisibility(View.VISIBLE);
            fl_seekbar.setVisibility(View.GONE);
            iscomplete = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed before the player is released, so the handler cannot call into
        // a released player after the screen is gone.
        seekbarhandler.removeMessages(1);
        if (mp != null) {
            mp.release();
            mp = null;
        }
    }

    @OnClick(R.id.iv_driver)
    public void onLookDriverClick() {
        // Does nothing until order data has loaded. Only the order id, truck id and plate number
        // are taken from data, and the other string arguments are empty.
        if (data != null) {
            V3_DriverLocationDetailExtra mExtra = new V3_DriverLocationDetailExtra(
                    "", "", "", "", "", "", "", "", "", "", "", "", "",
                    data.getOrderId(), data.getDriverTruckId(), false, "", "",
                    "", "", data.getPlateNo(), "1");
            Logger.i("oye", " V3_DriverLocationDetailExtra  === "
                    + mExtra.toString());
            startActivityWithData(V3_DriverLocationDetailActivity.class,
                    mExtra);
        }
    }

    @OnClick(R.id.iv_Tu)
    public void onLookTuClick() {

        // The path is the cached picture named by the remark key. The viewer is given the local
        // file, not the URL.
        String orderpicpaths = PathHelper.externalMD5Pictures() + "/"
                + pictureRemarkKey;
        new MainLogic(V3_OrderInfo_DaiChengJiao_CN_Activity.this)
                .showbigimage(orderpicpaths);

    }

    @OnClick(R.id.btn_update)
    public void onUpdateOrderClick() {
        updateOrder();
    }

    /**
     * Asks for the in-city order detail. The reply opens the editing screen. Nothing is sent until
     * data is loaded.
     */
    private void updateOrder() {
        // Without data there is no order id to ask for, so the tap is ignored.
        if (data == null)
            return;
        new V3_OrderLogic(this, this).sendGetInnerOrderDetail(data.getOrderId(), tag);
    }

    /**
     * On success it opens the in-city goods editing screen, passing the response under the
     * "V3_GetInnerOrderDetailResponse" key, then slides in and closes this screen. On failure it
     * shows the server message or a fixed text.
     */
    public void onEventMainThread(V3_GetInnerOrderDetailEvent e) {

        if (e.getTag().equals(tag))
            if (e.isSuccess()) {// success
                Logger.i("TTT", "V3_GetInnerOrderDetailEvent: " + e.getResult().toString());
                startActivity(new Intent(this,
                        V3_OrderEntryInCityGoodsActivity.class).putExtra("V3_GetInnerOrderDetailResponse", e.getResult()));
                overridePendingTransition(R.anim.slide_in_from_right,
                        R.anim.slide_out_to_left);
                finish();
            } else {// failed

                if (e.getMsg() != null && !e.getMsg().equals(""))
                    Toaster.showShortToast(e.getMsg());
                else
                    Toaster.showShortToast("获取城内订单详情失败");
            }
    }

    @OnClick(R.id.btn_qd)
    public void onQiangDanClick() {
        // Both grab-list buttons pass the same extra this screen was opened with.
        startActivityWithData(V3_RushOrderListActivity.class, extra, true);
    }

    @OnClick(R.id.btn_qd2)
    public void onQiangDanTwoClick() {
        startActivityWithData(V3_RushOrderListActivity.class, extra, true);
    }

    @OnClick(R.id.btn_call)
    public void onCallClick() {
        // Uses the mobile from the last showInfo call.
        CommonUtils
                .showCallPhoneConfirmDialog(this, null, driverMobile);
    }

    @OnClick(R.id.btn_call2)
    public void onCall2Click() {
        CommonUtils
                .showCallPhoneConfirmDialog(this, null, driverMobile);
    }

    @OnClick(R.id.btn_FaBu)
    public void onFuBuClick() {
        // Sends data's version, not the version field, though each successful reply sets both from
        // the same result. The reply arrives in the V3_ReleaseOrderEvent handler.
        mLogic.requestReleaseOrder(orderId, data.getVersion());
    }

    @OnClick(R.id.iv_avatar)
    public void onAvatarClick() {

        // The string tag here must match the one checked in the V3_UserIsExistEvent handler.
        inviteLogic.requestUserIsExist(data.getDriverMobile(),
                "V3_OrderInfo_DaiChengJiao_CN_Activity");
    }

    @OnClick(R.id.ll_total_score)
    public void onScoreClick() {
        if (data != null) {
            // Status is parsed, but the assessment screen always receives an empty order id and
            // the driver's id.
            int status = FormatUtils.strToInt(data.getStatus(), 0);
            if (status > 8) {
                data.getOrderId();
            }

            Intent comment = new Intent(mActivity, V3_TotalAssessmentActivity.class);
            comment.putExtra("commentedUserId", data.getDriverId());
            comment.putExtra("orderId", "");
            startActivity(comment);

        }

    }

    @OnClick(R.id.btn_ZC)
    public void onZCClick() {
        zhaoChe();
    }

    @OnClick(R.id.btn_ZC2)
    public void onZC2Click() {
        zhaoChe();
    }

    /**
     * Opens a truck search for the loaded order. Assigned orders (isAssigned 1) go to the
     * match-truck screen. Its extra holds both city ids, their second-level city ids from
     * AreaDataDict, both cities' coordinates, the contact addresses and the order id. Any other
     * value opens the grab list with only the order id. The lookups run in both cases, so both
     * city ids must resolve in the dictionary.
     */
    private void zhaoChe() {
        // 0 非圈定，1圈定

        int isAssigned = FormatUtils.strToInt(data.getIsAssigned(), 0);

        String startSiteCityId = data.getDepartCityId();
        String endSiteCityId = data.getDestinationCityId();

        CityItem item1 = AreaDataDict.getCityItemByCityId(startSiteCityId);
        CityItem item2 = AreaDataDict.getCityItemByCityId(endSiteCityId);

        String lng = item1.getLongitude();
        String lat = item1.getLatitude();

        String lng_ = item2.getLongitude();
        String lat_ = item2.getLatitude();

        String fullnameS = data.getDepartContactsAddress();
        String fullnameE = data.getDestinationContactsAddress();

        // Finds the second-level city id above each third-level city id for the extra.
        String secondCityid = AreaDataDict
                .FindSecondCityidByThirdid(startSiteCityId);
        String secondCityid_ = AreaDataDict
                .FindSecondCityidByThirdid(endSiteCityId);

        V3_MatchTruckExtra mExtra = new V3_MatchTruckExtra(
                startSiteCityId, secondCityid,
                endSiteCityId, secondCityid_,
                fullnameS, fullnameE, lng, lat, lng_, lat_,
                data.getOrderId(), "1");
        InfoExtra plug = new InfoExtra(data.getOrderId());
        if (isAssigned == 1) {
            // 去匹配车源
            startActivityWithData(V3_MatchTruckActivity.class, mExtra, true);

        } else {
            // 去抢单列表

            startActivityWithData(V3_RushOrderListActivity.class, plug, true);

        }
    }

    /**
     * Not filtered by tag. Success shows the same text whether or not a message came back. It then
     * opens the wait-for-driver map with the event's order id and version and the departure
     * coordinates from data, and closes this screen. Failure dismisses the progress view first,
     * then shows the message or a fixed text.
     */
    public void onEventMainThread(V3_ReleaseOrderEvent e) {

        if (e.isSuccess()) {
            if (e.getMsg() != null && !e.getMsg().equals("")) {
                Toaster.showShortToast("提交成功");
            } else {
                Toaster.showShortToast("提交成功");
            }

            Intent intent = new Intent();
            intent.setClass(this,
                    V3_WaitDriverMapActivity.class);
            intent.putExtra("orderId", e.getOrderId());

            intent.putExtra("version", e.getVersion());
            intent.putExtra("departLat", data.getDepartLat());
            intent.putExtra("departLng", data.getDepartLng());
            // isOutofCity is true only for the exact string "0".
            if (data.getIsAssigned().equals("0")) {
                intent.putExtra("isOutofCity", true);

            } else {
                intent.putExtra("isOutofCity", false);

            }

            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left);
            finish();

        } else {// failed
            mLogic.dismissOriginalProgress();
            if (e.getMsg() != null && !e.getMsg().equals(""))
                Toaster.showShortToast(e.getMsg());
            else
                Toaster.showShortToast("发布货源失败");
        }
    }

    public void onEventMainThread(V3_UserIsExistEvent event) {
        // Only replies to the request from onAvatarClick are handled. An existing user ("1") opens
        // the credit result for the driver's mobile, and any other answer shows user_is_exist. A
        // failure with a null message shows nothing.
        if (event.getTokenObj().equals("V3_OrderInfo_DaiChengJiao_CN_Activity")) {
            if (event.isSuccess()) {
                if (event.getIsExist().equals("1"))
                    startActivityWithData(CreditQueryResultActivity.class,
                            new CreditQueryExtra(
                                    data.getDriverMobile(), "", false));
                else
                    Toaster.showShortToast(R.string.user_is_exist);
            } else if (event.getMsg() != null) {
                Toaster.showShortToast(event.getMsg());
            }
        }
    }

}
