/*
 * Runs wallet user-center requests through WalletConfig.walletif, each on a new worker thread, and
 * sends the results back through one Handler. Each public method follows the same path: it may ask
 * the handler to show the shared progress dialog, reads the token and wallet ID from
 * WalletCMemoryData, calls the remote method, and parses the JSON reply. When it sends an event,
 * it first sends a dismiss message and then a message carrying the filled event, whose what code
 * picks the cast in handleMessage before postEvent. Error paths go through ShowProgressDialog,
 * which waits, hides the dialog and shows a toast. pd, StrToken, WalletID and refreshNum are
 * instance state shared by all calls.
 */
package com.weldelio.wallet.logic;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.logic.base.BaseLogic;
import com.weldelio.wallet.model.PhoneRechargeItemInfo;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.WalletMainInfo;
import com.weldelio.wallet.model.WalletUserInfo;
import com.weldelio.wallet.model.event.CheckMoblieIsWalletEvent;
import com.weldelio.wallet.model.event.CheckOpenDownEvent;
import com.weldelio.wallet.model.event.GetAccountEvent;
import com.weldelio.wallet.model.event.GetCheckAccountInfoEvent;
import com.weldelio.wallet.model.event.GetJumpToP2PEvent;
import com.weldelio.wallet.model.event.GetParamSetEvent;
import com.weldelio.wallet.model.event.GetPltFunConfEvent;
import com.weldelio.wallet.model.event.GetUserEvent;
import com.weldelio.wallet.model.event.PhoneRechargeListEvent;
import com.weldelio.wallet.model.event.PrepareCashEvent;
import com.weldelio.wallet.ui.dialog.ClipDialog;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户中心逻辑
 * 
 * @ClassName: WalletUserLogic
 * @Description: 用户中心接口
 */
public class WalletUserLogic extends BaseLogic {

	/**
	 * Message placed on every event built on a success path; failure events leave it unset, except
	 * PostGetUserInfo, which stores the failure count instead.
	 */
	private String Get_Success = "获取成功";
	
	/**
	 * Counts consecutive failed replies from PostGetUserInfo. It is reset to 0 on success and
	 * decides whether the failure toast is shown.
	 */
	private int refreshNum = 0;

	/**
	 * Request codes 1 to 10 are used as Message.what values, and each selects the event type that
	 * handleMessage casts msg.obj to. They must not clash with the dialog codes 20 to 22 below.
	 */
	public static final int REQUEST_RECHARGE_ACCOUNT = 1;
	public static final int REQUEST_PAYMENT_USER = 2;
	public static final int REQUEST_PAYMENT_P2P = 3;
	public static final int REQUEST_PARAM_SET = 4;
	public static final int REQUEST_VALIDATE_USER = 5;
	public static final int REQUEST_GET_FLOWPRICE = 6;
	public static final int REQUEST_ISWALLET_CHECKMOBLIE = 7;
	public static final int REQUEST_CHECKOPENDOWN = 8;
	public static final int REQUEST_PREPARECASH = 9;
	public static final int REQUEST_GETPLTFUNCONFINFO = 10;

	/**
	 * Single dialog created lazily by whichever public method runs first and reused by all later
	 * calls.
	 */
	private Dialog pd;
	private Context mContext;
	
	/**
	 * Private what codes for dialog control, handled in the same switch as the result codes.
	 */
	private static final int PROGRESSDIALOG_SHOW = 20;
	private static final int PROGRESSDIALOG_HIDE = 21;
	private static final int PROGRESSDIALOG_DISMISS = 22;

	/** 当前请求获取的令牌 */
	private String StrToken;

	/** 当前请求用户钱包ID */
	private String WalletID;

	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs this object, so
	 * the object must be built on a thread with a Looper. Dialog calls and postEvent then run on
	 * that thread, not on the worker threads that send the messages.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// One handler queue serves every request. Because a worker sends DISMISS before the
			// result message, the dialog is closed before the event is posted.
			switch (msg.what) {
			case REQUEST_RECHARGE_ACCOUNT:
				// The cast only holds because each sender pairs REQUEST_RECHARGE_ACCOUNT with a
				// GetAccountEvent. Pairing a code with a different object here would throw
				// ClassCastException on the handler thread.
				GetAccountEvent event = (GetAccountEvent) msg.obj;
				postEvent(event);
				break;
			case REQUEST_PAYMENT_USER:
				GetUserEvent event1 = (GetUserEvent) msg.obj;
				postEvent(event1);
				break;
			case REQUEST_PAYMENT_P2P:
				GetJumpToP2PEvent event2 = (GetJumpToP2PEvent) msg.obj;
				postEvent(event2);
				break;
			case REQUEST_PARAM_SET:
				GetParamSetEvent event3 = (GetParamSetEvent) msg.obj;
				postEvent(event3);
				break;
			case REQUEST_VALIDATE_USER:
				GetCheckAccountInfoEvent event4 = (GetCheckAccountInfoEvent) msg.obj;
				postEvent(event4);
				break;
			case REQUEST_GET_FLOWPRICE:
				PhoneRechargeListEvent event5 = (PhoneRechargeListEvent) msg.obj;
				postEvent(event5);
				break;
			case REQUEST_ISWALLET_CHECKMOBLIE:
				CheckMoblieIsWalletEvent event6 = (CheckMoblieIsWalletEvent) msg.obj;
				postEvent(event6);
				break;
			case REQUEST_CHECKOPENDOWN:
				CheckOpenDownEvent event7 = (CheckOpenDownEvent) msg.obj;
				postEvent(event7);
				break;
			case REQUEST_PREPARECASH:
				PrepareCashEvent event8 = (PrepareCashEvent) msg.obj;
				postEvent(event8);
				break;
			case REQUEST_GETPLTFUNCONFINFO:
				GetPltFunConfEvent event9 = (GetPltFunConfEvent) msg.obj;
				postEvent(event9);
				break;
			case PROGRESSDIALOG_SHOW:
				// pd can still be null if a message arrives before any public method has created
				// the dialog, so every dialog branch checks it.
				if (pd != null) {
					pd.show(); // 打开ProgressDialog弹层
					pd.setCanceledOnTouchOutside(false);// 设置点击屏幕其他区域不将弹层消失。
				}
				break;
			case PROGRESSDIALOG_HIDE:
					// HIDE keeps the dialog object for reuse. DISMISS below also closes it, and
					// both are skipped when it is not showing.
					if (pd != null && pd.isShowing()) {
						pd.hide();// 关闭ProgressDialog弹层
					}
				break;
			case PROGRESSDIALOG_DISMISS:
					if (pd != null && pd.isShowing()) {
						pd.dismiss();// 关闭ProgressDialog弹层
					}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * 显示ProgressDialog弹层线程时间和弹层文字描述
	 * @param IntervalMillisNum  毫秒秒数
	 * @param IntervalNumber 间隔数
	 * @param PromptContent  提示内容
	 */
	private void ShowProgressDialog(int IntervalMillisNum,int IntervalNumber,String PromptContent){
		// Runs on the calling worker thread and blocks it for (IntervalNumber - 1) ×
		// IntervalMillisNum ms. Every caller passes (2000, 2), so the loop runs once, for i = 1,
		// and waits 2000 ms before the hide. An interrupt only prints the stack trace, cuts that
		// one wait short and continues.
		for(int i=1;i<IntervalNumber;i++){
			try {
				Thread.sleep(IntervalMillisNum);//毫秒秒数
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
			//关闭跳层
		mHandler.sendEmptyMessage(PROGRESSDIALOG_HIDE);
		// The message is shown after the hide request, so the user sees the prompt once the
		// loading layer is gone.
		Toaster.showLongToast(PromptContent);
	}
	
	/**
	 * context is kept for building the dialog and for every walletif call.
	 */
	public WalletUserLogic(Context context) {
		super(context);
		mContext = context;
	}

	/**
	 * 获取账户基本信息-原getAccountBaseInfo
	 */
	public void PostGetAccountBaseInfo(final boolean isClipDialog) {
		// All calls share one pd, created once and reused, so overlapping calls show and close the
		// same dialog.
		if (pd == null) pd = new ClipDialog(mContext, false);
		// Every public method starts a fresh thread per call, with no queueing or cancelling. Two
		// quick calls therefore run side by side and write the same StrToken and WalletID fields.
		new Thread() {
			@Override
			public void run() {
				// Here the dialog is shown when isClipDialog is false. From GetParamSet onward the
				// flag is read the other way round.
				if(!isClipDialog){
					mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);//打开ProgressDialog弹层
				}
				try {
					GetAccountEvent e = new GetAccountEvent();
					
					// If no login info is stored, StrToken and WalletID keep whatever an earlier
					// call left in them, and the emptiness checks below test those values.
					WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
					if (wlinfo != null) {
						StrToken = wlinfo.getToken(); // 令牌
						WalletID = wlinfo.getWalletId(); // 用户钱包ID
					}
					// The wallet ID is checked before the token. Either one missing produces the
					// same re-login prompt and no remote call.
					if (Utils.isEmpty(WalletID)) {
						ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
					} else {
						if (Utils.isEmpty(StrToken)) {
							ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
						} else {
							String strRetk = WalletConfig.walletif.getAccountBaseInfo(
									mContext, WalletConfig.MerchantId, WalletID,
									StrToken,  WalletConfig.merPrivateKey,
									WalletConfig.publicKey);
							if (!Utils.isEmpty(strRetk)) {
								try {
									// Only this method catches JSONException separately, so
									// malformed JSON gets its own message. In the other methods,
									// parse errors fall through to the outer catch, which appends
									// the exception text.
									JSONObject JsonDataU=new JSONObject(strRetk);
									String ResultCodek=Utils.getJosnObjectValue(JsonDataU, "resultcode");
									Gson gson = new Gson();
									Logger.i("MyLog", gson.toJson(JsonDataU));
									// A resultcode of "0" is the only success value. Any other
									// code is passed to WalletConfig.GetResourceErrorInfo to
									// produce the toast text.
									if(ResultCodek.equals("0")){
										JSONObject dataU = JsonDataU.getJSONObject("data");
										
										// The dialog is closed with dismiss, not hide, before the
										// success event is queued behind it.
										mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
										e.setMsg(Get_Success);
										e.setSuccess(true);
										e.setData(dataU);
										Message msg = mHandler.obtainMessage(REQUEST_RECHARGE_ACCOUNT);
										msg.obj = e;
										mHandler.sendMessage(msg);
									}else{
										ShowProgressDialog(2000,2,""+WalletConfig.GetResourceErrorInfo(ResultCodek));
									}
								} catch (JSONException e2) {
									ShowProgressDialog(2000,2,"处理数据发生异常，请联系客服！");
								}
								
							}else{
								ShowProgressDialog(2000,2,"提交发生异常，请联系客服！");
							}
						}
					}
				}catch (Exception e) {
					// Catches anything thrown on the worker thread, such as a NullPointerException
					// from a missing resultcode. It turns the exception message into a toast
					// instead of ending the thread with an error.
					ShowProgressDialog(2000,2,"当前请求发生异常："+e.getMessage());
				}
			}
		}.start();
	}

	/**
	 * 获取用户数据-getAccount
	 */
	public void PostGetUserInfo(final boolean isClipDialog) {
		if (pd == null) pd = new ClipDialog(mContext, false);
		new Thread() {
			@Override
			public void run() {
				if(!isClipDialog){
					mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);//打开ProgressDialog弹层
				}
				try {
					String MerchantId = WalletConfig.MerchantId;// 商户号
					GetUserEvent e = new GetUserEvent();
					WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
					if (wlinfo != null) {
						StrToken = wlinfo.getToken(); // 令牌
						WalletID = wlinfo.getWalletId(); // 用户钱包ID
					}
					if (Utils.isEmpty(WalletID)) {
						ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
					} else {
						if (Utils.isEmpty(StrToken)) {
							ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
						} else {
							// Reads the same wallet ID and token as PostGetAccountBaseInfo, but
							// also caches the decoded user in WalletCMemoryData before notifying
							// listeners.
							String strRet = WalletConfig.walletif.getAccount(mContext,
									MerchantId, WalletID, StrToken,
									WalletConfig.merPrivateKey,
									WalletConfig.publicKey);
							if (!Utils.isEmpty(strRet)) {
								JSONObject JsonData=new JSONObject(strRet);
								String ResultCode=Utils.getJosnObjectValue(JsonData, "resultcode");
								if(ResultCode.equals("0")){
									JSONObject data = JsonData.getJSONObject("data");
									Gson gson = new Gson();
									// The data object is decoded twice over: as WalletUserInfo for
									// the memory cache, and as the raw JSONObject sent in the
									// event.
									WalletUserInfo userinfo = gson.fromJson(data.toString(), WalletUserInfo.class);
									WalletCMemoryData.setUserInfo(userinfo);
								    Logger.i("MyLog", "userinfo==" + userinfo);
									mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
									refreshNum = 0;
									e.setMsg(Get_Success);
									e.setSuccess(true);
									e.setData(data);
									Message msg = mHandler.obtainMessage(REQUEST_PAYMENT_USER);
									msg.obj = e;
									mHandler.sendMessage(msg);
								}else{
									// Failed replies still produce an event, with success false
									// and the failure count as text in msg. For example, the first
									// failure sends "1", the second "2".
									refreshNum = refreshNum + 1;
									e.setMsg(refreshNum+"");
									e.setSuccess(false);
									e.setData(null);
									Message msg = mHandler.obtainMessage(REQUEST_PAYMENT_USER);
									msg.obj = e;
									mHandler.sendMessage(msg);
									// A toast, and with it the dialog hide, happens only on the
									// first consecutive failure (refreshNum 1). From the second
									// failure on, the event is sent but no hide or toast follows,
									// until a success resets the count.
									if(refreshNum<2){
										ShowProgressDialog(2000,2,""+WalletConfig.GetResourceErrorInfo(ResultCode));
									}
								}
							}else{
								ShowProgressDialog(2000,2,"提交发生异常，请联系客服！");
							}
						}
					}
				}catch (Exception e) {
					ShowProgressDialog(2000,2,"当前请求发生异常："+e.getMessage());
				}
			}

		}.start();
	}

	/**
	 * 跳转P2P-jumpToP2P
	 */
	public void JumpToP2P(final String strType) {
		if (pd == null) pd = new ClipDialog(mContext, false);
		new Thread() {
			@Override
			public void run() {
				
				// This method always shows the dialog; it has no flag to skip it.
				mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);//打开ProgressDialog弹层
				
				try {
					GetJumpToP2PEvent e = new GetJumpToP2PEvent();
					String MerchantId = WalletConfig.MerchantId;// 商户号
					WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
					// Only the token is refreshed and checked here. The wallet ID is not part of
					// this request.
					if (wlinfo != null) {
						StrToken = wlinfo.getToken(); // 令牌
					}
					if (Utils.isEmpty(StrToken)) {
						ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
					} else {
						String strRetP = WalletConfig.walletif.jumpToP2P(
								mContext, MerchantId, strType, StrToken,
								WalletConfig.merPrivateKey,
								WalletConfig.publicKey);
						if (!Utils.isEmpty(strRetP)) {
							JSONObject JsonDataP=new JSONObject(strRetP);
							String ResultCode=Utils.getJosnObjectValue(JsonDataP, "resultcode");
							if(ResultCode.equals("0")){
								JSONObject data = JsonDataP.getJSONObject("data");
								mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
								e.setMsg(Get_Success);
								e.setSuccess(true);
								e.setData(data);
								// strType is copied into the event so the receiver can tell which
								// jump was asked for.
								e.setStrType(strType);
								Message msg = mHandler.obtainMessage(REQUEST_PAYMENT_P2P);
								msg.obj = e;
								mHandler.sendMessage(msg);
							}else{
								ShowProgressDialog(2000,2," "+WalletConfig.GetResourceErrorInfo(ResultCode));
							}
						}else{
							ShowProgressDialog(2000,2,"提交发生异常，请联系客服！");
						}
					}
				}catch (Exception e) {
					ShowProgressDialog(2000,2,"当前请求发生异常："+e.getMessage());
				}
			}

		}.start();
	}

	/**
	 * 获取账户基本参数-getParamSet
	 * @param num 传入参数，区别请求值
	 * @param isClipDialog 是否显示跳层
	 */
	public void GetParamSet(final String num,final boolean isClipDialog) {
		if (pd == null) pd = new ClipDialog(mContext, false);
		new Thread() {
			@Override
			public void run() {
				if(isClipDialog){
					mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);//打开ProgressDialog弹层
				}
				try {
					GetParamSetEvent e = new GetParamSetEvent();
					WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
					if (wlinfo != null) {
						StrToken = wlinfo.getToken(); // 令牌
					}
					if (Utils.isEmpty(StrToken)) {
						ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
					} else {
						String strRetT = WalletConfig.walletif.getParamSet(
								mContext, WalletConfig.MerchantId, num,
								StrToken, WalletConfig.merPrivateKey,
								WalletConfig.publicKey);
						if (!Utils.isEmpty(strRetT)) {
							JSONObject JsonDataT=new JSONObject(strRetT);
							// From here on, resultcode is read with JSONObject.getString, which
							// throws JSONException when the key is missing. That case lands in the
							// outer catch.
							String ResultCodeT=JsonDataT.getString("resultcode");
							if(ResultCodeT.equals("0")){
								JSONObject dataT = JsonDataT.getJSONObject("data");
								mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
								e.setMsg(Get_Success);
								e.setSuccess(true);
								e.setData(dataT);
								// num is echoed back as the event tag so a listener can match the
								// reply to its request.
								e.setTag(num);
								Message msg = mHandler.obtainMessage(REQUEST_PARAM_SET);
								msg.obj = e;
								mHandler.sendMessage(msg);
							}else{
								ShowProgressDialog(2000,2," "+WalletConfig.GetResourceErrorInfo(ResultCodeT));
							}
						}else{
							ShowProgressDialog(2000,2,"提交发生异常，请联系客服！");
						}
					}
				} catch (Exception e) {
					ShowProgressDialog(2000,2,"当前请求发生异常："+e.getMessage());
				}

			}

		}.start();
	}

	/**
	 * 查询用户是否认证-checkAccountInfoUrl
	 * @param isClipDialog 是否显示跳层
	 */
	public void GetCheckAccountInfo(final String mobile, final String idcard, final String smscode,final boolean isClipDialog) {
		if (pd == null) pd = new ClipDialog(mContext, false);
		new Thread() {
			@Override
			public void run() {
				if(isClipDialog){
					mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);//打开ProgressDialog弹层
				}
				try {
					GetCheckAccountInfoEvent e = new GetCheckAccountInfoEvent();
					// Input is checked locally before any remote call. The mobile number must pass
					// Utils.isMobile, and the SMS code must be non-empty with at least 6
					// characters. For example, "12345" is rejected without a request.
					if (!Utils.isMobile(mobile)) {
						ShowProgressDialog(2000,2,"输入的手机号错误，请检查！");
					} else {
						if (Utils.isEmpty(smscode)) {
							ShowProgressDialog(2000,2,"请填写验证码后再提交！");
						} else {
							if (smscode.length() < 6) {
								ShowProgressDialog(2000,2,"验证码输入错误！");
							} else {
								int ret = WalletConfig.walletif.CheckAccountInfoUrl(
										mContext,WalletConfig.MerchantId, mobile,
										idcard, smscode, WalletConfig.merPrivateKey,
										WalletConfig.publicKey);
								// This remote call returns an int code instead of JSON. 0 means
								// success, and any other value is turned into text for the error
								// lookup, so ret 1005 becomes "1005".
								if (ret == 0) {
									mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
									e.setMsg(Get_Success);
									e.setSuccess(true);
									Message msg = mHandler.obtainMessage(REQUEST_VALIDATE_USER);
									msg.obj = e;
									mHandler.sendMessage(msg);
								} else {
									String ResultCode = ret+"";
									ShowProgressDialog(2000,2," "+WalletConfig.GetResourceErrorInfo(ResultCode));
								}
							}
						}
					}
				} catch (Exception e) {
					ShowProgressDialog(2000,2,"当前请求发生异常："+e.getMessage());
				}

			}

		}.start();
	}
	
	/**
	 * 获取APP产品所有话费充值流量的面值信息
	 * @param isClipDialog 是否显示跳层
	 */
	public void GetFlowPrice(final String MobileType,final boolean isClipDialog) {
		if (pd == null) pd = new ClipDialog(mContext, false);
		new Thread() {
			@Override
			public void run() {
				if(isClipDialog){
					mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);//打开ProgressDialog弹层
				}
				try {
					PhoneRechargeListEvent e = new PhoneRechargeListEvent();
					// No login data is needed. The request uses only the merchant ID, the given
					// MobileType and the configured keys.
					String strRet = WalletConfig.walletif.GetFlowPrice(mContext,
							WalletConfig.MerchantId, MobileType, WalletConfig.merPrivateKey,
							WalletConfig.publicKey);
					if (!Utils.isEmpty(strRet)) {
						JSONObject JsonData = new JSONObject(strRet);
						String ResultCode = JsonData.getString("resultcode");
						if(ResultCode.equals("0")){
							JSONArray ja =JsonData.getJSONObject("data").getJSONArray("flowlist");
							Gson gson = new Gson();
							// A TypeToken is needed because a plain class literal cannot carry the
							// ArrayList<PhoneRechargeItemInfo> element type through erasure.
							Type type = new TypeToken<ArrayList<PhoneRechargeItemInfo>>() {}.getType();
							List<PhoneRechargeItemInfo> listData = gson.fromJson(ja.toString(), type);
							e.setMsg(Get_Success);
							e.setSuccess(true);
							e.setListData(listData);
						}else{
							e.setSuccess(false);
							// A non-numeric resultcode makes parseInt throw, and that case ends in
							// the outer catch. Code 2070 gets a fixed "query failed" toast; every
							// other code is looked up through GetResourceErrorInfo.
							if(Integer.parseInt(ResultCode)==2070){
								ShowProgressDialog(2000,2,"流量查询失败！");
							}else{
								ShowProgressDialog(2000,2,""+WalletConfig.GetResourceErrorInfo(ResultCode));
							}
						}
						// Unlike the earlier methods, the dismiss and the event are sent for both
						// success and failure replies. Only an empty reply or an exception skips
						// them.
						mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
						Message msg = mHandler.obtainMessage(REQUEST_GET_FLOWPRICE);
						msg.obj = e;
						mHandler.sendMessage(msg);
					}else{
						ShowProgressDialog(2000,2,"提交发生异常，请联系客服！");
					}
				}catch (Exception e) {
					ShowProgressDialog(2000,2,"当前请求发生异常："+e.getMessage());
				}
			}

		}.start();
	}
	
	/**
	 * 判断该用户已开通钱包-InvestCheckMoblieIsWalletUrl
	 * @param isClipDialog 是否显示跳层
	 */
	public void GetCheckMoblieIsWallet(final String mobile,final boolean isClipDialog) {
		if (pd == null) pd = new ClipDialog(mContext, false);
		new Thread() {
			@Override
			public void run() {
				if(isClipDialog){
					mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);//打开ProgressDialog弹层
				}
				try {
					CheckMoblieIsWalletEvent e = new CheckMoblieIsWalletEvent();
					String strRet = WalletConfig.walletif.InvestCheckMoblieIsWalletUrl(mContext, mobile, WalletConfig.MerchantId, WalletConfig.merPrivateKey, WalletConfig.publicKey);
					if (!Utils.isEmpty(strRet)) {
						JSONObject JsonData = new JSONObject(strRet);
						String ResultCode = JsonData.getString("resultcode");
						if(ResultCode.equals("0")){
							JSONObject data = JsonData.getJSONObject("data");
							e.setMsg(Get_Success);
							e.setSuccess(true);
							e.setData(data);
						}else{
							e.setSuccess(false);
							// The raw code is stored in the event so listeners can branch on it,
							// including the two codes that get no toast.
							e.setMsgId(ResultCode);
							// The parsed value is not kept. The call only makes a non-numeric code
							// throw NumberFormatException, so that case reaches the outer catch
							// and no event is sent.
							Integer.parseInt(ResultCode);
							// 1005 和 2007 不弹出提示
							if(!ResultCode.equals("1005") && !ResultCode.equals("2007")){
								ShowProgressDialog(2000,2,""+WalletConfig.GetResourceErrorInfo(ResultCode));
							}
						}
						mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
						Message msg = mHandler.obtainMessage(REQUEST_ISWALLET_CHECKMOBLIE);
						msg.obj = e;
						mHandler.sendMessage(msg);
					}else{
						ShowProgressDialog(2000,2,"提交发生异常，请联系客服！");
					}
				}catch (Exception e) {
					ShowProgressDialog(2000,2,"当前请求发生异常："+e.getMessage());
				}
			}

		}.start();
	}
	
	/**
	 * 判断该用户是否已开通钱包-CheckOpenDown
	 * @param isClipDialog 是否显示跳层
	 */
	public void CheckOpenDown(final String strType,final String activity,final boolean isClipDialog) {
		if (pd == null) pd = new ClipDialog(mContext, false);
		new Thread() {
			@Override
			public void run() {
				if(isClipDialog){
					mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);//打开ProgressDialog弹层
				}
				try {
					// The request itself sends only the token, while strType and activity are
					// echoed back in the event for the listener.
					CheckOpenDownEvent e = new CheckOpenDownEvent();
					WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
					if (wlinfo != null) {
						StrToken = wlinfo.getToken(); // 令牌
					}
					if (Utils.isEmpty(StrToken)) {
						ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
					} else {
						String strRet = WalletConfig.walletif.CheckOpenDown(mContext, WalletConfig.MerchantId, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
						if (!Utils.isEmpty(strRet)) {
							JSONObject JsonData = new JSONObject(strRet);
							String ResultCode = JsonData.getString("resultcode");
							if(ResultCode.equals("0")){
								JSONObject data = JsonData.getJSONObject("data");
								e.setMsg(Get_Success);
								e.setSuccess(true);
								e.setData(data);
								e.setStrType(strType);
							}else{
								e.setSuccess(false);
								e.setMsgId(ResultCode);
								ShowProgressDialog(2000,2,""+WalletConfig.GetResourceErrorInfo(ResultCode));
							}
							// activity is set as the tag on both success and failure events, so
							// the listener can route either outcome.
							e.setTag(activity);
							mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
							Message msg = mHandler.obtainMessage(REQUEST_CHECKOPENDOWN);
							msg.obj = e;
							mHandler.sendMessage(msg);
						}else{
							ShowProgressDialog(2000,2,"提交发生异常，请联系客服！");
						}
					}
				}catch (Exception e) {
					ShowProgressDialog(2000,2,"当前请求发生异常："+e.getMessage());
				}
			}

		}.start();
	}
	
	/**
	 * 获取账户的可提现配置信息-PrepareCash
	 * @param isClipDialog 是否显示跳层
	 */
	public void GetPrepareCash(final boolean isClipDialog) {
		if (pd == null) pd = new ClipDialog(mContext, false);
		new Thread() {
			@Override
			public void run() {
				if(isClipDialog){
					mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);//打开ProgressDialog弹层
				}
				try {
					PrepareCashEvent e = new PrepareCashEvent();
					WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
					if (wlinfo != null) {
						StrToken = wlinfo.getToken(); // 令牌
						WalletID = wlinfo.getWalletId(); // 钱包ID
					}
					// Only the token is checked. WalletID is passed to the remote call as it
					// stands, which may be an empty value or one left by an earlier call.
					if (Utils.isEmpty(StrToken)) {
						ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
					} else {
						String strRet = WalletConfig.walletif.PrepareCash(mContext, WalletID, WalletConfig.MerchantId, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
						if (!Utils.isEmpty(strRet)) {
							JSONObject JsonData = new JSONObject(strRet);
							String ResultCode = JsonData.getString("resultcode");
							if(ResultCode.equals("0")){
								JSONObject data = JsonData.getJSONObject("data");
								e.setMsg(Get_Success);
								e.setSuccess(true);
								e.setData(data);
							}else{
								e.setSuccess(false);
								e.setMsgId(ResultCode);
								ShowProgressDialog(2000,2,""+WalletConfig.GetResourceErrorInfo(ResultCode));
							}
							mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
							Message msg = mHandler.obtainMessage(REQUEST_PREPARECASH);
							msg.obj = e;
							mHandler.sendMessage(msg);
						}else{
							ShowProgressDialog(2000,2,"提交发生异常，请联系客服！");
						}
					}
				}catch (Exception e) {
					ShowProgressDialog(2000,2,"当前请求发生异常："+e.getMessage());
				}
			}

		}.start();
	}
	
	/**
	 * 查询平台功能配置信息-GetPltFunConfInfo
	 * @param isClipDialog 是否显示跳层
	 */
	public void GetPltFunConfInfo(final boolean isClipDialog) {
		if (pd == null) pd = new ClipDialog(mContext, false);
		new Thread() {
			@Override
			public void run() {
				if(isClipDialog){
					mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);//打开ProgressDialog弹层
				}
				try {
					GetPltFunConfEvent e = new GetPltFunConfEvent();
					WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
					if (wlinfo != null) {
						StrToken = wlinfo.getToken(); // 令牌
						WalletID = wlinfo.getWalletId(); // 用户钱包ID
					}
					if (Utils.isEmpty(StrToken)) {
						ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
					} else {
						String strRet = WalletConfig.walletif.GetPltFunConfInfo(mContext, WalletConfig.MerchantId, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
						if (!Utils.isEmpty(strRet)) {
							JSONObject JsonData = new JSONObject(strRet);
							String ResultCode = JsonData.getString("resultcode");
							if(ResultCode.equals("0")){
								// The dismiss message is sent only on success. On the failure
								// branch the dialog is closed by the hide inside
								// ShowProgressDialog.
								mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
								// Here data is a JSON array of function entries, unlike the object
								// returned by the other requests.
								JSONArray jsonArray = JsonData.getJSONArray("data");
								Type type = new TypeToken<ArrayList<WalletMainInfo>>() {}.getType();
								ArrayList<WalletMainInfo> listData = new Gson().fromJson(jsonArray.toString(), type);
								WalletMainInfo walletMainInfo = WalletCMemoryData.getWalletMainInfo();
								// The loop stops at the first entry whose funcode equals "56loan"
								// and sets isopenloans to "1" on the cached main info. If no entry
								// matches, the cached value is left unchanged rather than cleared.
								for (int i = 0; i < listData.size(); i++) {
									if(listData.get(i).getFuncode().equals("56loan")) {
										walletMainInfo.setIsopenloans("1");
										break;
									} 
								}
								// The cached object is written back whether or not it was changed.
								WalletCMemoryData.setWalletMainInfo(walletMainInfo);
								e.setMsg(Get_Success);
								e.setSuccess(true);
								e.setListData(listData);
							}else{
								e.setSuccess(false);
								ShowProgressDialog(2000,2,""+WalletConfig.GetResourceErrorInfo(ResultCode));
							}
							// The event is sent for both outcomes, with success false on the
							// failure branch.
							Message msg = mHandler.obtainMessage(REQUEST_GETPLTFUNCONFINFO);
							msg.obj = e;
							mHandler.sendMessage(msg);
						}else{
							ShowProgressDialog(2000,2,"提交发生异常，请联系客服！");
						}
					}
				}catch (Exception e) {
					ShowProgressDialog(2000,2,"当前请求发生异常："+e.getMessage());
				}
			}

		}.start();
	}
	
	
}
