/*
 * Shows the full details of one traded order, including the route, cargo, fees and payment states,
 * the driver and truck, and text, picture and audio remarks. initData reads the order id from the
 * launching extra and initRequests asks V3_OrderLogic for the detail. The reply comes back through
 * the bus and is filtered by tag. Orders with status 9 or 11 are rendered by showInfo, which
 * stores the result in mResult. Other statuses are handed back to the order logic and this screen
 * closes. Click handlers read mResult to start the complaint, assessment, call, location and
 * credit screens. The audio remark is played through a shared MediaPlayer field, with a Handler
 * polling its progress into the seek bar.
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

import com.weldelio.common.App;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.controller.V3_DownBroadcastReceiver;
import com.weldelio.common.controller.V3_DownloadM;
import com.weldelio.common.logic.InviteDriverLogic;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.model.event.V3_DownLoadEvent;
import com.weldelio.common.model.event.V3_UserIsExistEvent;
import com.weldelio.common.model.extra.CreditQueryExtra;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.ui.activity.CreditQueryResultActivity;
import com.weldelio.common.ui.activity.V3_IWantComplainActivity;
import com.weldelio.common.ui.activity.V3_TotalAssessmentActivity;
import com.weldelio.common.ui.activity.dialog.V3_DialogOrder;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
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
import com.weldelio.shipper.logic.TruckSourcelistLogic;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.model.event.V3_GetTradedOrderInfoDetailEvent;
import com.weldelio.shipper.model.event.V3_updateFamiliarTruckEvent;
import com.weldelio.shipper.model.extra.V3_DriverLocationDetailExtra;
import com.weldelio.shipper.net.response.V3_GetTradedOrderInfoDetailResponse;

import java.io.File;
import java.io.IOException;

/**
 * Extends the title-bar activity base, which calls getLayoutResId, initData, initViews and
 * initRequests. The order shown here relies on initData creating mLogic before initRequests uses
 * it.
 */
public class V3_HistoryOrderInfo_YIPINGJIA_CJ_Activity extends
        AutoTitleBarActivity {

    /**
     * Token attached to each request made here and compared in the result handlers, so this screen
     * ignores replies meant for other screens. Every instance of this class uses the same value.
     */
    private String tag = this.getClass().getName();

    /**
     * Player for the tap-to-play audio remark. It is shared by onfl_orderaudioClick, the progress
     * Handler, the stop handler and onDestroy, and it stays null until the first successful play
     * tap.
     */
    private MediaPlayer mp;
    /**
     * Set true by the completion listener and read by the progress Handler, which then restores
     * the play frame and clears it again. Both the play and stop handlers reset it to false.
     */
    private boolean iscomplete;
    private V3_DownBroadcastReceiver v3_DownBroadcastReceiver;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    /**
     * The right-hand text is the complaint entry; taps on it arrive in onDefaultRightClicked.
     */
    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("订单详情").setRightText(
                "我要投诉");
    }

    /**
     * Filled in by the injector. Every view field below is null before inject runs and after
     * reset.
     */
    @InjectView(R.id.tv_driverName)
    TextView tvDriverName;
    @InjectView(R.id.ll_isShowRemark)
    LinearLayout llIsShowRemark;
    @InjectView(R.id.srl_content)
    SwipeRefreshLayout srlContent;
    @InjectView(R.id.tv_StartMen)
    TextView tvStartMen;
    @InjectView(R.id.tv_StartMobile)
    TextView tvStartMobile;
    @InjectView(R.id.tv_ShengShi)
    TextView tvShengShi;
    @InjectView(R.id.ll_isShow)
    LinearLayout llIsShow;
    @InjectView(R.id.tv_truckLeng)
    TextView tvTruckLeng;
    @InjectView(R.id.iv_avatar)
    RoundImageView ivAvatar;
    @InjectView(R.id.tv_TiHuoTime)
    TextView tvTiHuoTime;
    @InjectView(R.id.tv_TiFuMoney)
    TextView tvTiFuMoney;
    @InjectView(R.id.btn_deletecar)
    Button btn_deletecar;
    @InjectView(R.id.fl_orderaudio)
    FrameLayout fl_orderaudio;
    @InjectView(R.id.tv_infoMoneyDesc)
    TextView tvInfoMoneyDesc;
    @InjectView(R.id.tv_EndAdd)
    TextView tvEndAdd;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.rb_total_score)
    RatingBar rbTotalScore;
    @InjectView(R.id.iv_orderaudio)
    ImageView iv_orderaudio;
    @InjectView(R.id.seekbar_orderaudio)
    SeekBar seekbar_orderaudio;
    @InjectView(R.id.tv_Remark)
    TextView tvRemark;
    @InjectView(R.id.ll_isShowInfoMoney)
    LinearLayout llIsShowInfoMoney;
    @InjectView(R.id.tv_HuiDanFuMoney)
    TextView tvHuiDanFuMoney;
    @InjectView(R.id.tv_infoMoney)
    TextView tvInfoMoney;
    @InjectView(R.id.ll_total_score)
    LinearLayout llTotalScore;
    @InjectView(R.id.iv_Tu)
    ImageView ivTu;
    @InjectView(R.id.tv_TiFuState)
    TextView tvTiFuState;
    @InjectView(R.id.tv_HuoWuInfo)
    TextView tvHuoWuInfo;
    @InjectView(R.id.tv_orderaudio)
    TextView tv_orderaudio;
    @InjectView(R.id.tv_truckNo)
    TextView tvTruckNo;
    @InjectView(R.id.fl_seekbar)
    FrameLayout fl_seekbar;
    @InjectView(R.id.tv_EndMobile)
    TextView tvEndMobile;
    @InjectView(R.id.tv_stroycount)
    TextView tvStroyCount;
    @InjectView(R.id.tv_EndShengShi)
    TextView tvEndShengShi;
    @InjectView(R.id.tv_DaoFuMoney)
    TextView tvDaoFuMoney;
    @InjectView(R.id.tv_EndMen)
    TextView tvEndMen;
    @InjectView(R.id.iv_orderaudio_bofang)
    ImageView iv_orderaudio_bofang;
    @InjectView(R.id.tv_YunMoney)
    TextView tvYunMoney;
    @InjectView(R.id.tv_OrderID)
    TextView tvOrderID;//订单编号
    @InjectView(R.id.tv_truckType)
    TextView tvTruckType;
    @InjectView(R.id.tv_truckAge)
    TextView tvTruckAge;
    @InjectView(R.id.tv_DaoFuState)
    TextView tvDaoFuState;
    @InjectView(R.id.tv_add)
    TextView tvAdd;

    /**
     * The layout has to contain every id the injector looks up, or binding fails.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_historyorderinfo_yipingjia_cj;
    }

    /**
     * Opens the complaint screen about the driver of this order. It does nothing until a detail
     * reply has set mResult, so an early tap, or one after a failed load, is ignored.
     */
    @Override
    public void onDefaultRightClicked() {
        if (mResult == null)
            return;
        Intent i = new Intent(V3_HistoryOrderInfo_YIPINGJIA_CJ_Activity.this, V3_IWantComplainActivity.class);
        i.putExtra("ComplaintedUserId", mResult.getDriverId());
        i.putExtra("ComplaintedUserName", mResult.getDriverName());
        i.putExtra("ComplaintedUserPhone", mResult.getDriverMobile());
        i.putExtra("orderId", mResult.getOrderId());
        i.putExtra("orderName", mResult.getSerialNo());
        startActivity(i);
    }

    /**
     * Runs before initRequests. It creates the order logic, which the detail request needs, and
     * the truck logic, which the familiar-truck button needs.
     */
    @Override
    protected void initData() {
        super.initData();
        mLogic = new V3_OrderLogic(this,V3_HistoryOrderInfo_YIPINGJIA_CJ_Activity.this);
        truckSourcelistLogic = new TruckSourcelistLogic(this);

        InfoExtra extra = (InfoExtra) getIntentExtra(InfoExtra.getExtraName());
        // The first element of the extra's info array is taken as the order id. Without the extra,
        // orderId keeps its initial empty string and the request goes out with it.
        if (extra != null && extra.getInfo() != null)
            orderId = extra.getInfo()[0];

        // Used only by onAvatarClick to check whether the driver's mobile number belongs to a
        // registered user.
        inviteLogic = new InviteDriverLogic(this);
    }

    /**
     * Pull-to-refresh repeats the same detail request; the reply handler turns the spinner off.
     */
    @Override
    protected void initViews() {
        super.initViews();
        srlContent.setColorSchemeResources(R.color.refresh_color1,
                R.color.refresh_color2, R.color.refresh_color3,
                R.color.refresh_color5);
        srlContent.setOnRefreshListener(refreshListener);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
    }

    /**
     * Initialised when the object is built, so it is already "" when initData runs. It is
     * overwritten only when the launching extra carries an id.
     */
    private String orderId = "";
    private V3_OrderLogic mLogic;
    /**
     * Re-requests with the same orderId and tag, so a refresh reply goes through the same handler
     * and filter as the first load.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
        }
    };

    /**
     * Handles every detail reply on the bus but acts only on ones carrying this screen's tag.
     */
    public void onEventMainThread(final V3_GetTradedOrderInfoDetailEvent e) {
        if (!e.getTokenObj().equals(tag))
            return;

        // Cleared before the success check, so the spinner stops on failure as well as on success.
        srlContent.setRefreshing(false);

        if (!e.isSuccess()) {
            Toaster.showShortToast(e.getMsg());
            return;
        }
        // A successful reply with no result object leaves the screen as it was, with mResult still
        // null.
        if (e.getResult() != null && e.getResult().getResult() != null) {
            int i = FormatUtils.strToInt(
                    e.getResult().getResult().getStatus(), 0);
            // strToInt falls back to 0. A status "9" or "11" is rendered here; any other value,
            // including a blank or non-numeric one that becomes 0, goes down the else branch.
            if (i == 9 || i == 11) {
                showInfo(e.getResult().getResult());
            } else {
                // A fresh V3_OrderLogic receives the raw status string, "0" and the order id.
                // finish then closes this screen without rendering anything.
                new V3_OrderLogic(this,this).onHistoryOrderInfoClick(e.getResult()
                        .getResult().getStatus(), "0", e.getResult()
                        .getResult().getOrderId());
                finish();
            }
        }
    }
    /**
     * Kept in a field so the dialog's own button callbacks can call toggleShow on it.
     */
    private AutoDialog deleteDialog;
    /**
     * Local path of the audio remark. showInfo sets it; the download-event handler and the play
     * handler read it. It stays null when the order has no audio remark.
     */
    private String orderaudioPath;
    private TruckSourcelistLogic truckSourcelistLogic;
    /**
     * Last rendered order. Most click handlers return early while it is null, and the
     * familiar-truck handler updates its flag in place.
     */
    private V3_GetTradedOrderInfoDetailResponse.Result mResult;
    /**
     * Set only when both the picture URL and key are present; onLookTuClick builds the cached file
     * path from it.
     */
    private String pictureRemarkKey;
    private InviteDriverLogic inviteLogic;

    /**
     * Fills every view from one result. Numeric fields are parsed with a fallback to 0, so blank
     * or malformed values hide rows and status texts instead of failing. Because it overwrites all
     * views each time, a pull-to-refresh reply fully redraws the screen.
     */
    private void showInfo(V3_GetTradedOrderInfoDetailResponse.Result result) {
        if (result != null) {
            // Stored before any view is touched, so handlers see the new order as soon as
            // rendering starts.
            mResult = result;
            int orderState = FormatUtils.strToInt(result.getStatus(), 0);
            int isAssigned = FormatUtils.strToInt(result.getIsAssigned(), 0);
            int agencyFeeStatus = FormatUtils.strToInt(
                    result.getAgencyFeeStatus(), 0);
            int tiFuState = FormatUtils.strToInt(result.getAheadFeeStatus(), 0);
            int daoFuState = FormatUtils.strToInt(result.getDeliveryFeeStatus(),
                    0);

            tvOrderID.setText(result.getSerialNo());
            tvDriverName.setText(result.getDriverName());
            tvStroyCount.setText("历史成交" + result.getOrderCount() + "次");
            tvTruckNo.setText(result.getPlateNo());
            tvTruckAge.setText("车龄" + result.getTruckAge() + "年");
            tvAddress.setText(result.getAddressDetail());
            // loadDate is parsed as a long timestamp and formatted by the list-style friendly time
            // helper.
            tvTiHuoTime.setText(TimeUtils
                    .getFriendlyTimeUsedInOrderList(FormatUtils
                            .strToLong(result.getLoadDate())));

            tvShengShi.setText(result.getDepartContactsAddress());
            tvAdd.setText(result.getDepartDetail());

            tvStartMen.setText(result.getSender());
            tvStartMobile.setText("电话:" + result.getSenderMobile());
            tvEndShengShi.setText(result.getDestinationContactsAddress());
            tvEndAdd.setText(result.getDestinationDetail());
            tvEndMen.setText(result.getReceiver());
            tvEndMobile.setText("电话:" + result.getReceiverMobile());
            // display货物信息
            String Volume;
            // Blank weight or volume becomes "0", which parses to 0.0 and leaves that part out of
            // the cargo line below.
            if (StringUtils.isBlank(result.getVolume())) {
                Volume = "0";
            } else {
                Volume = result.getVolume();
            }
            String Weight;
            if (StringUtils.isBlank(result.getWeight())) {
                Weight = "0";
            } else {
                Weight = result.getWeight();
            }

            // Parsed as Double; the comparisons below unbox, so they compare numeric values.
            Double weigth = FormatUtils.strToDouble(Weight, 0.00);// 重量t
            Double volume = FormatUtils.strToDouble(Volume, 0.00);// 方量m³

            String weightVolumeText = "";
            // Each present part carries its own trailing slash. For example, weight "3" and a
            // blank volume give weigth 3.0, so getWeightDisplay receives "3.0" followed by "/".
            // Category, packing and load way then join to form category/packing/<weight>/loadway.
            // With both values zero, that segment vanishes and no double slash appears.
            if (weigth != 0.00) {
                weightVolumeText = DisplayUtils.getWeightDisplay(weigth + "")
                        + "/";
            }
            if (volume != 0.00) {
                weightVolumeText += DisplayUtils.getVolumeDisplay(volume + "")
                        + "/";
            }

            // 货物类别/包装方式/重量和方量/装卸方式
            String strHuoWuInfo = DisplayUtils.getCategoryDisplay(result
                    .getCategory())
                    + "/"
                    + DisplayUtils.getPakingStyleDisplay(result
                    .getPackingStyle())
                    + "/"
                    + weightVolumeText
                    + DisplayUtils.getLoadWayDisplay(result.getLoadType());
            tvHuoWuInfo.setText(strHuoWuInfo);
            // Type and length come back as one string, so the separate length view is cleared.
            String strTruckTypeAndTruckLeng = DisplayUtils.getTruckTypeAndLength(result.getTruckId());
            tvTruckType.setText(strTruckTypeAndTruckLeng);
            tvTruckLeng.setText("");

            // 运费信息
            float freightFee = FormatUtils.strToFloat(result.getFreightFee(),
                    0.00f);
            float infoMoney = FormatUtils.strToFloat(result.getAgencyFee(),
                    0.00f);
            // Freight is shown from the parsed float, so "1200" displays as "1200.0元". The
            // advance, delivery, receipt and agency fees below are shown as the raw strings from
            // the reply.
            tvYunMoney.setText(freightFee + "元");
            tvTiFuMoney.setText(result.getAheadFee() + "元");
            tvDaoFuMoney.setText(result.getDeliveryFee() + "元");
            tvHuiDanFuMoney.setText(result.getBackFee() + "元");
            // 信息费
            tvInfoMoney.setText(result.getAgencyFee() + "元");
            // 信息费显示与否
            if (infoMoney > 0.00f) {
                // The agency fee row is shown only for a positive amount; a blank or non-numeric
                // fee parses to 0 and hides it.
                llIsShowInfoMoney.setVisibility(View.VISIBLE);
            } else {
                llIsShowInfoMoney.setVisibility(View.GONE);
            }
            // 信息费后显示的内容：（已收，已退款）
            if (agencyFeeStatus == 1) {
                // agencyFeeStatus codes 1 to 5 each pick a fixed label; any other value, including
                // the 0 fallback, clears the text.
                tvInfoMoneyDesc.setText("(未托管 )");
            } else if (agencyFeeStatus == 2) {
                tvInfoMoneyDesc.setText("(已托管)");
            } else if (agencyFeeStatus == 3) {
                tvInfoMoneyDesc.setText("(已收)");
            } else if (agencyFeeStatus == 4) {
                tvInfoMoneyDesc.setText("(退款中)");

            } else if (agencyFeeStatus == 5) {
                tvInfoMoneyDesc.setText("(已退款)");
            } else {
                tvInfoMoneyDesc.setText("");
            }

            // The llIsShow block is hidden only for status 1 with isAssigned 0; every other
            // combination shows it.
            if (orderState == 1) {
                if (isAssigned == 0) {
                    llIsShow.setVisibility(View.GONE);
                } else {
                    llIsShow.setVisibility(View.VISIBLE);
                }
            } else {
                llIsShow.setVisibility(View.VISIBLE);
            }

            // 提付款标识
            int isAheadFeeManaged = FormatUtils.strToInt(
                    result.getIsAheadFeeManaged(), 0);
            // A blank or non-numeric advance fee counts as zero. A zero fee hides the status
            // text whatever tiFuState says.
            if (FormatUtils.strToDouble(result.getAheadFee(), 0.00) == 0) {
                tvTiFuState.setText("");
            } else {
                if (tiFuState == 1) {

                    // Status 1 shows its label only when the managed flag is non-zero; with flag 0
                    // the text stays blank.
                    if (isAheadFeeManaged == 0) {
                        tvTiFuState.setText("");
                    } else {
                        tvTiFuState.setText("(未托管 )");
                    }
                } else if (tiFuState == 2) {
                    tvTiFuState.setText("(已托管)");
                } else if (tiFuState == 3) {
                    tvTiFuState.setText("(已付)");
                } else if (tiFuState == 4) {
                    tvTiFuState.setText("(退款中)");
                } else if (tiFuState == 5) {
                    tvTiFuState.setText("(已退款)");
                } else {
                    tvTiFuState.setText("");
                }
            }

            // 到付款标识
            int isDeliveryFeeManaged = FormatUtils.strToInt(
                    result.getIsDeliveryFeeManaged(), 0);
            // Same rule as the advance fee: a blank or non-numeric delivery fee counts as zero,
            // and a zero fee blanks the status.
            if (FormatUtils.strToDouble(result.getDeliveryFee(), 0.00) == 0) {
                tvDaoFuState.setText("");
            } else {
                if (daoFuState == 1) {
                    // Uses the same status mapping as the advance fee, but checks the delivery-fee
                    // managed flag.
                    if (isDeliveryFeeManaged == 0) {
                        tvDaoFuState.setText("");
                    } else {
                        tvDaoFuState.setText("(未托管)");
                    }
                } else if (daoFuState == 2) {
                    tvDaoFuState.setText("(已托管)");
                } else if (daoFuState == 3) {
                    tvDaoFuState.setText("(已付)");
                } else if (daoFuState == 4) {
                    tvDaoFuState.setText("(退款中)");
                } else if (daoFuState == 5) {
                    tvDaoFuState.setText("(已退款)");
                } else {
                    tvDaoFuState.setText("");
                }
            }


            // Set unconditionally; an empty text remark leaves the view blank. Whether the remark
            // block appears is decided below.
            tvRemark.setText(result.getTextRemark());
            UILController.displayImage(result.getDriverIconURL(), ivAvatar,
                    result.getDriverIconKey(), UILController.getAvatarUILOptions());

            // A blank or non-numeric comment level parses to 0, which shows an empty rating.
            rbTotalScore.setRating(FormatUtils.strToFloat(
                    result.getDriverCommentLevel(), 0));

            // One flag per remark kind (text, picture, audio). The remark container is shown if
            // any of them is set.
            boolean isShowRemarkZi = false, isShowRemarkTu = false, isShowRemarkYin = false;

            if (!StringUtils.isEmpty(result.getTextRemark())) {
                isShowRemarkZi = true;
            }
            // 图片备注
            if (StringUtils.isEmpty(result.getPictureRemarkURL()) || StringUtils.isEmpty(result.getPictureRemarkKey())) {
                // The picture remark needs both URL and key; if either is missing, the image is
                // hidden and pictureRemarkKey keeps its previous value.
                ivTu.setVisibility(View.GONE);
            } else {
                isShowRemarkTu = true;
                pictureRemarkKey = result.getPictureRemarkKey();

                // The remark key is passed to the image controller together with the URL, the same
                // way the avatar is loaded above.
                UILController.displayImage(result.getPictureRemarkURL(), ivTu, result.getPictureRemarkKey(), UILController.getAvatarUILOptions());
            }
            // 音频备注
            if (!StringUtils.isEmpty(result.getAudioRemarkURL())
                    && !StringUtils.isEmpty(result.getAudioRemarkKey())) {
                isShowRemarkYin = true;

                // The local file is named by the remark key inside the audio cache folder, so the
                // same name is checked here, written by the download and read when playing.
                StringBuilder sb = new StringBuilder();
                sb.append(PathHelper.externalMD5Audios());
                sb.append("/");
                sb.append(result.getAudioRemarkKey());

                orderaudioPath = sb.toString();
                // A cached file is measured at once; otherwise a download starts and the duration
                // is filled in when V3_DownLoadEvent arrives.
                if (FileUtils.isFileExist(orderaudioPath)) {

                    // A separate local player is used only to read the duration and does not touch
                    // the playback field mp.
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
                    // Seconds are rounded up. For example, 4300 ms gives 4300 / 1000 = 4 with a
                    // remainder, so the label reads 5 seconds, while 4000 ms reads 4 seconds.
                    if (dur % 1000 != 0) {
                        iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                        tv_orderaudio.setText("音频" + (dur / 1000 + 1) + "秒");
                    } else {
                        iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                        tv_orderaudio.setText("音频" + dur / 1000 + "秒");
                    }
                } else {
                    V3_DownloadM mDownloadM = new V3_DownloadM(this);
                    // Passes the same key used to build orderaudioPath, so the later existence
                    // check finds the downloaded file.
                    mDownloadM.downloadFile2(result.getAudioRemarkURL(), result.getAudioRemarkKey());
                }
            } else {
                // Without both audio URL and key, the whole tap-to-play frame is hidden.
                fl_orderaudio.setVisibility(View.GONE);
            }

            // 备注
            if (isShowRemarkTu || isShowRemarkZi || isShowRemarkYin) {
                llIsShowRemark.setVisibility(View.VISIBLE);
            } else {
                llIsShowRemark.setVisibility(View.GONE);
            }

            // A blank flag hides the button. "0" labels it for adding and any other value for
            // deleting. onbtn_deletecarClick later reads that label to choose its action.
            if (!StringUtils.isBlank(result.getIsFamiliarTruck())) {
                btn_deletecar.setVisibility(View.VISIBLE);
                if (result.getIsFamiliarTruck().equals("0")) {
                    btn_deletecar.setText("添加熟车");
                } else {
                    btn_deletecar.setText("删除熟车");
                }

            } else {
                btn_deletecar.setText("");
                btn_deletecar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This handler does not check a tag: any successful download event re-checks orderaudioPath
     * and, if the file is now present, fills in the duration.
     */
    public void onEventMainThread(V3_DownLoadEvent e) {
        if (e.isSuccess()) {
            // 下载成功,判断文件是否存在
            if (orderaudioPath != null && new File(orderaudioPath).exists()) {
                // 文件存在时读取音频时长并显示

                MediaPlayer mp = new MediaPlayer();
                try {
                    // Reads the duration with a throwaway player, the same way showInfo does for a
                    // file that is already cached.
                    mp.setDataSource(orderaudioPath);
                    mp.prepare();
                } catch (IllegalArgumentException e1) {
                    e1.printStackTrace();
                } catch (SecurityException e1) {
                    e1.printStackTrace();
                } catch (IllegalStateException e1) {
                    e1.printStackTrace();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                int dur = mp.getDuration();
                // Uses the same round-up rule as in showInfo: 2500 ms displays as 3 seconds.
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
     * Plays the cached audio remark and swaps the tap frame for the seek bar. The SD card check
     * only shows a toast and does not stop the method. Nothing plays until the file exists.
     */
    @OnClick(R.id.fl_orderaudio)
    public void onfl_orderaudioClick() {
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Toaster.showShortToast("没有SD卡");
        }

        // Creates the dialog class's audio root folder if it is missing. This path is separate
        // from orderaudioPath.
        if (!new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).exists()) {
            new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).mkdirs();
        }
        if (orderaudioPath != null && new File(orderaudioPath).exists()) {
            // 播放音频文件
            if (mp != null) {
                // The previous player is released before a new one is made, so repeated taps never
                // leave two players alive in the field.
                mp.release();
            }
            mp = new MediaPlayer();
            try {
                mp.setDataSource(orderaudioPath);
                mp.prepare();
                mp.start();
                // Cleared before the listener is attached so a completion from an earlier play
                // cannot end the new one early.
                iscomplete = false;
                mp.setOnCompletionListener(new  MediaPlayer.OnCompletionListener() {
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
            // The swap and the seek bar setup run even if prepare threw. The catches above only
            // print the stack trace.
            fl_orderaudio.setVisibility(View.GONE);
            fl_seekbar.setVisibility(View.VISIBLE);
            // The seek bar's range is the clip length in milliseconds, matching the positions the
            // Handler writes.
            seekbar_orderaudio.setMax(mp.getDuration());
            seekbar_orderaudio.setProgress(0);
            // Starts the polling loop; message 1 is the only one the Handler reacts to.
            seekbarhandler.sendEmptyMessage(1);
        }

    }

    // 播放时定时刷新进度条，播放结束后恢复播放按钮
    Handler seekbarhandler = new Handler() {
        // Created without a Looper argument, so it runs on the thread that built the activity.
        // While playback has not completed and the position is below the duration, it copies the
        // position to the seek bar and reposts itself 800 ms later. Once the completion flag is
        // set, it fills the bar and swaps the frames back.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (!iscomplete) {
                    // Once the position reaches the duration before the completion flag is seen,
                    // the loop stops reposting.
                    if (mp.getCurrentPosition() < mp.getDuration()) {
                        seekbar_orderaudio.setProgress(mp.getCurrentPosition());
                        seekbarhandler.sendEmptyMessageDelayed(1, 800);
                    }
                } else {
                    // Reached on the first poll after completion. Resetting the flag here prepares
                    // the next play.
                    seekbar_orderaudio.setProgress(mp.getDuration());
                    fl_orderaudio.setVisibility(View.VISIBLE);
                    fl_seekbar.setVisibility(View.GONE);
                    iscomplete = false;
                }
            }
        }
    };
    /**
     * Stops playback and removes pending polls so the Handler no longer reads the stopped player.
     * The player stays in mp until the next play tap or onDestroy releases it.
     */
    @OnClick(R.id.iv_orderaudio_bofang)
    public void oniv_orderaudio_bofangClick() {
        if (mp != null) {
            mp.stop();
            seekbarhandler.removeMessages(1);
            fl_orderaudio.setVisibility(View.VISIBLE);
            fl_seekbar.setVisibility(View.GONE);
            iscomplete = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Pending polls are removed before the player is released so no queued message touches a
        // released or null player.
        seekbarhandler.removeMessages(1);
        if (mp != null) {
            mp.release();
            mp = null;
        }
        super.onDestroy();
    }
    /**
     * 查看司机实时位置 停留.
     */
    @OnClick(R.id.iv_driver)
    public void onLookDriverClick() {
        // Needs mResult, for the order id, driver truck id and plate number; before the detail
        // loads, the tap is ignored.
        if (mResult != null) {
            // Apart from the order id, truck id, true, the plate and "0", the constructor receives
            // empty strings.
            V3_DriverLocationDetailExtra mExtra = new V3_DriverLocationDetailExtra(
                    "", "", "", "", "", "", "", "", "", "", "", "", "", mResult.getOrderId(),
                    mResult.getDriverTruckId(), true, "", "", "", "", mResult.getPlateNo(), "0");
            Logger.i("oye", " V3_DriverLocationDetailExtra  === " + mExtra.toString());
            startActivityWithData(V3_DriverLocationDetailActivity.class, mExtra);
        }
    }

    @OnClick(R.id.iv_Tu)
    public void onLookTuClick() {
        // Builds the path of the cached picture from pictureRemarkKey in the pictures cache folder
        // and hands it to the large-image viewer. The image view is visible only when showInfo has
        // set that key.
        StringBuilder sb = new StringBuilder();
        sb.append(PathHelper.externalMD5Pictures());
        sb.append("/");
        sb.append(pictureRemarkKey);
        String orderpicpaths = sb.toString();
        new MainLogic(this).showbigimage(orderpicpaths);

    }

    /**
     * 打电话
     */
    @OnClick(R.id.btn_calldriver)
    public void onbtn_calldriverClick() {
        // Shows the confirmation dialog for calling the driver's mobile number; it is skipped
        // until the detail has loaded.
        if (mResult != null) {
            CommonUtils.showCallPhoneConfirmDialog(this,null, mResult.getDriverMobile());
        }
    }

    /**
     * 添加/删除熟车
     */
    @OnClick(R.id.btn_deletecar)
    public void onbtn_deletecarClick() {
        // Acts only when the order has a driver truck id. The action is chosen from the button
        // label set by showInfo and by the update handler.
        if (!StringUtils.isBlank(mResult.getDriverTruckId())) {
            String string = btn_deletecar.getText().toString();
            if (string.equals("删除熟车")) {
                // Deletion goes through a confirm dialog; only its right button sends the request,
                // and either button hides the dialog.
                deleteDialog = CommonUtils.showBothConfirmDialog(V3_HistoryOrderInfo_YIPINGJIA_CJ_Activity.this, null, "一旦删除后将在熟车列表中消失\n是否删除？", new AutoDialog.OnBothConfirmListener() {

                    @Override
                    public void onRightClick() {
                        truckSourcelistLogic.sendRequestupdateFamiliarTruck(mResult.getDriverTruckId(), -1, tag);
                        deleteDialog.toggleShow();
                    }

                    @Override
                    public void onLeftClick() {
                        deleteDialog.toggleShow();
                    }
                });
                // When the current user is not a driver, the right button takes the shipper
                // colour.
                if (!CMemoryData.isDriver())
                    deleteDialog.setRightTextColor(App.getInstance()
                            .getResources().getColor(R.color.shippercolors));
            } else if (string.equals("添加熟车")) {
                // Adding sends the request at once, without a dialog, using the same call and
                // arguments as the delete branch. The update handler flips the flag from its
                // current value.
                truckSourcelistLogic.sendRequestupdateFamiliarTruck(mResult.getDriverTruckId(), -1, tag);
            }
        }
    }

    /**
     * Handles familiar-truck updates tagged by this screen. On success it flips mResult's flag and
     * the button label together, so the next click picks the opposite action. Only the add path
     * shows a success toast; failures show the server message.
     */
    public void onEventMainThread(V3_updateFamiliarTruckEvent e) {
        if (e.getTag().equals(tag)) {
            if (e.isSuccess()) {
                if (mResult.getIsFamiliarTruck().equals("0")) {
                    mResult.setIsFamiliarTruck("1");
                    btn_deletecar.setText("删除熟车");
                    Toaster.showShortToast("添加成功");
                } else if (mResult.getIsFamiliarTruck().equals("1")) {
                    mResult.setIsFamiliarTruck("0");
                    btn_deletecar.setText("添加熟车");
                }
            } else {
                Toaster.showShortToast(e.getMsg());
            }
        }
    }

    /**
     * 评价
     */
    @OnClick(R.id.btn_pingjia)
    public void onbtn_pingjiaClick() {
        // Opens the assessment screen for this driver with this order's id and serial number.
        if (mResult == null)
            return;
        Intent i = new Intent(mActivity, V3_TotalAssessmentActivity.class);
        i.putExtra("commentedUserId", mResult.getDriverId());
        i.putExtra("orderId", mResult.getOrderId());
        i.putExtra("orderName", mResult.getSerialNo());
        startActivity(i);
    }

    /**
     * 查看信用 点击司机头像进入查看信用页面
     */
    @OnClick(R.id.iv_avatar)
    public void onAvatarClick() {
        if (mResult == null)
            return;
        // The class-name string is the token; the V3_UserIsExistEvent handler below filters on
        // that same literal.
        inviteLogic.requestUserIsExist(mResult.getDriverMobile(),"V3_HistoryOrderInfo_YIPINGJIA_CJ_Activity");
    }

    @OnClick(R.id.ll_total_score)
    public void onScoreClick() {
        // Unlike the evaluate button, this passes an empty order id, so the assessment screen
        // opens without an order.
        if (mResult == null)
            return;
        Intent comment = new Intent(mActivity, V3_TotalAssessmentActivity.class);
        comment.putExtra("commentedUserId", mResult.getDriverId());
        comment.putExtra("orderId", "");
        startActivity(comment);
    }

    /**
     * A reply of "1" opens the credit query result for the driver's mobile number. Any other value
     * shows the not-registered toast. A failure shows the server message when there is one.
     */
    public void onEventMainThread(V3_UserIsExistEvent event) {
        if (event.getTokenObj().equals("V3_HistoryOrderInfo_YIPINGJIA_CJ_Activity")) {
            if (event.isSuccess()) {
                if (event.getIsExist().equals("1"))
                    startActivityWithData(CreditQueryResultActivity.class, new CreditQueryExtra(mResult.getDriverMobile(), "", false));
                else Toaster.showShortToast(R.string.user_is_exist);
            } else {
                if (event.getMsg() != null)
                    Toaster.showShortToast(event.getMsg());
            }
        }
    }
}
