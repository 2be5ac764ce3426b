/*
 * Shows one order to the shipper: it loads the order detail, hands off to another screen unless
 * the status is 5, fills the views, and drives the refund actions and freight-fee trusteeship from
 * the title bar's right control and the buttons. Requests go out through V3_OrderLogic and
 * V3_RefundLogic, and their answers arrive as events in the onEventMainThread overloads, most of
 * which request the detail again so the screen is redrawn. The detail event is matched by tag, the
 * trusteeship event by this instance and the user lookup by a fixed string, while the refund,
 * version and download events are taken without a token check. showInfo sets mResult and version,
 * which later actions read; orderaudioPath, mp and iscomplete are shared by the audio click
 * handlers and seekbarhandler.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.controller.V3_DownBroadcastReceiver;
import com.weldelio.common.controller.V3_DownloadM;
import com.weldelio.common.logic.InviteDriverLogic;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.logic.V3_RefundLogic;
import com.weldelio.common.model.event.V3_AgreeRefundEvent;
import com.weldelio.common.model.event.V3_CloseRefundEvent;
import com.weldelio.common.model.event.V3_DownLoadEvent;
import com.weldelio.common.model.event.V3_GetVersionEvent;
import com.weldelio.common.model.event.V3_HelpServiceEvent;
import com.weldelio.common.model.event.V3_MyRefundEvent;
import com.weldelio.common.model.event.V3_MyRefundLogicEvent;
import com.weldelio.common.model.event.V3_RejectRefundEvent;
import com.weldelio.common.model.event.V3_UserIsExistEvent;
import com.weldelio.common.model.extra.CreditQueryExtra;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.net.request.params.V3_MyRefundParams;
import com.weldelio.common.ui.activity.CreditQueryResultActivity;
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
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.model.V3_TrusteeshipFreightFeeItem;
import com.weldelio.shipper.model.event.V3_GetTradedOrderInfoDetailEvent;
import com.weldelio.shipper.model.event.V3_TrusteeshipFreightFeeEvent;
import com.weldelio.shipper.model.extra.V3_DriverLocationDetailExtra;
import com.weldelio.shipper.net.response.V3_GetTradedOrderInfoDetailResponse;
import com.weldelio.wallet.model.BridgingCenter;
import com.weldelio.wallet.model.OrderInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class V3_OrderInfo_DaiZhiFu_CN_Activity extends AutoTitleBarActivity {
    /**
     * Token sent with every detail request; the detail handler drops events carrying any other
     * token.
     */
    private String tag = this.getClass().getName();
    /**
     * Stays empty if the intent carries no InfoExtra or no info array, and that empty id is then
     * what gets requested.
     */
    private String orderId = "";
    private V3_OrderLogic mLogic;
    private V3_RefundLogic rLogic;
    /**
     * Order version sent with a refund request; showInfo copies it from the detail, and the
     * V3_GetVersionEvent handler replaces it before the refund is sent again.
     */
    private String version;
    /**
     * Last detail shown, null until a load with status 5 succeeds; click handlers that read it
     * skip their request while it is null.
     */
    private V3_GetTradedOrderInfoDetailResponse.Result mResult;
    private InviteDriverLogic inviteLogic;
    /**
     * File name of the picture remark in the external pictures folder; set only when the detail
     * has both a picture URL and a key.
     */
    private String pictureRemarkKey;
    /**
     * Local path of the audio remark, built from the external audio folder and the audio key; null
     * until a detail with an audio remark is shown.
     */
    private String orderaudioPath;
    /**
     * userSelect and userRemark keep the last refund form choice so that the same refund can be
     * sent again after the version refresh started by E_BILL_4.
     */
    private String userSelect;
    private String userRemark;

    /**
     * The injected view fields are package-private so the view injector in this package can assign
     * them; they are null before injection and after reset.
     */
    @InjectView(R.id.iv_avatar)
    RoundImageView ivAvatar;
    @InjectView(R.id.iv_orderaudio)
    ImageView iv_orderaudio;
    @InjectView(R.id.fl_orderaudio)
    FrameLayout fl_orderaudio;
    @InjectView(R.id.tv_EndMen)
    TextView tvEndMen;
    @InjectView(R.id.tv_TiHuoTime)
    TextView tvTiHuoTime;
    @InjectView(R.id.tv_StartMobile)
    TextView tvStartMobile;
    @InjectView(R.id.tv_EndShengShi)
    TextView tvEndShengShi;
    @InjectView(R.id.tv_msg)
    TextView tvMsg;
    @InjectView(R.id.srl_content)
    SwipeRefreshLayout srlContent;
    @InjectView(R.id.tv_truckType)
    TextView tvTruckType;
    @InjectView(R.id.fl_seekbar)
    FrameLayout fl_seekbar;
    @InjectView(R.id.tv_add)
    TextView tvAdd;
    @InjectView(R.id.iv_orderaudio_bofang)
    ImageView iv_orderaudio_bofang;
    @InjectView(R.id.tv_truckLeng)
    TextView tvTruckLeng;
    @InjectView(R.id.tv_OrderID)
    TextView tvOrderID;
    @InjectView(R.id.seekbar_orderaudio)
    SeekBar seekbar_orderaudio;
    @InjectView(R.id.rb_total_score)
    RatingBar rbTotalScore;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.tv_HuoWuInfo)
    TextView tvHuoWuInfo;
    @InjectView(R.id.tv_stroycount)
    TextView tvStroyCount;
    @InjectView(R.id.tv_kefu)
    TextView tvKeFu;
    @InjectView(R.id.tv_YunMoney)
    TextView tvYunMoney;
    @InjectView(R.id.tv_Remark)
    TextView tvRemark;
    @InjectView(R.id.ll_total_score)
    LinearLayout llTotalScore;
    @InjectView(R.id.tv_EndMobile)
    TextView tvEndMobile;
    @InjectView(R.id.tv_StartMen)
    TextView tvStartMen;
    @InjectView(R.id.iv_Tu)
    ImageView ivTu;
    @InjectView(R.id.ll_tuikuan)
    LinearLayout llTuiKuan;
    @InjectView(R.id.tv_EndAdd)
    TextView tvEndAdd;
    @InjectView(R.id.ll_isShowRemark)
    LinearLayout llIsShowRemark;
    @InjectView(R.id.tv_jujietuikuan)
    TextView tvJuJieTuiKuan;
    @InjectView(R.id.tv_ShengShi)
    TextView tvShengShi;
    @InjectView(R.id.tv_driverName)
    TextView tvDriverName;
    @InjectView(R.id.tv_truckAge)
    TextView tvTruckAge;
    @InjectView(R.id.tv_orderaudio)
    TextView tv_orderaudio;
    @InjectView(R.id.tv_truckNo)
    TextView tvTruckNo;


    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    /**
     * Initial title bar with the customer-service image on the right; showTitelBarRight switches
     * mode and right control once a detail is shown.
     */
    @Override
    protected void initTitleBar() {
        getTitleBar()
                .setMode(TitleBar.Mode.BACK_TITLE_RIMG)
                .setTitle("订单详情")
                .setRightImg(R.drawable.v3_kefu);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_orderinfo_daizhifu_cn;
    }

    /**
     * initRequests sends orderId through mLogic, so both have to be set here before the first
     * request; the first element of the extra's info array is taken as the order id.
     */
    @Override
    protected void initData() {
        super.initData();
        mLogic = new V3_OrderLogic(this, this);
        rLogic = new V3_RefundLogic(mActivity);
        InfoExtra extra = (InfoExtra) getIntentExtra(InfoExtra.getExtraName());
        if (extra != null && extra.getInfo() != null) {
            orderId = extra.getInfo()[0];
        }
        inviteLogic = new InviteDriverLogic(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        srlContent.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2, R.color.refresh_color3, R.color.refresh_color5);
        // A pull-down refresh sends the same detail request again, and the detail handler stops
        // the spinner.
        srlContent.setOnRefreshListener(refreshListener);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // The answer arrives as V3_GetTradedOrderInfoDetailEvent tagged with tag.
        mLogic.requestGetTradedOrderInfoDetail(orderId, tag);

    }

    /**
     * Only status 5 is shown on this screen; any other status opens another detail screen and
     * closes this one. The status is parsed with default 0: "5" goes to showInfo, "3" or text that
     * is not a number (0) goes to onOrderInfoClick, "9" goes to onHistoryOrderInfoClick.
     */
    public void onEventMainThread(V3_GetTradedOrderInfoDetailEvent e) {
        if (e.getTokenObj().equals(tag)) {
            // The spinner is stopped before the success check, so a failed refresh does not leave
            // it running.
            srlContent.setRefreshing(false);
            if (e.isSuccess()) {
                if (e.getResult() != null && e.getResult().getResult() != null) {
                    int orderState = FormatUtils.strToInt(e.getResult().getResult().getStatus(), 0);
                    if (orderState == 5) {
                        showInfo(e.getResult().getResult());
                    } else {
                        if (orderState <= 7) {
                            // The order's own status, the "1" flag and the order id are handed on,
                            // and finish removes this screen from the back stack.
                            new V3_OrderLogic(this, this).onOrderInfoClick(e.getResult().getResult().getStatus(), "1", e.getResult().getResult().getOrderId());
                            finish();
                        } else {
                            new V3_OrderLogic(this, this).onHistoryOrderInfoClick(e.getResult().getResult().getStatus(), "1", e.getResult().getResult().getOrderId());
                            finish();
                        }
                    }
                }
            } else {

                // On failure the server message is shown and the views keep their previous
                // content.
                Toaster.showShortToast(e.getMsg());
            }
        }
    }


    /**
     * Stores the result and its version for later actions, then writes each text view, the
     * remarks, the avatar and the rating from it.
     */
    private void showInfo(V3_GetTradedOrderInfoDetailResponse.Result result) {
        if (result != null) {
            mResult = result;
            version = mResult.getVersion();
            this.tvOrderID.setText(result.getSerialNo());
            this.tvDriverName.setText(result.getDriverName());

            this.tvStroyCount.setText("历史成交" + result.getOrderCount() + "次");
            this.tvTruckNo.setText(result.getPlateNo());
            this.tvTruckAge.setText("车龄" + result.getTruckAge() + "年");
            this.tvAddress.setText(result.getAddressDetail());
            // The load date string is read as a long and formatted for display; its unit depends
            // on TimeUtils.
            this.tvTiHuoTime.setText(TimeUtils.getFriendlyTimeUsedInOrderList(FormatUtils.strToLong(result.getLoadDate())));
            this.tvShengShi.setText(result.getDepartContactsAddress());
            this.tvAdd.setText(result.getDepartDetail());

            this.tvStartMen.setText(result.getSender());
            this.tvStartMobile.setText("电话:" + result.getSenderMobile());
            this.tvEndShengShi.setText(result.getDestinationContactsAddress());
            this.tvEndAdd.setText(result.getDestinationDetail());

            this.tvEndMen.setText(result.getReceiver());
            this.tvEndMobile.setText("电话:" + result.getReceiverMobile());
            String Volume;
            String Weight;
            // A blank weight or volume becomes "0", so after parsing it counts as zero and adds
            // nothing to the goods line.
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
            Double weigth = FormatUtils.strToDouble(Weight, 0.0);
            Double volume = FormatUtils.strToDouble(Volume, 0.0);
            String weightVolumeStr = "";
            // weightVolumeStr is still empty at this point, so the weight part is just the
            // formatted weight plus "/". For weight "2" and volume "3" the input strings are "2.0"
            // and "3.0", and the result is the weight display, "/", the volume display, "/".
            if (weigth != 0) {
                weightVolumeStr = DisplayUtils.getWeightDisplay(weigth + "") + "/" + weightVolumeStr;
            }
            if (volume != 0) {
                weightVolumeStr += DisplayUtils.getVolumeDisplay(volume + "") + "/";
            }
            //货物信息
            String strHuoWuInfo = DisplayUtils.getCategoryDisplay(result.getCategory()) + "/"
                    + DisplayUtils.getPakingStyleDisplay(result.getPackingStyle()) + "/" + weightVolumeStr + DisplayUtils.getLoadWayDisplay(result.getLoadType());
            tvHuoWuInfo.setText(strHuoWuInfo);
            //车型车长
            String strTruckTypeAndTruckLeng = DisplayUtils.getTruckTypeAndLength(result.getTruckId());
            tvTruckType.setText(strTruckTypeAndTruckLeng);
            // The type view already shows type and length together, so the separate length view is
            // cleared.
            this.tvTruckLeng.setText("");
            //运费
            float freightFee = FormatUtils.strToFloat(result.getFreightFee(), 0);
            this.tvYunMoney.setText(freightFee + "元");
            //文字备注
            this.tvRemark.setText(result.getTextRemark());

            UILController.displayImage(result.getDriverIconURL(), ivAvatar, result.getDriverIconKey(), UILController.getAvatarUILOptions());
            // The driver's comment level sets the star rating, 0 if it cannot be parsed.
            rbTotalScore.setRating(FormatUtils.strToFloat(result.getDriverCommentLevel(), 0));


            // The three flags track text, picture and audio remarks; the remarks block is hidden
            // only when all three are false.
            boolean isShowRemarkZi = false;
            boolean isShowRemarkTu = false;
            boolean isShowRemarkYing = false;
            if (!StringUtils.isEmpty(result.getTextRemark())) {
                isShowRemarkZi = true;
            }
            // Called on every redraw so the right control and refund row match the current refund
            // state before the remarks are laid out.
            showTitelBarRight(result);
            //显示备注
            if (!StringUtils.isEmpty(result.getPictureRemarkURL()) && !StringUtils.isEmpty(result.getPictureRemarkKey())) {
                pictureRemarkKey = result.getPictureRemarkKey();
                UILController.displayImage(result.getPictureRemarkURL(), ivTu, result.getPictureRemarkKey(), UILController.getAvatarUILOptions());
                isShowRemarkTu = true;
            } else {
                ivTu.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(result.getAudioRemarkURL()) && !StringUtils.isEmpty(result.getAudioRemarkKey())) {
                isShowRemarkYing = true;
                // If the file is already present, its length is shown right away; otherwise it is
                // downloaded and the V3_DownLoadEvent handler shows the length once the download
                // finishes.
                orderaudioPath = PathHelper.externalMD5Audios() + "/" + result.getAudioRemarkKey();
                if (FileUtils.isFileExist(orderaudioPath)) {
                    // This local player is used only to read the duration; it is separate from the
                    // field mp used for playback.
                    MediaPlayer mp = new MediaPlayer();
                    try {
                        mp.setDataSource(orderaudioPath);
                        mp.prepare();
                    } catch (IllegalArgumentException ex) {
                        ex.printStackTrace();
                    } catch (SecurityException ex) {
                        ex.printStackTrace();
                    } catch (IllegalStateException ex) {
                        ex.printStackTrace();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    int dur = mp.getDuration();
                    // Milliseconds are rounded up to whole seconds: 3200 ms gives 3 + 1 = 4
                    // seconds, while 3000 ms gives exactly 3.
                    if (dur % 1000 != 0) {
                        iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                        tv_orderaudio.setText("音频" + ((dur / 1000) + 1) + "秒");
                    } else {
                        iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                        tv_orderaudio.setText("音频" + (dur / 1000) + "秒");
                    }
                } else {
                    V3_DownloadM downldM = new V3_DownloadM(this);
                    downldM.downloadFile2(result.getAudioRemarkURL(), result.getAudioRemarkKey());
                }
            } else {
                fl_orderaudio.setVisibility(View.GONE);
            }
            if (isShowRemarkTu || isShowRemarkZi || isShowRemarkYing) {
                llIsShowRemark.setVisibility(View.VISIBLE);
            } else {
                llIsShowRemark.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the title bar's right control, the hint text and the refund row from the parsed status
     * fields; onDefaultRightClicked branches on the same fields and must stay in step with this
     * table. Shipper-started refunds use statuses 1 to 5, driver-started ones use 1 or anything
     * from 2 up, and with no refund only the order status and freight-fee state matter. A refund
     * status outside the handled values leaves the views as they were.
     */
    private void showTitelBarRight(V3_GetTradedOrderInfoDetailResponse.Result result) {
        if (result != null) {
            int orderState = FormatUtils.strToInt(result.getStatus());
            int freightFeeState = FormatUtils.strToInt(result.getFreightFeeStatus());
            int isRefund = FormatUtils.strToInt(result.getIsRefund());
            int isOneselfRefund = FormatUtils.strToInt(result.getIsOneselfRefund());
            int refundStatus = FormatUtils.strToInt(result.getRefundStatus());
            FormatUtils.strToInt(result.getAgencyFeeStatus());
            if (isRefund == 1) {//是否退款
                if (isOneselfRefund == 1) {//是否由货主发起退款
                    // Status 1 on a shipper-started refund offers to close it and shows the refund
                    // row with the customer-service control but no reject control.
                    if (refundStatus == 1) {//货主已申请退款，等待对方处理
                        mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("订单详情").setRightText("关闭退款");
                        tvMsg.setText("交易提示：已发起退款申请，等待对方确认中！");
                        llTuiKuan.setVisibility(View.VISIBLE);
                        tvKeFu.setVisibility(View.VISIBLE);
                        tvJuJieTuiKuan.setVisibility(View.GONE);
                    } else if (refundStatus == 3) {
                        mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RIMG).setTitle("订单详情").setRightImg(R.drawable.v3_kefu);
                        tvMsg.setText("交易提示：请前去托管运费!");
                        llTuiKuan.setVisibility(View.GONE);
                        tvKeFu.setVisibility(View.GONE);
                        tvJuJieTuiKuan.setVisibility(View.GONE);
                    } else if (refundStatus == 2 || refundStatus == 5) {//右上角按钮改为我要退款
                        mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("订单详情").setRightText("我要退款");
                        tvMsg.setText("交易提示：请前去托管运费!");
                        llTuiKuan.setVisibility(View.GONE);
                        tvKeFu.setVisibility(View.GONE);
                        tvJuJieTuiKuan.setVisibility(View.GONE);
                    } else if (refundStatus == 4) {
                        mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("订单详情").setRightText("我要退款");
                        tvMsg.setText("交易提示：对方已关闭拒绝退款，请与对方沟通拒绝原因。");
                        llTuiKuan.setVisibility(View.VISIBLE);
                        tvKeFu.setVisibility(View.VISIBLE);
                        tvJuJieTuiKuan.setVisibility(View.GONE);
                    }
                } else {//司机发起的退款
                    // Status 1 on a driver-started refund is the only case where the reject
                    // control appears, next to agree and customer service.
                    if (refundStatus == 1) {//司机申请退款，等待货主确认，同意退款，拒绝退款，联系客服，
                        mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("订单详情").setRightText("同意退款");
                        tvMsg.setText("交易提示：司机请求退款，请确认！");
                        llTuiKuan.setVisibility(View.VISIBLE);
                        tvKeFu.setVisibility(View.VISIBLE);
                        tvJuJieTuiKuan.setVisibility(View.VISIBLE);
                    } else if (refundStatus >= 2) {
                        if (orderState <= 7) {
                            if (freightFeeState == 2) {//可以托管运费时显示我要退款
                                mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("订单详情").setRightText("我要退款");
                                tvMsg.setText("交易提示：请前去托管运费!");
                                llTuiKuan.setVisibility(View.GONE);
                                tvKeFu.setVisibility(View.GONE);
                                tvJuJieTuiKuan.setVisibility(View.GONE);
                            } else {
                                mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RIMG).setTitle("订单详情").setRightImg(R.drawable.v3_kefu);
                                tvMsg.setText("交易提示：请前去托管运费!");
                                llTuiKuan.setVisibility(View.GONE);
                                tvKeFu.setVisibility(View.GONE);
                                tvJuJieTuiKuan.setVisibility(View.GONE);
                            }
                        } else {
                            mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RIMG).setTitle("订单详情").setRightImg(R.drawable.v3_kefu);
                            tvMsg.setText("交易提示：请前去托管运费!");
                            llTuiKuan.setVisibility(View.GONE);
                            tvKeFu.setVisibility(View.GONE);
                            tvJuJieTuiKuan.setVisibility(View.GONE);
                        }
                    }
                }
            } else {

                // The refund offer appears only when the order status is 7 or lower and the
                // freight-fee state is 2; every other case shows the customer-service image.
                if (orderState <= 7) {
                    if (freightFeeState == 2) {//可以托管运费时显示我要退款
                        mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("订单详情").setRightText("我要退款");
                        tvMsg.setText("交易提示：请前去托管运费!");
                        llTuiKuan.setVisibility(View.GONE);
                        tvKeFu.setVisibility(View.GONE);
                        tvJuJieTuiKuan.setVisibility(View.GONE);
                    } else {
                        mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RIMG).setTitle("订单详情").setRightImg(R.drawable.v3_kefu);
                        tvMsg.setText("交易提示：请前去托管运费!");
                        llTuiKuan.setVisibility(View.GONE);
                        tvKeFu.setVisibility(View.GONE);
                        tvJuJieTuiKuan.setVisibility(View.GONE);
                    }
                } else {
                    mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RIMG).setTitle("订单详情").setRightImg(R.drawable.v3_kefu);
                    tvMsg.setText("交易提示：请前去托管运费!");
                    llTuiKuan.setVisibility(View.GONE);
                    tvKeFu.setVisibility(View.GONE);
                    tvJuJieTuiKuan.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Handles the right control of the title bar and follows the same branches as
     * showTitelBarRight, so the action matches the label or image shown. Dialog confirmations send
     * requests whose answers come back as V3_CloseRefundEvent or V3_AgreeRefundEvent.
     */
    @Override
    public void onDefaultRightClicked() {
        if (mResult != null) {
            int orderState = FormatUtils.strToInt(mResult.getStatus());
            int freightFeeState = FormatUtils.strToInt(mResult.getFreightFeeStatus());
            FormatUtils.strToInt(mResult.getAgencyFeeStatus());
            int isRefund = FormatUtils.strToInt(mResult.getIsRefund());
            int isOneselfRefund = FormatUtils.strToInt(mResult.getIsOneselfRefund());
            int refundStatus = FormatUtils.strToInt(mResult.getRefundStatus());
            if (isRefund == 1) {//是否退款
                if (isOneselfRefund == 1) {//是否由货主发起退款
                    if (refundStatus == 1) {//货主已申请退款，等待对方处理
                        final AutoDialog dialog = new AutoDialog(this);
                        dialog.setTitle("关闭退款申请");
                        dialog.setContent("关闭退款后，会取消当前的退款申请，是否确认要关闭？");
                        dialog.setLeftText("取消");
                        dialog.setRightText("确认");
                        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                            @Override
                            public void onLeftClick() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick() {
                                // The refund id and refund version come from the detail; a failed
                                // close returns an error code that checkErrorCode turns into a
                                // dialog.
                                rLogic.requestCloseRefund(mResult.getRefundId(), mResult.getRefundVersion());
                                dialog.dismiss();
                            }
                        });
                        dialog.toggleShow();
                    } else if (refundStatus == 2 || refundStatus == 4 || refundStatus == 5) {//点击我要退款进入填写退款页面
                        // Opens the refund form; the user's choice comes back as
                        // V3_MyRefundLogicEvent, which sends the refund through myRefund.
                        rLogic.showMyRefund();
                    } else if (refundStatus == 3) {
                        // Status 3 shows the customer-service image, so tapping it opens the call
                        // dialog with no number passed.
                        CommonUtils.showCallPhoneConfirmDialog(this, null, null);
                    }
                } else {//是否是被司机申请退款情况下的按钮
                    if (refundStatus == 1) {      //同意退款
                        final AutoDialog dialog = new AutoDialog(this);
                        dialog.setTitle("同意退款申请");
                        // The agency fee from the detail is shown in the confirmation text.
                        dialog.setContent("一旦同意退款后，会撤消当前订单，信息费" + mResult.getAgencyFee() + "元，将退回司机账户。是否确认同意退款？");
                        dialog.setLeftText("取消");
                        dialog.setRightText("确认");
                        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                            @Override
                            public void onLeftClick() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick() {
                                // On success the agree-refund handler leaves for the main screen
                                // instead of reloading.
                                rLogic.requestAgreeRefund(mResult.getRefundId(), mResult.getRefundVersion());
                                dialog.dismiss();
                            }
                        });
                        dialog.toggleShow();

                    } else if (refundStatus >= 2) {
                        if (orderState <= 7) {
                            if (freightFeeState == 2) {//可以托管运费显示我要退款
                                rLogic.showMyRefund();
                            } else {
                                CommonUtils.showCallPhoneConfirmDialog(this, null, null);
                            }
                        } else {
                            CommonUtils.showCallPhoneConfirmDialog(this, null, null);
                        }
                    }
                }
            } else {//没有退款的情况
                if (orderState <= 7) {
                    if (freightFeeState == 2) {//可以托管运费显示我要退款
                        rLogic.showMyRefund();
                    } else {
                        CommonUtils.showCallPhoneConfirmDialog(this, null, null);
                    }
                } else {
                    CommonUtils.showCallPhoneConfirmDialog(this, null, null);
                }
            }
        }
    }

    /**
     * Plays the downloaded audio remark in the field player and switches the play area to the seek
     * bar. The no-storage toast does not return early. Playback starts only when orderaudioPath is
     * set and the file exists.
     */
    @OnClick(R.id.fl_orderaudio)
    public void onfl_orderaudioClick() {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toaster.showShortToast("没有SD卡");
        }
        // Makes sure the shared audio root folder exists before the file is used.
        if (!new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).exists()) {
            new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).mkdirs();
        }
        if (orderaudioPath != null && new File(orderaudioPath).exists()) {
            // The field mp replaces any earlier player, which is released first. seekbarhandler
            // reads this same field.
            if (mp != null) mp.release();
            mp = new MediaPlayer();
            try {
                mp.setDataSource(orderaudioPath);
                mp.prepare();
                mp.start();
                // iscomplete is cleared for the new playback, and the completion listener sets it
                // again; seekbarhandler reads this flag to know when to reset the views.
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
            fl_orderaudio.setVisibility(View.GONE);
            fl_seekbar.setVisibility(View.VISIBLE);
            // The maximum is the duration in milliseconds, so the progress values written by
            // seekbarhandler are positions in milliseconds.
            seekbar_orderaudio.setMax(mp.getDuration());
            seekbar_orderaudio.setProgress(0);
            // Starts the polling loop, which then reschedules itself every 800 ms.
            seekbarhandler.sendEmptyMessage(1);
        }
    }

    /**
     * Stops playback, removes the pending tick so the loop ends, and shows the play area again;
     * the player is released only on the next play or in onDestroy.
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

    /**
     * Pending ticks are removed before the player is released, so seekbarhandler cannot reach the
     * player after this point.
     */
    @Override
    protected void onDestroy() {
        seekbarhandler.removeMessages(1);
        if (mp != null) {
            mp.release();
            mp = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.iv_driver)
    public void onLookDriverClick() {
        if (mResult != null) {
            // Only the order id, the driver's truck id, the false flag, the plate number and "1"
            // carry values; every other argument is an empty string.
            V3_DriverLocationDetailExtra mExtra = new V3_DriverLocationDetailExtra("", "", "", "", "", "", "", "", "", "", "", "", "", mResult.getOrderId(), mResult.getDriverTruckId(), false, "", "", "", "", mResult.getPlateNo(), "1");
            Logger.i("oye", " V3_DriverLocationDetailExtra  === " + mExtra.toString());
            startActivityWithData(V3_DriverLocationDetailActivity.class, mExtra);
        }
    }

    /**
     * Playback player shared by the play and stop handlers, onDestroy and seekbarhandler; null
     * until the first playback.
     */
    private MediaPlayer mp;
    /**
     * Set by the completion listener and read, then cleared, by seekbarhandler and the stop
     * handler.
     */
    private boolean iscomplete;
    private V3_DownBroadcastReceiver v3_DownBroadcastReceiver;

    /**
     * Opens the picture remark from the external pictures folder under pictureRemarkKey, the copy
     * stored under that key, through MainLogic.
     */
    @OnClick(R.id.iv_Tu)
    public void onLookTuClick() {
        String orderpicpaths = PathHelper.externalMD5Pictures() + "/" + pictureRemarkKey;
        new MainLogic(this).showbigimage(orderpicpaths);
    }

    @OnClick(R.id.tv_kefu)
    public void onKeFuHelpClick() {//申请客服介入退款
        if (mResult != null) {
            // On success the help-service handler shows a toast and reloads the detail.
            rLogic.requestHelpService(mResult.getRefundId(), mResult.getRefundVersion());
        }
    }

    /**
     * The dialog is shown whether or not a detail is loaded; mResult is checked only when the user
     * confirms.
     */
    @OnClick(R.id.tv_jujietuikuan)
    public void onJuJieTuiKuanClick() {
        final AutoDialog dialog = new AutoDialog(this);
        dialog.setTitle("拒绝退款申请");
        dialog.setContent("拒绝退款后，会取消当前的退款申请，是否确认拒绝退款？");
        dialog.setLeftText("取消");
        dialog.setRightText("确认");
        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                if (mResult != null) {
                    rLogic.requestRejectRefund(mResult.getRefundId(), mResult.getRefundVersion());
                }
                dialog.dismiss();
            }
        });
        dialog.toggleShow();
    }

    @OnClick(R.id.btn_update)
    public void onUpdateOrderClick() {
        if (mResult != null) {
            // Offers a call to the driver's mobile from the detail.
            CommonUtils.showCallPhoneConfirmDialog(this, null, mResult.getDriverMobile());
        }
    }

    @OnClick(R.id.iv_avatar)
    public void onAvatarClick() {//调接口，弹出页面，跳转到诚信档案页面。
        if (mResult != null) {
            // The fixed token string must equal the one checked in the V3_UserIsExistEvent
            // handler, or the answer is ignored.
            inviteLogic.requestUserIsExist(mResult.getDriverMobile(), "V3_OrderInfo_DaiZhiFu_CN_Activity");
        }
    }

    @OnClick(R.id.ll_total_score)
    public void onScoreClick() {
        // Opens the assessment screen for the driver's id with an empty order id.
        if (mResult != null) {
            String commentedUserId = mResult.getDriverId();
            if (FormatUtils.strToInt(mResult.getStatus(), 0) > 8) {
                mResult.getOrderId();
            }
            Intent comment = new Intent(mActivity, V3_TotalAssessmentActivity.class);
            comment.putExtra("commentedUserId", commentedUserId);
            comment.putExtra("orderId", "");
            startActivity(comment);
        }
    }

    @OnClick(R.id.btn_qd)
    public void onQiangDanClick() {
        // Sends the order id and version with this activity as the token; the answer is matched by
        // identity in the trusteeship handler.
        if (mResult != null) {
            String strOrderId = mResult.getOrderId();
            String strVersion = mResult.getVersion();
            mLogic.requestTrusteeshipFreightFee(strOrderId, strVersion, this);
        }
    }

    /**
     * Builds a wallet order from the trusteeship answer and opens the wallet. The fee items are
     * serialized to JSON with Gson and passed as the split info together with the bill number,
     * total fee, mResult and the server date. A success whose inner result is null does nothing.
     */
    public void onEventMainThread(V3_TrusteeshipFreightFeeEvent e) {
        if ((e != null) && (e.getTokenObj() == this)) {
            String createTime;
            String billNo;//账单号
            String freightFee;//支付总额
            if (e.isSuccess()) {
                if (e.getResult().getResult() != null) {
                    createTime = e.getResult().getDate();
                    billNo = e.getResult().getResult().getTotalBillNo();
                    freightFee = e.getResult().getResult().getFreightFee();
                    ArrayList<V3_TrusteeshipFreightFeeItem> al = e.getResult().getResult().getTrusteeshipFreightFeeItems();
                    String splitinfo = new Gson().toJson(al);
                    Logger.i("=======splitinfo======", splitinfo + "");
                    OrderInfo walletOrderInfo = mLogic.createTransportFeeOrderInfo(billNo, freightFee, splitinfo, mResult, createTime);
                    new BridgingCenter().OrderJumpWallet(this, walletOrderInfo, true);
                }
            } else {
                Toaster.showShortToast(e.getMsg());
            }
        }
    }

    /**
     * A successful close reloads the detail so the title bar and refund row are rebuilt; a failure
     * hands its message id to checkErrorCode.
     */
    public void onEventMainThread(V3_CloseRefundEvent e) {
        if (e != null) {
            if (e.isSuccess()) {
                Toaster.showShortToast("关闭退款成功");
                mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
            } else {
                String errorCode = e.getMsgId();
                checkErrorCode(errorCode);
            }
        }
    }

    /**
     * Answer to myRefund; success reloads the detail, and a failure goes through the same
     * error-code dialogs.
     */
    public void onEventMainThread(V3_MyRefundEvent e) {//收到申请退款之后的返回
        if (e != null) {
            if (e.isSuccess()) {
                Toaster.showShortToast("申请退款成功");
                mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
            } else {
                String errorCode = e.getMsgId();
                checkErrorCode(errorCode);
            }
        }
    }

    /**
     * After agreeing, the screen moves to V3_MainActivity instead of reloading this order.
     */
    public void onEventMainThread(V3_AgreeRefundEvent e) {//货主同意退款的响应
        if (e != null) {
            if (e.isSuccess()) {
                Toaster.showShortToast("成功");
                quickStartActivity(V3_MainActivity.class);
            } else {
                String errorCode = e.getMsgId();
                checkErrorCode(errorCode);
            }
        }
    }

    public void onEventMainThread(V3_HelpServiceEvent e) {//客服介入的响应
        if (e != null) {
            if (e.isSuccess()) {
                Toaster.showShortToast("客服已经介入，稍后会电话联系您，请确保电话一直保持畅通.");
                mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
            } else {
                String errorCode = e.getMsgId();
                checkErrorCode(errorCode);
            }
        }
    }

    public void onEventMainThread(V3_RejectRefundEvent e) {//拒绝退款的响应
        if (e != null) {
            if (e.isSuccess()) {
                Toaster.showShortToast("拒绝退款成功");
                mLogic.requestGetTradedOrderInfoDetail(orderId, tag);

            } else {
                String errorCode = e.getMsgId();
                checkErrorCode(errorCode);
            }
        }
    }


    /**
     * Any successful download event is taken, with no token check; the audio length is shown only
     * if the file at orderaudioPath now exists. It uses the same round-up as showInfo, so 3200 ms
     * gives 4 seconds.
     */
    public void onEventMainThread(V3_DownLoadEvent e) {
        if (e.isSuccess()) {
            if (orderaudioPath != null) {
                if (new File(orderaudioPath).exists()) {
                    MediaPlayer mp = new MediaPlayer();
                    try {
                        mp.setDataSource(orderaudioPath);
                        mp.prepare();
                    } catch (IllegalArgumentException ex) {
                        ex.printStackTrace();
                    } catch (SecurityException ex) {
                        ex.printStackTrace();
                    } catch (IllegalStateException ex) {
                        ex.printStackTrace();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    //修改按钮样式
                    int dur = mp.getDuration();
                    if (dur % 1000 != 0) {
                        iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                        tv_orderaudio.setText("音频" + ((dur / 1000) + 1) + "秒");
                    } else {
                        iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                        tv_orderaudio.setText("音频" + (dur / 1000) + "秒");
                    }
                }
            }
        }
    }

    /**
     * Sends the refund right away and stores the choice, so the E_BILL_4 path can send the same
     * refund again after the version refresh.
     */
    public void onEventMainThread(V3_MyRefundLogicEvent e) {//申请退款
        if (e != null) {
            if (e.isSuccess()) {
                Logger.i("=====用户操作结果=====", e.getUserSelect() + "|" + e.getUserRemark());
                myRefund(e.getUserSelect(), e.getUserRemark());
                userSelect = e.getUserSelect();
                userRemark = e.getUserRemark();
            }
        }
    }

    /**
     * Sends a refund request for orderId with refund type "2" and the current version; nothing is
     * sent until a detail has been shown.
     */
    private void myRefund(String strReason, String userRemark) {
        if (mResult != null) {
            V3_MyRefundParams params = new V3_MyRefundParams();
            params.getParameter().setOrderId(orderId);
            params.getParameter().setReason(strReason);
            params.getParameter().setRefundType("2");
            params.getParameter().setUserRemark(userRemark);
            params.getParameter().setVersion(version);
            rLogic.requestMyRefund(params);
        }
    }

    /**
     * Public listener registered on srlContent in initViews; each pull sends the detail request
     * with tag.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
        }
    };

    /**
     * An exists value of "1" opens the credit query result for the driver's mobile; any other
     * value shows the user_is_exist message, and a failure shows the server message when there is
     * one.
     */
    public void onEventMainThread(V3_UserIsExistEvent event) {
        if (event.getTokenObj().equals("V3_OrderInfo_DaiZhiFu_CN_Activity")) {
            if (event.isSuccess()) {
                if (event.getIsExist().equals("1")) {
                    Class<CreditQueryResultActivity> c = CreditQueryResultActivity.class;
                    CreditQueryExtra extra = new CreditQueryExtra(mResult.getDriverMobile(), "", false);
                    startActivityWithData(c, extra);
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

    /**
     * Polls the field player on the main thread for message 1. While playback runs and the
     * position is below the duration, it moves the progress and reschedules after 800 ms. Once
     * iscomplete is set, it fills the bar, shows the play area again and clears the flag. A
     * position that has reached the duration before the flag is set ends the loop without
     * rescheduling.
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

    /**
     * Maps a server error code to a dialog; the codes are distinct, so at most one branch runs,
     * and any other code shows nothing. Single-button dialogs reload the detail, while the wallet
     * dialogs either open the wallet bills or close this screen. E_BILL_4 can send the refund
     * again, and E_BILL_5 opens the history detail screen.
     */
    public void checkErrorCode(String errorCode) {
        if (errorCode.equals("E_BILL_2")) {
            final AutoDialog dialog = rLogic.getConfirmDialog("对方已发起退款，点击确认刷新订单信息");
            dialog.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
                @Override
                public void onClick() {
                    dialog.dismiss();
                    mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
                }
            });
            dialog.toggleShow();
        }
        if (errorCode.equals("E_BILL_3")) {
            final AutoDialog dialog = rLogic.getBothConfirmDialog("此订单已退款,点击确定前往钱包查看账单");
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    new BridgingCenter().OutJumWallet(mActivity, true, false);
                }

                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.toggleShow();
        }
        if (errorCode.equals("E_BILL_4")) {
            final AutoDialog dialog = rLogic.getBothConfirmDialog("司机已提货,提付运费将无法退款,是否继续退款");
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    // Asks for a fresh version; V3_GetVersionEvent stores it and sends the stored
                    // refund again.
                    rLogic.requestGetVersion("1", mResult.getOrderId());
                }

                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.toggleShow();
        }
        if (errorCode.equals("E_BILL_5")) {
            final AutoDialog dialog = rLogic.getBothConfirmDialog("司机已签收订单,无法退款,点击确定刷新订单信息");
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    // Opens the history detail with flag "0", unlike the "1" the detail handler
                    // passes, and then closes this screen.
                    new V3_OrderLogic(mActivity, mActivity).onHistoryOrderInfoClick(mResult.getStatus(), "0", mResult.getOrderId());
                    finish();
                }

                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.toggleShow();
        }
        if (errorCode.equals("E_BILL_6")) {
            final AutoDialog dialog = rLogic.getBothConfirmDialog("您发起的退款已完成,点击确定前往钱包查看账单");
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    new BridgingCenter().OutJumWallet(mActivity, true, false);
                }

                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.toggleShow();
        }
        if (errorCode.equals("E_BILL_7")) {
            final AutoDialog dialog = rLogic.getConfirmDialog("退款已取消,点击确定刷新订单信息");
            dialog.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
                @Override
                public void onClick() {
                    dialog.dismiss();
                    mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
                }
            });
            dialog.toggleShow();
        }
        if (errorCode.equals("E_BILL_8")) {
            final AutoDialog dialog = rLogic.getConfirmDialog("退款已失效,点击确定刷新订单信息");
            dialog.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
                @Override
                public void onClick() {
                    dialog.dismiss();
                    mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
                }
            });
            dialog.toggleShow();
        }
        if (errorCode.equals("E_BILL_9")) {
            final AutoDialog dialog = rLogic.getBothConfirmDialog("您发起的退款已完成,点击确定前往钱包查看账单");
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    new BridgingCenter().OutJumWallet(mActivity, true, false);
                }

                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.toggleShow();
        }
        if (errorCode.equals("E_BILL_10")) {
            final AutoDialog dialog = rLogic.getConfirmDialog("退款已取消,点击确定刷新订单信息");
            dialog.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
                @Override
                public void onClick() {
                    dialog.dismiss();
                    mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
                }
            });
            dialog.toggleShow();
        }
        if (errorCode.equals("E_BILL_12")) {
            final AutoDialog dialog = rLogic.getConfirmDialog("客服已关闭退款,点击确定刷新订单信息");
            dialog.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
                @Override
                public void onClick() {
                    dialog.dismiss();
                    mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
                }
            });
            dialog.toggleShow();
        }
        if (errorCode.equals("E_BILL_13")) {
            final AutoDialog dialog = rLogic.getBothConfirmDialog("此订单已退款,点击确定前往钱包查看账单");
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    new BridgingCenter().OutJumWallet(mActivity, true, false);
                }

                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.toggleShow();
        }


    }

    /**
     * Replaces version and sends the last refund form choice again; a failure shows the server
     * message when there is one.
     */
    public void onEventMainThread(V3_GetVersionEvent event) {//刷新版本号后重新申请退款
        if (event.isSuccess()) {
            version = event.getVersion();
            Logger.i("TTT", "订单详情version刷新 ==  " + version);
            myRefund(userSelect, userRemark);
        } else {
            if (event.getMsg() != null) {
                Toaster.showShortToast(event.getMsg());
            }
        }
    }
}
