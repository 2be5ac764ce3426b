/*
 * Shows one order's details and lets the user play its voice remark, view its picture remark,
 * delete or cancel the order, or pass it to the order entry screen to be copied or re-enabled.
 * Requests go through logic classes and come back as EventBus events handled on the main thread.
 * The cancel, delete and detail handlers drop events whose tag is not this activity's tag. One
 * detail request serves three purposes, chosen by the isclone and isEnableOrderinfo flags set
 * before it is sent: fill the screen, forward a copy, or forward for re-enabling. Voice playback
 * shares one MediaPlayer with a Handler that polls its position into a seek bar.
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
import com.weldelio.common.logic.V3_OrderinfoLogic;
import com.weldelio.common.model.event.V3_CancelOrderinfoEvent;
import com.weldelio.common.model.event.V3_CloneOrderinfoSucEvent;
import com.weldelio.common.model.event.V3_DeleteOrderinfoEvent;
import com.weldelio.common.model.event.V3_DownLoadEvent;
import com.weldelio.common.model.event.V3_GoHomeOrderFragmentFromTruckSourceDetailEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.net.response.V3_GetOuterOrderDetailResponse;
import com.weldelio.common.ui.activity.dialog.V3_DialogOrder;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.V3_CancelOrderinfoDialog;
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
import com.weldelio.shipper.model.event.V3_GetOuterOrderDetailEvent;
import com.weldelio.shipper.utils.V3_MyHistoryDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;

public class V3_HistoryOrderInfo_YISHIXIAO_CJ_Activity extends AutoTitleBarActivity implements
		View.OnClickListener {
	/**
	 * The tag is sent with each request and compared in the result handlers. It is the runtime
	 * class name, so results of the same event types sent for other screens are ignored.
	 */
	private String tag = this.getClass().getName();
	private V3_OrderLogic mLogic;
	/**
	 * Stays empty until initData reads the intent. With no extra or no info array, the detail
	 * request goes out with an empty id.
	 */
	private String orderId = "";
	@Override
	protected TitleBar.Theme getTitleBarTheme() {
		return TitleBar.Theme.SHIPPER;
	}
	@Override
	protected void initTitleBar() {
		getTitleBar().setMode(TitleBar.Mode.BACK_TITLE)
				.setTitle("订单详情");
	}

	@InjectView(R.id.tv_ShengShi)
	TextView tvShengShi; // 始发省市
	@InjectView(R.id.iv_Tu)
	ImageView ivTu;
	@InjectView(R.id.tv_EndShengShi)
	TextView tvEndShengShi; // 终到省市
	@InjectView(R.id.ll_isShowInfoFee)
	LinearLayout llIsShowInfoFee; // 信息费
	@InjectView(R.id.tv_DaoFuState)
	TextView tvDaoFuState;
	@InjectView(R.id.ll_isShow)
	LinearLayout llIsShow; // 运营状态
	@InjectView(R.id.tv_add)
	TextView tvAdd; // 完整地址
	@InjectView(R.id.srl_content)
	SwipeRefreshLayout srlContent;

	@InjectView(R.id.tv_TiHuoTime)
	TextView tvTiHuoTime; // 提货时间
	@InjectView(R.id.tv_TruckInfo)
	TextView tvTruckInfo;// 车型车长

	@InjectView(R.id.fl_orderaudio)
	FrameLayout fl_orderaudio;
	@InjectView(R.id.ll_isShowRemark)
	LinearLayout llIsShowRemark; // 备注

	@InjectView(R.id.tv_orderaudio)
	TextView tv_orderaudio;
	@InjectView(R.id.tv_StartMobile)
	TextView tvStartMobile; // 始发联系方式

	@InjectView(R.id.fl_seekbar)
	FrameLayout fl_seekbar;
	@InjectView(R.id.tv_EndAdd)
	TextView tvEndAdd; // 终到完整地址

	@InjectView(R.id.tv_DaoFuMoney)
	TextView tvDaoFuMoney;
	@InjectView(R.id.tv_EndMen)
	TextView tvEndMen; // 终到联系人

	@InjectView(R.id.tv_msg)
	TextView tv_msg;
	@InjectView(R.id.tv_TiFuState)
	TextView tvTiFuState;
	@InjectView(R.id.btn_EnableOrderinfo)
	Button btn_EnableOrderinfo;
	@InjectView(R.id.tv_StartMen)
	TextView tvStartMen; // 始发联系人

	@InjectView(R.id.tv_Remark)
	TextView tvRemark;
	@InjectView(R.id.tv_YunZongMoney)
	TextView tvYunZongMoney;

	@InjectView(R.id.seekbar_orderaudio)
	SeekBar seekbar_orderaudio;
	@InjectView(R.id.tv_TiFuMoney)
	TextView tvTiFuMoney;

	@InjectView(R.id.tv_HuiDanFuMoney)
	TextView tvHuiDanFuMoney;
	@InjectView(R.id.tv_InfoMoney)
	TextView tvInfoMoney;

	@InjectView(R.id.tv_LiulLanCount)
	TextView tvLiulLanCount;
	@InjectView(R.id.tv_EndMobile)
	TextView tvEndMobile; // 终到联系方式

	@InjectView(R.id.tv_QiangDanCount)
	TextView tvQiangDanCount;
	@InjectView(R.id.tv_Time)
	TextView tvTime;
	@InjectView(R.id.tv_OrderID)
	TextView tvOrderID;
	@InjectView(R.id.iv_orderaudio_bofang)
	ImageView iv_orderaudio_bofang;

	@InjectView(R.id.tv_JuLi)
	TextView tvJuLi; // 距离

	@InjectView(R.id.iv_orderaudio)
	ImageView iv_orderaudio;

	@InjectView(R.id.tv_HuoWuInfo)
	TextView tvHuoWuInfo; // 货物信息

	private MediaPlayer mp;
	private String orderaudioPath;
	private String pictureRemarkKey;// 图片备注图片key
	private V3_GetOuterOrderDetailResponse.Result data;
	private V3_DownBroadcastReceiver v3_DownBroadcastReceiver;

	private boolean isEnableOrderinfo; // 是否是启用订单
	private int isInner_Enable; // 判断是否是内部订单
	private int isAssigned_Enable; // 判断是否指定车队

	private V3_GetOuterOrderDetailResponse response;
	private InfoExtra extra;
	private String IsAssigned;

	@Override
	public int getLayoutResId() {
		return R.layout.v3_activity_historyorderinfo_yishixiao_cj;
	}

	@Override
	protected void initData() {
		super.initData();
		mLogic = new V3_OrderLogic(this, this);
		extra = (InfoExtra) getIntentExtra(InfoExtra.getExtraName());
		// 得到订单id
		if (extra != null) {
			if (extra.getInfo() != null) {
				// Only the first element of the info array is used as the order id. The array
				// length is not checked.
				orderId = extra.getInfo()[0];
			}
		}
	}

	// 下拉刷新控件
	@Override
	protected void initViews() {
		super.initViews();
		srlContent.setColorSchemeResources(R.color.refresh_color1,
				R.color.refresh_color2, R.color.refresh_color3,
				R.color.refresh_color5);
		// The listener re-sends the detail request on a pull-down, using the flags as they stand
		// at that moment.
		srlContent.setOnRefreshListener(refreshListener);
	}

	@Override
	protected void initRequests() {
		super.initRequests();
		// Both flags are cleared before the first request so that its result fills the screen.
		// Only the enable/copy button sets them again.
		isEnableOrderinfo = false;
		isclone = false;
		mLogic.sendGetOuterOrderDetail(orderId, tag);
	}
	// 标题栏右侧按钮：撤销订单
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fl_title_bar_right:
			// The dialog reports the user's choice as an int, which is sent as a string together
			// with version from the last displayed detail. Until a detail has been displayed,
			// version is still null.
			new V3_CancelOrderinfoDialog(
					V3_HistoryOrderInfo_YISHIXIAO_CJ_Activity.this,
					new V3_CancelOrderinfoDialog.OnCancelOrderfimListener() {
						@Override
						public void onSubmitSelected(int check) {
							checked = check;
							new V3_OrderinfoLogic(
									V3_HistoryOrderInfo_YISHIXIAO_CJ_Activity.this)
									.sendCancelOrderinfo(
											orderId,
											checked + "",
											version,
											V3_HistoryOrderInfo_YISHIXIAO_CJ_Activity.this.tag);
						}
					}, 3).show();
			break;
		}
	}

	/**
	 * Holds the last choice from the cancel dialog and is used only to build the cancel request.
	 */
	private int checked;
	// 取消订单
	public void onEventMainThread(V3_CancelOrderinfoEvent e) {
		if (e.getTag().equals(tag)) {
			if (e.isSuccess()) {
				// Posting the success event lets other subscribers react. This activity's own
				// handler for that event also calls finish.
				EventBus.getDefault().post(new V3_CloneOrderinfoSucEvent(true));
				finish();
			} else {
				if (e.getMsg() != null && !e.getMsg().equals("")) {
					Toaster.showShortToast(e.getMsg());
				} else {
					Toaster.showShortToast("撤销订单失败");
				}
			}
		}
	}

	/**
	 * Set only when a detail result fills the screen, never on the copy or enable paths.
	 */
	private String version;
	// 城际订单详情接口
	public void onEventMainThread(V3_GetOuterOrderDetailEvent e) {
		if (e.getTag().equals(tag)) {
			// The spinner stops for every result with this tag, whether it succeeded or failed and
			// whichever path follows.
			srlContent.setRefreshing(false);
			if (e.isSuccess()) {
				if (!isEnableOrderinfo) {
					// The copy path needs isclone and also a non-blank IsAssigned from
					// cloneOrderInfo. Without both, a successful result is dropped with no change
					// to the screen.
					if (isclone) {
						if (!StringUtils.isBlank(IsAssigned)) {
							V3_GetOuterOrderDetailResponse response = e
									.getResult();
							// The load date is cleared before the response is forwarded. An
							// IsAssigned of "1" is also reset to "0"; the two branches otherwise
							// start the same screen with the isClone extra and differ only in the
							// log line.
							response.getResult().setLoadDate("");
							if (IsAssigned.equals("1")) {
								response.getResult().setIsAssigned("0");
								Intent intent = new Intent(
										V3_HistoryOrderInfo_YISHIXIAO_CJ_Activity.this,
										V3_OrderEntryOutofCityGoodsActivity.class);
								intent.putExtra("V3_GetOuterOrderDetailResponse",
										response);
								intent.putExtra("isClone", true);
								startActivity(intent);
								overridePendingTransition(
										R.anim.slide_in_from_right,
										R.anim.slide_out_to_left);
							} else {
								Logger.i("TTT", "V3_GetOuterOrderDetailEvent: "+response.getResult().toString());
								Intent intent = new Intent(
										V3_HistoryOrderInfo_YISHIXIAO_CJ_Activity.this,
										V3_OrderEntryOutofCityGoodsActivity.class);

								intent.putExtra("V3_GetOuterOrderDetailResponse",
										response);
								intent.putExtra("isClone", true);
								startActivity(intent);
								overridePendingTransition(
										R.anim.slide_in_from_right,
										R.anim.slide_out_to_left);
							}
						}
					} else {
						// 普通订单
						if (e.getResult() != null) {
							// response and data are kept for the buttons. data feeds both delete
							// and enable/copy, so those buttons do nothing until a detail has been
							// displayed.
							response = e.getResult();
							data = e.getResult().getResult();
							if (e.getResult().getResult() != null) {
								version = response.getResult().getVersion();
								showInfo(e.getResult().getResult());
							}
						}
					}
				} else {
					// Forwards the same way as the copy path, but decides on isAssigned_Enable,
					// captured at click time, and sets the EnableOrder extra instead of isClone.
					// The flag is not cleared here; only initRequests clears it.
					if (isEnableOrderinfo) {
						V3_GetOuterOrderDetailResponse response = e
								.getResult();
						response.getResult().setLoadDate("");
						if (isAssigned_Enable == 1) {
							response.getResult().setIsAssigned("0");
							Intent intent = new Intent(
									V3_HistoryOrderInfo_YISHIXIAO_CJ_Activity.this,
									V3_OrderEntryOutofCityGoodsActivity.class);
							intent.putExtra("V3_GetOuterOrderDetailResponse",
									response);
							intent.putExtra("EnableOrder", true);
							startActivity(intent);
							overridePendingTransition(
									R.anim.slide_in_from_right,
									R.anim.slide_out_to_left);
						} else {
							Logger.i("TTT", "V3_GetOuterOrderDetailEvent: "+response.getResult().toString());
							Intent intent = new Intent(
									V3_HistoryOrderInfo_YISHIXIAO_CJ_Activity.this,
									V3_OrderEntryOutofCityGoodsActivity.class);
							intent.putExtra("V3_GetOuterOrderDetailResponse",
									response);
							intent.putExtra("EnableOrder", true);
							startActivity(intent);
							overridePendingTransition(
									R.anim.slide_in_from_right,
									R.anim.slide_out_to_left);
						}

					}
				}

			} else {
				if (e.getMsg() != null && !e.getMsg().equals("")) {
					Toaster.showShortToast(e.getMsg());
				} else {
					Toaster.showShortToast("获取城际订单详情失败");
				}

			}
		}
	}
	private boolean isclone = false;

	// 显示数据
	private void showInfo(V3_GetOuterOrderDetailResponse.Result result) {
		// Fills every view from one detail result and starts a download of the voice remark when
		// its file is not cached locally.
		if (result != null) {
			// Status fields arrive as strings. Each is parsed with 0 passed as the fallback, so a
			// field that does not parse falls into the default branches below.
			int tiFuState = FormatUtils.strToInt(result.getAheadFeeStatus(), 0);
			int daoFuState = FormatUtils.strToInt(result.getDeliveryFeeStatus(),
					0);
			int orderState = FormatUtils.strToInt(result.getStatus(), 0);
			int isAssigned = FormatUtils.strToInt(result.getIsAssigned(), 0);

			// 显示信息费
			Float InfoFee = FormatUtils
					.strToFloat(result.getAgencyFee());
			// The info fee row is shown only for a fee strictly above zero.
			if (InfoFee > 0) {
				llIsShowInfoFee.setVisibility(View.VISIBLE);
			} else {
				llIsShowInfoFee.setVisibility(View.GONE);
			}
			// 显示运营状态
			if (orderState == 1) {
				if (isAssigned == 0) {
					llIsShow.setVisibility(View.GONE);
				} else {
					llIsShow.setVisibility(View.VISIBLE);
				}
			} else {
				llIsShow.setVisibility(View.VISIBLE);
			}
			// 显示提付的状态
			int isAheadFeeManaged = FormatUtils.strToInt(
					result.getIsAheadFeeManaged(), 0);
			// A zero fee shows no status text, whatever its state. A null or non-numeric fee
			// counts as 0.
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
			// 显示到付的状态
			int isDeliveryFeeManaged = FormatUtils.strToInt(
					result.getIsDeliveryFeeManaged(), 0);
			// Uses the same rules as the ahead fee above, applied to the delivery fee, its state
			// and its managed flag.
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
			tvOrderID.setText(result.getSerialNo());// 编号
			tvLiulLanCount.setText(result.getPushNum() == null ? "0人" : result
					.getPushNum() + "人");// 浏览次数
			tvQiangDanCount.setText(result.getPreOrderTotal() + "人");// 抢单人数
			// Create time and load date arrive as strings and are parsed to long before
			// formatting.
			tvTime.setText(TimeUtils.getFormatDate(
					FormatUtils.strToLong(result.getCreateTime()),
					"yyyy-MM-dd HH:mm:ss"));
			tvTiHuoTime.setText(TimeUtils.getFriendlyTimeUsedInOrderList(FormatUtils.strToLong(result.getLoadDate())));
			// The two place parts are joined with a full-width space.
			tvShengShi.setText(result.getDepart2() + "　" + result.getDepart3());
			tvAdd.setText(result.getDepartDetail());
			tvStartMen.setText(result.getSender());
			tvStartMobile.setText(result.getSenderMobile());
			tvEndShengShi.setText(result.getDestination2() + "　"
					+ result.getDestination3());
			tvEndAdd.setText(result.getDestinationDetail());
			tvEndMen.setText(result.getReceiver());
			tvEndMobile.setText(result.getReceiverMobile());
			tvJuLi.setText("总里程" + FormatUtils.changeToStr(result.getDistance())
					+ "公里");// 获取距离
			String Volume;
			// A blank weight or volume becomes "0" before parsing, so only a value that parses to
			// nonzero adds a segment.
			if (StringUtils.isBlank(result.getVolume())) {
				Volume = "0";
			} else {
				Volume = result.getVolume();
			}
			String Weight;
			if (StringUtils.isBlank(result.getWeight())) {
				Weight = "0";
			} else {
				Weight = result.getWeight();
			}

			Double weigth = FormatUtils.strToDouble(Weight, 0.0);
			Double volume = FormatUtils.strToDouble(Volume, 0.0);
			String str = "";
			// Each nonzero measure adds its display text and a trailing slash, so the load type
			// always follows a slash. For example, weight 5 and volume 0 pass "5.0" to the weight
			// display and give category/packing/weight/load type.
			if (weigth != 0) {
				str = DisplayUtils.getWeightDisplay(weigth + "") + "/";
			}

			if (volume != 0) {
				str = str
						+ DisplayUtils.getVolumeDisplay(volume + "") + "/";
			}

			String strHuoWuInfo = DisplayUtils.getCategoryDisplay(result
					.getCategory())
					+ "/"
					+ DisplayUtils.getPakingStyleDisplay(result
							.getPackingStyle())
					+ "/"
					+ str
					+ DisplayUtils.getLoadWayDisplay(result.getLoadType());
			tvHuoWuInfo.setText(strHuoWuInfo);
			String strTruckTypeAndTruckLeng = DisplayUtils
					.getTruckTypeAndLength(result.getTruckId());
			// Spaces in the truck text become slashes, so "A B" is shown as "A/B".
			strTruckTypeAndTruckLeng = strTruckTypeAndTruckLeng.replace(" ", "/");
			tvTruckInfo.setText(strTruckTypeAndTruckLeng);

			// 信息费、运费、提付款、到付款、回单付
			tvInfoMoney.setText(result.getAgencyFee() + "元");
			tvYunZongMoney.setText(result.getFreightFee() + "元");
			tvTiFuMoney.setText(result.getAheadFee() + "元");
			tvDaoFuMoney.setText(result.getDeliveryFee() + "元");
			tvHuiDanFuMoney.setText(result.getBackFee() + "元");

			// 备注
			tvRemark.setText(result.getTextRemark());
			boolean isShowRemarkZi = false;
			if (!StringUtils.isEmpty(result.getTextRemark())) {
				isShowRemarkZi = true;
			}
			boolean isShowRemarkTu = false;
			// 带图片的备注
			if (!StringUtils.isEmpty((result.getPictureRemarkURL()))
					&& !StringUtils.isEmpty(result.getPictureRemarkKey())) {
				// The key is kept for onLookTuClick, which opens the cached picture by this key
				// rather than by the URL.
				pictureRemarkKey = result.getPictureRemarkKey();
				UILController.displayImage(result.getPictureRemarkURL(), ivTu,
						result.getPictureRemarkKey(),
						UILController.getAvatarUILOptions());
				isShowRemarkTu = true;
			} else {
				ivTu.setVisibility(View.GONE);
			}

			// 带语音的备注
			boolean isShowRemarkYin = false;
			if (!StringUtils.isEmpty((result.getAudioRemarkURL()))
					&& !StringUtils.isEmpty(result.getAudioRemarkKey())) {
				isShowRemarkYin = true;
				String orderaudioPaths = PathHelper.externalMD5Audios() + "/"
						+ result.getAudioRemarkKey();
				// orderaudioPath is set before the existence check, so the download handler can
				// find the file once the download finishes.
				orderaudioPath = orderaudioPaths;
				if (FileUtils.isFileExist(orderaudioPaths)) {
					// This local player is prepared only to read the duration. It shadows the
					// field mp, which is used for playback.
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
					final int dur = mp.getDuration();
					// The duration in milliseconds is rounded up to whole seconds: 2300 ms gives 2
					// + 1 = 3 seconds, while 3000 ms gives exactly 3.
					if (dur % 1000 != 0) {
						iv_orderaudio
								.setImageResource(R.drawable.v3_bofangmedia_bg);
						tv_orderaudio.setText("音频" + (dur / 1000 + 1) + "秒");
					} else {
						iv_orderaudio
								.setImageResource(R.drawable.v3_bofangmedia_bg);
						tv_orderaudio.setText("音频" + dur / 1000 + "秒");
					}
				} else {
					// The file is not cached yet, so the download starts here. The
					// V3_DownLoadEvent handler fills in the duration when it arrives.
					new V3_DownloadM(
							V3_HistoryOrderInfo_YISHIXIAO_CJ_Activity.this)
							.downloadFile2(result.getAudioRemarkURL(),
									result.getAudioRemarkKey());
				}
			} else {
				// With no audio remark the audio bar is hidden. The seek bar frame is not changed
				// here.
				fl_orderaudio.setVisibility(View.GONE);
			}

			// 有任一种备注时显示备注区域
			if (isShowRemarkTu || isShowRemarkZi || isShowRemarkYin) {
				llIsShowRemark.setVisibility(View.VISIBLE);
			} else {
				llIsShowRemark.setVisibility(View.GONE);
			}

			// 订单状态提示
			if (orderState == 14) {
				btn_EnableOrderinfo.setText("复制订单");
				tv_msg.setText("交易提示：退款成功，订单已撤销!");
			}
			if (orderState == 12) {
				tv_msg.setText("交易提示：订单已过期!");
			}
		}
	}

	// 音频下载完成后显示时长
	public void onEventMainThread(V3_DownLoadEvent e) {
		// This handler checks no tag, so any successful download event re-reads orderaudioPath
		// when that file exists. It repeats the duration rounding used in showInfo.
		if (e.isSuccess()) {
			if (orderaudioPath != null
					&& new File(orderaudioPath).exists()) {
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
				final int dur = mp.getDuration();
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

	/**
	 * 点击语音条，播放音频
	 */
	@OnClick(R.id.fl_orderaudio)
	public void onfl_orderaudioClick() {
		// Missing storage only shows a toast. Execution continues to the file check below.
		if (!Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			Toaster.showShortToast("没有SD卡");
		}

		if (!new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).exists()) {
			new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).mkdirs();
		}
		if (orderaudioPath != null && new File(orderaudioPath).exists()) {
			// Any earlier player is released before a new one is created, so repeated taps keep a
			// single live player.
			if (mp != null) {
				mp.release();
			}
			mp = new MediaPlayer();
			try {
				mp.setDataSource(orderaudioPath);
				mp.prepare();
				mp.start();
				// iscomplete is cleared at start. The completion listener only sets the flag, and
				// the handler swaps the views back on its next poll.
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
			// The audio bar is swapped for the seek bar, whose range is the clip length in
			// milliseconds, and polling starts at once with message 1.
			fl_orderaudio.setVisibility(View.GONE);
			fl_seekbar.setVisibility(View.VISIBLE);
			seekbar_orderaudio.setMax(mp.getDuration());// 设置播放时候进度
			seekbar_orderaudio.setProgress(0);
			seekbarhandler.sendEmptyMessage(1);

		}

	}

	private boolean iscomplete;

	/**
	 * 点击播放图标按钮，停止播放音频
	 */
	@OnClick(R.id.iv_orderaudio_bofang)
	public void oniv_orderaudio_bofangClick() {
		// Stopping swaps the seek bar back for the audio bar and cancels the handler's poll.
		if (mp != null) {
			mp.stop();
			seekbarhandler.removeMessages(1);
			fl_orderaudio.setVisibility(View.VISIBLE);
			fl_seekbar.setVisibility(View.GONE);
			// Clearing the flag lets the next playback start from the playing state;
			// removeMessages above leaves no poll queued.
			iscomplete = false;
		}
	}

	/**
	 * 点击查看备注图片
	 */
	@OnClick(R.id.iv_Tu)
	public void onLookTuClick() {
		// Builds the cached picture path from the key saved by showInfo. The image is not reloaded
		// from its URL here.
		String orderpicpaths = PathHelper.externalMD5Pictures() + "/"
				+ pictureRemarkKey;
		new MainLogic(this).showbigimage(orderpicpaths);
	}

	// 定时刷新播放进度
	Handler seekbarhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Message 1 is the only message used. While playback is not complete, it copies the
			// position into the seek bar and re-posts itself every 800 ms. Once the completion
			// flag is seen, it fills the bar and swaps the audio bar back. If the position reaches
			// the duration before the flag is set, nothing is re-posted.
			if (msg.what == 1) {
				if (!iscomplete) {
					if (mp.getCurrentPosition() < mp.getDuration()) {
						seekbar_orderaudio.setProgress(mp
								.getCurrentPosition());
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

	@OnClick(R.id.btn_del_orderinfo)
	public void onbtn_del_orderinfoClick() {
		// Delete needs a displayed detail with both an id and a version. Before that, the button
		// does nothing.
		if (data != null && !StringUtils.isBlank(data.getOrderId())
				&& !StringUtils.isBlank(data.getVersion())) {

			new V3_MyHistoryDialog(
					V3_HistoryOrderInfo_YISHIXIAO_CJ_Activity.this)
					.showDialogDelete(data.getOrderId(), data.getVersion(), tag);
		}
	}
	public void onEventMainThread(V3_DeleteOrderinfoEvent e) {
		// Success posts the same event as cancel does, so subscribers treat delete and cancel
		// alike before this screen finishes.
		if (e.getTag().equals(tag)) {
			if (e.isSuccess()) {
				EventBus.getDefault().post(new V3_CloneOrderinfoSucEvent(true));
				finish();
			} else {
				if (e.getMsg() != null && !e.getMsg().equals("")) {
					Toaster.showShortToast(e.getMsg());
				} else {
					Toaster.showShortToast("删除订单失败");
				}
			}

		}
	}

	/**
	 * 启用或复制订单
	 */
	@OnClick(R.id.btn_EnableOrderinfo)
	public void onbtn_EnableOrderinfoClick() {
		// Status 14 takes the copy path and passes the raw IsAssigned string. Any other status
		// takes the enable path with the parsed value. Both paths set the flags before the
		// request, so its result goes to the entry screen instead of redrawing this one.
		if (data != null && !StringUtils.isBlank(data.getOrderId())) {
			int orderState = FormatUtils.strToInt(data.getStatus(), 0);
			int isAssigned = FormatUtils
					.strToInt(data.getIsAssigned(), 0);
			if (orderState == 14) {
				 isclone = true;
				 isEnableOrderinfo = false;
				 cloneOrderInfo(data.getIsAssigned());
			} else {
				isAssigned_Enable = isAssigned;
				isInner_Enable = 0;
				isEnableOrderinfo = true;
				isclone = false;
				String orderid = data.getOrderId();
				EnableOrderInfo(orderid);
			}

			}
	}

	private void EnableOrderInfo(String orderid) {
		// isInner_Enable is only ever assigned 0, just before this call, so the request is always
		// sent.
		if (isInner_Enable == 0) {
			// A new V3_OrderLogic is built for each click but sends with the same tag as mLogic,
			// so the result reaches the same detail handler.
			V3_OrderLogic	v3_OrderLogic = new V3_OrderLogic(this,this);
			v3_OrderLogic.sendGetOuterOrderDetail(orderid,tag);
		}
	}
	private void cloneOrderInfo(String isAssigned) {
		// IsAssigned must be set before the request, because the detail handler reads it on the
		// copy path.
		IsAssigned = isAssigned;
		V3_OrderLogic v3_OrderLogic = new V3_OrderLogic(this,this);
		v3_OrderLogic.sendGetOuterOrderDetail(data.getOrderId(), tag);
	}

	public void onEventMainThread(V3_CloneOrderinfoSucEvent e) {
		// Any successful event of this type finishes the screen, including the one this activity
		// posts after a cancel or delete.
		if (e.isSuccess()) {
			finish();
		}

	}

	// 下拉刷新接口
	public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
		@Override
		public void onRefresh() {
			// Re-sends the request with the flags as they currently stand, so after an enable or
			// copy tap the refreshed result is routed the same way.
			mLogic.sendGetOuterOrderDetail(orderId, tag);

		}
	};
	@Override
	protected void onDestroy() {
		// Polling stops before the player is released, so no queued poll runs against a released
		// player.
		seekbarhandler.removeMessages(1);
		if (mp != null) {
			mp.release();
			mp = null;
		}
		super.onDestroy();
	}

	public void onEventMainThread(V3_GoHomeOrderFragmentFromTruckSourceDetailEvent e) {
		// Finishes only for this exact tag; events with any other tag are ignored.
		if(e.isSuccess() && e.getTag().equals("TRUCKSOURCE_")){
			finish();
		}

	}


}
