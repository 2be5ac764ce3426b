/*
 * Edits one cross-city freight order. With no V3_GetOuterOrderDetailResponse extra it builds a new
 * order from a passed-in Addressinfo; with one, it fills every field from that order so it can be
 * modified, copied or re-enabled. Sender and receiver addresses come back through onActivityResult
 * with request codes 1 and 2, goods info with ACTIVITYFOR_RESULT_GOODS_INFO, and photos by way of
 * pType. Truck choice, audio download, route distance and server results arrive as
 * onEventMainThread events. The submit button validates the shared fields into add or update
 * params, then either sends them or passes them to a deposit tip screen, depending on payStyle.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.weldelio.common.App;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.controller.V3_DownBroadcastReceiver;
import com.weldelio.common.controller.V3_DownloadM;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.model.Addressinfo;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.CommonDataDict;
import com.weldelio.common.model.TruckDataDict;
import com.weldelio.common.model.TruckTypeAndLength;
import com.weldelio.common.model.event.V3_CloneOrderinfoSucEvent;
import com.weldelio.common.model.event.V3_CloseOrderEntryEvent;
import com.weldelio.common.model.event.V3_DownLoadEvent;
import com.weldelio.common.model.event.V3_FinishV3_releaseGoodActivityEvent;
import com.weldelio.common.model.event.V3_GetLineDistanceEvent;
import com.weldelio.common.model.event.V3_trucktypeEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.net.response.V3_GetOuterOrderDetailResponse;
import com.weldelio.common.ui.activity.V3_SelectTruckTypeLenActivity;
import com.weldelio.common.ui.activity.dialog.V3_DialogOrder;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.ui.widget.TimeWheelPop;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.BitmapUtils;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.FileUtils;
import com.weldelio.common.utils.ImgPathUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.TimeUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.model.event.V3_UpdateOuterOrderEvent;
import com.weldelio.shipper.model.event.V3_addOuterOrderEvent;
import com.weldelio.shipper.net.request.params.V3_AddOuterOrderParams;
import com.weldelio.shipper.net.request.params.V3_AddOuterOrderParamsParameter;
import com.weldelio.shipper.net.request.params.V3_UpdateOuterOrderParams;
import com.weldelio.shipper.net.request.params.V3_UpdateOuterOrderParamsParameter;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Most state lives in fields shared by the dialogs, the result callback, the event handlers and
 * the submit path. The String fields start empty, so the equals checks in setGoodsinfo and in the
 * param builders work before any choice is made. After that, values copied from an intent or a
 * dictionary replace them unchecked.
 */
public class V3_OrderEntryOutofCityGoodsActivity extends AutoOptionsSlidingActivity {

    /**
     * 跨城货源对象，里面包含发货地、收货地的详细地址、收发人、联系方式等信息
     */
    Addressinfo addressinfo;
    /**
     * A non-null value switches initData to prefill mode and onbtnClick to the copy or update
     * paths. It also supplies the orderId, serialNo and version that go into the update request.
     */
    private V3_GetOuterOrderDetailResponse response;
    @InjectView(R.id.iv_orderaudio)
    ImageView iv_orderaudio;
    @InjectView(R.id.ll_order_entry_outcity_goods)
    LinearLayout ll_order_entry_outcity_goods;
    @InjectView(R.id.tv_update_)
    TextView tv_update_;
    @InjectView(R.id.tv_goodsinfo)
    TextView tv_goodsinfo;
    @InjectView(R.id.iv_orderpic)
    ImageView iv_orderpic;
    @InjectView(R.id.tv_addressDetail_)
    TextView tv_addressDetail_;
    @InjectView(R.id.tv_address_)
    TextView tv_address_;
    @InjectView(R.id.cb2)
    CheckBox cb2;
    @InjectView(R.id.tv_update)
    TextView tv_update;
    @InjectView(R.id.tv_addressDetail)
    TextView tv_addressDetail;
    @InjectView(R.id.cb1)
    CheckBox cb1;
    @InjectView(R.id.et_jiage)
    EditText et_jiage;
    @InjectView(R.id.et_textRemark)
    EditText et_textRemark;
    @InjectView(R.id.cb4)
    CheckBox cb4;
    @InjectView(R.id.cb3)
    CheckBox cb3;
    @InjectView(R.id.tv_orderpic)
    TextView tv_orderpic;
    @InjectView(R.id.tv_orderaudio)
    TextView tv_orderaudio;
    @InjectView(R.id.tv_TruckSelectOutCity)
    TextView tv_TruckSelectOutCity;
    @InjectView(R.id.tv_name_phone_)
    TextView tv_name_phone_;
    @InjectView(R.id.tv_address)
    TextView tv_address;
    @InjectView(R.id.tv_name_phone)
    TextView tv_name_phone;
    @InjectView(R.id.tv_deliver_date)
    TextView tv_deliver_date;
    /**
     * Assigned only when playback starts in the audio dialog; seekbarhandler reads it after that.
     */
    SeekBar seekbar_orderaudio;
    private TimeWheelPop timeWheelPop;
    /**
     * Epoch milliseconds as text. An empty string means no date has been chosen, and all three
     * param builders refuse to submit in that case.
     */
    private String loadDate = "";
    /**
     * mGoodsType, mLoadWay and mPakingStyle hold the codes that are sent in the request. CATEGORY,
     * LoadWay and mPaking hold the matching labels that setGoodsinfo shows.
     */
    private String mGoodsType = "";
    private String CATEGORY = "";
    private String mPakingStyle = "";
    private String mPaking = "";
    private String mLoadWay = "";
    private String LoadWay = "";
    /**
     * weight and volume are kept as text and parsed with Double.parseDouble in setGoodsinfo, so
     * they must be numeric whenever they are not empty.
     */
    private String weight = "";
    private String volume = "";
    /**
     * Sent as the truck id if no truck is picked and the loaded order carries none;
     * V3_trucktypeEvent and initData overwrite it.
     */
    private String truckid = "313";

    /**
     * onActivityResult reads this when the request code is not 263, 1 or 2, to decide how to find
     * the chosen picture.
     */
    private int pType = 1; //1：拍照获取 ，3：相册

    private MainLogic mMainLogic;
    /**
     * File path of the picture remark; null means no picture, and the builders then send an empty
     * picture string.
     */
    private String orderpicpath;
    /**
     * orderaudioPath is the recording that is kept and submitted. orderaudioPath2 is the file the
     * recorder is currently writing. mediasuc moves the second into the first only once the new
     * file has data.
     */
    private String orderaudioPath, orderaudioPath2;
    /**
     * Starts as the straight-line distance from getdistance or the distance stored in the loaded
     * order. A positive route distance from V3_GetLineDistanceEvent replaces it. It is sent as
     * text in every request.
     */
    private double distance_d = 0.0;

    V3_OrderLogic v3_OrderLogic;
    /**
     * Request code for the goods-info screen. It only has to differ from 1 and 2, which
     * onActivityResult uses for the two address screens.
     */
    public static final int ACTIVITYFOR_RESULT_GOODS_INFO = 263;//货物信息
    private MediaRecorder mMediaRecorder;

    private MediaPlayer mp;

    /**
     * Comes from the loaded order. The add builders send it only when isAssigned is "1".
     */
    private String driverId = "";
    /**
     * Holds "1" to "4", matching cb1 to cb4. It is set by the checkbox listeners or from the
     * loaded order, and "2" selects the direct-send path on submit.
     */
    private String payStyle = "";
    private V3_DownBroadcastReceiver v3_DownBroadcastReceiver;
    /**
     * Taken from the loaded order or from the "isAssigned" extra. All three builders call equals
     * on it, so it must be non-null by submit time.
     */
    String isAssigned;
    /**
     * Only affects the title chosen in initData.
     */
    private boolean EnableOrder;
    /**
     * The class name is used as a correlation tag: getdistance passes it with the route request,
     * and the event handler ignores results carrying any other tag.
     */
    private String tag = getClass().getName();
    private boolean isClone; //是否复制


    /**
     * Caps a recording at 15 seconds. ACTION_DOWN posts message 1 with a 15000 ms delay and
     * ACTION_UP removes it, so this runs only when the finger is still down at the limit.
     */
    Handler h = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mediasuc();
            Toaster.showLongToast("最长只能录15秒");
        }
    };
    /**
     * Set by the player's completion listener and polled by seekbarhandler to switch the dialog
     * back from progress to play.
     */
    private boolean iscomplete;
    /**
     * Root view of the most recently opened audio dialog. mediasuc, seekbarhandler and the dialog
     * callbacks all look up dialog widgets inside it.
     */
    private View vw;

    private void mediasuc() {

        // This runs both from the 15-second timeout and from ACTION_UP, so it must be idempotent:
        // after the first call orderaudioPath is the new recording and the whole body is skipped.
        // It also requires the recording file to exist with a nonzero length, so a press that
        // produced no data leaves the dialog in its "hold to talk" state.
        // The recorder is stopped first, whether or not the recording is kept.
        stopRecorder();
        if (orderaudioPath2 != null && !orderaudioPath2.equals(orderaudioPath) && new File(orderaudioPath2).exists() && new File(orderaudioPath2).length() > 0) {
            orderaudioPath = orderaudioPath2;

            ImageView iv_orderaudio = (ImageView) vw.findViewById(R.id.iv_orderaudio);
            TextView tv_orderaudio = (TextView) vw.findViewById(R.id.tv_orderaudio);
            TextView tv_order_audio_sumbit = (TextView) vw.findViewById(R.id.tv_order_audio_sumbit);

            TextView tv_orderaudio_again = (TextView) vw.findViewById(R.id.tv_orderaudio_again);
            TextView tv_orderaudio_delete = (TextView) vw.findViewById(R.id.tv_orderaudio_delete);


            // The dialog now shows the play state and enables submit, re-record and delete. Only
            // the submit text color depends on whether the user is a driver.
            iv_orderaudio.setImageResource(R.drawable.v3_audio_bofang);
            tv_orderaudio.setText("点击播放");
            tv_order_audio_sumbit.setEnabled(true);
            tv_orderaudio_again.setEnabled(true);
            tv_orderaudio_delete.setEnabled(true);
            if (!CMemoryData.isDriver())
                tv_order_audio_sumbit.setTextColor(ResourceUtils.getColor(R.color.v3_common_green));
            else
                tv_order_audio_sumbit.setTextColor(ResourceUtils.getColor(R.color.v3_common_blue));
            tv_orderaudio_again.setTextColor(ResourceUtils.getColor(R.color.black));
            tv_orderaudio_delete.setTextColor(ResourceUtils.getColor(R.color.black));

        }

    }

    /**
     * Opens the voice remark dialog, telling it whether a recording is already kept. It passes
     * four callbacks: touch on the talk or play area, submit, re-record and delete. The dialog's
     * root is stored in vw for the other handlers.
     */
    @OnClick(R.id.fl_orderaudio)
    public void onfl_orderaudioClick() {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toaster.showShortToast("没有SD卡");
        }
        // The recorder cannot create its output file unless this folder exists, so it is created
        // before any press can start recording.
        if (!new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).exists()) {
            new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).mkdirs();
        }
        final V3_DialogOrder dialogorder = new V3_DialogOrder(mActivity);
        vw = dialogorder.showDialogAudio(orderaudioPath != null, new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The same touch area plays the kept recording when its file exists and records a
                // new one otherwise. Returning true consumes every event, which is what lets
                // ACTION_UP reach this listener after ACTION_DOWN.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Logger.i("TTT", "ACTION_DOWN");
                        if (orderaudioPath != null && new File(orderaudioPath).exists()) {
                            // A new player is created on each press and stored in the mp field,
                            // because seekbarhandler reads the position and duration from that
                            // field.
                            mp = new MediaPlayer();
                            try {
                                mp.setDataSource(orderaudioPath);
                                mp.prepare();
                                mp.start();
                                // Cleared before the completion listener is set, so a completion
                                // from an earlier playback does not end this one.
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
                            FrameLayout fl_bofang = (FrameLayout) vw.findViewById(R.id.fl_bofang);
                            FrameLayout fl_seekbar = (FrameLayout) vw.findViewById(R.id.fl_seekbar);
                            fl_bofang.setVisibility(View.GONE);
                            fl_seekbar.setVisibility(View.VISIBLE);
                            ImageView view = (ImageView) vw.findViewById(R.id.iv_orderaudio_bofang);
                            seekbar_orderaudio = (SeekBar) vw.findViewById(R.id.seekbar_orderaudio);
                            // The bar's maximum is the duration in milliseconds, the same unit
                            // getCurrentPosition returns, so progress maps one to one.
                            seekbar_orderaudio.setMax(mp.getDuration());
                            seekbar_orderaudio.setProgress(0);
                            // Starts the progress polling loop in seekbarhandler.
                            seekbarhandler.sendEmptyMessage(1);
                        } else {
                            try {
                                // A recorder left over from an earlier press is stopped and
                                // released before a new one takes the microphone.
                                if (mMediaRecorder != null) {
                                    mMediaRecorder.stop();
                                    mMediaRecorder.release();
                                    mMediaRecorder = null;
                                }
                                // MediaRecorder must be configured in this order: source, output
                                // format, encoder, output file, prepare, start. A different order
                                // throws IllegalStateException.
                                mMediaRecorder = new MediaRecorder();
                                //从麦克风源进行录音
                                mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                                //设置输出格式
                                mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                                //设置编码格式
                                mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                                // Each press writes to a new file named by the current millisecond
                                // time, so the kept recording in orderaudioPath is untouched until
                                // mediasuc accepts this one.
                                orderaudioPath2 = V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH + System.currentTimeMillis() + ".amr";
                                mMediaRecorder.setOutputFile(orderaudioPath2);
                                mMediaRecorder.prepare();
                                mMediaRecorder.start();

                                ImageView iv_orderaudio = (ImageView) vw.findViewById(R.id.iv_orderaudio);
                                TextView tv_orderaudio = (TextView) vw.findViewById(R.id.tv_orderaudio);

                                iv_orderaudio.setImageResource(R.drawable.v3_audio_bodong);
                                tv_orderaudio.setText("松开停止说话");
                                // Arms the 15-second limit using message 1, the same what value
                                // that ACTION_UP removes.
                                h.sendEmptyMessageDelayed(1, 15000);
                            } catch (IOException e) {
                                Toaster.showLongToast("录音权限被禁用");
                                e.printStackTrace();
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                                Toaster.showLongToast("录音权限被禁用");
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        Logger.i("TTT", "ACTION_UP");
                        // The pending timeout is removed first so it cannot call mediasuc a second
                        // time after release.
                        if (h != null) {
                            h.removeMessages(1);
                        }
                        mediasuc();
                        break;
                }
                return true;
            }
        }, new View.OnClickListener() {//大于0.3秒 播放时间
            @Override
            public void onClick(View v) {
                MediaPlayer mp = new MediaPlayer();
                try {
                    mp.setDataSource(orderaudioPath);
                    mp.prepare();
                    int dur = mp.getDuration();
                    if (dur >= 300) {
                        if (dur % 1000 != 0) {
                            iv_orderaudio.setImageResource(R.drawable.v3_addmediaend_bg);
                            tv_orderaudio.setText("音频" + ((dur / 1000 + 1)) + "秒");
                        } else {
                            iv_orderaudio.setImageResource(R.drawable.v3_addmediaend_bg);
                            tv_orderaudio.setText("音频" + (dur / 1000) + "秒");
                        }
                    } else {
                        Toaster.showShortToast("录音时间太短");
                        // Clearing the path makes the builders send an empty audio remark.
                        orderaudioPath = null;
                    }
                } catch (IllegalArgumentException e1) {

                    // If the file cannot be opened or prepared, the recording is dropped just as a
                    // too-short one is.
                    orderaudioPath = null;
                    e1.printStackTrace();
                } catch (SecurityException e1) {

                    orderaudioPath = null;
                    e1.printStackTrace();
                } catch (IllegalStateException e1) {

                    orderaudioPath = null;
                    e1.printStackTrace();
                } catch (IOException e1) {
                    orderaudioPath = null;
                    e1.printStackTrace();
                }
                // The dialog closes whether the recording was kept or dropped.
                dialogorder.ClosePop();
            }
        }, new View.OnClickListener() {
            // Re-record does nothing while the progress bar is showing, that is, during playback.
            // Otherwise it puts the dialog back into its hold-to-talk state with the buttons
            // disabled, forgets the kept recording and resets the form's audio tile. The dialog
            // stays open for a new attempt.
            @Override
            public void onClick(View v) {
                FrameLayout fl_seekbar = (FrameLayout) vw.findViewById(R.id.fl_seekbar);
                if (fl_seekbar.getVisibility() != View.VISIBLE) {

                    ImageView iv_orderaudio = (ImageView) vw.findViewById(R.id.iv_orderaudio);
                    TextView tv_orderaudio = (TextView) vw.findViewById(R.id.tv_orderaudio);
                    TextView tv_order_audio_sumbit = (TextView) vw.findViewById(R.id.tv_order_audio_sumbit);

                    TextView tv_orderaudio_again = (TextView) vw.findViewById(R.id.tv_orderaudio_again);
                    TextView tv_orderaudio_delete = (TextView) vw.findViewById(R.id.tv_orderaudio_delete);

                    iv_orderaudio.setImageResource(R.drawable.v3_audio_1);
                    tv_orderaudio.setText("按住开始说话");

                    tv_order_audio_sumbit.setEnabled(false);
                    tv_orderaudio_again.setEnabled(false);
                    tv_orderaudio_delete.setEnabled(false);
                    tv_order_audio_sumbit.setTextColor(ResourceUtils.getColor(R.color.v3_text_hint_gray));
                    tv_orderaudio_again.setTextColor(ResourceUtils.getColor(R.color.v3_text_hint_gray));
                    tv_orderaudio_delete.setTextColor(ResourceUtils.getColor(R.color.v3_text_hint_gray));
                    orderaudioPath = null;
                    // The qualified this is needed because the locals declared in this block hide
                    // the activity fields with the same names.
                    V3_OrderEntryOutofCityGoodsActivity.this.iv_orderaudio.setImageResource(R.drawable.v3_addmedia_bg);
                    V3_OrderEntryOutofCityGoodsActivity.this.tv_orderaudio.setText(App.getInstance().getResources().getString(R.string.addaudio));


                }
            }
        }, new View.OnClickListener() {
            // Delete has the same playback guard. It forgets the recording, resets the form's tile
            // and closes the dialog; no call here deletes the file from disk.
            @Override
            public void onClick(View v) {
                FrameLayout fl_seekbar = (FrameLayout) vw.findViewById(R.id.fl_seekbar);
                if (fl_seekbar.getVisibility() != View.VISIBLE) {
                    orderaudioPath = null;
                    iv_orderaudio.setImageResource(R.drawable.v3_addmedia_bg);
                    tv_orderaudio.setText(App.getInstance().getResources().getString(R.string.addaudio));

                    dialogorder.ClosePop();
                }
            }
        });
    }

    /**
     * Polls the player every 800 ms while playback runs and moves the bar to the current position.
     * Once iscomplete is set, it fills the bar, swaps the progress frame back to the play button
     * and clears the flag for the next playback.
     */
    Handler seekbarhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (iscomplete == false) {
                    // Rescheduling happens only while the position is still below the duration, so
                    // the loop ends by itself at the end of the clip.
                    if (mp.getCurrentPosition() < mp.getDuration()) {
                        seekbar_orderaudio.setProgress(mp.getCurrentPosition());
                        seekbarhandler.sendEmptyMessageDelayed(1, 800);
                    }
                } else {
                    seekbar_orderaudio.setProgress(mp.getDuration());
                    FrameLayout fl_bofang = (FrameLayout) vw.findViewById(R.id.fl_bofang);
                    FrameLayout fl_seekbar = (FrameLayout) vw.findViewById(R.id.fl_seekbar);
                    fl_bofang.setVisibility(View.VISIBLE);
                    fl_seekbar.setVisibility(View.GONE);
                    iscomplete = false;
                }
            }
        }
    };

    /**
     * Opens the picture remark dialog with three actions: take a photo, choose from the album, or
     * delete. The first two set pType before leaving, so onActivityResult knows how to read the
     * result.
     */
    @OnClick(R.id.fl_orderpic)
    public void onfl_orderpicClick() {
        final V3_DialogOrder dialogorder = new V3_DialogOrder(mActivity);
        dialogorder.showDialog(orderpicpath, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pType 1 makes onActivityResult take the photo path from
                // mMainLogic.currentPicPath.
                pType = 1;
                mMainLogic.jumpToCameraGetPic();
                dialogorder.ClosePop();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pType 3 makes onActivityResult resolve the content Uri in the returned intent
                // into a file path.
                pType = 3;
                mMainLogic.getImageFromCamera();
                dialogorder.ClosePop();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting clears the path and shows the add-picture hint text again.
                orderpicpath = null;
                ImageLoader.getInstance().displayImage("file:///", iv_orderpic, UILController.gev3_order_picIconUILOption());
                tv_orderpic.setVisibility(View.VISIBLE);
                dialogorder.ClosePop();
            }
        });
    }

    /**
     * The truck picker reports back through V3_trucktypeEvent, not through onActivityResult, so no
     * request code is used here.
     */
    @OnClick(R.id.tv_TruckSelectOutCity)
    public void ontv_TruckSelectOutCityClick() {
        quickStartActivity(V3_SelectTruckTypeLenActivity.class);
    }

    /**
     * 车型车长选择结果回填
     */
    public void onEventMainThread(V3_trucktypeEvent e) {
        // The displayed label and the id sent on submit are both replaced from the event.
        if (e != null) {
            tv_TruckSelectOutCity.setText(e.getMsg());
            tv_TruckSelectOutCity.setTextColor(getResources().getColor(R.color.v3_text));
            truckid = e.getMsgId();
        }
    }

    /**
     * If goods info has already been chosen, the current codes and labels go along so the goods
     * screen opens prefilled; otherwise it opens empty. Both cases use request code 263, which
     * onActivityResult matches.
     */
    @OnClick(R.id.tv_goodsinfo)
    public void ontv_goodsinfoClick() {
        if (!StringUtils.isBlank(mGoodsType))
            startActivityForResultWithData(V3_GoodsInfoActivity.class, new InfoExtra(mGoodsType, CATEGORY, mLoadWay, LoadWay, mPakingStyle, mPaking, weight, volume), ACTIVITYFOR_RESULT_GOODS_INFO);
        else
            quickStartActivityForResult(V3_GoodsInfoActivity.class, ACTIVITYFOR_RESULT_GOODS_INFO);
    }

    /**
     * Joins the goods labels into one comma-separated summary, skipping empty parts and a zero
     * weight or volume. For example, category X, weight "2.5" and volume "0" give "X,重2.5吨".
     * volume, mPaking and LoadWay must be non-null and volume must parse as a number, or this
     * method throws.
     */
    private void setGoodsinfo() {
        String string = "";

        if (!CATEGORY.equals(""))
            string = string + CATEGORY;
        if (weight != null && !weight.equals("") && Double.parseDouble(weight) != 0.0)
            string = string + ",重" + weight + "吨";
        if (!volume.equals("") && Double.parseDouble(volume) != 0.0)
            string = string + "," + volume + "方";
        if (!mPaking.equals(""))
            string = string + "," + mPaking;
        if (!LoadWay.equals(""))
            string = string + "," + LoadWay;
        tv_goodsinfo.setText(string);
        tv_goodsinfo.setTextColor(getResources().getColor(R.color.v3_text));
    }

    /**
     * 发货、收货详细地址显示
     */
    private void entryaddressdetail(String addressdetail, boolean isstart) {
        if (isstart == true) {
            if (!StringUtils.isBlank(addressdetail)) {
                tv_addressDetail.setText(addressdetail);
                tv_addressDetail.setTextColor(getResources().getColor(R.color.v3_text));
            } else {
                tv_addressDetail.setText("请输入详细地址");
                tv_addressDetail.setTextColor(getResources().getColor(R.color.v2_light_gray));
            }
        } else {
            if (!StringUtils.isBlank(addressdetail)) {
                tv_addressDetail_.setText(addressdetail);
                tv_addressDetail_.setTextColor(getResources().getColor(R.color.v3_text));
            } else {
                tv_addressDetail_.setText("请输入详细地址");
                tv_addressDetail_.setTextColor(getResources().getColor(R.color.v2_light_gray));
            }
        }
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (reqCode == ACTIVITYFOR_RESULT_GOODS_INFO) {
                if (data != null) {
                    mGoodsType = data.getStringExtra("mGoodsType");
                    CATEGORY = data.getStringExtra("CATEGORY");
                    mPakingStyle = data.getStringExtra("mPakingStyle");
                    mPaking = data.getStringExtra("mPaking");
                    mLoadWay = data.getStringExtra("mLoadWay");
                    LoadWay = data.getStringExtra("LoadWay");
                    weight = data.getStringExtra("weight");
                    volume = data.getStringExtra("volume");
                    setGoodsinfo();
                }
            } else if (reqCode == 1) {
                // Code 1 is the sender side, opened by ontv_updateClick. The address, detail,
                // contact, city ids and coordinates are all copied into addressinfo, which is what
                // the builders read.
                addressinfo.setAddress(data.getStringExtra("address"));
                tv_address.setText(data.getStringExtra("address"));

                addressinfo.setAddressDetail(data.getStringExtra("addressDetail"));
                entryaddressdetail(data.getStringExtra("addressDetail"), true);

                addressinfo.setName(data.getStringExtra("name"));
                addressinfo.setPhone(data.getStringExtra("phone"));

                addressinfo.setDepartCityId(data.getStringExtra("CityId"));
                addressinfo.setSecondCityid(data.getStringExtra("secondCityid"));
                addressinfo.setDepartLat(data.getStringExtra("Lat"));
                addressinfo.setDepartLng(data.getStringExtra("Lng"));
                addressinfo.setSecondcityname(data.getStringExtra("secondcityname"));
                // With an empty name the row shows the phone number alone behind a label.
                if (data.getStringExtra("name").equals("")) {
                    tv_name_phone.setText("电话：" + data.getStringExtra("phone"));
                } else {
                    tv_name_phone.setText(data.getStringExtra("name") + " " + data.getStringExtra("phone"));
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tv_name_phone.getWindowToken(), 0); //隐藏键盘
                // Either end may have moved, so the distance is recomputed after every address
                // change.
                getdistance();
            } else if (reqCode == 2) {

                // Code 2 is the receiver side, opened by ontv_update2Click. It fills the
                // underscore-suffixed receiver fields of addressinfo.
                addressinfo.setAddress_(data.getStringExtra("address"));
                tv_address_.setText(data.getStringExtra("address"));

                addressinfo.setAddressDetail_(data.getStringExtra("addressDetail"));
                entryaddressdetail(data.getStringExtra("addressDetail"), false);

                addressinfo.setName_(data.getStringExtra("name"));
                addressinfo.setPhone_(data.getStringExtra("phone"));

                addressinfo.setDestinationCityId(data.getStringExtra("CityId"));
                addressinfo.setSecondCityid_(data.getStringExtra("secondCityid"));
                addressinfo.setDestinationLat(data.getStringExtra("Lat"));
                addressinfo.setDestinationLng(data.getStringExtra("Lng"));
                addressinfo.setSecondcityname_(data.getStringExtra("secondcityname"));
                if (data.getStringExtra("name").equals("")) {
                    tv_name_phone_.setText("电话：" + data.getStringExtra("phone"));
                } else {
                    tv_name_phone_.setText(data.getStringExtra("name") + " " + data.getStringExtra("phone"));
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tv_name_phone.getWindowToken(), 0); //隐藏键盘
                getdistance();
            } else if (pType == 1) {
                // A null path means no photo was taken, so the current picture stays in place.
                orderpicpath = mMainLogic.currentPicPath;
                if (orderpicpath != null) {
                    UILController.displayImage("file:///" + orderpicpath, iv_orderpic);
                    tv_orderpic.setVisibility(View.GONE);
                }
            } else if (pType == 3) {
                // The album result carries a content Uri, which ImgPathUtils turns into a file
                // path. Any exception while reading it is only logged.
                try {
                    Uri fileUri = data.getData();
                    String path = ImgPathUtils.getPath(this, fileUri);
                    orderpicpath = path;
                    tv_orderpic.setVisibility(View.GONE);
                    UILController.displayImage("file:///" + orderpicpath, iv_orderpic);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The keyboard is hidden first so it does not cover the picker. The chosen time comes back
     * through the TimeWheelPop listener set up in initData.
     */
    @OnClick(R.id.tv_deliver_date)
    public void ontv_deliver_dateClick() {


        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tv_name_phone.getWindowToken(), 0); //隐藏键盘

        timeWheelPop.showPop();//底部上推时间轮
    }

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("订单录入");
    }

    @Override
    public int getLayoutResId() {

        return R.layout.v3_activity_order_entry_outofcity_goods;
    }

    /**
     * Handles the end of the audio download that initData starts when the remark is not cached
     * yet. If the file is then at orderaudioPath, the tile is labeled with its length rounded up
     * to whole seconds; for example, 12001 ms is shown as 13 seconds. Unlike submit in the dialog,
     * there is no 300 ms minimum here.
     */
    public void onEventMainThread(V3_DownLoadEvent e) {
        if (e.isSuccess()) {
            if (orderaudioPath != null && new File(orderaudioPath).exists()) {
                MediaPlayer mp = new MediaPlayer();
                try {
                    mp.setDataSource(orderaudioPath);
                    mp.prepare();
                    int dur = mp.getDuration();

                    if (dur % 1000 != 0) {
                        iv_orderaudio.setImageResource(R.drawable.v3_addmediaend_bg);
                        tv_orderaudio.setText("音频" + ((dur / 1000 + 1)) + "秒");
                    } else {
                        iv_orderaudio.setImageResource(R.drawable.v3_addmediaend_bg);
                        tv_orderaudio.setText("音频" + (dur / 1000) + "秒");
                    }


                } catch (IllegalArgumentException e4) {
                    e4.printStackTrace();
                } catch (SecurityException e3) {
                    e3.printStackTrace();
                } catch (IllegalStateException e2) {
                    e2.printStackTrace();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

        }

    }


    /**
     * Reads the intent extras and fills the form. With a response, every field is prefilled from
     * the existing order. Without one, the "addressinfo" extra must be present, since its getters
     * are called right away. The time picker is built at the end in both cases.
     */
    @Override
    protected void initData() {
        super.initData();
        v3_OrderLogic = new V3_OrderLogic(this, this);
        mMainLogic = new MainLogic(this);
        Intent intent = getIntent();
        response = (V3_GetOuterOrderDetailResponse) intent.getSerializableExtra("V3_GetOuterOrderDetailResponse");
        isClone = intent.getBooleanExtra("isClone",false);
        EnableOrder = intent.getBooleanExtra("EnableOrder",false);
        if (response != null) {
            // The titles are set in sequence, so EnableOrder wins over isClone and isClone wins
            // over plain modify.
            getTitleBar().setTitle("修改订单");
            if (isClone) {
                getTitleBar().setTitle("复制订单");
            }
            if (EnableOrder) {
                getTitleBar().setTitle("重新启用");
            }
            addressinfo = new Addressinfo();
            addressinfo.setDepartCityId(response.getResult().getDepartCityId());
            // The order stores a third-level city id. Its second-level id and name are looked up
            // and stored as well, and getCityItemByCityId must find that id.
            String secondCityid = AreaDataDict.FindSecondCityidByThirdid(response.getResult().getDepartCityId());//第3级ID二级城市ID
            addressinfo.setSecondCityid(secondCityid);
            addressinfo.setSecondcityname(AreaDataDict.getCityItemByCityId(secondCityid).getCityName());//二级城市名称

            addressinfo.setDepartLng(response.getResult().getDepartLng());
            addressinfo.setDepartLat(response.getResult().getDepartLat());
            // If the first two levels have the same name, the second is left out to avoid
            // repeating it. For example, parts A, A and B give "AB", while A, C and B give "ACB".
            if (response.getResult().getDepart1().equals(response.getResult().getDepart2())) {
                addressinfo.setAddress(response.getResult().getDepart1() + response.getResult().getDepart3());
            } else
                addressinfo.setAddress(response.getResult().getDepart1() + response.getResult().getDepart2() + response.getResult().getDepart3());
            addressinfo.setAddressDetail(response.getResult().getDepartDetail());

            addressinfo.setName(response.getResult().getSender());
            addressinfo.setPhone(response.getResult().getSenderMobile());

            addressinfo.setDestinationCityId(response.getResult().getDestinationCityId());
            String secondCityid_ = AreaDataDict.FindSecondCityidByThirdid(response.getResult().getDestinationCityId());//第3级ID二级城市ID
            addressinfo.setSecondCityid_(secondCityid_);
            addressinfo.setSecondcityname_(AreaDataDict.getCityItemByCityId(secondCityid_).getCityName());//二级城市名称

            addressinfo.setDestinationLng(response.getResult().getDestinationLng());
            addressinfo.setDestinationLat(response.getResult().getDestinationLat());

            if (response.getResult().getDestination1().equals(response.getResult().getDestination2())) {
                addressinfo.setAddress_(response.getResult().getDestination1() + response.getResult().getDestination3());
            } else
                addressinfo.setAddress_(response.getResult().getDestination1() + response.getResult().getDestination2() + response.getResult().getDestination3());

            addressinfo.setAddressDetail_(response.getResult().getDestinationDetail());

            addressinfo.setName_(response.getResult().getReceiver());
            addressinfo.setPhone_(response.getResult().getReceiverMobile());

            isAssigned = response.getResult().getIsAssigned();
            driverId = response.getResult().getDriverId();


            tv_address.setText(addressinfo.getAddress());
            entryaddressdetail(addressinfo.getAddressDetail(), true);
            // Name and phone are joined with a space even when the name is empty, unlike the
            // result handler, which shows the phone alone in that case.
            tv_name_phone.setText(addressinfo.getName() + " " + addressinfo.getPhone());
            tv_address_.setText(addressinfo.getAddress_());
            entryaddressdetail(addressinfo.getAddressDetail_(), false);
            tv_name_phone_.setText(addressinfo.getName_() + " " + addressinfo.getPhone_());


            // The order's stored distance is used as is, because this branch never calls
            // getdistance. It changes only if the user edits an address, and the value must parse
            // as a double.
            distance_d = Double.parseDouble(response.getResult().getDistance());
            loadDate = response.getResult().getLoadDate();
            if (!StringUtils.isBlank(loadDate)) {
                // loadDate is an epoch-millisecond string here, formatted for display by
                // TimeUtils.parseLong.
                tv_deliver_date.setText(TimeUtils.parseLong(Long.parseLong(loadDate)));
                tv_deliver_date.setTextColor(getResources().getColor(R.color.v3_text));
            }


            mGoodsType = response.getResult().getCategory();
            // The codes are kept for the request and the dictionary labels for display. A code
            // missing from a dictionary gives a null label, except the category, which falls back
            // to empty.
            CATEGORY = CommonDataDict.getCategoryData().get(mGoodsType);
            if (CATEGORY == null)
                CATEGORY = "";
            mLoadWay = response.getResult().getLoadType();
            LoadWay = CommonDataDict.getLoadWayData().get(mLoadWay);
            mPakingStyle = response.getResult().getPackingStyle();
            mPaking = CommonDataDict.getPackingStyleData().get(mPakingStyle);
            weight = response.getResult().getWeight();
            volume = response.getResult().getVolume();
            setGoodsinfo();


            // With a known truck id, the label follows three rules: length 0 shows the type with
            // "车长不限"; a type name that differs from the full name adds that name in brackets;
            // otherwise it shows the type and the length in meters. An id missing from
            // TruckDataDict still replaces truckid but leaves the label as it was.
            if (response.getResult().getTruckId() != null && !response.getResult().getTruckId().equals("")) {

                truckid = response.getResult().getTruckId();
                TruckTypeAndLength trucklenBean = TruckDataDict.getTruck(truckid);//车库车类
                if (trucklenBean != null) {
                    String trucklen = trucklenBean.getTruckLength();
                    String truckname = trucklenBean.getTruckTypeName();

                    if (Double.valueOf(trucklen) == 0) {

                        tv_TruckSelectOutCity.setText(truckname + " " + "车长不限");
                        tv_TruckSelectOutCity.setTextColor(getResources().getColor(R.color.v3_text));
                    } else if (!trucklenBean.getTruckTypeName().equals(trucklenBean.getName())) {
                        tv_TruckSelectOutCity.setText(truckname + " " + trucklen + "米" + "  (" + trucklenBean.getName() + ")");
                        tv_TruckSelectOutCity.setTextColor(getResources().getColor(R.color.v3_text));
                    } else {
                        tv_TruckSelectOutCity.setText(truckname + " " + trucklen + "米");
                        tv_TruckSelectOutCity.setTextColor(getResources().getColor(R.color.v3_text));
                    }
                }
            }

            if (response.getResult().getAgencyFee() != null && !response.getResult().getAgencyFee().equals("")) {
                et_jiage.setText(response.getResult().getAgencyFee());
            }

            // payStyle is copied from the order and the matching box is checked. A value outside
            // "1" to "4" leaves every box unchecked, which blocks submit.
            if (response.getResult().getPayStyle() != null && !response.getResult().getPayStyle().equals("")) {
                payStyle = response.getResult().getPayStyle();
                if (payStyle.equals("1")) {
                    cb1.setChecked(true);
                    cb2.setChecked(false);
                    cb3.setChecked(false);
                    cb4.setChecked(false);
                } else
                    if (payStyle.equals("2")) {
                        cb1.setChecked(false);
                        cb2.setChecked(true);
                        cb3.setChecked(false);
                        cb4.setChecked(false);
                    } else
                        if (payStyle.equals("3")) {
                            cb1.setChecked(false);
                            cb2.setChecked(false);
                            cb3.setChecked(true);
                            cb4.setChecked(false);
                        } else
                            if (payStyle.equals("4")) {
                                cb1.setChecked(false);
                                cb2.setChecked(false);
                                cb3.setChecked(false);
                                cb4.setChecked(true);
                            }
            }


            if (response.getResult().getTextRemark() != null && !response.getResult().getTextRemark().equals("")) {
                et_textRemark.setText(response.getResult().getTextRemark());
            }

            // The audio remark is cached under its key. If the file exists, its length is shown
            // right away; otherwise it is downloaded, and the V3_DownLoadEvent handler later finds
            // it through orderaudioPath. That is why the path is set before the existence check.
            if (response.getResult().getAudioRemarkURL() != null && !response.getResult().getAudioRemarkURL().equals("")) {
                if (response.getResult().getAudioRemarkKey() != null && !response.getResult().getAudioRemarkKey().equals("")) {
                    String path = PathHelper.externalMD5Audios() + "/" + response.getResult().getAudioRemarkKey();
                    orderaudioPath = path;
                    if (FileUtils.isFileExist(path)) {
                        MediaPlayer mp = new MediaPlayer();
                        try {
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

                        if (dur % 1000 != 0) {
                            iv_orderaudio.setImageResource(R.drawable.v3_addmediaend_bg);
                            tv_orderaudio.setText("音频" + ((dur / 1000 + 1)) + "秒");
                        } else {
                            iv_orderaudio.setImageResource(R.drawable.v3_addmediaend_bg);
                            tv_orderaudio.setText("音频" + (dur / 1000) + "秒");
                        }

                    } else
                        new V3_DownloadM(this).downloadFile2(response.getResult().getAudioRemarkURL(), response.getResult().getAudioRemarkKey());
                }
            }

            // The picture is shown from the local cache file when present and from the URL
            // otherwise. Either way orderpicpath is the cache path and the add-picture hint is
            // hidden.
            if (response.getResult().getPictureRemarkURL() != null && !response.getResult().getPictureRemarkURL().equals("")) {
                if (response.getResult().getPictureRemarkKey() != null && !response.getResult().getPictureRemarkKey().equals("")) {
                    String path = PathHelper.externalMD5Pictures() + "/" + response.getResult().getPictureRemarkKey();
                    orderpicpath = path;
                    if (FileUtils.isFileExist(path))
                    {
                        ImageLoader.getInstance().displayImage("file:///" + path, iv_orderpic, UILController.gev3_order_picIconUILOption());
                    } else {
                        UILController.displayImage(response.getResult().getPictureRemarkURL(), iv_orderpic, response.getResult().getPictureRemarkKey(), UILController.geTruckIconUILOption());

                    }
                    tv_orderpic.setVisibility(View.GONE);
                }
            }
        } else

        {
            // New-order mode. Both addresses come from the caller, and the distance is computed at
            // once because both ends may already have coordinates.
            addressinfo = (Addressinfo) intent.getSerializableExtra("addressinfo");
            isAssigned = intent.getStringExtra("isAssigned");


            tv_address.setText(addressinfo.getAddress());
            entryaddressdetail(addressinfo.getAddressDetail(), true);
            tv_name_phone.setText(addressinfo.getName() + " " + addressinfo.getPhone());
            tv_address_.setText(addressinfo.getAddress_());
            entryaddressdetail(addressinfo.getAddressDetail_(), false);
            tv_name_phone_.setText(addressinfo.getName_() + " " + addressinfo.getPhone_());

            getdistance();
        }

        // The picker hands back a date part, a period label and an "HH:mm" hour. The date and hour
        // are parsed together as "yyyy年MM月dd日 HH:mm" into loadDate. The label shows the hour as a
        // plain number, so "08:00" gives Integer.parseInt("08") = 8, displayed as "8时".
        timeWheelPop = new TimeWheelPop(this, ll_order_entry_outcity_goods, new TimeWheelPop.OnCompleteListener() {
            @Override
            public void OnCompleteListener(String mon, String morning, String hour) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                String dstr = mon + " " + hour;

                try {
                    Date date = sdf.parse(dstr);
                    Logger.i("TTT", "date.getTime():" + date.getTime());
                    loadDate = date.getTime() + "";
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                tv_deliver_date.setText(mon + " " + morning + " " + Integer.parseInt(hour.substring(0, 2)) + "时");
                tv_deliver_date.setTextColor(getResources().getColor(R.color.v3_text));
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        cb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payStyle = "4";
                    cb1.setChecked(false);
                    cb3.setChecked(false);
                    cb2.setChecked(false);
                }
            }
        });
        cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payStyle = "1";
                    cb4.setChecked(false);
                    cb3.setChecked(false);
                    cb2.setChecked(false);
                }
            }
        });
        cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payStyle = "3";
                    cb4.setChecked(false);
                    cb1.setChecked(false);
                    cb2.setChecked(false);
                }
            }
        });
        cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payStyle = "2";
                    cb4.setChecked(false);
                    cb1.setChecked(false);
                    cb3.setChecked(false);
                }
            }
        });
    }

    @Override
    protected void initRequests() {
        super.initRequests();
    }

    @Override
    protected void onDestroy() {
        // Stops any recording still in progress so the microphone is released when the screen
        // closes.
        stopRecorder();
        super.onDestroy();
    }

    /**
     * stop throws a RuntimeException when nothing has been recorded, for example right after
     * start. It is caught so release still runs. Nulling the field makes repeat calls from
     * mediasuc and onDestroy do nothing.
     */
    private void stopRecorder() {
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * Chooses between three paths: with a response and isClone, it builds a new order from the
     * copy; with a response alone, it updates the order; with no response, it adds a new one. A
     * builder returns null after showing a toast when validation fails. Pay style "2" marks the
     * freight fee as not managed and sends the request now; any other style passes the parameter
     * object to V3_DepositFreightTipActivity and posts V3_FinishV3_releaseGoodActivityEvent.
     */
    @OnClick(R.id.btn)
    public void onbtnClick() {
        if (response != null) {
            if (isClone) {
                //添加跨城货源
                V3_AddOuterOrderParams params = addOutOrderParamsclone();
                if (params != null && (cb1.isChecked() || cb2.isChecked() || cb3.isChecked() || cb4.isChecked())) {

                    if (payStyle.equals("2")) {
                        params.getParameter().setIsFreightFeeManaged("0");
                        RequsetOutOrderParams(params);
                    } else {
                        startActivity(new Intent(this, V3_DepositFreightTipActivity.class).putExtra("V3_AddOuterOrderParamsParameter", params.getParameter()));
                        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                        EventBus.getDefault().post(new V3_FinishV3_releaseGoodActivityEvent(true));
                    }
                }
            } else {
                //修改跨城货源
                V3_UpdateOuterOrderParams params = UpdateOutOrderParams();

                if (params != null && (cb1.isChecked() || cb2.isChecked() || cb3.isChecked() || cb4.isChecked())) {

                    if (payStyle.equals("2")) {
                        params.getParameter().setIsFreightFeeManaged("0");
                        RequsetUpdateOutOrderParams(params);
                    } else {
                        startActivity(new Intent(this, V3_DepositFreightTipActivity.class).putExtra("V3_UpdateOuterOrderParamsParameter", params.getParameter()));
                        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                        EventBus.getDefault().post(new V3_FinishV3_releaseGoodActivityEvent(true));
                    }
                }
            }

        } else {
            //添加跨城货源
            V3_AddOuterOrderParams params = addOutOrderParams();
            if (params != null && (cb1.isChecked() || cb2.isChecked() || cb3.isChecked() || cb4.isChecked())) {

                if (payStyle.equals("2")) {
                    params.getParameter().setIsFreightFeeManaged("0");
                    RequsetOutOrderParams(params);
                } else {
                    startActivity(new Intent(this, V3_DepositFreightTipActivity.class).putExtra("V3_AddOuterOrderParamsParameter", params.getParameter()));
                    overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                    EventBus.getDefault().post(new V3_FinishV3_releaseGoodActivityEvent(true));
                }
            }
        }
    }

    /**
     * The add request's result comes back as V3_addOuterOrderEvent.
     */
    private void RequsetOutOrderParams(V3_AddOuterOrderParams params) {

        v3_OrderLogic.sendAddOuterOrder(params);
    }

    /**
     * Validates in a fixed order: load date, both phone numbers, goods category label, then a pay
     * checkbox. The first failure shows a toast and returns null. Once all pass, it copies
     * addressinfo, the goods codes and the form text into a new add request.
     */
    private V3_AddOuterOrderParams addOutOrderParams() {
        V3_AddOuterOrderParams params = null;
        if (loadDate.equals("")) {
            Toaster.showShortToast("请选择发货时间");
        } else {

            if (StringUtils.isBlank(addressinfo.getPhone()) || StringUtils.isBlank(addressinfo.getPhone_())) {
                Toaster.showShortToast("请输入电话");
            } else {
                if (CATEGORY.equals("")) {
                    Toaster.showShortToast("请选择货物信息");
                } else {
                    if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked() && !cb4.isChecked()) {
                        Toaster.showShortToast("请选择运费付款方式");
                    } else {
                        params = new V3_AddOuterOrderParams();
                        V3_AddOuterOrderParamsParameter parameter = params.getParameter();
                        parameter.setPayStyle(payStyle);
                        parameter.setDepartCityId(addressinfo.getDepartCityId());
                        parameter.setDepartDetail(addressinfo.getAddressDetail());
                        parameter.setDepartLat(addressinfo.getDepartLat());
                        parameter.setDepartLng(addressinfo.getDepartLng());
                        parameter.setDestinationCityId(addressinfo.getDestinationCityId());
                        parameter.setDestinationDetail(addressinfo.getAddressDetail_());
                        parameter.setDestinationLat(addressinfo.getDestinationLat());
                        parameter.setDestinationLng(addressinfo.getDestinationLng());
                        // The distance is sent as a double's string, so 15234 is sent as
                        // "15234.0".
                        parameter.setDistance(distance_d + "");
                        parameter.setSender(addressinfo.getName());
                        parameter.setSenderMobile(addressinfo.getPhone());
                        parameter.setLoadDate(loadDate);
                        parameter.setReceiver(addressinfo.getName_());
                        parameter.setReceiverMobile(addressinfo.getPhone_());
                        parameter.setTruckId(truckid);
                        parameter.setCategory(mGoodsType);
                        parameter.setLoadType(mLoadWay);
                        parameter.setPackingStyle(mPakingStyle);
                        parameter.setWeight(weight);
                        parameter.setVolume(volume);
                        parameter.setTextRemark(et_textRemark.getText().toString().trim());

                        // The picture remark is sent as Base64 of the compressed bitmap, or as an
                        // empty string when there is no picture.
                        String Orderpicpath = "";
                        if (orderpicpath != null) {
                            Bitmap bm = UILController.loadImageSync("file:///" + orderpicpath);
                            Orderpicpath = BitmapUtils.bitmapToBase64(UILController.compressImage(bm));
                        }
                        String OrderaudioPath = "";
                        // The audio remark is the whole recording file in Base64, or an empty
                        // string when there is no file or the encoding comes out blank.
                        if (orderaudioPath != null && new File(orderaudioPath).exists()) {
                            String s = Base64.encodeToString(FileUtils.getBytes(orderaudioPath), Base64.DEFAULT);
                            if (!StringUtils.isBlank(s)) {
                                OrderaudioPath = s;
                            }
                        }

                        parameter.setAudioRemark(OrderaudioPath);
                        parameter.setPictureRemark(Orderpicpath);
                        parameter.setIsAssigned(isAssigned);
                        // The driver id goes out only for an order already assigned to a driver.
                        if (isAssigned.equals("1"))
                            parameter.setDriverId(driverId);
                        parameter.setAgencyFee(et_jiage.getText().toString().trim());
                    }
                }
            }
        }
        return params;
    }

    /**
     * Same validation and fields as addOutOrderParams, used when copying a loaded order. The copy
     * is sent as a new order, so no orderId, serialNo or version is set.
     */
    private V3_AddOuterOrderParams addOutOrderParamsclone() {
        V3_AddOuterOrderParams params = null;
        if (loadDate.equals("")) {
            Toaster.showShortToast("请选择发货时间");
        } else {

            if (StringUtils.isBlank(addressinfo.getPhone()) || StringUtils.isBlank(addressinfo.getPhone_())) {
                Toaster.showShortToast("请输入电话");
            } else {
                if (CATEGORY.equals("")) {
                    Toaster.showShortToast("请选择货物信息");
                } else {
                    if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked() && !cb4.isChecked()) {
                        Toaster.showShortToast("请选择运费付款方式");
                    } else {
                        params = new V3_AddOuterOrderParams();
                        V3_AddOuterOrderParamsParameter parameter = params.getParameter();
                        parameter.setPayStyle(payStyle);
                        parameter.setDepartCityId(addressinfo.getDepartCityId());
                        parameter.setDepartDetail(addressinfo.getAddressDetail());
                        parameter.setDepartLat(addressinfo.getDepartLat());
                        parameter.setDepartLng(addressinfo.getDepartLng());
                        parameter.setDestinationCityId(addressinfo.getDestinationCityId());
                        parameter.setDestinationDetail(addressinfo.getAddressDetail_());
                        parameter.setDestinationLat(addressinfo.getDestinationLat());
                        parameter.setDestinationLng(addressinfo.getDestinationLng());
                        parameter.setDistance(distance_d + "");
                        parameter.setSender(addressinfo.getName());
                        parameter.setSenderMobile(addressinfo.getPhone());
                        parameter.setLoadDate(loadDate);
                        parameter.setReceiver(addressinfo.getName_());
                        parameter.setReceiverMobile(addressinfo.getPhone_());
                        parameter.setTruckId(truckid);
                        parameter.setCategory(mGoodsType);
                        parameter.setLoadType(mLoadWay);
                        parameter.setPackingStyle(mPakingStyle);
                        parameter.setWeight(weight);
                        parameter.setVolume(volume);
                        parameter.setTextRemark(et_textRemark.getText().toString().trim());

                        String Orderpicpath = "";
                        if (orderpicpath != null) {
                            Bitmap bm = UILController.loadImageSync("file:///" + orderpicpath);
                            Orderpicpath = BitmapUtils.bitmapToBase64(UILController.compressImage(bm));
                        }
                        String OrderaudioPath = "";
                        if (orderaudioPath != null && new File(orderaudioPath).exists()) {
                            String s = Base64.encodeToString(FileUtils.getBytes(orderaudioPath), Base64.DEFAULT);
                            if (!StringUtils.isBlank(s)) {
                                OrderaudioPath = s;
                            }
                        }

                        parameter.setAudioRemark(OrderaudioPath);
                        parameter.setPictureRemark(Orderpicpath);
                        parameter.setIsAssigned(isAssigned);
                        if (isAssigned.equals("1"))
                            parameter.setDriverId(driverId);
                        parameter.setAgencyFee(et_jiage.getText().toString().trim());
                    }
                }
            }
        }
        return params;
    }


    /**
     * On success it posts the finish event, and also the clone-success event when copying. For pay
     * style "2" it opens the wait-for-driver map with the new order id and the departure
     * coordinates, then closes this screen. On failure it dismisses the progress dialog and shows
     * the server message or a fallback text.
     */
    public void onEventMainThread(V3_addOuterOrderEvent e) {
        if (e.isSuccess()) {
            if (e.getMsg() != null && !e.getMsg().equals("")) {
                Toaster.showShortToast("提交成功");
            } else {
                Toaster.showShortToast("提交成功");
            }

            if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked() || cb4.isChecked()) {

                EventBus.getDefault().post(new V3_FinishV3_releaseGoodActivityEvent(true));

                if (isClone) {
                    EventBus.getDefault().post(new V3_CloneOrderinfoSucEvent(true));
                }
                if (payStyle.equals("2")) {
                    startActivity(new Intent(this, V3_WaitDriverMapActivity.class).putExtra("orderId", e.getOrderId()).putExtra("departLat", addressinfo.getDepartLat()).putExtra("departLng", addressinfo.getDepartLng()).putExtra("isOutofCity", true));
                    overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                    finish();
                }
            }
        } else {
            v3_OrderLogic.dismissOriginalProgress();
            if (e.getMsg() != null && !e.getMsg().equals("")) {
                Toaster.showShortToast(e.getMsg());
            } else {
                Toaster.showShortToast("订单录入失败");
            }
        }

    }

    /**
     * Opens the address editor for the sender side with EDIT 1 and the current addressinfo.
     * Request code 1 routes the result to the sender branch of onActivityResult.
     */
    @OnClick(R.id.tv_update)
    public void ontv_updateClick() {

        startActivityForResult(new Intent(this, V3_DeliverOrReceiptGoodsActivity.class).putExtra("EDIT", 1).putExtra("addressinfo", addressinfo).putExtra("inorder", true), 1);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    /**
     * Same editor for the receiver side, with EDIT 2 and request code 2.
     */
    @OnClick(R.id.tv_update_)
    public void ontv_update2Click() {

        startActivityForResult(new Intent(this, V3_DeliverOrReceiptGoodsActivity.class).putExtra("EDIT", 2).putExtra("addressinfo", addressinfo).putExtra("inorder", true), 2);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    /**
     * Runs only when all four coordinates are non-blank. The straight-line distance is truncated
     * to a whole number and used at once, for example 15234.7 becomes 15234.0. The route distance
     * is then requested with this screen's tag and replaces it when it arrives.
     */
    private void getdistance() {
        if (!StringUtils.isBlank(addressinfo.getDepartLat()) && !StringUtils.isBlank(addressinfo.getDepartLng()) && !StringUtils.isBlank(addressinfo.getDestinationLat()) && !StringUtils.isBlank(addressinfo.getDestinationLng())) {
            LatLng LatLng1 = new LatLng(Float.parseFloat(addressinfo.getDepartLat()), Float.parseFloat(addressinfo.getDepartLng()));
            LatLng LatLng2 = new LatLng(Float.parseFloat(addressinfo.getDestinationLat()), Float.parseFloat(addressinfo.getDestinationLng()));
            int distance = (int) DistanceUtil.getDistance(LatLng1, LatLng2);
            distance_d = Double.valueOf(distance);
            CommonUtils.getLineDistance(LatLng1, LatLng2, tag);//两点路线距离
        }
    }

    /**
     * Results tagged for another screen are ignored, and a distance of zero or less keeps the
     * straight-line value.
     */
    public void onEventMainThread(V3_GetLineDistanceEvent e) {
        if (e.getTag().equals(tag)) {
            if (e.getDistance() > 0) {
                distance_d = e.getDistance();
            }
        }
    }

    /**
     * The update request's result comes back as V3_UpdateOuterOrderEvent.
     */
    private void RequsetUpdateOutOrderParams(V3_UpdateOuterOrderParams params) {

        v3_OrderLogic.sendUpdateOuterOrder(params);
    }

    /**
     * Same validation order as the add builders. It also copies the orderId, serialNo and version
     * from the loaded order, and it does not set a driver id.
     */
    private V3_UpdateOuterOrderParams UpdateOutOrderParams() {
        V3_UpdateOuterOrderParams params = null;
        if (loadDate.equals("")) {
            Toaster.showShortToast("请选择发货时间");
        } else {

            if (StringUtils.isBlank(addressinfo.getPhone()) || StringUtils.isBlank(addressinfo.getPhone_())) {
                Toaster.showShortToast("请输入电话");
            } else {
                if (CATEGORY.equals("")) {
                    Toaster.showShortToast("请选择货物信息");
                } else {
                    if (!cb1.isChecked() && !cb2.isChecked() && !cb3.isChecked() && !cb4.isChecked()) {
                        Toaster.showShortToast("请选择运费付款方式");
                    } else {
                        params = new V3_UpdateOuterOrderParams();
                        V3_UpdateOuterOrderParamsParameter parameter = params.getParameter();
                        parameter.setOrderId(response.getResult().getOrderId());
                        parameter.setSerialNo(response.getResult().getSerialNo());
                        parameter.setPayStyle(payStyle);
                        parameter.setDepartCityId(addressinfo.getDepartCityId());
                        parameter.setDepartDetail(addressinfo.getAddressDetail());
                        parameter.setDepartLat(addressinfo.getDepartLat());
                        parameter.setDepartLng(addressinfo.getDepartLng());
                        parameter.setDestinationCityId(addressinfo.getDestinationCityId());
                        parameter.setDestinationDetail(addressinfo.getAddressDetail_());
                        parameter.setDestinationLat(addressinfo.getDestinationLat());
                        parameter.setDestinationLng(addressinfo.getDestinationLng());
                        parameter.setDistance(distance_d + "");
                        parameter.setSender(addressinfo.getName());
                        parameter.setSenderMobile(addressinfo.getPhone());
                        parameter.setLoadDate(loadDate);
                        parameter.setReceiver(addressinfo.getName_());
                        parameter.setReceiverMobile(addressinfo.getPhone_());
                        parameter.setTruckId(truckid);
                        parameter.setCategory(mGoodsType);
                        parameter.setLoadType(mLoadWay);
                        parameter.setPackingStyle(mPakingStyle);
                        parameter.setWeight(weight);
                        parameter.setVolume(volume);
                        parameter.setTextRemark(et_textRemark.getText().toString().trim());

                        String Orderpicpath = "";
                        if (orderpicpath != null) {
                            Bitmap bm = UILController.loadImageSync("file:///" + orderpicpath);
                            Orderpicpath = BitmapUtils.bitmapToBase64(UILController.compressImage(bm));
                        }
                        String OrderaudioPath = "";
                        if (orderaudioPath != null && new File(orderaudioPath).exists()) {
                            String s = Base64.encodeToString(FileUtils.getBytes(orderaudioPath), Base64.DEFAULT);
                            if (!StringUtils.isBlank(s)) {
                                OrderaudioPath = s;
                            }
                        }

                        parameter.setAudioRemark(OrderaudioPath);
                        parameter.setPictureRemark(Orderpicpath);
                        parameter.setIsAssigned(isAssigned);
                        isAssigned.equals("1");
                        parameter.setAgencyFee(et_jiage.getText().toString().trim());
                        // The version from the loaded order is sent back with the update.
                        parameter.setVersion(response.getResult().getVersion());
                    }
                }
            }
        }
        return params;
    }

    /**
     * Same handling as the add result, except that no clone event is posted and the failure
     * fallback text refers to modifying the order.
     */
    public void onEventMainThread(V3_UpdateOuterOrderEvent e) {
        if (e.isSuccess()) {
            if (e.getMsg() != null && !e.getMsg().equals("")) {
                Toaster.showShortToast("提交成功");
            } else {
                Toaster.showShortToast("提交成功");
            }
            if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked() || cb4.isChecked()) {
                EventBus.getDefault().post(new V3_FinishV3_releaseGoodActivityEvent(true));
                if (payStyle.equals("2")) {
                    startActivity(new Intent(this, V3_WaitDriverMapActivity.class).putExtra("orderId", e.getOrderId()).putExtra("departLat", addressinfo.getDepartLat()).putExtra("departLng", addressinfo.getDepartLng()).putExtra("isOutofCity", true));
                    overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                    finish();
                }
            }
        } else {
            v3_OrderLogic.dismissOriginalProgress();
            if (e.getMsg() != null && !e.getMsg().equals("")) {
                Toaster.showShortToast(e.getMsg());
            } else {
                Toaster.showShortToast("订单修改失败");
            }
        }

    }

    /**
     * Lets another screen close this one by posting a successful V3_CloseOrderEntryEvent.
     */
    public void onEventMainThread(V3_CloseOrderEntryEvent e) {
        if (e.isSuccess()) {
            finish();
        }

    }

}
