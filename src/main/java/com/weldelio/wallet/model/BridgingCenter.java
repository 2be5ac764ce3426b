/*
 * Connects a host app's activity to the wallet screens. Each public entry stores the caller's user
 * id, login result or order in WalletCMemoryData, shows a progress dialog, and runs GeneralProcess
 * on a new thread. GeneralProcess refreshes resource lists, logs into the wallet, loads account,
 * parameter, pay-method and H5 settings into WalletCMemoryData, and returns a code. The worker
 * posts that code and a finish flag to mHandler, with the message's what value naming the entry;
 * the handler closes the progress, can finish the caller, and opens either the entry's page or a
 * page chosen by a negative code. Every entry must call initData first, because the private steps
 * use mContext, mOutActivity and mLogic.
 */
package com.weldelio.wallet.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.controller.UILController;
import com.weldelio.wallet.logic.base.BaseLogic;
import com.weldelio.wallet.ui.activity.AddBankCardActivity;
import com.weldelio.wallet.ui.activity.AllBillListActivity;
import com.weldelio.wallet.ui.activity.ConfirmPayInfoActivity;
import com.weldelio.wallet.ui.activity.ConfirmPaymentActivity;
import com.weldelio.wallet.ui.activity.EasyThrowGuideActivity;
import com.weldelio.wallet.ui.activity.IntegralmallPayActivity;
import com.weldelio.wallet.ui.activity.RYTActivity;
import com.weldelio.wallet.ui.activity.ServiceAgreementActivity;
import com.weldelio.wallet.ui.activity.SetPayPwdActivity;
import com.weldelio.wallet.ui.activity.WalletMainActivity;
import com.weldelio.wallet.utils.AppManager;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.SPUtils;
import com.weldelio.wallet.utils.StringUtils;
import com.weldelio.wallet.utils.TimeUtils;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance keeps the last activity, context, BaseLogic and login fields between calls, so a
 * later entry on the same instance overwrites what an earlier one set.
 */
public class BridgingCenter {
	
	/**跳入的类型*/
	private final int ORDER_JUMP_WALLET = 0; 				//支付订单号 到聚富通
	/**
	 * These values become Message.what in the worker thread and are matched by the switch in
	 * mHandler; each must stay distinct or two entries would open the same page.
	 */
	private final int OUT_JUMP_WALLET = 1; 					//我的钱包 到聚富通
	private final int ORDER_LIST_JUMP_WALLET = 2; 			//订单列表 到聚富通
	private final int INTEGRAL_ORDER_JUMP_WALLET = 3;		//支付订单号 到聚富通(积分商城使用)

	/**
	 * Public because callers of OutJumEasyThrow pass it as the type argument; after a successful
	 * run, a type that matches no handler case opens no page.
	 */
	public static final int OUT_JUMP_EASYTHROW = 4;				//钱包 到 易货通
	private final int PAYMENT_ORDER_JUMP_WALLET = 5;		//确认支付订单 到聚富通
	
	/**
	 * Set by initData to the activity passed to each entry; the handler finishes it when
	 * finishAfterJump is true and starts the for-result pages from it.
	 */
	private Activity mOutActivity;
	//钱包首页是否以新任务打开
	private boolean mIsNew = true;
	private Context mContext;
	//基础逻辑类
	private BaseLogic mLogic;

	//钱包登录信息
	private String BankCardsNumber;
	/**
	 * These mirror the WalletLoginInfo held in WalletCMemoryData and are filled by
	 * getWalletLoginInfo; getUserWalletInfo and the settings requests read StrToken from here, and
	 * GeneralProcess reads NeedSetPayPwd and IsAgreeTreaty to choose its result.
	 */
	private String ExpiredTime;
	private String IsAgreeTreaty;
	private String IsFirstLogin;
	private String Mobile;
	private String NeedSetPayPwd;
	private String StrToken;
	private String UserIdenty;
	private String UserNick;
	private String WalletId;

	/**
	 * 支付订单号 到聚富通 数据初始化
	 */
	private void initData(Activity activity) {
		
		// The same activity is the context for the background requests and the activity the
		// handler finishes or uses for startActivityForResult.
		this.mContext = activity;
		this.mOutActivity = activity;

		// 初始化UIL
		UILController.init(activity);
		// 初始化城市数据
		AreaDataDict.initAreaData(activity);
		// Created on every call, so each entry gets a BaseLogic bound to its own activity; the
		// private jump methods call showOriginalProgress on it before starting their thread.
		mLogic = new BaseLogic(mContext, false);
	}

	/**
	 * 支付订单号 到聚富通
	 * @param activity				- Activity
	 * @param orderinfo	- 订单信息		-	
	 */
	public void PayOrderJumpWallet(Activity activity, String userid ,	WalletPayOrderInfo orderinfo) {
		
		// initData runs before the user id check, so even a rejected call replaces the stored
		// activity and BaseLogic.
		this.initData(activity);
		if (CheckUtils.isEmpty(userid)){
			Toaster.showLongToast("提交用户Id为空，请检查！");
		}else{
			//设置钱包 OuterUserId 
			WalletLoginResult lret = WalletCMemoryData.getLoginResult();
			// Updates the stored login result in place and stores it back; GeneralProcess later
			// reads this user id and, when it is non-empty, logs in through postLoginWallet rather
			// than the token path.
			lret.setUserId(userid);
			WalletCMemoryData.setLoginResult(lret);
			
			if (orderinfo == null){
				Toaster.showLongToast("订单信息为空！");
			}else{
				//充值失效时间 = 当前时间 + 2分钟
				String extime = TimeUtils.GetDateAdd(2, "yyyy-MM-dd HH:mm:ss");
				orderinfo.setExpireTime(extime);
				WalletCMemoryData.setOrderinfo(orderinfo);
				// finishAfterJump is false here, so the calling activity stays open and receives
				// the ConfirmPayInfoActivity result under request code 1.
				this.PayOrderJumpWallet(orderinfo, false);
			}
		}
	}
	
	/**
	 * Shared by PayOrderJumpWallet and OrderJumpWallet. A merchant id or key carried by the order
	 * overwrites the static WalletConfig value before the thread starts, so every wallet request
	 * in GeneralProcess uses it; blank fields keep whatever value was already there, and the
	 * overwrite stays in force for later entries.
	 */
	private void PayOrderJumpWallet(final WalletPayOrderInfo orderinfo, final boolean finishAfterJump) {
		mLogic.showOriginalProgress();
		try
		{
			//订单中带有商户信息时覆盖默认配置
			if (!StringUtils.isBlank(orderinfo.getMerchantId())){
				WalletConfig.MerchantId = orderinfo.getMerchantId();
			}
			if (!StringUtils.isBlank(orderinfo.getMerPrivateKey())){
				WalletConfig.merPrivateKey = orderinfo.getMerPrivateKey();
			}
			if (!StringUtils.isBlank(orderinfo.getPublicKey())){
				WalletConfig.publicKey = orderinfo.getPublicKey();
			}
			// The try covers only the thread start; GeneralProcess catches its own exceptions
			// inside run.
			new Thread() {
				@Override
				public void run() {
					//主处理程序
					Integer ret =  GeneralProcess(mContext,orderinfo);
					// 通知handler
					Message msg = mHandler.obtainMessage(ORDER_JUMP_WALLET);
					Bundle b = new Bundle();
					b.putBoolean("finishAfterJump", finishAfterJump);
					b.putInt("ret", ret);
					msg.obj = b;
					mHandler.sendMessage(msg);
				}
			}.start();
		} catch (Exception e)
		{
			Toaster.showLongToast("当前请求发生异常：" + e.getMessage());
		}
	}
	
	/**
	 * 订单号 到聚富通 (积分商城使用)
	 * @param activity				- Activity
	 * @param orderinfo	- 订单信息		-	
	 */
	public void IntegralOrderJumpWallet(Activity activity, String userid ,	WalletPayOrderInfo orderinfo) {
		
		this.initData(activity);
		if (CheckUtils.isEmpty(userid)){
			Toaster.showLongToast("提交用户Id为空，请检查！");
		}else{
			//设置钱包 OuterUserId 
			WalletLoginResult lret = WalletCMemoryData.getLoginResult();
			lret.setUserId(userid);
			WalletCMemoryData.setLoginResult(lret);
			
			if (orderinfo == null){
				Toaster.showLongToast("订单信息为空！");
			}else{
				//充值失效时间 = 当前时间 + 2分钟
				String extime = TimeUtils.GetDateAdd(2, "yyyy-MM-dd HH:mm:ss");
				orderinfo.setExpireTime(extime);
				WalletCMemoryData.setOrderinfo(orderinfo);
				this.IntegralOrderJumpWallet(orderinfo, false);
			}
		}
	}
	
	/**
	 * Same flow as the private PayOrderJumpWallet, except that the handler opens
	 * IntegralmallPayActivity with request code 2.
	 */
	private void IntegralOrderJumpWallet(final WalletPayOrderInfo orderinfo, final boolean finishAfterJump) {
		mLogic.showOriginalProgress();
		try
		{
			//订单中带有商户信息时覆盖默认配置
			if (!StringUtils.isBlank(orderinfo.getMerchantId())){
				WalletConfig.MerchantId = orderinfo.getMerchantId();
			}
			if (!StringUtils.isBlank(orderinfo.getMerPrivateKey())){
				WalletConfig.merPrivateKey = orderinfo.getMerPrivateKey();
			}
			if (!StringUtils.isBlank(orderinfo.getPublicKey())){
				WalletConfig.publicKey = orderinfo.getPublicKey();
			}
			new Thread() {
				@Override
				public void run() {
					//主处理程序
					Integer ret =  GeneralProcess(mContext,orderinfo);
					// 通知handler
					Message msg = mHandler.obtainMessage(INTEGRAL_ORDER_JUMP_WALLET);
					Bundle b = new Bundle();
					b.putBoolean("finishAfterJump", finishAfterJump);
					b.putInt("ret", ret);
					msg.obj = b;
					mHandler.sendMessage(msg);
				}
			}.start();
		} catch (Exception e)
		{
			Toaster.showLongToast("当前请求发生异常：" + e.getMessage());
		}
	}
	
	/**
	 * 订单列表 到聚富通
	 * @param activity				- Activity
	 * @param userid	- 支付用到的用户Id		-	
	 */
	public void OrderListJumpWallet(Activity activity, String userid) {
		
		this.initData(activity);
		//设置钱包 OuterUserId 
		WalletLoginResult lret = WalletCMemoryData.getLoginResult();
		// Unlike the order entries, an empty user id is not rejected. GeneralProcess then takes
		// the token path with a null order: getUseMobile throws, the catch sets b to false, the
		// run returns -2, and nothing opens.
		lret.setUserId(userid);
		WalletCMemoryData.setLoginResult(lret);

		this.OrderListJumpWallet(false);
	}

	/**
	 * 订单列表 到聚富通（钱包登录结果为应用登录时保存的）
	 * @param activity				- Activity
	 * @param finishAfterJump	- 跳转后是否结束当前页
	 */
	public void OrderListJumpWallet(Activity activity, boolean finishAfterJump) {
		// Uses the login result already in WalletCMemoryData without changing it.
		this.initData(activity);
		this.OrderListJumpWallet(finishAfterJump);
	}
	
	private void OrderListJumpWallet(final boolean finishAfterJump) {
		mLogic.showOriginalProgress();
		try
		{
			new Thread() {
				@Override
				public void run() {
					//主处理程序
					int ret =  GeneralProcess(mContext,null);
					// 通知handler
					Message msg = mHandler.obtainMessage(ORDER_LIST_JUMP_WALLET);
					Bundle b = new Bundle();
					b.putBoolean("finishAfterJump", finishAfterJump);
					b.putInt("ret", ret);
					msg.obj = b;
					mHandler.sendMessage(msg);
				}
			}.start();
		} catch (Exception e)
		{
			Toaster.showLongToast("当前请求发生异常：" + e.getMessage());
		}
	}

	/**
	 * 我的钱包（点击我的钱包跳转到聚富 使用）
	 * @param activity				- Activity
	 * @param lret	- 钱包登录结果		-	
	 */
	public void OutJumWallet(Activity activity,WalletLoginResult lret) {
		
		this.initData(activity);
		//设置钱包 OuterUserId 
		WalletCMemoryData.setLoginResult(lret);

		this.OutJumWallet(false);
	}

	/**
	 * 我的钱包（钱包登录结果为应用登录时保存的）
	 * @param activity				- Activity
	 * @param isNew	- 是否以新任务打开钱包首页（否则回到已打开的钱包首页）
	 * @param finishAfterJump	- 跳转后是否结束当前页
	 */
	public void OutJumWallet(Activity activity, boolean isNew, boolean finishAfterJump) {
		this.initData(activity);
		// Read by the handler on OUT_JUMP_WALLET. true starts WalletMainActivity in a new task;
		// false brings an existing instance forward. The other OutJumWallet entry leaves the field
		// untouched, so a false set here stays in force on this instance.
		this.mIsNew = isNew;
		this.OutJumWallet(finishAfterJump);
	}

	/**
	 * 支付订单 到聚富通（应用的订单信息转为钱包支付订单，钱包登录结果为应用登录时保存的）
	 * @param activity				- Activity
	 * @param orderinfo	- 订单信息
	 * @param finishAfterJump	- 跳转后是否结束当前页
	 */
	public void OrderJumpWallet(Activity activity, OrderInfo orderinfo, boolean finishAfterJump) {
		this.initData(activity);
		if (orderinfo == null){
			Toaster.showLongToast("订单信息为空！");
			return;
		}
		Gson gson = new Gson();
		// Converts through a Gson round trip: OrderInfo fields whose JSON names match
		// WalletPayOrderInfo fields are copied, others are dropped, and target fields with no
		// source keep their defaults.
		WalletPayOrderInfo payOrderInfo = gson.fromJson(gson.toJson(orderinfo), WalletPayOrderInfo.class);
		//充值失效时间 = 当前时间 + 2分钟
		payOrderInfo.setExpireTime(TimeUtils.GetDateAdd(2, "yyyy-MM-dd HH:mm:ss"));
		WalletCMemoryData.setOrderinfo(payOrderInfo);
		// Takes the same path as PayOrderJumpWallet, including the WalletConfig overwrite, but
		// sets no user id, so login uses the stored one.
		this.PayOrderJumpWallet(payOrderInfo, finishAfterJump);
	}

	/**
	 * 确认已创建的支付订单 到聚富通（确认付款页）
	 * @param activity				- Activity
	 * @param paymentOrderInfo	- 支付订单信息
	 * @param finishAfterJump	- 跳转后是否结束当前页
	 */
	public void PaymentOrderJumpWallet(Activity activity, PaymentOrderInfo paymentOrderInfo, boolean finishAfterJump) {
		this.initData(activity);
		if (paymentOrderInfo == null){
			Toaster.showLongToast("订单信息为空！");
			return;
		}
		// Stored in the common CMemoryData instead of WalletCMemoryData; GeneralProcess receives
		// null rather than this order.
		CMemoryData.setPaymentOrderInfo(paymentOrderInfo);
		this.PaymentOrderJumpWallet(finishAfterJump);
	}

	private void PaymentOrderJumpWallet(final boolean finishAfterJump) {
		mLogic.showOriginalProgress();
		try
		{
			new Thread() {
				@Override
				public void run() {
					//主处理程序
					int ret =  GeneralProcess(mContext,null);
					// 通知handler
					Message msg = mHandler.obtainMessage(PAYMENT_ORDER_JUMP_WALLET);
					Bundle b = new Bundle();
					b.putBoolean("finishAfterJump", finishAfterJump);
					b.putInt("ret", ret);
					msg.obj = b;
					mHandler.sendMessage(msg);
				}
			}.start();
		} catch (Exception e)
		{
			Toaster.showLongToast("当前请求发生异常：" + e.getMessage());
		}
	}
	
	private void OutJumWallet(final boolean finishAfterJump) {
		mLogic.showOriginalProgress();
		try
		{
			new Thread() {
				@Override
				public void run() {
					//主处理程序
					int ret =  GeneralProcess(mContext,null);
					// 通知handler
					Message msg = mHandler.obtainMessage(OUT_JUMP_WALLET);
					Bundle b = new Bundle();
					b.putBoolean("finishAfterJump", finishAfterJump);
					b.putInt("ret", ret);
					msg.obj = b;
					mHandler.sendMessage(msg);
				}
			}.start();
		} catch (Exception e)
		{
			Toaster.showLongToast("当前请求发生异常：" + e.getMessage());
		}
	}
	
	/**
	 * 易货通引导界面
	 * @param activity
	 * @param loginResult
	 */
	public void EasyThrowGuideJump(Activity activity, WalletLoginResult loginResult){
		this.initData(activity);
		
		WalletCMemoryData.setLoginResult(loginResult);
		
		// The only entry that opens a page directly, with no login, progress dialog or thread.
		this.jumpActivity(activity, EasyThrowGuideActivity.class);
	}
	
	/**
	 * 推广和易货通页面
	 */
	public void OutJumEasyThrow(Activity activity, boolean finishAfterJump, final int type) {
		// type becomes the message's what value and so selects the handler case after success. For
		// example, OUT_JUMP_EASYTHROW (4) opens RYTActivity, while 9 matches no case and nothing
		// opens.
		this.initData(activity);
		
		mLogic.showOriginalProgress();
		try {
			new Thread() {
				@Override
				public void run() {
					//主处理程序
					int ret =  GeneralProcess(mContext,null);
					// 通知handler
					Message msg = mHandler.obtainMessage(type);
					Bundle b = new Bundle();
					b.putBoolean("finishAfterJump", finishAfterJump);
					b.putInt("ret", ret);
					msg.obj = b;
					mHandler.sendMessage(msg);
				}
			}.start();
		} catch (Exception e) {
			Toaster.showLongToast("当前请求发生异常：" + e.getMessage());
		}
	}
	
	/**
	 * Built with the no-argument constructor, so it is bound to the looper of the thread that
	 * constructs this object; construct BridgingCenter on the main thread so handleMessage can
	 * start activities.
	 */
	private Handler mHandler = new Handler()
	{
		public void handleMessage(Message msg) {
			mLogic.dismissOriginalProgress();
			Bundle b = (Bundle) msg.obj;
			int ret = b.getInt("ret");
			boolean finishAfterJump = b.getBoolean("finishAfterJump");
			// The caller is finished before the result is checked, so with finishAfterJump true it
			// closes even when the run failed and no page opens.
			if (finishAfterJump) {
				mOutActivity.finish();
			}
			// 判断主处理程序结果
			if (ret <= 0) {
				jumpActivity(mContext, ret);
				return;
			}

			switch (msg.what) {
				case ORDER_JUMP_WALLET:
					// The for-result pages start from mOutActivity because only an Activity can
					// receive the result; request codes 1 and 2 tell the two order flows apart.
					jumpStartActivityForResult(mOutActivity, ConfirmPayInfoActivity.class, 1);
					break;
				case OUT_JUMP_WALLET:
					jumpActivity(mContext, WalletMainActivity.class, mIsNew);
					break;
				case ORDER_LIST_JUMP_WALLET:
					// Closing any open AllBillListActivity first leaves a single instance, which
					// then starts with isfirst set to "AllBillList".
					AppManager.getInstance().finishActivity(AllBillListActivity.class);
					jumpActivity(mContext, AllBillListActivity.class,"AllBillList");
					break;
				case INTEGRAL_ORDER_JUMP_WALLET:
					jumpStartActivityForResult(mOutActivity, IntegralmallPayActivity.class, 2);
					break;
				case OUT_JUMP_EASYTHROW:
					jumpActivity(mContext, RYTActivity.class);
					break;
				case PAYMENT_ORDER_JUMP_WALLET:
					jumpActivity(mContext, ConfirmPaymentActivity.class);
					break;
			}
		}
	};
	
	/**
	 * 通过标志（返回代码）确定跳转到哪个Activity
	 * @param context
	 * @param backPageInt
	 */
	private void jumpActivity(Context context,int backPageInt) {
		// Maps a zero or negative result code to a page; codes without a case open nothing.
		switch (backPageInt) {
		case 0://跳转到RYT钱包首页 
			jumpActivity(context, WalletMainActivity.class);
			break;
		case -3://跳转到 服务协议 页面
			jumpActivity(context, ServiceAgreementActivity.class);
			break;
		case -5://需要设置支付密码，跳转到设置支付密码页面
			jumpActivity(context, SetPayPwdActivity.class);
			break;
		case -7:
			jumpActivity(context, AddBankCardActivity.class,"1");
			break;
		}
	}
	
	/**
	 * Runs on the worker thread and makes every wallet request in sequence. The order matters:
	 * resource checks, then the cached login fields, then login, then the password check, which
	 * reads the fields the login refreshed.
	 */
	private int GeneralProcess(Context context,WalletPayOrderInfo orderinfo) {
		// 返回值：1-成功执行；-1-上下文参数空；-2-用户登陆失败；-3-跳转到服务协议；-5-跳转到设置支付密码；-6-数据异常，请重新登陆；-999-发生异常
		int backInt = -999;
		try
		{
			if (context == null){
				Toaster.showLongToast("当前请求发生异常："); 
				return -1;
			}
			//钱包 OuterUserId 
			WalletLoginResult lret = WalletCMemoryData.getLoginResult();
			
			//1.	加载钱包资源
			String version = SPUtils.getValueInSharedPreferences(context, "WalletVersion");
			// A missing stored version is sent as "0"; CheckResourceIsUpdate saves the version the
			// server returns, so the next run sends that one instead.
			if (CheckUtils.isEmpty(version)){
				version = "0";
			}
			CheckResourceIsUpdate(context, version, "1");

			String payVersion = SPUtils.getValueInSharedPreferences(context, "payVersion");
			if (CheckUtils.isEmpty(payVersion)){
				payVersion = "0";
			}
			CheckResourceIsUpdate(context, payVersion, "2");

			// Loads the fields from any login info already stored, so they hold earlier values
			// even if the login below fails.
			getWalletLoginInfo();
			
			//2.	登录钱包（始终重新登录）
			boolean b =true;
			if (b){
				String OuterUserId = "";
				if (lret != null){
					OuterUserId = lret.getUserId();
				}
				Logger.i("======OuterUserId=======", OuterUserId + "");
				if (Utils.isEmpty(OuterUserId)){
					//没有OuterUserId时使用专属账户手机号获取钱包 Token
					try {
						// Only the order entries pass a non-null orderinfo; for the others this
						// call throws, and the catch sets b to false, which gives -2.
						if (!Utils.isEmpty(orderinfo.getUseMobile())){
							b = this.postGetToken(context, orderinfo.getUseMobile());
						}else{
							b = false;
						}
					} catch (Exception e) {
						b = false;
						Toaster.showLongToast("钱包账号为空！");
					}
				}else{
					b = this.postLoginWallet(context, OuterUserId);
				}
				
				if (!b){
					return -2;
				}
				//获取钱包用户信息
				getWalletLoginInfo();
				Logger.i("用户重新登录钱包", "用户重新登录钱包！");
			}else{
				//3.	查询用户钱包账户信息
				WalletUserInfo userinfo = WalletCMemoryData.getUserInfo();
				if (userinfo == null)
				{
					b = this.getUserWalletInfo(context, WalletId);
					if (!b)
					{
						Logger.i("查询钱包账户信息", "查询钱包账户信息失败！");
						Toaster.showLongToast("查询钱包账户信息失败！");
					}
				}
			}

			//4.	判断钱包账户是否需要设置支付密码
			if (StringUtils.isBlank(NeedSetPayPwd)){
				Toaster.showLongToast("数据有异常，请退出后重新登录！");
				return -6;
			}
			if (NeedSetPayPwd.equals("1")){
				Toaster.showLongToast("您尚未设置密码，请设置密码！");
				//未同意服务协议时先跳转到服务协议页面（同意后再设置支付密码）
				return "1".equals(IsAgreeTreaty) ? -5 : -3;
			}
			backInt = 1;
		} catch (Exception e)
		{
			backInt = -999;
			Toaster.showLongToast("当前请求发生异常：" + e.getMessage());
		}
		//退出进度条的显示提示
		mLogic.dismissOriginalProgress();
		return backInt;
	}
	// 获取钱包用户信息
	private void getWalletLoginInfo() {
		//获得钱包登录信息
		WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
		// With no login info stored, the fields keep their previous values rather than being
		// cleared.
		if (wlinfo != null){
			StrToken = wlinfo.getToken();
			ExpiredTime = wlinfo.getExpiredTime();
			WalletId = wlinfo.getWalletId();
			Mobile = wlinfo.getMobile();
			UserNick = wlinfo.getUserNick();
			UserIdenty = wlinfo.getUserIdenty();
			NeedSetPayPwd = wlinfo.getNeedSetPayPwd();
			IsFirstLogin = wlinfo.getIsFirstLogin();
			IsAgreeTreaty = wlinfo.getIsAgreeTreaty();
			BankCardsNumber= wlinfo.getBankCardsNumber();
		}
	}
	
	// 获取钱包Token
	private boolean postGetToken(Context context,String Mobile) {
		// Token path: requests a token by mobile, stores the returned login info, then fetches the
		// account and parameters. JSONObject.getString throws when a key is missing, so one absent
		// field fails the whole call and it returns false. Unlike postLoginWallet, it does not
		// fetch pay methods or H5 settings.
		boolean b = false;
		try
		{
			String MerchantId = WalletConfig.MerchantId;
			String OpType = "10";
			if (!Utils.isEmpty(Mobile)) {
				String strRet = WalletConfig.walletif.getToken(context, MerchantId, Mobile, OpType, WalletConfig.merPrivateKey, WalletConfig.publicKey);
				if (!Utils.isEmpty(strRet)) {
					JSONObject JsonData = new JSONObject(strRet);
					String ResultCode = JsonData.getString("resultcode");
					if (ResultCode.equals("0")) {
						JSONObject data = JsonData.getJSONObject("data");
						WalletLoginInfo wlinfo = new WalletLoginInfo();
						wlinfo.setToken(data.getString("token"));
						wlinfo.setWalletId(data.getString("walletid"));
						wlinfo.setExpiredTime(data.getString("expiredtime"));
						wlinfo.setMobile(data.getString("mobile"));
						wlinfo.setUserNick(data.getString("usernick"));
						wlinfo.setUserIdenty(data.getString("useridenty"));
						wlinfo.setNeedSetPayPwd(data.getString("needsetpaypwd"));
						wlinfo.setIsFirstLogin(data.getString("isfirstlogin"));
						wlinfo.setIsAgreeTreaty(data.getString("isagreetreaty"));
						wlinfo.setBankCardsNumber(data.getString("bankcardsnumber"));
						WalletCMemoryData.setWalletLoginInfo(wlinfo);
						// Refreshes StrToken before getUserWalletInfo and GetParamSet use it; a
						// failed account query only shows a toast, and the method still returns
						// true.
						this.getWalletLoginInfo();
						//查询钱包账户信息
						boolean bk = getUserWalletInfo(context, data.getString("walletid"));
						if (!bk)
						{
							Log.i("查询钱包账户信息", "查询钱包账户信息失败！");
							Toaster.showLongToast("查询钱包账户信息失败！");
						}
						//获取参数
						this.GetParamSet(context, StrToken);
						b = true;
					} else {
						Toaster.showLongToast(WalletConfig.GetResourceErrorInfo(ResultCode));
					}
				} else {
					Toaster.showLongToast("提交发生异常，请联系客服！");
				}
			} else {
				Toaster.showLongToast("提交用户Id为空，请检查！");
			}
		} catch (Exception e) {
			Toaster.showLongToast("当前请求发生异常：" + e.getMessage());
		}
		return b;
	}
	// 钱包登录(已注册用户)
	private boolean postLoginWallet(Context context,String OuterUserId) {
		// Logs in by the outer user id, reads fields through Utils.getJosnObjectValue, and also
		// stores usertype. It returns true once resultcode is "0", whatever the later account,
		// parameter, pay-method and H5 requests return.
		boolean b = false;
		try {
			String MerchantId = WalletConfig.MerchantId;
			String OpType = "10";
			if (!Utils.isEmpty(OuterUserId)) {

				String strRet = WalletConfig.walletif.autoLogin(context, MerchantId, OuterUserId, OpType, WalletConfig.merPrivateKey, WalletConfig.publicKey);

				if (!Utils.isEmpty(strRet)) {
					JSONObject JsonData = new JSONObject(strRet);
					String ResultCode = JsonData.getString("resultcode");
					if (ResultCode.equals("0")) {

						//获得钱包 返回参数
						JSONObject data = JsonData.getJSONObject("data");
						WalletLoginInfo wlinfo = new WalletLoginInfo();
						wlinfo.setToken(Utils.getJosnObjectValue(data, "token"));
						wlinfo.setWalletId(Utils.getJosnObjectValue(data, "walletid"));
						wlinfo.setExpiredTime(Utils.getJosnObjectValue(data, "expiredtime"));
						wlinfo.setMobile(Utils.getJosnObjectValue(data, "mobile"));
						wlinfo.setUserNick(Utils.getJosnObjectValue(data, "usernick"));
						wlinfo.setUserIdenty(Utils.getJosnObjectValue(data, "useridenty"));
						wlinfo.setNeedSetPayPwd(Utils.getJosnObjectValue(data, "needsetpaypwd"));
						wlinfo.setIsFirstLogin(Utils.getJosnObjectValue(data, "isfirstlogin"));
						wlinfo.setIsAgreeTreaty(Utils.getJosnObjectValue(data, "isagreetreaty"));
						wlinfo.setBankCardsNumber(Utils.getJosnObjectValue(data, "bankcardsnumber"));
						wlinfo.setUserType(Utils.getJosnObjectValue(data, "usertype"));
						WalletCMemoryData.setWalletLoginInfo(wlinfo);
						// Must come before the calls below, which read or are passed StrToken.
						this.getWalletLoginInfo();
						//查询钱包账户信息
						boolean bk = this.getUserWalletInfo(context,Utils.getJosnObjectValue(data, "walletid"));
						if (!bk)
						{
							Logger.i("查询钱包账户信息", "查询钱包账户信息失败！");
							Toaster.showLongToast("查询钱包账户信息失败！");
						}
						this.GetParamSet(context, StrToken);
						//微信支付参数设置
						this.GetPayCardSort(context,StrToken);
						//获取H5的静态地址
						this.getPltH5ConfInfo(context, StrToken);
						b = true;
					} else {
						Toaster.showLongToast(" "+WalletConfig.GetResourceErrorInfo(ResultCode));
					}
				} else {
					Toaster.showLongToast("提交发生异常，请联系客服！");
				}
			} else {
				Toaster.showLongToast("提交用户Id为空，请检查！");
			}
		} catch (Exception e) {
			Toaster.showLongToast("当前请求发生异常：" + e.getMessage());
		}
		return b;
	}
	// 钱包账户信息 查询
	private boolean getUserWalletInfo(Context context,String WalletID) {
		// Queries the account for a wallet id with the current StrToken and stores the Gson-mapped
		// WalletUserInfo. It returns false with a toast on an empty id, a missing token, an empty
		// reply or a nonzero result code.
		boolean b = false;
		try {
			String MerchantId = WalletConfig.MerchantId;
			
			if (!Utils.isEmpty(WalletID)) {
				//获取结果 RYT钱包资源Token StrToken
				if (Utils.isEmpty(StrToken)){
					Toaster.showLongToast("登录失效，请重新登录后再提交！");
					Logger.i("查询钱包账户信息", "登录失效，请重新登录后再提交！");
					return b;
				}
				
				String strRet = WalletConfig.walletif.getAccount(context, MerchantId, WalletID, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
				if (!Utils.isEmpty(strRet)) {
					
					JSONObject JsonData = new JSONObject(strRet);
					String ResultCode = JsonData.getString("resultcode");
					if (ResultCode.equals("0"))
					{
						JSONObject data = JsonData.getJSONObject("data");//还是jsonObject 对象
						Gson gson = new Gson();  
						
						WalletUserInfo userinfo =  gson.fromJson(data.toString(), WalletUserInfo.class);
						//保存钱包用户信息
						WalletCMemoryData.setUserInfo(userinfo);
						Logger.i("查询钱包账户信息", "查询成功。");
						b = true;
					}
					else
					{
						Toaster.showLongToast(" "+WalletConfig.GetResourceErrorInfo(ResultCode));
						Logger.i("查询钱包账户信息", "请求发生错误！可能原因：" + WalletConfig.GetResourceErrorInfo(ResultCode));
					}
				}
				else
				{
					Toaster.showLongToast("提交发生异常，请联系客服！");
					Logger.i("查询钱包账户信息", "提交发生异常了！");
				}
			}else {
				Toaster.showLongToast("数据有异常，请退出后重新登录！");
				Logger.i("查询钱包账户信息", "提交数据为空，请检查！");
			}
		} catch (Exception e) {
			Toaster.showLongToast("当前请求发生异常：" + e.getMessage());
			Logger.i("查询钱包账户信息", "当前请求发生异常：" + e.getMessage());
		}
		return b;
	}

	// 检查资源是否需要更新
	private void CheckResourceIsUpdate(Context context, String version,String type) {
		// Checks one resource set: "1" is the wallet resource list and "2" is the pay success
		// list. On result "0", the reply's own type decides which version and list are saved and
		// parsed; on 2082, the list cached under the requested type is parsed instead; any other
		// code only shows a toast.
		try {
			String MerchantId = WalletConfig.MerchantId;

			String strRet = WalletConfig.walletif.CheckResourceIsUpdate(context, MerchantId, version, type, WalletConfig.merPrivateKey, WalletConfig.publicKey);

			if (!Utils.isEmpty(strRet)) {

				JSONObject JsonData = new JSONObject(strRet);
				String ResultCode = JsonData.getString("resultcode");
				if (ResultCode.equals("0")) {

					JSONObject data = JsonData.getJSONObject("data");
					Logger.i("MyLog",data.toString());
					String typed =  Utils.getJosnObjectValue(data, "type");

					// Branches on the type in the reply, not the requested one, so a reply naming
					// the other set updates that set.
					if (typed.equals("1")) {
						//保存版本号
						String NewVersion = Utils.getJosnObjectValue(data, "version");
						SPUtils.setValueInSharedPreferences(context, "WalletVersion", NewVersion);

						String list = Utils.getJosnObjectValue(data, "list");

						SPUtils.setValueInSharedPreferences(context, "WalletResourceList", list);
						//解析data
						WalletResourceList(list);

					} else if (typed.equals("2")) {
						//保存版本号
						String NewVersion = Utils.getJosnObjectValue(data, "version");
						SPUtils.setValueInSharedPreferences(context, "payVersion", NewVersion);

						String list = Utils.getJosnObjectValue(data, "list");
						SPUtils.setValueInSharedPreferences(context, "PaySuccList", list);
						//解析data
						WalletPaySuccList(list);

					}
				}else if (Integer.parseInt(ResultCode) == 2082){
					//要读取缓存数据
					if (type.equals("1")) {

						String list = SPUtils.getValueInSharedPreferences(context, "WalletResourceList");
						//解析data
						WalletResourceList(list);

					} else if (type.equals("2")) {

						String list = SPUtils.getValueInSharedPreferences(context, "PaySuccList");
						//解析data
						WalletPaySuccList(list);

					}

				}else
				{
					Toaster.showLongToast(" "+WalletConfig.GetResourceErrorInfo(ResultCode));
				}
			} else {
				Toaster.showLongToast("提交发生异常，请联系客服！");
			}
		} catch (Exception e) {
			Toaster.showLongToast("当前请求发生异常：" + e.getMessage());
		}
	}
	
	// 返回本平台已开通的功能配置信息
	private void GetPltFunConfInfo(Context context, String StrToken) {
		// Sets isopenloans to "1" on the stored WalletMainInfo when any returned function has
		// funcode "longjupay"; otherwise the stored value is left as it was, never reset.
		try
		{
			String MerchantId = WalletConfig.MerchantId;
			//开通的功能 花外借钱
			String strRet = WalletConfig.walletif.GetPltFunConfInfo(context, MerchantId, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
			
			if (!Utils.isEmpty(strRet))
			{
				JSONObject JsonData = new JSONObject(strRet);
				String ResultCode = JsonData.getString("resultcode");
				if (ResultCode.equals("0"))
				{
					JSONArray jsonArray = JsonData.getJSONArray("data");
					Logger.i("MyLog",jsonArray.toString());
					Gson gson = new Gson();
					Type type = new TypeToken<ArrayList<WalletMainInfo>>() {
					}.getType();

					List<WalletMainInfo> listData = gson.fromJson(jsonArray.toString(), type);

					WalletMainInfo walletMainInfo = WalletCMemoryData.getWalletMainInfo();

					for (int i = 0; i < listData.size(); i++) {
						if (listData.get(i).getFuncode().equals("longjupay")){
							walletMainInfo.setIsopenloans("1");//如果开通 设为1
							break;
						}
					}
					//保存钱包首页信息
					WalletCMemoryData.setWalletMainInfo(walletMainInfo);

				}
				else
				{
					Toaster.showLongToast("" + WalletConfig.GetResourceErrorInfo(ResultCode));
				}
			}
			else
			{
				Toaster.showLongToast("提交发生异常，请联系客服！");
			}
		} catch (Exception e)
		{
			Toaster.showLongToast("当前请求发生异常：" + e.getMessage());
		}
	}
	
	//解析本地缓存数据 共有资源显示
	private void WalletResourceList(String list){
		// Parses a fresh or cached list and replaces the stored resource list. Only JSONException
		// is caught here; other exceptions reach the caller's catch.
		try {

			JSONArray ja = new JSONArray(list);
			Gson gson = new Gson();
			Type listType = new TypeToken<ArrayList<WalletResourceInfo>>(){
			}.getType();
			ArrayList<WalletResourceInfo> listData = gson.fromJson(ja.toString(),listType);
			//保存共有资源显示
			WalletCMemoryData.setWalletresourcelist(listData);
			Logger.d("MyLog","" + listData.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	//解析本地缓存数据 支付成功的页面存在
	private void WalletPaySuccList(String list){
		// Same as WalletResourceList, for the pay success list.
		try {
			JSONArray ja = new JSONArray(list);
			Gson gson = new Gson();
			Type listType = new TypeToken<ArrayList<WalletPaySuccInfo>>(){
			}.getType();
			ArrayList<WalletPaySuccInfo> listData = gson.fromJson(ja.toString(),listType);
			//保存支付成功的页面存在的功能版本号resource
			WalletCMemoryData.setWalletpaysucclist(listData);
			Logger.d("MyLog","" + listData.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	// 获取参数(pwdfreeamt)
	private void GetParamSet(Context context, String StrToken) {
		// Requests parameter set "2" and stores its pwdfreeamt; on any failure it only shows a
		// toast, so the stored value is not updated.
		try
		{
			//可以把值保存到内存中去
			String MerchantId = WalletConfig.MerchantId;
			String strRetT = WalletConfig.walletif.getParamSet(mContext, MerchantId, "2", StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
			if (!Utils.isEmpty(strRetT))
			{
				JSONObject JsonDataT = new JSONObject(strRetT);
				String ResultCodeT = JsonDataT.getString("resultcode");
				if (ResultCodeT.equals("0"))
				{
					JSONObject dataT = JsonDataT.getJSONObject("data");
					String pwdfreeamt =  Utils.getJosnObjectValue(dataT, "pwdfreeamt");
					WalletCMemoryData.setPwdfreeamt(pwdfreeamt);
				}
				else
				{
					Toaster.showLongToast("" + WalletConfig.GetResourceErrorInfo(ResultCodeT));
				}
			}
			else
			{
				Toaster.showLongToast("提交发生异常，请联系客服！");
			}
		} catch (Exception e)
		{
			Toaster.showLongToast("当前请求发生异常：" + e.getMessage());
		}
	}

	// 支付方式
	private void GetPayCardSort(Context context,String StrToken) {
		// Scans the returned pay methods for the name "weixinapp" and sets isopenwx to "1"; it
		// never sets the flag back, so a value from an earlier login stays.
		try
		{
			String strRet = WalletConfig.walletif.GetPayCardSort(context,StrToken, WalletConfig.MerchantId, WalletConfig.merPrivateKey, WalletConfig.publicKey);

			if (!Utils.isEmpty(strRet)) {
				JSONObject JsonData = new JSONObject(strRet);
				String ResultCode = JsonData.getString("resultcode");//错误提示的代码，0为正常
				if (ResultCode.equals("0")) {
					JSONArray jsonArray = JsonData.getJSONArray("data");//data:返回支付方式的数组
					Logger.i("MyLog",jsonArray.toString());

					WalletMainInfo walletMainInfo = WalletCMemoryData.getWalletMainInfo();
					JSONObject data = null;
					for (int i=0;i<jsonArray.length();i++) {
						data = jsonArray.getJSONObject(i);
						String name = data.getString("name");
						if ("weixinapp".equals(name)){
							walletMainInfo.setIsopenwx("1");//如果开通 设为1
							break;
						}
					}
					//保存钱包首页信息
					WalletCMemoryData.setWalletMainInfo(walletMainInfo);

				} else {
					Toaster.showLongToast("" + WalletConfig.GetResourceErrorInfo(ResultCode));
				}
			} else {
				Toaster.showLongToast("提交发生异常，请联系客服！");
			}
		} catch (Exception e)
		{
			Toaster.showLongToast("当前请求发生异常：" + e.getMessage());
		}
	}
	
	// 返回H5的静态地址
	private boolean getPltH5ConfInfo(Context context, String StrToken) {
		// Returns true only when the list is parsed and stored; postLoginWallet does not check the
		// result.
		boolean b = false;
		try
		{
			String MerchantId = WalletConfig.MerchantId;
			
			if (Utils.isEmpty(StrToken)){
				Toaster.showLongToast("登录失效，请重新登录后再提交！");
				Logger.i("查询钱包账户信息", "登录失效，请重新登录后再提交！");
				return b;
			}
			
			String strRet = WalletConfig.walletif.GetPltH5ConfInfo(context, MerchantId, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);
			
			if (!Utils.isEmpty(strRet))
			{
				JSONObject JsonData = new JSONObject(strRet);
				String ResultCode = JsonData.getString("resultcode");
				if (ResultCode.equals("0"))
				{
					// data is read as text and parsed again as an array.
					JSONArray ja = new JSONArray( JsonData.getString("data") );
					Gson gson = new Gson();
					Type listType = new TypeToken<ArrayList<GetPltH5ConfInfo>>(){
					}.getType();
					ArrayList<GetPltH5ConfInfo> listData = gson.fromJson(ja.toString(),listType);
					
					//保存H5界面信息
					WalletCMemoryData.setPltH5ConfInfoArrayList(listData);
					//解析 保存
					this.getPltH5Conf(listData);
					Logger.i("获取H5静态地址", listData.toString());
            		b = true;
				}
				else
				{
					Toaster.showLongToast(" "+WalletConfig.GetResourceErrorInfo(ResultCode));
				}
			}
			else
			{
				Toaster.showLongToast("提交发生异常，请联系客服！");
			}
		} catch (Exception e)
		{
			Toaster.showLongToast("当前请求发生异常：" + e.getMessage());
		}
		return b;
	}

	/**
	 * 解析保存到内存
	 * @param listData
	 */
	private void getPltH5Conf( ArrayList<GetPltH5ConfInfo> listData) {
		// A null or empty list stores nothing and keeps the earlier config. Each known h5code
		// fills one URL field; unknown codes are skipped, and a repeated code keeps the last URL.
		if (listData != null && listData.size() > 0){
			
			GetPltH5ConfInfo getPltH5ConfInfo = new GetPltH5ConfInfo();
			for (int i = 0; i < listData.size(); i++) {
				String code = listData.get(i).getH5code();
				if ("InvAgreem".equals(code)){
					getPltH5ConfInfo.setInvAgreemUrl(listData.get(i).getH5url());
				}else if ("InvUserAgreem".equals(code)){
					getPltH5ConfInfo.setInvUserAgreemUrl(listData.get(i).getH5url());
				}else if ("InvHelp".equals(code)) {
					getPltH5ConfInfo.setInvHelpUrl(listData.get(i).getH5url());
				}else if ("InvIntroduce".equals(code)) {
					getPltH5ConfInfo.setInvIntroduceUrl(listData.get(i).getH5url());
				}else if ("InvIntroductory".equals(code)) {
					getPltH5ConfInfo.setInvIntroductoryUrl(listData.get(i).getH5url());
				}else if ("Share".equals(code)) {
					getPltH5ConfInfo.setShareUrl(listData.get(i).getH5url());
				}else if ("OilHelp".equals(code)) {
					getPltH5ConfInfo.setOilHelpUrl(listData.get(i).getH5url());
				}else if ("OilAgreem".equals(code)) {
					getPltH5ConfInfo.setOilAgreemUrl(listData.get(i).getH5url());
				}
			}
			WalletCMemoryData.setPltH5ConfInfo(getPltH5ConfInfo);
		}
	}
	
	/**
	 * 跳转到activity
	 * @param context
	 * @param targetClass
	 */
	public void jumpActivity(Context context, Class<?> targetClass){
		// NEW_TASK lets a non-activity context start the page; setFlags replaces existing flags,
		// so this pair is the full set.
		Intent intent = new Intent(context,targetClass);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
				Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS );
		context.startActivity(intent);
	}
	
	public void jumpActivity(Context context, Class<?> targetClass,String isfirst){
		Intent intent = new Intent(context,targetClass);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
				Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS );
		// The target reads this under the key isfirst; the callers here pass "1" for
		// AddBankCardActivity and "AllBillList" for the bill list.
		intent.putExtra("isfirst", isfirst);
		context.startActivity(intent);
	}
	
	/**
	 * 跳转到activity
	 * @param context
	 * @param targetClass
	 * @param isNew
	 */
	public void jumpActivity(Context context, Class<?> targetClass,boolean isNew){
		
		// isNew true starts a new task kept out of recents; false reuses an instance already in
		// the task and clears the pages above it.
		Intent intent = new Intent(context,targetClass);
		if (isNew) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
					Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS );
		}else {
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
		context.startActivity(intent);
	}
	
	/**
	 * 跳转到activity
	 * @param context
	 * @param targetClass
	 * @param isNew
	 * @param isBack 是否传递 IsBack 参数
	 */
	public void jumpActivity(Context context, Class<?> targetClass,boolean isNew,boolean isBack){
		// Same as the three-argument form, but also adds IsBack "1" when isBack is true.
		Intent intent = new Intent(context,targetClass);
		if (isBack) {
			intent.putExtra("IsBack","1");
		}
		if (isNew) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
					Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS );
		}else {
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
		context.startActivity(intent);
	}
	
	/**
	 * 跳转到页面
	 * @param activity
	 * @param targetClass
	 * @param requestCode
	 */
	public void jumpStartActivityForResult(Activity activity, Class<?> targetClass, int requestCode){
		// CLEAR_TOP removes the pages above an existing instance of the target before delivering
		// the intent.
		Intent intent = new Intent(activity,targetClass);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * 回调
	 */
	public void setInterFace(MyInterface inf){
		WalletCMemoryData.setInface(inf);
	}
	/**
	 * Callback type taken by setInterFace; ret is an int result code.
	 */
	public  interface MyInterface{
		void isSuccCallback(int ret);
	}

}
