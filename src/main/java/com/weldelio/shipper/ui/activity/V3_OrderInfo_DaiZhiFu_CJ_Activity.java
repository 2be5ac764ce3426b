/*
 * Shows one traded order to the shipper and drives its freight-escrow, refund and voice-note
 * actions. initData reads the order id from the intent's InfoExtra, and initRequests asks
 * V3_OrderLogic for the detail tagged with this class name. The matching event handler passes the
 * result to showInfo only for status 5; any other status opens a different order screen and
 * finishes this one. The last result lives in mResult, which most click handlers and the title-bar
 * action read. Refund calls go through V3_RefundLogic, and their reply events either refetch the
 * detail or pass failure codes to checkErrorCode. The voice note plays through the mp field, while
 * seekbarhandler polls its position and swaps the play and progress panels.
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

/**
 * 待支付运费
 *
 */
public class V3_OrderInfo_DaiZhiFu_CJ_Activity extends AutoTitleBarActivity {
    @InjectView(R.id.tv_OrderID)
    TextView tvOrderID;

    @InjectView(R.id.ll_isShowInfoMoney)
    LinearLayout llIsShowInfoMoney;

    @InjectView(R.id.tv_truckLeng)
    TextView tvTruckLeng;

    @InjectView(R.id.ll_total_score)
    LinearLayout llTotalScore;

    @InjectView(R.id.tv_truckAge)
    TextView tvTruckAge;

    @InjectView(R.id.tv_HuoWuInfo)
    TextView tvHuoWuInfo;

    @InjectView(R.id.tv_Remark)
    TextView tvRemark;

    @InjectView(R.id.tv_DaoFuState)
    TextView tvDaoFuState;

    @InjectView(R.id.tv_truckType)
    TextView tvTruckType;

    @InjectView(R.id.tv_ShengShi)
    TextView tvShengShi;

    @InjectView(R.id.iv_avatar)
    RoundImageView ivAvatar;

    @InjectView(R.id.tv_add)
    TextView tvAdd;

    @InjectView(R.id.tv_TiFuMoney)
    TextView tvTiFuMoney;

    @InjectView(R.id.tv_EndAdd)
    TextView tvEndAdd;

    @InjectView(R.id.tv_kefu)
    TextView tvKeFu;

    @InjectView(R.id.seekbar_orderaudio)
    SeekBar seekbar_orderaudio;

    @InjectView(R.id.tv_infoMoney)
    TextView tvInfoMoney;

    @InjectView(R.id.fl_seekbar)
    FrameLayout fl_seekbar;

    @InjectView(R.id.tv_address)
    TextView tvAddress;

    @InjectView(R.id.tv_StartMobile)
    TextView tvStartMobile;

    @InjectView(R.id.tv_HuiDanFuMoney)
    TextView tvHuiDanFuMoney;

    @InjectView(R.id.rb_total_score)
    RatingBar rbTotalScore;

    @InjectView(R.id.tv_EndMobile)
    TextView tvEndMobile;

    @InjectView(R.id.iv_Tu)
    ImageView ivTu;

    @InjectView(R.id.tv_stroycount)
    TextView tvStroyCount;

    @InjectView(R.id.tv_TiFuState)
    TextView tvTiFuState;

    @InjectView(R.id.tv_msg)
    TextView tvMsg;

    @InjectView(R.id.tv_infoMoneyDesc)
    TextView tvInfoMoneyDesc;

    @InjectView(R.id.iv_orderaudio)
    ImageView iv_orderaudio;

    @InjectView(R.id.fl_orderaudio)
    FrameLayout fl_orderaudio;

    @InjectView(R.id.tv_StartMen)
    TextView tvStartMen;

    @InjectView(R.id.tv_driverName)
    TextView tvDriverName;

    @InjectView(R.id.tv_EndMen)
    TextView tvEndMen;

    @InjectView(R.id.tv_orderaudio)
    TextView tv_orderaudio;

    @InjectView(R.id.tv_EndShengShi)
    TextView tvEndShengShi;

    @InjectView(R.id.srl_content)
    SwipeRefreshLayout srlContent;

    @InjectView(R.id.ll_isShowRemark)
    LinearLayout llIsShowRemark;

    @InjectView(R.id.tv_TiHuoTime)
    TextView tvTiHuoTime;

    @InjectView(R.id.ll_isShow)
    LinearLayout llIsShow;

    @InjectView(R.id.iv_orderaudio_bofang)
    ImageView iv_orderaudio_bofang;

    @InjectView(R.id.tv_truckNo)
    TextView tvTruckNo;

    @InjectView(R.id.tv_YunMoney)
    TextView tvYunMoney;

    @InjectView(R.id.tv_DaoFuMoney)
    TextView tvDaoFuMoney;

    @InjectView(R.id.tv_jujietuikuan)
    TextView tvJuJieTuiKuan;

    @InjectView(R.id.ll_tuikuan)
    LinearLayout llTuiKuan;
    /**
     * Token sent with every detail request. The detail event handler drops replies carrying any
     * other token, so requests made by other screens do not repaint this one.
     */
    private String tag = this.getClass().getName();
    /**
     * Stays empty when the intent carries no InfoExtra or no info array; requests are then sent
     * with an empty id.
     */
    private String orderId = "";
    private V3_OrderLogic mLogic;
    private V3_RefundLogic rLogic;
    /**
     * Assigned only in showInfo, so it stays null until a status-5 detail arrives. That is why the
     * handlers below check it before use.
     */
    private V3_GetTradedOrderInfoDetailResponse.Result mResult;
    /**
     * Set true by the player's completion callback and read by seekbarhandler to end polling and
     * restore the panels.
     */
    private boolean iscomplete;

    /**
     * Local file for the voice note, built from the audio key under PathHelper's audio folder.
     * showInfo sets it, and both playback and the download handler read it.
     */
    private String orderaudioPath;
    /**
     * Player for user-started playback. It is released before being replaced and in onDestroy.
     */
    private MediaPlayer mp;
    /**
     * Saved by showInfo when a picture remark exists, so onLookTuClick can build the cached
     * picture path.
     */
    private String pictureRemarkKey;
    private V3_DownBroadcastReceiver v3_DownBroadcastReceiver;

    /**
     * Order version sent with a refund request. It is first taken from the detail and replaced by
     * V3_GetVersionEvent before a retried refund.
     */
    private String version;
    /**
     * userSelect and userRemark hold the reason and remark of the last refund, so they can be sent
     * again after the version refresh that E_BILL_4 starts.
     */
    private String userSelect;
    private String userRemark;
    private InviteDriverLogic inviteLogic;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        // Starts in back/title/right-image mode. showTitelBarRight later switches the right side
        // to a text action when the refund state calls for one.
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RIMG).setTitle("订单详情").setRightImg(R.drawable.v3_kefu);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_orderinfo_daizhifu_cj;
    }

    @Override
    protected void initData() {
        super.initData();
        mLogic = new V3_OrderLogic(this, this);
        rLogic = new V3_RefundLogic(mActivity);
        InfoExtra extra = (InfoExtra) getIntentExtra(InfoExtra.getExtraName());
        // Only the first element of the info array is used as the order id.
        if (extra != null && extra.getInfo() != null) orderId = extra.getInfo()[0];
        inviteLogic = new InviteDriverLogic(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The four colours cycle on the pull-to-refresh spinner.
        srlContent.setColorSchemeResources(
                R.color.refresh_color1,
                R.color.refresh_color2,
                R.color.refresh_color3,
                R.color.refresh_color5
        );
        // Pull-to-refresh sends the same tagged detail request again, so its reply goes through
        // the same handler as the first load.
        srlContent.setOnRefreshListener(refreshListener);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // The reply arrives later as V3_GetTradedOrderInfoDetailEvent on the main thread.
        mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
    }

    public void onEventMainThread(V3_GetTradedOrderInfoDetailEvent e) {
        // Ignores events whose token is not this screen's tag.
        if (!e.getTokenObj().equals(tag)) return;
        // Stops the spinner on success and on failure alike, before the early return below.
        srlContent.setRefreshing(false);
        if (e.isSuccess()) {
            // A successful reply with no result body leaves the screen unchanged.
            if (e.getResult() == null || e.getResult().getResult() == null) return;

            // A missing or non-numeric status parses as 0. Status 5 is shown here; any other value
            // up to 7, including 0, opens the screen that onOrderInfoClick picks; values above 7
            // open the history screen. For example, status "8" goes to onHistoryOrderInfoClick and
            // then finish closes this screen.
            int orderState = FormatUtils.strToInt(e.getResult().getResult().getStatus(), 0);
            if (orderState == 5) {
                showInfo(e.getResult().getResult());
            } else if (orderState <= 7) {
                new V3_OrderLogic(this, this).onOrderInfoClick(e.getResult().getResult().getStatus(), "0", e.getResult().getResult().getOrderId());
                finish();
            } else {
                new V3_OrderLogic(this, this).onHistoryOrderInfoClick(e.getResult().getResult().getStatus(), "0", e.getResult().getResult().getOrderId());
                finish();
            }
        } else {
            Toaster.showShortToast(e.getMsg());
        }
    }

    /**
     * Fills every section of the screen from one detail result and stores it in mResult for the
     * handlers.
     */
    private void showInfo(V3_GetTradedOrderInfoDetailResponse.Result result) {
        if (result == null) return;
        this.mResult = result;

        // Each status below parses with default 0, so absent values fall through to the blank or
        // default branches further down.
        int orderState = FormatUtils.strToInt(result.getStatus(), 0);
        int isAssigned = FormatUtils.strToInt(result.getIsAssigned(), 0);
        int agencyFeeStatus = FormatUtils.strToInt(result.getAgencyFeeStatus(), 0);
        //提付费状态
        int tiFuState = FormatUtils.strToInt(result.getAheadFeeStatus(), 0);
        //到付费状态
        int daoFuState = FormatUtils.strToInt(result.getDeliveryFeeStatus(), 0);

        // The order version is kept separately because a refund resend can replace it without a
        // new detail.
        version = mResult.getVersion();

        tvOrderID.setText(result.getSerialNo());
        tvDriverName.setText(result.getDriverName());
        tvStroyCount.setText("历史成交" + result.getOrderCount() + "次");
        tvTruckNo.setText(result.getPlateNo());
        tvTruckAge.setText("车龄" + result.getTruckAge() + "年");
        tvAddress.setText(result.getAddressDetail());
        // loadDate is parsed as a long time value before being formatted for display.
        tvTiHuoTime.setText(TimeUtils.getFriendlyTimeUsedInOrderList(FormatUtils.strToLong(result.getLoadDate())));
        //装货地点
        tvShengShi.setText(result.getDepartContactsAddress());
        tvAdd.setText(result.getDepartDetail());
        tvStartMen.setText(result.getSender());
        tvStartMobile.setText("电话:" + result.getSenderMobile());
        //卸货地点
        tvEndShengShi.setText(result.getDestinationContactsAddress());
        tvEndAdd.setText(result.getDestinationDetail());
        tvEndMen.setText(result.getReceiver());
        tvEndMobile.setText("电话:" + result.getReceiverMobile());

        //货物信息
        String Volume = null;
        // A blank volume or weight becomes "0", which parses to 0.0, so that segment is left out
        // of the goods line.
        if (StringUtils.isBlank(result.getVolume())) {
            Volume = "0";
        } else {
            Volume = result.getVolume();
        }
        String Weight = null;
        if (StringUtils.isBlank(result.getWeight())) {
            Weight = "0";
        } else {
            Weight = result.getWeight();
        }
        Double weigth = FormatUtils.strToDouble(Weight, 0.0);
        Double volume = FormatUtils.strToDouble(Volume, 0.0);
        String strHuoWuInfo = "";
        // Each non-zero amount adds its display text and a trailing "/". For example, weight "12"
        // with a blank volume adds only the weight segment.
        if (weigth != 0) {
            strHuoWuInfo = DisplayUtils.getWeightDisplay(weigth + "") + "/";
        }
        if (volume != 0) {
            strHuoWuInfo = strHuoWuInfo + DisplayUtils.getVolumeDisplay(volume + "") + "/";
        }
        // The final order is category/packing/weight/volume/load type. The weight and volume
        // segments already carry their own separators, so leaving them out adds no empty slot.
        strHuoWuInfo = DisplayUtils.getCategoryDisplay(result.getCategory()) + "/" +
                DisplayUtils.getPakingStyleDisplay(result.getPackingStyle()) + "/" +
                strHuoWuInfo + DisplayUtils.getLoadWayDisplay(result.getLoadType());
        tvHuoWuInfo.setText(strHuoWuInfo);

        //车型长度
        String strTruckTypeAndTruckLeng = DisplayUtils.getTruckTypeAndLength(result.getTruckId());
        tvTruckType.setText(strTruckTypeAndTruckLeng);
        // Type and length both go into tvTruckType, so the separate length view is cleared.
        tvTruckLeng.setText("");

        //费用部份
        float freightFee = FormatUtils.strToFloat(result.getFreightFee(), 0);
        float infoMoney = FormatUtils.strToFloat(result.getAgencyFee(), 0);
        tvYunMoney.setText(freightFee + "元");

        tvTiFuMoney.setText(result.getAheadFee() + "元");
        tvDaoFuMoney.setText(result.getDeliveryFee() + "元");
        tvHuiDanFuMoney.setText(result.getBackFee() + "元");
        tvInfoMoney.setText(result.getAgencyFee() + "元");
        // The info-money row shows only when the agency fee parses above 0; a missing or
        // non-numeric fee counts as 0 and hides the row.
        if (infoMoney > 0) {
            llIsShowInfoMoney.setVisibility(View.VISIBLE);
        } else {
            llIsShowInfoMoney.setVisibility(View.GONE);
        }
        // Agency fee statuses 1 to 5 map to not escrowed, escrowed, received, refunding and
        // refunded. Any other value leaves the label blank.
        if (agencyFeeStatus == 1) {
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
        // The block is hidden only when the status is 1 and isAssigned is 0; every other case
        // shows it.
        if (orderState == 1) {
            if (isAssigned == 0) {
                llIsShow.setVisibility(View.GONE);
            } else {
                llIsShow.setVisibility(View.VISIBLE);
            }
        } else {
            llIsShow.setVisibility(View.VISIBLE);
        }
        //运费信息部份
        //提付费
        int isAheadFeeManaged = FormatUtils.strToInt(result.getIsAheadFeeManaged(), 0);
        // A zero or unparsable ahead fee blanks the label whatever its status. Status 1 shows "not
        // escrowed" only when the fee is marked as managed.
        if (FormatUtils.strToDouble(result.getAheadFee(), 0.0) == 0) {
            tvTiFuState.setText("");
        } else if (tiFuState == 1) {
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

        //到付费
        int isDeliveryFeeManaged = FormatUtils.strToInt(result.getIsDeliveryFeeManaged(), 0);
        // The delivery fee follows the same rules as the ahead fee above, using its own status and
        // managed flag.
        if (FormatUtils.strToDouble(result.getDeliveryFee(), 0.0) == 0) {
            tvDaoFuState.setText("");
        } else if (daoFuState == 1) {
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
        //标题栏
        showTitelBarRight(result);

        //备注信息部份
        tvRemark.setText(result.getTextRemark());
        // The avatar is loaded from its URL, with the icon key passed alongside it.
        UILController.displayImage(result.getDriverIconURL(), ivAvatar,result.getDriverIconKey(),UILController.getAvatarUILOptions());
        rbTotalScore.setRating(FormatUtils.strToFloat(result.getDriverCommentLevel(), 0));

        boolean isShowRemarkZi = false;
        // The remark block further down shows if any one of text, picture or audio is present.
        if (!StringUtils.isEmpty(result.getTextRemark())) {
            isShowRemarkZi = true;
        } else {
            isShowRemarkZi = false;
        }
        boolean isShowRemarkTu = false;
        // A picture remark needs both a URL and a key. Without both, the image view is hidden.
        if (!StringUtils.isEmpty(result.getPictureRemarkURL()) && !StringUtils.isEmpty(result.getPictureRemarkKey())) {
            isShowRemarkTu = true;
            pictureRemarkKey = result.getPictureRemarkKey();
            UILController.displayImage(result.getPictureRemarkURL(), ivTu,result.getPictureRemarkKey(),UILController.getAvatarUILOptions());
        } else {
            ivTu.setVisibility(View.GONE);
            isShowRemarkTu = false;
        }
        boolean isShowRemarkYin = false;
        // An audio remark likewise needs both a URL and a key. The local path is derived from the
        // key, so the same file is found again after a download.
        if (!StringUtils.isEmpty(result.getAudioRemarkURL()) && !StringUtils.isEmpty(result.getAudioRemarkKey())) {
            isShowRemarkYin = true;
            orderaudioPath = PathHelper.externalMD5Audios() + "/" + result.getAudioRemarkKey();
            // When the file is already cached, a temporary player reads its duration in ms.
            if (FileUtils.isFileExist(orderaudioPath)) {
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
                int dur = mp.getDuration();  //毫秒
                // Any remainder rounds up to the next whole second: 3200 ms shows 4 seconds, while
                // 3000 ms shows 3.
                if (dur % 1000 != 0) {
                    iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                    tv_orderaudio.setText("音频" + (dur / 1000 + 1) + "秒");
                } else {
                    iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                    tv_orderaudio.setText("音频" + dur / 1000 + "秒");
                }
            } else {
                // When the file is not yet cached, a download starts. The V3_DownLoadEvent handler
                // repeats the duration step once the file exists.
                V3_DownloadM download = new V3_DownloadM(this);
                download.downloadFile2(result.getAudioRemarkURL(), result.getAudioRemarkKey());
            }
        } else {
            isShowRemarkYin = false;
            fl_orderaudio.setVisibility(View.GONE);
        }

        // The remark container shows if any of the three kinds was found.
        if (isShowRemarkTu || isShowRemarkZi || isShowRemarkYin) {
            llIsShowRemark.setVisibility(View.VISIBLE);
        } else {
            llIsShowRemark.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the title bar's right-side action, the tip text, and whether the refund row, service
     * button and reject button show. The choice depends on isRefund, isOneselfRefund,
     * refundStatus, order status and freight status. onDefaultRightClicked walks the same tree, so
     * any change here must be matched there. For the shipper's own refund, or the other side's
     * refund, with a refundStatus outside the handled values, nothing here changes and the
     * previous state stays.
     */
    private void showTitelBarRight(V3_GetTradedOrderInfoDetailResponse.Result result) {
        if (result == null) return;
        int orderState = FormatUtils.strToInt(result.getStatus());
        int freightFeeState = FormatUtils.strToInt(result.getFreightFeeStatus());
        int isRefund = FormatUtils.strToInt(result.getIsRefund());
        int isOneselfRefund = FormatUtils.strToInt(result.getIsOneselfRefund());
        int refundStatus = FormatUtils.strToInt(result.getRefundStatus());
        int agencyFeeStatus = FormatUtils.strToInt(result.getAgencyFeeStatus());
        if (isRefund == 1) {
            if (isOneselfRefund == 1) {
                // The shipper's own pending refund shows "close refund", the tip and the service
                // button.
                if (refundStatus == 1) {//等待确认中,显示   标题:关闭退款
                    mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RTEXT).
                            setTitle("订单详情").setRightText("关闭退款");
                    tvMsg.setText("交易提示：已发起退款申请，等待对方确认中！");
                    llTuiKuan.setVisibility(View.VISIBLE);
                    tvKeFu.setVisibility(View.VISIBLE);
                    tvJuJieTuiKuan.setVisibility(View.GONE);
                } else if (refundStatus == 3) {// 等待提运费，显示   标题：客服图标。提示：请前去托管运费
                    mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RIMG).
                            setTitle("订单详情").setRightImg(R.drawable.v3_kefu);
                    tvMsg.setText("交易提示：请前去托管运费");
                    llTuiKuan.setVisibility(View.GONE);
                    tvKeFu.setVisibility(View.GONE);
                    tvJuJieTuiKuan.setVisibility(View.GONE);
                } else if (refundStatus == 2 || refundStatus == 5) {  //退款完成，退款关闭  显示：标题:我要退款，提示：请前去托管运费
                    mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RTEXT).
                            setTitle("订单详情").setRightText("我要退款");
                    tvMsg.setText("交易提示：请前去托管运费");
                    llTuiKuan.setVisibility(View.GONE);
                    tvKeFu.setVisibility(View.GONE);
                    tvJuJieTuiKuan.setVisibility(View.GONE);
                } else if (refundStatus == 4) { //显示   标题：我要退款 提示：对方已关闭拒绝退款，请与对方沟通拒绝原因。
                    mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RTEXT).
                            setTitle("订单详情").setRightText("我要退款");
                    tvMsg.setText("交易提示：对方已关闭拒绝退款，请与对方沟通拒绝原因。");
                    llTuiKuan.setVisibility(View.VISIBLE);
                    tvKeFu.setVisibility(View.VISIBLE);
                    tvJuJieTuiKuan.setVisibility(View.GONE);
                }
            } else {  //非自己退款
                // The other party's pending refund shows "agree refund" and the reject button.
                if (refundStatus == 1) {  //等待确认中, 显示  标题:同意退款  提示：请确认
                    mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RTEXT).
                            setTitle("订单详情").setRightText("同意退款");
                    tvMsg.setText("交易提示：司机请求退款，请确认！");
                    llTuiKuan.setVisibility(View.VISIBLE);
                    tvKeFu.setVisibility(View.VISIBLE);
                    tvJuJieTuiKuan.setVisibility(View.VISIBLE);
                } else if (refundStatus >= 2) {  //等待提运费/退款完成/退款关闭
                    if (orderState <= 7) {     //运单状态小于等于7
                        if (freightFeeState == 2) {  //已托管
                            mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RTEXT).
                                    setTitle("订单详情").setRightText("我要退款");
                            tvMsg.setText("交易提示：请前去托管运费");
                            llTuiKuan.setVisibility(View.GONE);
                            tvKeFu.setVisibility(View.GONE);
                            tvJuJieTuiKuan.setVisibility(View.GONE);
                        } else {  //未托管
                            mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RIMG).
                                    setTitle("订单详情").setRightImg(R.drawable.v3_kefu);
                            tvMsg.setText("交易提示：请前去托管运费");
                            llTuiKuan.setVisibility(View.GONE);
                            tvKeFu.setVisibility(View.GONE);
                            tvJuJieTuiKuan.setVisibility(View.GONE);
                        }
                    } else { //运单状态大于7
                        mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RIMG).
                                setTitle("订单详情").setRightImg(R.drawable.v3_kefu);
                        tvMsg.setText("交易提示：请前去托管运费");
                        llTuiKuan.setVisibility(View.GONE);
                        tvKeFu.setVisibility(View.GONE);
                        tvJuJieTuiKuan.setVisibility(View.GONE);
                    }
                }
            }
        } else { //不等于1（非退款中状态）
            if (orderState <= 7) {
                if (freightFeeState == 2) {  //已托管
                    mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RTEXT).
                            setTitle("订单详情").setRightText("我要退款");
                    tvMsg.setText("交易提示：请前去托管运费");
                    llTuiKuan.setVisibility(View.GONE);
                    tvKeFu.setVisibility(View.GONE);
                    tvJuJieTuiKuan.setVisibility(View.GONE);
                } else {  //未托管
                    mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RIMG).
                            setTitle("订单详情").setRightImg(R.drawable.v3_kefu);
                    tvMsg.setText("交易提示：请前去托管运费");
                    llTuiKuan.setVisibility(View.GONE);
                    tvKeFu.setVisibility(View.GONE);
                    tvJuJieTuiKuan.setVisibility(View.GONE);
                }
            } else {
                mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RIMG).
                        setTitle("订单详情").setRightImg(R.drawable.v3_kefu);
                tvMsg.setText("交易提示：请前去托管运费");
                llTuiKuan.setVisibility(View.GONE);
                tvKeFu.setVisibility(View.GONE);
                tvJuJieTuiKuan.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Acts on the right title-bar element, following the same branches as showTitelBarRight so the
     * action matches the label shown. An own pending refund confirms closing it. Own refund
     * statuses 2, 4 or 5 open My Refund, and status 3 offers a phone call. The other side's
     * pending refund confirms agreeing to it. In every other case, freight status 2 with order
     * status 7 or below opens My Refund; otherwise a call dialog appears.
     */
    @Override
    public void onDefaultRightClicked() {
        if (mResult == null) return;
        int orderState = FormatUtils.strToInt(mResult.getStatus());
        int freightFeeState = FormatUtils.strToInt(mResult.getFreightFeeStatus());
        int agencyFeeStatus = FormatUtils.strToInt(mResult.getAgencyFeeStatus());

        int isRefund = FormatUtils.strToInt(mResult.getIsRefund());//是否有退款
        int isOneselfRefund = FormatUtils.strToInt(mResult.getIsOneselfRefund());//是否是自己起的退款
        int refundStatus = FormatUtils.strToInt(mResult.getRefundStatus());//退款状态
        if (isRefund == 1) {
            if (isOneselfRefund == 1) {
                if (refundStatus == 1) {  //等待确认中  逻辑：取消退款申请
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
                            // The close uses the refund id and refundVersion. Its reply comes back
                            // as V3_CloseRefundEvent.
                            rLogic.requestCloseRefund(mResult.getRefundId(), mResult.getRefundVersion());
                            dialog.dismiss();
                        }
                    });
                    dialog.toggleShow();
                } else if (refundStatus == 4 || refundStatus == 2 || refundStatus == 5) {  //逻辑：直接跳转至我的退款
                    rLogic.showMyRefund();
                } else if (refundStatus == 3) {  //等待提运费  逻辑：弹出拨打电话确认框
                    CommonUtils.showCallPhoneConfirmDialog(this, null, null);
                }
            } else {//非自己起的退款
                if (refundStatus == 1) {  //等待确认中  逻辑：同意退款
                    final AutoDialog dialog = new AutoDialog(this);
                    dialog.setTitle("同意退款申请");
                    // The dialog quotes the agency fee string as the amount returned to the
                    // driver.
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
                            // The agree reply comes back as V3_AgreeRefundEvent, which on success
                            // goes to the main screen.
                            rLogic.requestAgreeRefund(mResult.getRefundId(), mResult.getRefundVersion());
                            dialog.dismiss();
                        }
                    });
                    dialog.toggleShow();
                } else if (refundStatus >= 2) {
                    if (orderState <= 7) {  //运单状态小于等于7
                        if (freightFeeState == 2) {  //运费已托管    逻辑：跳转至我的退款
                            rLogic.showMyRefund();
                        } else {  //运费未托管  逻辑：弹出拨打电话确认框
                            CommonUtils.showCallPhoneConfirmDialog(this, null, null);
                        }
                    } else {  //运单状态大于7
                        CommonUtils.showCallPhoneConfirmDialog(this, null, null);
                    }
                }
            }
        } else {
            if (orderState <= 7) {  //运单状态小于等于7
                if (freightFeeState == 2) {                 //运费已托管    逻辑：跳转至我的退款
                    rLogic.showMyRefund();
                } else {  //运费未托管  逻辑：弹出拨打电话确认框
                    CommonUtils.showCallPhoneConfirmDialog(this, null, null);
                }
            } else {
                CommonUtils.showCallPhoneConfirmDialog(this, null, null);
            }
        }

    }

    /**
     * Pull-to-refresh resends the tagged detail request.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
        }
    };

    /**
     * Message 1 is a polling tick. While playback has not completed and the position is before the
     * end, it moves the seek bar and posts itself again 800 ms later. Once iscomplete is set, the
     * next tick fills the bar, swaps the panels back and clears the flag, which ends the loop. The
     * panels can switch up to 800 ms after the sound ends.
     */
    Handler seekbarhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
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
     * Plays the cached voice note and starts the progress loop. The storage toast does not stop
     * the method; whether playback happens depends only on the file check below.
     */
    @OnClick(R.id.fl_orderaudio)
    public void onfl_orderaudioClick() {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toaster.showShortToast("没有SD卡");
        }
        // Creates V3_DialogOrder's audio root folder if it is missing.
        if (!new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).exists()) {
            new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).mkdirs();
        }
        if (orderaudioPath != null && new File(orderaudioPath).exists()) {
            // The previous player is released first so only one plays at a time.
            if (mp != null) mp.release();
            mp = new MediaPlayer();
            try {
                mp.setDataSource(orderaudioPath);
                mp.prepare();
                mp.start();
                // Clearing iscomplete before polling keeps a stale true from a finished earlier
                // playback from ending the new loop on its first tick.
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
            // The seek bar's max is the duration in ms, so its progress can be set straight from
            // the player position.
            fl_orderaudio.setVisibility(View.GONE);
            fl_seekbar.setVisibility(View.VISIBLE);
            seekbar_orderaudio.setMax(mp.getDuration());
            seekbar_orderaudio.setProgress(0);
            // The first tick is sent at once; after that, ticks repeat every 800 ms.
            seekbarhandler.sendEmptyMessage(1);
        }
    }

    /**
     * Reacts to any successful download event, not only this screen's own. It checks that the
     * audio file exists, then applies the same duration rounding as showInfo.
     */
    public void onEventMainThread(V3_DownLoadEvent e) {
        if (e.isSuccess()) {
            if (orderaudioPath != null && new File(orderaudioPath).exists()) {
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
                int dur = mp.getDuration();  //毫秒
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

    @OnClick(R.id.iv_orderaudio_bofang)
    public void oniv_orderaudio_bofangClick() {
        // Stops playback, cancels pending ticks and restores the panels. The player is kept and
        // replaced on the next play.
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
        // Pending ticks are removed before the release so no tick can reach a released player.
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
            // Only the order id, driver truck id and plate number are filled in; every other field
            // is empty or false.
            V3_DriverLocationDetailExtra mExtra = new V3_DriverLocationDetailExtra(
                    "", "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", mResult.getOrderId(),
                    mResult.getDriverTruckId(), false, "", "", "", "", mResult.getPlateNo(), "0");
            Logger.i("order_trace", " V3_DriverLocationDetailExtra  === " + mExtra.toString());
            startActivityWithData(V3_DriverLocationDetailActivity.class, mExtra);
        }
    }

    @OnClick(R.id.iv_Tu)
    public void onLookTuClick() {
        // Opens the cached picture under the pictures folder, named by the key showInfo saved.
        String orderpicpaths = PathHelper.externalMD5Pictures() + "/" + pictureRemarkKey;
        new MainLogic(this).showbigimage(orderpicpaths);//实现点击查看
    }

    @OnClick(R.id.tv_kefu)
    public void onKeFuHelpClick() {
        if (mResult != null) {
            // Asks customer service to step in on the current refund. V3_HelpServiceEvent
            // refetches the detail on success.
            rLogic.requestHelpService(mResult.getRefundId(), mResult.getRefundVersion());
        }
    }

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
                // The reject request is sent only if a result is loaded. V3_RejectRefundEvent
                // handles the reply.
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
            // Opens the call confirmation dialog for the driver's mobile number.
            CommonUtils.showCallPhoneConfirmDialog(this, null, mResult.getDriverMobile());
        }
    }

    @OnClick(R.id.iv_avatar)
    public void onAvatarClick() {
        if (mResult != null) {
            // The class-name string is the token that the V3_UserIsExistEvent handler compares
            // against.
            inviteLogic.requestUserIsExist(mResult.getDriverMobile(), "V3_OrderInfo_DaiZhiFu_CJ_Activity");
        }
    }

    @OnClick(R.id.ll_total_score)
    public void onScoreClick() {
        if (mResult != null) {
            int orderState = FormatUtils.strToInt(mResult.getStatus(), 0);
            if (orderState > 8) {
                mResult.getOrderId();
            }
            // Opens the driver's overall assessment with an empty order id.
            Intent comment = new Intent(mActivity, V3_TotalAssessmentActivity.class);
            comment.putExtra("commentedUserId", mResult.getDriverId());
            comment.putExtra("orderId", "");
            startActivity(comment);
        }
    }

    @OnClick(R.id.btn_qd)
    public void onQiangDanClick() {
        if (mResult != null) {
            String strOrderId = mResult.getOrderId();
            String strVersion = mResult.getVersion();
            // Passing this as the token lets the reply handler accept only events tied to this
            // exact instance.
            mLogic.requestTrusteeshipFreightFee(strOrderId, strVersion, this);
        }
    }

    public void onEventMainThread(V3_TrusteeshipFreightFeeEvent e) {
        // The token check compares references, so replies to other instances are dropped.
        if (e == null || e.getTokenObj() != this) return;
        if (e.isSuccess()) {
            // A successful reply with no result does nothing.
            if (e.getResult().getResult() != null) {
                String createTime = e.getResult().getDate();
                String billNo = e.getResult().getResult().getTotalBillNo();
                String freightFee = e.getResult().getResult().getFreightFee();
                ArrayList<V3_TrusteeshipFreightFeeItem> al = e.getResult().getResult().getTrusteeshipFreightFeeItems();
                Gson gson = new Gson();
                // The split items are serialised to JSON with Gson and passed, together with the
                // bill number, fee and current mResult, into the wallet order.
                String splitinfo = gson.toJson(al);
                Logger.i("=======splitinfo======", splitinfo + "");
                OrderInfo walletOrderInfo = mLogic.createTransportFeeOrderInfo(billNo, freightFee, splitinfo, mResult, createTime);
                BridgingCenter bridgingCenter = new BridgingCenter();
                bridgingCenter.OrderJumpWallet(this, walletOrderInfo, true);
            }
        } else {
            Toaster.showShortToast(e.getMsg());
        }
    }

    /**
     * The refund reply handlers share one pattern: on success, a toast and a fresh detail request;
     * on failure, the message id goes to checkErrorCode.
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

    public void onEventMainThread(V3_MyRefundEvent e) {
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

    public void onEventMainThread(V3_AgreeRefundEvent e) {
        if (e != null) {
            if (e.isSuccess()) {
                Toaster.showShortToast("成功");
                // An accepted refund leaves this screen for the main activity instead of
                // refetching.
                quickStartActivity(V3_MainActivity.class);
            } else {
                String errorCode = e.getMsgId();
                checkErrorCode(errorCode);
            }
        }
    }

    public void onEventMainThread(V3_HelpServiceEvent e) {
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

    public void onEventMainThread(V3_RejectRefundEvent e) {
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

    public void onEventMainThread(V3_MyRefundLogicEvent e) {
        if (e != null && e.isSuccess()) {
            Logger.i("=====用户操作结果=====", e.getUserSelect() + "|" + e.getUserRemark());
            // The refund is sent first, and the reason and remark are then kept so an E_BILL_4
            // retry can send them again.
            myRefund(e.getUserSelect(), e.getUserRemark());
            userSelect = e.getUserSelect();
            userRemark = e.getUserRemark();
        }
    }

    /**
     * Builds a refund request with type "2", the field orderId and the current version. Nothing is
     * sent until a detail result is loaded.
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

    public void onEventMainThread(V3_UserIsExistEvent event) {
        if (event.getTokenObj().equals("V3_OrderInfo_DaiZhiFu_CJ_Activity")) {
            if (event.isSuccess()) {
                // "1" opens the credit-query result for the driver's mobile number; any other
                // value shows a toast.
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
     * Shows a dialog for each known refund failure code; unknown codes show nothing. Single-button
     * dialogs refetch the detail. In two-button dialogs the left button closes the screen, while
     * the right one opens the wallet, refreshes the version for E_BILL_4, or opens the history
     * screen for E_BILL_5.
     */
    public void checkErrorCode(String errorCode) {
        if (errorCode.equals("E_BILL_2")) {      //对方已发起退款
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
        if (errorCode.equals("E_BILL_3")) {      //此订单已退款
            final AutoDialog dialog = rLogic.getBothConfirmDialog("此订单已退款,点击确定前往钱包查看账单");
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    BridgingCenter bridgingCenter = new BridgingCenter();
                    bridgingCenter.OutJumWallet(mActivity, true, false);
                }
            });
            dialog.toggleShow();
        }
        if (errorCode.equals("E_BILL_4")) {      //司机已提货,提付运费将无法退款,是否继续退款
            final AutoDialog dialog = rLogic.getBothConfirmDialog("司机已提货,提付运费将无法退款,是否继续退款");
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    // The new version arrives in V3_GetVersionEvent, which stores it and resends
                    // the refund with the saved reason and remark.
                    rLogic.requestGetVersion("1", mResult.getOrderId());
                }
            });
            dialog.toggleShow();
        }

        if (errorCode.equals("E_BILL_5")) {      //司机已签收订单,无法退款,点击确定刷新订单信息
            final AutoDialog dialog = rLogic.getBothConfirmDialog("司机已签收订单,无法退款,点击确定刷新订单信息");
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    V3_OrderLogic ologic = new V3_OrderLogic(mActivity, mActivity);
                    // The history screen is opened for this order, and this screen then closes.
                    ologic.onHistoryOrderInfoClick(mResult.getStatus(), "0", mResult.getOrderId());
                    finish();
                }
            });
            dialog.toggleShow();
        }

        if (errorCode.equals("E_BILL_6")) {      //您发起的退款已完成,点击确定前往钱包查看账单
            final AutoDialog dialog = rLogic.getBothConfirmDialog("您发起的退款已完成,点击确定前往钱包查看账单");
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    BridgingCenter bridgingCenter = new BridgingCenter();
                    bridgingCenter.OutJumWallet(mActivity, true, false);
                }
            });
            dialog.toggleShow();
        }
        if (errorCode.equals("E_BILL_7")) {      //退款已取消,点击确定刷新订单信息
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
        if (errorCode.equals("E_BILL_8")) {      //退款已失效,点击确定刷新订单信息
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
        if (errorCode.equals("E_BILL_9")) {      //您发起的退款已完成,点击确定前往钱包查看账单
            final AutoDialog dialog = rLogic.getBothConfirmDialog("您发起的退款已完成,点击确定前往钱包查看账单");
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    BridgingCenter bridgingCenter = new BridgingCenter();
                    bridgingCenter.OutJumWallet(mActivity, true, false);
                }
            });
            dialog.toggleShow();
        }
        if (errorCode.equals("E_BILL_10")) {      //退款已取消,点击确定刷新订单信息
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
        if (errorCode.equals("E_BILL_12")) {      //客服已关闭退款,点击确定刷新订单信息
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
        if (errorCode.equals("E_BILL_13")) {      //此订单已退款,点击确定前往钱包查看账单
            final AutoDialog dialog = rLogic.getBothConfirmDialog("此订单已退款,点击确定前往钱包查看账单");
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    BridgingCenter bridgingCenter = new BridgingCenter();
                    bridgingCenter.OutJumWallet(mActivity, true, false);
                }
            });
            dialog.toggleShow();
        }
    }

    /**
     * Not filtered by token: any successful version event replaces version and resends the refund
     * with the stored userSelect and userRemark.
     */
    public void onEventMainThread(V3_GetVersionEvent event) {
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
