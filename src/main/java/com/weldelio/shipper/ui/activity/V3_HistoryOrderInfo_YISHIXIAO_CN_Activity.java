/*
 * Shows one in-city order and lets the user play its audio note, open its picture note, delete the
 * order or send it to V3_OrderEntryInCityGoodsActivity. initData reads the order id from the
 * intent extra. initRequests and pull-to-refresh then send a detail request tagged with the class
 * name. The V3_GetInnerOrderDetailEvent reply is either displayed by showInfo or, when a button
 * tap has set isclone or isEnableOrderinfo, passed to the entry screen. Audio playback shares the
 * field mp, the iscomplete flag and seekbarhandler, which polls the player every 800 ms while the
 * seek bar is visible. EventBus calls the onEventMainThread handlers on the main thread.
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
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.weldelio.common.controller.UILController;
import com.weldelio.common.controller.V3_DownBroadcastReceiver;
import com.weldelio.common.controller.V3_DownloadM;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.model.event.V3_CloneOrderinfoSucEvent;
import com.weldelio.common.model.event.V3_DeleteOrderinfoEvent;
import com.weldelio.common.model.event.V3_DownLoadEvent;
import com.weldelio.common.model.event.V3_GoHomeOrderFragmentFromTruckSourceDetailEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.net.response.V3_GetInnerOrderDetailResponse;
import com.weldelio.common.ui.activity.dialog.V3_DialogOrder;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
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
import com.weldelio.shipper.model.event.V3_GetInnerOrderDetailEvent;
import com.weldelio.shipper.utils.V3_MyHistoryDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;

/**
 * 已失效城内的历史订单详情
 */
public class V3_HistoryOrderInfo_YISHIXIAO_CN_Activity extends AutoTitleBarActivity {
    /**
     * These three overrides feed AutoTitleBarActivity: the shipper title bar theme, a back button
     * with a fixed title, and the layout whose ids the view injector looks up.
     */
    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("订单详情");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_histroyorderinfo_yishixiao_cn;
    }

    @InjectView(R.id.tv_StartMobile)
    TextView tvStartMobile;
    @InjectView(R.id.tv_StartMen)
    TextView tvStartMen;
    @InjectView(R.id.fl_orderaudio)
    FrameLayout fl_orderaudio;
    @InjectView(R.id.tv_EndMobile)
    TextView tvEndMobile;
    @InjectView(R.id.tv_Remark)
    TextView tvRemark;
    @InjectView(R.id.iv_Tu)
    ImageView ivTu;
    @InjectView(R.id.iv_orderaudio_bofang)
    ImageView iv_orderaudio_bofang;
    @InjectView(R.id.tv_msg)
    TextView tv_msg;
    @InjectView(R.id.tv_LiulLanCount)
    TextView tvLiulLanCount;
    @InjectView(R.id.fl_seekbar)
    FrameLayout fl_seekbar;
    @InjectView(R.id.tv_EndAdd)
    TextView tvEndAdd;

    @InjectView(R.id.tv_HuoWuInfo)
    TextView tvHuoWuInfo;
    @InjectView(R.id.tv_YunMoney)
    TextView tvYunMoney;
    @InjectView(R.id.iv_orderaudio)
    ImageView iv_orderaudio;
    @InjectView(R.id.tv_EndMen)
    TextView tvEndMen;
    @InjectView(R.id.tv_QiangDanCount)
    TextView tvQiangDanCount;
    @InjectView(R.id.tv_TiHuoTime)
    TextView tvTiHuoTime;
    @InjectView(R.id.tv_JuLi)
    TextView tvJuLi;
    @InjectView(R.id.tv_EndShengShi)
    TextView tvEndShengShi;
    @InjectView(R.id.tv_OrderID)
    TextView tvOrderID;
    @InjectView(R.id.tv_TruckInfo)
    TextView tvTruckInfo;
    @InjectView(R.id.tv_Time)
    TextView tvTime;
    @InjectView(R.id.tv_add)
    TextView tvAdd;

    @InjectView(R.id.tv_orderaudio)
    TextView tv_orderaudio;
    @InjectView(R.id.btn_EnableOrderinfo)
    Button btn_EnableOrderinfo;
    @InjectView(R.id.ll_isShowRemark)
    LinearLayout llIsShowRemark;
    @InjectView(R.id.tv_ShengShi)
    TextView tvShengShi;

    @InjectView(R.id.srl_content)
    SwipeRefreshLayout srlContent;

    @InjectView(R.id.seekbar_orderaudio)
    SeekBar seekbar_orderaudio;

    /**
     * Only the first element of the extra's info array is read, and it is used as the order id.
     */
    private InfoExtra extra;

    private String driverName = "";
    private String driverMobile = "";

    /**
     * The class name serves as both the request tag and the event filter, so detail and delete
     * replies sent for other screens are ignored here.
     */
    private String tag = this.getClass().getName();
    private V3_OrderLogic mLogic;
    /**
     * Stays empty when the extra or its info is missing. In that case the detail request is still
     * sent, with an empty id.
     */
    private String orderId = "";
    private V3_DownBroadcastReceiver v3_DownBroadcastReceiver;


    /**
     * Holds the last displayed result. It stays null until the first successful load, and the
     * delete and btn_EnableOrderinfo taps do nothing while it is null.
     */
    private V3_GetInnerOrderDetailResponse.Result data;
    /**
     * Kept from the last load so onLookTuClick can rebuild the cached picture path.
     */
    private String pictureRemarkKey;

    /**
     * Null until an order with both an audio URL and an audio key is shown. The play tap and the
     * download handler check it before touching the file.
     */
    private String orderaudioPath;

    /**
     * Shared by the play tap, the stop tap, seekbarhandler and onDestroy. The local players in
     * showInfo and the download handler shadow this field and only read a duration.
     */
    private MediaPlayer mp;
    /**
     * Set by the completion listener and read on the next seekbarhandler tick, so the play frame
     * can come back up to 800 ms after the audio ends.
     */
    private boolean iscomplete;

    @Override
    protected void initData() {
        super.initData();

        // mLogic must exist before initRequests or a refresh sends a request through it.
        mLogic = new V3_OrderLogic(this, this);

        this.extra = (InfoExtra) getIntentExtra(InfoExtra.getExtraName());
        if (extra != null && extra.getInfo() != null) {
            orderId = extra.getInfo()[0];
        }

    }

    @Override
    protected void initViews() {
        super.initViews();
        srlContent.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2,
                R.color.refresh_color3, R.color.refresh_color5);
        srlContent.setOnRefreshListener(refreshListener);
    }

    @Override
    protected void initRequests() {
        super.initRequests();

        isEnableOrderinfo = false;
        isclone = false;
        // Uses mLogic and orderId from initData, so this must run after initData.
        mLogic.sendGetInnerOrderDetail(orderId, tag);
    }

    /**
     * Built without a looper argument, so it uses the looper of the thread that creates the
     * activity. Message 1 is the only message used: each tick copies the player position, in
     * milliseconds, to the seek bar and schedules the next tick 800 ms later.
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
     * 下拉刷新进行网络请求
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mLogic.sendGetInnerOrderDetail(orderId, tag);
        }
    };

    /**
     * Set only in the display branch of the detail reply.
     */
    private V3_GetInnerOrderDetailResponse v3_getInnerOrderDetailResponse;
    private String version;
    private boolean isEnableOrderinfo;
    private String IsAssigned;

    /**
     * Routes each detail reply using the two flags. Display mode is the default, clone mode
     * follows a tap on a status 14 order, and enable mode follows a tap on any other status.
     */
    public void onEventMainThread(V3_GetInnerOrderDetailEvent event) {
        if (!event.getTag().equals(tag)) {
            return;
        }
        // The spinner is stopped on both success and failure, because refresh and button requests
        // share this handler.
        srlContent.setRefreshing(false);

        if (event.isSuccess()) {
            // Flags are cleared in initRequests, so the first load and pull-to-refresh fall to the
            // display branch. They only hold true after a button press sets them, and the matching
            // reply resets them before the next screen opens.
            if (!isEnableOrderinfo) {
                // The flag is cleared first so that a later refresh displays the order again. If
                // no IsAssigned string was stored, nothing opens.
                if (isclone) {
                    isclone = false;
                    if (StringUtils.isBlank(IsAssigned)) {
                        return;
                    }
                    // This local shadows the field, so the displayed response held in the field is
                    // not reassigned.
                    V3_GetInnerOrderDetailResponse v3_getInnerOrderDetailResponse = event.getResult();
                    // The load date is cleared in both clone and enable modes before the entry
                    // screen receives the response.
                    v3_getInnerOrderDetailResponse.getResult().setLoadDate("");
                    // Example: a stored IsAssigned of "1" is rewritten to "0" in the result passed
                    // on. Any other non-blank value, such as "0", passes unchanged. The entry
                    // screen gets the isClone extra in both cases.
                    if (IsAssigned.equals("1")) {
                        v3_getInnerOrderDetailResponse.getResult().setIsAssigned("0");
                        startActivity(new Intent(V3_HistoryOrderInfo_YISHIXIAO_CN_Activity.this, V3_OrderEntryInCityGoodsActivity.class)
                                .putExtra("V3_GetInnerOrderDetailResponse", v3_getInnerOrderDetailResponse)
                                .putExtra("isClone", true));
                        //进场动画
                        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                    } else {
                        Logger.i("TTT", "V3_GetInnerOrderDetailEvent:" + v3_getInnerOrderDetailResponse.getResult().toString());
                        startActivity(new Intent(V3_HistoryOrderInfo_YISHIXIAO_CN_Activity.this, V3_OrderEntryInCityGoodsActivity.class)
                                .putExtra("V3_GetInnerOrderDetailResponse", v3_getInnerOrderDetailResponse)
                                .putExtra("isClone", true));
                        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                    }
                } else {
                    // In display mode, a success reply with no result body is ignored and the
                    // current views stay as they are.
                    if (null != event.getResult() && null != event.getResult().getResult()) {
                        v3_getInnerOrderDetailResponse = event.getResult();
                        version = v3_getInnerOrderDetailResponse.getResult().getVersion();
                        data = event.getResult().getResult();
                        showInfo(event.getResult().getResult());

                    }
                }
            } else if (isEnableOrderinfo) {
                isEnableOrderinfo = false;
                V3_GetInnerOrderDetailResponse v3_getInnerOrderDetailResponse = event.getResult();
                v3_getInnerOrderDetailResponse.getResult().setLoadDate("");
                // Uses the int saved at tap time, not the reply's own value. A value that was not
                // a number was saved as 0 and takes the else path.
                if (isAssigned_Enable == 1) {
                    v3_getInnerOrderDetailResponse.getResult().setIsAssigned("0");
                    startActivity(new Intent(V3_HistoryOrderInfo_YISHIXIAO_CN_Activity.this, V3_OrderEntryInCityGoodsActivity.class)
                            .putExtra("V3_GetInnerOrderDetailResponse", v3_getInnerOrderDetailResponse)
                            .putExtra("EnableOrder", true));
                    //进场动画
                    overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                } else {
                    Logger.i("TTT", "V3_GetInnerOrderDetailEvent:" + v3_getInnerOrderDetailResponse.getResult().toString());
                    startActivity(new Intent(V3_HistoryOrderInfo_YISHIXIAO_CN_Activity.this, V3_OrderEntryInCityGoodsActivity.class)
                            .putExtra("V3_GetInnerOrderDetailResponse", v3_getInnerOrderDetailResponse)
                            .putExtra("EnableOrder", true));
                    overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                }
            }
        } else {
            // A failure in any mode shows the server message when it is non-empty, and a fixed
            // text otherwise.
            if (event.getMsg() != null && !event.getMsg().equals("")) {
                Toaster.showShortToast(event.getMsg());
            } else {
                Toaster.showShortToast("获取城内订单详情失败");
            }
        }

    }

    /**
     * isclone selects clone mode. isInner_Enable and isAssigned_Enable are written by the
     * btn_EnableOrderinfo tap and read by EnableOrderInfo and the enable branch.
     */
    private boolean isclone = false;
    private int isInner_Enable;
    private int isAssigned_Enable;

    private void showInfo(V3_GetInnerOrderDetailResponse.Result result) {
        if (result == null) {
            return;
        }

        // The status defaults to 0 when it is missing or not a number, which matches neither
        // special status handled at the end.
        int orderState = FormatUtils.strToInt(result.getStatus(), 0);

        driverName = "";
        tvOrderID.setText(result.getSerialNo());
        driverMobile = result.getDriverMobile();

        // A null push count shows as zero. The pre-order total is appended as it is.
        tvLiulLanCount.setText(result.getPushNum() == null ? "0人" : result.getPushNum() + "人");
        tvQiangDanCount.setText(result.getPreOrderTotal() + "人");

        // Both time strings go through FormatUtils.strToLong before TimeUtils formats them.
        tvTime.setText(TimeUtils.getFormatDate(FormatUtils.strToLong(result.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));

        tvTiHuoTime.setText(TimeUtils.getFriendlyTimeUsedInOrderList(FormatUtils.strToLong(result.getLoadDate())));

        tvShengShi.setText(result.getDepart2() + "　" + result.getDepart3());
        tvAdd.setText(result.getDepartDetail());
        tvStartMen.setText(result.getSender());
        tvStartMobile.setText(result.getSenderMobile());
        tvEndShengShi.setText(result.getDestination2() + "　" + result.getDestination3());
        tvEndAdd.setText(result.getDestinationDetail());
        tvEndMen.setText(result.getReceiver());
        tvEndMobile.setText(result.getReceiverMobile());

        tvJuLi.setText("总里程" + FormatUtils.changeToStr(result.getDistance()) + "公里");


        // A blank weight or volume counts as 0, and only non-zero values go into the cargo line.
        // Example: weight "2" with a blank volume gives weigth 2.0 and volume 0, so str is the
        // weight display of "2.0" followed by "/". When both are zero, the middle part is left
        // out.
        String category = "", paking = "", loadWay = "", Volume = "0", Weight = "0";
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
        String str = "";
        if (volume == 0) {
            if (weigth == 0) {
                str = "";
            } else {
                str = DisplayUtils.getWeightDisplay(weigth + "") + "/";
            }
        } else if (weigth == 0) {
            str = str + DisplayUtils.getVolumeDisplay(volume + "") + "/";
        } else {
            // str is still empty here, so when both values are non-zero the text reads weight,
            // slash, volume, slash.
            str = DisplayUtils.getWeightDisplay(weigth + "") + "/" + str + DisplayUtils.getVolumeDisplay(volume + "") + "/";
        }
        category = DisplayUtils.getCategoryDisplay(result.getCategory());
        paking = DisplayUtils.getPakingStyleDisplay(result.getPackingStyle());
        loadWay = DisplayUtils.getLoadWayDisplay(result.getLoadType());
        String lastinfo = category + "/" + paking + "/" + str + loadWay;
        tvHuoWuInfo.setText(lastinfo);

        String truckTypeAndTruckLeng = DisplayUtils.getTruckTypeAndLength(result.getTruckId());  //车型和车长
        // Spaces in the combined truck type and length text are replaced with slashes.
        truckTypeAndTruckLeng = truckTypeAndTruckLeng.replace(" ", "/");
        tvTruckInfo.setText(truckTypeAndTruckLeng);

        tvYunMoney.setText(result.getFreightFee() + "元");
        tvRemark.setText(result.getTextRemark());

        // The remark block is hidden only when text, picture and audio are all absent. If any one
        // of them is present, the block stays visible.
        boolean isShowRemarkZi = false;
        if (!StringUtils.isEmpty(result.getTextRemark())) {
            isShowRemarkZi = true;
        }

        Logger.i("TTT", "1:" + result.getPictureRemarkURL() + ",2:" + result.getAudioRemarkURL());
        boolean isShowRemarkTu, isShowRemarkYin;
        // A picture needs both a URL and a key. The key is stored for the picture tap and is also
        // passed to UILController with the URL.
        if (!StringUtils.isEmpty(result.getPictureRemarkURL()) && !StringUtils.isEmpty(result.getPictureRemarkKey())) {
            pictureRemarkKey = result.getPictureRemarkKey();
            UILController.displayImage(result.getPictureRemarkURL(),
                    ivTu,
                    result.getPictureRemarkKey(),
                    UILController.getAvatarUILOptions());
            isShowRemarkTu = true;
        } else {
            ivTu.setVisibility(View.GONE);
            isShowRemarkTu = false;
        }
        // The audio file is looked up under its key in the local audio folder. If the file is
        // there, the duration label is set now. Otherwise the file is downloaded, and
        // V3_DownLoadEvent sets the label later.
        if (!StringUtils.isEmpty(result.getAudioRemarkURL()) && !StringUtils.isEmpty(result.getAudioRemarkKey())) {
            isShowRemarkYin = true;
            orderaudioPath = PathHelper.externalMD5Audios() + "/" + result.getAudioRemarkKey();
            if (FileUtils.isFileExist(orderaudioPath)) {
                // This local player only measures the duration, and it shadows the field used for
                // playback.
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
                // Rounds the duration up to whole seconds. For example, 2500 ms gives 2 + 1 = 3,
                // while exactly 3000 ms gives 3.
                if (dur % 1000 != 0) {
                    iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                    tv_orderaudio.setText("音频" + (dur / 1000 + 1) + "秒");
                } else {
                    iv_orderaudio.setImageResource(R.drawable.v3_bofangmedia_bg);
                    tv_orderaudio.setText("音频" + dur / 1000 + "秒");
                }
            } else {
                new V3_DownloadM(this).downloadFile2(result.getAudioRemarkURL(), result.getAudioRemarkKey());
            }


        } else {
            isShowRemarkYin = false;
            fl_orderaudio.setVisibility(View.GONE);
        }

        if (isShowRemarkTu == false && isShowRemarkZi == false && isShowRemarkYin == false) {
            llIsShowRemark.setVisibility(View.GONE);
        } else {
            llIsShowRemark.setVisibility(View.VISIBLE);
        }

        // Status 14 relabels btn_EnableOrderinfo, and the same status sends that button's tap down
        // the clone path. Status 12 changes only the message. Any other status keeps the layout's
        // text.
        if (orderState == 14) {
            btn_EnableOrderinfo.setText("复制订单");
            tv_msg.setText("交易提示：退款成功，订单已撤销!");
        }
        if (orderState == 12) {
            tv_msg.setText("交易提示：订单已过期!");
        }

    }

    /**
     * This handler is not filtered by tag, so any successful download rechecks the current audio
     * path. The label is set only once the file exists, using the same round-up as showInfo.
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


    @OnClick(R.id.fl_orderaudio)
    public void onfl_orderaudioClick() {
        // A missing SD card only shows a toast. The method carries on and plays the audio if the
        // file is present.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toaster.showShortToast("没有SD卡");
        }
        // Creates the V3_DialogOrder audio root folder if it does not exist yet.
        if (!new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).exists()) {
            new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).mkdirs();
        }
        // Each tap builds a fresh player into the field mp, which the stop button and the seekbar
        // poll both use. The previous player is released first.
        if (orderaudioPath != null && new File(orderaudioPath).exists()) {

            // The pending poll is removed before the release so that no tick reads the old player.
            seekbarhandler.removeMessages(1);
            if (mp != null) {
                mp.release();
            }
            mp = new MediaPlayer();
            try {
                mp.setDataSource(orderaudioPath);
                mp.prepare();
                mp.start();


                iscomplete = false;
                // The listener's parameter shadows the field. The listener only raises iscomplete,
                // and the screen changes on the next handler tick.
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


            // The seek bar works in milliseconds: its maximum is the duration and progress starts
            // at 0. The first tick is sent immediately.
            fl_orderaudio.setVisibility(View.GONE);
            fl_seekbar.setVisibility(View.VISIBLE);
            seekbar_orderaudio.setMax(mp.getDuration());
            seekbar_orderaudio.setProgress(0);
            seekbarhandler.sendEmptyMessage(1);

        }
    }


    @OnClick(R.id.iv_orderaudio_bofang)
    public void oniv_orderaudio_bofangClick() {

        // Stopping shows the play frame again and removes the pending poll message.
        if (mp != null) {
            // The player is stopped but not released. The next play tap or onDestroy releases it.
            mp.stop();
            seekbarhandler.removeMessages(1);
            fl_orderaudio.setVisibility(View.VISIBLE);
            fl_seekbar.setVisibility(View.GONE);
            iscomplete = false;
        }

    }

    @OnClick(R.id.iv_Tu)
    public void onLookTuClick() {
        // Built from the key that showInfo saved and handed to MainLogic.showbigimage.
        String orderpicpaths = PathHelper.externalMD5Pictures() + "/" + pictureRemarkKey;

        new MainLogic(this).showbigimage(orderpicpaths);
    }


    @OnClick(R.id.btn_del_orderinfo)
    public void onbtn_del_orderinfoClick() {
        // Requires a loaded order with an id and a version. The dialog receives the tag so that
        // its delete reply passes the filter below.
        if (data == null || StringUtils.isBlank(data.getOrderId()) || StringUtils.isBlank(data.getVersion())) {
            return;
        }
        new V3_MyHistoryDialog(this).showDialogDelete(data.getOrderId(), data.getVersion(), tag);
    }

    public void onEventMainThread(V3_DeleteOrderinfoEvent event) {
        if (!event.getTag().equals(tag)) {
            return;
        }
        if (event.isSuccess()) {
            // On success this posts V3_CloneOrderinfoSucEvent so other subscribers can react, then
            // closes this screen.
            EventBus.getDefault().post(new V3_CloneOrderinfoSucEvent(true));
            finish();
        } else {
            if (event.getMsg() != null && !event.getMsg().equals("")) {
                Toaster.showShortToast(event.getMsg());
            } else {
                Toaster.showShortToast("删除订单失败");
            }
        }
    }


    @OnClick(R.id.btn_EnableOrderinfo)
    public void onbtn_EnableOrderinfoClick() {
        // Sets the flags that decide how the next detail reply is handled, then requests a fresh
        // copy of the order instead of reusing data.
        if (data == null || StringUtils.isBlank(data.getOrderId())) {
            return;
        }

        int orderState = FormatUtils.strToInt(data.getStatus(), 0);
        // strToInt turns a missing or non-numeric value into 0.
        int isAssigned = FormatUtils.strToInt(data.getIsAssigned(), 0);
        if (orderState == 14) {
            isclone = true;
            isEnableOrderinfo = false;
            cloneOrderInfo(data.getIsAssigned());
        } else {
            isAssigned_Enable = isAssigned;
            isInner_Enable = 1;
            isEnableOrderinfo = true;
            isclone = false;
            String orderid = data.getOrderId();
            EnableOrderInfo(orderid);//需要获取订单详情
        }
    }


    private void EnableOrderInfo(String orderid) {
        // isInner_Enable is set to 1 only by the btn_EnableOrderinfo tap, just before its one call
        // here, so the request always goes out from that tap.
        if (isInner_Enable == 1) {
            V3_OrderLogic logic = new V3_OrderLogic(this, this);
            logic.sendGetInnerOrderDetail(orderid, tag);
        }
    }

    /**
     * Stores the raw IsAssigned string for the clone branch. Like EnableOrderInfo, it uses a new
     * V3_OrderLogic but the same tag, so the reply passes the tag filter.
     */
    private void cloneOrderInfo(String isassigned) {
        IsAssigned = isassigned;
        V3_OrderLogic logic = new V3_OrderLogic(this, this);
        logic.sendGetInnerOrderDetail(data.getOrderId(), tag);
    }

    public void onEventMainThread(V3_CloneOrderinfoSucEvent event) {
        // Finishes on any successful clone event, including the one this screen posts after a
        // delete.
        if (event.isSuccess()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The poll is removed before the player is released so a queued tick cannot call into it.
        // mp is then nulled so later checks see no player.
        seekbarhandler.removeMessages(1);
        if (mp != null) {
            mp.release();
            mp = null;
        }
        super.onDestroy();
    }

    public void onEventMainThread(V3_GoHomeOrderFragmentFromTruckSourceDetailEvent event) {
        // Closes only on a successful event whose tag is exactly "TRUCKSOURCE_".
        if (event.isSuccess() && event.getTag().equals("TRUCKSOURCE_")) {
            finish();
        }
    }

}
