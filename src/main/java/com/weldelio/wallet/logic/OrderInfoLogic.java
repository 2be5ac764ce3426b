/*
 * Runs wallet order queries and payment-order submissions on background threads and hands each
 * parsed reply to the rest of the app as an event. Each public Post method replaces the shared
 * progress dialog and starts a new thread. That thread reads the login token and wallet id from
 * WalletCMemoryData, checks its inputs, calls the matching WalletConfig.walletif method and parses
 * the JSON reply. On success it queues a dismiss message, then a message carrying the filled
 * event. Failures go through ShowProgressDialog, which waits, hides the dialog and shows a toast.
 * All dialog changes and event posting pass through the one Handler, keyed by the REQUEST_ and
 * PROGRESSDIALOG_ codes.
 */
package com.weldelio.wallet.logic;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.logic.base.BaseLogic;
import com.weldelio.wallet.model.GetOilOrderEvent;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.event.GetAllBillListEvent;
import com.weldelio.wallet.model.event.GetCashOrderEvent;
import com.weldelio.wallet.model.event.GetChargeorderEvent;
import com.weldelio.wallet.model.event.GetFlowChargeOrderEvent;
import com.weldelio.wallet.model.event.GetPaymentOrderEvent;
import com.weldelio.wallet.model.event.GetPhoneChargeOrderEvent;
import com.weldelio.wallet.model.event.GetPostCreatePaymentOrderEvent;
import com.weldelio.wallet.model.event.GetPostDoPaymentOrderEvent;
import com.weldelio.wallet.model.event.GetThirdCoinOrderEvent;
import com.weldelio.wallet.model.event.GetTransferDetailsOrderEvent;
import com.weldelio.wallet.ui.dialog.ClipDialog;
import com.weldelio.wallet.utils.FormatUtils;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import org.json.JSONObject;

/**
 * One instance holds one dialog and one token and wallet-id pair, shared by every request it
 * starts. Each new request overwrites them, so a dialog message acts on whatever pd holds when the
 * handler processes it.
 */
public class OrderInfoLogic extends BaseLogic {

	/**
	 * The three dialog codes sit at 98 to 100, apart from the request codes 1 to 22, because both
	 * kinds of message go through the same switch in mHandler.
	 */
	private static final int PROGRESSDIALOG_DISMISS = 100;
	private static final int PROGRESSDIALOG_HIDE = 99;
	private static final int PROGRESSDIALOG_SHOW = 98;

	private Context mContext;
	/**
	 * Replaced by a new ClipDialog at the start of every Post method, before its thread starts. It
	 * is null until the first request, which is why each dialog case in the handler checks for
	 * null.
	 */
	private Dialog pd;

	/**
	 * Message text put on every event that is filled from a reply with result code "0".
	 */
	private String Get_Success = "获取成功";

	/**
	 * The context is kept both for building the dialogs and for passing to every walletif call.
	 */
	public OrderInfoLogic(Context context){
		super(context);
		mContext = context;
	}

	/**
	 * These codes double as Message.what values. mHandler matches codes 1 to 14 by literal numbers
	 * rather than by these names, so changing a value here needs the same change in its case
	 * label.
	 */
	public static final int REQUEST_RECHARGE_ORDER = 1;   // 充值订单
	public static final int REQUEST_PAYMENT_ORDER = 2;    // 支付订单
	public static final int REQUEST_CASH_ORDER = 3;       // 提现订单
	public static final int REQUEST_COMPANYTRANSFERACCOUNTS_ORDER = 4;  // 对公转账订单
	public static final int REQUEST_PLATFORMTRANSFERACCOUNTS_ORDER = 5;  // 平台间转账对公转账订单
	public static final int REQUEST_PHONECHANGE_ORDER = 6;	// 话费充值
	public static final int REQUEST_USETRANSFERACCOUNTS_ORDER = 7;	// 用人账号转账 
	public static final int REQUEST_RED_ORDER = 8;	// 三方币转账订单 红包
	public static final int REQUEST_GOLDRECHARGE_ORDER = 9;	// 金币充值
	public static final int REQUEST_FLOWCHARGE_ORDER = 10;	// 流量充值
	public static final int REQUEST_GOODLUCKPURCHASE_ORDER = 11;	// 点石成金
    public static final int REQUEST_EASYTHROW_ORDER = 12;	// 轻松抛
    public static final int REQUEST_PADPAYBUSINESS_ORDER = 13;	// 平板POS收费业务
    public static final int REQUEST_OILCARD_ORDER = 14;		// 中石油报表
    /**
     * No case in mHandler handles 15, so a message with this code falls to default and nothing is
     * posted.
     */
    public static final int REQUEST_BATCHPAYMENT_ORDER = 15;
    public static final int REQUEST_ORDER_CONFIRMPAY = 20;	// 转账订单二次确认
    public static final int REQUEST_ALLBILL_LIST = 21;	// 账单列表
    public static final int REQUEST_CREATE_CONFIRMPAY = 22;	// 生成支付订单
	// -----------------------------------------------------------------------------------
	/**
	 * 创建一个Handler
	 */
	private Handler mHandler = new Handler() {
		// Runs on the looper of the thread that built this object, because the Handler is created
		// without an explicit Looper; worker threads reach that thread only through these
		// messages. Each request case casts msg.obj to the event class its sender stored there and
		// passes it to postEvent from BaseLogic.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1: // 充值订单
				GetChargeorderEvent event_1 = (GetChargeorderEvent) msg.obj;
				postEvent(event_1);
				break;
			case 2: // 支付订单
				GetPaymentOrderEvent event_2 = (GetPaymentOrderEvent) msg.obj;
				postEvent(event_2);
				break;
			case 3: // 提现订单
				GetCashOrderEvent event_3 = (GetCashOrderEvent) msg.obj;
				postEvent(event_3);
				break;
			// Six transfer codes share one event class. PostGetTransferDetailsOrder uses the
			// caller's parsed order type as the message code, so order type "7", for example,
			// arrives at this group.
			case 4: // 对公转账订单
			case 5: // 平台间转账单
			case 7: //	用人账号转账单
			case 8: // 三方币转账订单 红包
			case 12: 	// 轻松抛转账订单
			case 13:	// 平板Pos收费订单
				GetTransferDetailsOrderEvent event_T = (GetTransferDetailsOrderEvent) msg.obj;
				postEvent(event_T);
				break;
			case 6: // 手机充值
				GetPhoneChargeOrderEvent event_6 = (GetPhoneChargeOrderEvent) msg.obj;
				postEvent(event_6);
				break;
			// Codes 9 and 11 both carry a GetThirdCoinOrderEvent. PostGetThirdCoinOrder uses its
			// parsed order type as the message code, so only these two types are posted from it.
			case 9: // 三方币充值
			case 11: // 三方币充值
				GetThirdCoinOrderEvent event_9 = (GetThirdCoinOrderEvent) msg.obj;
				postEvent(event_9);
				break;
			case 10: // 流量充值
				GetFlowChargeOrderEvent event_10 = (GetFlowChargeOrderEvent) msg.obj;
				postEvent(event_10);
				break;
			case 14: // 中石油报表
				GetOilOrderEvent event_15 = (GetOilOrderEvent) msg.obj;
				postEvent(event_15);
				break;
			case  REQUEST_ORDER_CONFIRMPAY:  // 转账订单二次支付
				GetPostDoPaymentOrderEvent event_12 = (GetPostDoPaymentOrderEvent) msg.obj;
				postEvent(event_12);
				break;
			case  REQUEST_ALLBILL_LIST:  // 账单列表
				GetAllBillListEvent event_13 = (GetAllBillListEvent) msg.obj;
				postEvent(event_13);
				break;
			case  REQUEST_CREATE_CONFIRMPAY:  // 生成二次支付订单
				GetPostCreatePaymentOrderEvent event_14 = (GetPostCreatePaymentOrderEvent) msg.obj;
				postEvent(event_14);
				break;
			// --------------------------------------------------------	
			case PROGRESSDIALOG_SHOW:	//	菊花显示
				if (null != pd) {
					pd.show();
					// Touches outside the dialog don't close it while a request is running.
					pd.setCanceledOnTouchOutside(false);
				}
				break;
			case PROGRESSDIALOG_HIDE:	//	菊花隐藏
				// hide keeps the dialog object, while the dismiss case below ends it. Both are
				// skipped when the dialog isn't showing, so a late or repeated message does
				// nothing.
				if (null != pd && pd.isShowing()) {
					pd.hide();  
				}
				break;

			case PROGRESSDIALOG_DISMISS:	//	菊花关闭
				if (null != pd && pd.isShowing()) {
					pd.dismiss();
				}
				break;
			// Unlisted codes, such as 15 or 0, are dropped without posting anything.
			default:
				break;
			}
		}
	};
    
	/**
	 * 等待后隐藏菊花，并显示Toast
	 * <br/><p>@param IntervalMillisNum:每次等待的毫秒数
	 * <br/><p>@param IntervalNumber:等待次数加一
	 * <br/><p>@param PromptContent : 显示-信息
	 */
    private void ShowProgressDialog(int IntervalMillisNum,int IntervalNumber,final String PromptContent){
    	// The loop sleeps IntervalNumber - 1 times. With the (2000, 2) that every caller in this
    	// class passes, it sleeps once for 2000 ms; with 1 or less it doesn't sleep at all.
    	int i=1;
        while(i<IntervalNumber){
        	try {
				// This runs on the request's worker thread, so the wait delays only that thread.
				// An interrupt is printed and the loop goes on to its next round.
				Thread.sleep(IntervalMillisNum);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
        	i++;
        }
		// The dialog is hidden rather than dismissed, and then PromptContent is shown as a long
		// toast.
		mHandler.sendEmptyMessage(PROGRESSDIALOG_HIDE);
		Toaster.showLongToast(PromptContent);
    }

	/**
	 * Both fields are refreshed at the start of each request, but only when WalletCMemoryData
	 * returns login info. With no login info, they keep whatever an earlier request on this
	 * instance stored.
	 */
	private String StrToken;
	private String WalletID;

	/**
	 * 获取充值订单
	 * <br/><p>@param isShowDialog:是否显示菊花
	 * <br/><p>@param chargeorderid:生产钱包充值订单号
	 * <br/><p>@param Activity:事件标记
	 */
	public void PostGetChargeorder(final boolean isShowDialog,final String chargeorderid,final String Activity) {
		// pd is replaced on the calling thread before the worker starts, so the SHOW message sent
		// from the worker finds this dialog.
		pd = new ClipDialog(mContext, false);
		new Thread() {
			public void run() {
				if(isShowDialog){
					// The dialog is shown only when isShowDialog is true. The later dismiss or
					// hide messages are still sent, but they do nothing unless the dialog is
					// showing.
					mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
				}
				try {
					String MerchantId = WalletConfig.MerchantId;

					GetChargeorderEvent e = new GetChargeorderEvent();
					WalletLoginInfo wlinfo =WalletCMemoryData.getWalletLoginInfo();
					if(wlinfo!=null){
						StrToken=wlinfo.getToken();
						WalletID=wlinfo.getWalletId();
					}
					// The checks run in the order token, wallet id, order id. The first empty
					// value stops the request with its own toast after the two-second wait, and no
					// event is posted.
					if(Utils.isEmpty(StrToken)){
						ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
						return;
					}	
					if(Utils.isEmpty(WalletID)){
						ShowProgressDialog(2000,2,"钱包账号为空！");
						return;
					}
					if(Utils.isEmpty(chargeorderid)){
						ShowProgressDialog(2000,2,"充值订单号为空！");
						return;
					}   
			        
					// The merchant id, wallet id, order id and token are sent with both
					// WalletConfig keys. An empty reply goes to the else branch, which shows the
					// generic failure toast.
					String strRet = WalletConfig.walletif.getOrderInfo(mContext, MerchantId,WalletID, chargeorderid, StrToken, WalletConfig.merPrivateKey,WalletConfig.publicKey);
		            if(!Utils.isEmpty(strRet)){
						JSONObject JsonData = new JSONObject(strRet);
						// getString throws when resultcode is absent, and getJSONObject below
						// throws when data is missing or isn't an object. Either case ends in the
						// catch, with the exception message added to the toast.
						String ResultCode = JsonData.getString("resultcode");// "resultcode":"0", 
						// Any code other than "0" is shown as the text
						// WalletConfig.GetResourceErrorInfo returns for that code, and no event is
						// posted.
						if(ResultCode.equals("0")){				     //（0 查询成功)
							JSONObject data = JsonData.getJSONObject("data");
							e.setMsg(Get_Success);
							e.setSuccess(true);
							e.setData(data);
							// The caller's Activity string travels as the event tag.
							e.setTag(Activity);
							// Dismiss is queued before the event message on the same handler, so
							// the dialog closes before listeners receive the data.
							mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
							
							Message msg = mHandler.obtainMessage(REQUEST_RECHARGE_ORDER);
							msg.obj = e;
							mHandler.sendMessage(msg);
							
						}else{
							ShowProgressDialog(2000,2,""+WalletConfig.GetResourceErrorInfo(ResultCode));
							return;
						}
						
		            }else{
		            	ShowProgressDialog(2000,2,"提交发生异常，请联系客服！");
		            	return;
		            }
				} catch (Exception ex) { 
					ShowProgressDialog(2000,2,"当前请求发生异常：" + ex.getMessage());
				}
			}
		}.start();
	}

	/**
	 * 获取支付订单
	 * <br/><p>@param PaymentOrderId:订单号
	 * <br/><p>@param tag:事件标记
	 */
	public void PostGetPaymentOrder(final String PaymentOrderId,final String tag) {
		
		// Here the dialog always shows, and the wallet id is read but neither checked nor sent; an
		// empty string fills the walletif argument that follows the order id.
		pd = new ClipDialog(mContext, false);
		new Thread() {
			public void run() {
				try {
		        	mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
					String MerchantId = WalletConfig.MerchantId;
					GetPaymentOrderEvent e = new GetPaymentOrderEvent();
					WalletLoginInfo wlinfo =WalletCMemoryData.getWalletLoginInfo();
					if(wlinfo!=null){
						StrToken=wlinfo.getToken();
						WalletID=wlinfo.getWalletId();
					}
					if(Utils.isEmpty(StrToken)){
						ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
						return;
					}
					if(Utils.isEmpty(PaymentOrderId)){
						ShowProgressDialog(2000,2,"订单号为空！");
						return;
					}
					      
			        String strRetP = WalletConfig.walletif.getPaymentOrder(mContext, MerchantId, PaymentOrderId,
							"", StrToken, WalletConfig.merPrivateKey,WalletConfig.publicKey);
		            // An empty reply hides the dialog and shows a toast.
		            if(Utils.isEmpty(strRetP)){
		            	ShowProgressDialog(2000,2,"提交发生异常，请联系客服！");
		            	return;
		            }
		            if(!Utils.isEmpty(strRetP)){
		            	JSONObject JsonDataP = new JSONObject(strRetP);
						String ResultCode = JsonDataP.getString("resultcode");// "resultcode":"0", 
						if(ResultCode.equals("0")){				     //（0 查询成功)
							JSONObject dataP = JsonDataP.getJSONObject("data");
							mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
							e.setMsg(Get_Success);
							e.setSuccess(true);
							e.setData(dataP);
							// The tag passed by the caller is copied onto the event unchanged.
							e.setTag(tag);
							
							Message msg = mHandler.obtainMessage(REQUEST_PAYMENT_ORDER);
							msg.obj = e;
							mHandler.sendMessage(msg);
							
						}else{
							ShowProgressDialog(2000,2,""+WalletConfig.GetResourceErrorInfo(ResultCode));
							return;
						}
		            }
				} catch (Exception ex) { 
					ShowProgressDialog(2000,2,"当前请求发生异常：" + ex.getMessage());
				}
			}
		}.start();
	}
    
	/**
	 * 获取提现订单
	 * <br/><p>@param cashorderid
	 */
	public void PostGetCashOrder(final String cashorderid){
		pd = new ClipDialog(mContext, false);
		new Thread() {
			public void run() {
	        	// The SHOW message is sent outside the try, so it goes out even if something below
	        	// throws.
	        	mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
				try {
					String MerchantId = WalletConfig.MerchantId;
					GetCashOrderEvent e = new GetCashOrderEvent();
					WalletLoginInfo wlinfo =WalletCMemoryData.getWalletLoginInfo();
					if(wlinfo!=null){
						StrToken=wlinfo.getToken();
						WalletID=wlinfo.getWalletId();
					}
					if(Utils.isEmpty(StrToken)){
						ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
						return;
					}	
					if(Utils.isEmpty(WalletID)){
						ShowProgressDialog(2000,2,"钱包账号为空！");
						return;
					}
					if(Utils.isEmpty(cashorderid)){
						ShowProgressDialog(2000,2,"提现订单号为空！");
						return;
					}

					// Sends merchant id, wallet id, order id and token with both keys. Unlike the
					// recharge and payment queries, the event filled from this reply carries no
					// tag.
					String strRet = WalletConfig.walletif.getCashOrderInfo(mContext, MerchantId,WalletID, cashorderid, StrToken, WalletConfig.merPrivateKey,WalletConfig.publicKey);
		            if(!Utils.isEmpty(strRet)){
		            	JSONObject JsonData = new JSONObject(strRet);
						String ResultCode = JsonData.getString("resultcode");// "resultcode":"0", 
						if(ResultCode.equals("0")){				     //（0 查询成功)
							JSONObject data = JsonData.getJSONObject("data");
			        		mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
			        		e.setMsg(Get_Success);
							e.setSuccess(true);
							e.setData(data);
							// 发送Message
							Message msg = mHandler.obtainMessage(REQUEST_CASH_ORDER);
							msg.obj = e;
		        			mHandler.sendMessage(msg);
						}else{
							ShowProgressDialog(2000,2,""+WalletConfig.GetResourceErrorInfo(ResultCode));
							return;
						}
					}else{
						ShowProgressDialog(2000,2,"提交发生异常，请联系客服！");
						return;
					}    
				} catch (Exception ex) {
					ShowProgressDialog(2000,2,"当前请求发生异常：" + ex.getMessage());
				}
			}
		}.start();
	}
	/**
	 * 获取手机充值订单
	 * <br/><p>@param phoneOrderId
	 */
	public void PostGetPhoneChargeOrder(final String phoneOrderId) {
		pd = new ClipDialog(mContext, false);
		new Thread() {
			public void run() {
				mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
				try {
					String MerchantId = WalletConfig.MerchantId;
					// The parameter is copied to a local of almost the same name; the local is the
					// value checked and sent.
					String PhoneOrderId = phoneOrderId;
					
					
					GetPhoneChargeOrderEvent e = new GetPhoneChargeOrderEvent();
					WalletLoginInfo wlinfo =WalletCMemoryData.getWalletLoginInfo();
					if(wlinfo!=null){
						StrToken=wlinfo.getToken();
						WalletID=wlinfo.getWalletId();
					}
					if(Utils.isEmpty(StrToken)){
						ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
						return;
					}	
					if(Utils.isEmpty(WalletID)){
						ShowProgressDialog(2000,2,"钱包账号为空！");
						return;
					}
					if(Utils.isEmpty(PhoneOrderId)){
						ShowProgressDialog(2000,2,"订单号为空！");
						return;
					}   
					
					// The reply is handled as in the other queries: an empty reply, a nonzero
					// result code or a parse failure ends in a toast, and only code "0" posts an
					// event.
					String strRet = WalletConfig.walletif.GetPhoneChargeOrder(mContext, MerchantId,WalletID, PhoneOrderId, StrToken, WalletConfig.merPrivateKey,WalletConfig.publicKey);
					if(!Utils.isEmpty(strRet)){
						JSONObject JsonData = new JSONObject(strRet);
						String ResultCode = JsonData.getString("resultcode");// "resultcode":"0", 
						if(ResultCode.equals("0")){				     //（0 查询成功)
							JSONObject data = JsonData.getJSONObject("data");
							mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
							e.setMsg(Get_Success);
							e.setSuccess(true);
							e.setData(data);
							// 发送Message
							Message msg = mHandler.obtainMessage(REQUEST_PHONECHANGE_ORDER);
							msg.obj = e;
							mHandler.sendMessage(msg);
						}else{
							ShowProgressDialog(2000,2,""+WalletConfig.GetResourceErrorInfo(ResultCode));
							return;
						}
					}else {
						ShowProgressDialog(2000,2,"提交发生异常，请联系客服！");
						return;
					}
				} catch (Exception ex) {
					ShowProgressDialog(2000,2,"当前请求发生异常：" + ex.getMessage());
				}
			}
		}.start();
	}
	/**
	 * 转账详情
	 * <br/><p>@param orderType
	 * <br/><p>@param orderId
	 */
	public void PostGetTransferDetailsOrder(final String orderType,final String orderId) {
		pd = new ClipDialog(mContext, false);
		new Thread() {
			public void run() {
				mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
				try {
					String MerchantId = WalletConfig.MerchantId;
					String strOrderId = orderId;
					String strOrderType = orderType;
					// The order type is parsed into the message code, so the caller's type picks
					// the handler case. For example, "12" gives code 12, which lands in the
					// transfer-details group.
					int Type = FormatUtils.strToInt(strOrderType, 0);
					GetTransferDetailsOrderEvent e = new GetTransferDetailsOrderEvent();
					WalletLoginInfo wlinfo =WalletCMemoryData.getWalletLoginInfo();
					if(wlinfo!=null){
						StrToken=wlinfo.getToken();
						WalletID=wlinfo.getWalletId();
					}
					if(Utils.isEmpty(StrToken)){
						ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
						return;
					}	
					// The type is parsed at the top of run, before this emptiness check, so an
					// empty type is parsed and then rejected here.
					if(Utils.isEmpty(strOrderType)){
						ShowProgressDialog(2000,2,"订单类型为空，请检查！");
						return;
					}	
					if(Utils.isEmpty(strOrderId)){
						ShowProgressDialog(2000,2,"订单号为空！");
						return;
					}   
					
					String strRet = WalletConfig.walletif.getTransferDetails(mContext, 
							MerchantId,strOrderType, strOrderId, StrToken, WalletConfig.merPrivateKey,
							WalletConfig.publicKey);
					if(!Utils.isEmpty(strRet)){
						JSONObject JsonData = new JSONObject(strRet);
						String ResultCode = JsonData.getString("resultcode");// "resultcode":"0", 
						if(ResultCode.equals("0")){				     //（0 查询成功)
							JSONObject data = JsonData.getJSONObject("data");
							
							mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
							e.setMsg(Get_Success);
							e.setSuccess(true);
							e.setData(data);
							// The raw order-type string becomes the event tag, so listeners get
							// the same type they passed in.
							e.setTag(strOrderType);
							// 发送Message
							Message msg = mHandler.obtainMessage(Type);
							msg.obj = e;
							mHandler.sendMessage(msg);
						}else{
							ShowProgressDialog(2000,2,""+WalletConfig.GetResourceErrorInfo(ResultCode));
							return;
						}
					}else {
						ShowProgressDialog(2000,2,"提交发生异常，请联系客服！");
						return;
					}
				} catch (Exception ex) {
					ShowProgressDialog(2000,2,"当前请求发生异常：" + ex.getMessage());
				}
			}
		}.start();
	}
	/**
	 * 三方币余额充值
	 * <br/><p>@param orderType
	 * <br/><p>@param orderid
	 */
	public void PostGetThirdCoinOrder(final String orderType,final String orderid) {
		pd = new ClipDialog(mContext, false);
		new Thread() {
			public void run() {
				try {
					mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
					String MerchantId = WalletConfig.MerchantId;
					// The parsed order type is the message code, and only 9 and 11 reach the
					// third-coin case in mHandler.
					int Type = FormatUtils.strToInt(orderType, 0);
					GetThirdCoinOrderEvent e = new GetThirdCoinOrderEvent();
					WalletLoginInfo wlinfo =WalletCMemoryData.getWalletLoginInfo();
					if(wlinfo!=null){
						StrToken=wlinfo.getToken();
						// The wallet id is stored here but is neither checked nor sent by this
						// request.
						WalletID=wlinfo.getWalletId();
					}
					if(Utils.isEmpty(StrToken)){
						ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
						return;
					}	
					if(Utils.isEmpty(orderid)){
						ShowProgressDialog(2000,2,"订单号为空！");
						return;
					}   
					
			        String strRetP = WalletConfig.walletif.GetThirdCoinOrderInfo(mContext, MerchantId,
			        		orderid, StrToken, WalletConfig.merPrivateKey,WalletConfig.publicKey);
					// As with the payment query, an empty reply hides the dialog and shows a toast.
					if(Utils.isEmpty(strRetP)){
						ShowProgressDialog(2000,2,"提交发生异常，请联系客服！");
						return;
					}
					if(!Utils.isEmpty(strRetP)){
		            	JSONObject JsonDataP = new JSONObject(strRetP);
						String ResultCode = JsonDataP.getString("resultcode");// "resultcode":"0", 
						if(ResultCode.equals("0")){				     //（0 查询成功)
							JSONObject dataP = JsonDataP.getJSONObject("data");
							mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
							e.setMsg(Get_Success);
							e.setSuccess(true);
							e.setData(dataP);
							// 发送Message
							Message msg = mHandler.obtainMessage(Type);
							msg.obj = e;
							mHandler.sendMessage(msg);
							
						}else{
							ShowProgressDialog(2000,2,""+WalletConfig.GetResourceErrorInfo(ResultCode));
							return;
						}
		            }
					
				} catch (Exception ex) { 
					ShowProgressDialog(2000,2,"当前请求发生异常：" + ex.getMessage());
				}
			}
		}.start();
	}
	/**
	 * 流量充值
	 * <br/><p>@param FlowOrderId
	 */
	public void PostGetFlowChargeOrder(final String FlowOrderId) {
		pd = new ClipDialog(mContext, false);
		new Thread() {
			public void run() {
				try {
					mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
					String MerchantId = WalletConfig.MerchantId;
					GetFlowChargeOrderEvent e = new GetFlowChargeOrderEvent();
					WalletLoginInfo wlinfo =WalletCMemoryData.getWalletLoginInfo();
					if(wlinfo!=null){
						StrToken=wlinfo.getToken();
						WalletID=wlinfo.getWalletId();
					}
					if(Utils.isEmpty(StrToken)){
						ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
						return;
					}	
					if(Utils.isEmpty(FlowOrderId)){
						ShowProgressDialog(2000,2,"订单号为空！");
						return;
					}   
					
			        String strRetP = WalletConfig.walletif.GetFlowChargeOrder(mContext, MerchantId,
			        		FlowOrderId, StrToken, WalletConfig.merPrivateKey,WalletConfig.publicKey);
					// An empty reply shows the generic failure toast before any JSON parsing.
					if(Utils.isEmpty(strRetP)){
						ShowProgressDialog(2000,2,"提交发生异常，请联系客服！");
						return;
					}
					if(!Utils.isEmpty(strRetP)){
		            	JSONObject JsonDataP = new JSONObject(strRetP);
						String ResultCode = JsonDataP.getString("resultcode");// "resultcode":"0", 
						if(ResultCode.equals("0")){				     //（0 查询成功)
							JSONObject dataP = JsonDataP.getJSONObject("data");
							mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
							e.setMsg(Get_Success);
							e.setSuccess(true);
							e.setData(dataP);
							// 发送Message
							Message msg = mHandler.obtainMessage(REQUEST_FLOWCHARGE_ORDER);
							msg.obj = e;
							mHandler.sendMessage(msg);
							
						}else{
							ShowProgressDialog(2000,2,""+WalletConfig.GetResourceErrorInfo(ResultCode));
							return;
						}
		            }
					
				} catch (Exception ex) { 
					ShowProgressDialog(2000,2,"当前请求发生异常：" + ex.getMessage());
				}
			}
		}.start();
	}
	/**
	 * 宅配宝订单二次支付
	 * @param businessOrderId 
	 * @param type 
	 * @param transactionType 
	 * @param outUserId 
	 * @param inUserId 
	 * @param ordMoney
	 * @param notifyUrl 
	 * @param transportOrderId 
	 * @param reMark
	 * @param splitinfo
	 * @param ExpireTime
	 */
	public void PostDoPaymentOrder(final String businessOrderId,final String type, final String transactionType, final String outUserId,
    		final String inUserId,final String ordMoney,final String notifyUrl,final String transportOrderId,
    		final String reMark,final String splitinfo,final String ExpireTime) {
		pd = new ClipDialog(mContext, false);
		new Thread() {
			public void run() {
				mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
				try {
					GetPostDoPaymentOrderEvent e = new GetPostDoPaymentOrderEvent();
					String MerchantId = WalletConfig.MerchantId;
					String MerchantOrderID = businessOrderId;			// 	商户订单号
					// GetOrderType turns "8" into "3" before any check runs, so the type checks
					// and the request both see the mapped value.
					String ordertype = GetOrderType(type);							// 	订单类型
					String paytype = transactionType;					//	支付类型
					String outuserid = outUserId;								//	支出账号ID
					String inuserid = inUserId; 								//	收款账号ID
					String amt = ordMoney;										//	订单金额
					String notifyurl = notifyUrl;		// 	异步通知地址
					String ExpressOrderId = transportOrderId; 		//	宅配宝订单号
					String Expressremark = reMark;										//	宅配宝交易说明
					String strSplitinfo = splitinfo;  // 订单分账信息
					// Logs the main request fields joined by "|". The split info and the expiry
					// time aren't part of this line.
					Logger.i(MerchantId+"|"+
							MerchantOrderID+"|"+
							ordertype+"|"+
							paytype+"|"+
							outuserid+"|"+
							inuserid+"|"+
							amt+"|"+
							notifyurl+"|"+
							ExpressOrderId+"|"+
							Expressremark);
					WalletLoginInfo wlinfo =WalletCMemoryData.getWalletLoginInfo();
					if(wlinfo!=null){
						StrToken=wlinfo.getToken();
						WalletID=wlinfo.getWalletId();
					}
					// Types "5" and "6" are refused before the login check, so they show their own
					// toast even when logged out. A null type reaches equals here and ends in the
					// catch branch.
					if(ordertype.equals("5")){
						ShowProgressDialog(2000,2,"充值暂不支持再次支付，请重新创建充值！");
						return;
					}

					if(ordertype.equals("6")){
						ShowProgressDialog(2000,2,"充值暂不支持再次支付，请重新创建充值！");
						return;
					}

					if(Utils.isEmpty(StrToken)){
						ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
						return;
					}	

					// ExpireTime is optional. Only a non-empty value is checked with
					// Utils.checkDate, and an empty one is sent on as it is.
					if(!Utils.isEmpty(ExpireTime)) {
						if(!Utils.checkDate(ExpireTime)){
							ShowProgressDialog(2000,2,"订单付款超时时间格式错误，请检查！");
							return;
						}
					}

					// The payer and payee ids are sent exactly as the caller gave them. The
					// logged-in wallet id read above isn't part of this call.
					String strRet = WalletConfig.walletif.doPaymentOrder(mContext, MerchantId,MerchantOrderID,ordertype,
							paytype, outuserid, inuserid, amt, notifyurl,ExpressOrderId,Expressremark,strSplitinfo,ExpireTime,
							StrToken,WalletConfig.merPrivateKey,WalletConfig.publicKey);

					if(!Utils.isEmpty(strRet)){
						JSONObject JsonData = new JSONObject(strRet);
						String ResultCode = JsonData.getString("resultcode");// "resultcode":"0", 
						if(ResultCode.equals("0")){				     //（0 查询成功)
							JSONObject data = JsonData.getJSONObject("data");
							
							mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
							e.setMsg(Get_Success);
							e.setSuccess(true);
							e.setData(data);
							
							// Success is the only path that posts an event. Every failure path
							// returns after its toast, and listeners of code 20 get nothing.
							Message msg = mHandler.obtainMessage(REQUEST_ORDER_CONFIRMPAY);
							msg.obj = e;
							mHandler.sendMessage(msg);
							
						}else{

							ShowProgressDialog(2000,2," "+WalletConfig.GetResourceErrorInfo(ResultCode));
							return;
						}
					}else{
						ShowProgressDialog(2000,2,"提交发生异常，请联系客服！");
						return;
					}
				} catch (Exception ex) {
					ShowProgressDialog(2000,2,"当前请求发生异常：" + ex.getMessage());
				}
			}
		}.start();
	}

	/**
	 * 订单类型转换，类型8按3处理
	 * @param Type
	 */
	private String GetOrderType(String Type){
		// Null or empty input comes back unchanged, and every other value except "8" passes
		// through as it is; for example, "5" returns "5".
		if(Utils.isEmpty(Type)) return Type;
		if(Type.equals("8")){
			return "3";
		}else{
			return Type;
		}
	}

	/**
	 * 生成支付订单
	 * @param businessOrderId 业务系统订单号
	 * @param type 支付订单类型
	 * @param transactionType 支付类型
	 * @param ordMoney 订单金额
	 * @param notifyUrl 异步通知地址
	 * @param transportOrderId 宅配宝订单号
	 * @param tradingExplain 交易说明
	 * @param splitinfo 订单分账信息
	 * @param ExpireTime 订单超时时间
	 */
	public void PostCreatePaymentOrder(final String businessOrderId,final String type,
									   final String transactionType,
									   final String ordMoney,final String notifyUrl,final String transportOrderId,
									   final String tradingExplain,
									   final String splitinfo, final String ExpireTime) {
		pd = new ClipDialog(mContext, false);
		new Thread() {
			public void run() {
				mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
				try {
					GetPostCreatePaymentOrderEvent e = new GetPostCreatePaymentOrderEvent();

					// Login info is read before the fields below because the payer wallet id comes
					// from it.
					WalletLoginInfo wlinfo =WalletCMemoryData.getWalletLoginInfo();
					if(wlinfo!=null){
						StrToken=wlinfo.getToken();
						WalletID=wlinfo.getWalletId();
					}

					// A literal merchant id is sent here in place of the WalletConfig.MerchantId
					// used by every other request in this class.
					String MerchantId = "10011";
					String MerchantOrderID = businessOrderId;			// 	商户订单号
					String ordertype = GetOrderType(type);							// 	订单类型
					String paytype = transactionType;					//	支付类型
					String outwalletid = WalletID;								//	支出账号ID
					// The payee is the fixed "0" and back info is an empty string. Only the payer
					// side comes from login state.
					String inwalletid = "0"; 								//	收款账号ID
					String amt = ordMoney;										//	订单金额
					String notifyurl = notifyUrl;		// 	异步通知地址
					String ExpressOrderId = transportOrderId; 		//	宅配宝订单号
					String Expressremark = tradingExplain;										//	宅配宝交易说明
					String backinfo = "";
					String strSplitinfo = splitinfo;  // 订单分账信息
					Logger.i(MerchantId+"|"+
							MerchantOrderID+"|"+
							ordertype+"|"+
							paytype+"|"+
							outwalletid+"|"+
							inwalletid+"|"+
							amt+"|"+
							notifyurl+"|"+
							ExpressOrderId+"|"+
							Expressremark);

					// As in PostDoPaymentOrder, types "5" and "6" are refused before the token
					// check.
					if(ordertype.equals("5")){
						ShowProgressDialog(2000,2,"充值暂不支持再次支付，请重新创建充值！");
						return;
					}

					if(ordertype.equals("6")){
						ShowProgressDialog(2000,2,"充值暂不支持再次支付，请重新创建充值！");
						return;
					}

					if(Utils.isEmpty(StrToken)){
						ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
						return;
					}

					if(!Utils.isEmpty(ExpireTime)) {
						if(!Utils.checkDate(ExpireTime)){
							ShowProgressDialog(2000,2,"订单付款超时时间格式错误，请检查！");
							return;
						}
					}

					String strRet = WalletConfig.walletif.createPaymentOrder(mContext, MerchantId,MerchantOrderID,ordertype,
							paytype, outwalletid, inwalletid, amt, notifyurl,ExpressOrderId,Expressremark,backinfo,strSplitinfo,ExpireTime,
							StrToken,WalletConfig.merPrivateKey,WalletConfig.publicKey);

					if(!Utils.isEmpty(strRet)){
						// The full raw reply is logged before parsing.
						Logger.i(strRet);
						JSONObject JsonData = new JSONObject(strRet);
						String ResultCode = JsonData.getString("resultcode");// "resultcode":"0",
						if(ResultCode.equals("0")){				     //（0 查询成功)
							JSONObject data = JsonData.getJSONObject("data");

							mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
							e.setMsg(Get_Success);
							e.setSuccess(true);
							e.setData(data);
						}else{
							// A nonzero result code still posts the event, marked unsuccessful and
							// with no message text, once the two-second wait and toast have
							// finished. Only empty replies, early returns and thrown exceptions
							// post nothing.
							e.setSuccess(false);
							ShowProgressDialog(2000,2," "+WalletConfig.GetResourceErrorInfo(ResultCode));
						}
						Message msg = mHandler.obtainMessage(REQUEST_CREATE_CONFIRMPAY);
						msg.obj = e;
						mHandler.sendMessage(msg);
					}else{
						ShowProgressDialog(2000,2,"提交发生异常，请联系客服！");
						return;
				}
				} catch (Exception ex) {
					ShowProgressDialog(2000,2,"当前请求发生异常：" + ex.getMessage());
				}
			}
		}.start();
	}

	/**
	 * [获取账单列表]
	 * @Title: PostGetNoPayBillList 
	 */
	public void PostGetNoPayBillList(final int pageIndex,final boolean isRefresh,
			final String left_type,final String center_type,final String right_type) {
		pd = new ClipDialog(mContext, false);
		new Thread() {
			public void run() {
				// When isRefresh is false, no dialog is shown, and the later dismiss or hide
				// messages find nothing showing.
				if(isRefresh){
					mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
				}
				// The event is created before the try so the finally block can read it.
				GetAllBillListEvent e = new GetAllBillListEvent();
				try {
					String MerchantId = WalletConfig.MerchantId;
					String PageIndex = Integer.toString(pageIndex);
					// Each page asks for 15 rows, and pageIndex is sent as its decimal string; for
					// example, page 2 goes out as "2".
					String PageRows = "15";
					String statustype = left_type;
					String timetype= center_type;
					String classtype = right_type;
					
					WalletLoginInfo wlinfo =WalletCMemoryData.getWalletLoginInfo();
					if(wlinfo!=null){
						StrToken=wlinfo.getToken();
						WalletID=wlinfo.getWalletId();
					}
					
					// This return, like every other return in the try, still runs the finally
					// block, which posts the event as unsuccessful.
					if(Utils.isEmpty(StrToken)){
						ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
						return;
					}  
					
					// The three filters are passed in reverse order of the parameters: right_type
					// as classtype, center_type as timetype, then left_type as statustype.
					String strRet = WalletConfig.walletif.getMyAllBill(mContext, MerchantId,
							WalletID, classtype,timetype,statustype,
							PageIndex, PageRows, StrToken, WalletConfig.merPrivateKey, 
							WalletConfig.publicKey);
					// Logs the three filter values as sent, in parameter order left, center,
					// right.
					Logger.i("TTT","type:"+statustype+"=="+timetype+"=="+classtype);
					
		            if(!Utils.isEmpty(strRet)){
						JSONObject JsonData = new JSONObject(strRet);
						String ResultCode = JsonData.getString("resultcode");// "resultcode":"0",
						if(ResultCode.equals("0")) {				     //（0 查询成功)
							JSONObject data = JsonData.getJSONObject("data");
							Logger.i("TTT","账单列表 数据 :    "+data);
							mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
							e.setMsg(Get_Success);
							e.setSuccess(true);
							e.setData(data);
							
							Message msg = mHandler.obtainMessage(REQUEST_ALLBILL_LIST);
							msg.obj = e;
							mHandler.sendMessage(msg);
						} else {
							ShowProgressDialog(2000,2," "+WalletConfig.GetResourceErrorInfo(ResultCode));
							return;
						}
                    }else{
						ShowProgressDialog(2000,2,"提交发生异常，请联系客服！");
						return;
					}
				} catch (Exception ex) {
					ShowProgressDialog(2000,2,"当前请求发生异常：" + ex.getMessage());
				} finally {
					// A failed load is posted too, so the list screen can stop its indicator.
					if(!e.isSuccess()){
						Message msg = mHandler.obtainMessage(REQUEST_ALLBILL_LIST);
						msg.obj = e;
						mHandler.sendMessage(msg);
					}
				}
			}
		}.start();
	}

	/**
	 * 石油报表详情
	 * <br/><p>@param orderid
	 */
	public void PostGetOilOrderInfo(final String orderid) {
		pd = new ClipDialog(mContext, false);
		new Thread() {
			public void run() {
				// The dialog always shows for this request.
				mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
				try {
					GetOilOrderEvent e = new GetOilOrderEvent();

					WalletLoginInfo wlinfo =WalletCMemoryData.getWalletLoginInfo();
					if(wlinfo!=null){
						StrToken=wlinfo.getToken();
						WalletID=wlinfo.getWalletId();
					}

					if(Utils.isEmpty(StrToken)){
						ShowProgressDialog(2000,2,"登录失效，请重新登录后再提交！");
						return;
					}

					// The order id comes first in this call and is sent without an emptiness
					// check, followed by the merchant id and token.
					String strRet = WalletConfig.walletif.GetOilOrderInfo(mContext, orderid,
							WalletConfig.MerchantId, StrToken,
							WalletConfig.merPrivateKey,WalletConfig.publicKey);
					if(!Utils.isEmpty(strRet)){
						JSONObject JsonData = new JSONObject(strRet);
						String ResultCode = JsonData.getString("resultcode");// "resultcode":"0",
						if(ResultCode.equals("0")) {				     //（0 查询成功)
							JSONObject data = JsonData.getJSONObject("data");
							// Logs the data object of the successful reply before the dialog is
							// dismissed.
							Logger.i("TTT","账单列表 数据 :    "+data);
							mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);
							e.setMsg(Get_Success);
							e.setSuccess(true);
							e.setData(data);

							// The event goes out under code 14, which mHandler casts to
							// GetOilOrderEvent.
							Message msg = mHandler.obtainMessage(REQUEST_OILCARD_ORDER);
							msg.obj = e;
							mHandler.sendMessage(msg);
						} else {
							ShowProgressDialog(2000,2," "+WalletConfig.GetResourceErrorInfo(ResultCode));
							return;
						}
					}else{
						ShowProgressDialog(2000,2,"提交发生异常，请联系客服！");
						return;
					}
				} catch (Exception ex) {
					ShowProgressDialog(2000,2,"当前请求发生异常：" + ex.getMessage());
				}
			}
		}.start();
	}
}
