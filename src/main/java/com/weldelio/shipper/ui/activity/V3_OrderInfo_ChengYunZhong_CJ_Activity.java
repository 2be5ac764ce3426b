/*
 * Shows one order's details and drives its refund, sign-for-receipt and audio-remark actions.
 * initData takes the order id from the intent extra. initRequests and pull-to-refresh request the
 * detail, and the detail event handler either draws it through showInfo (states 6 and 7) or passes
 * the order to V3_OrderLogic.onHistoryOrderInfoClick and closes. showInfo stores the result in
 * mResult, which the click handlers, the title bar's right action and the refund flow read later,
 * so most actions wait until a detail has been drawn. Refund, receipt and driver-lookup requests
 * answer through further onEventMainThread handlers, several of which re-request the detail so the
 * screen is redrawn from the new state. The audio remark plays through the mp field while
 * seekbarhandler polls its position every 800 ms until playback completes or is stopped.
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
import com.weldelio.common.config.CConstants;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.controller.V3_DownBroadcastReceiver;
import com.weldelio.common.controller.V3_DownloadM;
import com.weldelio.common.logic.InviteDriverLogic;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.logic.V3_OrderinfoLogic;
import com.weldelio.common.logic.V3_RefundLogic;
import com.weldelio.common.model.event.V3_AgreeRefundEvent;
import com.weldelio.common.model.event.V3_BillConfirmReceivingEvent;
import com.weldelio.common.model.event.V3_CloneOrderinfoSucEvent;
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
import com.weldelio.shipper.model.event.V3_GetTradedOrderInfoDetailEvent;
import com.weldelio.shipper.model.extra.V3_DriverLocationDetailExtra;
import com.weldelio.shipper.net.response.V3_GetTradedOrderInfoDetailResponse;
import com.weldelio.wallet.model.BridgingCenter;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;

/**
 * Extends AutoTitleBarActivity by overriding its hooks getTitleBarTheme, initTitleBar,
 * getLayoutResId, initData, initViews and initRequests, and receives taps on the title bar's right
 * element through onDefaultRightClicked. The onEventMainThread methods follow the greenrobot
 * EventBus naming, under which events are delivered on the main thread once the object is
 * registered. Handlers that check a token compare it with tag or with the class-name literal used
 * in the matching request.
 */
public class V3_OrderInfo_ChengYunZhong_CJ_Activity extends AutoTitleBarActivity {

    /**
     * Token sent with the detail and sign-for-receipt requests. It holds the fully qualified class
     * name. The detail and receipt handlers drop any event whose token differs, so answers
     * requested by another screen are not drawn here.
     */
    private String tag = getClass().getName();
    /**
     * Order id from the launching intent. It stays empty when no InfoExtra or info array is
     * supplied, and every detail request and myRefund then send the empty string.
     */
    private String orderId = "";
    /**
     * Close, agree, reject, service-help, apply and version requests all go through this object,
     * as do the dialogs built in checkErrorCode. Their answers come back as the events handled
     * further down.
     */
    private V3_RefundLogic rLogic;
    /**
     * Last detail drawn by showInfo; null until a detail with state 6 or 7 arrives. The click
     * handlers check it before acting. checkErrorCode codes 4 and 5, the receipt failure path and
     * the user-exists handler read it directly, so they must only run after a detail has been
     * shown.
     */
    private V3_GetTradedOrderInfoDetailResponse.Result mResult;
    private V3_OrderLogic mLogic;
    private InviteDriverLogic inviteLogic;
    private TitleBar mTitleBar;
    private V3_DownBroadcastReceiver v3_DownBroadcastReceiver;
    /**
     * Player for the audio remark, shared by the play click, seekbarhandler and the stop button.
     * Only the play click assigns it; showInfo and the download handler create local players just
     * to read the duration. onDestroy releases it and sets it to null.
     */
    private MediaPlayer mp;
    /**
     * Reason and remark from the last V3_MyRefundLogicEvent. They are kept so the refund can be
     * submitted again with the same values once V3_GetVersionEvent supplies a newer version.
     */
    private String userSelect;
    private String userRemark;
    /**
     * Local file path of the audio remark, built in showInfo from the audio key. While it is null,
     * the play click and the download handler do nothing.
     */
    private String orderaudioPath;
    /**
     * Key of the picture remark, set only when both its URL and its key are present. onLookTuClick
     * appends it to the local pictures directory to find the enlarged image.
     */
    private String pictureRemarkKey;

    /**
     * Refund action row. showTitelBarRight shows it with tvKeFu for a pending refund, and also for
     * an own refund with status 4. It adds tvJuJieTuiKuan only when another party's refund has
     * status 1.
     */
    @InjectView(R.id.ll_tuikuan)
    LinearLayout llTuiKuan;
    @InjectView(R.id.tv_kefu)
    TextView tvKeFu;
    @InjectView(R.id.tv_jujietuikuan)
    TextView tvJuJieTuiKuan;


    /**
     * Pull-to-refresh container; the detail handler stops its spinner on both success and failure.
     */
    @InjectView(R.id.srl_content)
    SwipeRefreshLayout srlContent;
    @InjectView(R.id.iv_avatar)
    RoundImageView ivAvatar;
    @InjectView(R.id.tv_driverName)
    TextView tvDriverName;
    @InjectView(R.id.tv_stroycount)
    TextView tvStroyCount;
    @InjectView(R.id.ll_isShowRemark)
    LinearLayout llIsShowRemark;
    @InjectView(R.id.tv_Remark)
    TextView tvRemark;
    @InjectView(R.id.iv_Tu)
    ImageView ivTu;
    /**
     * Audio remark views. fl_orderaudio shows the icon and the length in seconds; fl_seekbar holds
     * the seek bar and the stop icon. Only one of the two frames is visible while playback runs.
     */
    @InjectView(R.id.iv_orderaudio)
    ImageView iv_orderaudio;
    @InjectView(R.id.tv_orderaudio)
    TextView tv_orderaudio;
    @InjectView(R.id.fl_orderaudio)
    FrameLayout fl_orderaudio;
    @InjectView(R.id.seekbar_orderaudio)
    SeekBar seekbar_orderaudio;
    @InjectView(R.id.iv_orderaudio_bofang)
    ImageView iv_orderaudio_bofang;
    @InjectView(R.id.fl_seekbar)
    FrameLayout fl_seekbar;

    //评分
    @InjectView(R.id.rb_total_score)
    RatingBar rbTotalScore;
    @InjectView(R.id.ll_total_score)
    LinearLayout llTotalScore;


    //账单
    @InjectView(R.id.tv_YunMoney)
    TextView tvYunMoney;
    @InjectView(R.id.tv_TiFuState)
    TextView tvTiFuState;
    @InjectView(R.id.tv_TiFuMoney)
    TextView tvTiFuMoney;
    @InjectView(R.id.tv_DaoFuState)
    TextView tvDaoFuState;
    @InjectView(R.id.tv_DaoFuMoney)
    TextView tvDaoFuMoney;
    @InjectView(R.id.tv_HuiDanFuMoney)
    TextView tvHuiDanFuMoney;
    /**
     * Shown only when the agency fee parses to more than zero; tvInfoMoneyDesc beside it labels
     * the fee status.
     */
    @InjectView(R.id.ll_isShowInfoMoney)
    LinearLayout llIsShowInfoMoney;
    @InjectView(R.id.tv_infoMoney)
    TextView tvInfoMoney;
    @InjectView(R.id.tv_infoMoneyDesc)
    TextView tvInfoMoneyDesc;

    //进度条
    @InjectView(R.id.ll_isShow)
    LinearLayout llIsShow;
    /**
     * Five progress steps, each an icon plus a label. ShowProgress lights a leading run of them
     * according to the order state.
     */
    @InjectView(R.id.iv_1)
    ImageView iv1;
    @InjectView(R.id.tv_1)
    TextView tv1;
    @InjectView(R.id.iv_2)
    ImageView iv2;
    @InjectView(R.id.tv_2)
    TextView tv2;
    @InjectView(R.id.iv_3)
    ImageView iv3;
    @InjectView(R.id.tv_3)
    TextView tv3;
    @InjectView(R.id.iv_4)
    ImageView iv4;
    @InjectView(R.id.tv_4)
    TextView tv4;
    @InjectView(R.id.iv_5)
    ImageView iv5;
    @InjectView(R.id.tv_5)
    TextView tv5;
    /**
     * Trade hint line. showMsg writes it, and showTitelBarRight overwrites it in the
     * pending-refund and own-status-4 cases.
     */
    @InjectView(R.id.tv_msg)
    TextView tvMsg;

    @InjectView(R.id.tv_OrderID)
    TextView tvOrderID;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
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
    @InjectView(R.id.tv_HuoWuInfo)
    TextView tvHuoWuInfo;
    @InjectView(R.id.tv_truckNo)
    TextView tvTruckNo;
    @InjectView(R.id.tv_truckAge)
    TextView tvTruckAge;
    @InjectView(R.id.tv_truckType)
    TextView tvTruckType;
    @InjectView(R.id.tv_truckLeng)
    TextView tvTruckLeng;

    /**
     * Sign-for-receipt button, visible only when the state is 7 or more.
     */
    @InjectView(R.id.btn_qd)
    Button btnQS;
    /**
     * Set by the player's completion listener and read by seekbarhandler to end the progress loop
     * and restore the frames. It is cleared on each new play, on stop and after the loop ends.
     */
    private boolean iscomplete;
    /**
     * Order version sent with refund requests. showInfo sets it from the detail, and
     * V3_GetVersionEvent replaces it before a refund is retried.
     */
    private String version;


    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        // Starts with the fixed title and the right image. showTitelBarRight later switches to
        // right-text mode for refund actions, and onDefaultRightClicked decides what a tap does
        // from the same fields.
        mTitleBar = getTitleBar();
        mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RIMG).setTitle("订单详情").setRightImg(R.drawable.v3_kefu);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_orderinfo_chengyunzhong_cj;
    }

    @Override
    protected void initData() {
        super.initData();
        // The logic objects must exist before initRequests and the refresh listener call mLogic,
        // and before any refund click reaches rLogic.
        mLogic = new V3_OrderLogic(this, this);
        rLogic = new V3_RefundLogic(this);
        // The extra carries a string array whose first element is the order id. With a missing
        // extra or array, orderId keeps its empty default.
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
        // refreshListener is a field set during construction, so it is already non-null when
        // initViews runs.
        srlContent.setOnRefreshListener(refreshListener);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // First detail request; the answer comes back as V3_GetTradedOrderInfoDetailEvent carrying
        // tag as its token.
        mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
    }

    /**
     * Handles the detail answer for both the first load and each refresh. Only states 6 and 7 are
     * drawn here. Any other state, including an unparsable one read as 0, goes to
     * V3_OrderLogic.onHistoryOrderInfoClick with the order's status and id, and this screen
     * closes. For example, status "6" draws the screen, while "8" or "abc" hands off.
     */
    public void onEventMainThread(V3_GetTradedOrderInfoDetailEvent e) {
        if (e.getTokenObj().equals(tag)) {
            // Stopped before the result checks, so the spinner also ends on failure and on an
            // empty result.
            srlContent.setRefreshing(false);
            if (e.isSuccess()) {
                // A success with a null response or a null result does nothing further, and the
                // previous content stays on screen.
                if (e.getResult() != null) {
                    if (e.getResult().getResult() != null) {
                        int orderState = FormatUtils.strToInt(e.getResult().getResult().getStatus(), 0);
                        if (orderState != 6 && orderState != 7) {

                            // The hand-off uses a fresh logic object built with this activity;
                            // finish then closes this screen.
                            V3_OrderLogic logic = new V3_OrderLogic(this, this);
                            logic.onHistoryOrderInfoClick(e.getResult().getResult().getStatus(), "0", e.getResult().getResult().getOrderId());
                            finish();
                        } else { //订单状态是6或7的时候，直接显示详情
                            showInfo(e.getResult().getResult());
                        }
                    }
                }
            } else {
                // Failure shows the server message and keeps whatever the screen showed before.
                Toaster.showShortToast(e.getMsg());
            }
        }
    }


    /**
     * Draws a whole detail into the views and sets mResult, version and the remark state. It is
     * called only from the detail handler, so the state here is 6 or 7. Status strings are parsed
     * with defaults, so a null or non-numeric value counts as 0.
     */
    private void showInfo(V3_GetTradedOrderInfoDetailResponse.Result result) {
        if (result != null) {
            mResult = result;
            // The version is kept apart from mResult because V3_GetVersionEvent may replace it
            // without a new detail arriving.
            version = mResult.getVersion();
            //平台单号
            tvOrderID.setText(result.getSerialNo());
            //司机姓名
            tvDriverName.setText(result.getDriverName());
            //成交单数
            tvStroyCount.setText("历史成交" + result.getOrderCount() + "次");
            //车牌号
            tvTruckNo.setText(result.getPlateNo());
            //车龄
            tvTruckAge.setText("车龄" + result.getTruckAge() + "年");
            //车辆位置
            tvAddress.setText(result.getAddressDetail());
            //提货时间
            tvTiHuoTime.setText(TimeUtils.getFriendlyTimeUsedInOrderList(FormatUtils.strToLong(result.getLoadDate())));
            //起始地址
            tvShengShi.setText(result.getDepartContactsAddress());
            tvAdd.setText(result.getDepartDetail());
            //起始联系人和电话
            tvStartMen.setText(result.getSender());
            tvStartMobile.setText("电话:" + result.getSenderMobile());
            //目的地
            tvEndShengShi.setText(result.getDestinationContactsAddress());
            tvEndAdd.setText(result.getDestinationDetail());
            //终点联系人和电话
            tvEndMen.setText(result.getReceiver());
            tvEndMobile.setText("电话:" + result.getReceiverMobile());
            //货物信息: 类别/包装/重量/体积/装卸方式
            String volume;
            // Blank volume and weight become "0", so the parse below yields 0.0 and that part is
            // dropped from the cargo line.
            if (StringUtils.isBlank(result.getVolume())) {
                volume = "0";
            } else
                volume = result.getVolume();
            String weight;
            if (StringUtils.isBlank(result.getWeight())) {
                weight = "0";
            } else
                weight = result.getWeight();
            Double weigth = FormatUtils.strToDouble(weight, 0.0);
            Double volume2 = FormatUtils.strToDouble(volume, 0.0);
            String str = "";
            // Weight and volume each add their display text and a slash only when non-zero. With
            // weight "2.5" and a blank volume, weigth is 2.5 and volume2 is 0.0, so str holds the
            // weight display of "2.5" plus "/" and no volume part.
            if (weigth != 0) {
                str = DisplayUtils.getWeightDisplay(weigth + "") + "/";
            }
            if (volume2 != 0) {
                str += DisplayUtils.getVolumeDisplay(volume2 + "") + "/";
            }
            String strHuoWuInfo = "";
            // The cargo line is category/, packing/, then str, then the load way. When weight and
            // volume are both zero the line has just three parts.
            strHuoWuInfo = DisplayUtils.getCategoryDisplay(result.getCategory()) + "/"
                    + DisplayUtils.getPakingStyleDisplay(result.getPackingStyle()) + "/"
                    + str
                    + DisplayUtils.getLoadWayDisplay(result.getLoadType());
            tvHuoWuInfo.setText(strHuoWuInfo);
            //车型和车长
            String strTruckTypeAndTruckLeng = DisplayUtils.getTruckTypeAndLength(result.getTruckId());
            tvTruckType.setText(strTruckTypeAndTruckLeng);
            tvTruckLeng.setText("");
            //费用
            float freightFee = FormatUtils.strToFloat(result.getFreightFee(), 0);
            // infoMoney only decides whether the agency fee row is visible; the row's text uses
            // the raw string.
            float infoMoney = FormatUtils.strToFloat(result.getAgencyFee(), 0);

            tvYunMoney.setText(freightFee + "元");
            tvTiFuMoney.setText(result.getAheadFee() + "元");
            tvDaoFuMoney.setText(result.getDeliveryFee() + "元");
            tvHuiDanFuMoney.setText(result.getBackFee() + "元");
            tvInfoMoney.setText(result.getAgencyFee() + "元");

            int OrderState = FormatUtils.strToInt(result.getStatus(), 0);

            // A state outside 3 to 11 leaves every progress step as the layout set it.
            ShowProgress(OrderState);
            if (infoMoney > 0) {
                llIsShowInfoMoney.setVisibility(View.VISIBLE);
            } else {
                llIsShowInfoMoney.setVisibility(View.GONE);
            }

            // Agency fee status 1 to 5 picks a label; any other value, including 0 from a null
            // string, clears it.
            int agencyFeeStatus = FormatUtils.strToInt(result.getAgencyFeeStatus(), 0);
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
            // The progress row is hidden only for state 1 with isAssigned 0; every other
            // combination shows it.
            int isAssigned = FormatUtils.strToInt(result.getIsAssigned(), 0);
            if (OrderState == 1) {
                if (isAssigned == 0) {
                    llIsShow.setVisibility(View.GONE);
                } else {
                    llIsShow.setVisibility(View.VISIBLE);
                }
            } else {
                llIsShow.setVisibility(View.VISIBLE);
            }
            // 状态不小于7时显示签收按钮
            if (OrderState >= 7) {
                // Because showInfo only receives state 6 or 7, the button appears for 7 and stays
                // hidden for 6.
                btnQS.setVisibility(View.VISIBLE);
            } else {
                btnQS.setVisibility(View.GONE);
            }


            int tiFuState = FormatUtils.strToInt(result.getAheadFeeStatus(), 0);
            int daoFuState = FormatUtils.strToInt(result.getDeliveryFeeStatus(), 0);
            int isAheadFeeManaged = FormatUtils.strToInt(result.getIsAheadFeeManaged(), 0);
            // A null or non-numeric fee string is read as 0, like the strToInt/strToFloat
            // helpers with their default value. A zero fee clears the status
            // label whatever the status is.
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
            int isDeliveryFeeManaged = FormatUtils.strToInt(result.getIsDeliveryFeeManaged(), 0);
            // The delivery fee label follows the same rules as the one above, using daoFuState and
            // isDeliveryFeeManaged.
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
            // showMsg must run before showTitelBarRight, because the refund branches there
            // overwrite tvMsg. Swapping the two calls would lose the refund hints.
            showMsg(OrderState);
            showTitelBarRight(result);
            //文字备注
            tvRemark.setText(result.getTextRemark());
            // The avatar is loaded through UILController with the avatar options, and the icon key
            // is passed alongside the URL.
            UILController.displayImage(result.getDriverIconURL(), ivAvatar, result.getDriverIconKey(), UILController.getAvatarUILOptions());
            // The comment level string becomes the star rating, or 0 when it does not parse.
            rbTotalScore.setRating(FormatUtils.strToFloat(result.getDriverCommentLevel(), 0));
            //备注
            boolean isShowRemarkZi = false;
            boolean isShowRemarkTu = false;
            boolean isShowRemarkYin = false;
            if (!StringUtils.isEmpty(result.getTextRemark())) {
                isShowRemarkZi = true;
            }

            // A picture needs both a URL and a key. With either one empty, the image view is
            // hidden and pictureRemarkKey keeps whatever it held before.
            if (!StringUtils.isEmpty(result.getPictureRemarkURL()) && !StringUtils.isEmpty
                    (result.getPictureRemarkKey())) {
                pictureRemarkKey = result.getPictureRemarkKey();
                UILController.displayImage(result.getPictureRemarkURL(), ivTu,
                        result.getPictureRemarkKey(),
                        UILController.getAvatarUILOptions());
                isShowRemarkTu = true;
            } else
                ivTu.setVisibility(View.GONE);


            if (!StringUtils.isEmpty(result.getAudioRemarkURL()) && !StringUtils.isEmpty
                    (result.getAudioRemarkKey())) {
                isShowRemarkYin = true;
                // The cache file is named by the audio key inside the external audio directory.
                // The download handler and the play click check this same path.
                orderaudioPath = PathHelper.externalMD5Audios() + "/" + result.getAudioRemarkKey();
                // A cached file is measured at once. Otherwise a download starts, and the
                // V3_DownLoadEvent handler fills in the length once the file exists.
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
                    // getDuration is in milliseconds, and the label rounds up to whole seconds.
                    // 4300 ms gives 4300 / 1000 + 1 = 5 seconds, while 4000 ms gives exactly 4.
                    int dur = mp.getDuration();
                    if (dur % 1000 != 0) {
                        iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                        tv_orderaudio.setText("音频" + (dur / 1000 + 1) + "秒");
                    } else {
                        iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                        tv_orderaudio.setText("音频" + (dur / 1000) + "秒");
                    }
                } else {
                    // Fetches the remark by its URL and key; the length label stays as laid out
                    // until the download handler finds the file at orderaudioPath.
                    V3_DownloadM downloadM = new V3_DownloadM(this);
                    downloadM.downloadFile2(result.getAudioRemarkURL(), result.getAudioRemarkKey());
                }
            } else {
                // The audio frame is hidden when either the URL or the key is empty.
                fl_orderaudio.setVisibility(View.GONE);
                isShowRemarkYin = false;
            }
            if (isShowRemarkTu == true || isShowRemarkZi == true || isShowRemarkYin == true) {
                llIsShowRemark.setVisibility(View.VISIBLE);
            } else {
                llIsShowRemark.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Picks the trade hint from the order state: 6 gets the pickup message, and every other state,
     * including 7, gets the delivery message.
     */
    private void showMsg(int OrderState) {
        if (OrderState == 6) {
            tvMsg.setText("交易提示：请等待司机提货!");
        } else {
            tvMsg.setText("交易提示：请等待司机送达后签收！");
        }
    }

    /**
     * Lights a leading run of the five steps. States 3 to 5 light step 1, 6 lights steps 1 and 2,
     * 7 lights steps 1 to 4, and 8 to 11 light all five, with a different icon on the last. Other
     * states change nothing, and no step is ever turned back off, so steps lit by an earlier draw
     * stay lit.
     */
    private void ShowProgress(int OrderState) {
        switch (OrderState) {
            case 3:
            case 4:
            case 5:
                iv1.setImageResource(R.drawable.v3_zt12);
                tv1.setTextColor(getResources().getColor(R.color.progress_true));
                break;
            case 6: {
                iv1.setImageResource(R.drawable.v3_zt12);
                tv1.setTextColor(getResources().getColor(R.color.progress_true));
                iv2.setImageResource(R.drawable.v3_zt22);
                tv2.setTextColor(getResources().getColor(R.color.progress_true));
            }
            break;
            case 7: {
                iv1.setImageResource(R.drawable.v3_zt12);
                tv1.setTextColor(getResources().getColor(R.color.progress_true));
                iv2.setImageResource(R.drawable.v3_zt22);
                tv2.setTextColor(getResources().getColor(R.color.progress_true));
                iv3.setImageResource(R.drawable.v3_zt22);
                tv3.setTextColor(getResources().getColor(R.color.progress_true));
                iv4.setImageResource(R.drawable.v3_zt22);
                tv4.setTextColor(getResources().getColor(R.color.progress_true));
            }
            break;
            case 8:
            case 9:
            case 10:
            case 11: {
                iv1.setImageResource(R.drawable.v3_zt12);
                tv1.setTextColor(getResources().getColor(R.color.progress_true));
                iv2.setImageResource(R.drawable.v3_zt22);
                tv2.setTextColor(getResources().getColor(R.color.progress_true));
                iv3.setImageResource(R.drawable.v3_zt22);
                tv3.setTextColor(getResources().getColor(R.color.progress_true));
                iv4.setImageResource(R.drawable.v3_zt22);
                tv4.setTextColor(getResources().getColor(R.color.progress_true));
                iv5.setImageResource(R.drawable.v3_zt51);
                tv5.setTextColor(getResources().getColor(R.color.progress_true));
            }
            break;
        }
    }

    /**
     * 根据退款状态设置标题栏右侧按钮和退款操作区
     */
    private void showTitelBarRight(V3_GetTradedOrderInfoDetailResponse.Result result) {
        // Chooses the title bar's right element, the trade hint and the refund row from the refund
        // flags, refund status, order state and freight fee status. onDefaultRightClicked repeats
        // these branches to pick the tap action, so a change to one table must be mirrored in the
        // other. Combinations no branch covers, such as an own refund with status 6, leave the
        // title bar and row as they were.
        if (result != null) {
            int orderState = FormatUtils.strToInt(result.getStatus());
            int freightFeeState = FormatUtils.strToInt(result.getFreightFeeStatus());

            int isRefund = FormatUtils.strToInt(result.getIsRefund());
            int isOneselfRefund = FormatUtils.strToInt(result.getIsOneselfRefund());
            int refundStatus = FormatUtils.strToInt(result.getRefundStatus());
            int agencyState = FormatUtils.strToInt(result.getAgencyFeeStatus());
            if (isRefund == 1) {
                // Own refund: status 1 offers to close it and shows service help. Status 3 returns
                // to the service icon. Statuses 2 and 5 offer a new refund. Status 4 offers a new
                // refund and keeps service help visible.
                if (isOneselfRefund == 1) {//自己发起的退款
                    if (refundStatus == 1) {
                        mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("订单详情").setRightText("关闭退款");
                        tvMsg.setText("交易提示：已发起退款申请，等待对方确认中！");
                        llTuiKuan.setVisibility(View.VISIBLE);
                        tvKeFu.setVisibility(View.VISIBLE);
                        tvJuJieTuiKuan.setVisibility(View.GONE);
                    } else if (refundStatus == 3) {
                        mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RIMG).setTitle("订单详情").setRightImg(R.drawable.v3_kefu);
                        showMsg(orderState);
                        llTuiKuan.setVisibility(View.GONE);
                        tvKeFu.setVisibility(View.GONE);
                        tvJuJieTuiKuan.setVisibility(View.GONE);
                    } else if (refundStatus == 2 || refundStatus == 5) {
                        mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("订单详情").setRightText("我要退款");
                        showMsg(orderState);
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
                } else {                          //其他人申请退款
                    // Another party's refund with status 1 offers to agree and shows both service
                    // help and reject. Status 2 or above is handled exactly like an order with no
                    // refund.
                    if (refundStatus == 1) {
                        mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("订单详情").setRightText("同意退款");
                        tvMsg.setText("交易提示：司机请求退款，请确认！");
                        llTuiKuan.setVisibility(View.VISIBLE);
                        tvKeFu.setVisibility(View.VISIBLE);
                        tvJuJieTuiKuan.setVisibility(View.VISIBLE);
                    } else if (refundStatus >= 2) {
                        if (orderState <= 7) {
                            if (freightFeeState == 2) {
                                mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("订单详情").setRightText("我要退款");
                                llTuiKuan.setVisibility(View.GONE);
                                tvKeFu.setVisibility(View.GONE);
                                tvJuJieTuiKuan.setVisibility(View.GONE);
                            } else {
                                mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RIMG).setTitle("订单详情").setRightImg(R.drawable.v3_kefu);
                                llTuiKuan.setVisibility(View.GONE);
                                tvKeFu.setVisibility(View.GONE);
                                tvJuJieTuiKuan.setVisibility(View.GONE);
                            }
                        } else {
                            mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RIMG).setTitle("订单详情").setRightImg(R.drawable.v3_kefu);
                            llTuiKuan.setVisibility(View.GONE);
                            tvKeFu.setVisibility(View.GONE);
                            tvJuJieTuiKuan.setVisibility(View.GONE);
                        }
                    }
                }
            } else {// 订单未申请退款
                // No refund: the refund text appears only when the state is 7 or lower and the
                // freight fee status is 2; otherwise the service icon is shown. For example, state
                // 6 with freight status 2 shows the refund text, while state 8 never does.
                if (orderState <= 7) {
                    if (freightFeeState == 2) {
                        mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("订单详情").setRightText("我要退款");
                        llTuiKuan.setVisibility(View.GONE);
                        tvKeFu.setVisibility(View.GONE);
                        tvJuJieTuiKuan.setVisibility(View.GONE);
                    } else {
                        mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RIMG).setTitle("订单详情").setRightImg(R.drawable.v3_kefu);
                        llTuiKuan.setVisibility(View.GONE);
                        tvKeFu.setVisibility(View.GONE);
                        tvJuJieTuiKuan.setVisibility(View.GONE);
                    }
                } else {
                    mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RIMG).setTitle("订单详情").setRightImg(R.drawable.v3_kefu);
                    llTuiKuan.setVisibility(View.GONE);
                    tvKeFu.setVisibility(View.GONE);
                    tvJuJieTuiKuan.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Acts on a tap of the title bar's right element by re-deriving the branches of
     * showTitelBarRight from mResult, so each label leads to its matching action. Nothing happens
     * before a detail is loaded. Requests started here report back through the refund event
     * handlers, most of which re-request the detail.
     */
    @Override
    public void onDefaultRightClicked() {

        if (mResult != null) {
            //订单状态
            int orderState = FormatUtils.strToInt(mResult.getStatus());
            //运费支付状态
            int freightFeeState = FormatUtils.strToInt(mResult.getFreightFeeStatus());
            //信息费状态
            int agencyState = FormatUtils.strToInt(mResult.getAgencyFeeStatus());
            //是否退款申请
            int isRefund = FormatUtils.strToInt(mResult.getIsRefund());
            //是否我的退款申请
            int isOneselfRefund = FormatUtils.strToInt(mResult.getIsOneselfRefund());
            //退款状态
            int refundStatus = FormatUtils.strToInt(mResult.getRefundStatus());

            if (isRefund == 1) {
                if (isOneselfRefund == 1) {//自己发起的退款
                    if (refundStatus == 1) {//关闭退款
                        // Confirming sends the refund id and the refund version, and
                        // V3_CloseRefundEvent reports the result.
                        final AutoDialog dialog = new AutoDialog(this);
                        dialog.setTitle("关闭退款申请");
                        dialog.setContent("关闭退款后，会取消当前的退款申请，是否确认要关闭？");
                        dialog.setLeftText("取消");
                        dialog.setRightText("确认");
                        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                            @Override
                            public void onRightClick() {
                                rLogic.requestCloseRefund(mResult.getRefundId(), mResult.getRefundVersion());
                                dialog.dismiss();
                            }

                            @Override
                            public void onLeftClick() {
                                dialog.dismiss();
                            }
                        });
                        dialog.toggleShow();

                    } else if (refundStatus == 2 || refundStatus == 4 || refundStatus == 5) {//我要退款
                        // Opens the refund form through rLogic. A chosen reason and remark become
                        // a refund request in the V3_MyRefundLogicEvent handler.
                        rLogic.showMyRefund();
                    } else if (refundStatus == 3) {
                        //客服电话
                        CommonUtils.showCallPhoneConfirmDialog(this, null, null);
                    }
                } else { //其他人发起的退款
                    // The dialog text embeds the agency fee string as given. Confirming sends the
                    // refund id and version, and V3_AgreeRefundEvent answers.
                    if (refundStatus == 1) {
                        final AutoDialog dialog = new AutoDialog(this);
                        dialog.setTitle("同意退款申请");
                        dialog.setContent("一旦同意退款后，会撤消当前订单，信息费" + mResult.getAgencyFee() + "元，将退回司机账户。是否确认同意退款？");
                        dialog.setLeftText("取消");
                        dialog.setRightText("确认");
                        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                            @Override
                            public void onRightClick() {
                                rLogic.requestAgreeRefund(mResult.getRefundId(), mResult.getRefundVersion());
                                dialog.dismiss();
                            }

                            @Override
                            public void onLeftClick() {
                                dialog.dismiss();
                            }
                        });
                        dialog.toggleShow();

                    } else if (refundStatus >= 2) {
                        // Same rule as the no-refund case below: a refund form only for state 7 or
                        // lower with freight status 2, otherwise the call dialog.
                        if (orderState <= 7) {
                            if (freightFeeState == 2) {
                                rLogic.showMyRefund();
                            } else {
                                CommonUtils.showCallPhoneConfirmDialog(this, null, null);
                            }
                        } else {
                            CommonUtils.showCallPhoneConfirmDialog(this, null, null);
                        }
                    }
                }
            } else {// 订单未申请退款
                if (orderState <= 7) {
                    if (freightFeeState == 2) {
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
     * 下载成功回调
     *
     * @param e
     */
    public void onEventMainThread(V3_DownLoadEvent e) {
        // Accepts any successful download event, with no tag check. It acts only when the audio
        // remark file now exists, and then labels the length with the same round-up rule as
        // showInfo.
        if (e.isSuccess()) {
            if (orderaudioPath != null) {
                if (new File(orderaudioPath).exists()) {
                    MediaPlayer mp = new MediaPlayer();
                    try {
                        mp.setDataSource(orderaudioPath);
                        mp.prepare();
                    } catch (IllegalArgumentException e2) {
                        e2.printStackTrace();
                    } catch (SecurityException e2) {
                        e2.printStackTrace();
                    } catch (IllegalStateException e2) {
                        e2.printStackTrace();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                    int dur = mp.getDuration();
                    if (dur % 1000 != 0) {
                        iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                        tv_orderaudio.setText("音频" + (dur / 1000 + 1) + "秒");
                    } else {
                        iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                        tv_orderaudio.setText("音频" + (dur / 1000) + "秒");
                    }
                }
            }
        }
    }

    @OnClick(R.id.fl_orderaudio)
    public void onfl_orderaudioClick() {
        // Shows a toast when external storage is not mounted and creates the V3_DialogOrder audio
        // root directory if absent. Playback happens only when the cached remark file exists, so a
        // tap before the download finishes does nothing.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toaster.showShortToast("没有SD卡");
        }
        if (
                !(new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH)).exists()) {
            (new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH)).mkdirs();
        }
        if (orderaudioPath != null) {
            if (new File(orderaudioPath).exists()) {
                // This assigns the field mp, which the seekbar handler and the stop button use. A
                // previously created player is released first.
                if (mp != null) mp.release();
                mp = new MediaPlayer();
                try {
                    mp.setDataSource(orderaudioPath);
                    mp.prepare();
                    mp.start();
                    // The flag is cleared before the listener is attached, so a completion left
                    // over from an earlier play cannot end the new progress loop at once.
                    iscomplete = false;
                    //播放完成时，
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
                // Swaps the label frame for the seek bar. The bar's maximum and progress are both
                // in milliseconds, matching getDuration and getCurrentPosition.
                fl_orderaudio.setVisibility(View.GONE);//文字布局消失
                fl_seekbar.setVisibility(View.VISIBLE);//可控进度条出现
                seekbar_orderaudio.setMax(mp.getDuration());
                seekbar_orderaudio.setProgress(0);
                // Starts the polling loop in seekbarhandler with message 1.
                seekbarhandler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * 控制音频播放时，进度条可控制的播放时长进度
     */
    Handler seekbarhandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is the only one handled. On completion it fills the bar, restores the
            // label frame and ends the loop by not posting again. Otherwise, while the position is
            // below the duration, it copies the position and re-posts itself after 800 ms. The
            // no-argument Handler binds to the looper of the thread that builds the activity, so
            // these updates run there.
            if (msg.what == 1) {
                if (iscomplete == true) {
                    seekbar_orderaudio.setProgress(mp.getDuration());
                    //复原状态
                    fl_orderaudio.setVisibility(View.VISIBLE);//文字布局出现
                    fl_seekbar.setVisibility(View.GONE);//可控进度条消失
                    iscomplete = false;
                } else {
                    // Each tick reads mp, so pending messages must be removed before mp is
                    // released, as onDestroy does. When the position is not below the duration and
                    // no completion was flagged, the loop stops without restoring the frames.
                    if (mp.getCurrentPosition() < mp.getDuration()) {
                        seekbar_orderaudio.setProgress(mp.getCurrentPosition());// 当前播放的进度
                        seekbarhandler.sendEmptyMessageDelayed(1, 800);
                    }
                }
            }
        }
    };

    @OnClick(R.id.iv_orderaudio_bofang)
    public void oniv_orderaudio_bofangClick() {
        // Does nothing before the first play, since only the play click assigns mp.
        if (mp != null) {
            // Stopping resets the flag and cancels a pending handler message, which ends the
            // loop.
            mp.stop();
            seekbarhandler.removeMessages(1);
            fl_orderaudio.setVisibility(View.VISIBLE);//文字布局出现
            fl_seekbar.setVisibility(View.GONE);//可控进度条消失
            iscomplete = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Pending ticks are removed before the player is released, because a later tick would call
        // into a released or null mp.
        seekbarhandler.removeMessages(1);
        if (mp != null) {
            mp.release();
            mp = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_jinxing_lookDriver)
    public void onLookDriverClick() {
        // Builds the location extra mostly from empty strings. It passes the order id, the
        // driver's truck id, false, the plate number and "0" in their fixed positions, then opens
        // V3_DriverLocationDetailActivity.
        if (mResult != null) {
            V3_DriverLocationDetailExtra mExtra = new V3_DriverLocationDetailExtra("", "", "", "", "", "", "",
                    "", "", "", "", "", "", mResult.getOrderId(), mResult.getDriverTruckId(), false, "",
                    "", "", "",
                    mResult.getPlateNo(), "0");

            Logger.i("oye", " V3_DriverLocationDetailExtra  === " + mExtra.toString());
            startActivityWithData(V3_DriverLocationDetailActivity.class, mExtra);
        }
    }

    /**
     * 查看图片
     */
    @OnClick(R.id.iv_Tu)
    public void onLookTuClick() {
        // The enlarged image is read from the local pictures directory under pictureRemarkKey and
        // shown through MainLogic.showbigimage.
        String orderpicpaths = PathHelper.externalMD5Pictures() + "/" + pictureRemarkKey;
        MainLogic logic = new MainLogic(this);
        logic.showbigimage(orderpicpaths);
    }


    /**
     * 电话和 签收
     */
    @OnClick(R.id.tv_jinxing_call)
    public void onCallDriverClick() {
        if (mResult != null) {
            // The driver's mobile is passed as the number, where the other calls to this dialog
            // pass null.
            CommonUtils.showCallPhoneConfirmDialog(this, null, mResult.getDriverMobile());
        }
    }

    @OnClick(R.id.tv_jinxing_qianshou)
    public void onQianShouClick() {
        if (mResult != null) {
            // This click only opens the confirmation dialog; the receipt request is sent from the
            // dialog.
            showDialogConfim(mResult);
        }
    }

    /**
     * 司机头像点击事件 查看司机信誉
     */
    @OnClick(R.id.iv_avatar)
    public void onAvatarClick() {
        if (mResult != null) {
            // The token is a literal string that the V3_UserIsExistEvent handler compares against,
            // so the two must stay identical.
            inviteLogic.requestUserIsExist(mResult.getDriverMobile(), "V3_OrderInfo_ChengYunZhong_CJ_Activity");
        }

    }

    /**
     * 点评图标点击事件 查看司机评价
     */
    @OnClick(R.id.ll_total_score)
    public void onScoreClick() {
        if (mResult != null) {
            // Opens the assessment list for the driver id with an empty order id; the state read
            // here does not change what is opened.
            int orderState = FormatUtils.strToInt(mResult.getStatus(), 0);
            if (orderState > 8) {
                String orderId = mResult.getOrderId();
            }

            Intent comment = new Intent(mActivity, V3_TotalAssessmentActivity.class);
            comment.putExtra("commentedUserId", mResult.getDriverId());
            comment.putExtra("orderId", "");
            startActivity(comment);
        }
    }

    /**
     * Asks for confirmation before sending the receipt. The parameter shadows the field, so the
     * passed result supplies the order id and version. isDeliveryFeeManaged 0, including a null or
     * unparsable value, selects the second message.
     */
    private void showDialogConfim(final V3_GetTradedOrderInfoDetailResponse.Result mResult) {

        String strMsg = "确认签收后，运费将直接打到司机账号中，请确保货物已安全送达";
        int isDeliveryFeeManaged = FormatUtils.strToInt(mResult.getIsDeliveryFeeManaged(), 0);
        if (isDeliveryFeeManaged == 0) {
            strMsg = "请确保货物已安全送达后，再确认签收。";
        }

        final AutoDialog dialog = new AutoDialog(mActivity);
        dialog.setTitle("");
        dialog.setContent(strMsg);
        dialog.setLeftText("取消");
        dialog.setRightText("确定");

        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onRightClick() {
                // toggleShow is called again to close the dialog before the request.
                // V3_BillConfirmReceivingEvent answers carrying tag.
                dialog.toggleShow();
                V3_OrderinfoLogic logic = new V3_OrderinfoLogic(V3_OrderInfo_ChengYunZhong_CJ_Activity
                        .this);
                logic.sendBillConfirmReceiving(mResult.getOrderId(), mResult.getVersion(), tag);


            }

            @Override
            public void onLeftClick() {
                dialog.toggleShow();

            }
        });
        if (!CMemoryData.isDriver()) {
            dialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.shippercolors)); //货主端的确定按钮使用货主主题色
        }
        dialog.toggleShow();
    }

    /**
     * Receipt answer, matched on tag. Success posts V3_CloneOrderinfoSucEvent(true) to other
     * subscribers, opens the history list and closes this screen. Failure shows the server
     * message, or a fixed fallback when it is null or empty. Error E_ORDER_13 also hands the order
     * to onHistoryOrderInfoClick and closes.
     */
    public void onEventMainThread(V3_BillConfirmReceivingEvent e) {
        if (e.getTag().equals(tag)) {
            if (e.isSuccess()) {
                EventBus.getDefault().post(new V3_CloneOrderinfoSucEvent(true));

                quickStartActivity(V3_HistoryOrderActivity.class);
                finish();
            } else {
                if (e.getMsg() != null && !e.getMsg().equals("")) {
                    Toaster.showShortToast(e.getMsg());
                } else {
                    Toaster.showShortToast("确认签收失败");
                }
                if (e.getErrCode() != null && e.getErrCode().equals(CConstants.ErrorCode.E_ORDER_13)) {
                    V3_OrderLogic logic = new V3_OrderLogic(this, this);
                    logic.onHistoryOrderInfoClick(mResult.getStatus(), "0", mResult.getOrderId());
                    finish();
                }
            }
        }
    }

    /**
     * Each pull re-sends the detail request with the same tag, so the detail handler redraws or
     * hands off exactly as on the first load.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
        }
    };

    /**
     * (客服)介入退款
     */
    @OnClick(R.id.tv_kefu)
    public void onKeFuHelpClick() {
        if (mResult != null) {
            // Sends the refund id and refund version, and V3_HelpServiceEvent answers.
            rLogic.requestHelpService(mResult.getRefundId(), mResult.getRefundVersion());
        }

    }


    /**
     * 拒绝退款
     */
    @OnClick(R.id.tv_jujietuikuan)
    public void onJuJieTuiKuanClick() {

        // mResult is checked only when the user confirms; the answer arrives as
        // V3_RejectRefundEvent.
        final AutoDialog dialog = new AutoDialog(this);
        dialog.setTitle("拒绝退款申请");
        dialog.setContent("拒绝退款后，会取消当前的退款申请，是否确认拒绝退款？");
        dialog.setLeftText("取消");
        dialog.setRightText("确认");
        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onRightClick() {
                if (mResult != null) {
                    rLogic.requestRejectRefund(mResult.getRefundId(), mResult.getRefundVersion());
                }
                dialog.dismiss();
            }

            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }
        });
        dialog.toggleShow();

    }

    /**
     * 关闭退款申请
     */
    public void onEventMainThread(V3_CloseRefundEvent e) {
        // No token check, so any close-refund result reaching this subscriber is shown. Success
        // re-requests the detail so the title bar and refund row are redrawn.
        if (e != null) {
            if (e.isSuccess()) {
                Toaster.showShortToast("关闭退款成功");
                mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
            } else {
                Toaster.showShortToast(e.getMsg());
            }
        }
    }

    /**
     * 申请退款
     */
    public void onEventMainThread(V3_MyRefundEvent e) {
        // Success re-requests the detail, so the new refund status decides the title bar action.
        if (e != null) {
            if (e.isSuccess()) {
                Toaster.showShortToast("申请退款成功");
                mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
            } else {
                Toaster.showShortToast(e.getMsg());
            }
        }
    }

    /**
     * 同意退款
     */
    public void onEventMainThread(V3_AgreeRefundEvent e) {
        // Success opens V3_MainActivity without finishing this screen or refreshing the detail.
        if (e != null) {
            if (e.isSuccess()) {
                Toaster.showShortToast("成功");
                quickStartActivity(V3_MainActivity.class);
            } else {
                Toaster.showShortToast(e.getMsg());
            }
        }
    }

    /**
     * (客服)介入退款
     */
    public void onEventMainThread(V3_HelpServiceEvent e) {
        // Success re-requests the detail after the toast.
        if (e != null) {
            if (e.isSuccess()) {
                Toaster.showShortToast("客服已经介入，稍后会电话联系您，请确保电话一直保持畅通.");
                mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
            } else {
                Toaster.showShortToast(e.getMsg());
            }
        }
    }

    /**
     * 拒绝退款
     */
    public void onEventMainThread(V3_RejectRefundEvent e) {
        // Success refreshes the detail in the same way as the other refund results.
        if (e != null) {
            if (e.isSuccess()) {
                Toaster.showShortToast("拒绝退款成功");
                mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
            } else {
                Toaster.showShortToast(e.getMsg());
            }
        }
    }

    public void onEventMainThread(V3_MyRefundLogicEvent e) {
        // Submits the refund at once and also stores the reason and remark. After an E_BILL_4
        // confirmation, V3_GetVersionEvent resubmits this stored pair.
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
     * Builds V3_MyRefundParams from the orderId field, the reason, refund type "2", the remark and
     * the version field, then sends it through rLogic. It does nothing before a detail is loaded,
     * even though none of the values sent come from mResult.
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
     * 司机是否存在
     * @param event
     */
    public void onEventMainThread(V3_UserIsExistEvent event) {
        // Only events carrying the literal token sent by onAvatarClick are handled. isExist "1"
        // opens the credit query for the driver's mobile, and any other value shows
        // R.string.user_is_exist. A failure shows its message only when that message is non-null.
        if (event.getTokenObj().equals("V3_OrderInfo_ChengYunZhong_CJ_Activity")) {
            if (event.isSuccess()) {
                if (event.getIsExist().equals("1")) {  //1-存在
                    Class<CreditQueryResultActivity> c = CreditQueryResultActivity.class;
                    CreditQueryExtra extra = new CreditQueryExtra(mResult.getDriverMobile(), "", false);
                    startActivityWithData(c, extra);
                } else {
                    Toaster.showShortToast(R.string.user_is_exist);
                }
            } else {
                if (event.getMsg() != null)
                    Toaster.showShortToast(event.getMsg());
            }
        }
    }

    /**
     * Maps refund error codes to dialogs, testing each code in turn; an unknown code does nothing.
     * errorCode must not be null, since equals is called on it. Codes 2, 7, 8, 10 and 12 show a
     * single confirm that re-requests the detail. Codes 3, 6, 9 and 13 offer the wallet or close
     * the screen. Code 4 fetches a fresh version to retry the refund, and code 5 hands the order
     * to the history detail.
     */
    public void checkErrorCode(String errorCode) {

        if (errorCode.equals("E_BILL_2")) {//对方已发起退款，点确定刷新订单信息
            // The single-button dialog comes from rLogic; its only action dismisses it and
            // refreshes the detail.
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
        if (errorCode.equals("E_BILL_3")) {//订单已退款，点确定前往钱包
            final AutoDialog dialog = rLogic.getBothConfirmDialog("此订单已退款,点击确定前往钱包查看账单");
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    // Opens the wallet through BridgingCenter with the flags true and false; the
                    // left button closes this screen instead.
                    new BridgingCenter().OutJumWallet(mActivity,true,false);
                }

                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.toggleShow();

        }

        if (errorCode.equals("E_BILL_4")) {// 司机已提货，点确定获取最新版本号后继续退款
            final AutoDialog dialog = rLogic.getBothConfirmDialog("司机已提货,提付运费将无法退款,是否继续退款");
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    // Requests the current version with "1" and the order id. V3_GetVersionEvent
                    // then stores it and resubmits the saved refund.
                    rLogic.requestGetVersion("1",mResult.getOrderId());
                }

                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.toggleShow();
        }
        if (errorCode.equals("E_BILL_5")) {// 司机已签收无法退款，点确定跳转到历史订单详情
            final AutoDialog dialog = rLogic.getBothConfirmDialog("司机已签收订单,无法退款,点击确定刷新订单信息");
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    // mActivity serves as both constructor arguments, as this does in the other
                    // hand-offs.
                    V3_OrderLogic logic = new V3_OrderLogic(mActivity, mActivity);
                    logic.onHistoryOrderInfoClick(mResult.getStatus(), "0", mResult.getOrderId());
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

        if (errorCode.equals("E_BILL_6")) {// 退款已完成，点确定前往钱包
            final AutoDialog dialog = rLogic.getBothConfirmDialog("您发起的退款已完成,点击确定前往钱包查看账单");
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    new BridgingCenter().OutJumWallet(mActivity,true,false);
                }
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.toggleShow();
        }
        if (errorCode.equals("E_BILL_7")) {// 退款已取消，点确定刷新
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
        if (errorCode.equals("E_BILL_8")) {// 退款已失效，点确定刷新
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
        if (errorCode.equals("E_BILL_9")) {// 退款已完成，点确定前往钱包
            final AutoDialog dialog = rLogic.getBothConfirmDialog("您发起的退款已完成,点击确定前往钱包查看账单");
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {

                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    new BridgingCenter().OutJumWallet(mActivity,true,false);
                }
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.toggleShow();
        }
        if (errorCode.equals("E_BILL_10")) {// 退款已取消，点确定刷新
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
        if (errorCode.equals("E_BILL_12")) {//客服已关闭退款,点击确定刷新订单信息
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
        if (errorCode.equals("E_BILL_13")) {// 订单已退款，点确定前往钱包
            final AutoDialog dialog = rLogic.getBothConfirmDialog("此订单已退款,点击确定前往钱包查看账单");
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    new BridgingCenter().OutJumWallet(mActivity,true,false);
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
     * 获取版本号后重新提交退款
     * @param event
     */
    public void onEventMainThread(V3_GetVersionEvent event) {
        // No token check. Success replaces version and resubmits with the reason and remark saved
        // by the last V3_MyRefundLogicEvent, which are still null if none arrived. Failure shows a
        // toast only when the message is non-null.
        if (event.isSuccess()) {
            version = event.getVersion();
            Logger.i("TTT", "订单详情version刷新 ==  " + version);
            myRefund(userSelect, userRemark);
        } else if (event.getMsg() != null) {
            Toaster.showShortToast(event.getMsg());
        }
    }

}
