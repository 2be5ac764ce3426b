/*
 * Lets a shipper enter, edit, copy or re-enable a same-city truck order. It collects the two
 * addresses, goods, truck, load time, freight, a text remark and optional voice and picture
 * remarks, then submits them. initData fills the shared fields either from an existing order's
 * detail response or from intent extras. Sub-screens report back through onActivityResult, and
 * those results update the same fields. getdistance and the price request drive the suggested
 * freight. The submit button picks the update, add or copy request, and EventBus results end the
 * screen.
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
import com.weldelio.common.model.event.V3_DownLoadEvent;
import com.weldelio.common.model.event.V3_FinishV3_releaseGoodActivityEvent;
import com.weldelio.common.model.event.V3_GetLineDistanceEvent;
import com.weldelio.common.model.event.V3_GoHomeOrderFragmentFromTruckSourceDetailEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.net.response.V3_GetInnerOrderDetailResponse;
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
import com.weldelio.shipper.model.event.V3_GetTruckTypePriceSingleEvent;
import com.weldelio.shipper.model.event.V3_UpdateInnerOrderEvent;
import com.weldelio.shipper.model.event.V3_addInnerOrderEvent;
import com.weldelio.shipper.net.request.params.V3_AddInnerOrderParams;
import com.weldelio.shipper.net.request.params.V3_UpdateInnerOrderParams;
import com.weldelio.shipper.net.response.V3_GetTruckTypePriceResponse;
import com.weldelio.shipper.net.response.V3_GetTruckTypePriceSingleResponse;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Description: 同城货源订单录入
 */
public class V3_OrderEntryInCityTruckActivity extends AutoOptionsSlidingActivity {

    /**
     * Cleared when a preview starts and set by the player's completion listener. seekbarhandler
     * reads it to stop polling and restore the play button, then clears it again for the next
     * preview.
     */
    private boolean iscomplete;// 录音是否播放完毕
    /**
     * This class name is passed to CommonUtils.getLineDistance and compared in the
     * V3_GetLineDistanceEvent handler. Only route distances requested by this class therefore
     * change distance_d.
     */
    private String tag = getClass().getName();
    /**
     * Taken from the order detail or from the intent extra and sent unchanged. When it equals "1",
     * every submit path also sends driverid and driverTruckId.
     */
    String isAssigned;// 1指派
    /**
     * Request code for the goods-info screen, matched in onActivityResult.
     */
    public static final int ACTIVITYFOR_RESULT_GOODS_INFO = 263;// 货物信息
    /**
     * Request code for the same-city truck selection screen, matched in onActivityResult.
     */
    public static final int ACTIVITYFOR_RESULT_TruckSelectCityInside = 264;// 同城货车型号

    /**
     * Truck id sent when no other truck id is known at submit. settruckinfo adds the "or above"
     * suffix to the load-weight text only when the shown truck id equals this value.
     */
    private String default_truckid = "281";// 缺省车型
    /**
     * Holds both ends of the trip. The plain setters hold the departure name, phone, detail, city
     * ids and coordinates; the underscore-suffixed setters hold the destination. It is read by
     * getdistance, the price requests and all three submit methods.
     */
    Addressinfo addressinfo;
    /**
     * Non-null means an existing order is being edited, copied or re-enabled. It then decides the
     * title, where the truck id is read from, and which submit method runs.
     */
    private V3_GetInnerOrderDetailResponse response;
    /**
     * Truck id for a new order, from the intent extra. A truck selection replaces it only while
     * response is null; requestAddInnerOrder sends it.
     */
    private String truckTypeId = "";
    /**
     * Driver and vehicle ids, sent only when isAssigned is "1".
     */
    private String driverid = "";
    private String driverTruckId = "";
    /**
     * Load time as epoch milliseconds in string form. It stays empty until the time wheel or the
     * stored order sets it, and an empty value stops every submit path.
     */
    private String loadDate = "";

    /**
     * The goods fields come in code/label pairs: mGoodsType/CATEGORY, mPakingStyle/mPaking and
     * mLoadWay/LoadWay. Codes go to the server, and setGoodsinfo shows the labels. In edit mode
     * the labels are looked up from the CommonDataDict maps.
     */
    private String mGoodsType = "";
    private String CATEGORY = "";
    private String mPakingStyle = "";
    private String mPaking = "";
    private String mLoadWay = "";
    private String LoadWay = "";
    /**
     * Kept as text. setGoodsinfo parses them as doubles and leaves out a value of zero.
     */
    private String weight = "";
    private String volume = "";
    /**
     * Path of the accepted voice remark. While it is non-null, pressing in the dialog plays it
     * instead of recording, and submit encodes the file as Base64.
     */
    private String orderaudioPath;// 录音路径
    /**
     * Path of the newest take written by the recorder. mediasuc copies it into orderaudioPath only
     * when no take is accepted yet.
     */
    private String orderaudioPath2;// 录音路径2
    /**
     * Local file path of the picture remark. Submit loads it as a file URI, compresses it and
     * encodes it as Base64.
     */
    private String orderpicpath;// 图片路径

    /**
     * Both come from intent extras. isClone selects the copy submit path and the success event
     * posted afterwards; EnableOrder only changes the title.
     */
    private boolean isClone;
    private boolean EnableOrder;

    /**
     * Opens the camera or gallery for the picture remark; its currentPicPath is read back after
     * the camera result.
     */
    private MainLogic mMainLogic;
    /**
     * Sends the price, add and update requests; their answers come back as EventBus events handled
     * at the end of this class.
     */
    V3_OrderLogic v3_OrderLogic;
    private V3_DownBroadcastReceiver v3_DownBroadcastReceiver;

    /**
     * Anchor view for the load-time wheel popup built at the end of initData.
     */
    @InjectView(R.id.ll_order_entry_incity_goods)
    LinearLayout ll_order_entry_incity_goods;
    @InjectView(R.id.tv_orderaudio)
    TextView tv_orderaudio;
    @InjectView(R.id.iv_orderaudio)
    ImageView iv_orderaudio;
    @InjectView(R.id.tv_orderpic)
    TextView tv_orderpic;
    @InjectView(R.id.iv_orderpic)
    ImageView iv_orderpic;
    @InjectView(R.id.tv_update)
    TextView tv_update;
    @InjectView(R.id.tv_update_)
    TextView tv_update_;
    @InjectView(R.id.tv_address)
    TextView tv_address;
    @InjectView(R.id.tv_address_)
    TextView tv_address_;
    @InjectView(R.id.tv_name_phone)
    TextView tv_name_phone;
    @InjectView(R.id.tv_name_phone_)
    TextView tv_name_phone_;
    @InjectView(R.id.tv_addressDetail)
    TextView tv_addressDetail;
    @InjectView(R.id.tv_addressDetail_)
    TextView tv_addressDetail_;
    @InjectView(R.id.tv_goodsinfo)
    TextView tv_goodsinfo;
    @InjectView(R.id.tv_deliver_date)
    TextView tv_deliver_date;
    @InjectView(R.id.tv_TruckSelectCityInside)
    TextView tv_TruckSelectCityInside;
    /**
     * ll_jisuan and the ll_jisuan_no panels show price state, and every branch shown here leaves
     * at most one of them visible. ll_jisuan holds the computed price, ll_jisuan_no_trucktype
     * means no starting price for the truck, and ll_jisuan_no_address means the departure city is
     * unknown.
     */
    @InjectView(R.id.ll_jisuan)
    LinearLayout ll_jisuan;
    @InjectView(R.id.ll_jisuan_no)
    LinearLayout ll_jisuan_no;
    @InjectView(R.id.tv_startingPrice)
    TextView tv_startingPrice;
    @InjectView(R.id.tv_startingDistance)
    TextView tv_startingDistance;
    @InjectView(R.id.tv_pricePerMile)
    TextView tv_pricePerMile;
    /**
     * Shows the distance billed beyond the starting distance, or "0公里" when nothing is billed
     * beyond it.
     */
    @InjectView(R.id.tv_jian)
    TextView tv_jian;
    /**
     * Shows the whole-yuan total. et_jiage is prefilled with the same number, can be edited, and
     * its trimmed text is sent as the freight fee.
     */
    @InjectView(R.id.tv_zong)
    TextView tv_zong;
    @InjectView(R.id.et_jiage)
    EditText et_jiage;
    @InjectView(R.id.et_textRemark)
    EditText et_textRemark;

    @InjectView(R.id.ll_jisuan_no_address)
    LinearLayout ll_jisuan_no_address;
    @InjectView(R.id.ll_jisuan_no_trucktype)
    LinearLayout ll_jisuan_no_trucktype;

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_order_entry_incity_truck;
    }

    /**
     * Built at the end of initData and shown by the load-date click; its callback writes loadDate.
     */
    private TimeWheelPop timeWheelPop; // 时间滚轮PopupWindow

    /**
     * At most one live recorder is kept. It is released by stopRecorder, or stopped and released
     * before a new take starts.
     */
    private MediaRecorder mMediaRecorder;
    /**
     * Preview player created on each playback press; seekbarhandler polls its position.
     */
    private MediaPlayer mp;

    /**
     * Sets the new-order title; initData overwrites it for edit, copy and re-enable.
     */
    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("订单录入");
    }

    /**
     * Drivers get the driver title bar theme, everyone else the shipper theme.
     */
    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER
                : TitleBar.Theme.SHIPPER;
    }

    /**
     * Opens the voice-remark dialog. It makes sure the audio root directory exists, because
     * recordings are written there. It then passes four callbacks: a touch listener that records
     * or previews, a submit that checks the length and closes, a re-record that resets the dialog,
     * and a delete that clears the remark and closes.
     */
    @OnClick(R.id.fl_orderaudio)
    public void onfl_orderaudioClick() {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toaster.showShortToast("没有SD卡");
        }

        // The recorder's output file sits under this directory, so it must exist before prepare().
        if (!new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).exists()) {
            new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).mkdirs();
        }

        // The returned view is stored in vw; all four callbacks, mediasuc and seekbarhandler look
        // up the dialog's widgets through it. The boolean tells the dialog whether a remark is
        // already accepted.
        final V3_DialogOrder dialogorder = new V3_DialogOrder(mActivity);
        // Returning true consumes every touch event, so ACTION_UP reaches this listener and ends
        // the recording or preview that ACTION_DOWN began.
        vw = dialogorder.showDialogAudio(orderaudioPath != null, new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Logger.i("TTT", "ACTION_DOWN");
                        // With an accepted file on disk, a press previews it instead of recording
                        // over it; a new take needs re-record or delete first.
                        if (orderaudioPath != null && new File(orderaudioPath).exists()) {
                            // Assigns the field, so seekbarhandler polls this newest player.
                            mp = new MediaPlayer();
                            try {
                                mp.setDataSource(orderaudioPath);
                                mp.prepare();
                                mp.start();

                                // iscomplete is cleared before the completion listener is
                                // attached, so an earlier preview's flag cannot end this one.
                                iscomplete = false;
                                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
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

                            // Swaps the play button for the seek bar. seekbarhandler swaps them
                            // back when playback completes.
                            FrameLayout fl_bofang = (FrameLayout) vw.findViewById(R.id.fl_bofang);
                            FrameLayout fl_seekbar = (FrameLayout) vw.findViewById(R.id.fl_seekbar);
                            fl_bofang.setVisibility(View.GONE);
                            fl_seekbar.setVisibility(View.VISIBLE);
                            ImageView view = (ImageView) V3_OrderEntryInCityTruckActivity.this.vw.findViewById(R.id.iv_orderaudio_bofang);
                            seekbar_orderaudio = (SeekBar) V3_OrderEntryInCityTruckActivity.this.vw.findViewById(R.id.seekbar_orderaudio);
                            // The seek bar range is the duration in milliseconds, so the progress
                            // values are player positions in milliseconds.
                            seekbar_orderaudio.setMax(mp.getDuration());
                            seekbar_orderaudio.setProgress(0);
                            // Starts the polling loop; seekbarhandler keeps rescheduling message 1
                            // itself.
                            seekbarhandler.sendEmptyMessage(1);


                        } else {
                            try {
                                // Stops and frees any recorder still running from an earlier press
                                // before a new one takes the microphone.
                                if (mMediaRecorder != null) {
                                    mMediaRecorder.stop();
                                    mMediaRecorder.release();
                                    mMediaRecorder = null;
                                }
                                mMediaRecorder = new MediaRecorder();
                                mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                                // AMR narrow-band output format and encoder, matching the ".amr"
                                // file name below.
                                mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                                mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                                // Current time in milliseconds makes each take a new file, so
                                // orderaudioPath2 always names the latest take.
                                orderaudioPath2 = V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH + System.currentTimeMillis() + ".amr";
                                mMediaRecorder.setOutputFile(orderaudioPath2);
                                mMediaRecorder.prepare();
                                mMediaRecorder.start();

                                // These locals are the dialog's widgets and shadow the activity
                                // fields of the same names.
                                ImageView iv_orderaudio = (ImageView) V3_OrderEntryInCityTruckActivity.this.vw.findViewById(R.id.iv_orderaudio);
                                TextView tv_orderaudio = (TextView) V3_OrderEntryInCityTruckActivity.this.vw.findViewById(R.id.tv_orderaudio);
                                iv_orderaudio.setImageResource(R.drawable.v3_audio_bodong);
                                tv_orderaudio.setText("松开停止说话");
                                // 最长录音15秒
                                h.sendEmptyMessageDelayed(1, 15000);
                            } catch (IOException e) {
                                // Both a failed prepare (IOException) and a failed start or setup
                                // (RuntimeException) are reported as the recording permission
                                // being disabled.
                                Toaster.showLongToast("录音权限被禁用");
                                e.printStackTrace();
                            } catch (RuntimeException rte) {
                                rte.printStackTrace();
                                Toaster.showLongToast("录音权限被禁用");
                            }


                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        Logger.i("TTT", "ACTION_UP");
                        // Cancels the 15-second timeout so it cannot fire after release and call
                        // mediasuc again with the limit toast.
                        if (h != null) {
                            h.removeMessages(1);
                        }
                        // Runs on every release, after previews too. stopRecorder does nothing
                        // when no recorder exists, and mediasuc accepts a take only while
                        // orderaudioPath is null.
                        mediasuc();
                        break;
                }
                return true;
            }
        }, new android.view.View.OnClickListener() {
            // Submit button. It prepares a separate player to read the take's duration and keeps
            // takes of at least 300 ms. The activity's own audio tile then shows the length in
            // whole seconds, rounded up. A shorter take or any player error clears orderaudioPath,
            // and the dialog closes either way.
            public void onClick(View v) {
                MediaPlayer mp = new MediaPlayer();
                try {
                    mp.setDataSource(orderaudioPath);
                    mp.prepare();
                    int dur = mp.getDuration();
                    // Example: 2300 ms gives 2300 % 1000 = 300, so 2 + 1 = 3 seconds are shown.
                    // 3000 ms shows 3 seconds, and 250 ms gets the "too short" toast.
                    if (dur >= 300) {
                        if (dur % 1000 != 0) {// 不足整秒时向上取整
                            // No local shadows these names here, so iv_orderaudio and
                            // tv_orderaudio are the activity's tile, not the dialog's.
                            iv_orderaudio.setImageResource(R.drawable.v3_addmediaend_bg);
                            tv_orderaudio.setText("音频" + (dur / 1000 + 1) + "秒");
                        } else {
                            iv_orderaudio.setImageResource(R.drawable.v3_addmediaend_bg);
                            tv_orderaudio.setText("音频" + (dur / 1000) + "秒");
                        }
                    } else {
                        Toaster.showShortToast("录音时间太短");
                        orderaudioPath = null;
                    }
                } catch (IllegalArgumentException e) {
                    orderaudioPath = null;
                    e.printStackTrace();
                } catch (SecurityException e) {
                    orderaudioPath = null;
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    orderaudioPath = null;
                    e.printStackTrace();
                } catch (IOException e) {
                    orderaudioPath = null;
                    e.printStackTrace();
                }
                dialogorder.ClosePop();
            }
        }, new android.view.View.OnClickListener() {
            // Re-record button. It works only while no preview is playing, that is, while the seek
            // bar is hidden. It resets the dialog to the "hold to speak" state, disables and greys
            // its three buttons, and clears orderaudioPath so the next press records. The dialog
            // stays open.
            public void onClick(View v) {
                FrameLayout fl_seekbar = (FrameLayout) vw.findViewById(R.id.fl_seekbar);
                if (fl_seekbar.getVisibility() != View.VISIBLE) {
                    // Locals shadow the activity fields, so the reset of the activity tile below
                    // uses an explicit outer this.
                    ImageView iv_orderaudio = (ImageView) V3_OrderEntryInCityTruckActivity.this.vw.findViewById(R.id.iv_orderaudio);
                    TextView tv_orderaudio = (TextView) V3_OrderEntryInCityTruckActivity.this.vw.findViewById(R.id.tv_orderaudio);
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
                    V3_OrderEntryInCityTruckActivity.this.iv_orderaudio.setImageResource(R.drawable.v3_addmedia_bg);
                    V3_OrderEntryInCityTruckActivity.this.tv_orderaudio.setText(App.getInstance().getResources().getString(R.string.addaudio));
                }
            }
        }, new android.view.View.OnClickListener() {
            // Delete button, guarded the same way against an active preview. It clears the remark,
            // restores the add-audio tile and closes the dialog; the recorded file is left on
            // disk.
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
     * Timeout handler created on the main thread. It is only sent message 1 with a 15000 ms delay
     * when recording starts, and it ends the take as if the finger were lifted, then shows the
     * limit toast.
     */
    Handler h = new Handler() {
        public void handleMessage(android.os.Message msg) {
            mediasuc();
            Toaster.showLongToast("最长只能录15秒");
        }

        ;
    };

    /**
     * Accepts the newest take only when no take is accepted yet and the file exists with non-zero
     * length. It then switches the dialog to its playback state and enables submit, re-record and
     * delete. Submit is green for shippers and blue for drivers.
     */
    private void mediasuc() {
        // The recorder is stopped before the file check, so it never keeps running after the
        // press ends, whether or not the take is accepted.
        stopRecorder();
        // A zero-length file is rejected. Because orderaudioPath must be null, a take is adopted
        // only on the first recording or after re-record or delete cleared the path.
        if (orderaudioPath == null && orderaudioPath2 != null && new File((orderaudioPath2)).exists() && new File((orderaudioPath2)).length() > 0) {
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
            if (!CMemoryData.isDriver()) {
                tv_order_audio_sumbit.setTextColor(ResourceUtils.getColor(R.color.v3_common_green));
            } else {
                tv_order_audio_sumbit.setTextColor(ResourceUtils.getColor(R.color.v3_common_blue));
            }
            tv_orderaudio_again.setTextColor(ResourceUtils.getColor(R.color.black));
            tv_orderaudio_delete.setTextColor(ResourceUtils.getColor(R.color.black));
        }
    }

    /**
     * Preview progress loop. While playback is running and the position is before the end, it
     * updates the bar every 800 ms. Once the completion listener has set iscomplete, it fills the
     * bar, shows the play button again and clears the flag.
     */
    Handler seekbarhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {

                if (!iscomplete) {
                    if (mp.getCurrentPosition() < mp.getDuration()) {
                        seekbar_orderaudio.setProgress(mp.getCurrentPosition());
                        // Reschedules itself; the loop stops when the position reaches the
                        // duration or completion is seen.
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
     * Root view returned by showDialogAudio; replaced each time the audio dialog opens.
     */
    private View vw;

    /**
     * Bound to the dialog's seek bar on each playback press and driven by seekbarhandler.
     */
    SeekBar seekbar_orderaudio;

    /**
     * Opens the picture-remark dialog with the current path and three callbacks. pType is recorded
     * before the external screen opens, because onActivityResult's fallback branch uses it to read
     * the result: 1 reads mMainLogic.currentPicPath, and 3 reads the returned Uri.
     */
    @OnClick(R.id.fl_orderpic)
    public void onfl_orderpicClick() {
        final V3_DialogOrder dialogorder = new V3_DialogOrder(mActivity);
        dialogorder.showDialog(orderpicpath,
                new android.view.View.OnClickListener() {
                    public void onClick(View v) {
                        pType = 1;
                        mMainLogic.jumpToCameraGetPic();
                        dialogorder.ClosePop();
                    }
                }, new android.view.View.OnClickListener() {
                    public void onClick(View v) {
                        pType = 3;
                        mMainLogic.getImageFromCamera();

                        dialogorder.ClosePop();

                    }
                }, new android.view.View.OnClickListener() {
                    public void onClick(View v) {
                        // Delete clears the path, loads a bare file URI into the thumbnail with
                        // the order-picture display options, and shows the hint text again.
                        orderpicpath = null;
                        ImageLoader
                                .getInstance()
                                .displayImage("file:///",
                                        V3_OrderEntryInCityTruckActivity.this.iv_orderpic,
                                        UILController.gev3_order_picIconUILOption());
                        V3_OrderEntryInCityTruckActivity.this.tv_orderpic.setVisibility(View.VISIBLE);

                        dialogorder.ClosePop();
                    }
                });

    }

    /**
     * The truck screen needs the departure's second-level city id, so the click does nothing until
     * an address with that id is set. The previous selection is passed along when there is one.
     */
    @OnClick(R.id.tv_TruckSelectCityInside)
    public void ontv_TruckSelectCityInsideClick() {
        if (addressinfo.getSecondCityid() != null) {
            if (trucktypePrice != null) {
                startActivityForResult(
                        new Intent(this, V3_TruckSelectCityInsideActivity.class)
                                .putExtra("secondcityid",
                                        addressinfo.getSecondCityid())
                                .putExtra("trucktypePrice", trucktypePrice),
                        ACTIVITYFOR_RESULT_TruckSelectCityInside);
            } else {
                startActivityForResult(
                        new Intent(this, V3_TruckSelectCityInsideActivity.class)
                                .putExtra("secondcityid",
                                        addressinfo.getSecondCityid()),
                        ACTIVITYFOR_RESULT_TruckSelectCityInside);
            }

            overridePendingTransition(R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left);
        }

    }

    /**
     * Passes the current goods codes and labels when a goods type is already chosen, so the goods
     * screen opens prefilled; otherwise it opens empty.
     */
    @OnClick(R.id.tv_goodsinfo)
    public void ontv_goodsinfoClick() {
        if (!StringUtils.isBlank(mGoodsType)) {
            startActivityForResultWithData(V3_GoodsInfoActivity.class,
                    new InfoExtra(mGoodsType, CATEGORY, mLoadWay, LoadWay,
                            mPakingStyle, mPaking, weight, volume),
                    ACTIVITYFOR_RESULT_GOODS_INFO);
        } else {
            quickStartActivityForResult(V3_GoodsInfoActivity.class,
                    ACTIVITYFOR_RESULT_GOODS_INFO);
        }

    }

    /**
     * Builds the goods summary from the labels, adding each later part after a comma. Example:
     * CATEGORY "X", weight "5", volume "0", mPaking "Y", LoadWay "" gives "X,重5吨,Y". The zero
     * volume and the empty load way are left out.
     */
    private void setGoodsinfo() {
        String goodsinfo = "";
        if (!CATEGORY.equals("")) {
            goodsinfo = goodsinfo + CATEGORY;
        }

        // Non-empty weight and volume must parse as numbers; a value of zero is omitted just like
        // an empty one.
        if (!weight.equals("") && Double.parseDouble(weight) != 0) {
            goodsinfo = goodsinfo + ",重" + weight + "吨";
        }

        if (!volume.equals("") && Double.parseDouble(volume) != 0) {
            goodsinfo = goodsinfo + "," + volume + "方";
        }

        if (!mPaking.equals("")) {
            goodsinfo = goodsinfo + "," + mPaking;
        }

        if (!LoadWay.equals("")) {
            goodsinfo = goodsinfo + "," + LoadWay;
        }

        tv_goodsinfo.setText(goodsinfo);
        tv_goodsinfo.setTextColor(getResources().getColor(R.color.v3_text));
    }

    /**
     * isstart chooses the departure row or the destination row. Blank text shows the grey "enter
     * detailed address" hint instead of the value.
     */
    private void entryaddressdetail(String addressdetail, boolean isstart) {
        if (isstart) {
            if (!StringUtils.isBlank(addressdetail)) {
                tv_addressDetail.setText(addressdetail);
                tv_addressDetail
                        .setTextColor(getResources().getColor(R.color.v3_text));
            } else {
                tv_addressDetail.setText("请输入详细地址");
                tv_addressDetail.setTextColor(getResources().getColor(
                        R.color.v2_light_gray));
            }
        } else {
            if (!StringUtils.isBlank(addressdetail)) {
                tv_addressDetail_.setText(addressdetail);
                tv_addressDetail_
                        .setTextColor(getResources().getColor(R.color.v3_text));
            } else {
                tv_addressDetail_.setText("请输入详细地址");
                tv_addressDetail_.setTextColor(getResources().getColor(
                        R.color.v2_light_gray));

            }
        }
    }

    /**
     * Builds the truck text from a name part and a load part. For a truck length of zero the type
     * name is used; otherwise the specific name is used when it differs from the type name. An
     * unknown truck id gives a single space. The load part reads "载重{weight}吨", followed by "以上"
     * for the default truck id, or leaves out the number when weight is blank.
     */
    private void settruckinfo(String truckid, String weight) {
        String truckinfo = "";
        TruckTypeAndLength trucklenBean = TruckDataDict.getTruck(truckid);
        if (trucklenBean != null) {
            String trucklen = trucklenBean.getTruckLength();// 车长
            String truckname = trucklenBean.getTruckTypeName();// 车类型大类名称
            if (truckname != null && trucklen != null) {
                // The truck length must parse as a number; zero selects the generic type name.
                if (Double.valueOf(trucklen) == 0) {
                    truckinfo = truckinfo + truckname + " ";
                } else {
                    if (trucklenBean.getName() != null
                            && !truckname.equals(trucklenBean.getName())) {
                        truckinfo = truckinfo + trucklenBean.getName() + " ";
                    } else {
                        truckinfo = truckinfo + truckname + " ";
                    }
                }
            }
        } else {
            truckinfo = truckinfo + " ";
        }

        if (!StringUtils.isBlank(weight)) {
            if (truckid.equals(default_truckid)) {
                truckinfo = truckinfo + "载重" + weight + "吨以上";
            } else {
                truckinfo = truckinfo + "载重" + weight + "吨";
            }
        } else {
            if (truckid.equals(default_truckid)) {
                truckinfo = truckinfo + "载重" + "吨以上";
            } else {
                truckinfo = truckinfo + "载重" + "吨";
            }

        }
        tv_TruckSelectCityInside.setText(truckinfo);
        tv_TruckSelectCityInside.setTextColor(getResources().getColor(
                R.color.v3_text));
    }

    /**
     * Trip distance in metres. It is seeded from the stored order or from getdistance's
     * straight-line figure, and replaced by a positive route distance when one arrives. Pricing
     * divides it by 1000 to get kilometres, and every submit sends it as text.
     */
    private double distance_d = 0.0;
    /**
     * Latest choice returned by the truck screen; it is handed back to that screen on the next
     * open.
     */
    private V3_GetTruckTypePriceResponse.TruckTypePrice trucktypePrice;

    /**
     * Handles results only when resultCode is RESULT_OK. 263 is goods info, 264 is truck choice, 1
     * is the departure address and 2 is the destination. Any other request code is treated as a
     * picture result and read according to pType.
     */
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (reqCode == ACTIVITYFOR_RESULT_GOODS_INFO) {
                if (data != null) {
                    // Copies all eight goods codes and labels, then redraws the summary from the
                    // labels.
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
            } else if (reqCode == ACTIVITYFOR_RESULT_TruckSelectCityInside) {
                trucktypePrice = (V3_GetTruckTypePriceResponse.TruckTypePrice) data
                        .getSerializableExtra("trucktypePrice");
                if (trucktypePrice != null) {
                    Logger.i("TTT", "trucktypePrice:" + trucktypePrice.toString());
                    // Redraws the truck text, then refreshes distance_d before the price
                    // calculation below. That calculation uses the straight-line figure, because
                    // the route-distance event only stores a new distance and does not recompute
                    // the price.
                    settruckinfo(trucktypePrice.getTruckId(),
                            trucktypePrice.getLoadWeight());
                    getdistance();
                    // In edit and copy mode the chosen truck goes into the loaded order, which
                    // update and copy submit. For a new order it goes into truckTypeId, which add
                    // submit reads.
                    if (response != null) {
                        response.getResult().setTruckId(
                                trucktypePrice.getTruckId());
                    } else {
                        if (truckTypeId != null) {
                            truckTypeId = trucktypePrice.getTruckId();
                        }
                    }

                    // A blank starting price means no rate for this truck. The no-truck-price
                    // panel is shown, the total reads 0 and the freight field is cleared.
                    if (StringUtils.isBlank(trucktypePrice.getStartingPrice())) {
                        ll_jisuan.setVisibility(View.GONE);
                        ll_jisuan_no.setVisibility(View.GONE);
                        ll_jisuan_no_trucktype.setVisibility(View.VISIBLE);
                        ll_jisuan_no_address.setVisibility(View.GONE);

                        tv_zong.setText("0元");
                        et_jiage.setText("");
                    } else {
                        // The starting distance, rate per kilometre and starting price must parse
                        // as numbers.
                        double StartingDistance = Double
                                .valueOf(trucktypePrice.getStartingDistance());// 公里数
                        double PricePerMile = Double.valueOf(trucktypePrice
                                .getPricePerMile());// 每公里几元
                        double StartingPrice = Double.valueOf(trucktypePrice
                                .getStartingPrice());// 元
                        ll_jisuan.setVisibility(View.VISIBLE);
                        ll_jisuan_no.setVisibility(View.GONE);
                        ll_jisuan_no_trucktype.setVisibility(View.GONE);
                        ll_jisuan_no_address.setVisibility(View.GONE);

                        tv_startingPrice.setText("\u00a5" + StartingPrice);
                        tv_startingDistance.setText("(" + StartingDistance
                                + "公里)");

                        tv_pricePerMile.setText("\u00a5" + PricePerMile);

                        // Example: distance_d 12500 m is 12.5 km. With a starting distance of 5, a
                        // rate of 3 and a starting price of 20, the total is (12.5 − 5) × 3 + 20 =
                        // 42.5, and the int cast shows "42元" and fills 42.
                        if (distance_d / 1000 > StartingDistance) {
                            tv_jian.setText("(" + (distance_d / 1000) + "-"
                                    + StartingDistance + ")公里");
                            double d = (distance_d / 1000 - StartingDistance)
                                    * PricePerMile + StartingPrice;
                            tv_zong.setText((int) d + "元");
                            et_jiage.setText((int) d + "");
                        } else if (distance_d / 1000 > 0) {
                            tv_jian.setText("0公里");
                            tv_zong.setText((int) StartingPrice + "元");
                            et_jiage.setText((int) StartingPrice + "");

                        } else {
                            tv_jian.setText("0公里");
                            tv_zong.setText((int) StartingPrice + "元");
                            et_jiage.setText((int) StartingPrice + "");
                        }

                    }
                }
            } else if (reqCode == 1) {
                // Departure picker result; only the plain, non-underscore Addressinfo fields
                // change.
                addressinfo.setAddress(data.getStringExtra("address"));
                tv_address.setText(data.getStringExtra("address"));
                addressinfo.setAddressDetail(data
                        .getStringExtra("addressDetail"));
                entryaddressdetail(data.getStringExtra("addressDetail"), true);
                addressinfo.setName(data.getStringExtra("name"));
                addressinfo.setPhone(data.getStringExtra("phone"));
                addressinfo.setDepartCityId(data.getStringExtra("CityId"));// 3级id
                addressinfo.setSecondCityid(data.getStringExtra("secondCityid"));// 2级id
                addressinfo.setDepartLat(data.getStringExtra("Lat"));
                addressinfo.setDepartLng(data.getStringExtra("Lng"));
                addressinfo.setSecondcityname(data
                        .getStringExtra("secondcityname"));

                // With an empty name only a phone label and the number are shown.
                // getStringExtra("name") is expected to be non-null.
                if (data.getStringExtra("name").equals("")) {
                    tv_name_phone.setText("电话："
                            + data.getStringExtra("phone"));
                } else {
                    tv_name_phone.setText(data.getStringExtra("name") + " "
                            + data.getStringExtra("phone"));
                }

                // Hides the soft keyboard; any view's window token in this window works for that.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tv_name_phone.getWindowToken(), 0);

                // Recomputes distance_d and then asks for the single-truck price. The price is
                // keyed by the departure's second-level city and the current truck id: the loaded
                // order's id in edit mode, truckTypeId otherwise. The answer arrives as
                // V3_GetTruckTypePriceSingleEvent.
                getdistance();

                if (addressinfo.getSecondCityid() != null) {
                    if (response == null) {
                        v3_OrderLogic.sendgetTruckTypePriceSingle(
                                addressinfo.getSecondCityid(), truckTypeId);
                    } else {
                        v3_OrderLogic.sendgetTruckTypePriceSingle(
                                addressinfo.getSecondCityid(), response
                                        .getResult().getTruckId());
                    }
                } else {
                    // Without a departure city id no price can be asked for, so only the
                    // missing-address panel is shown.
                    ll_jisuan.setVisibility(View.GONE);
                    ll_jisuan_no.setVisibility(View.GONE);
                    ll_jisuan_no_trucktype.setVisibility(View.GONE);
                    ll_jisuan_no_address.setVisibility(View.VISIBLE);
                }
            } else if (reqCode == 2) {
                // Destination picker result, stored through the underscore-suffixed setters. The
                // price request below is still keyed by the departure city id.
                addressinfo.setAddress_(data.getStringExtra("address"));
                tv_address_.setText(data.getStringExtra("address"));
                addressinfo.setAddressDetail_(data
                        .getStringExtra("addressDetail"));
                entryaddressdetail(data.getStringExtra("addressDetail"), false);

                addressinfo.setName_(data.getStringExtra("name"));
                addressinfo.setPhone_(data.getStringExtra("phone"));
                addressinfo.setDestinationCityId(data
                        .getStringExtra("CityId"));
                addressinfo.setSecondCityid_(data
                        .getStringExtra("secondCityid"));
                addressinfo.setDestinationLat(data.getStringExtra("Lat"));
                addressinfo.setDestinationLng(data.getStringExtra("Lng"));
                addressinfo.setSecondcityname_(data
                        .getStringExtra("secondcityname"));
                if (data.getStringExtra("name").equals("")) {
                    tv_name_phone_.setText("电话："
                            + data.getStringExtra("phone"));
                } else {
                    tv_name_phone_.setText(data.getStringExtra("name") + " "
                            + data.getStringExtra("phone"));
                }

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tv_name_phone.getWindowToken(), 0);

                getdistance();

                if (addressinfo.getSecondCityid() != null) {
                    if (response == null) {
                        v3_OrderLogic.sendgetTruckTypePriceSingle(
                                addressinfo.getSecondCityid(), truckTypeId);
                    } else {
                        v3_OrderLogic.sendgetTruckTypePriceSingle(
                                addressinfo.getSecondCityid(), response
                                        .getResult().getTruckId());
                    }
                } else {
                    ll_jisuan.setVisibility(View.GONE);
                    ll_jisuan_no.setVisibility(View.GONE);
                    ll_jisuan_no_trucktype.setVisibility(View.GONE);
                    ll_jisuan_no_address.setVisibility(View.VISIBLE);
                }

            } else {
                // Picture result: pType 1 reads the path the camera helper kept, and the thumbnail
                // and hint change only when that path is non-null.
                if (pType == 1) {
                    orderpicpath = mMainLogic.currentPicPath;
                    if (orderpicpath != null) {
                        UILController.displayImage("file:///" + orderpicpath,
                                iv_orderpic);
                        tv_orderpic.setVisibility(View.GONE);
                    }
                } else if (pType == 3) {
                    try {
                        // pType 3 turns the returned Uri into a file path. If that throws, for
                        // example when data is null, orderpicpath keeps its earlier value.
                        Uri fileUri = data.getData();

                        String path = ImgPathUtils.getPath(this, fileUri);
                        orderpicpath = path;
                        tv_orderpic.setVisibility(View.GONE);
                        UILController.displayImage("file:///" + orderpicpath,
                                iv_orderpic);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    @OnClick(R.id.tv_deliver_date)
    // 发货时间
    public void ontv_deliver_dateClick() {
        // Hides the keyboard first so it does not cover the popup wheel.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tv_name_phone.getWindowToken(), 0);
        timeWheelPop.showPop();
    }

    /**
     * Set by the picture dialog's buttons and read by onActivityResult's fallback branch.
     */
    private int pType = 1;// 1拍照 3相册

    /**
     * Sets up the screen in one of two ways. An order detail in the intent rebuilds every field
     * from that order. Without one, the values come from intent extras, which must include
     * "addressinfo" because it is read here without a null check. The logic objects are built
     * first because both branches send the price request through v3_OrderLogic. The time wheel is
     * created last.
     */
    @Override
    protected void initData() {
        super.initData();
        mMainLogic = new MainLogic(this);
        v3_OrderLogic = new V3_OrderLogic(this, this);

        Intent intent = getIntent();
        response = (V3_GetInnerOrderDetailResponse) intent
                .getSerializableExtra("V3_GetInnerOrderDetailResponse");
        isClone = intent.getBooleanExtra("isClone", false);
        EnableOrder = intent.getBooleanExtra("EnableOrder", false);

        if (response != null) {
            getTitleBar().setTitle("修改订单");
            // Each later check overwrites the title, so re-enable beats copy and copy beats edit.
            if (isClone) {
                getTitleBar().setTitle("复制订单");
            }
            if (EnableOrder) {
                getTitleBar().setTitle("重新启用");
            }

            addressinfo = new Addressinfo();
            addressinfo.setDepartCityId(response.getResult().getDepartCityId());
            // The stored order carries only the third-level city id. The second-level id, which
            // the price request and truck screen need, and its name are derived from it through
            // AreaDataDict.
            String secondCityid = AreaDataDict.FindSecondCityidByThirdid(response.getResult().getDepartCityId());
            addressinfo.setSecondCityid(secondCityid);
            addressinfo.setSecondcityname(AreaDataDict.getCityItemByCityId(secondCityid).getCityName());
            addressinfo.setDepartLng(response.getResult().getDepartLng());
            addressinfo.setDepartLat(response.getResult().getDepartLat());

            // When the first two address parts are equal, the second is left out: parts
            // "A","A","B" give "AB", while "A","C","B" give "ACB".
            if (
                    response.getResult().getDepart1().equals(response.getResult().getDepart2())
                    ) {
                addressinfo.setAddress(response.getResult().getDepart1()
                        + response.getResult().getDepart3());
            } else {
                addressinfo.setAddress(response.getResult().getDepart1()
                        + response.getResult().getDepart2()
                        + response.getResult().getDepart3());
            }

            addressinfo.setAddressDetail(response.getResult().getDepartDetail());
            addressinfo.setName(response.getResult().getSender());
            addressinfo.setPhone(response.getResult().getSenderMobile());

            addressinfo.setDestinationCityId(response.getResult().getDestinationCityId());
            String secondCityid_ = AreaDataDict.FindSecondCityidByThirdid(response.getResult().getDestinationCityId());
            addressinfo.setSecondCityid_(secondCityid_);
            addressinfo.setSecondcityname_(AreaDataDict.getCityItemByCityId(secondCityid_).getCityName());
            addressinfo.setDestinationLng(response.getResult().getDestinationLng());
            addressinfo.setDestinationLat(response.getResult().getDestinationLat());

            // The destination address is joined by the same rule as the departure address.
            if (response.getResult().getDestination1().equals(response.getResult().getDestination2())
                    ) {
                addressinfo.setAddress_(response.getResult().getDestination1()
                        + response.getResult().getDestination3());
            } else {
                addressinfo.setAddress_(response.getResult().getDestination1()
                        + response.getResult().getDestination2()
                        + response.getResult().getDestination3());
            }

            addressinfo.setAddressDetail_(response.getResult()
                    .getDestinationDetail());
            addressinfo.setName_(response.getResult().getReceiver());
            addressinfo.setPhone_(response.getResult().getReceiverMobile());
            // getdistance is not called in this branch, so distance_d below comes only from the
            // stored order's distance string.
            isAssigned = response.getResult().getIsAssigned();

            tv_address.setText(addressinfo.getAddress());
            entryaddressdetail(addressinfo.getAddressDetail(), true);
            tv_name_phone.setText(addressinfo.getName() + " "
                    + addressinfo.getPhone());

            tv_address_.setText(addressinfo.getAddress_());
            entryaddressdetail(addressinfo.getAddressDetail_(), false);
            tv_name_phone_.setText(addressinfo.getName_() + " "
                    + addressinfo.getPhone_());

            distance_d = Double.parseDouble(response.getResult().getDistance());

            driverid = response.getResult().getDriverId();
            driverTruckId = response.getResult().getDriverTruckId();

            // Load time stored as epoch milliseconds; it is shown through TimeUtils and kept
            // unchanged unless the wheel picks a new one.
            loadDate = response.getResult().getLoadDate();
            if (!StringUtils.isBlank(loadDate)) {
                tv_deliver_date.setText(TimeUtils
                        .parseLong(Long.parseLong(loadDate)));
                tv_deliver_date.setTextColor(getResources().getColor(
                        R.color.v3_text));
            }

            // The stored codes are mapped to labels through CommonDataDict so setGoodsinfo and the
            // goods screen can show them.
            mGoodsType = response.getResult().getCategory();
            CATEGORY = CommonDataDict.getCategoryData().get(mGoodsType);
            mLoadWay = response.getResult().getLoadType();
            LoadWay = CommonDataDict.getLoadWayData().get(mLoadWay);
            mPakingStyle = response.getResult().getPackingStyle();
            mPaking = CommonDataDict.getPackingStyleData().get(mPakingStyle);

            weight = response.getResult().getWeight();
            volume = response.getResult().getVolume();

            setGoodsinfo();

            // The price is asked for with the stored truck id; without a derived departure city,
            // the missing-address panel is shown instead.
            if (addressinfo.getSecondCityid() != null) {
                v3_OrderLogic.sendgetTruckTypePriceSingle(
                        addressinfo.getSecondCityid(), response.getResult()
                                .getTruckId());
            } else {
                ll_jisuan.setVisibility(View.GONE);
                ll_jisuan_no.setVisibility(View.GONE);
                ll_jisuan_no_trucktype.setVisibility(View.GONE);
                ll_jisuan_no_address.setVisibility(View.VISIBLE);
            }

            // The load weight shown with the truck comes from TruckDataDict for the stored truck
            // id, or is left empty when the id is unknown there.
            String loadweight = "";
            TruckTypeAndLength trucklenBean = TruckDataDict.getTruck(response
                    .getResult().getTruckId());
            if (trucklenBean != null) {
                loadweight = trucklenBean.getLoadWeight();
            }

            settruckinfo(response.getResult().getTruckId(), loadweight);

            // A non-empty stored freight fee and text remark are put back into their fields.
            if (response.getResult().getFreightFee() != null
                    && !response.getResult().getFreightFee().equals("")) {
                et_jiage.setText(response.getResult().getFreightFee());
            }

            if (response.getResult().getTextRemark() != null
                    && !response.getResult().getTextRemark().equals("")) {
                et_textRemark.setText(response.getResult().getTextRemark());
            }

            // A voice remark needs both its URL and its key. The local copy lives under the audio
            // cache directory, named by the key. orderaudioPath is set before the file exists, so
            // a press in the dialog treats the remark as present.
            if (response.getResult().getAudioRemarkURL() != null
                    && !response.getResult().getAudioRemarkURL().equals("")
                    && response.getResult().getAudioRemarkKey() != null
                    && !response.getResult().getAudioRemarkKey().equals("")) {

                orderaudioPath = PathHelper.externalMD5Audios() + "/"
                        + response.getResult().getAudioRemarkKey();
                // A cached file gives its duration now, with the same round-up display as the
                // submit button. Otherwise the file is downloaded, and the V3_DownLoadEvent
                // handler fills in the label later.
                if (FileUtils.isFileExist(orderaudioPath)) {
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

                    if (dur % 1000 != 0) {// 不足整秒时向上取整
                        iv_orderaudio.setImageResource(R.drawable.v3_addmediaend_bg);
                        tv_orderaudio.setText("音频" + (dur / 1000 + 1) + "秒");
                    } else {
                        iv_orderaudio.setImageResource(R.drawable.v3_addmediaend_bg);
                        tv_orderaudio.setText("音频" + (dur / 1000) + "秒");
                    }

                } else {
                    new V3_DownloadM(this).downloadFile2(response.getResult()
                            .getAudioRemarkURL(), response.getResult()
                            .getAudioRemarkKey());
                }

            }

            // A picture remark also needs both URL and key. orderpicpath always points to the
            // cache path; when that file is missing, the image is loaded from the URL with the key
            // instead.
            if (response.getResult().getPictureRemarkURL() != null
                    && !response.getResult().getPictureRemarkURL().equals("")
                    && response.getResult().getPictureRemarkKey() != null
                    && !response.getResult().getPictureRemarkKey().equals("")) {
                orderpicpath = PathHelper.externalMD5Pictures() + "/"
                        + response.getResult().getPictureRemarkKey();

                if (FileUtils.isFileExist(orderpicpath)) {
                    ImageLoader.getInstance().displayImage(
                            "file:///" + orderpicpath, iv_orderpic,
                            UILController.gev3_order_picIconUILOption());
                } else {
                    UILController.displayImage(response.getResult()
                            .getPictureRemarkURL(), iv_orderpic, response
                            .getResult().getPictureRemarkKey(),
                            UILController.geTruckIconUILOption());
                }
                tv_orderpic.setVisibility(View.GONE);

            }

        } else {

            // New-order branch: each intent extra replaces its field's default only when present.
            Addressinfo addinfo = (Addressinfo) getIntent().getSerializableExtra("addressinfo");
            if (addinfo != null) {
                addressinfo = addinfo;
            }

            String isA = getIntent().getStringExtra("isAssigned");
            if (isA != null) {
                isAssigned = isA;
            }

            String tid = getIntent().getStringExtra("truckTypeId");
            if (tid != null) {
                truckTypeId = tid;
            }

            String did = getIntent().getStringExtra("driverid");
            if (did != null) {
                driverid = did;
            }

            String driverTruckIda = getIntent().getStringExtra("driverTruckId");
            if (driverTruckIda != null) {
                driverTruckId = driverTruckIda;
            }

            Logger.i("TTT", "driverid:" + driverid);

            tv_address.setText(addressinfo.getAddress());
            entryaddressdetail(addressinfo.getAddressDetail(), true);
            tv_name_phone.setText(addressinfo.getName() + " "
                    + addressinfo.getPhone());

            tv_address_.setText(addressinfo.getAddress_());
            entryaddressdetail(addressinfo.getAddressDetail_(), false);
            tv_name_phone_.setText(addressinfo.getName_() + " "
                    + addressinfo.getPhone_());

            // For a new order the straight-line distance is worked out from the supplied
            // coordinates before the price is requested.
            getdistance();

            if (addressinfo.getSecondCityid() != null) {
                v3_OrderLogic.sendgetTruckTypePriceSingle(
                        addressinfo.getSecondCityid(), truckTypeId);
            } else {
                ll_jisuan.setVisibility(View.GONE);
                ll_jisuan_no.setVisibility(View.GONE);
                ll_jisuan_no_trucktype.setVisibility(View.GONE);
                ll_jisuan_no_address.setVisibility(View.VISIBLE);
            }

            String loadweight = "";
            TruckTypeAndLength trucklenBean = TruckDataDict
                    .getTruck(truckTypeId);
            if (trucklenBean != null) {
                loadweight = trucklenBean.getLoadWeight();
            }
            // Shows the truck text for the id passed in the intent, with that truck's load weight
            // from TruckDataDict.
            settruckinfo(truckTypeId, loadweight);

        }

        // The wheel returns a day string, a part-of-day label and an "HH:mm" hour. The day and
        // hour are joined and parsed with the "yyyy年MM月dd日 HH:mm" pattern to get loadDate in
        // milliseconds. The label shows the first two hour digits as a number, so "09:00" shows as
        // "9时".
        timeWheelPop = new TimeWheelPop(this, ll_order_entry_incity_goods,
                new TimeWheelPop.OnCompleteListener() {
                    @Override
                    public void OnCompleteListener(String mon, String morning,
                                                   String hour) {
                        SimpleDateFormat sdf = new SimpleDateFormat(
                                "yyyy年MM月dd日 HH:mm");
                        String dstr = mon + " " + hour;
                        Date date;
                        try {
                            date = sdf.parse(dstr);
                            Logger.i("TTT", "date.getTime():" + date.getTime());
                            V3_OrderEntryInCityTruckActivity.this.loadDate = date
                                    .getTime() + "";
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        V3_OrderEntryInCityTruckActivity.this.tv_deliver_date
                                .setText(mon
                                        + " "
                                        + morning
                                        + " "
                                        + Integer
                                        .parseInt(hour.substring(0, 2))
                                        + "时");
                        V3_OrderEntryInCityTruckActivity.this.tv_deliver_date
                                .setTextColor(getResources().getColor(
                                        R.color.v3_text));

                    }
                });

    }

    @Override
    protected void initViews() {
        super.initViews();

    }

    @Override
    protected void initRequests() {
        super.initRequests();
    }

    /**
     * Stops any running recording so the microphone is freed before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        stopRecorder();
        super.onDestroy();
    }

    /**
     * MediaRecorder.stop throws a RuntimeException when it stops without valid data. That
     * exception is caught so release() and clearing the field still happen.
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
     * Submit button: an existing order is sent as a new order when copying, otherwise as an
     * update; with no loaded order a new order is added.
     */
    @OnClick(R.id.btn)
    public void onbtnClick() {
        if (response != null) {
            if (isClone) {
                requestAddInnerOrderIsClone();
            } else {
                requestUpdateInnerOrder();
            }
        } else {
            requestAddInnerOrder();
        }

    }

    /**
     * 修改同城订单
     */
    private void requestUpdateInnerOrder() {
        // Checks run in order, and the first failure shows its toast and returns: load time, both
        // phones, both detailed addresses, goods category, then a non-empty, non-zero freight.
        if (loadDate.equals("")) {
            Toaster.showShortToast("请选择发货时间");
            return;
        }

        if (StringUtils.isBlank(addressinfo.getPhone())
                || StringUtils.isBlank(addressinfo.getPhone_())) {
            Toaster.showShortToast("请输入电话");
            return;
        }

        if (StringUtils.isBlank(addressinfo.getAddressDetail())
                || StringUtils.isBlank(addressinfo.getAddressDetail_())) {
            Toaster.showShortToast("请输入详细地址");
            return;
        }

        if (CATEGORY.equals("")) {
            Toaster.showShortToast("请选择货物信息");
            return;
        }

        if (et_jiage.getText().toString().trim().equals("")) {
            Toaster.showShortToast("请输入您的心里价位");
            return;
        } else {
            // The freight must parse as a number. "0" and "0.0" are both rejected as zero.
            if (!et_jiage.getText().toString().trim().equals("")
                    && Double.parseDouble(et_jiage.getText().toString().trim()) == 0) {
                Toaster.showShortToast("运费不能为0");
                return;
            }
        }

        V3_UpdateInnerOrderParams params = new V3_UpdateInnerOrderParams();
        V3_UpdateInnerOrderParams.Parameter parameter = params.getParameter();

        // Order id and serial number tie the update to the loaded order.
        parameter.setOrderId(response.getResult().getOrderId());
        parameter.setSerialNo(response.getResult().getSerialNo());
        parameter.setPayStyle("");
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
        // The truck id is the loaded order's, which a truck selection may have changed. The
        // default id is used only when it is null.
        if (response.getResult().getTruckId() != null) {
            parameter.setTruckId(response.getResult().getTruckId());
        } else {
            parameter.setTruckId(default_truckid);
        }
        parameter.setCategory(mGoodsType);
        parameter.setLoadType(mLoadWay);
        parameter.setPackingStyle(mPakingStyle);
        parameter.setWeight(weight);
        parameter.setVolume(volume);
        parameter.setTextRemark(et_textRemark.getText().toString().trim());

        // The picture is loaded from its file URI, compressed and sent as Base64; with no picture
        // an empty string is sent.
        String Orderpicpath = "";
        if (orderpicpath != null) {
            Bitmap bm = UILController.loadImageSync("file:///" + orderpicpath);
            Orderpicpath = BitmapUtils.bitmapToBase64(UILController
                    .compressImage(bm));
        }
        String OrderaudioPath = "";

        // The audio file's raw bytes are sent as Base64 with the DEFAULT flag, which breaks the
        // output into lines. A missing file or blank result sends an empty string.
        if (orderaudioPath != null && new File(orderaudioPath).exists()) {
            String s = Base64.encodeToString(
                    FileUtils.getBytes(orderaudioPath), Base64.DEFAULT);

            if (!StringUtils.isBlank(s)) {
                OrderaudioPath = s;
            }
        }

        parameter.setAudioRemark(OrderaudioPath);
        parameter.setPictureRemark(Orderpicpath);
        parameter.setIsAssigned(isAssigned);
        if (isAssigned.equals("1")) {
            parameter.setDriverId(driverid);
            parameter.setDriverTruckId(driverTruckId);// 车辆
        }
        // The trimmed text of et_jiage is sent, whether it was computed or typed.
        parameter.setFreightFee(et_jiage.getText().toString().trim());// 运输费

        parameter.setVersion(response.getResult().getVersion());// 版本号

        v3_OrderLogic.sendUpdateInnerOrder(params);

    }

    /**
     * 新增同城订单
     */
    private void requestAddInnerOrder() {
        // Runs the same checks, in the same order, as requestUpdateInnerOrder.
        if (loadDate.equals("")) {
            Toaster.showShortToast("请选择发货时间");
            return;
        }

        if (StringUtils.isBlank(addressinfo.getPhone())
                || StringUtils.isBlank(addressinfo.getPhone_())) {
            Toaster.showShortToast("请输入电话");
            return;
        }

        if (StringUtils.isBlank(addressinfo.getAddressDetail())
                || StringUtils.isBlank(addressinfo.getAddressDetail_())) {
            Toaster.showShortToast("请输入详细地址");
            return;
        }

        if (CATEGORY.equals("")) {
            Toaster.showShortToast("请选择货物信息");
            return;
        }

        if (et_jiage.getText().toString().trim().equals("")) {
            Toaster.showShortToast("请输入您的心里价位");
            return;
        } else {
            if (!et_jiage.getText().toString().trim().equals("")
                    && Double.parseDouble(et_jiage.getText().toString().trim()) == 0) {
                Toaster.showShortToast("运费不能为0");
                return;
            }
        }

        V3_AddInnerOrderParams params = new V3_AddInnerOrderParams();
        V3_AddInnerOrderParams.Parameter parameter = params.getParameter();

        // A new order carries no order id, serial number or version; the server assigns them.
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
        // The truck id comes from truckTypeId, which a truck selection updates in new-order mode;
        // the default id is used only when it is null.
        if (truckTypeId != null) {
            parameter.setTruckId(truckTypeId);
        } else {
            parameter.setTruckId(default_truckid);
        }
        parameter.setCategory(mGoodsType);
        parameter.setLoadType(mLoadWay);
        parameter.setPackingStyle(mPakingStyle);
        parameter.setWeight(weight);
        parameter.setVolume(volume);
        parameter.setTextRemark(et_textRemark.getText().toString().trim());

        String Orderpicpath = "";
        if (orderpicpath != null) {
            Bitmap bm = UILController.loadImageSync("file:///" + orderpicpath);
            Orderpicpath = BitmapUtils.bitmapToBase64(UILController
                    .compressImage(bm));
        }
        String OrderaudioPath = "";

        if (orderaudioPath != null && new File(orderaudioPath).exists()) {
            String s = Base64.encodeToString(
                    FileUtils.getBytes(orderaudioPath), Base64.DEFAULT);

            if (!StringUtils.isBlank(s)) {
                OrderaudioPath = s;
            }
        }

        parameter.setAudioRemark(OrderaudioPath);
        parameter.setPictureRemark(Orderpicpath);
        parameter.setIsAssigned(isAssigned);
        // The comparison is written with the literal first, so a null isAssigned does not throw
        // and simply sends no driver ids.
        if ("1".equals(isAssigned)) {
            parameter.setDriverId(driverid);
            parameter.setDriverTruckId(driverTruckId);// 车辆
        }
        parameter.setFreightFee(et_jiage.getText().toString().trim());// 运输费

        v3_OrderLogic.sendAddInnerOrder(params);

    }

    /**
     * 复制同城订单
     */
    private void requestAddInnerOrderIsClone() {
        // Copy is validated like the other two paths.
        if (loadDate.equals("")) {
            Toaster.showShortToast("请选择发货时间");
            return;
        }

        if (StringUtils.isBlank(addressinfo.getPhone())
                || StringUtils.isBlank(addressinfo.getPhone_())) {
            Toaster.showShortToast("请输入电话");
            return;
        }

        if (StringUtils.isBlank(addressinfo.getAddressDetail())
                || StringUtils.isBlank(addressinfo.getAddressDetail_())) {
            Toaster.showShortToast("请输入详细地址");
            return;
        }

        if (CATEGORY.equals("")) {
            Toaster.showShortToast("请选择货物信息");
            return;
        }

        if (et_jiage.getText().toString().trim().equals("")) {
            Toaster.showShortToast("请输入您的心里价位");
            return;
        } else {
            if (!et_jiage.getText().toString().trim().equals("")
                    && Double.parseDouble(et_jiage.getText().toString().trim()) == 0) {
                Toaster.showShortToast("运费不能为0");
                return;
            }
        }

        V3_AddInnerOrderParams params = new V3_AddInnerOrderParams();
        V3_AddInnerOrderParams.Parameter parameter = params.getParameter();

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
        // Copy takes its truck id from the loaded order, like update, but is sent as an add
        // request, so its answer arrives as V3_addInnerOrderEvent.
        if (response.getResult().getTruckId() != null) {
            parameter.setTruckId(response.getResult().getTruckId());
        } else {
            parameter.setTruckId(default_truckid);
        }
        parameter.setCategory(mGoodsType);
        parameter.setLoadType(mLoadWay);
        parameter.setPackingStyle(mPakingStyle);
        parameter.setWeight(weight);
        parameter.setVolume(volume);
        parameter.setTextRemark(et_textRemark.getText().toString().trim());

        String Orderpicpath = "";
        if (orderpicpath != null) {
            Bitmap bm = UILController.loadImageSync("file:///" + orderpicpath);
            Orderpicpath = BitmapUtils.bitmapToBase64(UILController
                    .compressImage(bm));
        }
        String OrderaudioPath = "";

        if (orderaudioPath != null && new File(orderaudioPath).exists()) {
            String s = Base64.encodeToString(
                    FileUtils.getBytes(orderaudioPath), Base64.DEFAULT);

            if (!StringUtils.isBlank(s)) {
                OrderaudioPath = s;
            }
        }

        parameter.setAudioRemark(OrderaudioPath);
        parameter.setPictureRemark(Orderpicpath);
        parameter.setIsAssigned(isAssigned);
        if (isAssigned.equals("1")) {
            parameter.setDriverId(driverid);
            parameter.setDriverTruckId(driverTruckId);// 车辆
        }
        parameter.setFreightFee(et_jiage.getText().toString().trim());// 运输费

        v3_OrderLogic.sendAddInnerOrder(params);

    }

    /**
     * Answer to add and copy requests. On success it posts the finish event for the release-goods
     * screen. A new order then posts the home-order event tagged "TRUCKSOURCE_" and a copy posts
     * the copy-success event; both close this screen. On failure the progress dialog closes and
     * the server message, or a generic failure text, is shown.
     */
    public void onEventMainThread(V3_addInnerOrderEvent e) {
        if (e.isSuccess()) {
            if (e.getMsg() != null && !e.getMsg().equals("")) {
                Toaster.showShortToast("提交成功");
            } else {
                Toaster.showShortToast("提交成功");
            }
            EventBus.getDefault().post(new V3_FinishV3_releaseGoodActivityEvent(true));
            if (!isClone) {
                EventBus.getDefault().post(new V3_GoHomeOrderFragmentFromTruckSourceDetailEvent(true, "TRUCKSOURCE_"));
                finish();
            } else {
                EventBus.getDefault().post(new V3_CloneOrderinfoSucEvent(true));
                finish();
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
     * Answer to update requests. On success it posts the home-order event and the release-goods
     * finish event, then closes. On failure it closes the progress dialog and shows the server
     * message or a generic text.
     */
    public void onEventMainThread(V3_UpdateInnerOrderEvent e) {
        if (e.isSuccess()) {
            if (e.getMsg() != null && !e.getMsg().equals("")) {
                Toaster.showShortToast("提交成功");
            } else {
                Toaster.showShortToast("提交成功");
            }
            EventBus.getDefault().post(
                    new V3_GoHomeOrderFragmentFromTruckSourceDetailEvent(true,
                            "TRUCKSOURCE_"));
            EventBus.getDefault().post(new V3_FinishV3_releaseGoodActivityEvent(true));
            finish();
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
     * Opens the address editor for the departure with EDIT 1 and request code 1; the result fills
     * the plain Addressinfo fields.
     */
    @OnClick(R.id.tv_update)
    public void ontv_updateClick() {
        startActivityForResult(
                new Intent(this, V3_DeliverOrReceiptGoodsActivity.class).putExtra("EDIT", 1).putExtra("addressinfo", addressinfo).putExtra("inorder", true), 1);
        overridePendingTransition(R.anim.slide_in_from_right,
                R.anim.slide_out_to_left);
    }

    /**
     * Opens the same editor for the destination with EDIT 2 and request code 2; the result fills
     * the underscore-suffixed fields.
     */
    @OnClick(R.id.tv_update_)
    public void ontv_update2Click() {
        startActivityForResult(
                new Intent(this, V3_DeliverOrReceiptGoodsActivity.class).putExtra("EDIT", 2).putExtra("addressinfo", addressinfo).putExtra("inorder", true), 2);
        overridePendingTransition(R.anim.slide_in_from_right,
                R.anim.slide_out_to_left);
    }

    /**
     * Reacts to any successful download event, not only this remark's. If the audio file now
     * exists, it reads the duration and shows the rounded-up seconds, as the cached path in
     * initData does.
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
                        tv_orderaudio.setText("音频" + (dur / 1000 + 1) + "秒");
                    } else {
                        iv_orderaudio.setImageResource(R.drawable.v3_addmediaend_bg);
                        tv_orderaudio.setText("音频" + (dur / 1000) + "秒");
                    }
                } catch (IllegalArgumentException e1) {
                    e1.printStackTrace();
                } catch (SecurityException e1) {
                    e1.printStackTrace();
                } catch (IllegalStateException e1) {
                    e1.printStackTrace();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs only when all four coordinates are non-blank. It stores the straight-line distance in
     * whole metres at once, then asks for the route distance tagged with this class name. The
     * V3_GetLineDistanceEvent handler may later replace it.
     */
    private void getdistance() {
        if (!StringUtils.isBlank(addressinfo.getDepartLat())
                && !StringUtils.isBlank(addressinfo.getDepartLng())
                && !StringUtils.isBlank(addressinfo.getDestinationLat())
                && !StringUtils.isBlank(addressinfo.getDestinationLng())) {
            // Coordinates are parsed as floats before they are turned into map points.
            LatLng LatLng1 = new LatLng(Float.parseFloat(addressinfo
                    .getDepartLat()), Float.parseFloat(addressinfo
                    .getDepartLng()));
            LatLng LatLng2 = new LatLng(Float.parseFloat(addressinfo
                    .getDestinationLat()), Float.parseFloat(addressinfo
                    .getDestinationLng()));
            int distance = (int) DistanceUtil.getDistance(LatLng1, LatLng2);
            distance_d = Double.valueOf(distance);

            CommonUtils.getLineDistance(LatLng1, LatLng2, tag);
        }
    }

    /**
     * Ignores distances for other tags and non-positive values, so a failed route lookup leaves
     * the straight-line figure in place.
     */
    public void onEventMainThread(V3_GetLineDistanceEvent e) {
        if (e.getTag().equals(tag)) {
            if (e.getDistance() > 0) {
                distance_d = e.getDistance();
            }
        }
    }

    // 同城价格
    public void onEventMainThread(V3_GetTruckTypePriceSingleEvent e) {
        // Price answer from sendgetTruckTypePriceSingle. It fills the panels and prefills the
        // freight exactly as a truck selection does, using the current distance_d. An unsuccessful
        // event changes nothing, and a missing result or blank starting price shows the
        // no-truck-price panel.
        if (e.isSuccess()) {

            V3_GetTruckTypePriceSingleResponse.Result result = e.getResult();
            if (result != null) {

                if (StringUtils.isBlank(result.getStartingPrice())) {
                    ll_jisuan.setVisibility(View.GONE);
                    ll_jisuan_no.setVisibility(View.GONE);
                    ll_jisuan_no_trucktype.setVisibility(View.VISIBLE);
                    ll_jisuan_no_address.setVisibility(View.GONE);
                } else {
                    double StartingDistance = Double.valueOf(result
                            .getStartingDistance());// 公里数
                    double PricePerMile = Double.valueOf(result
                            .getPricePerMile());// 每公里几元
                    double StartingPrice = Double.valueOf(result
                            .getStartingPrice());// 元

                    ll_jisuan.setVisibility(View.VISIBLE);
                    ll_jisuan_no.setVisibility(View.GONE);
                    ll_jisuan_no_trucktype.setVisibility(View.GONE);
                    ll_jisuan_no_address.setVisibility(View.GONE);

                    tv_startingPrice.setText("\u00a5" + StartingPrice);
                    tv_startingDistance.setText("(" + StartingDistance + "公里)");

                    tv_pricePerMile.setText("\u00a5" + PricePerMile);

                    // Example: 8000 m is 8 km. With a starting distance of 3, a rate of 2.5 and a
                    // starting price of 15, the total is (8 − 3) × 2.5 + 15 = 27.5, shown as "27元"
                    // after truncation.
                    if (distance_d / 1000 > StartingDistance) {
                        tv_jian.setText("(" + (distance_d / 1000) + "-"
                                + StartingDistance + ")公里");
                        double d = (distance_d / 1000 - StartingDistance)
                                * PricePerMile + StartingPrice;
                        tv_zong.setText((int) d + "元");
                        et_jiage.setText((int) d + "");
                    } else if (distance_d / 1000 > 0) {
                        tv_jian.setText("0公里");
                        tv_zong.setText((int) StartingPrice + "元");
                        et_jiage.setText((int) StartingPrice + "");
                    } else {
                        tv_jian.setText("0公里");
                        tv_zong.setText((int) StartingPrice + "元");
                        et_jiage.setText((int) StartingPrice + "");
                    }

                }
            } else {
                ll_jisuan.setVisibility(View.GONE);
                ll_jisuan_no.setVisibility(View.GONE);
                ll_jisuan_no_trucktype.setVisibility(View.VISIBLE);
                ll_jisuan_no_address.setVisibility(View.GONE);
            }

        }
    }

}
