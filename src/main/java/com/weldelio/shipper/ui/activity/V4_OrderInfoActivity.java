/*
 * Shows one shipper order. The detail request carries a tag made of the class name plus the order
 * id, and its reply arrives in onEventMainThread(V4_GetOrderInfoDetailEvent), which stores
 * response and mResult and calls showInfo to redraw every section from the numeric status. For
 * statuses 1 to 4 it also pages through viewed or called records, and mPage, queryTime and
 * isViewedList are shared by the tab clicks, requestList and showList. Button and menu handlers
 * read mResult and send requests whose results come back to the matching onEventMainThread
 * methods; most of these ignore events without this page's tag and reload the detail on success.
 * Copy, re-enable and edit-on-cancel set detailPurpose before reloading, so the next detail reply
 * opens the entry page instead of being displayed.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldelio.common.config.CConstants;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.controller.ShareManager;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.logic.V3_OrderinfoLogic;
import com.weldelio.common.logic.V3_RefundLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.model.event.V3_AgreeRefundEvent;
import com.weldelio.common.model.event.V3_BillConfirmReceivingEvent;
import com.weldelio.common.model.event.V3_CancelOrderinfoEvent;
import com.weldelio.common.model.event.V3_CloseRefundEvent;
import com.weldelio.common.model.event.V3_DeleteOrderinfoEvent;
import com.weldelio.common.model.event.V4_GetOrderInfoDetailEvent;
import com.weldelio.common.model.event.V4_SetShareInfoEvent;
import com.weldelio.common.model.event.V4_ShareEvent;
import com.weldelio.common.model.event.V4_ViewContractEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.model.extra.V3_MatchTruckExtra;
import com.weldelio.common.net.response.V4_GetOrderInfoDetailResponse;
import com.weldelio.common.net.response.V4_ShareResponse;
import com.weldelio.common.ui.activity.V3_IWantComplainActivity;
import com.weldelio.common.ui.activity.V3_TotalAssessmentActivity;
import com.weldelio.common.ui.activity.V4_SubmitAssessmentActivity;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.dialog.Pop_orderinfo;
import com.weldelio.common.ui.dialog.Pop_shareOrder;
import com.weldelio.common.ui.widget.LoadMoreAndNoScrollListView;
import com.weldelio.common.ui.widget.RoundImageView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.common.utils.FileUtils;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.TimeUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.common.widget.MyScrollView;
import com.weldelio.shipper.R;
import com.weldelio.shipper.adapter.V5_OwnerOrderViewedAdapter;
import com.weldelio.shipper.logic.TruckSourcelistLogic;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.model.V3_TrusteeshipFreightFeeItem;
import com.weldelio.shipper.model.V5_OwnerOrderViewedItem;
import com.weldelio.shipper.model.event.V3_ReleaseOrderEvent;
import com.weldelio.shipper.model.event.V3_TrusteeshipFreightFeeEvent;
import com.weldelio.shipper.model.event.V3_updateFamiliarTruckEvent;
import com.weldelio.shipper.model.event.V4_CancelOrderInfoBtnEvent;
import com.weldelio.shipper.model.event.V4_ModifyPayStyleEvent;
import com.weldelio.shipper.model.event.V5_OwnerOrderCalledEvent;
import com.weldelio.shipper.model.event.V5_OwnerOrderViewedEvent;
import com.weldelio.shipper.model.extra.V3_DriverLocationDetailExtra;
import com.weldelio.shipper.model.extra.V3_MoneyExtra;
import com.weldelio.shipper.model.extra.V3_ShipperTruckDetailExtra;
import com.weldelio.shipper.model.extra.V4_CancelOrderinfoExtra;
import com.weldelio.shipper.ui.activity.dialog.V3_MoneyDialogActivity;
import com.weldelio.shipper.utils.V3_MyHistoryDialog;
import com.weldelio.wallet.model.BridgingCenter;
import com.weldelio.wallet.model.OrderInfo;

import java.util.ArrayList;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 订单详情（货主）：按订单状态显示订单、司机、运费与进度，底部给出该状态可做的操作（修改、报价列表、发布、
 * 找车、呼叫司机、支付运费、确认签收、熟车、评价、删除、复制、重新启用）；发布阶段下方列出浏览记录和通话记录；
 * 标题栏菜单给出分享、撤销、查看合同、退款和投诉。由 InfoExtra(orderId) 打开。
 */
public class V4_OrderInfoActivity extends AutoTitleBarActivity implements V5_OwnerOrderViewedAdapter.OnBtnClickListener {

    LoadMoreAndNoScrollListView lvResult;
    TextView tv_noinfo;
    MyScrollView myScrollView;
    LinearLayout ll_xf_layout02;
    LinearLayout ll_xf_layout01;
    LinearLayout llayout;
    /**
     * Tab bar for the viewed/called lists. Its parent changes at runtime: the scroll listener in
     * initViews moves it between ll_xf_layout01 and ll_xf_layout02.
     */
    LinearLayout ll_xf;
    LinearLayout ll_orders;
    LinearLayout ll_phonelists;
    LinearLayout ll_orders_phone;
    TextView tvQuanCheng;
    Button btnUpdateOrder;
    Button btnUpdatePayType;
    Button btnBaoJiaList;
    Button btnFaBu;
    Button btnFindCar;
    Button btnCallDriver;
    Button btnManagedFee;
    Button btnGoodsSign;
    Button btnAddCar;
    Button btnDeleteCar;
    Button btnPingJia;
    Button btnLookPingJia;
    Button btnDeleteOrder;
    Button btnCopyOrder;
    Button btnEnableOrder;
    LinearLayout llIsShowPayType;
    LinearLayout llDriver;
    LinearLayout llOrderPress;
    LinearLayout llMsg;
    RelativeLayout rlOtherInfo;
    TextView tvOrderTime;
    TextView tvBaoJiaCount;
    TextView tvPushCount;
    TextView tvYunMoney2;
    ImageView ivPayTypeState;
    ImageView ivTiFuState;
    ImageView ivDaoFuState;
    ImageView ivHuiDanFuState;
    TextView tvPayType;
    TextView tvMsg;
    LinearLayout llTuiKuan;
    TextView tvKeFu;
    TextView tvOrderID;
    TextView tvDriverName;
    TextView tvStroyCount;
    TextView tvTruckNo;
    TextView tvTruckType;
    TextView tvTruckLeng;
    TextView tvTruckAge;
    TextView tvAddress;
    TextView tvTiHuoTime;
    TextView tvShengShi;
    TextView tvAdd;
    TextView tvStartMen;
    TextView tvStartMobile;
    TextView tvEndShengShi;
    TextView tvEndAdd;
    TextView tvEndMen;
    TextView tvEndMobile;
    RoundImageView ivAvatar;
    RatingBar rbTotalScore;
    TextView tvHuoWuInfo;
    TextView tvTruckInfo;
    TextView tvYunMoney;
    TextView tvTiFuMoney;
    TextView tvDaoFuMoney;
    TextView tvHuiDanFuMoney;
    ImageView ivTu;
    TextView tvRemark;
    LinearLayout llHuiDanFu;
    LinearLayout llDaoFu;
    LinearLayout llTiFu;
    LinearLayout llIsShowCN;
    LinearLayout llIsShowCJ;
    LinearLayout ll_InfoMoneyD;
    TextView tv_InfoMoneyD;
    ImageView iv_infoMoneyD;
    RelativeLayout rlIsPass;
    LinearLayout llIsShowRemark;
    ImageView iv1;
    TextView tv1;
    ImageView iv2;
    TextView tv2;
    ImageView iv3;
    TextView tv3;
    ImageView iv4;
    TextView tv4;
    ImageView iv5;
    TextView tv5;
    ImageView ivOrdericon1;
    ImageView ivOrdericon2;
    ImageView ivOrdericon3;
    ImageView ivOrdericon4;
    ImageView ivOrdericon5;
    LinearLayout llBottom;
    SwipeRefreshLayout srlContent;
    FrameLayout fl_orderaudio;
    ImageView iv_orderaudio;
    TextView tv_orderaudio;
    FrameLayout fl_seekbar;
    ProgressBar progressbar_orderaudio;

    /**
     * 本页请求的标识（类名加订单号，每个订单的页面各自一个），只处理带此标识的返回
     */
    private String tag = getClass().getName();
    /**
     * Stays empty if the InfoExtra is missing or has no elements, and requests then go out with an
     * empty id. Every request and the tag are built from it.
     */
    private String orderId = "";

    private V3_OrderLogic mLogic;
    private V3_OrderinfoLogic mOrderinfoLogic;
    private V3_RefundLogic rLogic;
    private TruckSourcelistLogic truckSourcelistLogic;
    private V5_OwnerOrderViewedAdapter mAdapter;

    /**
     * Last detail that was displayed. It stays null until the first successful reply, and handlers
     * that need it return early while it is null.
     */
    private V4_GetOrderInfoDetailResponse response;
    /**
     * The inner result of response, read by showInfo and by every click handler. It is replaced
     * only when a reply is displayed, not when the reply is diverted to openOrderEntry.
     */
    private V4_GetOrderInfoDetailResponse.Result mResult;

    /**
     * 浏览记录(true)或通话记录(false)
     */
    private boolean isViewedList = true;
    /**
     * 1-based page of the current list. A load-more request increments it first, and showList
     * steps it back when that page fails.
     */
    private int mPage = 1;
    /**
     * Sent with every list request, including page-1 refreshes. It is replaced only by the time
     * carried in a response flagged as a refresh.
     */
    private String queryTime = "";

    /**
     * 复制订单(1)、重新启用(2)、撤销时改单(3)：再取一次详情后打开录入页
     */
    private int detailPurpose;
    /**
     * Reason code picked on the cancel page. Codes 1 and 2 lead to the entry page through
     * detailPurpose 3; any other code is sent to the server as the cancel reason.
     */
    private int cancelCheck;

    /**
     * Set whenever a displayed detail has both a picture URL and a picture key. onLookTuClick uses
     * it to open the cached picture.
     */
    private String pictureRemarkKey;
    /**
     * Only the expected local file path is built here; nothing in this class downloads it, so
     * playback first checks that the file exists.
     */
    private String orderaudioPath;
    /**
     * The single current player. It is released before each new playback and in onDestroy, so at
     * most one player is held at a time.
     */
    private MediaPlayer mp;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RIMG)
                .setTitle("订单详情")
                .setRightImg(R.drawable.arrow_more);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v4_activity_order_info;
    }

    /**
     * Must run before initViews, because initViews attaches the adapter created here and the
     * requests use orderId and tag.
     */
    @Override
    protected void initData() {
        super.initData();
        InfoExtra extra = (InfoExtra) getIntentExtra(InfoExtra.getExtraName());
        // Only the first info element is read, as the order id; extra elements are ignored.
        if (extra != null && extra.getInfo() != null && extra.getInfo().length > 0) {
            orderId = extra.getInfo()[0];
        }
        // Adding the order id to the tag means two detail pages open for different orders do not
        // act on each other's tagged replies.
        tag = getClass().getName() + orderId;
        mLogic = new V3_OrderLogic(this, this);
        mOrderinfoLogic = new V3_OrderinfoLogic(this);
        rLogic = new V3_RefundLogic(this);
        truckSourcelistLogic = new TruckSourcelistLogic(this);
        mAdapter = new V5_OwnerOrderViewedAdapter(this, R.layout.v5_listitem_order_viewed, this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Content stays hidden until the first successful detail reply calls setShowContent(true).
        setShowContent(false);
        lvResult.setAdapter(mAdapter);
        // Load-more advances the page before the request. If that page fails, showList undoes the
        // increment so the next attempt asks for the same page.
        lvResult.setOnLoadMoreListener(new LoadMoreAndNoScrollListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPage++;
                requestList();
            }
        });
        // Pull-to-refresh reloads only the detail. The list is reloaded by showInfo when the new
        // status is between 1 and 4.
        srlContent.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // 记录标签栏滚出屏幕后固定在顶部(ll_xf_layout02)，滚回时放回原处(ll_xf_layout01)
        myScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Pins the tab bar once the scroll passes its resting place. Example: with
                // ll_xf_layout01 at top 600, scrollY 650 picks ll_xf_layout02, and scrollY 500
                // puts the bar back.
                ViewGroup target = myScrollView.getScrollY() >= ll_xf_layout01.getTop() ? ll_xf_layout02 : ll_xf_layout01;
                // addView requires a child with no parent, so the bar is detached first. The
                // parent check keeps this from happening on every scroll callback, only when the
                // target changes.
                if (ll_xf.getParent() != target) {
                    ((ViewGroup) ll_xf.getParent()).removeView(ll_xf);
                    target.addView(ll_xf);
                }
            }
        });
        // Only selects the viewed tab. No list request is made until a detail with status 1 to 4
        // arrives.
        selectTab(true);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        refreshData();
    }

    /**
     * Reloads the detail each time the page comes back from another activity, for example after
     * editing, paying, rating or refund screens, so status and buttons are current.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        refreshData();
    }

    /**
     * The single entry point for reloading. The reply is either displayed or, when detailPurpose
     * is set, handed to openOrderEntry.
     */
    private void refreshData() {
        mLogic.requestGetOrderInfoDetail(orderId, tag);
    }

    /**
     * Restarts paging at page 1 for the current tab, reusing the last stored queryTime.
     */
    private void refreshList() {
        mPage = 1;
        requestList();
    }

    /**
     * The page number is sent as a string. The tab flag picks the endpoint, and the event handlers
     * drop replies meant for the other tab.
     */
    private void requestList() {
        if (isViewedList) {
            mLogic.requestGetOrderViewed(orderId, mPage + "", queryTime);
        } else {
            mLogic.requestGetOrderCalled(orderId, mPage + "", queryTime);
        }
    }

    /**
     * Only sets the flag and the tab highlight. Callers must call refreshList themselves to load
     * the matching list.
     */
    private void selectTab(boolean viewed) {
        isViewedList = viewed;
        ll_orders.setSelected(viewed);
        ll_phonelists.setSelected(!viewed);
    }

    // ---------------- 详情 ----------------

    public void onEventMainThread(V4_GetOrderInfoDetailEvent e) {
        // Replies whose token differs from this page's tag, including those for other orders, are
        // ignored.
        if (e == null || !tag.equals(e.getTokenObj())) {
            return;
        }
        // Stops the spinner for every tagged reply, whether it succeeded or failed.
        srlContent.setRefreshing(false);
        if (!e.isSuccess()) {
            Toaster.showShortToast(StringUtils.isNotBlank(e.getMsg()) ? e.getMsg() : "获取订单详情失败");
            return;
        }
        // A success without a body leaves the screen and stored fields unchanged.
        if (e.getResult() == null || e.getResult().getResult() == null) {
            return;
        }
        // While a copy, re-enable or edit-on-cancel is pending, this fresh detail goes to
        // openOrderEntry and is not displayed; response and mResult keep their old values.
        if (detailPurpose != 0) {
            openOrderEntry(e.getResult());
            return;
        }
        response = e.getResult();
        mResult = response.getResult();
        setShowContent(true);
        showInfo(mResult);
    }

    /**
     * Status, isAssigned and the fees are parsed with default 0, so a missing or non-numeric
     * status acts as 0. That gives the generic title, only the first progress step lit, no
     * buttons, no bottom bar and no lists.
     */
    private void showInfo(V4_GetOrderInfoDetailResponse.Result result) {
        int status = FormatUtils.strToInt(result.getStatus(), 0);
        int isAssigned = FormatUtils.strToInt(result.getIsAssigned(), 0);
        float freightFee = FormatUtils.strToFloat(result.getFreightFee(), 0);
        float agencyFee = FormatUtils.strToFloat(result.getAgencyFee(), 0);

        // The title follows the status, so it changes whenever a reload brings a new status.
        getTitleBar().setTitle(orderStateText(status));
        tvOrderID.setText(result.getSerialNo());
        tvOrderTime.setText(TimeUtils.showTime(result.getCreateTime()));
        tvBaoJiaCount.setText(StringUtils.nullToEmpty(result.getPreOrderTotal()) + "人报价");
        tvPushCount.setText(StringUtils.nullToEmpty(result.getViewCount()) + "人浏览");

        // 装货时间
        String loadDate = StringUtils.nullToEmpty(result.getLoadDate());
        // A load date made only of digits is formatted through TimeUtils.getFormatDate; any other
        // text, such as 随到随走, is shown unchanged, and an empty value shows nothing.
        if (loadDate.matches("[0-9]+")) {
            tvTiHuoTime.setText(TimeUtils.getFormatDate(FormatUtils.strToLong(loadDate), "yyyy-MM-dd HH点") + " 提货");
        } else {
            tvTiHuoTime.setText(loadDate);
        }
        // The three depart parts are joined with no separator, and null parts become empty
        // strings; the destination below is built the same way.
        tvShengShi.setText(StringUtils.nullToEmpty(result.getDepart1()) + StringUtils.nullToEmpty(result.getDepart2())
                + StringUtils.nullToEmpty(result.getDepart3()));
        tvAdd.setText(result.getDepartDetail());
        tvStartMen.setText(result.getSender());
        tvStartMobile.setText(result.getSenderMobile());
        tvEndShengShi.setText(StringUtils.nullToEmpty(result.getDestination1()) + StringUtils.nullToEmpty(result.getDestination2())
                + StringUtils.nullToEmpty(result.getDestination3()));
        tvEndAdd.setText(result.getDestinationDetail());
        tvEndMen.setText(result.getReceiver());
        tvEndMobile.setText(result.getReceiverMobile());
        tvQuanCheng.setText("全程" + FormatUtils.changeToStr(result.getDistance()) + "公里");

        // 货物与车辆
        String weightOrVolume = "";
        // Weight wins. Volume is used only when weight parses to 0 or fails to parse, and neither
        // is shown when both are 0. Example: weight "0" and volume "12" shows the volume.
        if (FormatUtils.strToDouble(result.getWeight(), 0) != 0) {
            weightOrVolume = DisplayUtils.getWeightDisplay(result.getWeight());
        } else if (FormatUtils.strToDouble(result.getVolume(), 0) != 0) {
            weightOrVolume = DisplayUtils.getVolumeDisplay(result.getVolume());
        }
        tvHuoWuInfo.setText(StringUtils.nullToEmpty(result.getGoodsName()) + " " + weightOrVolume + " "
                + StringUtils.nullToEmpty(result.getLoadTypeName()));
        // isCarpool "1" shows 可拼车; any other value, including null, shows 整车.
        tvTruckInfo.setText(StringUtils.nullToEmpty(result.getTruckTypeName()) + " " + StringUtils.nullToEmpty(result.getTruckLengthName())
                + " " + ("1".equals(result.getIsCarpool()) ? "可拼车" : "整车"));

        // 运费
        if (freightFee > 0) {
            llIsShowCJ.setVisibility(View.VISIBLE);
            llIsShowCN.setVisibility(View.GONE);
            llIsShowPayType.setVisibility(View.VISIBLE);
        } else {
            llIsShowCJ.setVisibility(View.GONE);
            llIsShowCN.setVisibility(View.VISIBLE);
            llIsShowPayType.setVisibility(View.GONE);
        }
        tvYunMoney.setText("￥" + StringUtils.nullToEmpty(result.getFreightFee()));
        tvYunMoney2.setText("待司机报价");
        tvPayType.setText(payStyleText(result.getPayStyle()));
        // The freight fee's state icon depends only on its managed flag. Unlike the rows handled
        // by showFee, no amount check hides it.
        showFeeState(ivPayTypeState, result.getIsFreightFeeManaged(), result.getFreightFeeStatus());
        showFee(llTiFu, tvTiFuMoney, ivTiFuState, result.getAheadFee(), result.getIsAheadFeeManaged(), result.getAheadFeeStatus());
        showFee(llDaoFu, tvDaoFuMoney, ivDaoFuState, result.getDeliveryFee(), result.getIsDeliveryFeeManaged(), result.getDeliveryFeeStatus());
        // The back fee passes a fixed "0" managed flag, so its state icon is never shown, only the
        // amount.
        showFee(llHuiDanFu, tvHuiDanFuMoney, ivHuiDanFuState, result.getBackFee(), "0", result.getBackFeeStatus());
        // The agency fee counts as managed whenever it is above 0, so its icon appears exactly
        // when its row does.
        showFee(ll_InfoMoneyD, tv_InfoMoneyD, iv_infoMoneyD, result.getAgencyFee(), agencyFee > 0 ? "1" : "0", result.getAgencyFeeStatus());

        // 司机
        if (status >= 2 && StringUtils.isNotBlank(result.getDriverId())) {
            llDriver.setVisibility(View.VISIBLE);
            tvDriverName.setText(result.getDriverName());
            tvStroyCount.setText("历史成交" + StringUtils.nullToEmpty(result.getDriverOrderCount()) + "次");
            tvTruckNo.setText(result.getPlateNo());
            tvTruckType.setText(result.getDriverTruckTypeName());
            tvTruckLeng.setText(result.getDriverTruckLengthName());
            tvTruckAge.setText("车龄" + StringUtils.nullToEmpty(result.getTruckAge()) + "年");
            tvAddress.setText(result.getAddressDetail());
            rbTotalScore.setRating(FormatUtils.strToFloat(result.getDriverCommentLevel(), 0));
            // The avatar loads only when both URL and key are present. Otherwise the default
            // drawable replaces any image from an earlier render.
            if (StringUtils.isNotBlank(result.getDriverIconURL()) && StringUtils.isNotBlank(result.getDriverIconKey())) {
                UILController.displayImage(result.getDriverIconURL(), ivAvatar, result.getDriverIconKey(),
                        UILController.getAvatarUILOptions());
            } else {
                ivAvatar.setImageResource(R.drawable.avatar_default);
            }
        } else {
            llDriver.setVisibility(View.GONE);
        }

        // 备注
        boolean hasText = StringUtils.isNotBlank(result.getTextRemark());
        boolean hasPicture = StringUtils.isNotBlank(result.getPictureRemarkURL()) && StringUtils.isNotBlank(result.getPictureRemarkKey());
        boolean hasAudio = StringUtils.isNotBlank(result.getAudioRemarkURL()) && StringUtils.isNotBlank(result.getAudioRemarkKey());
        llIsShowRemark.setVisibility(hasText || hasPicture || hasAudio ? View.VISIBLE : View.GONE);
        tvRemark.setText(result.getTextRemark());
        tvRemark.setVisibility(hasText ? View.VISIBLE : View.GONE);
        if (hasPicture) {
            pictureRemarkKey = result.getPictureRemarkKey();
            ivTu.setVisibility(View.VISIBLE);
            UILController.displayImage(result.getPictureRemarkURL(), ivTu, result.getPictureRemarkKey(),
                    UILController.getAvatarUILOptions());
        } else {
            ivTu.setVisibility(View.GONE);
        }
        if (hasAudio) {
            // Builds the cache path from the audio key only. Whether the file is there is checked
            // when the user taps play.
            orderaudioPath = PathHelper.externalMD5Audios() + "/" + result.getAudioRemarkKey();
            fl_orderaudio.setVisibility(View.VISIBLE);
        } else {
            fl_orderaudio.setVisibility(View.GONE);
        }
        // The playback bar is hidden on every render and shown again only when
        // onfl_orderaudioClick starts a clip.
        fl_seekbar.setVisibility(View.GONE);

        // The progress, refund hint and buttons all derive from the same parsed status, so they
        // stay consistent within one render.
        showProgress(status);
        showRefund(result, status);
        showButtons(result, status, isAssigned);

        // 发布阶段显示浏览、通话记录
        if (status >= 1 && status <= 4) {
            ll_orders_phone.setVisibility(View.VISIBLE);
            ll_xf.setVisibility(View.VISIBLE);
            refreshList();
        } else {
            ll_orders_phone.setVisibility(View.GONE);
            ll_xf.setVisibility(View.GONE);
        }
        rlIsPass.setVisibility(status >= 8 && status <= 11 ? View.VISIBLE : View.GONE);
    }

    /**
     * Pairs 2/4, 8/10, 9/11 and 13/14 share labels. Unknown codes, including 0 from a failed
     * parse, keep the generic title.
     */
    private String orderStateText(int status) {
        switch (status) {
            case 1:
                return "报价中";
            case 2:
            case 4:
                return "待确认";
            case 3:
                return "待指派";
            case 5:
                return "待支付";
            case 6:
                return "提货中";
            case 7:
                return "配送中";
            case 8:
            case 10:
                return "待评价";
            case 9:
            case 11:
                return "已评价";
            case 12:
                return "已过期";
            case 13:
            case 14:
                return "已撤销";
            default:
                return "订单详情";
        }
    }

    /**
     * Unknown or unparseable pay styles give an empty label.
     */
    private String payStyleText(String payStyle) {
        int style = FormatUtils.strToInt(payStyle, 0);
        switch (style) {
            case 1:
                return "提付+到付/回单付";
            case 2:
                return "回单付";
            case 3:
                return "到付";
            case 4:
                return "提货付";
            default:
                return "";
        }
    }

    /**
     * 金额大于 0 时显示该行；托管的金额显示托管状态图标
     */
    private void showFee(View row, TextView tvMoney, ImageView ivState, String money, String isManaged, String feeStatus) {
        // Non-numeric amounts parse to 0 and hide the row. The raw string is displayed, not the
        // parsed number, so "100.50" shows as ￥100.50.
        if (FormatUtils.strToFloat(money, 0) > 0) {
            row.setVisibility(View.VISIBLE);
            tvMoney.setText("￥" + money);
            showFeeState(ivState, isManaged, feeStatus);
        } else {
            row.setVisibility(View.GONE);
        }
    }

    /**
     * Only a managed flag of exactly 1 shows the icon. A missing fee status defaults to 1 and,
     * like any code outside 2 to 5, gets the default icon.
     */
    private void showFeeState(ImageView ivState, String isManaged, String feeStatus) {
        if (FormatUtils.strToInt(isManaged, 0) != 1) {
            ivState.setVisibility(View.GONE);
            return;
        }
        ivState.setVisibility(View.VISIBLE);
        switch (FormatUtils.strToInt(feeStatus, 1)) {
            case 2:
                ivState.setBackgroundResource(R.drawable.order_icon_paylist_sel);
                break;
            case 3:
                ivState.setBackgroundResource(R.drawable.pop_icon_paylist);
                break;
            case 4:
                ivState.setBackgroundResource(R.drawable.pop_icon_refundlist_def);
                break;
            case 5:
                ivState.setBackgroundResource(R.drawable.pop_icon_refundlist_sel);
                break;
            default:
                ivState.setBackgroundResource(R.drawable.order_icon_paylist_def);
                break;
        }
    }

    /**
     * 进度：发布货源、司机报价、确认成交、运输中、确认签收
     */
    private void showProgress(int status) {
        // Counts how many of the five steps are lit. Example: status 3 lights 2, 5 lights 3, 7
        // lights 4, 9 lights 5. Statuses 12 and up light none and hide the bar.
        int step;
        if (status >= 8) {
            step = 5;
        } else if (status >= 6) {
            step = 4;
        } else if (status == 5) {
            step = 3;
        } else if (status >= 2) {
            step = 2;
        } else {
            step = 1;
        }
        // The three arrays are indexed together, so step i's image, text and icon always get the
        // same selected state.
        ImageView[] ivs = {iv1, iv2, iv3, iv4, iv5};
        TextView[] tvs = {tv1, tv2, tv3, tv4, tv5};
        ImageView[] icons = {ivOrdericon1, ivOrdericon2, ivOrdericon3, ivOrdericon4, ivOrdericon5};
        boolean over = status >= 12;
        for (int i = 0; i < 5; i++) {
            boolean done = !over && i < step;
            ivs[i].setSelected(done);
            tvs[i].setSelected(done);
            icons[i].setSelected(done);
        }
        llOrderPress.setVisibility(over ? View.GONE : View.VISIBLE);
    }

    /**
     * 退款提示
     */
    private void showRefund(V4_GetOrderInfoDetailResponse.Result result, int status) {
        // The hint checks in order whether a refund exists, then who started it, then its status.
        // Without a refund, only status 5 gets a hint; unlisted combinations give an empty message
        // and hide the row.
        int isRefund = FormatUtils.strToInt(result.getIsRefund(), 0);
        int isOneselfRefund = FormatUtils.strToInt(result.getIsOneselfRefund(), 0);
        int refundStatus = FormatUtils.strToInt(result.getRefundStatus(), 0);
        String msg = "";
        // The customer service link shows only for the shipper's own refund with status 1 or 4, or
        // for a driver's refund with status 1. Example: own refund status 2 shows the text without
        // the link.
        boolean showKeFu = false;
        if (isRefund == 1) {
            if (isOneselfRefund == 1) {
                if (refundStatus == 1) {
                    msg = "交易提示：已发起退款申请，等待对方确认中！";
                    showKeFu = true;
                } else if (refundStatus == 2) {
                    msg = "交易提示：退款已完成。";
                } else if (refundStatus == 4) {
                    msg = "交易提示：对方已拒绝退款，请与对方沟通拒绝原因。";
                    showKeFu = true;
                } else if (refundStatus == 5) {
                    msg = "交易提示：退款已关闭。";
                }
            } else {
                if (refundStatus == 1) {
                    msg = "交易提示：司机请求退款，请确认！";
                    showKeFu = true;
                } else if (refundStatus == 2) {
                    msg = "交易提示：已同意司机的退款申请。";
                } else if (refundStatus == 4) {
                    msg = "交易提示：已拒绝司机的退款申请。";
                }
            }
        } else if (status == 5) {
            msg = "交易提示：请前去托管运费";
        }
        tvMsg.setText(msg);
        llMsg.setVisibility(StringUtils.isNotBlank(msg) ? View.VISIBLE : View.GONE);
        llTuiKuan.setVisibility(showKeFu ? View.VISIBLE : View.GONE);
        tvKeFu.setVisibility(showKeFu ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides all fifteen buttons first so none from a previous status stays visible, then shows the
     * set for this status. Unknown statuses leave everything hidden.
     */
    private void showButtons(V4_GetOrderInfoDetailResponse.Result result, int status, int isAssigned) {
        Button[] all = {btnUpdateOrder, btnUpdatePayType, btnBaoJiaList, btnFaBu, btnFindCar, btnCallDriver,
                btnManagedFee, btnGoodsSign, btnAddCar, btnDeleteCar, btnPingJia, btnLookPingJia,
                btnDeleteOrder, btnCopyOrder, btnEnableOrder};
        for (Button b : all) {
            b.setVisibility(View.GONE);
        }
        // Only "1" counts as a familiar truck. In statuses 8 to 11 it swaps the add button for the
        // delete button.
        boolean familiar = "1".equals(result.getIsFamiliarTruck());
        switch (status) {
            case 1:
                show(btnUpdateOrder, btnBaoJiaList, btnCopyOrder);
                break;
            case 2:
            case 4:
                // In statuses 2 and 4, an assigned order shows find-car instead of the quote list.
                show(isAssigned == 1 ? btnFindCar : btnBaoJiaList, btnCopyOrder);
                break;
            case 3:
                show(btnFindCar, btnFaBu, btnCopyOrder);
                break;
            case 5:
                show(btnCallDriver, btnUpdatePayType, btnManagedFee);
                break;
            case 6:
                show(btnCallDriver, btnCopyOrder);
                break;
            case 7:
                show(btnCallDriver, btnGoodsSign, btnCopyOrder);
                break;
            case 8:
            case 10:
                show(familiar ? btnDeleteCar : btnAddCar, btnPingJia, btnCopyOrder);
                break;
            case 9:
            case 11:
                show(familiar ? btnDeleteCar : btnAddCar, btnLookPingJia, btnCopyOrder);
                break;
            case 12:
            case 13:
                show(btnDeleteOrder, btnEnableOrder);
                break;
            case 14:
                show(btnDeleteOrder, btnCopyOrder);
                break;
            default:
                break;
        }
        // The bottom bar hides only outside 1 to 14, so a known status always shows its row of
        // buttons.
        llBottom.setVisibility(status >= 1 && status <= 14 ? View.VISIBLE : View.GONE);
    }

    private void show(Button... buttons) {
        for (Button b : buttons) {
            b.setVisibility(View.VISIBLE);
        }
    }

    // ---------------- 浏览 / 通话记录 ----------------

    public void onll_ordersClick() {
        // Switching tabs always reloads from page 1, even when the same tab is tapped again.
        selectTab(true);
        refreshList();
    }

    public void onll_phonelistsClick() {
        selectTab(false);
        refreshList();
    }

    /**
     * Replies arriving while the other tab is active are dropped, so a late reply for the previous
     * tab does not fill the current list.
     */
    public void onEventMainThread(V5_OwnerOrderViewedEvent e) {
        if (isViewedList) {
            showList(e.isSuccess(), e.isRefresh(), e.getData(), e.getQueryTime(), e.getMsg());
        }
    }

    public void onEventMainThread(V5_OwnerOrderCalledEvent e) {
        if (!isViewedList) {
            showList(e.isSuccess(), e.isRefresh(), e.getData(), e.getQueryTime(), e.getMsg());
        }
    }

    /**
     * Both list events come through here, so the viewed and called tabs share one adapter and one
     * paging state.
     */
    private void showList(boolean success, boolean isRefresh, ArrayList<V5_OwnerOrderViewedItem> data, String time, String msg) {
        // On failure the page steps back so the next load-more retries it; page 1 is never
        // lowered.
        if (!success) {
            lvResult.onLoadFailed();
            if (mPage > 1) {
                mPage--;
            }
            return;
        }
        // A success with null data counts as an empty page.
        if (data == null) {
            data = new ArrayList<>();
        }
        // A refresh replaces the adapter contents and stores the server's query time for later
        // pages; any other reply appends.
        if (isRefresh) {
            queryTime = StringUtils.nullToEmpty(time);
            mAdapter.update(data);
        } else {
            mAdapter.appendData(data);
        }
        lvResult.onLoadFinish(!data.isEmpty());
        // The empty text depends on the adapter's total count, not on this page. A later empty
        // page therefore does not hide loaded rows.
        tv_noinfo.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        tv_noinfo.setText(isViewedList ? "暂无浏览记录" : "暂无通话记录");
    }

    /**
     * Taps on the location open the same ratings page as taps on the avatar.
     */
    @Override
    public void onLocationClick(V5_OwnerOrderViewedItem data) {
        onIconClick(data);
    }

    /**
     * Opens the viewer's overall ratings, with an empty orderId extra. A null row is ignored.
     */
    @Override
    public void onIconClick(V5_OwnerOrderViewedItem data) {
        if (data != null) {
            Intent i = new Intent(mActivity, V3_TotalAssessmentActivity.class);
            i.putExtra("commentedUserId", data.getUserId());
            i.putExtra("orderId", "");
            startActivity(i);
        }
    }

    /**
     * Passes this order's id and tag along with the viewer's name and mobile to the call
     * confirmation.
     */
    @Override
    public void onCallClick(V5_OwnerOrderViewedItem data) {
        if (data != null) {
            CommonUtils.showCallPhoneConfirmDialog222(this, data.getUserName(), data.getMobile(), orderId, tag, "1");
        }
    }

    // ---------------- 底部操作 ----------------

    /**
     * 修改订单
     */
    public void onUpdateOrderClick() {
        // Sends the stored response, so editing starts from the last displayed detail. Copy and
        // re-enable fetch a fresh one first.
        if (response != null) {
            startActivity(new Intent(this, V4_OrderEntryActivity.class).putExtra("V4_GetOrderInfoDetailResponse", response));
        }
    }

    /**
     * 修改支付方式
     */
    public void onUpdatePayTypeClick() {
        // Sends the total freight fee, order id, version and this tag. The V4_ModifyPayStyleEvent
        // handler acts only on events carrying this tag.
        if (mResult != null) {
            Intent intent = new Intent(mActivity, V3_MoneyDialogActivity.class);
            intent.putExtra("totalMoney", mResult.getFreightFee());
            intent.putExtra("orderId", mResult.getOrderId());
            intent.putExtra("version", mResult.getVersion());
            intent.putExtra("tag", tag);
            intent.putExtra("isNeedRequestServer", true);
            startActivity(intent);
        }
    }

    /**
     * 报价列表
     */
    public void onBaoJiaListClick() {
        // Opens the quote list for this order id, and does not need mResult.
        startActivityWithData(V3_BiddingOrderListActivity.class, new InfoExtra(orderId));
    }

    /**
     * 发布货源（待指派的订单重新发布）
     */
    public void onFuBuClick() {
        // Sends id and version. The outcome comes back as V3_ReleaseOrderEvent, and a success
        // reloads the detail.
        if (mResult != null) {
            mLogic.requestReleaseOrder(mResult.getOrderId(), mResult.getVersion());
        }
    }

    /**
     * 重新找车
     */
    public void onFindCarClick() {
        // Orders that are not assigned go to the quote list. Assigned ones open truck matching
        // with both city ids, their parent ids from AreaDataDict, the joined names and the
        // coordinates.
        if (mResult == null) {
            return;
        }
        if (FormatUtils.strToInt(mResult.getIsAssigned(), 0) != 1) {
            startActivityWithData(V3_BiddingOrderListActivity.class, new InfoExtra(orderId));
            return;
        }
        String startCityId = mResult.getDepartCityId();
        String endCityId = mResult.getDestinationCityId();
        // When a city id is not found, its longitude and latitude are sent as empty strings.
        CityItem start = AreaDataDict.getCityItemByCityId(startCityId);
        CityItem end = AreaDataDict.getCityItemByCityId(endCityId);
        String fullnameS = StringUtils.nullToEmpty(mResult.getDepart1()) + StringUtils.nullToEmpty(mResult.getDepart2())
                + StringUtils.nullToEmpty(mResult.getDepart3());
        String fullnameE = StringUtils.nullToEmpty(mResult.getDestination1()) + StringUtils.nullToEmpty(mResult.getDestination2())
                + StringUtils.nullToEmpty(mResult.getDestination3());
        V3_MatchTruckExtra extra = new V3_MatchTruckExtra(startCityId, AreaDataDict.FindSecondCityidByThirdid(startCityId),
                endCityId, AreaDataDict.FindSecondCityidByThirdid(endCityId), fullnameS, fullnameE,
                start == null ? "" : start.getLongitude(), start == null ? "" : start.getLatitude(),
                end == null ? "" : end.getLongitude(), end == null ? "" : end.getLatitude(), orderId, "0");
        startActivityWithData(V3_MatchTruckActivity.class, extra);
    }

    /**
     * 呼叫司机
     */
    public void onCallDriverClick() {
        // Uses the driver's name and mobile from the last displayed detail, with this tag.
        if (mResult != null) {
            CommonUtils.showCallPhoneConfirmDialog222(this, mResult.getDriverName(), mResult.getDriverMobile(), orderId, tag, "1");
        }
    }

    /**
     * A second click entry that does the same as the call-driver button.
     */
    public void onCallClick() {
        onCallDriverClick();
    }

    /**
     * 支付运费：运费托管且提付、代收服务费满 100 时先分配支付方式，否则直接托管运费
     */
    public void onQiangDanClick() {
        // Example: freight managed, pay style 1 and an agency fee of 150 opens the pay-type
        // dialog. A fee of 99.99, or pay style 2, goes straight to the trusteeship request.
        if (mResult == null) {
            return;
        }
        int isFreightFeeManaged = FormatUtils.strToInt(mResult.getIsFreightFeeManaged(), 0);
        int payStyle = FormatUtils.strToInt(mResult.getPayStyle(), 0);
        double agencyFee = FormatUtils.strToDouble(mResult.getAgencyFee(), 0);
        if (isFreightFeeManaged == 1 && payStyle == 1 && agencyFee >= 100) {
            onUpdatePayTypeClick();
        } else {
            // Passes this activity as the token. The trusteeship handler accepts only events whose
            // token is this same instance.
            mLogic.requestTrusteeshipFreightFee(mResult.getOrderId(), mResult.getVersion(), this);
        }
    }

    /**
     * After the pay style changes, a second trusteeship request is made only if a positive TF or
     * DF amount has its IsTF/IsDF flag set to 1. Otherwise the detail just reloads, e.g. TF 200
     * with IsTF 0 and DF 0.
     */
    public void onEventMainThread(V4_ModifyPayStyleEvent e) {
        if (e == null || !tag.equals(e.getTag()) || !e.isSuccess()) {
            return;
        }
        V3_MoneyExtra extra = e.getmExtra();
        if (mResult != null && extra != null
                && ((extra.getTFMoney() > 0 && extra.getIsTF() == 1) || (extra.getDFMoney() > 0 && extra.getIsDF() == 1))) {
            mLogic.requestTrusteeshipFreightFee(mResult.getOrderId(), mResult.getVersion(), this);
        } else {
            refreshData();
        }
    }

    public void onEventMainThread(V3_TrusteeshipFreightFeeEvent e) {
        // The token is compared by identity with this instance rather than by tag.
        if (e == null || e.getTokenObj() != this) {
            return;
        }
        if (e.isSuccess()) {
            // Builds a wallet order from the bill number, the returned fee, the items serialized
            // to JSON with Gson, the current detail and the date, then hands off to the wallet. A
            // success without a result does nothing.
            if (e.getResult().getResult() != null && mResult != null) {
                ArrayList<V3_TrusteeshipFreightFeeItem> items = e.getResult().getResult().getTrusteeshipFreightFeeItems();
                OrderInfo walletOrderInfo = mLogic.createTransportFeeOrderInfo(e.getResult().getResult().getTotalBillNo(),
                        e.getResult().getResult().getFreightFee(), new Gson().toJson(items), mResult, e.getResult().getDate());
                new BridgingCenter().OrderJumpWallet(this, walletOrderInfo, false);
            }
        } else {
            Toaster.showShortToast(e.getMsg());
        }
    }

    /**
     * 确认签收
     */
    public void onGoodsSignClick() {
        // The wording depends on whether the delivery fee is managed; any parsed value other than
        // 0 counts as managed.
        if (mResult == null) {
            return;
        }
        String strMsg = FormatUtils.strToInt(mResult.getIsDeliveryFeeManaged(), 0) == 0
                ? "请确保货物已安全送达后，再确认签收。"
                : "确认签收后，运费将直接打到司机账号中，请确保货物已安全送达";
        final AutoDialog dialog = new AutoDialog(this);
        dialog.setTitle("");
        dialog.setContent(strMsg);
        dialog.setLeftText("取消");
        dialog.setRightText("确定");
        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onRightClick() {
                dialog.dismiss();
                // Reads mResult when the user confirms, so it uses the detail shown at that
                // moment.
                mOrderinfoLogic.sendBillConfirmReceiving(mResult.getOrderId(), mResult.getVersion(), tag);
            }

            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }
        });
        dialog.toggleShow();
    }

    /**
     * Success reloads the detail. For the E_ORDER_13 error code the detail is reloaded as well;
     * any other failure only shows the message.
     */
    public void onEventMainThread(V3_BillConfirmReceivingEvent e) {
        if (e == null || !tag.equals(e.getTag())) {
            return;
        }
        if (e.isSuccess()) {
            Toaster.showShortToast("确认签收成功");
            refreshData();
        } else {
            Toaster.showShortToast(StringUtils.isNotBlank(e.getMsg()) ? e.getMsg() : "确认签收失败");
            if (CConstants.ErrorCode.E_ORDER_13.equals(e.getErrCode())) {
                refreshData();
            }
        }
    }

    /**
     * 添加熟车
     */
    public void onAddCarClick() {
        // Without the driver's truck id nothing is sent.
        if (mResult != null && StringUtils.isNotBlank(mResult.getDriverTruckId())) {
            truckSourcelistLogic.sendRequestupdateFamiliarTruck(mResult.getDriverTruckId(), -1, tag);
        }
    }

    /**
     * 删除熟车
     */
    public void onDeleteCarClick() {
        // Asks for confirmation before sending, and does nothing when the truck id is blank.
        if (mResult == null || StringUtils.isBlank(mResult.getDriverTruckId())) {
            return;
        }
        final AutoDialog dialog = new AutoDialog(this);
        dialog.setTitle("");
        dialog.setContent("一旦删除后将在熟车列表中消失\n是否删除？");
        dialog.setLeftText("取消");
        dialog.setRightText("确定");
        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onRightClick() {
                dialog.dismiss();
                truckSourcelistLogic.sendRequestupdateFamiliarTruck(mResult.getDriverTruckId(), -1, tag);
            }

            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }
        });
        dialog.toggleShow();
    }

    /**
     * Success reloads the detail, whose IsFamiliarTruck flag then decides which of the add and
     * delete buttons shows.
     */
    public void onEventMainThread(V3_updateFamiliarTruckEvent e) {
        if (e == null || !tag.equals(e.getTag())) {
            return;
        }
        if (e.isSuccess()) {
            refreshData();
        } else {
            Toaster.showShortToast(e.getMsg());
        }
    }

    /**
     * 评价司机
     */
    public void onPingJiaClick() {
        // Sends the driver as the rated user, along with the order id and version.
        if (mResult != null) {
            Intent i = new Intent(mActivity, V4_SubmitAssessmentActivity.class);
            i.putExtra("commentedUserId", mResult.getDriverId());
            i.putExtra("commentedUserName", mResult.getDriverName());
            i.putExtra("orderId", mResult.getOrderId());
            i.putExtra("orderVersion", mResult.getVersion());
            startActivity(i);
        }
    }

    /**
     * 查看评价
     */
    public void onLookPingJiaClick() {
        // Opens the driver's ratings for this order, with the serial number as the order name.
        if (mResult != null) {
            Intent i = new Intent(mActivity, V3_TotalAssessmentActivity.class);
            i.putExtra("commentedUserId", mResult.getDriverId());
            i.putExtra("orderId", mResult.getOrderId());
            i.putExtra("orderName", mResult.getSerialNo());
            startActivity(i);
        }
    }

    /**
     * 删除订单
     */
    public void onDeleteOrderClick() {
        // The dialog sends the delete request with this tag, and the reply comes to
        // V3_DeleteOrderinfoEvent.
        if (mResult != null) {
            new V3_MyHistoryDialog(this).showDialogDelete(mResult.getOrderId(), mResult.getVersion(), tag);
        }
    }

    /**
     * On success the page closes instead of reloading; on failure it stays and shows the message.
     */
    public void onEventMainThread(V3_DeleteOrderinfoEvent e) {
        if (e == null || !tag.equals(e.getTag())) {
            return;
        }
        if (e.isSuccess()) {
            Toaster.showShortToast("删除成功");
            finish();
        } else {
            Toaster.showShortToast(StringUtils.isNotBlank(e.getMsg()) ? e.getMsg() : "删除订单失败");
        }
    }

    /**
     * 复制订单
     */
    public void onCopyOrderClick() {
        // Setting the purpose before the request routes the next detail reply to openOrderEntry
        // instead of the screen.
        detailPurpose = 1;
        refreshData();
    }

    /**
     * 重新启用
     */
    public void onEnableOrderClick() {
        // Works like copy but with purpose 2, which sends the EnableOrder flag to the entry page.
        detailPurpose = 2;
        refreshData();
    }

    /**
     * 复制、重新启用或撤销时改单：用最新的详情打开录入页（装货时间改为随到随走，找车订单改为非定向）
     */
    private void openOrderEntry(V4_GetOrderInfoDetailResponse detail) {
        // The purpose is cleared first, so later detail replies display normally again.
        int purpose = detailPurpose;
        detailPurpose = 0;
        Intent intent = new Intent(this, V4_OrderEntryActivity.class).putExtra("V4_GetOrderInfoDetailResponse", detail);
        // Purpose 3, the edit chosen on the cancel page, passes the detail unchanged with neither
        // flag.
        if (purpose == 1 || purpose == 2) {
            // The load date and assignment are changed on detail.getResult() before startActivity.
            // An assigned order is reset to "0", and any other value is left alone.
            detail.getResult().setLoadDate("随到随走");
            detail.getResult().setLoadDateType("3");
            if ("1".equals(detail.getResult().getIsAssigned())) {
                detail.getResult().setIsAssigned("0");
            }
            // isClone marks a copy and EnableOrder marks a re-enable.
            intent.putExtra(purpose == 1 ? "isClone" : "EnableOrder", true);
        }
        startActivity(intent);
        // This page closes after opening the entry page, so the entry page does not return to it.
        finish();
    }

    /**
     * 退款求助客服
     */
    public void onKeFuHelpClick() {
        // The first value is "1" with the refund id and version, while onll_applyRefund sends "0"
        // with the order id and version.
        if (mResult != null) {
            startActivityWithData(V3_ApplyRefundActivity.class, new InfoExtra("1", mResult.getRefundId(), mResult.getRefundVersion()));
        }
    }

    /**
     * 司机位置
     */
    public void onDriverAddressClick() {
        if (mResult != null) {
            // Only the order id, truck id and plate number are filled; every other field is an
            // empty string, the flag is false and the last value is "0".
            V3_DriverLocationDetailExtra extra = new V3_DriverLocationDetailExtra("", "", "", "", "", "", "", "", "", "",
                    "", "", "", mResult.getOrderId(), mResult.getDriverTruckId(), false, "", "", "", "",
                    mResult.getPlateNo(), "0");
            startActivityWithData(V3_DriverLocationDetailActivity.class, extra);
        }
    }

    /**
     * 司机车辆详情
     */
    public void onDriverInfoClick() {
        if (mResult != null) {
            // Opens the driver's truck detail with the truck id, and the order id is appended to
            // the distance label.
            startActivityWithData(V3_ShipperTruckDetailActivity.class,
                    new V3_ShipperTruckDetailExtra(mResult.getDriverTruckId(), "", "", "", "", "", "距离货物," + orderId, true));
        }
    }

    /**
     * 查看图片备注
     */
    public void onLookTuClick() {
        // Does nothing until a detail with a picture remark has set the key. It opens the cached
        // copy under that key.
        if (pictureRemarkKey != null) {
            new MainLogic(this).showbigimage(PathHelper.externalMD5Pictures() + "/" + pictureRemarkKey);
        }
    }

    /**
     * 播放语音备注（已缓存时）
     */
    public void onfl_orderaudioClick() {
        // A missing path or missing file only shows a toast; nothing is fetched here.
        if (orderaudioPath == null || !FileUtils.isFileExist(orderaudioPath)) {
            Toaster.showShortToast("语音备注尚未下载");
            return;
        }
        try {
            // Releasing the previous player means a second tap restarts playback instead of
            // playing two clips at once.
            if (mp != null) {
                mp.release();
            }
            mp = new MediaPlayer();
            mp.setDataSource(orderaudioPath);
            // prepare() is synchronous, so the duration is known before it is used as the progress
            // maximum.
            mp.prepare();
            progressbar_orderaudio.setMax(mp.getDuration());
            fl_seekbar.setVisibility(View.VISIBLE);
            // On completion the bar is filled to the full duration and then hidden.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    progressbar_orderaudio.setProgress(player.getDuration());
                    fl_seekbar.setVisibility(View.GONE);
                }
            });
            mp.start();
        } catch (Exception e) {
            // Any error in setup or start shows a toast instead of crashing.
            e.printStackTrace();
            Toaster.showShortToast("语音备注无法播放");
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the activity goes, so it does not outlive the page.
        if (mp != null) {
            mp.release();
            mp = null;
        }
        super.onDestroy();
    }

    // ---------------- 标题栏菜单 ----------------

    /**
     * 菜单项：报价阶段(1-4)分享、撤销；自己发起的退款待确认时关闭退款；司机发起的退款待确认时退款详情；
     * 运费已托管且未完成时申请退款；其余投诉。后四种都可查看合同。
     */
    @Override
    public void onDefaultRightClicked() {
        // The checks run in order, so statuses 1 to 4 get menu 1 even with a pending refund.
        // Example: status 6 with the shipper's own refund in status 1 gives 3, a driver's gives 5;
        // status 6 with freight status 2 and no pending refund gives 4; status 8 gives 2.
        if (mResult == null) {
            return;
        }
        int status = FormatUtils.strToInt(mResult.getStatus(), 0);
        int isRefund = FormatUtils.strToInt(mResult.getIsRefund(), 0);
        int isOneselfRefund = FormatUtils.strToInt(mResult.getIsOneselfRefund(), 0);
        int refundStatus = FormatUtils.strToInt(mResult.getRefundStatus(), 0);
        int freightFeeStatus = FormatUtils.strToInt(mResult.getFreightFeeStatus(), 0);
        int menu;
        if (status >= 1 && status <= 4) {
            menu = 1;
        } else if (isRefund == 1 && refundStatus == 1) {
            menu = isOneselfRefund == 1 ? 3 : 5;
        } else if (status >= 5 && status <= 7 && freightFeeStatus == 2) {
            menu = 4;
        } else {
            menu = 2;
        }
        // The menu code decides which items appear; every item handler reads mResult at the moment
        // of the tap.
        new Pop_orderinfo(this).order_pop(getTitleBar(), new Pop_orderinfo.OnPop_orderinfoListener() {
            @Override
            public void onll_shareOrderSelected() {
                // The share content comes back as V4_ShareEvent with this tag.
                mOrderinfoLogic.sendShare(orderId, tag);
            }

            @Override
            public void onll_WantComplainSelected() {
                Intent i = new Intent(mActivity, V3_IWantComplainActivity.class);
                // The complaint is filed against the driver of this order.
                i.putExtra("ComplaintedUserId", mResult.getDriverId());
                i.putExtra("ComplaintedUserName", mResult.getDriverName());
                i.putExtra("ComplaintedUserPhone", mResult.getDriverMobile());
                i.putExtra("orderId", mResult.getOrderId());
                i.putExtra("orderName", mResult.getSerialNo());
                startActivity(i);
            }

            @Override
            public void onll_refundInfo() {
                // Passes the refund id, version and agency fee.
                startActivityWithData(V3_RefundInfoActivity.class,
                        new InfoExtra(mResult.getRefundId(), mResult.getRefundVersion(), mResult.getAgencyFee()));
            }

            @Override
            public void onll_colseRefund() {
                final AutoDialog dialog = new AutoDialog(mActivity);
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
                        dialog.dismiss();
                        // No tag is passed here; the reply is handled in V3_CloseRefundEvent, and
                        // success reloads the detail.
                        rLogic.requestCloseRefund(mResult.getRefundId(), mResult.getRefundVersion());
                    }
                });
                dialog.toggleShow();
            }

            @Override
            public void onll_applyRefund() {
                startActivityWithData(V3_ApplyRefundActivity.class, new InfoExtra("0", mResult.getOrderId(), mResult.getVersion()));
            }

            @Override
            public void onll_viewContract() {
                mOrderinfoLogic.sendViewContract(orderId, tag);
            }

            @Override
            public void onll_cancelOrder() {
                // The cancel page gets type 3 and this tag, and the chosen reason returns as
                // V4_CancelOrderInfoBtnEvent.
                startActivityWithData(V4_CancelOrderInfoActivity.class, new V4_CancelOrderinfoExtra(3, tag));
            }
        }, menu);
    }

    /**
     * 撤销原因：1、2 去修改订单，其余直接撤销
     */
    public void onEventMainThread(V4_CancelOrderInfoBtnEvent event) {
        // Reasons 1 and 2 reload the detail with purpose 3, so the entry page opens with the
        // unchanged detail and this page closes. Other reasons are sent as the cancel reason with
        // the current version.
        if (event == null || !tag.equals(event.getTag()) || mResult == null) {
            return;
        }
        cancelCheck = event.getCheck();
        if (cancelCheck == 1 || cancelCheck == 2) {
            detailPurpose = 3;
            refreshData();
        } else {
            mOrderinfoLogic.sendCancelOrderinfo(orderId, cancelCheck + "", mResult.getVersion(), tag);
        }
    }

    /**
     * Success reloads the detail, so the title and buttons switch to the cancelled state.
     */
    public void onEventMainThread(V3_CancelOrderinfoEvent e) {
        if (e == null || !tag.equals(e.getTag())) {
            return;
        }
        if (e.isSuccess()) {
            Toaster.showShortToast("订单已撤销");
            refreshData();
        } else {
            Toaster.showShortToast(StringUtils.isNotBlank(e.getMsg()) ? e.getMsg() : "撤销订单失败");
        }
    }

    /**
     * A success reloads the detail so the buttons match the new status.
     */
    public void onEventMainThread(V3_ReleaseOrderEvent e) {
        if (e == null) {
            return;
        }
        if (e.isSuccess()) {
            Toaster.showShortToast("提交成功");
            refreshData();
        } else {
            Toaster.showShortToast(StringUtils.isNotBlank(e.getMsg()) ? e.getMsg() : "发布货源失败");
        }
    }

    /**
     * Success reloads the detail to clear the refund hint; failure shows the server message.
     */
    public void onEventMainThread(V3_CloseRefundEvent e) {
        if (e != null) {
            if (e.isSuccess()) {
                refreshData();
            } else {
                Toaster.showShortToast(e.getMsg());
            }
        }
    }

    /**
     * Only a success reloads; failures pass silently.
     */
    public void onEventMainThread(V3_AgreeRefundEvent e) {
        if (e != null && e.isSuccess()) {
            refreshData();
        }
    }

    /**
     * 查看合同
     */
    public void onEventMainThread(V4_ViewContractEvent e) {
        // Passes the returned contract result to the protocol page in view-contract mode.
        if (e == null || !tag.equals(e.getTag())) {
            return;
        }
        if (e.isSuccess() && e.getResult() != null) {
            Intent intent = new Intent(this, V3_DealProtocalActivity.class);
            intent.putExtra("JUMP_FROM", V3_DealProtocalActivity.JUMP_BY_VIEW_CONTRACT);
            intent.putExtra("resultViewContract", e.getResult());
            startActivity(intent);
        } else {
            Toaster.showShortToast(StringUtils.isNotBlank(e.getMsg()) ? e.getMsg() : "获取合同失败");
        }
    }

    /**
     * 分享内容取回后选择分享到微信好友或朋友圈，分享后记录分享状态
     */
    public void onEventMainThread(V4_ShareEvent e) {
        // Only tagged replies with a result open the popup; anything else shows a message.
        if (e == null || !tag.equals(e.getTag())) {
            return;
        }
        if (!e.isSuccess() || e.getResult() == null) {
            Toaster.showShortToast(StringUtils.isNotBlank(e.getMsg()) ? e.getMsg() : "获取分享内容失败");
            return;
        }
        // Kept final so both popup listeners can pass it to share; cancel does nothing.
        final V4_ShareResponse.Shareinfo info = e.getResult();
        new Pop_shareOrder(this).shareOrder_pop(getTitleBar(), new Pop_shareOrder.OnPop_shareOrderListener() {
            @Override
            public void onll_wxSelected() {
                share(Wechat.NAME, info);
            }

            @Override
            public void onll_pySelected() {
                share(WechatMoments.NAME, info);
            }

            @Override
            public void ontv_cancel() {
            }
        });
    }

    /**
     * Records share status "1" right after handing the content to ShareManager for the chosen
     * platform.
     */
    private void share(String platform, V4_ShareResponse.Shareinfo info) {
        ShareManager.share(this, platform, info.getTitle(), info.getImageUrl(), info.getContent(), info.getUrl());
        mOrderinfoLogic.setShareInfo(orderId, "1", tag);
    }

    /**
     * A failure without a message stays silent.
     */
    public void onEventMainThread(V4_SetShareInfoEvent e) {
        if (e == null || !tag.equals(e.getTag())) {
            return;
        }
        if (e.isSuccess()) {
            Toaster.showShortToast("分享成功");
        } else if (StringUtils.isNotBlank(e.getMsg())) {
            Toaster.showShortToast(e.getMsg());
        }
    }

    /**
     * Requests the detail before the base class handles the reload.
     */
    @Override
    public void onReloadClicked() {
        refreshData();
        super.onReloadClicked();
    }
}
