/*
 * Lets the user fill in and submit an in-city freight order, either as a new order, an edit of an
 * existing one, or a copy of one, based on a detail object or an address passed in by the caller.
 * Sub-screens for addresses, goods, truck type and pictures report back through onActivityResult,
 * and server replies for pricing, road distance, audio download and submit arrive as EventBus
 * events in the onEventMainThread overloads. distance_d is shared state: getdistance sets a
 * straight-line estimate, a road-distance reply may replace it, and both the fare display and the
 * submitted request read it. Voice notes use two paths: orderaudioPath2 names the file being
 * recorded, and orderaudioPath names the kept note that submit uploads as Base64. Each submit
 * method validates the form in a fixed order and then builds one request for V3_OrderLogic.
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
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.net.response.V3_GetInnerOrderDetailResponse;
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
 * Overrides the AutoOptionsSlidingActivity hooks for theme, title, layout and data setup; all form
 * state lives in the fields below.
 */
public class V3_OrderEntryInCityGoodsActivity extends AutoOptionsSlidingActivity {
	/**
	 * Comes from the order detail or from the isAssigned intent extra and is sent unchanged. On
	 * the add paths, a value of "1" also makes driverId go out, so it must be non-null by the time
	 * submit runs because equals is called on it.
	 */
	String isAssigned;
	 /**
	  * Holds both ends of the trip: the plain getters are the departure side and the
	  * underscore-suffixed getters are the destination side. Every address label, the distance,
	  * pricing and all three submit paths read it, so it must be set before any of them run.
	  */
	 Addressinfo addressinfo ;

	@Override
	protected TitleBar.Theme getTitleBarTheme() {
		// The colour scheme follows the global role flag; mediasuc picks the submit-button colour
		// by the same test.
		return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
	}

	@Override
	protected void initTitleBar() {
		// Default title for a new order; initData replaces it when an order detail is passed in.
		getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("订单录入");
	}

	@Override
	public int getLayoutResId() {
		return R.layout.v3_activity_order_entry_incity_goods;
	}

    /**
     * Last truck type picked on the truck-selection screen. The plain add path submits its id, and
     * it goes back to that screen as an extra when it is reopened.
     */
    private V3_GetTruckTypePriceResponse.TruckTypePrice trucktypePrice;
	/**
	 * Order detail passed in by the caller. When present, the form starts from it, its truck id is
	 * the one submitted, and submit either updates or copies this order.
	 */
	private V3_GetInnerOrderDetailResponse response ;
	/**
	 * Only matters together with a detail: it routes submit to the add request instead of the
	 * update request and makes a successful add post V3_CloneOrderinfoSucEvent.
	 */
	private boolean isClone ;
	/**
	 * Only changes the title; submit with this flag still follows the update path unless isClone
	 * is also set.
	 */
	private boolean EnableOrder ;
	@InjectView(R.id.ll_order_entry_incity_goods)
	LinearLayout ll_order_entry_incity_goods ;
	@InjectView(R.id.tv_deliver_date)
	TextView tv_deliver_date ;
	@InjectView(R.id.tv_TruckSelectCityInside)
	TextView tv_TruckSelectCityInside ;
	@InjectView(R.id.tv_goodsinfo)
	TextView tv_goodsinfo ;
	@InjectView(R.id.et_textRemark)
	EditText et_textRemark ;
	@InjectView(R.id.tv_orderpic)
	TextView tv_orderpic ;
	@InjectView(R.id.iv_orderpic)
	ImageView iv_orderpic ;
	@InjectView(R.id.iv_orderaudio)
	ImageView iv_orderaudio ;
	/**
	 * Not injected; it is looked up from the audio dialog each time playback starts, and
	 * seekbarhandler moves it.
	 */
	SeekBar seekbar_orderaudio;
	@InjectView(R.id.tv_orderaudio)
	TextView tv_orderaudio ;
	/**
	 * Four price panels with one shown at a time: ll_jisuan for a computed fare,
	 * ll_jisuan_no_trucktype when the truck type has no starting price, and ll_jisuan_no_address
	 * when the departure side has no second-level city id. ll_jisuan_no is set to GONE in every
	 * branch of this class.
	 */
	@InjectView(R.id.ll_jisuan)
	LinearLayout ll_jisuan ;
	@InjectView(R.id.et_jiage)
	EditText et_jiage ;
	@InjectView(R.id.ll_jisuan_no)
	LinearLayout ll_jisuan_no ;
	@InjectView(R.id.ll_jisuan_no_trucktype)
	LinearLayout ll_jisuan_no_trucktype ;
	@InjectView(R.id.ll_jisuan_no_address)
	LinearLayout ll_jisuan_no_address ;
	@InjectView(R.id.tv_startingPrice)
	TextView tv_startingPrice ;
	@InjectView(R.id.tv_startingDistance)
	TextView tv_startingDistance ;
	@InjectView(R.id.tv_pricePerMile)
	TextView tv_pricePerMile ;
	@InjectView(R.id.tv_jian)
	TextView tv_jian ;
	@InjectView(R.id.tv_zong)
	TextView tv_zong ;
	@InjectView(R.id.tv_address)
	TextView tv_address ;
	@InjectView(R.id.tv_addressDetail)
	TextView tv_addressDetail ;
	@InjectView(R.id.tv_name_phone)
	TextView tv_name_phone ;
	@InjectView(R.id.tv_address_)
	TextView tv_address_ ;
	@InjectView(R.id.tv_addressDetail_)
	TextView tv_addressDetail_ ;
	@InjectView(R.id.tv_name_phone_)
	TextView tv_name_phone_ ;
	@InjectView(R.id.tv_update)
	TextView tv_update ;
	@InjectView(R.id.tv_update_)
	TextView tv_update_ ;
/**
 * Set by the preview player's completion callback. seekbarhandler reads it and clears it again
 * after restoring the play button.
 */
private   boolean iscomplete;
	/**
	 * Sends the price, add and update requests; their replies come back as the events handled
	 * further down.
	 */
	V3_OrderLogic v3_OrderLogic;
	/**
	 * Tags each road-distance request so the reply handler can ignore replies meant for other
	 * screens.
	 */
	private String tag = getClass().getName();
	/**
	 * The two sub-screen request codes; the address editors use 1 and 2, and onActivityResult
	 * treats any other code as a picture result, which it branches on by pType.
	 */
	public static final int ACTIVITYFOR_RESULT_GOODS_INFO = 263;
	public static final int ACTIVITYFOR_RESULT_TruckSelectCityInside = 264;
	/**
	 * Fallback truck id sent when no truck is known. settruckinfo compares against the same "281"
	 * to word the load weight as a minimum.
	 */
	private  String default_truckid="281";
	/**
	 * Load time as epoch milliseconds in a string. It stays empty until a time is picked or read
	 * from the detail, and every submit path stops while it is empty.
	 */
	private String loadDate = "" ;
	/**
	 * Goods fields come in pairs: mGoodsType, mLoadWay and mPakingStyle hold the codes that are
	 * submitted, while CATEGORY, LoadWay and mPaking hold display names from CommonDataDict or
	 * from V3_GoodsInfoActivity.
	 */
	private String mGoodsType="" ;
	private String CATEGORY="" ;
	private String mPakingStyle ="" ;
	private String mPaking ="" ;
	private String mLoadWay="";
	private String LoadWay="";
	/**
	 * Weight and volume are numeric strings, and an empty string means unset; setGoodsinfo parses
	 * them whenever they are non-empty.
	 */
	private String weight="";
	private String volume ="";
	private   MediaRecorder mMediaRecorder ;
	/**
	 * orderaudioPath2 names the file of the latest recording attempt. orderaudioPath names the
	 * note that has been kept, or is null when there is none; only the kept note is uploaded.
	 */
	private  String orderaudioPath2;
	private  String orderaudioPath;
	/**
	 * Distance between the two points in metres; the fare code divides it by 1000 to get
	 * kilometres, so 12500 means 12.5 km. It is submitted as a string.
	 */
	private double distance_d = 0 ;
	/**
	 * Local file path of the picture remark, or null when there is none. Submit loads and
	 * compresses it only when it is non-null.
	 */
	private  String orderpicpath;
	/**
	 * Root view of the audio dialog that is currently open. mediasuc, seekbarhandler and every
	 * dialog listener find their widgets through it, so they may only run after
	 * onfl_orderaudioClick has set it.
	 */
	private View  vw ;
	/**
	 * Taken from the order detail and submitted on the add paths only when isAssigned is "1".
	 */
	private String driverId = "";
	/**
	 * Player for the press-and-hold preview, polled by seekbarhandler; the duration checks
	 * elsewhere use their own local players.
	 */
	private MediaPlayer mp;
	/**
	 * Receives message 1, posted 15000 ms after a recording starts. If the finger is still down at
	 * that point, it stops and keeps the recording as a release would; the later ACTION_UP then
	 * calls mediasuc again, which keeps nothing because both paths are now equal.
	 */
	Handler h = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			mediasuc() ;
			Toaster.showLongToast("最长只能录15秒");
		}
	};
	/**
	 * Drives the preview seek bar with message 1. While playback is unfinished and the position is
	 * before the end, it sets the progress in milliseconds and asks again 800 ms later. Once the
	 * completion flag is set, the next tick fills the bar, swaps the seek bar back for the play
	 * button and clears the flag, which ends the loop.
	 */
	Handler seekbarhandler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			if(msg.what==1){
				if(!iscomplete){
					if(mp.getCurrentPosition()<mp.getDuration()){
						seekbar_orderaudio.setProgress(mp.getCurrentPosition());
						seekbarhandler.sendEmptyMessageDelayed(1,800);
					}
				}else{
					seekbar_orderaudio.setProgress(mp.getDuration());
					FrameLayout fl_bofang = (FrameLayout) vw.findViewById(R.id.fl_bofang);
					FrameLayout fl_seekbar = (FrameLayout) vw.findViewById(R.id.fl_seekbar);
					fl_bofang.setVisibility(View.VISIBLE);
					fl_seekbar.setVisibility(View.GONE);
					iscomplete=false;
				}
			}
		};
	};
	/**
	 * Load-time wheel built at the end of initData; the date click needs it to exist.
	 */
	private TimeWheelPop timeWheelPop ;
	private V3_DownBroadcastReceiver v3_DownBroadcastReceiver;
	/**
	 * This keeps a recording only once: it must not be the accepted one yet and the temporary file
	 * must exist and be non-empty. The recorder is stopped first in any case; a kept recording
	 * enables the submit, retry and delete buttons. It is called both on finger release and from
	 * the 15-second timeout handler.
	 */
	private void mediasuc(){
		stopRecorder();
		//判断录音成功
		if(orderaudioPath2!=null&&!orderaudioPath2.equals(orderaudioPath)&&new File(orderaudioPath2).exists()&&new File(orderaudioPath2).length()>0){
			orderaudioPath = orderaudioPath2 ;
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
			// The submit colour follows the same driver or shipper test as the title bar theme.
			if(!CMemoryData.isDriver()) {
				tv_order_audio_sumbit.setTextColor(ResourceUtils.getColor(R.color.v3_common_green));
			}else{
				tv_order_audio_sumbit.setTextColor(ResourceUtils.getColor(R.color.v3_common_blue));
			}
			tv_orderaudio_again.setTextColor(ResourceUtils.getColor(R.color.black));
			tv_orderaudio_delete.setTextColor(ResourceUtils.getColor(R.color.black));
		}

	}
	/**
	 * Opens the voice-note dialog. The first argument tells the dialog whether a note is already
	 * kept. The touch listener works press-and-hold, playing the kept note if there is one and
	 * recording while held otherwise. The three click listeners accept the note, reset the dialog
	 * for a new recording, and delete the note, in that order.
	 */
	@OnClick(R.id.fl_orderaudio)
	public void onfl_orderaudioClick() {
		if (!Environment.getExternalStorageState().equals( Environment.MEDIA_MOUNTED )) {
			Toaster.showShortToast("没有SD卡");
		}
		// The recorder writes its output file into this directory, so the directory is created
		// before any recording starts.
		if(!new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).exists()){
			new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).mkdirs();
		}
		final V3_DialogOrder dialogorder = new V3_DialogOrder(mActivity);
		vw = dialogorder.showDialogAudio(orderaudioPath!=null, new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						Logger.i("TTT", "ACTION_DOWN");
						// A kept file that still exists is played instead of being recorded over;
						// recording again first needs the reset listener to clear orderaudioPath.
						if(orderaudioPath!=null&&new File(orderaudioPath).exists()){
							mp = new MediaPlayer();
							try {
								mp.setDataSource(orderaudioPath);
								mp.prepare();
								mp.start();
								// Cleared before playback so a completion left over from an
								// earlier preview does not end the new seek-bar loop at once.
								iscomplete = false;
								mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

									@Override
									public void onCompletion(MediaPlayer mp) {
										iscomplete =true;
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
							// The play button gives way to the seek bar for the length of
							// playback; seekbarhandler swaps them back when playback completes.
							FrameLayout fl_bofang = (FrameLayout) vw.findViewById(R.id.fl_bofang);
							FrameLayout fl_seekbar = (FrameLayout) vw.findViewById(R.id.fl_seekbar);
							fl_bofang.setVisibility(View.GONE);
							fl_seekbar.setVisibility(View.VISIBLE);
							ImageView view = (ImageView) vw.findViewById(R.id.iv_orderaudio_bofang);
							seekbar_orderaudio = (SeekBar)vw.findViewById(R.id.seekbar_orderaudio);
							// Maximum and progress are both in milliseconds, the units returned by
							// MediaPlayer.
							seekbar_orderaudio.setMax(mp.getDuration());
							seekbar_orderaudio.setProgress(0);
							seekbarhandler.sendEmptyMessage(1);
						}else{
							try {
								// Any recorder left over from an earlier press is stopped and
								// released before the field is replaced.
								if ( mMediaRecorder != null ) {
									mMediaRecorder.stop();
									mMediaRecorder.release();
									mMediaRecorder = null;
								}
								mMediaRecorder = new MediaRecorder();
								// 设置麦克风
								mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
								mMediaRecorder.setOutputFormat( MediaRecorder.OutputFormat.AMR_NB );
								mMediaRecorder.setAudioEncoder( MediaRecorder.AudioEncoder.AMR_NB );
								// Each attempt gets a new file name with a millisecond timestamp,
								// so a retry never overwrites the kept note, and mediasuc can tell
								// a new recording from the kept one by comparing paths.
								orderaudioPath2 = V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH + System.currentTimeMillis() + ".amr";
								mMediaRecorder.setOutputFile( orderaudioPath2 );
								mMediaRecorder.prepare();
								mMediaRecorder.start();
								ImageView iv_orderaudio = (ImageView) vw.findViewById(R.id.iv_orderaudio);
								TextView tv_orderaudio = (TextView) vw.findViewById(R.id.tv_orderaudio);
								iv_orderaudio.setImageResource(R.drawable.v3_audio_bodong);
								tv_orderaudio.setText("松开停止说话");
								// Posts the 15-second limit; the handler stops and keeps the
								// recording if the finger is still down by then.
								h.sendEmptyMessageDelayed(1, 15 * 1000);
							} catch ( IOException e ) {
								Toaster.showLongToast("录音权限被禁用");
								e.printStackTrace();
							}catch (RuntimeException e) {
								e.printStackTrace();
								Toaster.showLongToast("录音权限被禁用");
							}
						}
						break;
					// The pending timeout is removed first, so a normal release cannot trigger a
					// second stop later. After a playback press there is no recorder, and mediasuc
					// keeps nothing unless orderaudioPath2 names a newer file that is not empty.
					case MotionEvent.ACTION_UP:
						if(h!=null) {
							h.removeMessages(1);
						}
						Logger.i("TTT", "ACTION_UP");
					  mediasuc();

						break;
					default:
						break;
				}
				// Returning true for every event keeps the view receiving the rest of the gesture,
				// so ACTION_UP arrives after ACTION_DOWN.
				return true;
			}
		},new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Accept listener. It opens the kept note to read its duration and writes a length
				// rounded up to whole seconds into the form's own audio row; iv_orderaudio and
				// tv_orderaudio here are the activity fields, not the dialog's. For example, 4200
				// ms shows 5 seconds and 3000 ms shows 3 seconds.
				MediaPlayer mp = new MediaPlayer();
				try {
					mp.setDataSource(orderaudioPath);
					mp.prepare();
					int dur = mp.getDuration();
					if (dur >= 300) {
						if (dur % 1000 != 0) {
							iv_orderaudio.setImageResource(R.drawable.v3_addmediaend_bg);
							tv_orderaudio.setText("音频" + (dur / 1000 + 1) + "秒");
						} else {
							iv_orderaudio.setImageResource(R.drawable.v3_addmediaend_bg);
							tv_orderaudio.setText("音频" + (dur / 1000)+ "秒");
						}
					}else{
						Toaster.showShortToast("录音时间太短");
						orderaudioPath = null ;
					}
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
					orderaudioPath = null ;
				} catch (SecurityException e) {
					e.printStackTrace();
					orderaudioPath = null ;
				} catch (IllegalStateException e) {
					e.printStackTrace();
					orderaudioPath = null ;
				} catch (IOException e) {
					e.printStackTrace();
					orderaudioPath = null ;
				}
				dialogorder.ClosePop();
			}
		}, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reset listener; it does nothing while the seek bar shows that playback is
				// running. Otherwise it puts the dialog back into the press-to-record state with
				// its three buttons disabled, clears the kept note and resets the form's audio
				// row, and it leaves the dialog open for a new attempt.
				FrameLayout fl_seekbar = (FrameLayout) vw.findViewById(R.id.fl_seekbar);
				if(fl_seekbar.getVisibility()!=View.VISIBLE) {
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
                    // The outer-class prefix is needed here because locals with the same names
                    // hide the activity's fields inside this block.
                    V3_OrderEntryInCityGoodsActivity.this.iv_orderaudio.setImageResource(R.drawable.v3_addmedia_bg);
                    V3_OrderEntryInCityGoodsActivity.this.tv_orderaudio.setText(App.getInstance().getResources().getString(R.string.addaudio));


				}
			}
		}, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Delete listener, also ignored during playback. It clears the kept note, resets
				// the form's audio row and closes the dialog.
				FrameLayout fl_seekbar = (FrameLayout) vw.findViewById(R.id.fl_seekbar);
				if(fl_seekbar.getVisibility()!=View.VISIBLE){
					orderaudioPath = null ;
                    iv_orderaudio.setImageResource(R.drawable.v3_addmedia_bg);
                    tv_orderaudio.setText(App.getInstance().getResources().getString(R.string.addaudio));
					dialogorder.ClosePop();
				}
			}
		});


	}
	/**
	 * Created in initData; it launches the two picture sources and exposes currentPicPath for the
	 * first one.
	 */
	private MainLogic mMainLogic;
	/**
	 * Records which picture source was launched last: 1 reads the path from
	 * mMainLogic.currentPicPath, and 3 resolves a content URI from the result intent.
	 * onActivityResult branches on it for any request code it does not handle by name.
	 */
	private int pType=1;
	@OnClick(R.id.fl_orderpic)
	public void onfl_orderpicClick() {
		// Opens the picture dialog with the current path. The first two options set pType before
		// launching, so the later result is read the matching way; the third option clears the
		// picture.
		final V3_DialogOrder dialogorder = new V3_DialogOrder(mActivity);
		dialogorder.showDialog(orderpicpath,new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				pType = 1;
				mMainLogic.jumpToCameraGetPic();
				dialogorder.ClosePop();
			}
		}, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				pType = 3;
				mMainLogic.getImageFromCamera();
				dialogorder.ClosePop();
			}
		}, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				orderpicpath = null ;
				ImageLoader.getInstance().displayImage( "file:///",  iv_orderpic, UILController.gev3_order_picIconUILOption() );
				// The hint label that was hidden when a picture was set is shown again.
				tv_orderpic.setVisibility(View.VISIBLE);
				dialogorder.ClosePop();
			}
		});


	}
	/**
	 * Opens the truck picker only when the departure side has a second-level city id, which is
	 * passed along; the current truck type is passed too when there is one. The result comes back
	 * under request code 264.
	 */
	@OnClick(R.id.fl_TruckSelectCityInside)
	public void ontv_TruckSelectCityInsideClick() {
		if (addressinfo.getSecondCityid() != null) {
			if (trucktypePrice != null) {
				startActivityForResult(new Intent(this, V3_TruckSelectCityInsideActivity.class)
								.putExtra("secondcityid", addressinfo.getSecondCityid())
								.putExtra("trucktypePrice", trucktypePrice)
						, ACTIVITYFOR_RESULT_TruckSelectCityInside);
			} else {
				startActivityForResult(new Intent(this, V3_TruckSelectCityInsideActivity.class)
						.putExtra("secondcityid", addressinfo.getSecondCityid())
						, ACTIVITYFOR_RESULT_TruckSelectCityInside);
			}
			overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
		}
	}
	/**
	 * When a goods type is already set, all eight goods fields are passed so the goods screen
	 * opens filled in; otherwise it opens blank. Either way the result comes back under request
	 * code 263.
	 */
	@OnClick(R.id.fl_goodsinfo)
	public void ontv_goodsinfoClick() {
		if(!StringUtils.isBlank(mGoodsType)) {
			startActivityForResultWithData(V3_GoodsInfoActivity.class,new InfoExtra(mGoodsType,CATEGORY,mLoadWay,LoadWay,mPakingStyle,mPaking,weight,volume),ACTIVITYFOR_RESULT_GOODS_INFO);
		}else{
			quickStartActivityForResult(V3_GoodsInfoActivity.class, ACTIVITYFOR_RESULT_GOODS_INFO);
		}
	}
	/**
	 * Builds the goods summary from the display names, joined by commas, skipping empty parts and
	 * a zero weight or volume. For example, "Steel", weight "2.5", volume "0", no packing and
	 * loading "Crane" give "Steel,重2.5吨,Crane". An empty category makes the text start with a
	 * comma. The fields must be non-null, and weight and volume must parse as numbers when
	 * non-empty.
	 */
	private void setGoodsinfo(){
		String string = "";
		if(!CATEGORY.equals("")){
			string+=CATEGORY;
		}
		if(!weight.equals("")&&Double.parseDouble(weight)!=0){
			string+=",重"+weight+"吨";
		}
		if(!volume.equals("")&&Double.parseDouble(volume)!=0){
			string+=","+volume+"方";
		}
		if(!mPaking.equals("")){
			string+=","+mPaking;
		}
		if(!LoadWay.equals("")) {
			string += "," + LoadWay;
		}
		tv_goodsinfo.setText(string);
		tv_goodsinfo.setTextColor(getResources().getColor(R.color.v3_text));
	}
	/**
	 * Label is the truck name followed by the load weight. When the dictionary length is not zero
	 * and the entry's own name differs from the type name, that name is used instead. An unknown
	 * id gives a single space before the load part, and a null name or length gives no name part
	 * at all. Id "281" with weight "10" ends in "载重10吨以上"; any other id ends in "载重10吨".
	 */
	private void settruckinfo(String truckid ,String weight){
		String string = "";
		TruckTypeAndLength trucklenBean = TruckDataDict.getTruck(truckid);
		if (trucklenBean != null) {
			String trucklen = trucklenBean.getTruckLength();
			String truckname = trucklenBean.getTruckTypeName();
			if(!(truckname == null||trucklen==null)){
				// The length string must be numeric because Double.valueOf parses it.
				if (Double.valueOf(trucklen) == 0) {
					string += truckname+" " ;
				} else {
					if (trucklenBean.getName() == null ||truckname.equals(trucklenBean.getName())) {
						string += truckname +" " ;
					} else {
						string += trucklenBean.getName() +" " ;
					}
				}
			}
		}else{
			string +=" " ;
		}
		if(!StringUtils.isBlank(weight)) {
			if(truckid.equals("281")){
				string += "载重" + weight+"吨以上"  ;
			}else {
				string += "载重" + weight+"吨"  ;
			}
		}else{
			if(truckid.equals("281")) {
				string += "载重" + "吨以上";
			}else{
				string += "载重" +  "吨";
			}
		}
		tv_TruckSelectCityInside.setText(string);
		tv_TruckSelectCityInside.setTextColor(getResources().getColor(R.color.v3_text));
	}
	/**
	 * isstart picks the departure detail label when true and the destination label when false; a
	 * blank detail shows a grey prompt in place of the text.
	 */
	private void entryaddressdetail(String addressdetail, boolean isstart){
		if(isstart){
			if(!StringUtils.isBlank(addressdetail)){
				tv_addressDetail.setText(addressdetail);
				tv_addressDetail.setTextColor(getResources().getColor(R.color.v3_text));
			}else{
				tv_addressDetail.setText("请输入详细地址");
				tv_addressDetail.setTextColor(getResources().getColor(R.color.v2_light_gray));
			}
		}else{
			if(!StringUtils.isBlank(addressdetail)){
				tv_addressDetail_.setText(addressdetail);
				tv_addressDetail_.setTextColor(getResources().getColor(R.color.v3_text));
			}else{
				tv_addressDetail_.setText("请输入详细地址");
				tv_addressDetail_.setTextColor(getResources().getColor(R.color.v2_light_gray));
			}
		}
	}
	/**
	 * Handles only RESULT_OK. The branch order matters: first the goods and truck codes, then 1
	 * and 2 from the address editors, and any remaining code falls through to the picture branches
	 * chosen by pType.
	 */
	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			if(reqCode==ACTIVITYFOR_RESULT_GOODS_INFO){
				if(data!=null) {
					// Replaces all eight goods fields together, codes and names alike, so the
					// pairs stay consistent.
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
			}else if(reqCode==ACTIVITYFOR_RESULT_TruckSelectCityInside){
				// The picked truck replaces the previous one. When a detail exists, its truck id
				// is overwritten as well, because the update and copy paths submit the detail's
				// id.
				trucktypePrice = (V3_GetTruckTypePriceResponse.TruckTypePrice)data.getSerializableExtra("trucktypePrice");
				if (trucktypePrice != null) {
					Logger.i("TTT", "trucktypePrice:"+trucktypePrice.toString());
					settruckinfo(trucktypePrice.getTruckId(), trucktypePrice.getLoadWeight());
					// Refreshes distance_d and starts a road-distance request before the fare
					// below is computed.
					getdistance();
					if(response!=null) {
						response.getResult().setTruckId(trucktypePrice.getTruckId());
					}
					// A truck type with no starting price has no fare table, so the no-truck-type
					// panel is shown and the total and the price field are cleared.
					if (StringUtils.isBlank((trucktypePrice.getStartingPrice()))) {
						ll_jisuan.setVisibility(View.GONE);
						ll_jisuan_no.setVisibility(View.GONE);
						ll_jisuan_no_trucktype.setVisibility(View.VISIBLE);
						ll_jisuan_no_address.setVisibility(View.GONE);
						tv_zong.setText("0元");
						et_jiage.setText("");
					} else {
						// Fare = starting price + (km beyond the starting distance) × price per
						// km, cut to whole yuan. For example, with distance_d 12500, a starting
						// distance of 5, 2.0 per km and a starting price of 30, the fare is (12.5
						// − 5) × 2 + 30 = 45. At or below the starting distance, and at zero
						// distance, the starting price alone is used. The three strings must parse
						// as numbers.
						double StartingDistance = Double.valueOf(trucktypePrice.getStartingDistance());
						double PricePerMile = Double.valueOf(trucktypePrice.getPricePerMile());
						double StartingPrice = Double.valueOf(trucktypePrice.getStartingPrice());
						ll_jisuan.setVisibility(View.VISIBLE);
						ll_jisuan_no.setVisibility(View.GONE);
						ll_jisuan_no_trucktype.setVisibility(View.GONE);
						ll_jisuan_no_address.setVisibility(View.GONE);
						tv_startingPrice.setText("¥" + StartingPrice);
						tv_startingDistance.setText("(" + StartingDistance + "公里)");
						tv_pricePerMile.setText("¥" + PricePerMile);
						// Uses distance_d as it is at this moment; a later road-distance reply
						// changes distance_d without recomputing these labels.
						if ((distance_d / 1000) > StartingDistance) {
							tv_jian.setText("(" + distance_d / 1000 + "-" + StartingDistance + ")公里");
							double d = ((distance_d / 1000) - StartingDistance) * PricePerMile + StartingPrice;
							tv_zong.setText((int) d + "元");
							et_jiage.setText((int) d  + "");
						}else if((distance_d / 1000)>0){
							tv_jian.setText("0公里");
							tv_zong.setText((int) StartingPrice + "元");
							et_jiage.setText((int) StartingPrice  + "");
						}else {
							tv_jian.setText("0公里");
							tv_zong.setText((int) StartingPrice + "元");
							et_jiage.setText((int) StartingPrice  + "");
						}

					}
				}
			}else if(reqCode == 1){
				// Departure editor result: every departure field of addressinfo is replaced,
				// including the second-level city id that pricing and the truck picker depend on.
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

				// The name extra must be non-null because equals is called on it. An empty name
				// shows only the phone, with a label in front.
				if (data.getStringExtra("name").equals("")) {
					tv_name_phone.setText("电话：" + data.getStringExtra("phone"));
				} else {
					tv_name_phone.setText(data.getStringExtra("name") + " " + data.getStringExtra("phone"));
				}
				InputMethodManager imm = (InputMethodManager) this.getSystemService(
						Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(tv_name_phone.getWindowToken(), 0);
				getdistance();
				// Pricing is requested again for the new departure city, using the detail's truck
				// id when editing and the picked truck's id otherwise. With neither one, nothing
				// is requested and the panels stay as they were.
				if(addressinfo.getSecondCityid()!=null) {
					if(response!=null){
						v3_OrderLogic.sendgetTruckTypePriceSingle(addressinfo.getSecondCityid(),response.getResult().getTruckId());
					}else if(trucktypePrice!=null){
						v3_OrderLogic.sendgetTruckTypePriceSingle(addressinfo.getSecondCityid(),trucktypePrice.getTruckId());
					}
				}else{
					ll_jisuan.setVisibility(View.GONE);
					ll_jisuan_no.setVisibility(View.GONE);
					ll_jisuan_no_trucktype.setVisibility(View.GONE);
					ll_jisuan_no_address.setVisibility(View.VISIBLE);
				}
			}else if(reqCode==2){
				// Destination editor result; it mirrors the departure branch using the underscore
				// setters and the destination labels.
				addressinfo.setAddress_(data.getStringExtra("address"));
				tv_address_.setText(data.getStringExtra("address"));
				addressinfo.setAddressDetail_(data.getStringExtra("addressDetail"));
				entryaddressdetail(data.getStringExtra("addressDetail"),false);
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
				InputMethodManager imm = (InputMethodManager) this.getSystemService(
						Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(tv_name_phone.getWindowToken(), 0);
				getdistance();
				// Still tests the departure side's second-level id, because the price lookup takes
				// that id as its city.
				if(addressinfo.getSecondCityid()!=null) {
					if(response!=null){
						v3_OrderLogic.sendgetTruckTypePriceSingle(addressinfo.getSecondCityid(),response.getResult().getTruckId());
					}else if(trucktypePrice!=null){
						v3_OrderLogic.sendgetTruckTypePriceSingle(addressinfo.getSecondCityid(),trucktypePrice.getTruckId());
					}
				}else{
					ll_jisuan.setVisibility(View.GONE);
					ll_jisuan_no.setVisibility(View.GONE);
					ll_jisuan_no_trucktype.setVisibility(View.GONE);
					ll_jisuan_no_address.setVisibility(View.VISIBLE);
				}
			}else if(pType==1){
				// Camera branch: the path comes from mMainLogic rather than the intent, and
				// nothing changes if that path is null.
				orderpicpath = mMainLogic.currentPicPath;
				if (orderpicpath != null) {
					UILController.displayImage("file:///" + orderpicpath, iv_orderpic);
					tv_orderpic.setVisibility(View.GONE);
				}
			}else if(pType==3) {
				// Gallery branch: the content URI from the intent is resolved to a file path. Any
				// exception here, including a null intent, is printed and leaves the earlier
				// picture in place.
				try {
					Uri fileUri = data.getData();
					String path = ImgPathUtils.getPath(this, fileUri);
					orderpicpath = path;
					tv_orderpic.setVisibility(View.GONE);
					UILController.displayImage("file:///" + orderpicpath, iv_orderpic);
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		}
	}
	@OnClick(R.id.fl_deliver_date)
	public void ontv_deliver_dateClick() {
		InputMethodManager imm = (InputMethodManager) this.getSystemService(
				Context.INPUT_METHOD_SERVICE);
		// Hides the soft keyboard before showing the time wheel, which initData must already have
		// built.
		imm.hideSoftInputFromWindow(tv_name_phone.getWindowToken(), 0);
		timeWheelPop.showPop();
	}
	/**
	 * Reply to the download that initData starts when the order's voice note is not cached. On
	 * success, if the kept file now exists, it writes the rounded-up length into the audio row, as
	 * the accept listener does, but without the 300 ms minimum.
	 */
	public void onEventMainThread(V3_DownLoadEvent e) {
		if(e.isSuccess()){
			if(orderaudioPath!=null&&new File(orderaudioPath).exists()){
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
	 * Creates the logic helpers first, because the detail branch sends a price request at once. It
	 * then fills the form from the order detail if one is passed in, or otherwise from the
	 * addressinfo extra, and finally builds the time wheel.
	 */
	@Override
	protected void initData() {
		super.initData();
		mMainLogic = new MainLogic(this);
		v3_OrderLogic = new V3_OrderLogic(this, this);
		Intent intent = getIntent();
		// The detail extra switches the screen into edit mode. If both flags are set, the
		// EnableOrder title is the one that stays, because it is set last.
		response = (V3_GetInnerOrderDetailResponse)intent.getSerializableExtra("V3_GetInnerOrderDetailResponse");
		isClone = intent.getBooleanExtra("isClone",false);
		EnableOrder= intent.getBooleanExtra("EnableOrder",false);
		 if(response!=null){
			 getTitleBar().setTitle("修改订单");
			 if(isClone){
				 getTitleBar().setTitle("复制订单");
			 }
			 if(EnableOrder){
				 getTitleBar().setTitle("重新启用");
			 }
			 addressinfo =new Addressinfo();
			 addressinfo.setDepartCityId(response.getResult().getDepartCityId());
			 // The detail carries only third-level city ids, so the second-level ids needed by
			 // pricing and the truck picker are looked up in AreaDataDict; getCityItemByCityId
			 // must find an entry for each looked-up id.
			 String secondCityid = AreaDataDict.FindSecondCityidByThirdid(response.getResult().getDepartCityId());
			 addressinfo.setSecondCityid(secondCityid);
			 addressinfo.setSecondcityname(AreaDataDict.getCityItemByCityId(secondCityid).getCityName());
			 addressinfo.setDepartLng(response.getResult().getDepartLng());
			 addressinfo.setDepartLat(response.getResult().getDepartLat());
			 // When the first two address parts are equal, the shared part is written only once:
			 // parts "A", "A", "B" give "AB", while "A", "C", "B" give "ACB".
			 if(response.getResult().getDepart1().equals(response.getResult().getDepart2())){
				 addressinfo.setAddress(response.getResult().getDepart1()+response.getResult().getDepart3());
			 }else{
				 addressinfo.setAddress(response.getResult().getDepart1()+response.getResult().getDepart2()+response.getResult().getDepart3());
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
			 if(response.getResult().getDestination1().equals(response.getResult().getDestination2())){
				 addressinfo.setAddress_(response.getResult().getDestination1()+response.getResult().getDestination3());
			 }else{
				 addressinfo.setAddress_(response.getResult().getDestination1()+response.getResult().getDestination2()+response.getResult().getDestination3());
			 }
			 addressinfo.setAddressDetail_(response.getResult().getDestinationDetail());
			 addressinfo.setName_(response.getResult().getReceiver());
			 addressinfo.setPhone_(response.getResult().getReceiverMobile());
			 isAssigned = response.getResult().getIsAssigned();
			 driverId = response.getResult().getDriverId();
			 tv_address.setText(addressinfo.getAddress());
			 entryaddressdetail(addressinfo.getAddressDetail(),true);
			 tv_name_phone.setText(addressinfo.getName()+" "+addressinfo.getPhone());
			 tv_address_.setText(addressinfo.getAddress_());
			 entryaddressdetail(addressinfo.getAddressDetail_(),false);
			 tv_name_phone_.setText(addressinfo.getName_()+" "+addressinfo.getPhone_());
			 // In edit mode the stored distance is used as it is; getdistance only runs later,
			 // after an address or the truck is changed. The stored value must be numeric.
			 distance_d = Double.parseDouble(response.getResult().getDistance());
			 loadDate = response.getResult().getLoadDate();
			 if(!StringUtils.isBlank(loadDate)) {
				 // The stored load date is epoch milliseconds in a string, parsed to long and
				 // formatted by TimeUtils.
				 tv_deliver_date.setText(TimeUtils.parseLong(Long.parseLong(loadDate)));
				 tv_deliver_date.setTextColor(getResources().getColor(R.color.v3_text));
			 }
			 // The detail supplies only codes; the display names the form checks and shows are
			 // looked up from the CommonDataDict maps.
			 mGoodsType = response.getResult().getCategory();
			 CATEGORY = CommonDataDict.getCategoryData().get( mGoodsType );
			 mLoadWay = response.getResult().getLoadType();
			 LoadWay =  CommonDataDict.getLoadWayData().get( mLoadWay );
			 mPakingStyle  = response.getResult().getPackingStyle() ;
			 mPaking = CommonDataDict.getPackingStyleData().get(mPakingStyle);
			 weight =  response.getResult().getWeight();
			 volume = response.getResult().getVolume();
			 setGoodsinfo();
			 if(addressinfo.getSecondCityid()!=null){
				 v3_OrderLogic.sendgetTruckTypePriceSingle(addressinfo.getSecondCityid(),response.getResult().getTruckId());
			 }else{
				 ll_jisuan.setVisibility(View.GONE);
				 ll_jisuan_no.setVisibility(View.GONE);
				 ll_jisuan_no_trucktype.setVisibility(View.GONE);
				 ll_jisuan_no_address.setVisibility(View.VISIBLE);
			 }
			 // The load weight shown comes from the truck dictionary entry, not from the goods
			 // weight; an unknown truck id shows an empty weight.
			 TruckTypeAndLength trucklenBean = TruckDataDict.getTruck(response.getResult().getTruckId());
			 String  loadweight = "";
			 if (trucklenBean != null ) {
                 loadweight = trucklenBean.getLoadWeight() ;
			 }
			 settruckinfo(response.getResult().getTruckId(), loadweight);
			 // The stored fee is written now, but a later successful price reply that has a
			 // starting price overwrites this field with the computed fare.
			 if(!(response.getResult().getFreightFee() == null||response.getResult().getFreightFee().equals(""))){
					et_jiage.setText(response.getResult().getFreightFee());
			 }
			 if(!(response.getResult().getTextRemark() == null||response.getResult().getTextRemark().equals(""))){
				 et_textRemark.setText(response.getResult().getTextRemark());
			 }
			 // The voice note is cached under externalMD5Audios by its key. If the file is already
			 // there, its length is shown now; otherwise V3_DownloadM fetches it and the download
			 // event handler finishes the job. orderaudioPath is set in both cases, and submit
			 // uploads the note only if the file exists by then.
			 if(!(response.getResult().getAudioRemarkURL() == null||response.getResult().getAudioRemarkURL().equals(""))) {
				 if ((!(response.getResult().getAudioRemarkKey() == null || response.getResult().getAudioRemarkKey().equals("")))) {
					 String orderaudioPaths  = PathHelper.externalMD5Audios()
							 + "/"
							 + response.getResult().getAudioRemarkKey();
					orderaudioPath = orderaudioPaths;
					if(FileUtils.isFileExist(orderaudioPaths)){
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
					}else{
						V3_DownloadM v3_DownloadM = new V3_DownloadM(this);
						v3_DownloadM.downloadFile2(response.getResult().getAudioRemarkURL(),response.getResult().getAudioRemarkKey());
						//开始下载
					}
				 }
			 }
			// Needs both the URL and the key. A cached file is shown straight away; otherwise the
			// URL is shown through UILController with the key. orderpicpath points at the cache
			// path in both cases, and submit later loads it through the image loader.
			if(!(response.getResult().getPictureRemarkURL() == null||response.getResult().getPictureRemarkURL().equals(""))
					&& !(response.getResult().getPictureRemarkKey() == null || response.getResult().getPictureRemarkKey().equals(""))) {
				String orderpicpaths = PathHelper.externalMD5Pictures()
						+ "/"
						+ response.getResult().getPictureRemarkKey();
				orderpicpath = orderpicpaths;
				if (FileUtils.isFileExist(orderpicpaths)) {
					ImageLoader.getInstance().displayImage("file:///"+orderpicpaths, iv_orderpic, UILController.gev3_order_picIconUILOption());
				} else {
					UILController.displayImage(response.getResult().getPictureRemarkURL() , iv_orderpic ,response.getResult().getPictureRemarkKey(), UILController.geTruckIconUILOption());
				}
				tv_orderpic.setVisibility(View.GONE);
			}
		 }else{
			 // Without a detail, the address comes from the addressinfo extra and must be present,
			 // since its getters are called right after. The straight-line distance and the
			 // road-distance request start here.
			 Addressinfo addinfo =(Addressinfo) intent.getSerializableExtra("addressinfo");
			 if(addinfo!=null) {
				 addressinfo = addinfo;
			 }
			 String isA = intent.getStringExtra("isAssigned");
			 if(isA!=null){
				 isAssigned = isA;
			 }
			 tv_address.setText(addressinfo.getAddress());
			 entryaddressdetail(addressinfo.getAddressDetail(),true);
			 tv_name_phone.setText(addressinfo.getName() + " " + addressinfo.getPhone());
			 tv_address_.setText(addressinfo.getAddress_());
			 entryaddressdetail(addressinfo.getAddressDetail_(),false);
			 tv_name_phone_.setText(addressinfo.getName_() + " " + addressinfo.getPhone_());
			 getdistance();
		 }
		// Joins the wheel's date and hour and parses them with the "yyyy年MM月dd日 HH:mm" pattern, so
		// mon must be a full date in that form and hour must look like "HH:mm". If parsing fails,
		// loadDate keeps its old value but the label still changes. The label shows the hour as a
		// number taken from its first two characters, so "09:00" shows as 9.
		timeWheelPop = new TimeWheelPop(this,ll_order_entry_incity_goods, new TimeWheelPop.OnCompleteListener() {
			@Override
			public void OnCompleteListener(String mon, String morning, String hour) {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
				String dstr = mon+" "+hour ;
				Date date = null;
				try {
					date = sdf.parse(dstr);
					Logger.i("TTT", "date.getTime():"+date.getTime());
					loadDate= date.getTime()+"";
				} catch (ParseException e) {
					e.printStackTrace();
				}
				tv_deliver_date.setText(mon + " " + morning + " " + Integer.parseInt(hour.substring(0, 2)) + "时");
				tv_deliver_date.setTextColor(getResources().getColor(R.color.v3_text));
			}
		});
	}

	/**
	 * Price reply, using the same fare rule as the truck-pick branch. A null result shows the
	 * no-truck-type panel, and a failed reply leaves everything unchanged. Unlike the truck-pick
	 * branch, a blank starting price here leaves the total and the price field as they are.
	 */
	public void onEventMainThread(V3_GetTruckTypePriceSingleEvent e) {
		if (e.isSuccess()) {
			V3_GetTruckTypePriceSingleResponse.Result result = e.getResult();
			if (result != null) {
				if (StringUtils.isBlank((result.getStartingPrice()))) {
					ll_jisuan.setVisibility(View.GONE);
					ll_jisuan_no.setVisibility(View.GONE);
					ll_jisuan_no_trucktype.setVisibility(View.VISIBLE);
					ll_jisuan_no_address.setVisibility(View.GONE);
				} else {
					double StartingDistance = Double.valueOf(result.getStartingDistance());
					double PricePerMile = Double.valueOf(result.getPricePerMile());
					double StartingPrice = Double.valueOf(result.getStartingPrice());
					ll_jisuan.setVisibility(View.VISIBLE);
					ll_jisuan_no.setVisibility(View.GONE);
					ll_jisuan_no_trucktype.setVisibility(View.GONE);
					ll_jisuan_no_address.setVisibility(View.GONE);
					tv_startingPrice.setText("¥" + StartingPrice);
					tv_startingDistance.setText("(" + StartingDistance + "公里)");
					tv_pricePerMile.setText("¥" + PricePerMile);
					if ((distance_d / 1000) > StartingDistance) {
						tv_jian.setText("(" + distance_d / 1000 + "-" + StartingDistance + ")公里");
						double d = ((distance_d / 1000) - StartingDistance) * PricePerMile + StartingPrice;
						tv_zong.setText((int) d + "元");
						et_jiage.setText((int) d  + "");
					}else if((distance_d / 1000)>0){
						tv_jian.setText("0公里");
						tv_zong.setText((int) StartingPrice + "元");
						et_jiage.setText((int) StartingPrice  + "");
					}else {
						tv_jian.setText("0公里");
						tv_zong.setText((int) StartingPrice + "元");
						et_jiage.setText((int) StartingPrice  + "");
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
	@Override
	protected void initViews() {
		super.initViews();
	}
	@Override
	protected void initRequests() {
		super.initRequests();
	}
	@Override
	protected void onDestroy() {
		// Releases the recorder if the screen closes in the middle of a recording.
		stopRecorder();
		super.onDestroy();
	}
	/**
	 * MediaRecorder.stop throws a RuntimeException when nothing was captured, for example when
	 * stop comes right after start. It is caught so release still runs and the field is cleared.
	 */
	private void stopRecorder(){
		if ( mMediaRecorder != null ) {
			try {
				mMediaRecorder.stop();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			mMediaRecorder.release();
			mMediaRecorder = null;
		}
	}

	@OnClick(R.id.btn)
	public void onbtnClick() {
		if(response!=null){
			if(isClone){
				requestAddInnerOrderIsClone();
			}else{
				requestUpdateInnerOrder();
			}
		}else {
			requestAddInnerOrder();
		}
	}
	private void requestUpdateInnerOrder(){
		// Checks run in order and only the first failure is reported. A price that is not a number
		// is reported by the zero check.
		if(loadDate.equals("")){//发货时间
			Toaster.showShortToast("请选择发货时间");
		}else if(StringUtils.isBlank(addressinfo.getPhone())||StringUtils.isBlank(addressinfo.getPhone_())){//电话
			Toaster.showShortToast("请输入电话");
		}else if(StringUtils.isBlank(addressinfo.getAddressDetail())||StringUtils.isBlank(addressinfo.getAddressDetail_())){//详细地址
			Toaster.showShortToast("请输入详细地址");
		}else if(CATEGORY.equals("")){//货物信息
			Toaster.showShortToast("请选择货物信息");
		}else if(et_jiage.getText().toString().trim().equals("")){
			Toaster.showShortToast("请输入您的心里价位");
		}else if(!et_jiage.getText().toString().trim().equals("")&&FormatUtils.strToDouble(et_jiage.getText().toString().trim())==0) {
			Toaster.showShortToast("运费不能为0");
		}else{
			// Builds the update from the detail's order id, serial number and version plus the
			// current form state; the payment style is always sent empty.
			V3_UpdateInnerOrderParams params = new V3_UpdateInnerOrderParams();
			V3_UpdateInnerOrderParams.Parameter parameter = params.getParameter();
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
			parameter.setDistance(distance_d+"");
			parameter.setSender(addressinfo.getName());
			parameter.setSenderMobile(addressinfo.getPhone());
			parameter.setLoadDate(loadDate);
			parameter.setReceiver(addressinfo.getName_());
			parameter.setReceiverMobile(addressinfo.getPhone_());
			// The detail's truck id reflects any truck picked on this screen, because the
			// truck-pick branch writes it back; the default is used only when it is null.
			if(response.getResult().getTruckId()!=null) {
				parameter.setTruckId(response.getResult().getTruckId());
				}else{
					parameter.setTruckId(default_truckid);
			}
			parameter.setCategory(mGoodsType);
			parameter.setLoadType(mLoadWay);
			parameter.setPackingStyle(mPakingStyle);
			parameter.setWeight(weight);
			parameter.setVolume(volume);
			parameter.setTextRemark(et_textRemark.getText().toString().trim());
			// The picture is loaded synchronously, compressed and Base64-encoded on this thread;
			// an empty string means no picture.
			String Orderpicpath = "" ;
			if(orderpicpath!=null){
				Bitmap bm = UILController.loadImageSync("file:///" + orderpicpath);
				Orderpicpath = BitmapUtils.bitmapToBase64(UILController.compressImage(bm));
			}
			String OrderaudioPaths = "" ;
			// The whole audio file is Base64-encoded; a missing file or a blank encoding sends an
			// empty string.
			if(orderaudioPath!=null&&new File(orderaudioPath).exists()){
				String s = Base64.encodeToString(FileUtils.getBytes(orderaudioPath), Base64.DEFAULT);
				if (!StringUtils.isBlank(s)) {
					OrderaudioPaths = s;
				}
			}
			parameter.setAudioRemark(OrderaudioPaths);
			parameter.setPictureRemark(Orderpicpath);
			parameter.setIsAssigned(isAssigned);
			if(isAssigned.equals("1")){
			}
			parameter.setFreightFee(et_jiage.getText().toString().trim());
			parameter.setVersion(response.getResult().getVersion());
			v3_OrderLogic.sendUpdateInnerOrder(params);
		}
	}
	/**
	 * Same checks and fields as the update path, but it builds a new-order request with no order
	 * id, serial number or version, and takes its truck from the detail.
	 */
	private  void requestAddInnerOrderIsClone(){
		if(loadDate.equals("")){//发货时间
			Toaster.showShortToast("请选择发货时间");
		}else if(StringUtils.isBlank(addressinfo.getPhone())||StringUtils.isBlank(addressinfo.getPhone_())){//电话
			Toaster.showShortToast("请输入电话");
		}else if(StringUtils.isBlank(addressinfo.getAddressDetail())||StringUtils.isBlank(addressinfo.getAddressDetail_())){//详细地址
			Toaster.showShortToast("请输入详细地址");
		}else if(CATEGORY.equals("")){//货物信息
			Toaster.showShortToast("请选择货物信息");
		}else if(et_jiage.getText().toString().trim().equals("")){
			Toaster.showShortToast("请输入您的心里价位");
		}else if(!et_jiage.getText().toString().trim().equals("")&&FormatUtils.strToDouble(et_jiage.getText().toString().trim())==0) {
			Toaster.showShortToast("运费不能为0");
		}else{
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
			parameter.setDistance(distance_d+"");
			parameter.setSender(addressinfo.getName());
			parameter.setSenderMobile(addressinfo.getPhone());
			parameter.setLoadDate(loadDate);
			parameter.setReceiver(addressinfo.getName_());
			parameter.setReceiverMobile(addressinfo.getPhone_());
			if(response.getResult().getTruckId()!=null) {
				parameter.setTruckId(response.getResult().getTruckId());
			}else{
				parameter.setTruckId(default_truckid);
			}
			parameter.setCategory(mGoodsType);
			parameter.setLoadType(mLoadWay);
			parameter.setPackingStyle(mPakingStyle);
			parameter.setWeight(weight);
			parameter.setVolume(volume);
			parameter.setTextRemark(et_textRemark.getText().toString().trim());
			String Orderpicpath = "" ;
			if(orderpicpath!=null){
				Bitmap bm = UILController.loadImageSync("file:///" + orderpicpath);
				Orderpicpath = BitmapUtils.bitmapToBase64(UILController.compressImage(bm));
			}
			String OrderaudioPaths = "" ;
			if(orderaudioPath!=null&&new File(orderaudioPath).exists()){
				String s = Base64.encodeToString(FileUtils.getBytes(orderaudioPath), Base64.DEFAULT);
				if (!StringUtils.isBlank(s)) {
					OrderaudioPaths = s;
				}
			}
			parameter.setAudioRemark(OrderaudioPaths);
			parameter.setPictureRemark(Orderpicpath);
			parameter.setIsAssigned(isAssigned);
			// The driver id from the detail goes along only when the order is marked as assigned.
			if(isAssigned.equals("1")){
				parameter.setDriverId(driverId);
			}
			parameter.setFreightFee(et_jiage.getText().toString().trim());

			v3_OrderLogic.sendAddInnerOrder(params);
		}
	}

	/**
	 * Used when no detail was passed in; the truck comes from the truck picker, or the default id
	 * when nothing was picked.
	 */
	private  void requestAddInnerOrder(){
		if(loadDate.equals("")){//发货时间
			Toaster.showShortToast("请选择发货时间");
		}else if(StringUtils.isBlank(addressinfo.getPhone())||StringUtils.isBlank(addressinfo.getPhone_())){//电话
			Toaster.showShortToast("请输入电话");
		}else if(StringUtils.isBlank(addressinfo.getAddressDetail())||StringUtils.isBlank(addressinfo.getAddressDetail_())){//详细地址
			Toaster.showShortToast("请输入详细地址");
		}else if(CATEGORY.equals("")){//货物信息
			Toaster.showShortToast("请选择货物信息");
		}else if(et_jiage.getText().toString().trim().equals("")){
			Toaster.showShortToast("请输入您的心里价位");
		}else if(!et_jiage.getText().toString().trim().equals("")&&FormatUtils.strToDouble(et_jiage.getText().toString().trim())==0) {
			Toaster.showShortToast("运费不能为0");
		}else{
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
			parameter.setDistance(distance_d+"");
			parameter.setSender(addressinfo.getName());
			parameter.setSenderMobile(addressinfo.getPhone());
			parameter.setLoadDate(loadDate);
			parameter.setReceiver(addressinfo.getName_());
			parameter.setReceiverMobile(addressinfo.getPhone_());
			if(trucktypePrice!=null) {
				parameter.setTruckId(trucktypePrice.getTruckId());
			}else{
				parameter.setTruckId(default_truckid);
			}
			parameter.setCategory(mGoodsType);
			parameter.setLoadType(mLoadWay);
			parameter.setPackingStyle(mPakingStyle);
			parameter.setWeight(weight);
			parameter.setVolume(volume);
			parameter.setTextRemark(et_textRemark.getText().toString().trim());
			String Orderpicpath = "" ;
			if(orderpicpath!=null){
				Bitmap bm = UILController.loadImageSync("file:///" + orderpicpath);
				Orderpicpath = BitmapUtils.bitmapToBase64(UILController.compressImage(bm));
			}
			String OrderaudioPaths = "" ;
			if(orderaudioPath!=null&&new File(orderaudioPath).exists()){
				String s = Base64.encodeToString(FileUtils.getBytes(orderaudioPath), Base64.DEFAULT);
				if (!StringUtils.isBlank(s)) {
					OrderaudioPaths = s;
				}
			}
			parameter.setAudioRemark(OrderaudioPaths);
			parameter.setPictureRemark(Orderpicpath);
			parameter.setIsAssigned(isAssigned);
            if(isAssigned.equals("1")){
                parameter.setDriverId(driverId);
            }
            parameter.setFreightFee(et_jiage.getText().toString().trim());

			v3_OrderLogic.sendAddInnerOrder(params);
		}
	}

	/**
	 * Add reply. On success it shows the same toast in both message cases, posts the copy event
	 * only for a copy, always posts V3_FinishV3_releaseGoodActivityEvent, opens the
	 * wait-for-driver map with the new order id and the departure coordinates, and finishes. On
	 * failure it dismisses V3_OrderLogic's progress and shows the server message, or a default
	 * one.
	 */
	public void onEventMainThread(V3_addInnerOrderEvent e) {
		if(e.isSuccess()){
			if(e.getMsg()!=null&&!e.getMsg().equals("")){
				Toaster.showShortToast("提交成功");
			}else{
				Toaster.showShortToast("提交成功");
			}
			if(isClone){
				EventBus.getDefault().post(new V3_CloneOrderinfoSucEvent(true));
			}
			EventBus.getDefault().post(new  V3_FinishV3_releaseGoodActivityEvent(true));
			// isOutofCity false marks the order as in-city for the map screen.
			startActivity(new Intent(this, V3_WaitDriverMapActivity.class).putExtra("orderId", e.getOrderId()).putExtra("departLat", addressinfo.getDepartLat()).putExtra("departLng", addressinfo.getDepartLng()).putExtra("isOutofCity", false));
			overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
			finish();
		}else{
			v3_OrderLogic.dismissOriginalProgress();
			if(e.getMsg()!=null&&!e.getMsg().equals("")){
				Toaster.showShortToast(e.getMsg());
			}else{
				Toaster.showShortToast("订单录入失败");
			}
	}
	}
	/**
	 * Update reply; the same flow as the add reply, without the copy event and with its own
	 * default failure text.
	 */
	public void onEventMainThread(V3_UpdateInnerOrderEvent e) {
		if(e.isSuccess()){
			if(e.getMsg()!=null&&!e.getMsg().equals("")){
				Toaster.showShortToast("提交成功");
			}else{
				Toaster.showShortToast("提交成功");
			}
			EventBus.getDefault().post(new  V3_FinishV3_releaseGoodActivityEvent(true));
			startActivity(new Intent(this, V3_WaitDriverMapActivity.class).putExtra("orderId", e.getOrderId()).putExtra("departLat", addressinfo.getDepartLat()).putExtra("departLng", addressinfo.getDepartLng()).putExtra("isOutofCity", false));
			overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
			finish();
		}else{
			v3_OrderLogic.dismissOriginalProgress();
			if(e.getMsg()!=null&&!e.getMsg().equals("")){
			Toaster.showShortToast(e.getMsg());
			}else{
			Toaster.showShortToast("订单修改失败");
			}
		}
	}

	@OnClick(R.id.fl_update)
	public void ontv_updateClick() {
		// Opens the address editor for the departure side: EDIT 1 and request code 1, which
		// onActivityResult maps to the departure fields.
		startActivityForResult(new Intent(this, V3_DeliverOrReceiptGoodsActivity.class).putExtra("EDIT", 1).putExtra("addressinfo", addressinfo).putExtra("inorder",true)
				, 1);
		overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
	}
	@OnClick(R.id.fl_update_)
	public void ontv_update2Click() {
		// Destination counterpart: EDIT 2 and request code 2.
		startActivityForResult(new Intent(this, V3_DeliverOrReceiptGoodsActivity.class).putExtra("EDIT", 2).putExtra("addressinfo", addressinfo).putExtra("inorder",true)
				, 2);
		overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
	}
	private void getdistance(){
		// Runs only when all four coordinates are non-blank, and each must parse as a number.
		if(!(StringUtils.isBlank(addressinfo.getDepartLat()) || StringUtils.isBlank(addressinfo.getDepartLng()) || StringUtils.isBlank(addressinfo.getDestinationLat())||StringUtils.isBlank(addressinfo.getDestinationLng()))){
			// The coordinates pass through float, which keeps only about seven significant digits
			// of each value.
			LatLng LatLng1 = new LatLng( Float.parseFloat( addressinfo.getDepartLat() ), Float.parseFloat( addressinfo.getDepartLng() ) );
			LatLng LatLng2 = new LatLng( Float.parseFloat( addressinfo.getDestinationLat() ), Float.parseFloat( addressinfo.getDestinationLng() ) );
			// The straight-line distance from DistanceUtil is cut to whole metres and stored right
			// away, so the fare has a value before the road distance is known.
			int distance = (int) DistanceUtil.getDistance(LatLng1, LatLng2);
			distance_d = Double.valueOf(distance);
			// Asks for the road distance tagged with this class's name; the reply may later
			// replace distance_d.
			CommonUtils.getLineDistance(LatLng1,LatLng2,tag);
		}
	}
	public void onEventMainThread(V3_GetLineDistanceEvent e) {
		// Takes the road distance only for this screen's tag and only when it is positive, so a
		// zero or failed reply keeps the straight-line estimate. The price labels are not
		// recomputed here.
		if(e.getTag().equals(tag)&&e.getDistance()>0){
			distance_d = e.getDistance();
		}
	}
}
