/*
 * Shows one traded order's details and lets the user play its audio remark and enlarge its picture
 * remark. From the same screen the user can call, complain about, rate and look up the driver, and
 * add the truck to or remove it from the familiar list. Each onResume and each pull-to-refresh
 * asks V3_OrderLogic for the order by orderId. The reply event either fills the screen through
 * showInfo, which stores the result in mResult for the click handlers, or hands the order to
 * another screen and closes this one. Replies arrive as onEventMainThread overloads filtered by
 * token. Playback shares mp, iscomplete and seekbarhandler between the play and stop clicks, the
 * completion callback and onDestroy.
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
import com.weldelio.common.model.event.V3_finishHistroyDaipingjiaDetailEvent;
import com.weldelio.common.model.extra.CreditQueryExtra;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.ui.activity.CreditQueryResultActivity;
import com.weldelio.common.ui.activity.V3_IWantAssessmentActivity;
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

public class V3_HistoryOrderInfo_DAIPINGJIA_CJ_Activity extends AutoTitleBarActivity {
    /**
     * Request token that marks which replies belong to this screen. It is the runtime class name,
     * so two open instances of this screen share it and both react to the same replies.
     */
    private String tag = this.getClass().getName();
    @InjectView(R.id.iv_orderaudio)
    ImageView iv_orderaudio;
    @InjectView(R.id.tv_orderaudio)
    TextView tv_orderaudio;
    @InjectView(R.id.tv_Remark)
    TextView tvRemark;
    @InjectView(R.id.tv_StartMen)
    TextView tvStartMen;
    @InjectView(R.id.tv_truckAge)
    TextView tvTruckAge;
    @InjectView(R.id.tv_EndMobile)
    TextView tvEndMobile;
    private V3_DownBroadcastReceiver v3_DownBroadcastReceiver;

    @InjectView(R.id.tv_infoMoneyDesc)
    TextView tvInfoMoneyDesc;

    @InjectView(R.id.iv_avatar)
    RoundImageView ivAvatar;
    @InjectView(R.id.srl_content)
    SwipeRefreshLayout srlContent;
    @InjectView(R.id.tv_driverName)
    TextView tvDriverName;
    @InjectView(R.id.tv_EndAdd)
    TextView tvEndAdd;
    @InjectView(R.id.tv_StartMobile)
    TextView tvStartMobile;
    @InjectView(R.id.iv_Tu)
    ImageView ivTu;
    @InjectView(R.id.fl_seekbar)
    FrameLayout fl_seekbar;
    @InjectView(R.id.tv_OrderID)
    TextView tvOrderID;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.tv_truckNo)
    TextView tvTruckNo;
    @InjectView(R.id.tv_TiHuoTime)
    TextView tvTiHuoTime;
    @InjectView(R.id.tv_truckType)
    TextView tvTruckType;
    @InjectView(R.id.iv_orderaudio_bofang)
    ImageView iv_orderaudio_bofang;
    /**
     * Local file path of the audio remark, set in showInfo from the audio key. It stays null until
     * an order with audio is shown, and while it is null the play click and the download handler
     * do nothing.
     */
    private String orderaudioPath;
    /**
     * Player used for playback only. It is null before the first play and after stop or destroy,
     * and each play click releases it and replaces it.
     */
    private MediaPlayer mp;
    /**
     * Set by the completion callback and read by seekbarhandler, which clears it again after
     * showing the finished state.
     */
    private boolean iscomplete;
    @InjectView(R.id.ll_isShow)
    LinearLayout llIsShow;

    @InjectView(R.id.tv_truckLeng)
    TextView tvTruckLeng;

    @InjectView(R.id.tv_TiFuState)
    TextView tvTiFuState;
    @InjectView(R.id.rb_total_score)
    RatingBar rbTotalScore;
    @InjectView(R.id.tv_TiFuMoney)
    TextView tvTiFuMoney;
    @InjectView(R.id.btn_deletecar)
    Button btn_deletecar;
    @InjectView(R.id.seekbar_orderaudio)
    SeekBar seekbar_orderaudio;
    @InjectView(R.id.tv_DaoFuMoney)
    TextView tvDaoFuMoney;
    @InjectView(R.id.ll_isShowRemark)
    LinearLayout llIsShowRemark;
    @InjectView(R.id.tv_add)
    TextView tvAdd;
    @InjectView(R.id.ll_isShowInfoMoney)
    LinearLayout llIsShowInfoMoney;
    @InjectView(R.id.fl_orderaudio)
    FrameLayout fl_orderaudio;
    @InjectView(R.id.tv_HuoWuInfo)
    TextView tvHuoWuInfo;
    @InjectView(R.id.ll_total_score)
    LinearLayout llTotalScore;
    @InjectView(R.id.tv_DaoFuState)
    TextView tvDaoFuState;
    @InjectView(R.id.tv_YunMoney)
    TextView tvYunMoney;
    @InjectView(R.id.tv_EndShengShi)
    TextView tvEndShengShi;
    @InjectView(R.id.tv_EndMen)
    TextView tvEndMen;
    @InjectView(R.id.tv_HuiDanFuMoney)
    TextView tvHuiDanFuMoney;
    @InjectView(R.id.tv_ShengShi)
    TextView tvShengShi;

    @InjectView(R.id.tv_stroycount)
    TextView tvStroyCount;

    @InjectView(R.id.tv_infoMoney)
    TextView tvInfoMoney;

    // Updates the seek bar while the audio remark plays
    Handler seekbarhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1 is handled. The play click sends it once, and each tick sends it
            // again after 800 ms, so a 4000 ms clip gets about five progress updates.
            if (msg.what == 1) {
                if (!iscomplete) {
                    // The handler keeps polling only while the position is below the duration. If
                    // the two meet before the completion flag is set, no further tick is sent and
                    // the loop stops.
                    if (mp.getCurrentPosition() < mp.getDuration()) {
                        seekbar_orderaudio.setProgress(mp.getCurrentPosition());
                        seekbarhandler.sendEmptyMessageDelayed(0x01, 800);
                    }
                } else {
                    // On completion the bar jumps to full and the play frame replaces the seek
                    // bar. The flag is cleared so the next play starts from a clean state.
                    seekbar_orderaudio.setProgress(mp.getDuration());
                    fl_orderaudio.setVisibility(View.VISIBLE);
                    fl_seekbar.setVisibility(View.GONE);
                    iscomplete = false;
                }
            }
        }
    };

    private V3_OrderLogic mLogic;
    private InviteDriverLogic inviteLogic;
    /**
     * Holds the last order shown. It is null until the first reply with status 8 or 10 reaches
     * showInfo.
     */
    private V3_GetTradedOrderInfoDetailResponse.Result mResult;
    private TruckSourcelistLogic truckSourcelistLogic;

    /**
     * Stays empty when the intent has no InfoExtra or no info array, and in that case the empty id
     * is sent with every detail request.
     */
    private String orderId = "";
    private AutoDialog deleteDialog;
    /**
     * Set only when the order has both a picture URL and a picture key. onLookTuClick builds the
     * local image path from it.
     */
    private String pictureRemarkKey;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        // The right-hand text opens the complaint screen through onDefaultRightClicked.
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("订单详情").setRightText("我要投诉");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_historyorderinfo_daipingjia_cj;
    }

    @Override
    public void onDefaultRightClicked() {
        // Every complaint extra comes from mResult, so the click does nothing until an order has
        // loaded.
        if (mResult == null) {
            return;
        }
        Intent i = new Intent(this, V3_IWantComplainActivity.class);
        {
            i.putExtra("ComplaintedUserId", mResult.getDriverId());//被投诉人id
            i.putExtra("ComplaintedUserName", mResult.getDriverName());//被投诉人姓名
            i.putExtra("ComplaintedUserPhone", mResult.getDriverMobile());//被投诉人联系方式
            i.putExtra("orderId", mResult.getOrderId());//订单id
            i.putExtra("orderName", mResult.getSerialNo());//订单编号
        }
        startActivity(i);
    }

    @Override
    protected void initData() {
        super.initData();
        mLogic = new V3_OrderLogic(this, this);
        truckSourcelistLogic = new TruckSourcelistLogic(this);


        // Only the first element of the info array is used, and it is taken as the order id.
        InfoExtra extra = (InfoExtra) getIntentExtra(InfoExtra.getExtraName());
        if (extra != null) {
            if (extra.getInfo() != null) {
                orderId = extra.getInfo()[0];
            }
        }

        inviteLogic = new InviteDriverLogic(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        srlContent.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2, R.color.refresh_color3, R.color.refresh_color5);
        // refreshListener is an instance field, so it is already initialized when initViews runs.
        srlContent.setOnRefreshListener(refreshListener);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order is reloaded on every resume, so the screen shows current data after the user
        // comes back from the complaint, rating or other screens.
        mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
    }

    public void onEventMainThread(V3_GetTradedOrderInfoDetailEvent e) {
        // Replies are matched by token, so loads started by other screens leave this one alone.
        // The refresh spinner is stopped on both success and failure.
        if (e.getTokenObj().equals(tag)) {
            srlContent.setRefreshing(false);
            if (e.isSuccess()) {
                if (e.getResult() != null) {
                    if (e.getResult().getResult() != null) {
                        // A status that cannot be parsed becomes 0 and therefore goes down the
                        // redirect branch.
                        int orderState = FormatUtils.strToInt(e.getResult().getResult().getStatus(), 0);
                        if (orderState == 8 || orderState == 10) {
                            showInfo(e.getResult().getResult());
                        } else {// other states are opened in their own detail page
                            // For any other status, for example 9, onHistoryOrderInfoClick
                            // receives the status and order id and opens the matching screen, and
                            // this screen finishes without rendering anything.
                            new V3_OrderLogic(this, this).onHistoryOrderInfoClick(e.getResult().getResult().getStatus(), "0", e.getResult().getResult().getOrderId());
                            finish();
                        }
                    }
                }
            } else {
                Toaster.showShortToast(e.getMsg());
            }
        }
    }

    /**
     * Fills every section from one result: the header and driver, the addresses, the goods
     * summary, the amounts with their fee labels, the remarks and the familiar-truck button. Each
     * numeric string is parsed with a default of 0, so a missing or malformed status falls into
     * the branches that leave the label blank. A null result changes nothing.
     */
    private void showInfo(V3_GetTradedOrderInfoDetailResponse.Result result) {
        if (result != null) {
            this.mResult = result;

            // 中间量
            int orderState = FormatUtils.strToInt(result.getStatus(), 0);
            int isAssigned = FormatUtils.strToInt(result.getIsAssigned(), 0);
            int agencyFeeStatus = FormatUtils.strToInt(result.getAgencyFeeStatus(), 0);
            int tiFuState = FormatUtils.strToInt(result.getAheadFeeStatus(), 0);
            int daoFuState = FormatUtils.strToInt(result.getDeliveryFeeStatus(), 0);

            // 设置状态
            tvOrderID.setText(result.getSerialNo());//订单号
            tvDriverName.setText(result.getDriverName());//司机姓名
            tvStroyCount.setText("历史成交" + result.getOrderCount() + "次");//成交量
            tvTruckNo.setText(result.getPlateNo());//车牌号
            tvTruckAge.setText("车龄" + result.getTruckAge() + "年");

            tvAddress.setText(result.getAddressDetail());//订单详情地址
            tvTiHuoTime.setText(TimeUtils.getFriendlyTimeUsedInOrderList(FormatUtils.strToLong(result.getLoadDate())));//提货时间

            tvShengShi.setText(result.getDepartContactsAddress());//出发地省市
            tvAdd.setText(result.getDepartDetail());//出发地详情
            tvStartMen.setText(result.getSender());//出发地联系人
            tvStartMobile.setText("电话:" + result.getSenderMobile());//出发地联系人电话

            tvEndShengShi.setText(result.getDestinationContactsAddress());//目的地收货人省市
            tvEndAdd.setText(result.getDestinationDetail());//目的地详情
            tvEndMen.setText(result.getReceiver());//目的地联系人
            tvEndMobile.setText("电话:" + result.getReceiverMobile());//目的地联系人电话

            // A blank volume or weight becomes "0", so the parse below yields 0 and that part is
            // left out of the goods line.
            String Volume = "", Weight = "";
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

            // 货物信息
            String sizeInfo = "";
            // With weight 2.5 and volume 0, sizeInfo holds only the weight display and one slash,
            // giving category/packing/weight/loading way. With both at 0, the line reads
            // category/packing/loading way.
            if (weigth != 0) {
                sizeInfo += DisplayUtils.getWeightDisplay(weigth + "") + "/";
            }
            if (volume != 0) {
                sizeInfo += DisplayUtils.getVolumeDisplay(volume + "") + "/";
            }
            String strHuoWuInfo = DisplayUtils.getCategoryDisplay(result.getCategory()) + "/" + DisplayUtils.getPakingStyleDisplay(result.getPackingStyle()) + "/" + sizeInfo + DisplayUtils.getLoadWayDisplay(result.getLoadType());


            tvHuoWuInfo.setText(strHuoWuInfo);//货物信息

            //车型和车长
            String strTruckTypeAndTruckLeng = DisplayUtils.getTruckTypeAndLength(result.getTruckId());
            tvTruckType.setText(strTruckTypeAndTruckLeng);//车型


            // The combined type-and-length text already goes into the type view, so the length
            // view is cleared.
            tvTruckLeng.setText("");// 车长
            // 运费
            float freightFee = FormatUtils.strToFloat(result.getFreightFee(), 0);
            float infoMoney = FormatUtils.strToFloat(result.getAgencyFee(),0);
            // The freight is printed as a parsed float, so "1200" shows as 1200.0元. The other
            // amounts below print the raw strings.
            tvYunMoney.setText(freightFee + "元");

            tvTiFuMoney.setText(result.getAheadFee()+ "元");// 提付金
            tvDaoFuMoney.setText(result.getDeliveryFee() + "元");// 到付金
            tvHuiDanFuMoney.setText(result.getBackFee() + "元");// 回单付金

            tvInfoMoney.setText(result.getAgencyFee() + "元");//信息费

            // The info fee row appears only when the fee parses above 0. A blank or malformed fee
            // hides it.
            if (infoMoney > 0) {
                llIsShowInfoMoney.setVisibility(View.VISIBLE);
            } else {
                llIsShowInfoMoney.setVisibility(View.GONE);
            }

            // Statuses 1 to 5 each map to a fixed label. Any other value, including one that
            // cannot be parsed, clears the label.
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

            // 判断显示什么状态   提货状态
            if (orderState == 1) {
                if (isAssigned == 0) {
                    llIsShow.setVisibility(View.GONE);
                } else {
                    llIsShow.setVisibility(View.VISIBLE);
                }
            } else {
                llIsShow.setVisibility(View.VISIBLE);
            }

            // 是否托管 如果托管失败 : 显示 “未托管” ，否则不显示
            int isAheadFeeManaged = FormatUtils.strToInt(result.getIsAheadFeeManaged(), 0);
            //提付金额为0则不显示状态
            if (FormatUtils.strToDouble(result.getAheadFee(), 0.0) == 0) {
                tvTiFuState.setText("");
            } else {
                // Status 1 shows its label only when isAheadFeeManaged is nonzero. Statuses 2 to 5
                // map to fixed labels, and anything else clears the label. A blank or malformed
                // ahead fee also parses to 0, which hides the label.
                if (tiFuState == 1) {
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

            // 是否托管 如果托管失败 : 显示 “未托管” ，否则不显示
            int isDeliveryFeeManaged = FormatUtils.strToInt(result.getIsDeliveryFeeManaged(), 0);
            //到付金额为0则不显示状态
            if (FormatUtils.strToDouble(result.getDeliveryFee(), 0.0) == 0) {
                tvDaoFuState.setText("");
            } else {
                // Follows the same rules as the ahead fee: status 1 depends on
                // isDeliveryFeeManaged, and statuses 2 to 5 have fixed labels.
                if (daoFuState == 1) {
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

            //设置备注 文字内容 图片内容 语音内容
            tvRemark.setText(result.getTextRemark());
            // The avatar and the picture remark are loaded by URL together with a key, using the
            // avatar display options.
            UILController.displayImage(result.getDriverIconURL(), ivAvatar, result.getDriverIconKey(), UILController.getAvatarUILOptions());
            rbTotalScore.setRating(FormatUtils.strToFloat(result.getDriverCommentLevel(), 0));
            boolean isShowRemarkYin, isShowRemarkZi, isShowRemarkTu;
            isShowRemarkZi = false;
            isShowRemarkTu = false;
            isShowRemarkYin = false;
            if (!StringUtils.isEmpty(result.getTextRemark())) {
                isShowRemarkZi = true;
            }
            // The picture is shown only when both the URL and the key are non-empty. Otherwise the
            // view is hidden and the picture does not count as a remark.
            if ((!StringUtils.isEmpty(result.getPictureRemarkURL())) && (!StringUtils.isEmpty(result.getPictureRemarkKey()))) {
                pictureRemarkKey = result.getPictureRemarkKey();
                UILController.displayImage(result.getPictureRemarkURL(), ivTu, result.getPictureRemarkKey(), UILController.getAvatarUILOptions());
                isShowRemarkTu = true;
            } else {
                ivTu.setVisibility(View.GONE);
                isShowRemarkTu = false;
            }
            if ((!StringUtils.isEmpty(result.getAudioRemarkURL())) && (!StringUtils.isEmpty(result.getAudioRemarkKey()))) {
                isShowRemarkYin = true;
                // The audio file is looked up on disk by its key. If it is missing, it is
                // downloaded, and the V3_DownLoadEvent handler fills in the length label once the
                // file exists.
                orderaudioPath = PathHelper.externalMD5Audios() + "/" + result.getAudioRemarkKey();
                if (FileUtils.isFileExist(orderaudioPath)) {
                    // This local player only reads the duration and is released at once. It
                    // shadows the playback field mp, which stays untouched.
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
                    int dur = mp.getDuration(); // rounded up to whole seconds
                    mp.release();
                    // For dur 3200 the remainder is 200, which gives 3 + 1 = 4 seconds. For
                    // exactly 3000 the label shows 3.
                    if (dur % 1000 != 0) {
                        iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                        tv_orderaudio.setText("音频" + ((dur / 1000) + 1) + "秒");
                    } else {
                        iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                        tv_orderaudio.setText("音频" + ((dur / 1000)) + "秒");
                    }
                } else {
                    new V3_DownloadM(this).downloadFile2(result.getAudioRemarkURL(), result.getAudioRemarkKey());
                }
            } else {
                isShowRemarkYin = false;
                fl_orderaudio.setVisibility(View.GONE);
            }

            //如果文字语音图片备注都没有  那么隐藏该布局
            if (!(isShowRemarkTu || isShowRemarkZi || isShowRemarkYin)) {
                llIsShowRemark.setVisibility(View.GONE);
            } else {
                llIsShowRemark.setVisibility(View.VISIBLE);
            }

            /**
             * 设置删除/添加熟车按钮
             */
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
     * Runs on any successful download event, not only for this order's audio. It acts only when
     * this order's audio file now exists, and then measures it the same way showInfo does.
     */
    public void onEventMainThread(V3_DownLoadEvent e) {
        if (e.isSuccess()) {
            if (orderaudioPath != null) {
                if (new File(orderaudioPath).exists()) {
                    MediaPlayer mp = new MediaPlayer();
                    try {
                        mp.setDataSource(orderaudioPath);
                        mp.prepare();
                    } catch (IllegalArgumentException e4) {
                        e4.printStackTrace();
                    } catch (SecurityException e3) {
                        e3.printStackTrace();
                    } catch (IllegalStateException e2) {
                        e2.printStackTrace();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    int dur = mp.getDuration(); // rounded up to whole seconds
                    mp.release();
                    if (dur % 1000 != 0) {
                        iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                        tv_orderaudio.setText("音频" + ((dur / 1000) + 1) + "秒");
                    } else {
                        iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                        tv_orderaudio.setText("音频" + ((dur / 1000)) + "秒");
                    }
                }
            }
        }
    }


    @OnClick(R.id.fl_orderaudio)
    public void onfl_orderaudioClick() {
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Toaster.showShortToast("没有SD卡");
        }
        if (!new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).exists()) {
            new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).mkdirs();
        }
        if (orderaudioPath != null) {
            if (new File(orderaudioPath).exists()) {
                // Each play click restarts playback from the beginning. Pending ticks are dropped
                // and any earlier player is released, so two players never run at once.
                seekbarhandler.removeMessages(0x01);
                if (mp != null) {
                    mp.release();
                }
                mp = new MediaPlayer();
                try {
                    mp.setDataSource(orderaudioPath);
                    // prepare runs synchronously on the main thread before start. If it fails, the
                    // exception is printed and the player is left unstarted.
                    mp.prepare();
                    mp.start();
                    iscomplete = false;
                    // The completion callback only sets the flag. The next tick from
                    // seekbarhandler does the UI work.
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
                // The maximum is the duration in milliseconds, which matches the
                // getCurrentPosition values the handler writes as progress.
                seekbar_orderaudio.setMax(mp.getDuration());
                seekbar_orderaudio.setProgress(0);
                seekbarhandler.sendEmptyMessage(0x01);
            }
        }
    }

    /**
     * Stops playback and brings back the play button. The seek bar updates stop with it.
     */
    @OnClick(R.id.iv_orderaudio_bofang)
    public void oniv_orderaudio_bofangClick() {
        if (mp != null) {
            seekbarhandler.removeMessages(0x01);
            mp.stop();
            mp.release();
            mp = null;
            fl_orderaudio.setVisibility(View.VISIBLE);
            fl_seekbar.setVisibility(View.GONE);
            iscomplete = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Pending ticks are removed before the player is released, so the handler cannot call into
        // a released player after the activity is gone.
        seekbarhandler.removeMessages(0x01);
        if (mp != null) {
            mp.release();
            mp = null;
        }
        super.onDestroy();
    }


    @OnClick(R.id.iv_driver)
    public void onLookDriverClick() {
        if (mResult != null) {
            // Only the order id, the driver truck id, the true flag, the plate number and "0" are
            // filled in. Every other position is passed as an empty string.
            V3_DriverLocationDetailExtra mExtra = new V3_DriverLocationDetailExtra("",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    mResult.getOrderId(),
                    mResult.getDriverTruckId(), true,
                    "", "", "", "", mResult.getPlateNo(), "0");
            Logger.i("oye", " V3_DriverLocationDetailExtra  === " + mExtra.toString());
            startActivityWithData(V3_DriverLocationDetailActivity.class, mExtra);

        }

    }

    @OnClick(R.id.iv_Tu)
    public void onLookTuClick() {
        // Looks up the picture remark under the local pictures directory by the same key that
        // showInfo passed to UILController.
        String orderpicpaths = PathHelper.externalMD5Pictures() + "/" + pictureRemarkKey;
        new MainLogic(this).showbigimage(orderpicpaths);
    }

    @OnClick(R.id.btn_calldriver)
    public void onbtn_calldriverClick() {
        if (mResult != null) {
            // The number is shown in a confirmation dialog before it is dialed.
            CommonUtils.showCallPhoneConfirmDialog(this, null, mResult.getDriverMobile());
        }
    }

    @OnClick(R.id.iv_avatar)
    public void onAvatarClick() {
        if (mResult != null) {
            // The class name is passed as the token so that the V3_UserIsExistEvent handler below
            // can pick out its own reply.
            inviteLogic.requestUserIsExist(mResult.getDriverMobile(), "V3_HistoryOrderInfo_DAIPINGJIA_CJ_Activity");
        }
    }

    @OnClick(R.id.ll_total_score)
    public void onScoreClick() {
        if (mResult != null) {
            int orderState = FormatUtils.strToInt(mResult.getStatus(), 0);
            if (orderState > 8) {
                mResult.getOrderId();
            }
            // Opens the driver's overall ratings with an empty order id, so that screen is not
            // tied to this order.
            Intent comment = new Intent(mActivity, V3_TotalAssessmentActivity.class);
            {
                comment.putExtra("commentedUserId", mResult.getDriverId());//被评论人id
                comment.putExtra("orderId", "");//订单id
            }
            startActivity(comment);
        }
    }

    @OnClick(R.id.btn_deletecar)
    public void onbtn_deletecarClick() {
        // The action follows the button text set in showInfo or after an update reply. The text
        // and mResult's familiar flag therefore have to stay in step. Deleting asks for
        // confirmation first, while adding sends the request at once.
        if (!StringUtils.isBlank(mResult.getDriverTruckId())) {
            String buttonText = btn_deletecar.getText().toString();
            if (buttonText.equals("删除熟车")) {
                deleteDialog = CommonUtils.showBothConfirmDialog(this, null, "一旦删除后将在熟车列表中消失\n是否删除？", new AutoDialog.OnBothConfirmListener() {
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
                // The confirm button takes the shipper color unless the stored role is driver.
                if (!CMemoryData.isDriver()) {
                    deleteDialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
                }
            } else if (buttonText.equals("添加熟车")) {

                truckSourcelistLogic.sendRequestupdateFamiliarTruck(mResult.getDriverTruckId(), -1, tag);
            }
        }
    }

    public void onEventMainThread(V3_updateFamiliarTruckEvent e) {
        if (e.getTag().equals(tag)) {
            if (e.isSuccess()) {
                // On success the flag flips between "0" and "1" and the button text follows it, so
                // the next click takes the opposite action. Only adding shows a success toast.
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

    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            // Sends the same request as onResume. The reply handler stops the spinner.
            mLogic.requestGetTradedOrderInfoDetail(orderId, tag);
        }
    };

    /**
     * Any successful finish event closes this screen. No token is checked.
     */
    public void onEventMainThread(V3_finishHistroyDaipingjiaDetailEvent e) {
        if (e.isSuccess()) {
            finish();
        }
    }

    @OnClick(R.id.btn_pingjia)
    public void onbtn_pingjiaClick(){
        if(mResult !=null){
            // The order version is passed along with the driver and order ids to the rating
            // screen.
            Intent i = new Intent(mActivity, V3_IWantAssessmentActivity.class);
            {
                i.putExtra("commentedUserId",mResult.getDriverId());
                i.putExtra("orderId",mResult.getOrderId());
                i.putExtra("orderName",mResult.getSerialNo());
                i.putExtra("orderVersion",mResult.getVersion());
            }
            startActivity(i);
        }
    }

    public void onEventMainThread(V3_UserIsExistEvent event) {

        // The token is the class name given in onAvatarClick. An isExist value of "1" opens the
        // credit query for the driver's mobile, and any other value shows a message. A failure
        // shows the server message only when there is one.
        if (event.getTokenObj().equals("V3_HistoryOrderInfo_DAIPINGJIA_CJ_Activity")) {
            if (event.isSuccess()) {
                if (event.getIsExist().equals("1")) {

                    startActivityWithData(CreditQueryResultActivity.class, new CreditQueryExtra(mResult.getDriverMobile(),"", false));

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



}
