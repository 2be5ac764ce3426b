/*
 * Collects an out-of-city truck order and turns it into request parameters for
 * V3_DealProtocalActivity. The order covers departure and destination addresses, goods details,
 * truck type, load date, three fee fields with two managed checkboxes, an optional picture and a
 * recorded voice note. initData picks the mode: a serialized V3_GetOuterOrderDetailResponse extra
 * prefills the form for edit, clone or re-enable, and without it addressinfo and the driver fields
 * come from intent extras. Sub-screens report back through onActivityResult, while EventBus
 * delivers the truck type, downloaded audio, line distance and finish events on the main thread.
 * Fee watchers keep zonge equal to the truncated sum of the three fees, and the params builders
 * validate it before anything is sent; audio capture runs through a dialog whose touch handling,
 * two Handlers and mediasuc share the recorder, player and path fields.
 */
package com.weldelio.shipper.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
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
import com.weldelio.common.model.event.V3_DownLoadEvent;
import com.weldelio.common.model.event.V3_FinishV3_releaseGoodActivityEvent;
import com.weldelio.common.model.event.V3_GetLineDistanceEvent;
import com.weldelio.common.model.event.V3_GoHomeOrderFragmentFromTruckSourceDetailEvent;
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
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.ImgPathUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.TimeUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.V3_OrderLogic;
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

public class V3_OrderEntryOutofCityTruckActivity extends AutoOptionsSlidingActivity {
    /**
     * tv_goodsinfo shows the comma-joined summary built by setGoodsinfo and, when tapped, opens
     * the goods info screen pre-filled with the current codes.
     */
    @InjectView(R.id.tv_goodsinfo)                 TextView      tv_goodsinfo;
    @InjectView(R.id.tv_TruckSelectOutCity)        TextView      tv_TruckSelectOutCity;
    @InjectView(R.id.tv_address)                   TextView      tv_address;
    @InjectView(R.id.tv_name_phone)                TextView      tv_name_phone;
    @InjectView(R.id.tv_addressDetail)             TextView      tv_addressDetail;
    /**
     * et_jiage is not part of zonge; its trimmed text goes unchanged into setAgencyFee in every
     * params builder, whether or not the order is assigned.
     */
    @InjectView(R.id.et_jiage)                     EditText      et_jiage;
    /**
     * The three fee fields feed zonge through the watchers in initViews and, for assigned orders,
     * are parsed again into AheadFee, DeliveryFee and BackFee when the params are built.
     */
    @InjectView(R.id.et_tihuofu)                   EditText      et_tihuofu;
    @InjectView(R.id.et_huodaofu)                  EditText      et_huodaofu;
    @InjectView(R.id.et_huidanfu)                  EditText      et_huidanfu;
    @InjectView(R.id.et_textRemark)                EditText      et_textRemark;
    /**
     * Each checkbox becomes a "1" or "0" managed flag for the fee beside it, and
     * getFreightFeeManaged combines both with their fee values into the order-level flag.
     */
    @InjectView(R.id.cb_huodaofu)                  CheckBox      cb_huodaofu;
    @InjectView(R.id.cb_tihuofu)                   CheckBox      cb_tihuofu;
    /**
     * tv_orderpic is hidden whenever a picture is shown in iv_orderpic and made visible again when
     * the dialog's clear action removes the picture.
     */
    @InjectView(R.id.iv_orderpic)                  ImageView     iv_orderpic;
    @InjectView(R.id.tv_orderpic)                  TextView      tv_orderpic;
    /**
     * These page views show the accepted recording's length; the audio dialog has widgets with the
     * same ids, which the dialog code looks up through vw into locals that shadow these fields.
     */
    @InjectView(R.id.iv_orderaudio)                ImageView     iv_orderaudio;
    @InjectView(R.id.tv_orderaudio)                TextView      tv_orderaudio;
    @InjectView(R.id.tv_deliver_date)              TextView      tv_deliver_date;
    /**
     * Displays "￥" followed by zonge, rewritten by every fee watcher and by the FreightFee prefill
     * in edit mode.
     */
    @InjectView(R.id.tv_zonge)                     TextView      tv_zonge;


    /**
     * The underscore-suffixed views mirror the unsuffixed ones for the destination side, matching
     * the underscore-suffixed getters and setters of Addressinfo.
     */
    @InjectView(R.id.tv_addressDetail_)            TextView      tv_addressDetail_;
    @InjectView(R.id.tv_address_)                  TextView      tv_address_;
    @InjectView(R.id.tv_name_phone_)               TextView      tv_name_phone_;

    /**
     * tv_update edits the departure address with request code 1 and tv_update_ edits the
     * destination with request code 2.
     */
    @InjectView(R.id.tv_update)                TextView      tv_update;
    @InjectView(R.id.tv_update_)               TextView      tv_update_;

    /**
     * Used only as the anchor view passed to TimeWheelPop when the date picker is created at the
     * end of initData.
     */
    @InjectView(R.id.ll_order_entry_outcity_goods) LinearLayout  ll_order_entry_outcity_goods;
    private TimeWheelPop           timeWheelPop;

    private V3_DownBroadcastReceiver v3_DownBroadcastReceiver;

    /**
     * Holds both ends of the route: unsuffixed accessors are the departure, underscore-suffixed
     * ones the destination. In edit mode initData builds it from the response; otherwise it is
     * taken from the addressinfo extra, and the address results and getdistance all write to or
     * read from this one object.
     */
    Addressinfo addressinfo;

    /**
     * Compared with "1" in every params builder to decide whether driver ids, the freight total
     * and the split fees are sent; it comes from the response in edit mode or from the isAssigned
     * extra otherwise.
     */
    String isAssigned ;

    /**
     * Created in initData; used here only for getpaystyle, which derives the pay style from the
     * three trimmed fee strings.
     */
    V3_OrderLogic v3_OrderLogic;

    /**
     * Integer total of the three fees, truncated toward zero: fees 100.5, 200.7 and empty give
     * (int) 301.2 = 301. Submission is refused when it is 0 or above 999999, and for assigned
     * orders it is sent as the freight fee.
     */
    int zonge=0;


    /**
     * Replaced by the truckTypeId extra, the response's TruckId when non-empty, or a
     * V3_trucktypeEvent; initData looks the final value up in TruckDataDict to build the truck
     * label.
     */
    private String truckTypeId     = "313";// 未选车型时的默认值
    /**
     * Driver fields are sent only when isAssigned is "1". drivername and drivermobile come from
     * extras and are forwarded to the next screen for new orders only; edit and clone take the
     * name and mobile from the response instead.
     */
    private String driverid        ="";
    private String driverTruckId    ="";
    private String drivername        ="";
    private String drivermobile        ="";

    /**
     * Load time as epoch milliseconds in decimal text, set by the time wheel callback or the
     * response; an empty value blocks every params builder with the choose-time toast.
     */
    private String loadDate        = "";


    /**
     * Each goods attribute is kept as a code and a display text: mGoodsType/CATEGORY,
     * mPakingStyle/mPaking and mLoadWay/LoadWay. The codes are sent to the server, while the
     * display texts feed setGoodsinfo, and an empty CATEGORY is the validation that rejects
     * missing goods info.
     */
    private String mGoodsType      ="";
    private String CATEGORY        ="";
    private String mPakingStyle      ="";
    private String mPaking      ="";
    private String mLoadWay      ="";
    private String LoadWay      ="";
    /**
     * Text values parsed with Double.parseDouble in setGoodsinfo, so a zero value is left out of
     * the summary; they are sent to the server as received.
     */
    private String weight      ="";
    private String volume      ="";
    /**
     * Routes picture results in onActivityResult: 1 reads the path from mMainLogic.currentPicPath,
     * 3 resolves the data Uri of the returned Intent. It must be set before the picture screen is
     * launched.
     */
    private int pType=1;

    //录音
    private MediaRecorder mMediaRecorder;
    /**
     * Preview player for the audio dialog; a new instance is created on each press-to-play, and
     * seekbarhandler polls whichever instance this field holds.
     */
    private MediaPlayer mp;
    /**
     * Root view returned by showDialogAudio; mediasuc, seekbarhandler and the dialog listeners
     * find the dialog's buttons, seek bar and frames through it, so it must be set before any of
     * them runs.
     */
    private View  vw;
    /**
     * Local file path of the order picture, null when there is none; the params builders load this
     * file and send it Base64-encoded.
     */
    private String orderpicpath;
    /**
     * orderaudioPath is the accepted recording that gets submitted; orderaudioPath2 is the file
     * most recently recorded, which mediasuc promotes to orderaudioPath once it exists and is
     * non-empty.
     */
    private String orderaudioPath,orderaudioPath2;
    SeekBar seekbar_orderaudio ;
    /**
     * Set by the player's completion listener and read by seekbarhandler, which on seeing it
     * restores the play button and resets it to false.
     */
    private boolean iscomplete;
    /**
     * Opens the audio dialog, telling it whether an accepted recording exists. Pressing and
     * holding either plays the accepted file or records a new one, and releasing stops recording.
     * Of the three click listeners, the first checks the duration and closes the dialog, the
     * second clears the recording while keeping the dialog open, and the third clears it and
     * closes; both clearing listeners ignore clicks while the seek bar is visible during playback.
     */
    @OnClick(R.id.fl_orderaudio) public void onfl_orderaudioClick(){
        // Only shows a toast when external storage is not mounted; the method carries on and still
        // opens the dialog.
        if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            Toaster.showShortToast("没有SD卡");
        }
        // The recorder's file name is appended directly to this root path, so the directory is
        // created here before any recording can target it.
        if(!new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).exists()){
            new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).mkdirs();
        }

        V3_DialogOrder dialogorder=new V3_DialogOrder(mActivity);
        // vw is reassigned on every open, so the handlers always work on the widgets of the most
        // recently opened dialog.
        vw = dialogorder.showDialogAudio(orderaudioPath!=null,new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN and ACTION_UP are handled; moves and cancels fall through and
                // are still consumed by the return below.
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        Logger.i("TTT", "ACTION_DOWN");
                        // With an accepted recording on disk the press means play; otherwise it
                        // means record, so an accepted file is never overwritten by pressing until
                        // a clear listener sets orderaudioPath to null.
                        if (orderaudioPath != null && new File(orderaudioPath).exists()) {
                            mp = new MediaPlayer();
                            try {
                                mp.setDataSource(orderaudioPath);
                                mp.prepare();
                                mp.start();
                                // Reset before playback starts so seekbarhandler does not see a
                                // completion left over from an earlier play.
                                iscomplete=false;
                                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        iscomplete=true;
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

                            // Swapping the play frame for the seek bar also disables both clear
                            // listeners, which check fl_seekbar's visibility, until seekbarhandler
                            // swaps them back.
                            FrameLayout fl_bofang=(FrameLayout)vw.findViewById(R.id.fl_bofang);
                            FrameLayout fl_seekbar=(FrameLayout)vw.findViewById(R.id.fl_seekbar);
                            fl_bofang.setVisibility(View.GONE);
                            fl_seekbar.setVisibility(View.VISIBLE);

                            ImageView view=(ImageView)vw.findViewById(R.id.iv_orderaudio_bofang);
                            seekbar_orderaudio = (SeekBar) vw.findViewById(R.id.seekbar_orderaudio);
                            // Bar range is the clip length in milliseconds; for a 4200 ms clip the
                            // max is 4200 and progress moves in 800 ms polling steps.
                            seekbar_orderaudio.setMax(mp.getDuration());
                            seekbar_orderaudio.setProgress(0);
                            // Starts the polling loop in seekbarhandler, which reposts itself
                            // until playback ends.
                            seekbarhandler.sendEmptyMessage(1);
                        } else {
                            try {
                                // A recorder left running from an earlier press is stopped and
                                // released first, so only one recorder owns the microphone and
                                // output file at a time.
                                if (mMediaRecorder != null) {
                                    mMediaRecorder.stop();
                                    mMediaRecorder.release();
                                    mMediaRecorder = null;
                                }

                                // MediaRecorder needs this call order: source, output format,
                                // encoder, output file, prepare, start. A different order throws
                                // IllegalStateException, which the RuntimeException catch below
                                // turns into the permission toast.
                                mMediaRecorder = new MediaRecorder();
                                mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);// 设置声音来源
                                mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);// 设置输出文件格式
                                mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);// 设置声音编码格式
                                // Each recording gets a new file named from the current time in
                                // milliseconds plus ".amr", so a re-record never overwrites the
                                // file that is currently accepted.
                                orderaudioPath2 = V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH + System.currentTimeMillis() + ".amr";

                                mMediaRecorder.setOutputFile(orderaudioPath2);// 设置输出文件路径
                                mMediaRecorder.prepare();
                                mMediaRecorder.start();

                                ImageView iv_orderaudio = (ImageView) vw.findViewById(R.id.iv_orderaudio);
                                TextView tv_orderaudio = (TextView) vw.findViewById(R.id.tv_orderaudio);
                                iv_orderaudio.setImageResource(R.drawable.v3_audio_bodong);
                                tv_orderaudio.setText("松开停止说话");

                                // Caps a press at 15 seconds: h calls mediasuc and shows the limit
                                // toast. ACTION_UP removes this pending message, so the toast
                                // appears only when the press lasts the full 15 seconds.
                                h.sendEmptyMessageDelayed(1, 15 * 1000);

                            } catch (IOException e) {
                                Toaster.showLongToast("录音权限被禁用");
                                e.printStackTrace();

                            } catch (RuntimeException runtimeException) {
                                runtimeException.printStackTrace();
                                Toaster.showLongToast("录音权限被禁用");
                            }

                        }


                    break;
                    // Release ends either mode; the pending 15-second message is dropped first so
                    // it cannot fire after the recording has already been handled.
                    case MotionEvent.ACTION_UP:
                        Logger.i("TTT", "ACTION_UP");
                        if(h!=null){
                            h.removeMessages(1);
                        }
                        // Also runs after a playback press: stopRecorder does nothing without a
                        // recorder, and orderaudioPath2 then equals orderaudioPath or is null, so
                        // the dialog state stays unchanged.
                        mediasuc();
                        break;

                }
                // Returning true consumes ACTION_DOWN, which is what makes the view deliver the
                // matching ACTION_UP to this listener.
                return true;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a separate player only to read the clip length; a length below 300 ms, or
                // any failure to open the file, clears orderaudioPath so nothing is submitted.
                MediaPlayer mp = new MediaPlayer();
                try {
                    mp.setDataSource(orderaudioPath);
                    mp.prepare();
                    int dur= mp.getDuration();
                    // Lengths are rounded up to whole seconds for the page label: 4200 ms gives
                    // 4200/1000+1 = 5, while exactly 4000 ms gives 4.
                    if(dur>=300){
                        if(dur%1000!=0){
                            iv_orderaudio.setImageResource(R.drawable.v3_addmediaend_bg);
                            tv_orderaudio.setText("音频"+(dur/1000+1)+"秒");
                        }else{
                            iv_orderaudio.setImageResource(R.drawable.v3_addmediaend_bg);
                            tv_orderaudio.setText("音频"+(dur/1000)+"秒");
                        }
                    }else{
                        Toaster.showShortToast("录音时间太短");
                        orderaudioPath=null;
                    }

                } catch (IllegalArgumentException e) {
                    orderaudioPath=null;
                    e.printStackTrace();
                } catch (SecurityException e) {
                    orderaudioPath=null;
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    orderaudioPath=null;
                    e.printStackTrace();
                } catch (IOException e) {
                    orderaudioPath=null;
                    e.printStackTrace();
                }

                // Runs on every path, so this listener always closes the dialog, whether the
                // recording was kept or discarded.
                dialogorder.ClosePop();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the dialog to its record state and greys out its three buttons until
                // mediasuc enables them again after a new recording.
                FrameLayout fl_seekbar=(FrameLayout)vw.findViewById(R.id.fl_seekbar);
                if(fl_seekbar.getVisibility()!=View.VISIBLE){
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
                    // Qualified with the activity because the locals declared above shadow the
                    // page's iv_orderaudio and tv_orderaudio fields.
                    V3_OrderEntryOutofCityTruckActivity.this.iv_orderaudio.setImageResource(R.drawable.v3_addmedia_bg);
                    V3_OrderEntryOutofCityTruckActivity.this.tv_orderaudio.setText(App.getInstance().getResources().getString(R.string.addaudio));
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here iv_orderaudio and tv_orderaudio are the page fields, since no local shadows
                // them in this listener; the page is reset and the dialog closed.
                FrameLayout fl_seekbar=(FrameLayout)vw.findViewById(R.id.fl_seekbar);
                if(fl_seekbar.getVisibility()!=View.VISIBLE){
                    orderaudioPath = null;
                    iv_orderaudio.setImageResource(R.drawable.v3_addmedia_bg);
                    tv_orderaudio.setText(App.getInstance().getResources().getString(R.string.addaudio));
                    dialogorder.ClosePop();
                }

            }
        });
    }

    /**
     * EnableOrder only changes the title in initData; isClone also makes onbtnClick build add
     * parameters from the prefilled form instead of update parameters.
     */
    private boolean EnableOrder;
    private boolean isClone;

    /**
     * Created on the thread that constructs the activity and bound to its looper. While playback
     * is not complete and the position is below the duration, it moves the bar and reposts itself
     * every 800 ms; on completion it fills the bar, brings back the play frame and clears
     * iscomplete.
     */
    Handler seekbarhandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                if(!iscomplete){
                    if (mp.getCurrentPosition() < mp.getDuration()) {
                        seekbar_orderaudio.setProgress(mp.getCurrentPosition());
                        seekbarhandler.sendEmptyMessageDelayed(1,800);
                    }
                }else{
                    seekbar_orderaudio.setProgress(mp.getDuration());
                    FrameLayout fl_bofang=(FrameLayout)vw.findViewById(R.id.fl_bofang);
                    FrameLayout fl_seekbar=(FrameLayout)vw.findViewById(R.id.fl_seekbar);
                    fl_bofang.setVisibility(View.VISIBLE);
                    fl_seekbar.setVisibility(View.GONE);
                    iscomplete=false;
                }


            }

        }
    };

    /**
     * Any message it receives ends the recording through mediasuc; it is posted only by the record
     * branch of ACTION_DOWN, with a 15-second delay.
     */
    Handler    h        = new Handler(){
                            @Override
                            public void handleMessage(Message msg) {
                                mediasuc();

                                Toaster.showLongToast("最长只能录15秒");
                            }

                        };

    /**
     * Shared end point for ACTION_UP, the 15-second timer and onTouch releases after playback; on
     * success it enables the dialog's three buttons and shows the play prompt.
     */
    private void mediasuc() {
        // A recording is adopted only when it is not already the accepted one and the new file
        // exists with at least one byte. This makes the 15-second timer and ACTION_UP safe to both
        // call here, because the second call finds orderaudioPath already set to it and does nothing.
        stopRecorder();
        // stopRecorder has already run, so the length check sees the finished file; when the file
        // is missing or empty the dialog keeps its previous state.
        if (orderaudioPath2 != null && !orderaudioPath2.equals(orderaudioPath) && new File(orderaudioPath2).exists()&&new File(orderaudioPath2).length()>0) {
            orderaudioPath = orderaudioPath2;

            ImageView iv_orderaudio = (ImageView) vw.findViewById(R.id.iv_orderaudio);
            TextView tv_orderaudio = (TextView) vw.findViewById(R.id.tv_orderaudio);
            TextView tv_order_audio_sumbit = (TextView) vw.findViewById(R.id.tv_order_audio_sumbit);
            TextView tv_orderaudio_again = (TextView) vw.findViewById(R.id.tv_orderaudio_again);
            TextView tv_orderaudio_delete = (TextView) vw.findViewById(R.id.tv_orderaudio_delete);
            iv_orderaudio.setImageResource(R.drawable.v3_audio_bofang);
            tv_orderaudio.setText("点击播放");
            tv_order_audio_sumbit.setEnabled(true);
            tv_orderaudio_again.setEnabled(true);
            tv_orderaudio_delete.setEnabled(true);

            // The submit button's color follows the user's role: green for non-drivers, blue for
            // drivers, as in getTitleBarTheme.
            if(!CMemoryData.isDriver()){
                tv_order_audio_sumbit.setTextColor(ResourceUtils.getColor(R.color.v3_common_green));
            }else{
                tv_order_audio_sumbit.setTextColor(ResourceUtils.getColor(R.color.v3_common_blue));
            }

            tv_orderaudio_again.setTextColor(ResourceUtils.getColor(R.color.black));
            tv_orderaudio_delete.setTextColor(ResourceUtils.getColor(R.color.black));
        }

    }


    /**
     * Opens the picture dialog with the current path. The first two actions set pType before
     * launching their screen, because onActivityResult routes their result by pType; the third
     * clears the picture.
     */
    @OnClick(R.id.fl_orderpic) public void onfl_orderpicClick(){
        V3_DialogOrder dialogorder=new V3_DialogOrder(mActivity);
        dialogorder.showDialog(orderpicpath,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pType=1;
                mMainLogic.jumpToCameraGetPic();
                dialogorder.ClosePop();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pType=3;
                mMainLogic.getImageFromCamera();
                dialogorder.ClosePop();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderpicpath = null;
                // Clears the preview by loading a file URI without a file name through the same
                // display options used for local pictures, then shows the prompt text again.
                ImageLoader.getInstance().displayImage("file:///", iv_orderpic,
                        UILController.gev3_order_picIconUILOption());
                tv_orderpic.setVisibility(View.VISIBLE);
                dialogorder.ClosePop();
            }
        });

    }


    /**
     * With a goods type already chosen, the current eight goods values go in an InfoExtra so the
     * screen reopens filled in; both paths use ACTIVITYFOR_RESULT_GOODS_INFO so the result reaches
     * the goods branch of onActivityResult.
     */
    @OnClick(R.id.tv_goodsinfo) public void ontv_goodsinfoClick(){

        if(!StringUtils.isBlank(mGoodsType)){
            startActivityForResultWithData(V3_GoodsInfoActivity.class,
                    new InfoExtra(mGoodsType,CATEGORY,mLoadWay,LoadWay,mPakingStyle,mPaking,weight,volume),ACTIVITYFOR_RESULT_GOODS_INFO);
        }else{
            quickStartActivityForResult(V3_GoodsInfoActivity.class, ACTIVITYFOR_RESULT_GOODS_INFO);
        }

}

    /**
     * Kept distinct from request codes 1 and 2 used by the address editors; any other code
     * reaching onActivityResult is treated as a picture result.
     */
    public static final int ACTIVITYFOR_RESULT_GOODS_INFO = 263;

    /**
     * Joins the non-empty display values with commas and skips zero weight or volume. For example
     * CATEGORY "A", weight "2.5", volume "0", mPaking "B" and empty LoadWay give "A,重2.5吨,B".
     */
    private void setGoodsinfo(){
        String string="";
        if(!CATEGORY.equals("")){
            string+=CATEGORY;
        }
        if(!weight.equals("")&&Double.parseDouble(weight)!=0.0){
            string+=",重"+weight+"吨";
        }
        if(!volume.equals("")&&Double.parseDouble(volume)!=0.0){
            string+=","+volume+"方";
        }
        if(!mPaking.equals("")){
            string+=","+mPaking;
        }
        if(!LoadWay.equals("")){
            string+=","+LoadWay;
        }
        tv_goodsinfo.setText(string);
        tv_goodsinfo.setTextColor(getResources().getColor(R.color.v3_text));
    }

    /**
     * isstart picks the departure or destination detail view; blank text shows the grey prompt
     * instead of the detail.
     */
    private void entryaddressdetail(String addressdetail, boolean isstart){
        if(isstart){
            if (!StringUtils.isBlank(addressdetail)) {
                tv_addressDetail.setText(addressdetail);
                tv_addressDetail.setTextColor(getResources().getColor(R.color.v3_text));
            } else {
                tv_addressDetail.setText("请输入详细地址");
                tv_addressDetail.setTextColor(getResources().getColor(R.color.v2_light_gray));
            }
        }else{
            if (!StringUtils.isBlank(addressdetail)) {
                tv_addressDetail_.setText(addressdetail);
                tv_addressDetail_.setTextColor(getResources().getColor(R.color.v3_text));
            } else {
                tv_addressDetail_.setText("请输入详细地址");
                tv_addressDetail_.setTextColor(getResources().getColor(R.color.v2_light_gray));
            }
        }
    }


    /**
     * Started without a result code; the chosen type returns as a V3_trucktypeEvent handled below.
     */
    @OnClick(R.id.tv_TruckSelectOutCity) public void ontv_TruckSelectOutCityClick(){
        quickStartActivity(V3_SelectTruckTypeLenActivity.class);
    }


    /**
     * Updates both the label and truckTypeId, so the next params build sends the newly chosen
     * type; a null event is ignored.
     */
    public void onEventMainThread(V3_trucktypeEvent e) {
        if(e!=null){
            tv_TruckSelectOutCity.setText(e.getMsg());
            tv_TruckSelectOutCity.setTextColor(getResources().getColor(R.color.v3_text));
            truckTypeId = e.getMsgId();
        }
    }


    /**
     * Created in initData; launches the picture screens and exposes currentPicPath, which the
     * pType 1 branch of onActivityResult reads.
     */
    private MainLogic      mMainLogic;
    /**
     * Only RESULT_OK results are handled. The request code picks the branch:
     * ACTIVITYFOR_RESULT_GOODS_INFO for goods, 1 for departure, 2 for destination, and any other
     * code for the picture, chosen by pType.
     */
    @Override protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            if(reqCode==ACTIVITYFOR_RESULT_GOODS_INFO){
                if(data!=null){
                    // All eight goods fields are overwritten, and a key missing from the result
                    // Intent becomes null here; setGoodsinfo then rebuilds the summary.
                    mGoodsType=data.getStringExtra("mGoodsType");
                    CATEGORY = data.getStringExtra("CATEGORY");
                    mPakingStyle=data.getStringExtra("mPakingStyle");
                    mPaking = data.getStringExtra("mPaking");
                    mLoadWay = data.getStringExtra("mLoadWay");
                    LoadWay = data.getStringExtra("LoadWay");
                    weight   = data.getStringExtra("weight");
                    volume   = data.getStringExtra("volume");
                    setGoodsinfo();
                }


            }else if(reqCode==1){
                // Departure results go into the unsuffixed Addressinfo setters; CityId becomes the
                // depart city id and Lat/Lng the depart coordinates used by getdistance.
                addressinfo.setAddress(data.getStringExtra("address"));
                tv_address.setText(data.getStringExtra("address"));
                addressinfo.setAddressDetail(data.getStringExtra("addressDetail"));
                entryaddressdetail(data.getStringExtra("addressDetail"),true);
                addressinfo.setName(data.getStringExtra("name"));
                addressinfo.setPhone(data.getStringExtra("phone"));
                addressinfo.setDepartCityId(data.getStringExtra("CityId"));

                addressinfo.setSecondCityid(data.getStringExtra("secondCityid"));
                addressinfo.setDepartLat(data.getStringExtra("Lat"));
                addressinfo.setDepartLng(data.getStringExtra("Lng"));
                addressinfo.setSecondcityname(data.getStringExtra("secondcityname"));

                // An empty name shows a phone-only label; otherwise the name and phone are joined
                // with a space.
                if(data.getStringExtra("name").equals("")){
                    tv_name_phone.setText("电话："+data.getStringExtra("phone"));
                }else{
                    tv_name_phone.setText(data.getStringExtra("name") + " " + data.getStringExtra("phone"));
                }
                // Any view in this window supplies a valid token for hiding the keyboard;
                // tv_name_phone is used for both address results.
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tv_name_phone.getWindowToken(),0);
                // Recomputes the distance because the departure coordinates may have changed; in
                // edit mode this is the only way the stored distance gets replaced.
                getdistance();

            }else if(reqCode==2){
                // Destination results go into the underscore-suffixed setters, mirroring the
                // departure branch.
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

                if(data.getStringExtra("name").equals("")){
                    tv_name_phone_.setText("电话："+data.getStringExtra("phone"));
                }else{
                    tv_name_phone_.setText(data.getStringExtra("name") + " " + data.getStringExtra("phone"));
                }

                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tv_name_phone.getWindowToken(),0);
                getdistance();

            }else{

                // 选择/拍照给订单图片
                if (pType == 1 ) {
                    // A null currentPicPath leaves the previous picture and prompt as they were.
                    orderpicpath = mMainLogic.currentPicPath;
                    if (orderpicpath != null) {
                        UILController.displayImage("file:///" + orderpicpath,iv_orderpic);
                        tv_orderpic.setVisibility(View.GONE);
                    }
                } else if (pType == 3) {
                    // Any failure, including missing result data or a Uri ImgPathUtils cannot
                    // resolve, is caught before orderpicpath changes, so the old picture stays.
                    try {
                        final Uri e = data.getData();
                        String orderPhotoPath = ImgPathUtils.getPath(this, e);
                        orderpicpath = orderPhotoPath;
                        tv_orderpic.setVisibility(View.GONE);
                        UILController.displayImage("file:///" + orderpicpath,iv_orderpic);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * The keyboard is hidden first so it does not sit over the time wheel.
     */
    @OnClick(R.id.tv_deliver_date) public void ontv_deliver_dateClick(){
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tv_name_phone.getWindowToken(),0);
        timeWheelPop.showPop();
    }

    /**
     * Drivers get the DRIVER theme and everyone else the SHIPPER theme, matching the role colors
     * in mediasuc.
     */
    @Override protected TitleBar.Theme getTitleBarTheme() {

        return CMemoryData.isDriver()? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override protected void initTitleBar() {
        // initData may replace this title with the edit, copy or re-enable title when a response
        // extra is present.
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("订单录入");
    }

    @Override public int getLayoutResId() {
        return R.layout.v3_activity_order_entry_outofcity_truck;
    }

    /**
     * Finishes the audio prefill from initData: after a successful download, the duration label is
     * built with the same round-up rule if the file now exists at orderaudioPath. The check runs
     * on every successful download event, whatever file it was for.
     */
    public void onEventMainThread(V3_DownLoadEvent e){
        if(e.isSuccess()){
            if(orderaudioPath != null && new File(orderaudioPath).exists()){
                MediaPlayer mp=new MediaPlayer();
                try {
                    mp.setDataSource(orderaudioPath);
                    mp.prepare();
                    int dur= mp.getDuration();
                    if(dur%1000!=0){
                        iv_orderaudio.setImageResource(R.drawable.v3_addmediaend_bg);
                        tv_orderaudio.setText("音频" + (dur / 1000 + 1) + "秒");
                    }else{
                        iv_orderaudio.setImageResource(R.drawable.v3_addmediaend_bg);
                        tv_orderaudio.setText("音频"+(dur/1000)+"秒");
                    }

                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                } catch (SecurityException ex) {
                    ex.printStackTrace();
                } catch (IllegalStateException ex) {
                    ex.printStackTrace();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }

        }
    }
    /**
     * Order matters: the logic helpers are created first; then either the response branch or the
     * extras branch fills addressinfo, the ids and the form; the truck label is built from the
     * final truckTypeId; and the time wheel is created last.
     */
    @Override protected void initData() {
        super.initData();
        v3_OrderLogic = new V3_OrderLogic(this, this);

        mMainLogic = new MainLogic(this);
        Intent intent = getIntent();
        // A non-null response switches the screen into edit mode, and onbtnClick later branches on
        // the same field.
        response=(V3_GetOuterOrderDetailResponse)intent.getSerializableExtra("V3_GetOuterOrderDetailResponse");
        isClone=intent.getBooleanExtra("isClone",false);
        EnableOrder=intent.getBooleanExtra("EnableOrder",false);
        // Titles are applied in sequence, so when both isClone and EnableOrder are true the
        // re-enable title wins.
        if(response!=null){
            getTitleBar().setTitle("修改订单");
            if(isClone){
                getTitleBar().setTitle("复制订单");
            }
            if(EnableOrder){
                getTitleBar().setTitle("重新启用");
            }

            addressinfo=new Addressinfo();

            // The response holds the lower-level city id; AreaDataDict maps it up to the
            // second-level city whose id and name Addressinfo also stores.
            addressinfo.setDepartCityId(response.getResult().getDepartCityId());
            String secondCityid=AreaDataDict.FindSecondCityidByThirdid(response.getResult().getDepartCityId());
            addressinfo.setSecondCityid(secondCityid);
            addressinfo.setSecondcityname(AreaDataDict.getCityItemByCityId(secondCityid).getCityName());
            addressinfo.setDepartLng(response.getResult().getDepartLng());
            addressinfo.setDepartLat(response.getResult().getDepartLat());
            // Equal first and second parts are written once: parts "X", "X", "Y" give "XY", while
            // "X", "Z", "Y" give "XZY". The destination below follows the same rule.
            if(response.getResult().getDepart1().equals(response.getResult().getDepart2())){
                addressinfo.setAddress(response.getResult().getDepart1() + response.getResult().getDepart3());
            }else{
                addressinfo.setAddress(response.getResult().getDepart1() + response.getResult().getDepart2() + response.getResult().getDepart3());
            }


            addressinfo.setAddressDetail(response.getResult().getDepartDetail());
            addressinfo.setName(response.getResult().getSender());
            addressinfo.setPhone(response.getResult().getSenderMobile());
            addressinfo.setDestinationCityId(response.getResult().getDestinationCityId());
            String secondCityidDest=AreaDataDict.FindSecondCityidByThirdid(response.getResult().getDestinationCityId());
            addressinfo.setSecondCityid_(secondCityidDest);
            addressinfo.setSecondcityname_(AreaDataDict.getCityItemByCityId(secondCityidDest).getCityName());
            addressinfo.setDestinationLng(response.getResult().getDestinationLng());
            addressinfo.setDestinationLat(response.getResult().getDestinationLat());
            if(response.getResult().getDestination1().equals(response.getResult().getDestination2())){
                addressinfo.setAddress_(response.getResult().getDestination1()+ response.getResult().getDestination3());
            }else{
                addressinfo.setAddress_(response.getResult().getDestination1()+ response.getResult().getDestination2() + response.getResult().getDestination3());
            }
            addressinfo.setAddressDetail_(response.getResult().getDestinationDetail());
            addressinfo.setName_(response.getResult().getReceiver());
            addressinfo.setPhone_(response.getResult().getReceiverMobile());

            // drivername and drivermobile are not read here; edit and clone submissions take the
            // response's driver name and mobile instead.
            isAssigned = response.getResult().getIsAssigned();
            driverid        =response.getResult().getDriverId();
            driverTruckId     =response.getResult().getDriverTruckId();

            tv_address.setText(addressinfo.getAddress());
            entryaddressdetail(addressinfo.getAddressDetail(),true);
            tv_name_phone.setText(addressinfo.getName()+" "+addressinfo.getPhone());

            tv_address_.setText(addressinfo.getAddress_());
            entryaddressdetail(addressinfo.getAddressDetail_(),false);
            tv_name_phone_.setText(addressinfo.getName_() + " " + addressinfo.getPhone_());

            // Edit mode uses the stored distance and does not call getdistance, so it changes only
            // after an address is edited.
            distance_d= Double.parseDouble(response.getResult().getDistance());
            // loadDate must be digits for Long.parseLong; it is shown through TimeUtils.parseLong
            // and sent back unchanged unless the time wheel replaces it.
            loadDate=response.getResult().getLoadDate();
            if(!StringUtils.isBlank(loadDate)) {
                tv_deliver_date.setText(TimeUtils.parseLong(Long.parseLong(loadDate)));
                tv_deliver_date.setTextColor(getResources().getColor(R.color.v3_text));
            }

            // Codes are mapped to display texts through the CommonDataDict maps; a code with no
            // entry leaves the display text null.
            mGoodsType=response.getResult().getCategory();
            CATEGORY=CommonDataDict.getCategoryData().get(mGoodsType);

            mLoadWay=response.getResult().getLoadType();
            LoadWay=CommonDataDict.getLoadWayData().get(mLoadWay);

            mPakingStyle=response.getResult().getPackingStyle();
            mPaking=CommonDataDict.getPackingStyleData().get(mPakingStyle);

            weight=response.getResult().getWeight();
            volume=response.getResult().getVolume();

            setGoodsinfo();

            // An empty or null TruckId keeps the current truckTypeId.
            if(response.getResult().getTruckId()!=null&&!response.getResult().getTruckId().equals("")){
                truckTypeId = response.getResult().getTruckId();
            }
            if(response.getResult().getAgencyFee()!=null&&!response.getResult().getAgencyFee().equals("")){
                et_jiage.setText(response.getResult().getAgencyFee());  //中介费
            }
            if(response.getResult().getAheadFee()!=null&&!response.getResult().getAheadFee().equals("")) {
                et_tihuofu.setText(response.getResult().getAheadFee()); //提货付
            }
            // Only "1" and "0" change the checkbox; any other value leaves its current state.
            if(response.getResult().getIsAheadFeeManaged()!=null&&!response.getResult().getIsAheadFeeManaged().equals("")){
                if(response.getResult().getIsAheadFeeManaged().equals("1")){
                    cb_tihuofu.setChecked(true);
                }else if(response.getResult().getIsAheadFeeManaged().equals("0")){
                    cb_tihuofu.setChecked(false);
                }
            }

            if(response.getResult().getDeliveryFee()!=null&&!response.getResult().getDeliveryFee().equals("")){
                et_huodaofu.setText(response.getResult().getDeliveryFee());  //货到付
            }

            if(response.getResult().getIsDeliveryFeeManaged()!=null&&!response.getResult().getIsDeliveryFeeManaged().equals("")){
                if(response.getResult().getIsDeliveryFeeManaged().equals("1")){
                    cb_huodaofu.setChecked(true);
                }else if(response.getResult().getIsDeliveryFeeManaged().equals("0")){
                    cb_huodaofu.setChecked(false);
                }
            }

            if(response.getResult().getBackFee()!=null&&!response.getResult().getBackFee().equals("")){
                et_huidanfu.setText(response.getResult().getBackFee());  //回单付
            }
            // Assigned after the fee fields are filled, so this stored total replaces any total
            // the fee watchers computed from those setText calls.
            if(response.getResult().getFreightFee()!=null&&!response.getResult().getFreightFee().equals("")){
                zonge = Integer.parseInt(response.getResult().getFreightFee());
                tv_zonge.setText("￥" + zonge);  //总额
            }

            if(response.getResult().getTextRemark()!=null&&!response.getResult().getTextRemark().equals("")){
                et_textRemark.setText(response.getResult().getTextRemark());
            }

            // Audio prefill needs both URL and key. The local path is set even before the file
            // exists; because the builders check that the file exists, no audio is sent until the
            // download in the else branch completes.
            if(response.getResult().getAudioRemarkURL()!=null&&!response.getResult().getAudioRemarkURL().equals("")
                    &&response.getResult().getAudioRemarkKey()!=null&&!response.getResult().getAudioRemarkKey().equals("")){

                orderaudioPath = PathHelper.externalMD5Audios() + "/" + response.getResult().getAudioRemarkKey();
                if (FileUtils.isFileExist(orderaudioPath)) {
                    MediaPlayer mp=new MediaPlayer();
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
                    // Duration uses the same round-up rule as the dialog: 2500 ms shows 3 seconds.
                    int dur= mp.getDuration();
                    if(dur%1000!=0){
                        iv_orderaudio.setImageResource(R.drawable.v3_addmediaend_bg);
                        tv_orderaudio.setText("音频" + (dur / 1000 + 1) + "秒");
                    }else{
                        iv_orderaudio.setImageResource(R.drawable.v3_addmediaend_bg);
                        tv_orderaudio.setText("音频"+(dur/1000)+"秒");
                    }

                }else{
                    new V3_DownloadM(this).downloadFile2(response.getResult().getAudioRemarkURL(), response.getResult().getAudioRemarkKey());
                }

            }
            // orderpicpath always points at the expected local file; when it is not cached yet,
            // the preview is loaded from the URL with the key instead.
            if(response.getResult().getPictureRemarkURL()!=null&&!response.getResult().getPictureRemarkURL().equals("")
                    &&response.getResult().getPictureRemarkKey()!=null&&!response.getResult().getPictureRemarkKey().equals("")) {

                orderpicpath = PathHelper.externalMD5Pictures() + "/" + response.getResult().getPictureRemarkKey();
                if (FileUtils.isFileExist(orderpicpath)) {
                    ImageLoader.getInstance().displayImage("file:///" + orderpicpath, iv_orderpic,
                            UILController.gev3_order_picIconUILOption());
                } else {
                    UILController.displayImage(response.getResult().getPictureRemarkURL(), iv_orderpic,
                            response.getResult().getPictureRemarkKey(),
                            UILController.geTruckIconUILOption());
                }
                tv_orderpic.setVisibility(View.GONE);
            }
        }else{
            // Extras override the field defaults only when present; addressinfo itself is taken
            // from the extra and used right below.
            Addressinfo addinfo=(Addressinfo)intent.getSerializableExtra("addressinfo");
            if(addinfo!=null){
                this.addressinfo = addinfo;
            }
            String isA=intent
                    .getStringExtra("isAssigned");
            if(isA!=null){
                this.isAssigned = isA;
            }

            String tid=getIntent().getStringExtra("truckTypeId");
            if(tid!=null){
                this.truckTypeId  = tid;
            }

            String did= getIntent().getStringExtra("driverid");
            if(did!=null){
                this.driverid = did;
            }
            String driverTruckId= getIntent().getStringExtra("driverTruckId");
            if(driverTruckId!=null){
                this.driverTruckId  = driverTruckId;
            }

            String drivernameExtra    =getIntent().getStringExtra("drivername");
            if(drivernameExtra!=null){
                this.drivername = drivernameExtra;
            }
            String drivermobileExtra    =getIntent().getStringExtra("drivermobile");
            if(drivermobileExtra!=null){
                this.drivermobile = drivermobileExtra;
            }

            Logger.i("TTT", "driverid:" + driverid);

            tv_address.setText(addressinfo.getAddress());

            entryaddressdetail(addressinfo.getAddressDetail(), true);

            tv_name_phone.setText(addressinfo.getName() + " " + addressinfo.getPhone());

            tv_address_.setText(addressinfo.getAddress_());
            entryaddressdetail(addressinfo.getAddressDetail_(), false);
            tv_name_phone_.setText(addressinfo.getName_() + " " + addressinfo.getPhone_());
            // New orders compute the distance immediately from the coordinates in the extras.
            getdistance();
        }

        // Builds the truck label from TruckDataDict; an unknown id leaves the label unchanged.
        // Length 0 shows the no-limit text; otherwise type "T", length "9.6" and a different name
        // "N" give "T 9.6米  (N)", and a name equal to the type name is omitted.
        TruckTypeAndLength trucklenBean  = TruckDataDict.getTruck(truckTypeId);
        if(trucklenBean!=null) {
            String trucklen=trucklenBean.getTruckLength();
            String truckname=trucklenBean.getTruckTypeName();
            if (Double.valueOf(trucklen) == 0) {
                tv_TruckSelectOutCity.setText(truckname + " " + "车长不限");
                tv_TruckSelectOutCity.setTextColor(getResources().getColor(R.color.v3_text));
            } else {
                if(!trucklenBean.getTruckTypeName().equals(trucklenBean.getName())){
                    tv_TruckSelectOutCity.setText(truckname + " " + trucklen + "米  (" + trucklenBean.getName() + ")");
                    tv_TruckSelectOutCity.setTextColor(getResources().getColor(R.color.v3_text));
                }else{
                    tv_TruckSelectOutCity.setText(truckname + " " + trucklen + "米");
                    tv_TruckSelectOutCity.setTextColor(getResources().getColor(R.color.v3_text));
                }
            }
        }

        // The callback parses mon plus " " plus hour with the pattern "yyyy年MM月dd日 HH:mm", so hour
        // must be like "08:30". A ParseException keeps the previous loadDate, yet the label still
        // updates, showing the hour as an integer: "08:30" becomes "8时".
        timeWheelPop=new TimeWheelPop(this,ll_order_entry_outcity_goods,new TimeWheelPop.OnCompleteListener() {
            @Override
            public void OnCompleteListener(String mon, String morning, String hour) {
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                String dstr=mon+" "+hour;
                try {
                    Date date=sdf.parse(dstr);
                    Logger.i("TTT", "date.getTime():" + date.getTime());
                    loadDate = date.getTime()+"";
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                tv_deliver_date.setText(mon+" "+morning+" "+Integer.parseInt(hour.substring(0,2))+"时");
                tv_deliver_date.setTextColor(getResources().getColor(R.color.v3_text));
            }
        });

    }



    /**
     * The three watchers are identical: each recomputes the full sum from all three fields, so
     * zonge never depends on which field changed.
     */
    @Override protected void initViews() {
        super.initViews();
        et_tihuofu.addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void afterTextChanged(Editable s) {
                double d1=0,d2=0,d3=0;
                if (et_tihuofu.getText().toString().trim().length() != 0) {
                    d1 = FormatUtils.strToDouble(et_tihuofu.getText().toString().trim());
                }if (et_huodaofu.getText().toString().trim().length() != 0) {
                    d2 = FormatUtils.strToDouble(et_huodaofu.getText().toString().trim());
                } if (et_huidanfu.getText().toString().trim().length() != 0) {
                    d3 = FormatUtils.strToDouble(et_huidanfu.getText().toString().trim());
                }
                // FormatUtils.strToDouble parses each non-blank field; fees 120, 80.9 and blank
                // give (int) 200.9 = 200.
                zonge = (int) (d1 + d2 + d3);
                tv_zonge.setText("￥" + zonge);
            }
        });
        et_huodaofu.addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void afterTextChanged(Editable s) {
                double d1 = 0, d2 = 0, d3 = 0;
                if (et_tihuofu.getText().toString().trim().length() != 0) {
                    d1 = FormatUtils.strToDouble(et_tihuofu.getText().toString().trim());
                }
                if (et_huodaofu.getText().toString().trim().length() != 0) {
                    d2 = FormatUtils.strToDouble(et_huodaofu.getText().toString().trim());
                }
                if (et_huidanfu.getText().toString().trim().length() != 0) {
                    d3 = FormatUtils.strToDouble(et_huidanfu.getText().toString().trim());
                }
                zonge = (int) (d1 + d2 + d3);
                tv_zonge.setText("￥" + zonge);
            }
        });
        et_huidanfu.addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void afterTextChanged(Editable s) {
                double d1 = 0, d2 = 0, d3 = 0;
                if (et_tihuofu.getText().toString().trim().length() != 0) {
                  d1 = FormatUtils.strToDouble(et_tihuofu.getText().toString().trim());
                }if (et_huodaofu.getText().toString().trim().length() != 0) {
                    d2 = FormatUtils.strToDouble(et_huodaofu.getText().toString().trim());
                }if (et_huidanfu.getText().toString().trim().length() != 0) {
                    d3 = FormatUtils.strToDouble(et_huidanfu.getText().toString().trim());
                }

                zonge =(int)( d1+d2+d3);
                tv_zonge.setText("￥"+zonge);


            }
        });
    }

    /**
     * Stops a recording still in progress so the microphone and the output file are released with
     * the activity.
     */
    @Override protected void onDestroy() {
        stopRecorder();
        super.onDestroy();
    }

    /**
     * MediaRecorder.stop throws RuntimeException when no valid audio was captured; it is caught so
     * release and the null reset still run, which lets callers test mMediaRecorder for null.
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

    @Override protected void initRequests() {
        super.initRequests();
    }

    /**
     * Three paths share one shape: a builder validates and returns null after showing a toast, or
     * returns params that are passed to V3_DealProtocalActivity, after which the finish event is
     * posted. Clone and edit take driver name and mobile from the response, new orders from the
     * extras; JUMP_FROM marks an update only for edits.
     */
    @OnClick({R.id.btn}) public void onbtnClick() {
        if(response!=null){
            if(isClone){
                V3_AddOuterOrderParams params = AddOutOrderParamsClone();
                if (params != null) {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, V3_DealProtocalActivity.class);
                    intent.putExtra("V3_AddOuterOrderParamsParameter", params.getParameter());
                    intent.putExtra("drivername", response.getResult().getDriverName());
                    intent.putExtra("drivermobile", response.getResult().getDriverMobile());
                    intent.putExtra("address", addressinfo.getAddress());
                    intent.putExtra("address_", addressinfo.getAddress_());
                    intent.putExtra("driverUserId", params.getParameter().getDriverId());
                    intent.putExtra("JUMP_FROM", V3_DealProtocalActivity.JUMP_FROM_OUT_ORDER);
                    intent.putExtra("isClone", isClone);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                    EventBus.getDefault().post(new V3_FinishV3_releaseGoodActivityEvent(true));
                }
            }else {
                V3_UpdateOuterOrderParams params = UpdateOutOrderParams();
                if (params != null) {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, V3_DealProtocalActivity.class);
                    intent.putExtra("V3_UpdateOuterOrderParamsParameter", params.getParameter());
                    intent.putExtra("drivername", response.getResult().getDriverName());
                    intent.putExtra("drivermobile", response.getResult().getDriverMobile());
                    intent.putExtra("address", addressinfo.getAddress());
                    intent.putExtra("address_", addressinfo.getAddress_());
                    intent.putExtra("driverUserId", params.getParameter().getDriverId());
                    intent.putExtra("JUMP_FROM", V3_DealProtocalActivity.JUMP_FROM_OUT_ORDER_UPDATA);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                    EventBus.getDefault().post(new V3_FinishV3_releaseGoodActivityEvent(true));
                }
            }

        }else{
            V3_AddOuterOrderParams params = AddOutOrderParams();
            if (params != null) {
                Intent intent = new Intent();
                intent.setClass(mActivity, V3_DealProtocalActivity.class);
                intent.putExtra("V3_AddOuterOrderParamsParameter", params.getParameter());
                intent.putExtra("drivername", drivername);
                intent.putExtra("drivermobile", drivermobile);
                intent.putExtra("address", addressinfo.getAddress());
                intent.putExtra("address_", addressinfo.getAddress_());
                intent.putExtra("driverUserId", params.getParameter().getDriverId());
                intent.putExtra("JUMP_FROM", V3_DealProtocalActivity.JUMP_FROM_OUT_ORDER);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                EventBus.getDefault().post(new V3_FinishV3_releaseGoodActivityEvent(true));
            }
        }
    }


    /**
     * Checks run in a fixed order and only the first failing one shows its toast: load date, both
     * phones, goods category, zero total, total above 999999.
     */
    private V3_AddOuterOrderParams AddOutOrderParams() {
        V3_AddOuterOrderParams params = null;
        if(loadDate.equals("")){
            Toaster.showShortToast("请选择发货时间");
        }else if (StringUtils.isBlank(addressinfo.getPhone())||StringUtils.isBlank(addressinfo.getPhone_())) {
            Toaster.showShortToast("请输入电话");
        }else if(CATEGORY.equals("")){
            Toaster.showShortToast("请选择货物信息");
        }else if(zonge==0){
            Toaster.showShortToast("请输入运费");
        }else if(zonge>999999){
            Toaster.showShortToast("运费总额超过999999");
        }else{
            params = new V3_AddOuterOrderParams();
                V3_AddOuterOrderParamsParameter parameter = params.getParameter();
                // getpaystyle receives the three trimmed fee strings, and getFreightFeeManaged
                // sets the order-level managed flag from the first two fees and their checkboxes.
                String pstyle = v3_OrderLogic.getpaystyle(et_tihuofu.getText().toString().trim(),et_huodaofu.getText().toString().trim(), et_huidanfu.getText().toString().trim());
                parameter.setPayStyle(pstyle);
                String FreightFeeManaged = getFreightFeeManaged();
                parameter.setIsFreightFeeManaged(FreightFeeManaged);

                parameter.setDepartCityId(addressinfo.getDepartCityId());
                parameter.setDepartDetail(addressinfo.getAddressDetail());
                parameter.setDepartLat(addressinfo.getDepartLat());
                parameter.setDepartLng(addressinfo.getDepartLng());

                parameter.setDestinationCityId(addressinfo.getDestinationCityId());
                parameter.setDestinationDetail(addressinfo.getAddressDetail_());
                parameter.setDestinationLat(addressinfo.getDestinationLat());
                parameter.setDestinationLng(addressinfo.getDestinationLng());
                // distance_d holds the straight-line distance or the line distance from the event,
                // whichever was set last, or the stored value in edit mode.
                parameter.setDistance(distance_d + "");
                parameter.setSender(addressinfo.getName());
                parameter.setSenderMobile(addressinfo.getPhone());
                parameter.setLoadDate(loadDate);
                parameter.setReceiver(addressinfo.getName_());
                parameter.setReceiverMobile(addressinfo.getPhone_());
                parameter.setTruckId(truckTypeId);
                parameter.setCategory(mGoodsType);
                parameter.setLoadType(mLoadWay);
                parameter.setPackingStyle(mPakingStyle);
                parameter.setWeight(weight);
                parameter.setVolume(volume);
                parameter.setTextRemark(et_textRemark.getText().toString().trim());
                // The picture is loaded synchronously, compressed and Base64-encoded on the
                // click's thread; with no picture an empty string is sent.
                String Orderpicpath = "";
                if (orderpicpath != null) {

                    Bitmap bm = UILController.loadImageSync("file:///" + orderpicpath);
                    Orderpicpath = BitmapUtils.bitmapToBase64(UILController.compressImage(bm));
                }

                String OrderaudioPath = "";
                // Audio bytes are encoded with Base64.DEFAULT, which wraps lines; a missing file
                // or blank result sends an empty string.
                if (orderaudioPath != null&&new File(orderaudioPath).exists()) {
                    String path = Base64.encodeToString(FileUtils.getBytes(orderaudioPath), Base64.DEFAULT);
                    if (!StringUtils.isBlank(path)) {
                        OrderaudioPath = path;
                    }
                }
                parameter.setAudioRemark(OrderaudioPath);
                parameter.setPictureRemark(Orderpicpath);

                parameter.setIsAssigned(isAssigned);
                // Only assigned orders carry driver ids, the total and the split fees; each fee is
                // sent as a double's text, so "100" becomes "100.0".
                if(isAssigned.equals("1")){
                    parameter.setDriverId(driverid);
                    parameter.setDriverTruckId(driverTruckId);
                    parameter.setFreightFee(zonge+"");
                    double d1 = 0, d2 = 0, d3 = 0;
                    if (et_tihuofu.getText().toString().trim().length() != 0) {
                        d1 = Double.parseDouble(et_tihuofu.getText().toString().trim());
                    }if (et_huodaofu.getText().toString().trim().length() != 0) {
                        d2 = Double.parseDouble(et_huodaofu.getText().toString().trim());
                    }if (et_huidanfu.getText().toString().trim().length() != 0) {
                        d3 = Double.parseDouble(et_huidanfu.getText().toString().trim());
                    }

                    parameter.setAheadFee(d1 + "");
                    if (cb_tihuofu.isChecked()) {
                        parameter.setIsAheadFeeManaged("1");
                    } else {
                        parameter.setIsAheadFeeManaged("0");
                    }

                    parameter.setDeliveryFee(d2 + "");
                    if (cb_huodaofu.isChecked()) {
                        parameter.setIsDeliveryFeeManaged("1");
                    } else {
                        parameter.setIsDeliveryFeeManaged("0");
                    }

                    parameter.setBackFee(d3 + "");
                }

                // Sent for assigned and unassigned orders alike.
                parameter.setAgencyFee(et_jiage.getText().toString().trim());

        }
        return params;
    }

    /**
     * Same checks and fields as AddOutOrderParams; cloning differs only in the driver name and
     * mobile onbtnClick forwards from the response.
     */
    private V3_AddOuterOrderParams AddOutOrderParamsClone() {
        V3_AddOuterOrderParams params = null;
        if(loadDate.equals("")){
            Toaster.showShortToast("请选择发货时间");
        }else if (StringUtils.isBlank(addressinfo.getPhone())||StringUtils.isBlank(addressinfo.getPhone_())) {
            Toaster.showShortToast("请输入电话");
        }else if(CATEGORY.equals("")){
            Toaster.showShortToast("请选择货物信息");
        }else if(zonge==0){
            Toaster.showShortToast("请输入运费");
        }else if(zonge>999999){
            Toaster.showShortToast("运费总额超过999999");
        }else{
            params = new V3_AddOuterOrderParams();
            V3_AddOuterOrderParamsParameter parameter = params.getParameter();
            String pstyle = v3_OrderLogic.getpaystyle(et_tihuofu.getText().toString().trim(),et_huodaofu.getText().toString().trim(),
                    et_huidanfu.getText().toString().trim());

            parameter.setPayStyle(pstyle);
            String FreightFeeManaged = getFreightFeeManaged();
            parameter.setIsFreightFeeManaged(FreightFeeManaged);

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
            parameter.setTruckId(truckTypeId);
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
            if (orderaudioPath != null&&new File(orderaudioPath).exists()) {
                String path = Base64.encodeToString(FileUtils.getBytes(orderaudioPath), Base64.DEFAULT);
                if (!StringUtils.isBlank(path)) {
                    OrderaudioPath = path;
                }
            }
            parameter.setAudioRemark(OrderaudioPath);
            parameter.setPictureRemark(Orderpicpath);

            parameter.setIsAssigned(isAssigned);
            if(isAssigned.equals("1")){
                parameter.setDriverId(driverid);
                parameter.setDriverTruckId(driverTruckId);
                parameter.setFreightFee(zonge+"");
                double d1 = 0, d2 = 0, d3 = 0;
                if (et_tihuofu.getText().toString().trim().length() != 0) {
                    d1 = Double.parseDouble(et_tihuofu.getText().toString().trim());
                }if (et_huodaofu.getText().toString().trim().length() != 0) {
                    d2 = Double.parseDouble(et_huodaofu.getText().toString().trim());
                }if (et_huidanfu.getText().toString().trim().length() != 0) {
                    d3 = Double.parseDouble(et_huidanfu.getText().toString().trim());
                }

                parameter.setAheadFee(d1 + "");
                if (cb_tihuofu.isChecked()) {
                    parameter.setIsAheadFeeManaged("1");
                } else {
                    parameter.setIsAheadFeeManaged("0");
                }

                parameter.setDeliveryFee(d2 + "");
                if (cb_huodaofu.isChecked()) {
                    parameter.setIsDeliveryFeeManaged("1");
                } else {
                    parameter.setIsDeliveryFeeManaged("0");
                }

                parameter.setBackFee(d3 + "");
            }
            parameter.setAgencyFee(et_jiage.getText().toString().trim());

        }
        return params;
    }

    /**
     * Same checks and fields as the add builders plus OrderId, SerialNo and Version from the
     * response, which identify the order being changed.
     */
    private V3_UpdateOuterOrderParams UpdateOutOrderParams() {
        V3_UpdateOuterOrderParams params = null;
        if(loadDate.equals("")){
            Toaster.showShortToast("请选择发货时间");
        }else if (StringUtils.isBlank(addressinfo.getPhone())||StringUtils.isBlank(addressinfo.getPhone_())) {
            Toaster.showShortToast("请输入电话");
        }else if(CATEGORY.equals("")){
            Toaster.showShortToast("请选择货物信息");
        }else if(zonge==0){
            Toaster.showShortToast("请输入运费");
        }else if(zonge>999999){
            Toaster.showShortToast("运费总额超过999999");
        }else{

            params = new V3_UpdateOuterOrderParams();
            V3_UpdateOuterOrderParamsParameter parameter = params.getParameter();

            // Order id and serial number come from the response, never from the form.
            parameter.setOrderId(response.getResult().getOrderId());
            parameter.setSerialNo(response.getResult().getSerialNo());

            String pstyle = v3_OrderLogic.getpaystyle(et_tihuofu.getText().toString().trim(),et_huodaofu.getText().toString().trim(),
                    et_huidanfu.getText().toString().trim());

            parameter.setPayStyle(pstyle);
            String FreightFeeManaged = getFreightFeeManaged();
            parameter.setIsFreightFeeManaged(FreightFeeManaged);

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
            parameter.setTruckId(truckTypeId);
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
            if (orderaudioPath != null&&new File(orderaudioPath).exists()) {
                String path = Base64.encodeToString(FileUtils.getBytes(orderaudioPath), Base64.DEFAULT);
                if (!StringUtils.isBlank(path)) {
                    OrderaudioPath = path;
                }
            }
            parameter.setAudioRemark(OrderaudioPath);
            parameter.setPictureRemark(Orderpicpath);

            parameter.setIsAssigned(isAssigned);
            if(isAssigned.equals("1")){
                parameter.setDriverId(driverid);
                parameter.setDriverTruckId(driverTruckId);
                parameter.setFreightFee(zonge+"");
                double d1 = 0, d2 = 0, d3 = 0;
                if (et_tihuofu.getText().toString().trim().length() != 0) {
                    d1 = Double.parseDouble(et_tihuofu.getText().toString().trim());
                }if (et_huodaofu.getText().toString().trim().length() != 0) {
                    d2 = Double.parseDouble(et_huodaofu.getText().toString().trim());
                }if (et_huidanfu.getText().toString().trim().length() != 0) {
                    d3 = Double.parseDouble(et_huidanfu.getText().toString().trim());
                }

                parameter.setAheadFee(d1 + "");
                if (cb_tihuofu.isChecked()) {
                    parameter.setIsAheadFeeManaged("1");
                } else {
                    parameter.setIsAheadFeeManaged("0");
                }

                parameter.setDeliveryFee(d2 + "");
                if (cb_huodaofu.isChecked()) {
                    parameter.setIsDeliveryFeeManaged("1");
                } else {
                    parameter.setIsDeliveryFeeManaged("0");
                }

                parameter.setBackFee(d3 + "");
            }
            parameter.setAgencyFee(et_jiage.getText().toString().trim());

            // The response's version is echoed back with the update.
            parameter.setVersion(response.getResult().getVersion());
        }
        return params;
    }


    /**
     * Closes this screen only for a successful event tagged "TRUCKSOURCE_".
     */
    public void onEventMainThread(V3_GoHomeOrderFragmentFromTruckSourceDetailEvent e) {
        if (e.isSuccess()&&e.getTag().equals("TRUCKSOURCE_")) {
            finish();
        }
    }

    /**
     * Returns "1" when either the first or second fee is positive and its checkbox is checked;
     * et_huidanfu is ignored. For example tihuofu "50" unchecked with huodaofu "0" checked gives
     * "0".
     */
    private String getFreightFeeManaged(){
        double d1 = 0, d2 = 0;
        if (et_tihuofu.getText().toString().trim().length() != 0) {
            d1 = Double.parseDouble(et_tihuofu.getText().toString().trim());
        }
        if (et_huodaofu.getText().toString().trim().length() != 0) {
            d2 = Double.parseDouble(et_huodaofu.getText().toString().trim());
        }
        if((d1>0&&cb_tihuofu.isChecked())||(d2>0&&cb_huodaofu.isChecked())){
            return "1";
        }else{
            return "0";
        }

    }


    /**
     * Null means a new order; otherwise initData prefilled the form from it, and the submit path
     * and the update builder read its ids and driver fields.
     */
    private V3_GetOuterOrderDetailResponse response;
    /**
     * Opens the address editor with EDIT 1 and the current addressinfo; the result returns through
     * request code 1 into the departure branch.
     */
    @OnClick(R.id.tv_update) public void ontv_updateClick(){
        Intent intent=new Intent(this, V3_DeliverOrReceiptGoodsActivity.class);
        intent.putExtra("EDIT", 1);
        intent.putExtra("addressinfo", addressinfo);
        intent.putExtra("inorder", true);
        startActivityForResult(intent, 1);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);

    }
    /**
     * Same as the departure editor with EDIT 2 and request code 2, handled by the destination
     * branch.
     */
    @OnClick(R.id.tv_update_) public void ontv_update2Click(){
        Intent intent=new Intent(this, V3_DeliverOrReceiptGoodsActivity.class);
        intent.putExtra("EDIT", 2);
        intent.putExtra("addressinfo", addressinfo);
        intent.putExtra("inorder", true);
        startActivityForResult(intent, 2);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    /**
     * The class name tags line distance requests, so only events answering this screen's request
     * update distance_d.
     */
    private String tag=this.getClass().getName();
    /**
     * Starts at 0 and stays 0 until coordinates for both ends are known.
     */
    private double  distance_d = 0;
    /**
     * Runs only when all four coordinates are non-blank. They are parsed as float, and the
     * straight-line distance is truncated to an int before distance_d is set.
     */
    private void getdistance(){
        if((!StringUtils.isBlank(addressinfo.getDepartLat()))&&(!StringUtils.isBlank(addressinfo.getDepartLng()))
                &&(!StringUtils.isBlank(addressinfo
                .getDestinationLat()))&&(!StringUtils.isBlank(addressinfo.getDestinationLng()))){
            LatLng LatLng1 = new LatLng(
                    Float.parseFloat(addressinfo.getDepartLat()),
                    Float.parseFloat(addressinfo.getDepartLng()));
            LatLng LatLng2 = new LatLng(
                    Float.parseFloat(addressinfo.getDestinationLat()),
                    Float.parseFloat(addressinfo.getDestinationLng()));
            int distance = (int) DistanceUtil.getDistance(LatLng1,
                    LatLng2);
            distance_d = Double.valueOf(distance);

            // 先用直线距离，线路距离结果由 V3_GetLineDistanceEvent 回填
            CommonUtils.getLineDistance(LatLng1,
                    LatLng2, tag);
        }
    };

    /**
     * Events for other tags, or with a distance of 0 or less, leave the straight-line value in
     * place.
     */
    public void onEventMainThread(V3_GetLineDistanceEvent e) {
        if(e.getTag().equals(tag)&&e.getDistance()>0){
            distance_d=e.getDistance();
        }
    }

}
