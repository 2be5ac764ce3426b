/*
 * Wraps each wallet API operation in a single blocking method. Each method checks its arguments
 * locally and assembles a JSON body, mostly by string concatenation and in a few places through
 * jsonString or JSONObject. It posts the body to its endpoint through WalletRequestData.PostData,
 * which carries the Token, or through PayRequestData.PostData for the calls that take none. Every
 * reply gets the same removal of line breaks and spaces before org.json parses it. YesData,
 * CodeYesData or NoData then turn the server's resultcode and Base64 data into the value handed
 * back. The only shared state is the endpoint strings and Version, fixed per instance from
 * PaymentSdkCommonConfigs at construction, so nothing changes between calls and each method can be
 * called on its own in any order.
 */
package com.welvora.platform;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.welvora.configs.PaymentSdkCommonConfigs;
import com.welvora.encrypt.MD5Helper;
import com.welvora.util.Utils;
import com.welvora.walletinterface.WalletInterFace;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Wallet API client. Each call checks its arguments, builds a JSON body, sends it through
 * WalletRequestData.PostData with the merchant keys, token and API version, and maps the reply.
 * String methods return a JSON text with resultcode and data; int methods return the bare code.
 * Codes are 1005 for bad arguments, 1002 for other errors and 99 for no response.
 */
public class WalletRequest implements WalletInterFace{
	
  /**
   * Read once from PaymentSdkCommonConfigs.getWalletApiVersion() when the instance is built, then
   * passed as the last argument of every PostData call. A later change to the config is not seen
   * by an existing instance.
   */
  private String Version = PaymentSdkCommonConfigs.getWalletApiVersion();
	
  /**
   * getWalletApiBaseUrls() wins whenever it is non-null, otherwise getWalletApiBaseUrl() is used.
   * Field initializers run top to bottom, so StrUrl must stay above every endpoint field that
   * concatenates it; referring to it by simple name before its declaration would not compile.
   */
  private String StrUrl = PaymentSdkCommonConfigs.getWalletApiBaseUrls() == null ? 
		       	         PaymentSdkCommonConfigs.getWalletApiBaseUrl() : PaymentSdkCommonConfigs.getWalletApiBaseUrls();
	
  // 登录接口
  private String MobileLoginUrl = StrUrl+ "/OAuth/MobileLogin/";
  
  /**
   * Each endpoint string is StrUrl plus a fixed path, computed once at construction. Most paths
   * end with a slash, and the text is posted exactly as built. AutoLoginUrl is used by autoLogin,
   * which posts with an empty token.
   */
  private String AutoLoginUrl = StrUrl + "/OAuth/AutoLogin/";
  
  /**
   * Used only by validatePayPwd. This path is written under "/Oauth/" with a lower-case a, and the
   * request uses the text exactly as written.
   */
  private String validatePayPwdUrl = StrUrl + "/Oauth/CheckPayPassword/";
  
  /**
   * Used by getToken, which like the other login-style calls passes an empty string as the token.
   */
  private String GetTokenUrl = StrUrl + "/OAuth/gettoken/";
  
  /**
   * CheckResourceIsUpdate posts this through PayRequestData.PostData, the variant that takes no
   * token argument.
   */
  private String CheckResourceIsUpdateUrl = StrUrl + "/OAuth/CheckResourceIsUpdate/";
  
  /**
   * CheckOpenDown posts an empty body to this path, as do GetPltFunConfInfo and GetPltH5ConfInfo
   * to the next two.
   */
  private String CheckOpenDownUrl = StrUrl + "/OAuth/CheckOpenDown/";
  
  private String GetPltFunConfInfoUrl = StrUrl + "/OAuth/GetPltFunConfInfo/";
  
  private String GetPltH5ConfInfoUrl = StrUrl + "/OAuth/GetPltH5ConfInfo/";
  
  // 账户模块
  
  private String GetAccountUrl = StrUrl + "/Account/GetAccount/";
  
  /**
   * SetPayPwdUrl, UpdatePayPwdUrl and several below belong to int-returning methods, which keep
   * only the reply's resultcode.
   */
  private String SetPayPwdUrl = StrUrl + "/Account/SetPayPwd/";
  
  private String UpdatePayPwdUrl = StrUrl + "/Account/UpdatePayPwd/";
  
  private String GetAmountopLogListUrl = StrUrl + "/Account/GetAmountopLogList/";
  
  private String SetAgreeTreatyUrl = StrUrl +  "/Account/SetAgreeTreaty/";
  
  private String GetAccountBaseInfoUrl = StrUrl + "/Account/GetAccountBaseInfo/";
  
  private String GetParamSetUrl = StrUrl + "/Account/GetParamSet/";
  
  /**
   * Holds a URL even though the name lacks Url. getMyAllBill posts to it, at the GetMyBillList
   * path.
   */
  private String GetMyAllBill = StrUrl + "/Account/GetMyBillList/";
  
  /**
   * This field has the same name as the method GetSendSmsUrl. Fields and methods live in separate
   * namespaces in Java, so inside that method the simple name means this string.
   */
  private String GetSendSmsUrl = StrUrl + "/Account/SendSms/";
  
  /**
   * Also shares its name with a method, CheckAccountInfoUrl, and like GetSendSmsUrl and
   * ReSetPayPwdUrl it is posted through PayRequestData without a token.
   */
  private String CheckAccountInfoUrl = StrUrl + "/Account/CheckAccountInfo/";
  
  private String ReSetPayPwdUrl = StrUrl + "/Account/ReSetPayPwd/";
  
  private String UpdateAccPwdFreeUrl = StrUrl + "/Account/UpdateAccPwdFree/";
  
  private String GetAccountAmtByOutUrl = StrUrl + "/Account/GetAccountAmtByOut/";

  // ChargingOrder模块

  private String CreateOrderUrl = StrUrl + "/ChargeOrder/CreateOrder/";
  
  private String GetOrderInfoUrl = StrUrl + "/ChargeOrder/GetOrderInfo/";
  
  private String GetOrderListUrl = StrUrl + "/ChargeOrder/GetOrderList/";
  
  /**
   * This path has no trailing slash, unlike its neighbours. getSellOrder posts to exactly this
   * text.
   */
  private String GetSellOrder = StrUrl + "/ChargeOrder/GetSellOrder";
  
  /**
   * The method GetChargeList posts to this field of the same name. GetCashOrderList,
   * GetPltOilCardInfo and several transfer methods share names with their fields in the same way.
   */
  private String GetChargeList = StrUrl + "/ChargeOrder/GetChargeList/";
  
  private String DoWeiftPayUrl = StrUrl + "/ChargeOrder/DoWeiftPay/";
  
  private String DoAliPayScanUrl = StrUrl + "/ChargeOrder/DoAliPayScan/";
  
  private String DoWxScanUrl = StrUrl + "/ChargeOrder/DoWxScan/";
  
  /**
   * The field is named ChargeOrderUrl but points at the DoAliPay path. It is used by the method
   * ChargeOrder, not by DoAliPayScan, which has its own field above.
   */
  private String ChargeOrderUrl = StrUrl + "/ChargeOrder/DoAliPay/";

  // 提现订单

  private String GetCashOrderList = StrUrl + "/CashOrder/GetCashOrderList/";

  private String CreateCashOrderUrl = StrUrl + "/CashOrder/CreateCashOrder/";

  private String GetCashOrderInfoUrl = StrUrl + "/CashOrder/GetCashOrderInfo/";
  
  private String PrepareCashUrl = StrUrl + "/CashOrder/PrepareCash/";

  // 银行卡

  private String AddCardUrl = StrUrl + "/BankCard/AddCard/";
  
  private String UpdateCardUrl = StrUrl + "/BankCard/UpdateCard/";

  private String DeleteCardUrl = StrUrl + "/BankCard/DeleteCard/";

  private String GetCardInfoUrl = StrUrl + "/BankCard/GetCardInfo/";

  private String GetCardListUrl = StrUrl + "/BankCard/GetCardList/";

  private String CheckCardUrl = StrUrl + "/BankCard/CheckCard/";

  private String GetChargeBankListUrl = StrUrl + "/BankCard/GetChargeBankList/";

  private String GetPayChannelConfUrl = StrUrl + "/BankCard/GetPayChannelConf/";

  private String RealNamePayConfirmUrl = StrUrl + "/BankCard/RealNamePayConfirm/";
  
  private String RealNamePayResetMsgUrl = StrUrl + "/BankCard/RealNamePayResetMsg/";
  
  private String GetPayCardSortUrl = StrUrl + "/BankCard/GetPayCardSort/";
  
  private String CheckCreditPayPwdUrl = StrUrl + "/BankCard/CheckCreditPayPwd/";

  // 账务收款

  private String CreatePaymentOrderUrl = StrUrl + "/PaymentOrder/CreatePaymentOrder/";

  /**
   * This PaymentOrder password check is used by checkPayPwd. It is separate from validatePayPwdUrl
   * under OAuth and from CheckCreditPayPwdUrl under BankCard.
   */
  private String CheckPayPwdUrl = StrUrl + "/PaymentOrder/CheckPayPwd/";

  private String ConfirmPaymentUrl = StrUrl + "/PaymentOrder/ConfirmPayment/";

  private String GetPaymentOrderUrl = StrUrl + "/PaymentOrder/GetPaymentOrder/";

  /**
   * Like GetSellOrder, this path ends without a slash. doPaymentOrder posts to exactly this text.
   */
  private String DoPaymentOrderUrl = StrUrl + "/PaymentOrder/DoPaymentOrder";
  
  private String GetNoPaymentOrderListUrl = StrUrl + "/PaymentOrder/GetNoPaymentOrderList/";
  
  private String DoFlashPayUrl = StrUrl + "/PaymentOrder/DoFlashPay/"; 
 
  //手机充值接口
  private String CreatePhoneChargeOrderUrl = StrUrl + "/PhoneCharge/CreatePhoneChargeOrder/";
  
  private String ConfirmPhoneChargeOrderUrl = StrUrl + "/PhoneCharge/ConfirmPhoneChargeOrder/";
  
  private String GetPhoneChargeOrderUrl = StrUrl + "/PhoneCharge/GetPhoneChargeOrder/";
  
  private String GetPhoneChargeOrderListUrl = StrUrl + "/PhoneCharge/GetPhoneChargeOrderList/";
  
  private String GetPhoneAndFlowOrderListUrl = StrUrl + "/PhoneCharge/GetPhoneAndFlowOrderList/";
  
  private String DoFlashPhoneChargeUrl = StrUrl + "/PhoneCharge/DoFlashPhoneCharge/";
  
  
  //快捷账户转账
  private String GetTransferDetailsUrl = StrUrl + "/Transfer/GetTransferDetails/";
  
  /**
   * The transfer-module check posted by CheckMoblieIsWalletUrl. InvestCheckMoblieIsWalletUrl
   * further down is a different path under /Invest/, posted without a token.
   */
  private String CheckMoblieIsWalletUrl = StrUrl + "/Transfer/CheckMoblieIsWallet/";
  
  private String CheckTransferLimitUrl = StrUrl + "/Transfer/CheckTransferLimit/"; 
  
  private String TransferAccountOutAmtUrl = StrUrl + "/Transfer/TransferAccountOutAmt/"; 
  
  private String GetMyTransferOrderListUrl = StrUrl + "/Transfer/GetMyTransferOrderList/"; 
  
  private String CheckRechargeUrl = StrUrl + "/Transfer/CheckRecharge/";
 
  
  //.流量充值
  private String GetFlowPriceUrl = StrUrl + "/FlowCharge/GetFlowPrice/";
  
  private String CreateFlowChargeOrderUrl = StrUrl + "/FlowCharge/CreateFlowChargeOrder/";
  
  private String GetFlowChargeOrderUrl = StrUrl + "/FlowCharge/GetFlowChargeOrder/";
  
  private String ConfirmFlowChargeOrderUrl = StrUrl + "/FlowCharge/ConfirmFlowChargeOrder/";
  
  //第三方币订单
  private String CreateThirdCoinOrderUrl = StrUrl + "/ThirdCoinOrder/CreateOrder/";
  
  private String ConfirmBuyUrl = StrUrl + "/ThirdCoinOrder/ConfirmBuy/";
  
  private String GetThirdCoinOrderInfoUrl = StrUrl + "/ThirdCoinOrder/GetOrderInfo/";
  
  private String ThirdScanUrl = StrUrl + "/ThirdCoinOrder/ThirdScan/";
  
   //第三方跳转到P2P接口
  private String JumpToP2PUrl = StrUrl + "/ThirdJump/JumpToP2P/";
  
  
  //投资
  private String InvestCheckMoblieIsWalletUrl = StrUrl + "/Invest/CheckMoblieIsWallet/";
  
  private String GetUserInvestInfoUrl = StrUrl + "/Invest/GetUserInvestInfo/";
  
  private String GetProjectListUrl = StrUrl + "/Invest/GetProjectList/";
   
  private String GetInvestListUrl = StrUrl + "/Invest/GetInvestList/";
  
  private String GetInvestVoucherUrl = StrUrl + "/Invest/GetInvestVoucher/";
  
  private String GetUserInvestProfitDateUrl = StrUrl + "/Invest/GetUserInvestProfitDate/";
  
  private String CreateInvestOrderUrl = StrUrl + "/Invest/CreateInvestOrder/";
  
  private String ConfirmInvestOrderUrl = StrUrl + "/Invest/ConfirmInvestOrder/";
  
  //石油相关
  private String GetOilOrderInfoUrl = StrUrl + "/OilOrder/GetOilOrderInfo/";
  
  /**
   * The method GetPltOilCardInfo posts to this field of the same name.
   */
  private String GetPltOilCardInfo = StrUrl + "/OilOrder/GetPltOilCardInfo/";
  
  /**
   * The three upper-case oil endpoints are used by CreateOrder, DoOilCardPay and GetOilOrderList,
   * in that order.
   */
  private String CREATEORDER = StrUrl + "/OilOrder/CreateOrder/";
  
  private String DOOILCARDPAY = StrUrl + "/OilOrder/DoOilCardPay/";
  
  private String GETOILORDERLIST = StrUrl + "/OilOrder/GetOilOrderList/";
           
  
  // 钱包登录
  @Override
  public String mobileLogin(final Context context ,final String MerchantId,final String walletaccount,final String paypassword,final String vcode,final String vcodetype,final String MerchantPrivateKey,final String PayPublicKey){
	  // strRet starts empty, but every branch assigns a code before the single return, so this
	  // method never hands back the empty string.
	  String strRet = "";
	  // vcode is the only argument left out of the emptiness check. It may be null or empty, and
	  // only a vcode that Utils.isEmpty calls non-empty gets a length test.
	  if(context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(walletaccount) || Utils.isEmpty(paypassword) || Utils.isEmpty(vcodetype) || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
		strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数为空
	  }else if(walletaccount.length() > 32){
		// walletaccount and paypassword are each limited to 32 characters, counted as Java chars
		// before hashing. A 33-character account returns 1005 without any network call.
		strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
	  }else if(paypassword.length() > 32){
		strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
	  }else if(!(Utils.isEmpty(vcode)) && vcode.length() >= 9){
		// A given vcode has to be shorter than 9 characters, so at most 8. A 9-character code
		// lands here with 1005.
		strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";  //参数错误
	  }else{
		// Preset to 1002 because the catch below is empty. A throwing PostData, a null reply,
		// unparsable JSON or a missing resultcode or data key all return this value.
		strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}"; // 网络超时
		try {
			// Values are concatenated without escaping, and only paypassword is replaced by its
			// MD5Helper.getMD5 digest. A null vcode is written as the four letters null, giving
			// "vcode":"null".
			String WalletData = "{\"walletaccount\":\"" + walletaccount + "\",\"paypassword\":\"" + MD5Helper.getMD5(paypassword) + "\",\"vcode\":\"" + vcode + "\",\"vcodetype\":\"" + vcodetype + "\"}";
			// This call has no token parameter, so an empty string fills the token slot of
			// PostData. autoLogin and getToken post the same way.
			String strRetBack = WalletRequestData.PostData(context,MobileLoginUrl,WalletData,"",MerchantId,MerchantPrivateKey,PayPublicKey,Version);
			// 字符串里面的回车符，换行符，多空格都换成空
			strRetBack = strRetBack.replace("\r", "");
			strRetBack = strRetBack.replace("\n", "");
			// Four-space runs are cut before pairs. Three spaces survive as one: the four-space
			// pass finds nothing and the pair pass removes two, so "a   b" becomes "a b".
			strRetBack = strRetBack.replace("    ", "");
			strRetBack = strRetBack.replace("  ", "");
			// After the space passes, at most a single space can follow a colon. These two
			// replacements drop it, first before a quoted value and then before anything else, so
			// "x": 5 becomes "x":5.
			strRetBack = strRetBack.replace("\": \"", "\":\"");
			strRetBack = strRetBack.replace("\": ", "\":");
			// The emptiness test runs after the replacements. A reply made only of line breaks,
			// such as "\r\n", becomes empty and is reported as 99 instead of reaching the parser.
			if(!Utils.isEmpty(strRetBack)){
			  JSONObject JsonData = new JSONObject(strRetBack);
			  // Android's JSONObject.getString coerces non-string values, so a numeric resultcode
			  // 0 arrives as the text "0" that YesData compares against.
			  String BackResultCode = JsonData.getString("resultcode");
			  String BackData = JsonData.getString("data");
			  // YesData receives the code and the still Base64-encoded data. Its string is
			  // returned as it is.
			  strRet = YesData(BackResultCode,BackData);
			}else{
			  strRet = "{\"resultcode\":\"99\",\"data\":\"\"}"; // 网络返回数据为空
			}
		} catch (Exception e) {
		}
        }
		return strRet;
	}
	
	//第三方登录
  @Override
  public String autoLogin(final Context context ,final String MerchantId,final String OuterUserId,final String OpType,final String MerchantPrivateKey,final String PayPublicKey){
		String strRet = "";
		// The body is built before validation, but it is posted only on the success branch.
		// MerchantId is sent twice, inside the body and as the PostData merchant argument.
		String WalletData = "{\"OuterUserId\":\"" + OuterUserId + "\",\"MerchantId\":\"" + MerchantId + "\",\"OpType\":\"" + OpType + "\"}";
		if(context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(OuterUserId) || Utils.isEmpty(OpType) || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
		    strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数为空
		}else if(!Utils.checkNumber(MerchantId, "+")){
			// Unlike mobileLogin, MerchantId itself has to pass Utils.checkNumber with "+" here.
			// That check runs before the length checks on the other values.
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
		}else if(OuterUserId.length() > 32){
			// OuterUserId may be up to 32 characters; 33 returns 1005.
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
		}else if(OpType.length() >= 9){
			// OpType is limited to 8 characters. A length of 9 or more returns 1005.
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
		}else{
			// Preset so that the empty catch returns 1002 for any exception thrown while posting,
			// trimming or parsing.
			strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}"; // 网络超时
			try {
				// Posted with an empty token, because this call, like the other login calls, takes
				// none.
				String strRetBack = WalletRequestData.PostData(context,AutoLoginUrl,WalletData,"",MerchantId,MerchantPrivateKey,PayPublicKey,Version);
				// 字符串里面的回车符，换行符，多空格都换成空
				strRetBack = strRetBack.replace("\r", "");
				strRetBack = strRetBack.replace("\n", "");
				strRetBack = strRetBack.replace("    ", "");
				strRetBack = strRetBack.replace("  ", "");
				strRetBack = strRetBack.replace("\": \"", "\":\"");
				strRetBack = strRetBack.replace("\": ", "\":");
				if(!Utils.isEmpty(strRetBack)){
				  JSONObject JsonData = new JSONObject(strRetBack);
				  String BackResultCode = JsonData.getString("resultcode");
				  String BackData = JsonData.getString("data");
				  // A resultcode of "0" with non-empty data gives the decoded payload. Any other
				  // code goes on to CodeYesData inside YesData.
				  strRet = YesData(BackResultCode,BackData);
				}else{
				  strRet = "{\"resultcode\":\"99\",\"data\":\"\"}"; // 网络返回数据为空
				}
			} catch (Exception e) {
			}
	    }
		return strRet;		
	}
	
	//获取Token
  @Override
  public String getToken(final Context context ,final String MerchantId,final String Mobile,final String OpType,final String MerchantPrivateKey,final String PayPublicKey){
		String strRet = "";
		// Keys here are lower-case (mobile, merchantid, optype), while autoLogin sends OuterUserId
		// and OpType. The server receives exactly these names.
		String WalletData = "{\"mobile\":\"" + Mobile + "\",\"merchantid\":\"" + MerchantId + "\",\"optype\":\"" + OpType + "\"}";
		if(context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(Mobile) || Utils.isEmpty(OpType) || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
		    strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数为空
		}else if(!Utils.checkNumber(MerchantId, "+")){
			// MerchantId has to pass Utils.checkNumber with "+" before the mobile number is
			// examined.
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
		}else if(!Utils.isMobile(Mobile)){
			// Mobile is checked with Utils.isMobile first and then capped at 15 characters below.
			// Either failure returns 1005.
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
		}else if(Mobile.length() > 15){
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
		}else if(OpType.length() >= 9){
			// As in autoLogin, OpType may be at most 8 characters.
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
	    }else{
			strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}"; // 网络超时
			try {
				// An empty token goes to PostData, as in the other login-style calls.
				String strRetBack = WalletRequestData.PostData(context,GetTokenUrl,WalletData,"",MerchantId,MerchantPrivateKey,PayPublicKey,Version);
				// 字符串里面的回车符，换行符，多空格都换成空
				strRetBack = strRetBack.replace("\r", "");
				strRetBack = strRetBack.replace("\n", "");
				strRetBack = strRetBack.replace("    ", "");
				strRetBack = strRetBack.replace("  ", "");
				strRetBack = strRetBack.replace("\": \"", "\":\"");
				strRetBack = strRetBack.replace("\": ", "\":");
				if(!Utils.isEmpty(strRetBack)){
				  JSONObject JsonData = new JSONObject(strRetBack);
				  String BackResultCode = JsonData.getString("resultcode");
			      String BackData = JsonData.getString("data");
				  strRet = YesData(BackResultCode,BackData);
				}else{
				  strRet = "{\"resultcode\":\"99\",\"data\":\"\"}"; // 网络返回数据为空
				}
			} catch (Exception e) {
			}
		}
		return strRet;		
	}
	
	
	//创建充值订单
  @Override
	public String  createOrder(Context context ,String MerchantId,String walletid,String amount,String cardno,String cardbindid,String paymentorderid,String msg,String channelid,String Token,String MerchantPrivateKey,String PayPublicKey){
		// Starts null. Every branch, including the early returns inside the amount check, assigns
		// a code before the method returns.
		String strRet = null;
		// All seven fields are quoted and unescaped. Optional fields that are null are written as
		// the text null, so a missing cardbindid is sent as "cardbindid":"null".
		String WalletData = "{\"walletid\":\"" + walletid + "\",\"amount\":\"" + amount + "\",\"cardno\":\"" + cardno + "\",\"cardbindid\":\"" + cardbindid + "\",\"paymentorderid\":\"" + paymentorderid + "\",\"msg\":\"" + msg + "\",\"channelid\":\"" + channelid + "\"}";
		// cardno, cardbindid, paymentorderid, msg and channelid are optional at this point. Only
		// the wallet, the amount, the credentials and Token must be non-empty.
		if(context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(walletid) || Utils.isEmpty(amount) || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)|| Utils.isEmpty(Token)){
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数为空
		}else if(!Utils.checkNumber(walletid, "+")){
			// walletid has to pass Utils.checkNumber with "+".
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
		}else if(!Utils.isEmpty(cardno) && !Utils.isBankNo(cardno)){
			// cardno is optional, but a non-empty value has to pass Utils.isBankNo.
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
		}else{
			try{
			 // Preset to 1005 so that an amount rejected by the BigDecimal constructor is reported
			 // as an argument error rather than a network error.
			 strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";//参数错误
			 // 金额无法解析时抛出异常
			 BigDecimal b1 = new BigDecimal(amount);
			 BigDecimal DecAmount = new BigDecimal("1000000");
			 // Utils.checkMoney is the actual format rule for the amount. Failing it returns 1005
			 // straight from inside the try.
			 if(!Utils.checkMoney(amount)){
			   return "{\"resultcode\":\"1005\",\"data\":\"\"}";
			 }
			}catch(Exception e){
				return strRet;
			}
			 // cardbindid may be empty, or else it has to pass Utils.checkNumber with "+".
			 // Anything else drops to the final else and returns 1005.
			 if(Utils.isEmpty(cardbindid) || Utils.checkNumber(cardbindid, "+")){
				// paymentorderid and msg are not in the emptiness check, yet their lengths are
				// read here, so both must be non-null on this path. An empty string passes. The
				// limits are 32 and 255 characters.
				if(paymentorderid.length() > 32){
					strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
				}else if(msg.length() > 255){
					strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
				}else{
					try {
						// Set inside the try before posting, so an exception from PostData or the
						// parser leaves 1002 in place.
						strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}"; // 网络超时
						// Unlike the login calls, the caller's Token is passed through to
						// PostData.
						String strRetBack = WalletRequestData.PostData(context,CreateOrderUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
						// 字符串里面的回车符，换行符，多空格都换成空
						strRetBack = strRetBack.replace("\r", "");
						strRetBack = strRetBack.replace("\n", "");
						strRetBack = strRetBack.replace("    ", "");
						strRetBack = strRetBack.replace("  ", "");
						strRetBack = strRetBack.replace("\": \"", "\":\"");
						strRetBack = strRetBack.replace("\": ", "\":");
						if(!Utils.isEmpty(strRetBack)){
						  JSONObject JsonData = new JSONObject(strRetBack);
						  String BackResultCode = JsonData.getString("resultcode");
					      String BackData = JsonData.getString("data");
						  strRet = YesData(BackResultCode,BackData);
						}else{
						  strRet = "{\"resultcode\":\"99\",\"data\":\"\"}"; // 网络返回数据为空
						}
					} catch (Exception e) {
					}
				}
			}else{
				strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
			}
		}
		return strRet;
	}
	
	// 获取充值订单信息
  @Override
	public String getOrderInfo(Context context ,String MerchantId,String walletid,String chargeorderid,String Token,String MerchantPrivateKey,String PayPublicKey){
		String strRet = "";
		String WalletData = "{\"walletid\":\"" + walletid + "\",\"chargeorderid\":\"" + chargeorderid + "\"}";
		if(context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(walletid) || Utils.isEmpty(chargeorderid) || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)|| Utils.isEmpty(Token)){
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数为空
		}else if(!Utils.checkNumber(walletid, "+")){
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
		}else if(chargeorderid.length() > 32){
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
		}else{
			strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}"; // 网络超时
			try {
				String strRetBack = WalletRequestData.PostData(context,GetOrderInfoUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
				// 字符串里面的回车符，换行符，多空格都换成空
				strRetBack = strRetBack.replace("\r", "");
				strRetBack = strRetBack.replace("\n", "");
				strRetBack = strRetBack.replace("    ", "");
				strRetBack = strRetBack.replace("  ", "");
				strRetBack = strRetBack.replace("\": \"", "\":\"");
				strRetBack = strRetBack.replace("\": ", "\":");
				if(!Utils.isEmpty(strRetBack)){
				  JSONObject JsonData = new JSONObject(strRetBack);
				  String BackResultCode = JsonData.getString("resultcode");
			      String BackData = JsonData.getString("data");
				  strRet = YesData(BackResultCode,BackData);
				}else{
				  strRet = "{\"resultcode\":\"99\",\"data\":\"\"}"; // 网络返回数据为空
				}
			} catch (Exception e) {
			}
		}
		return strRet;
	}

			

	@Override
	public String getOrderList(Context mContext, String MerchantId, String walletid, String chargeorderid, String cardno,
			String paymentoid, String sellfid, String cbeginTime, String cendTime, String sbeginTime, String sendTime,
			String pageindex, String pagerows, String Token, String MerchantPrivateKey, String PayPublicKey)
	{
		// resultcode and data hold the parsed reply fields until YesData combines them.
		String resultcode = null;//返回码
    	String data = null;//返回数据
    	String strRet = null;
    	// All eleven filter fields are quoted strings. Optional ones that are null are sent as the
    	// text null, for example "sellfid":"null". sellfid is never checked locally.
    	String WalletData   = "{\"walletid\":\""   						+ walletid 					+ "\","
    			              +"\"chargeorderid\":\""                   + chargeorderid 			+ "\","
    			              +"\"cardno\":\""   						+ cardno 					+ "\","
                              +"\"paymentoid\":\""    					+ paymentoid 				+ "\","
                              +"\"sellfid\":\""          				+ sellfid 					+ "\","
    			              +"\"cbeginTime\":\""						+ cbeginTime 		        + "\","
                              +"\"cendTime\":\""     					+ cendTime 			        + "\","
                              +"\"sbeginTime\":\""      				+ sbeginTime 			    + "\","
                              +"\"sendTime\":\""      					+ sendTime 			        + "\","
                              +"\"pageindex\":\""  						+ pageindex 				+ "\","
		                      +"\"pagerows\":\""      					+ pagerows 					+ "\"}";
    	
     	try  
    	{
     		// Preset before any check, so strRet is already non-null whenever the catch runs,
     		// whichever step throws.
     		strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    		// Only the wallet, the paging values, the credentials and Token are required. Every
    		// order, card and date filter is optional.
    		if(mContext == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(walletid) || Utils.isEmpty(pageindex) || Utils.isEmpty(pagerows)
    				|| Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey) || Utils.isEmpty(Token))
			{
    			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
				return strRet;
			}
    		 
    		// walletid, pageindex and pagerows are each checked with Utils.checkNumber and "+", in
    		// that order. The first failure returns 1005.
    		if(!Utils.checkNumber(walletid, "+"))
    		{
    			strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        		return strRet;
    		}
    		if(!Utils.checkNumber(pageindex,"+"))
    		{
    			strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        		return strRet;
    		}
    		if(!Utils.checkNumber(pagerows,"+"))
    		{
    			strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        		return strRet;
    		}
    		// chargeorderid and paymentoid share a 32-character limit, and cardno must pass
    		// Utils.isBankNo. Each rule applies only when its field is non-empty.
    		if(!Utils.isEmpty(chargeorderid))
    		{
    			if(chargeorderid.length() > 32)
    			{
    				strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            		return strRet;
    			}
    		}
    		if(!Utils.isEmpty(cardno))
    		{
    			if(!Utils.isBankNo(cardno))
    			{
    				strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    	    		return strRet;
    			}
    		}
    		if(!Utils.isEmpty(paymentoid))
    		{
    			if(paymentoid.length() > 32)
    			{
    				strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            		return strRet;
    			}
    		}
    		//检查时间
    		if(!Utils.isEmpty(cbeginTime))
    		{
    			// Each time field gets its own Utils.checkDate test. The two ends of a range are
    			// compared only when both are present.
    			if(!Utils.checkDate(cbeginTime))
    			{
    				strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
                	return strRet;
    			}
    			// An empty cendTime leaves cbeginTime as an open lower bound; the empty statement
    			// just falls through.
    			if(Utils.isEmpty(cendTime))
    			{
    				;
    			}
    			else
    			{
    				if(!Utils.checkDate(cendTime))
        			{
    					strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
                    	return strRet;
        			}
    				try
    				{
    					strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    					// A new SimpleDateFormat with the yyyy-MM-dd pattern and the default
    					// locale is built for each comparison, and both texts go through the same
    					// formatter.
    					DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            	    	 //从string 到data
            	        Date cbegin = sdf.parse(cbeginTime);
            	        Date cend = sdf.parse(cendTime);
    					
            	        // Begin strictly after end is rejected. The same day on both sides passes,
            	        // because both parse to the same midnight and their getTime() values are
            	        // equal.
            	        if(cbegin.getTime() > cend.getTime())
            	        {
            	        	strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            	    		return strRet;
            	        }
    				}
    				catch(Exception e)
    				{
    					// A ParseException from either parse call ends here as 1005.
    					strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    	        		return strRet;
    				}
    			}
    		}
    		
    		// When cbeginTime is empty, this block gives cendTime its format check. When both are
    		// present, it repeats the comparison made above and reaches the same result.
    		if(!Utils.isEmpty(cendTime))
    		{
    			if(!Utils.checkDate(cendTime))
    			{
    				strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
                	return strRet;
    			}
    			if(Utils.isEmpty(cbeginTime))
    			{
    				;
    			}
    			else
    			{
    				if(!Utils.checkDate(cbeginTime))
        			{
    					strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
                    	return strRet;
        			}
    				try
    				{
    					strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    					DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            	    	 //从string 到data
    					Date cbegin = sdf.parse(cbeginTime);
    					Date cend = sdf.parse(cendTime);
            	        if(cbegin.getTime() > cend.getTime())
            	        {
            	        	strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            	    		return strRet;
            	        }
    				}
    				catch(Exception e)
    				{
    					strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    	        		return strRet;
    				}
    			}
    		}
    		
    		// sbeginTime and sendTime form a second, independent range with the same rules as the
    		// c pair. One range can be set without the other.
    		if(!Utils.isEmpty(sbeginTime))
    		{
    			if(!Utils.checkDate(sbeginTime))
    			{
    				strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
                	return strRet;
    			}
    			if(Utils.isEmpty(sendTime))
    			{
    				;
    			}
    			else
    			{
    				if(!Utils.checkDate(sendTime))
        			{
    					strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
                    	return strRet;
        			}
    				try
    				{
    					strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    					DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            	    	 //从string 到data
    					Date cbegin = sdf.parse(sbeginTime);
    					Date cend = sdf.parse(sendTime);
            	        if(cbegin.getTime() > cend.getTime())
            	        {
            	        	strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            	    		return strRet;
            	        }
    				}
    				catch(Exception e)
    				{
    					strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    	        		return strRet;
    				}
    			}
    		}
    		
    		// This mirrors the cendTime block for the s pair. sendTime alone is format-checked,
    		// and with both present the order check runs again.
    		if(!Utils.isEmpty(sendTime))
    		{

    			if(!Utils.checkDate(sendTime))
    			{
    				strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
                	return strRet;
    			}
    			if(Utils.isEmpty(sbeginTime))
    			{
    				;
    			}
    			else
    			{

    				if(!Utils.checkDate(sbeginTime))
        			{
    					strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
                    	return strRet;
        			}
    				try
    				{
    					strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    					DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            	    	 //从string 到data
    					Date cbegin = sdf.parse(sbeginTime);
    					Date cend = sdf.parse(sendTime);

            	        if(cbegin.getTime() > cend.getTime())
            	        {
            	        	strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            	    		return strRet;
            	        }
    				}
    				catch(Exception e)
    				{
    					strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    	        		return strRet;
    				}
    			}
    		}
    		// From here on an exception means a network or parse problem, so the preset switches
    		// from 1005 to 1002.
    		strRet  = "{\"resultcode\":\"1002\",\"data\":\"\"}";
    		String strRetBack = WalletRequestData.PostData(mContext, GetOrderListUrl, WalletData, Token, MerchantId, MerchantPrivateKey, PayPublicKey, Version);

	    	// A null reply is caught before replace() would throw, and is reported as 1002.
	    	if(strRetBack == null)
	    	{
	    		strRet  = "{\"resultcode\":\"1002\",\"data\":\"\"}";
	    		return strRet;
	    	}
	    	strRetBack = strRetBack.replace("\r", "");
    		strRetBack = strRetBack.replace("\n", "");
    		strRetBack = strRetBack.replace("    ", "");
    		strRetBack = strRetBack.replace("  ", "");
    		strRetBack = strRetBack.replace("\": \"", "\":\"");
    		strRetBack = strRetBack.replace("\": ", "\":");
	    	if(!Utils.isEmpty(strRetBack))
			{
	    		JSONObject  JsonData = new JSONObject(strRetBack);
				resultcode = JsonData.getString("resultcode");
		    	data = JsonData.getString("data");
		    	strRet = YesData(resultcode, data);	
			}
			else
			{
				// A reply that is empty after the replacements returns 99.
				strRet  = "{\"resultcode\":\"99\",\"data\":\"\"}";
				return strRet;	
			}
    	}
    	catch(Exception e)
    	{
    		// strRet was set at the top of the try, so the catch returns the last preset: 1005
    		// while validating, 1002 once posting has begun.
    		if(strRet == null)
    		{
    			strRet  = "{\"resultcode\":\"99\",\"data\":\"\"}";
    		}
    	}
    	return strRet;
	}

	@Override
	public String getAccount(Context mContext, String MerchantId, String walletid, String Token, String MerchantPrivateKey,
			String PayPublicKey)
	{
		String resultcode = null;//返回码
    	String data = null;//返回数据
    	String strRet = null;
    	// walletid is inserted unescaped, but it is posted only after it passes Utils.checkNumber.
    	String WalletData   = "{\"walletid\":\"" + walletid + "\"}";
    	
     	try  
    	{
    		if(mContext == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(walletid)  
    				|| Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey) || Utils.isEmpty(Token))
			{
    			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
				return strRet;
			}
    		 
    		if(!Utils.checkNumber(walletid, "+"))
    		{
    			strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        		return strRet;
    		}
    		// Preset once validation has passed. Any exception from here until the reply is mapped
    		// returns 1002.
    		strRet  = "{\"resultcode\":\"1002\",\"data\":\"\"}";
    		String strRetBack = WalletRequestData.PostData(mContext, GetAccountUrl, WalletData, Token, MerchantId, MerchantPrivateKey, PayPublicKey, Version);

	    	if(strRetBack == null)
	    	{
	    		strRet  = "{\"resultcode\":\"1002\",\"data\":\"\"}";
	    		return strRet;
	    	}
	    	strRetBack = strRetBack.replace("\r", "");
    		strRetBack = strRetBack.replace("\n", "");
    		strRetBack = strRetBack.replace("    ", "");
    		strRetBack = strRetBack.replace("  ", "");
    		strRetBack = strRetBack.replace("\": \"", "\":\"");
    		strRetBack = strRetBack.replace("\": ", "\":");
	    	if(!Utils.isEmpty(strRetBack))
			{
	    		JSONObject  JsonData = new JSONObject(strRetBack);
				resultcode = JsonData.getString("resultcode");
		    	data = JsonData.getString("data");
		    	strRet = YesData(resultcode, data);	
			}
			else
			{
				strRet  = "{\"resultcode\":\"99\",\"data\":\"\"}";
				return strRet;	
			}
    	}
    	catch(Exception e)
    	{
    		// strRet is null here only if an exception came from the argument checks, before any
    		// assignment. That case returns 99.
    		if(strRet == null)
    		{
    			strRet  = "{\"resultcode\":\"99\",\"data\":\"\"}";
    		}
    	}
    	return strRet;	
	}

	@Override
	public int setPayPwd(Context mContext, String MerchantId, String walletid, String paypassword, String confirmpaypwd, String Token,
			String MerchantPrivateKey, String PayPublicKey)
	{
		String resultcode = null;//返回码
    	// Starts at 99 and is moved to 1005, then 1002, as the method advances, so the empty catch
    	// reports the stage that was reached.
    	int ret = 99;
    	try  
    	{
    		ret  = 1005;
    		// Every argument is required, including the confirmation copy of the password.
    		if(mContext == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(walletid)
    				|| Utils.isEmpty(paypassword) || Utils.isEmpty(confirmpaypwd)
    				|| Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)
    				|| Utils.isEmpty(Token))
			{
    			return 1005;
			}
    		 
    		if(!Utils.checkNumber(walletid, "+"))
    		{
    			return 1005;
    		}
    		
    		// Both password copies are limited to 32 characters, counted before hashing.
    		if(paypassword.length() > 32)
    		{
    			return 1005;
    		}
    		
    		if(confirmpaypwd.length() > 32)
    		{
    			return 1005;
    		}
    		
    		// The two copies are compared as plain text after the length checks. A mismatch
    		// returns 2016 rather than 1005, for example "123456" against "123465".
    		if(!paypassword.equals(confirmpaypwd))
    		{
    			return 2016;
    		}
    		
    		// Past validation, a failure in hashing, posting or parsing leaves 1002.
    		ret = 1002;
    		// Each copy is hashed separately with MD5Helper.getMD5, so the server receives two
    		// equal digests whenever the comparison above passed.
    		String WalletData   = "{\"walletid\":\"" + walletid 		       + "\","
    		                       + "\"paypassword\":\"" + MD5Helper.getMD5(paypassword)      + "\","
                                   + "\"confirmpaypwd\":\"" + MD5Helper.getMD5(confirmpaypwd)      + "\"}";
	    	String strRetBack = WalletRequestData.PostData(mContext, SetPayPwdUrl, WalletData, Token, MerchantId, MerchantPrivateKey, PayPublicKey, Version);

	    	// A null reply keeps 1002 and falls through to the final return.
	    	if(strRetBack == null)
	    	{
	    		ret  = 1002;
	    	}
	    	else
	    	{
	    		strRetBack = strRetBack.replace("\r", "");
    		    strRetBack = strRetBack.replace("\n", "");
    		    strRetBack = strRetBack.replace("    ", "");
    		    strRetBack = strRetBack.replace("  ", "");
    		    strRetBack = strRetBack.replace("\": \"", "\":\"");
    		    strRetBack = strRetBack.replace("\": ", "\":");
	    	    if(!Utils.isEmpty(strRetBack))
			    {
	    		   JSONObject  JsonData = new JSONObject(strRetBack);
				   resultcode = JsonData.getString("resultcode");
				   // Only resultcode is used. NoData gives 0 for "0", the parsed number for other
				   // numeric codes, and 1002 for non-numeric ones.
				   ret = NoData(resultcode);
	    		   return ret;
			    }
			    else
			    {
				   // An empty reply returns 99.
				   ret = 99;
				   return ret;	
			    }               
	    	}
    	}
    	catch(Exception e)
    	{
    		// keep the status code reached so far
    	}
    	return ret;	
	}

	@Override
	public int validatePayPwd(Context mContext, String MerchantId, String walletid, String paypassword, String Token,
			String MerchantPrivateKey, String PayPublicKey)
	{
		String resultcode = null;//返回码
    	// The code rises from 99 to 1005 to 1002 as validation and posting proceed. The empty
    	// catch returns whichever value was reached.
    	int ret = 99;
    	try  
    	{
    		ret  = 1005;
    		if(mContext == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(walletid)
    				|| Utils.isEmpty(paypassword)
    				|| Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)
    				|| Utils.isEmpty(Token))
			{
    			return 1005;
			}
    		 
    		if(!Utils.checkNumber(walletid, "+"))
    		{
    			return 1005;
    		}
    		
    		// paypassword is capped at 32 characters before hashing.
    		if(paypassword.length() > 32)
    		{
    			return 1005;
    		}
    		
    		ret = 1002;
    		// Only the MD5Helper digest of the password enters the body.
    		String WalletData   = "{\"walletid\":\"" + walletid 		       + "\","
    		                       + "\"paypassword\":\"" + MD5Helper.getMD5(paypassword)      + "\"}";
	    	// Posted to validatePayPwdUrl, the CheckPayPassword path under /Oauth/, not to the
	    	// PaymentOrder CheckPayPwd endpoint used by checkPayPwd.
	    	String strRetBack = WalletRequestData.PostData(mContext, validatePayPwdUrl, WalletData, Token, MerchantId, MerchantPrivateKey, PayPublicKey, Version);

	    	if(strRetBack == null)
	    	{
	    		ret  = 1002;
	    	}
	    	else
	    	{
	    		strRetBack = strRetBack.replace("\r", "");
    		    strRetBack = strRetBack.replace("\n", "");
    		    strRetBack = strRetBack.replace("    ", "");
    		    strRetBack = strRetBack.replace("  ", "");
    		    strRetBack = strRetBack.replace("\": \"", "\":\"");
    		    strRetBack = strRetBack.replace("\": ", "\":");
	    	    if(!Utils.isEmpty(strRetBack))
			    {
	    		   JSONObject  JsonData = new JSONObject(strRetBack);
				   resultcode = JsonData.getString("resultcode");
				   // NoData maps the reply's resultcode to the int returned; the data field is
				   // never read.
				   ret = NoData(resultcode);
	    		   return ret;
			    }
			    else
			    {
				   ret = 99;
				   return ret;	
			    }               
	    	}
    	}
    	catch(Exception e)
    	{
    		// keep the status code reached so far
    	}
    	return ret;	
	}

	@Override
	public int updatePayPwd(Context mContext, String MerchantId, String walletid, String lastcerno, String oldpaypwd, String paypassword, String confirmpaypwd,
			String Token, String MerchantPrivateKey, String PayPublicKey)
	{
		String resultcode = null;//返回码
    	int ret = 99;
    	try  
    	{
    		ret  = 1005;
    		// All five account values are required: walletid, lastcerno, the old password and both
    		// copies of the new one.
    		if(mContext == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(walletid)
    				|| Utils.isEmpty(lastcerno)
    				|| Utils.isEmpty(oldpaypwd)
    				|| Utils.isEmpty(paypassword)
    				|| Utils.isEmpty(confirmpaypwd)
    				|| Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)
    				|| Utils.isEmpty(Token))
			{
    			return 1005;
			}
    		 
    		if(!Utils.checkNumber(walletid, "+"))
    		{
    			return 1005;
    		}
    		
    		// lastcerno may be at most 6 characters, and unlike the three passwords it is sent as
    		// plain text.
    		if(lastcerno.length() > 6)
    		{
    			return 1005;
    		}
    		
    		// The old password and both copies of the new one are each capped at 32 characters
    		// before hashing.
    		if(oldpaypwd.length() > 32)
    		{
    			return 1005;
    		}
    		
    		if(paypassword.length() > 32)
    		{
    			return 1005;
    		}
    		
    		if(confirmpaypwd.length() > 32)
    		{
    			return 1005;
    		}
    		
    		// A mismatch between the new password and its confirmation returns 2016. The old
    		// password is never compared locally.
    		if(!paypassword.equals(confirmpaypwd))
    		{
    			return 2016;
    		}
    		
    		ret = 1002;
    		// The three password fields are hashed one by one with MD5Helper.getMD5, while
    		// walletid and lastcerno go in unchanged.
    		String WalletData   = "{\"walletid\":\"" + walletid 		   + "\","
    		                       + "\"lastcerno\":\"" + lastcerno        + "\","
    		                       + "\"oldpaypwd\":\"" + MD5Helper.getMD5(oldpaypwd)      + "\","
    		                       + "\"paypassword\":\"" + MD5Helper.getMD5(paypassword)      + "\","
                                   + "\"confirmpaypwd\":\"" + MD5Helper.getMD5(confirmpaypwd)      + "\"}";
	    	String strRetBack = WalletRequestData.PostData(mContext, UpdatePayPwdUrl, WalletData, Token, MerchantId, MerchantPrivateKey, PayPublicKey, Version);

	    	if(strRetBack == null)
	    	{
	    		ret  = 1002;
	    	}
	    	else
	    	{
	    		strRetBack = strRetBack.replace("\r", "");
    		    strRetBack = strRetBack.replace("\n", "");
    		    strRetBack = strRetBack.replace("    ", "");
    		    strRetBack = strRetBack.replace("  ", "");
    		    strRetBack = strRetBack.replace("\": \"", "\":\"");
    		    strRetBack = strRetBack.replace("\": ", "\":");
	    	    if(!Utils.isEmpty(strRetBack))
			    {
	    		   JSONObject  JsonData = new JSONObject(strRetBack);
				   resultcode = JsonData.getString("resultcode");
				   // Returns NoData's mapping of the code straight away; the reply's data is
				   // ignored.
				   ret = NoData(resultcode);
	    		   return ret;
			    }
			    else
			    {
				   ret = 99;
				   return ret;	
			    }               
	    	}
    	}
    	catch(Exception e)
    	{
    		// keep the status code reached so far
    	}
    	return ret;	
	}

	@Override
	public String addCard(Context mContext, String MerchantId, String WalletId, String BankCardNo, String BankMobile,
			String BankProvince, String BankCity, String BankAddress, String BankCode, String BankName, String Token,
			String MerchantPrivateKey, String PayPublicKey)
	{
		String resultcode = null;//返回码
    	String data = null;//返回数据
    	String strRet = null;
    	// Built before validation, with values unescaped. The keys mix lower-case names such as
    	// bankcardno with capitalised BankCode and BankName, and are sent exactly so.
    	String WalletData   = "{\"walletid\":\"" + WalletId 		+ "\","
    	                       +"\"bankcardno\":\"" + BankCardNo 	+ "\","
    	                       +"\"bankmobile\":\"" + BankMobile 	+ "\","
    	                       +"\"bankprovince\":\"" + BankProvince + "\","
    	                       +"\"bankcity\":\"" + BankCity        + "\","
    	                       +"\"bankaddress\":\"" + BankAddress  + "\","
    	                       +"\"BankCode\":\"" + BankCode        + "\","
    	                       +"\"BankName\":\"" + BankName        + "\"}";
    	
 		// The card is added only after all the local checks below pass. Every failure before the
 		// post returns this 1005 string.
 		strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
		// BankProvince, BankCity and BankAddress are not required here, but their lengths are read
		// below outside any try. They must therefore be non-null, though empty strings pass.
		if(mContext == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(WalletId) || Utils.isEmpty(BankCardNo) || Utils.isEmpty(BankMobile) || Utils.isEmpty(BankCode) || Utils.isEmpty(BankName)
				|| Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey) || Utils.isEmpty(Token))
		{
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
			return strRet;
		}
		 
		if(!Utils.checkNumber(WalletId, "+"))
		{
			strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    		return strRet;
		}
		// BankCardNo must pass Utils.isBankNo and BankMobile must pass Utils.isMobile. Each check
		// is reached only if the ones before it passed.
		if(!Utils.isBankNo(BankCardNo))
		{
			strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    		return strRet;
		}
		if(!Utils.isMobile(BankMobile))
		{
			strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    		return strRet;
		}
		// Province and city allow 50 characters and the address 255.
		if(BankProvince.length() > 50)
		{
			strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    		return strRet;
		}
		if(BankCity.length() > 50)
		{
			strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    		return strRet;
		}
		if(BankAddress.length() > 255)
		{
			strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    		return strRet;
		}
     	try  
    	{
    		// Preset so the catch returns 1002 when posting or parsing fails.
    		strRet  = "{\"resultcode\":\"1002\",\"data\":\"\"}";
    		String strRetBack = WalletRequestData.PostData(mContext, AddCardUrl, WalletData, Token, MerchantId, MerchantPrivateKey, PayPublicKey, Version);
    		
	    	if(strRetBack == null)
	    	{
	    		strRet  = "{\"resultcode\":\"1002\",\"data\":\"\"}";
	    		return strRet;
	    	}
	    	strRetBack = strRetBack.replace("\r", "");
    		strRetBack = strRetBack.replace("\n", "");
    		strRetBack = strRetBack.replace("    ", "");
    		strRetBack = strRetBack.replace("  ", "");
    		strRetBack = strRetBack.replace("\": \"", "\":\"");
    		strRetBack = strRetBack.replace("\": ", "\":");
	    	if(!Utils.isEmpty(strRetBack))
			{
	    		JSONObject  JsonData = new JSONObject(strRetBack);
				resultcode = JsonData.getString("resultcode");
		    	data = JsonData.getString("data");
		    	strRet = YesData(resultcode, data);	
			}
			else
			{
				strRet  = "{\"resultcode\":\"99\",\"data\":\"\"}";
				return strRet;	
			}
    	}
    	catch(Exception e)
    	{
    		// strRet already holds 1002 or a later value by this point, so the catch returns it
    		// unchanged.
    		if(strRet == null)
    		{
    			strRet  = "{\"resultcode\":\"99\",\"data\":\"\"}";
    		}
    	}
    	return strRet;	
	}

	@Override
	public String createCashOrder(Context mContext, String MerchantId, String walletid, String paypwd, String bankcardid,
			String amount, String BankProvince, String BankCity, String BankAddress, String ServiceCharge, String Token, String MerchantPrivateKey, String PayPublicKey)
	{
		String resultcode = null;//返回码
    	String data = null;//返回数据
    	String strRet = null;
    	// Stays null until the try block, so the password is hashed only after validation passes.
    	String WalletData   = null;
		strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
		// paypwd and the three bank address fields are optional at this point. ServiceCharge is
		// required but never format-checked.
		if(mContext == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(walletid) || Utils.isEmpty(bankcardid) || Utils.isEmpty(amount) 
				|| Utils.isEmpty(ServiceCharge) 
				|| Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey) || Utils.isEmpty(Token))
		{
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
			return strRet;
		}
		 
		// walletid and bankcardid must each pass Utils.checkNumber with "+".
		if(!Utils.checkNumber(walletid, "+"))
		{
			strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    		return strRet;
		}
		if(!Utils.checkNumber(bankcardid, "+"))
		{
			strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    		return strRet;
		}
		// Preset to 1005 so that an amount rejected by the BigDecimal constructor or by
		// Utils.checkMoney is an argument error.
		strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
		try
		{
			// an amount that is not a number ends up as 1005
        	BigDecimal Amount = new BigDecimal(amount);
            BigDecimal limit = new BigDecimal("1000000");
            // After the parse succeeds, Utils.checkMoney decides whether the amount format is
            // acceptable.
            if(!Utils.checkMoney(amount))
            {
            	strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        		return strRet;
            }
		}
		catch(Exception e)
		{
			return strRet;
		}
        // These length reads happen outside any try, so BankProvince, BankCity and BankAddress
        // must be non-null. The limits are 50, 50 and 255 characters.
        if(BankProvince.length() > 50)
        {
        	strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    		return strRet;
        }
        if(BankCity.length() > 50)
        {
        	strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    		return strRet;
        }
        if(BankAddress.length() > 255)
        {
        	strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    		return strRet;
        }
    	try  
    	{
    		strRet  = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            // An empty paypwd is sent unhashed as it is, and a null one is written as the text
            // null. Any other value is replaced by its MD5Helper digest.
            String paypwdTmp = paypwd;
            if(!Utils.isEmpty(paypwd))
            {
            	paypwdTmp = MD5Helper.getMD5(paypwd);
            }
            // paypwd comes first in the body, followed by wallet, card, amount, the address fields
            // and servicecharge, all quoted and unescaped.
            WalletData   = "{\"paypwd\":\""	           + paypwdTmp	                + "\","
            		       +"\"walletid\":\""     	       + walletid 		       + "\"," 
                           +"\"bankcardid\":\""  	   + bankcardid 	       + "\"," 
                           +"\"amount\":\""     	   + amount 		       + "\"," 
                           +"\"bankprovince\":\""      + BankProvince          + "\"," 
                           +"\"bankcity\":\""       + BankCity                + "\"," 
                           +"\"bankaddress\":\""    + BankAddress            + "\"," 
		                   +"\"servicecharge\":\""  + ServiceCharge    + "\"}";	
    		
    		String strRetBack = WalletRequestData.PostData(mContext, CreateCashOrderUrl, WalletData, Token, MerchantId, MerchantPrivateKey, PayPublicKey, Version);

	    	if(strRetBack == null)
	    	{
	    		strRet  = "{\"resultcode\":\"1002\",\"data\":\"\"}";
	    		return strRet;
	    	}
	    	strRetBack = strRetBack.replace("\r", "");
    		strRetBack = strRetBack.replace("\n", "");
    		strRetBack = strRetBack.replace("    ", "");
    		strRetBack = strRetBack.replace("  ", "");
    		strRetBack = strRetBack.replace("\": \"", "\":\"");
    		strRetBack = strRetBack.replace("\": ", "\":");
	    	if(!Utils.isEmpty(strRetBack))
			{
	    		JSONObject  JsonData = new JSONObject(strRetBack);
				resultcode = JsonData.getString("resultcode");
		    	data = JsonData.getString("data");
		    	strRet = YesData(resultcode, data);	
			}
			else
			{
				strRet  = "{\"resultcode\":\"99\",\"data\":\"\"}";
				return strRet;	
			}
    	}
    	catch(Exception e)
    	{
    		// strRet holds 1002 from the top of the try, or the mapped reply, so the catch returns
    		// it unchanged.
    		if(strRet == null)
    		{
    			strRet  = "{\"resultcode\":\"99\",\"data\":\"\"}";
    		}
    	}
    	return strRet;	
	}

	@Override
	public String getAmountopLogList(Context context,String MerchantId, String walletid, String ordertype, String pageindex,
			String pagerows, String Token,String MerchantPrivateKey, String PayPublicKey) {
		//自定义返回用Json数据
		//常用返回Json串
		String strErr1005="{\"resultcode\":\"1005\",\"data\":\"\"}";//参数非法
		String strErr1002="{\"resultcode\":\"1002\",\"data\":\"\"}";//其他异常
		String strErr99="{\"resultcode\":\"99\",\"data\":\"\"}";//未接通
		
		// walletid, pageindex and pagerows are placed between quotes unescaped. They reach the
		// request only after passing the number checks below; ordertype may be empty.
		String WalletData="{\"walletid\":\"" + walletid +"\",\"ordertype\":\"" + ordertype +"\",\"pageindex\":\"" + pageindex +"\",\"pagerows\":\"" + pagerows +"\"}";
		// Starts at 1005, so the format checks below can return strRet directly.
		String strRet=strErr1005;//参数非法
		// The required fields are tested one at a time in argument order, and each failure returns
		// the same 1005 string.
		if(context==null)
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(MerchantId))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(walletid))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(pageindex))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(pagerows))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(MerchantPrivateKey))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(PayPublicKey))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(Token))
		{
			return strErr1005;//参数非法
		}
		if(!Utils.checkNumber(walletid, "+")){
			return strRet;//参数非法
		}
		// ordertype is not among the required fields, yet it still has to pass Utils.checkNumber,
		// here in the "" mode rather than "+".
		if(!Utils.checkNumber(ordertype, "")){
			return strRet;//参数非法
		}
		if(!Utils.checkNumber(pageindex, "+")){
			return strRet;//参数非法
		}
		if(!Utils.checkNumber(pagerows, "+")){
			return strRet;//参数非法
		}
		// Every failure past validation reports 1002, including a null response from PostData,
		// whose replace call throws inside the try.
		strRet=strErr1002;//设置其他异常
		try
		{
			//处理请求(取回执值)
			String strRetBack =WalletRequestData.PostData(context,GetAmountopLogListUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
			//去除回车、换行及多余空格
			strRetBack=strRetBack.replace("\r","");
			strRetBack=strRetBack.replace("\n","");
			strRetBack=strRetBack.replace("    ",""); 
			strRetBack=strRetBack.replace("  ","");
			strRetBack=strRetBack.replace("\": \"", "\":\"");
			strRetBack=strRetBack.replace("\": ", "\":");
			//检测返回数据
			if(!Utils.isEmpty(strRetBack))
			{
				//解析返回Json串		
				JSONObject JsonData = new JSONObject(strRetBack);
				// getString throws JSONException when resultcode or data is missing. The catch
				// below then turns that into 1002.
				String BackResultCode=JsonData.getString("resultcode");//返回结果
				String BackData=JsonData.getString("data");//返回数据
				// YesData builds the returned string from the server's code and data. The method
				// returns whatever it produces.
				strRet = YesData(BackResultCode,BackData);
			}
			else
			{
				// An empty response after trimming is reported as 99, separately from the parse
				// failures reported as 1002.
				strRet=strErr99;//未接通
			}
		}
		catch (Exception err)
		{
			//设置异常
			strRet=strErr1002;//设置其他异常
		}
		return strRet;
	}

	@Override
	public String getCashOrderInfo(Context context,String MerchantId, String walletid,
			String cashorderid, String Token,String MerchantPrivateKey, String PayPublicKey) {
		//常用返回Json串
		String strErr1005="{\"resultcode\":\"1005\",\"data\":\"\"}";//参数非法
		String strErr1002="{\"resultcode\":\"1002\",\"data\":\"\"}";//其他异常
		String strErr99="{\"resultcode\":\"99\",\"data\":\"\"}";//未接通
		
		// cashorderid is escaped through jsonString because, unlike walletid, it gets only a
		// length check (at most 32 chars) and no format check.
		String WalletData="{\"walletid\":\"" + walletid +"\",\"cashorderid\":" + jsonString(cashorderid) +"}";
		String strRet=strErr1005;//参数非法
		if(context==null)
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(MerchantId))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(walletid))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(cashorderid))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(MerchantPrivateKey))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(PayPublicKey))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(Token))
		{
			return strErr1005;//参数非法
		}
		if(!Utils.checkNumber(walletid, "+")){
			return strRet;//参数非法
		}
		// A cashorderid over 32 characters returns 1005; anything shorter is accepted whatever it
		// contains.
		if(cashorderid.length()>32){
			return strRet;//参数非法	
		}		
		strRet=strErr1002;//设置其他异常
		try
		{
			//处理请求(取回执值)
			String strRetBack =WalletRequestData.PostData(context,GetCashOrderInfoUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
			//去除回车、换行及多余空格
			strRetBack=strRetBack.replace("\r","");
			strRetBack=strRetBack.replace("\n","");
			strRetBack=strRetBack.replace("    ",""); 
			strRetBack=strRetBack.replace("  ","");
			strRetBack=strRetBack.replace("\": \"", "\":\"");
			strRetBack=strRetBack.replace("\": ", "\":");
			//检测返回数据
			if(!Utils.isEmpty(strRetBack))
			{
				//解析返回Json串		
				JSONObject JsonData = new JSONObject(strRetBack);
				String BackResultCode=JsonData.getString("resultcode");//返回结果
				String BackData=JsonData.getString("data");//返回数据
				// YesData decodes the order when resultcode is "0"; any other code goes through
				// CodeYesData.
				strRet = YesData(BackResultCode,BackData);
			}
			else
			{
				strRet=strErr99;//未接通
			}
		}
		catch (Exception err)
		{
			//设置异常
			strRet=strErr1002;//设置其他异常
		}
		return strRet;
	}

	@Override
	public String checkCard(Context context,String MerchantId, String BankCardNo, String Token,
			String MerchantPrivateKey, String PayPublicKey) {
		//常用返回Json串
		String strErr1005="{\"resultcode\":\"1005\",\"data\":\"\"}";//参数非法
		String strErr1002="{\"resultcode\":\"1002\",\"data\":\"\"}";//其他异常
		String strErr99="{\"resultcode\":\"99\",\"data\":\"\"}";//未接通
		
		// The card number is inserted unescaped. It is sent only after Utils.isBankNo accepts it.
		String WalletData="{\"bankcardno\":\"" + BankCardNo +"\"}";
		String strRet=strErr1005;//参数非法
		// No wallet id is involved in this request. Only the card number travels in the body, with
		// the credentials and Token passed to PostData.
		if(context==null)
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(MerchantId))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(BankCardNo))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(MerchantPrivateKey))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(PayPublicKey))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(Token))
		{
			return strErr1005;//参数非法
		}
		if(!Utils.isBankNo(BankCardNo)){
			return strRet;//参数非法
		}
		// Past this point every exception, including a null reply making replace() throw, is
		// reported as 1002 by the catch.
		strRet=strErr1002;//设置其他异常
		try
		{
			//处理请求(取回执值)
			String strRetBack =WalletRequestData.PostData(context,CheckCardUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
			//去除回车、换行及多余空格
			strRetBack=strRetBack.replace("\r","");
			strRetBack=strRetBack.replace("\n","");
			strRetBack=strRetBack.replace("    ",""); 
			strRetBack=strRetBack.replace("  ","");
			strRetBack=strRetBack.replace("\": \"", "\":\"");
			strRetBack=strRetBack.replace("\": ", "\":");
			//检测返回数据
			if(!Utils.isEmpty(strRetBack))
			{
				//解析返回Json串		
				JSONObject JsonData = new JSONObject(strRetBack);
				String BackResultCode=JsonData.getString("resultcode");//返回结果
				String BackData=JsonData.getString("data");//返回数据
				strRet = YesData(BackResultCode,BackData);
			}
			else
			{
				strRet=strErr99;//未接通
			}			
		}
		catch (Exception err)
		{
			//设置异常
			strRet=strErr1002;//设置其他异常		
		}		
		return strRet;
	}

	@Override
	public int updateCard(Context context,String MerchantId, String WalletId, String BankCardNo, String BankMobile,
			String bankcardid, String BankProvince, String BankCity, String BankAddress,
			String Token,String MerchantPrivateKey, String PayPublicKey) {
		//参数名对应值
		String WalletData="{\"walletid\":" + jsonString(WalletId) +",\"bankcardno\":" + jsonString(BankCardNo) +",\"bankmobile\":" + jsonString(BankMobile) +",\"bankcardid\":" + jsonString(bankcardid) +",\"bankprovince\":" + jsonString(BankProvince) +",\"bankcity\":" + jsonString(BankCity) +",\"bankaddress\":" + jsonString(BankAddress) +"}";
		//常用返回值
		int intErr1005=1005;//参数非法
		int intErr1002=1002;//其他异常
		int intErr99=99;//未接通
		//处理状态
		int intRet=intErr99;
		// Each failed check returns intErr1005 directly, so intRet's starting 99 is replaced by
		// 1002 below before it can ever be returned.
		if(context==null)
		{
			return intErr1005;//参数非法
		}
		if(Utils.isEmpty(MerchantId))
		{
			return intErr1005;//参数非法
		}
		if(Utils.isEmpty(WalletId))
		{
			return intErr1005;//参数非法
		}
		if(Utils.isEmpty(BankCardNo))
		{
			return intErr1005;//参数非法
		}
		if(Utils.isEmpty(BankMobile))
		{
			return intErr1005;//参数非法
		}
		if(Utils.isEmpty(bankcardid))
		{
			return intErr1005;//参数非法
		}
		if(Utils.isEmpty(MerchantPrivateKey))
		{
			return intErr1005;//参数非法
		}
		if(Utils.isEmpty(PayPublicKey))
		{
			return intErr1005;//参数非法
		}
		if(Utils.isEmpty(Token))
		{
			return intErr1005;//参数非法
		}
		// Four format checks follow. WalletId and bankcardid use Utils.checkNumber with "+",
		// BankCardNo uses Utils.isBankNo and BankMobile uses Utils.isMobile.
		if(!Utils.checkNumber(WalletId, "+")){
			return intErr1005;//参数非法
		}
		if(!Utils.isBankNo(BankCardNo)){
			return intErr1005;//参数非法
		}
		if(!Utils.isMobile(BankMobile)){
			return intErr1005;//参数非法
		}
		if(!Utils.checkNumber(bankcardid, "+")){
			return intErr1005;//参数非法
		}
		// Length limits are 50 for province, 50 for city and 255 for address, checked in
		// characters, not bytes.
		if(BankProvince.length()>50){
			return intErr1005;//参数非法
		}
		if(BankCity.length()>50){
			return intErr1005;//参数非法
		}
		if(BankAddress.length()>255){
			return intErr1005;//参数非法
		}		
		// From here intRet is 1002 until the reply is mapped, so the catch and a null reply both
		// end as 1002.
		intRet=intErr1002;//设置其他异常
		try
		{
			//处理请求
			String strRetBack =WalletRequestData.PostData(context,UpdateCardUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
			//去除回车、换行及多余空格
			strRetBack=strRetBack.replace("\r","");
			strRetBack=strRetBack.replace("\n","");
			strRetBack=strRetBack.replace("    ",""); 
			strRetBack=strRetBack.replace("  ","");
			strRetBack=strRetBack.replace("\": \"", "\":\"");
			strRetBack=strRetBack.replace("\": ", "\":");
			if(!Utils.isEmpty(strRetBack))
			{
				//解析返回Json		
				JSONObject JsonData = new JSONObject(strRetBack);
				String BackResultCode=JsonData.getString("resultcode");//返回结果
				// Only resultcode is used here. Any data in the reply is ignored for this
				// int-returning call.
				intRet = NoData(BackResultCode);
			}
			else
			{
				intRet=intErr99;//未接通
			}			
		}
		catch (Exception err)
		{
			//设置异常
			intRet=intErr1002;//设置其他异常		
		}
		return intRet;
	}

	@Override
	public int deleteCard(Context context,String MerchantId, String WalletId, String BankCardNo, String bankcardid,
			String Token,String MerchantPrivateKey, String PayPublicKey) {
		//参数名对应值
		String WalletData="{\"walletid\":\"" + WalletId +"\",\"bankcardno\":\"" + BankCardNo +"\",\"bankcardid\":\"" + bankcardid +"\"}";
		//常用返回值
		int intErr1005=1005;//参数非法
		int intErr1002=1002;//其他异常
		int intErr99=99;//未接通
		//处理状态
		int intRet=intErr99;
		// The checks mirror updateCard without the address fields: five required values, then
		// three format checks on the wallet id, card number and card id.
		if(context==null)
		{
			return intErr1005;//参数非法
		}
		if(Utils.isEmpty(MerchantId))
		{
			return intErr1005;//参数非法
		}
		if(Utils.isEmpty(WalletId))
		{
			return intErr1005;//参数非法
		}
		if(Utils.isEmpty(BankCardNo))
		{
			return intErr1005;//参数非法
		}
		if(Utils.isEmpty(bankcardid))
		{
			return intErr1005;//参数非法
		}
		if(Utils.isEmpty(MerchantPrivateKey))
		{
			return intErr1005;//参数非法
		}
		if(Utils.isEmpty(PayPublicKey))
		{
			return intErr1005;//参数非法
		}
		if(Utils.isEmpty(Token))
		{
			return intErr1005;//参数非法
		}
		if(!Utils.checkNumber(WalletId, "+")){
			return intErr1005;//参数非法
		}
		if(!Utils.isBankNo(BankCardNo)){
			return intErr1005;//参数非法
		}
		if(!Utils.checkNumber(bankcardid, "+")){
			return intErr1005;//参数非法
		}
		// After validation the code is 1002 until the reply is parsed. That also covers a null
		// reply, since replace() then throws into the catch.
		intRet=intErr1002;//设置其他异常
		try
		{
			//处理请求
			String strRetBack =WalletRequestData.PostData(context,DeleteCardUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);	
			//去除回车、换行及多余空格
			strRetBack=strRetBack.replace("\r","");
			strRetBack=strRetBack.replace("\n","");
			strRetBack=strRetBack.replace("    ",""); 
			strRetBack=strRetBack.replace("  ","");
			strRetBack=strRetBack.replace("\": \"", "\":\"");
			strRetBack=strRetBack.replace("\": ", "\":");
			if(!Utils.isEmpty(strRetBack))
			{
				//解析返回Json		
				JSONObject JsonData = new JSONObject(strRetBack);
				String BackResultCode=JsonData.getString("resultcode");//返回结果
				// NoData turns "0" into 0 and any other numeric code into its value. A non-numeric
				// code becomes 1002.
				intRet = NoData(BackResultCode);
			}
			else
			{
				intRet=intErr99;//未接通
			}		
		}
		catch (Exception err)
		{
			//设置异常
			intRet=intErr1002;//设置其他异常		
		}
		return intRet;
	}

	@Override
	public String getCardInfo(Context context,String MerchantId, String walletid, String bankcardid, String Token,
			String MerchantPrivateKey, String PayPublicKey) {
		//常用返回Json串
		String strErr1005="{\"resultcode\":\"1005\",\"data\":\"\"}";//参数非法
		String strErr1002="{\"resultcode\":\"1002\",\"data\":\"\"}";//其他异常
		String strErr99="{\"resultcode\":\"99\",\"data\":\"\"}";//未接通
		
		// Both ids are quoted and unescaped. They are posted only after both pass
		// Utils.checkNumber with "+".
		String WalletData="{\"walletid\":\"" + walletid +"\",\"bankcardid\":\"" + bankcardid +"\"}";
		String strRet=strErr1005;//参数非法
		if(context==null)
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(MerchantId))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(walletid))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(bankcardid))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(MerchantPrivateKey))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(PayPublicKey))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(Token))
		{
			return strErr1005;//参数非法
		}
		if(!Utils.checkNumber(walletid, "+")){
			return strRet;//参数非法
		}
		if(!Utils.checkNumber(bankcardid, "+")){
			return strRet;//参数非法
		}
		// 1002 from here on; the catch assigns the same value again.
		strRet=strErr1002;//设置其他异常
		try
		{
			//处理请求(取回执值)
			String strRetBack =WalletRequestData.PostData(context,GetCardInfoUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
			//去除回车、换行及多余空格
			strRetBack=strRetBack.replace("\r","");
			strRetBack=strRetBack.replace("\n","");
			strRetBack=strRetBack.replace("    ",""); 
			strRetBack=strRetBack.replace("  ","");
			strRetBack=strRetBack.replace("\": \"", "\":\"");
			strRetBack=strRetBack.replace("\": ", "\":");
			//检测返回数据
			if(!Utils.isEmpty(strRetBack))
			{
				//解析返回Json串		
				JSONObject JsonData = new JSONObject(strRetBack);
				String BackResultCode=JsonData.getString("resultcode");//返回结果
				String BackData=JsonData.getString("data");//返回数据
				strRet = YesData(BackResultCode,BackData);
			}
			else
			{
				strRet=strErr99;//未接通
			}	
		}
		catch (Exception err)
		{
			//设置异常
			strRet=strErr1002;//设置其他异常		
		}
		return strRet;
	}

	@Override
	public String getCardList(Context context, String MerchantId, String walletid, String banktype,
			String pageindex, String pagerows, String Token,String MerchantPrivateKey, String PayPublicKey) {
		//常用返回Json串
		String strErr1005="{\"resultcode\":\"1005\",\"data\":\"\"}";//参数非法
		String strErr1002="{\"resultcode\":\"1002\",\"data\":\"\"}";//其他异常
		String strErr99="{\"resultcode\":\"99\",\"data\":\"\"}";//未接通
		
		// banktype is escaped because it must be non-empty but has no format check. The other
		// fields are format-checked first.
		String WalletData="{\"walletid\":\"" + walletid +"\",\"banktype\":" + jsonString(banktype) +",\"pageindex\":\"" + pageindex +"\",\"pagerows\":\"" + pagerows +"\"}";
		String strRet=strErr1005;//参数非法
		if(context==null)
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(MerchantId))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(walletid))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(banktype))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(pageindex))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(pagerows))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(MerchantPrivateKey))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(PayPublicKey))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(Token))
		{
			return strErr1005;//参数非法
		}
		// walletid, pageindex and pagerows each need Utils.checkNumber with "+". banktype needs
		// only to be non-empty.
		if(!Utils.checkNumber(walletid, "+")){
			return strRet;//参数非法
		}
		if(!Utils.checkNumber(pageindex, "+")){
			return strRet;//参数非法
		}
		if(!Utils.checkNumber(pagerows, "+")){
			return strRet;//参数非法
		}
		// The post happens only after every check above. Each failure returned the preset 1005.
		strRet=strErr1002;//设置其他异常
		try
		{
			//处理请求(取回执值)
			String strRetBack =WalletRequestData.PostData(context,GetCardListUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
			//去除回车、换行及多余空格
			strRetBack=strRetBack.replace("\r","");
			strRetBack=strRetBack.replace("\n","");
			strRetBack=strRetBack.replace("    ",""); 
			strRetBack=strRetBack.replace("  ","");
			strRetBack=strRetBack.replace("\": \"", "\":\"");
			strRetBack=strRetBack.replace("\": ", "\":");
			//检测返回数据
			if(!Utils.isEmpty(strRetBack))
			{
				//解析返回Json串		
				JSONObject JsonData = new JSONObject(strRetBack);
				String BackResultCode=JsonData.getString("resultcode");//返回结果
				String BackData=JsonData.getString("data");//返回数据
				strRet = YesData(BackResultCode,BackData);
			}
			else
			{
				strRet=strErr99;//未接通
			}	
		}
		catch (Exception err)
		{
			//设置异常
			strRet=strErr1002;//设置其他异常		
		}
		return strRet;
	}

	@Override
	public String checkCreditPayPwd(Context context,String MerchantId, String walletid, String paypassword,
			String Token,String MerchantPrivateKey, String PayPublicKey) {
		//常用返回Json串
		String strErr1005="{\"resultcode\":\"1005\",\"data\":\"\"}";//参数非法
		String strErr1002="{\"resultcode\":\"1002\",\"data\":\"\"}";//其他异常
		String strErr99="{\"resultcode\":\"99\",\"data\":\"\"}";//未接通
		
		// Left empty until the try block, so the password is hashed only after every argument
		// check passes.
		String WalletData="";
		String strRet=strErr1005;//参数非法
		if(context==null)
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(MerchantId))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(walletid))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(paypassword))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(MerchantPrivateKey))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(PayPublicKey))
		{
			return strErr1005;//参数非法
		}
		if(Utils.isEmpty(Token))
		{
			return strErr1005;//参数非法
		}
		// walletid is the only value format-checked. paypassword has no length limit here, unlike
		// validatePayPwd's 32 characters.
		if(!Utils.checkNumber(walletid, "+")){
			return strRet;//参数非法
		}
		// From here any exception, including one from hashing the password, ends as 1002.
		strRet=strErr1002;//设置其他异常
		try
		{
			// The payment password is sent only as its MD5 digest. Computing it inside the try
			// means a hashing exception is reported as 1002, not thrown to the caller.
			WalletData="{\"walletid\":\"" + walletid +"\",\"paypassword\":\"" + MD5Helper.getMD5(paypassword) +"\"}";
			//处理请求(取回执值)
			String strRetBack =WalletRequestData.PostData(context,CheckCreditPayPwdUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);	
			//去除回车、换行及多余空格
			strRetBack=strRetBack.replace("\r","");
			strRetBack=strRetBack.replace("\n","");
			strRetBack=strRetBack.replace("    ",""); 
			strRetBack=strRetBack.replace("  ","");
			strRetBack=strRetBack.replace("\": \"", "\":\"");
			strRetBack=strRetBack.replace("\": ", "\":");
			//检测返回数据
			if(!Utils.isEmpty(strRetBack))
			{
				//解析返回Json串		
				JSONObject JsonData = new JSONObject(strRetBack);
				String BackResultCode=JsonData.getString("resultcode");//返回结果
				String BackData=JsonData.getString("data");//返回数据
				strRet = YesData(BackResultCode,BackData);
			}
			else
			{
				strRet=strErr99;//未接通
			}	
		}
		catch (Exception err)
		{
			//设置异常
			strRet=strErr1002;//设置其他异常		
		}
		return strRet;
	}

	@Override
	public String createPaymentOrder(Context context,String MerchantId, String merchantorderid, String ordertype,
			String paytype, String outwalletid, String inwalletid, String amt, String notifyurl,
			String ExpressOrderId, String Expressremark, String backinfo,
			String splitinfo, String expiretime, String Token,
			String MerchantPrivateKey, String PayPublicKey) {
		String strErr1005="{\"resultcode\":\"1005\",\"data\":\"\"}";//参数非法
		String strErr1002="{\"resultcode\":\"1002\",\"data\":\"\"}";//其他异常
		String strErr99="{\"resultcode\":\"99\",\"data\":\"\"}";//未接通
		// Besides the usual three codes, this method has three of its own: 1007 for the merchant
		// order number, 2037 for the order type and 2007 for a missing wallet.
		String strErr1007="{\"resultcode\":\"1007\",\"data\":\"\"}";//订单号非法
		String strErr2037="{\"resultcode\":\"2037\",\"data\":\"\"}";//订单类型非法
		String strErr2007="{\"resultcode\":\"2007\",\"data\":\"\"}";//钱包不存在
		
		
		// The body is built before validation. It is discarded on any early return, and replaced
		// at 759 when splitinfo is given.
		String WalletData="{\"merchantorderid\":" + jsonString(merchantorderid) +
				",\"ordertype\":" + jsonString(ordertype) +
				",\"paytype\":" + jsonString(paytype) +
				",\"outwalletid\":" + jsonString(outwalletid) +
				",\"inwalletid\":" + jsonString(inwalletid) +
				",\"amt\":" + jsonString(amt) +
				",\"notifyurl\":" + jsonString(notifyurl) +
				",\"expressorderid\":" + jsonString(ExpressOrderId) +
				",\"expressremark\":" + jsonString(Expressremark) +
				",\"backinfo\":" + jsonString(backinfo) +
				",\"expiretime\":" + jsonString(expiretime) +"}";
		// Stays null until the try block; every path before it returns a fixed error string.
		String strRet=null;
		// inwalletid, notifyurl, ExpressOrderId, Expressremark, backinfo and expiretime are not in
		// this list of required fields, and splitinfo is optional.
		if(context==null)
		{
			return strErr1005;//参数非法,直接返回
		}
		if(Utils.isEmpty(MerchantId))
		{
			return strErr1005;//参数非法,直接返回
		}
		if(Utils.isEmpty(merchantorderid))
		{
			return strErr1005;//参数非法,直接返回
		}
		if(Utils.isEmpty(ordertype))
		{
			return strErr1005;//参数非法,直接返回
		}
		if(Utils.isEmpty(paytype))
		{
			return strErr1005;//参数非法,直接返回
		}
		if(Utils.isEmpty(outwalletid))
		{
			return strErr1005;//参数非法,直接返回
		}
		if(Utils.isEmpty(amt))
		{
			return strErr1005;//参数非法,直接返回
		}
		if(Utils.isEmpty(MerchantPrivateKey))
		{
			return strErr1005;//参数非法,直接返回
		}
		if(Utils.isEmpty(PayPublicKey))
		{
			return strErr1005;//参数非法,直接返回
		}
		if(Utils.isEmpty(Token))
		{
			return strErr1005;//参数非法,直接返回
		}
		
		//分润设置，不为空才处理
		if(Utils.isEmpty(splitinfo)==false)
		{
			// isSingleJsonValue has to accept splitinfo before it is placed into the body
			// unquoted. For example {"a":1} passes, while {"a":1}{ returns 1005.
			if(!isSingleJsonValue(splitinfo))
			{
				return strErr1005;//参数非法,直接返回
			}
			// Rebuilds the whole body with splitinfo placed before expiretime. Any field added to
			// the body at 699 must also be added here, or it is dropped whenever splitinfo is
			// given.
			WalletData="{\"merchantorderid\":" + jsonString(merchantorderid) +
					",\"ordertype\":" + jsonString(ordertype) +
					",\"paytype\":" + jsonString(paytype) +
					",\"outwalletid\":" + jsonString(outwalletid) +
					",\"inwalletid\":" + jsonString(inwalletid) +
					",\"amt\":" + jsonString(amt) +
					",\"notifyurl\":" + jsonString(notifyurl) +
					",\"expressorderid\":" + jsonString(ExpressOrderId) +
					",\"expressremark\":" + jsonString(Expressremark) +
					",\"backinfo\":" + jsonString(backinfo) +
					",\"splitinfo\":" + splitinfo+ 
					",\"expiretime\":" + jsonString(expiretime) +"}";			
		}
		// The order-number and order-type checks return their own codes, 1007 and 2037, so callers
		// can tell them apart from the generic 1005.
		if(merchantorderid.length()>32){
			return strErr1007;//订单号非法,直接返回
		}
		if(!Utils.checkNumber(ordertype, "+")){
			return strErr2037;//订单类型非法,直接返回
		}
		// paytype also has to pass Utils.checkNumber with "+", but its failure gives the generic
		// 1005.
		if(!Utils.checkNumber(paytype, "+")){
			return strErr1005;//参数非法,直接返回
		}
		if(Utils.isEmpty(outwalletid))
		{
			return strErr2007;//钱包不存在,直接返回
		}
		// A missing inwalletid gets 2007 rather than 1005, since inwalletid is not part of the
		// earlier emptiness checks.
		if(Utils.isEmpty(inwalletid))
		{
			return strErr2007;//钱包不存在,直接返回
		}
		// notifyurl is limited to 255 characters, ExpressOrderId to 32 and Expressremark to 255.
		// These are checked after the required-field checks.
		if(notifyurl.length()>255){
			// notifyurl, ExpressOrderId and Expressremark are read with length() outside any try,
			// so they must be non-null on this path; empty strings pass.
			return strErr1005;//参数非法
		}
		if(ExpressOrderId.length()>32){
			return strErr1005;//参数非法
		}
		if(Expressremark.length()>255){
			return strErr1005;//参数非法
		}
		//检测金额
		try
		{
			// From here on, an exception while reading the amount reports 1005. For example, "12a"
			// makes the BigDecimal constructor throw NumberFormatException.
			strRet=strErr1005;//检测非法
			//金额不是数字时抛出异常，返回参数非法
			BigDecimal amt_bigDecimal=new BigDecimal(amt);				
			BigDecimal Max_bigDecimal=new BigDecimal("1000000");
			//检测金额
			if(!Utils.checkMoney(amt)){
				// Utils.checkMoney is the amount's format rule. The BigDecimal above only filters
				// out non-numeric text.
				return strRet;//参数非法,直接返回
			}
			//处理请求
			strRet=strErr1002;//设置其他异常
			// Every body value except splitinfo went through jsonString, so quotes inside a remark
			// or backinfo are escaped before sending.
			String strRetBack = WalletRequestData.PostData(context,CreatePaymentOrderUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);	
			//去除回车、换行及多余空格
			strRetBack=strRetBack.replace("\r","");
			strRetBack=strRetBack.replace("\n","");
			strRetBack=strRetBack.replace("    ",""); 
			strRetBack=strRetBack.replace("  ","");
			strRetBack=strRetBack.replace("\": \"", "\":\"");
			strRetBack=strRetBack.replace("\": ", "\":");
			if(!Utils.isEmpty(strRetBack))
			{
				//解析返回Json		
				JSONObject JsonData = new JSONObject(strRetBack);
				String BackResultCode=JsonData.getString("resultcode");//返回结果
				String BackData=JsonData.getString("data");//返回数据
				strRet = YesData(BackResultCode,BackData);
			}
			else
			{
				//设置未接通
				strRet=strErr99;
			}
			// The result is returned from inside the try. The return after the catch is reached
			// only through an exception.
			return strRet;
		}
		catch (Exception err)
		{
			//保持异常发生前设置的返回值
		}
		// Returns the preset in force when the exception was thrown: 1005 while the amount was
		// being read, 1002 once posting had begun.
		return strRet;
	}

	/**
	 * String.valueOf turns null into the text "null", so a null argument is sent as the JSON
	 * string "null", never as JSON null. quote() adds the surrounding quotes and escapes, e.g. a"b
	 * becomes "a\"b".
	 */
	private static String jsonString(String value) {
		return JSONObject.quote(String.valueOf(value));
	}

	/**
	 * Parses the text as exactly one JSON value, because splitinfo is spliced into the request
	 * body without quoting. nextClean() returns 0 only at end of input, so trailing content fails:
	 * "{}" passes, while "{} x" or "[1],[2]" return false. Malformed input throws JSONException
	 * and also gives false.
	 */
	private static boolean isSingleJsonValue(String text) {
		try {
			JSONTokener tokener = new JSONTokener(text);
			// nextValue reads one complete value of whatever kind the text starts with, such as an
			// object, array, string or number. It throws JSONException when the text is empty or
			// starts with something it cannot read.
			tokener.nextValue();
			// Whitespace after the value is skipped by nextClean, so " [1] " with surrounding
			// spaces still counts as one value.
			return tokener.nextClean() == 0;
		} catch (JSONException e) {
			return false;
		}
	}

	
	@Override
	public int setAgreeTreaty(Context mActivityContext,String MerchantId,String walletid,String isagreetreaty,String Token,String MerchantPrivateKey,String PayPublicKey){
		// 1005 is both the starting value and the answer for every failed check. The nested else
		// raises it to 1002 only once the arguments pass.
		int ret=1005;
		// Built before the checks. isagreetreaty is sent as a quoted string, not a number.
		String WalletData="{\"walletid\":\""+walletid+"\",\"isagreetreaty\":\""+isagreetreaty+"\"}";
		// All the required-field tests form one positive condition. Failing it skips everything
		// and returns 1005.
		if(mActivityContext!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(walletid)&&!Utils.isEmpty(isagreetreaty)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey)&&!Utils.isEmpty(Token)){
			ret=1005;
			// walletid has to pass Utils.checkNumber with "+", and isagreetreaty has to be exactly
			// "0" or "1". Values like "2" or " 1" return 1005.
			if(!Utils.checkNumber(walletid, "+"))//钱包ID不合法
				ret=1005;
			else if(!isagreetreaty.equals("0")&&!isagreetreaty.equals("1"))
				ret=1005;
			else{
				// The empty catch keeps this preset, so an exception while posting or parsing
				// returns 1002.
				ret=1002;//钱包查询中
				try{	
					String strRetBack=WalletRequestData.PostData(mActivityContext,SetAgreeTreatyUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
					strRetBack=strRetBack.replace("\r", "");
					strRetBack=strRetBack.replace("\n", "");
					strRetBack=strRetBack.replace("    ", "");
					strRetBack=strRetBack.replace("  ", "");
					strRetBack=strRetBack.replace("\": \"", "\":\"");
					strRetBack=strRetBack.replace("\": ", "\":");
					if(!Utils.isEmpty(strRetBack)){	
						JSONObject JsonData=new JSONObject(strRetBack);
						String BackResultCode=JsonData.getString("resultcode");//错误类型
						// Only resultcode is mapped; the reply's data is ignored for this int
						// call.
						ret=NoData(BackResultCode);
					}else
						ret=99;
				}catch (Exception e) {
					//保留当前结果码
				}
			}				
		}
	   return ret;
	}

	@Override
	public String getAccountBaseInfo(Context mActivityContext,String MerchantId,String walletid,String Token,String MerchantPrivateKey,String PayPublicKey){
		// Starts as 1005 so the method can fall straight to the return when the combined check
		// below fails.
		String strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
		String WalletData="{\"walletid\":\""+walletid+"\"}";
		if(mActivityContext!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(walletid)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey)&&!Utils.isEmpty(Token)){
			strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			// walletid is the only format check; passing it moves on to the post.
			if(!Utils.checkNumber(walletid, "+"))//钱包ID不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else{
				// Kept by the empty catch, so an exception while posting or parsing returns 1002.
				strRet="{\"resultcode\":\"1002\",\"data\":\"\"}";//钱包查询中
				try{	
					String strRetBack=WalletRequestData.PostData(mActivityContext,GetAccountBaseInfoUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
					strRetBack=strRetBack.replace("\r", "");
					strRetBack=strRetBack.replace("\n", "");
					strRetBack=strRetBack.replace("    ", "");
					strRetBack=strRetBack.replace("  ", "");
					strRetBack=strRetBack.replace("\": \"", "\":\"");
					strRetBack=strRetBack.replace("\": ", "\":");
					if(!Utils.isEmpty(strRetBack)){	
						JSONObject JsonData=new JSONObject(strRetBack);
						String BackResultCode=JsonData.getString("resultcode");//错误类型
						String BackData=JsonData.getString("data");//返回的数据
						strRet=YesData(BackResultCode,BackData);
					}else
						strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
				}catch (Exception e) {
					//保留当前结果码
				}
			}				
		}
	   return strRet;
	}

	@Override
	public String checkPayPwd(Context mActivityContext,String MerchantId,String paymentorderid,String paypwd,String paychannel,String bankcardid,String Token,String MerchantPrivateKey,String PayPublicKey){
		String strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
		// paypwd is the one argument not required here. An empty password is sent as it is, and
		// anything else as its digest.
		if(mActivityContext!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(paymentorderid)&&!Utils.isEmpty(paychannel)&&!Utils.isEmpty(bankcardid)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey)&&!Utils.isEmpty(Token)){
			strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			// paymentorderid may be up to 32 characters of any content. paychannel must pass
			// Utils.checkNumber with "+", while bankcardid is checked in the "0" mode instead of
			// "+".
			if(paymentorderid.length()>32)//支付订单号不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else if(!Utils.checkNumber(paychannel, "+"))//支付渠道不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else if(!Utils.checkNumber(bankcardid, "0"))//银行卡id不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else{
				strRet="{\"resultcode\":\"1002\",\"data\":\"\"}";
				try{	
					// The password is hashed inside the try, so a hashing failure returns 1002
					// just like a network failure. A null paypwd is written as the text null.
					String walletpaypwd="";//支付密码
					if(!Utils.isEmpty(paypwd))//支付密码
						walletpaypwd=MD5Helper.getMD5(paypwd);
					else
						walletpaypwd=paypwd;
					// The body is assembled only after validation, with paymentorderid, the
					// password value, paychannel and bankcardid all quoted.
					String WalletData="{\"paymentorderid\":\""+paymentorderid+"\",\"paypwd\":\""+walletpaypwd+"\",\"paychannel\":\""+paychannel+"\",\"bankcardid\":\""+bankcardid+"\"}";
							
					String strRetBack=WalletRequestData.PostData(mActivityContext,CheckPayPwdUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
					strRetBack=strRetBack.replace("\r", "");
					strRetBack=strRetBack.replace("\n", "");
					strRetBack=strRetBack.replace("    ", "");
					strRetBack=strRetBack.replace("  ", "");
					strRetBack=strRetBack.replace("\": \"", "\":\"");
					strRetBack=strRetBack.replace("\": ", "\":");
					if(!Utils.isEmpty(strRetBack)){	
						JSONObject JsonData=new JSONObject(strRetBack);
						String BackResultCode=JsonData.getString("resultcode");//错误类型
						String BackData=JsonData.getString("data");//返回的数据
						strRet=YesData(BackResultCode,BackData);
					}else
						strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
				}catch (Exception e) {
					//保留当前结果码
				}
			}				
		}
	   return strRet;
	}

	@Override
	public int confirmPayment(Context mActivityContext,String MerchantId,String paymentorderid,String confirmtype,String paypwd,String Token,String MerchantPrivateKey,String PayPublicKey){
		int ret=1005;
		// Every argument is required here, including paypwd.
		if(mActivityContext!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(paymentorderid)&&!Utils.isEmpty(confirmtype)&&!Utils.isEmpty(paypwd)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey)&&!Utils.isEmpty(Token)){
			ret=1005;
			// paymentorderid is capped at 32 characters, confirmtype must pass Utils.checkNumber
			// with "+", and paypwd is capped at 32 characters before hashing.
			if(paymentorderid.length()>32)//支付订单号不合法
				ret=1005;
			else if(!Utils.checkNumber(confirmtype, "+"))//确认方式
				ret=1005;
			else if(paypwd.length()>32)
				ret=1005;
			else{
				ret=1002;
				try{	
				
					// The password is always hashed here, since it was required to be non-empty.
					String walletpaypwd=MD5Helper.getMD5(paypwd);
					String WalletData="{\"paymentorderid\":\""+paymentorderid+"\",\"confirmtype\":\""+confirmtype+"\",\"paypwd\":\""+walletpaypwd+"\"}";
							
					String strRetBack=WalletRequestData.PostData(mActivityContext,ConfirmPaymentUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
					strRetBack=strRetBack.replace("\r", "");
					strRetBack=strRetBack.replace("\n", "");
					strRetBack=strRetBack.replace("    ", "");
					strRetBack=strRetBack.replace("  ", "");
					strRetBack=strRetBack.replace("\": \"", "\":\"");
					strRetBack=strRetBack.replace("\": ", "\":");
					if(!Utils.isEmpty(strRetBack)){	
						JSONObject JsonData=new JSONObject(strRetBack);
						String BackResultCode=JsonData.getString("resultcode");//错误类型
						// The int result comes from NoData. The reply's data is not read.
						ret=NoData(BackResultCode);
					}else
						ret=99;
				}catch (Exception e) {
					//保留当前结果码
				}
			}				
		}
	   return ret;
	}

	@Override
	public String getPaymentOrder(Context mActivityContext,String MerchantId,String paymentorderid,String merchantorderid,String Token,String MerchantPrivateKey,String PayPublicKey){
		String strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
		// Both ids are always sent, so one left empty appears as "".
		String WalletData="{\"paymentorderid\":\""+paymentorderid+"\",\"merchantorderid\":\""+merchantorderid+"\"}";
		// Neither order id is required on its own. The next check wants at least one of them.
		if(mActivityContext!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey)&&!Utils.isEmpty(Token)){
			strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			// Both ids empty returns 1005. The length checks below read both ids, so each must be
			// non-null even when only one is used, and each must be at most 32 characters.
			if(Utils.isEmpty(paymentorderid)&&Utils.isEmpty(merchantorderid))//不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else if(paymentorderid.length()>32)//不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else if(merchantorderid.length()>32)//不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else{
				strRet="{\"resultcode\":\"1002\",\"data\":\"\"}";//钱包查询中
				try{	
					String strRetBack=WalletRequestData.PostData(mActivityContext,GetPaymentOrderUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
					strRetBack=strRetBack.replace("\r", "");
					strRetBack=strRetBack.replace("\n", "");
					strRetBack=strRetBack.replace("    ", "");
					strRetBack=strRetBack.replace("  ", "");
					strRetBack=strRetBack.replace("\": \"", "\":\"");
					strRetBack=strRetBack.replace("\": ", "\":");
					if(!Utils.isEmpty(strRetBack)){	
						JSONObject JsonData=new JSONObject(strRetBack);
						String BackResultCode=JsonData.getString("resultcode");//错误类型
						String BackData=JsonData.getString("data");//返回的数据
						strRet=YesData(BackResultCode,BackData);
					}else
						strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
				}catch (Exception e) {
					//保留当前结果码
				}
			}				
		}
	   return strRet;
	}

	@Override
	public String doPaymentOrder(Context mActivityContext,String MerchantId,String merchantorderid,String ordertype,String paytype,String outuserid,String inuserid,String amt,String notifyurl,String ExpressOrderId,String Expressremark,String splitinfo,String expiretime,String Token,String MerchantPrivateKey,String PayPublicKey){
		String strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
		// This body names the parties outuserid and inuserid rather than wallet ids, and quotes
		// every value without escaping. splitinfo is left out of this version.
		String WalletData="{\"merchantorderid\":\""+merchantorderid+"\",\"ordertype\":\""+ordertype+"\",\"paytype\":\""+paytype+"\",\"outuserid\":\""+outuserid+"\",\"inuserid\":\""+inuserid+"\",\"amt\":\""+amt+"\",\"notifyurl\":\""+notifyurl+"\",\"expressorderid\":\""+ExpressOrderId+"\",\"expressremark\":\""+Expressremark+"\",\"expiretime\":\""+expiretime+"\"}";
		if(mActivityContext!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(ordertype)&&!Utils.isEmpty(paytype)&&!Utils.isEmpty(outuserid)&&!Utils.isEmpty(amt)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey)&&!Utils.isEmpty(Token)){
			// When splitinfo is given, the body is rebuilt with splitinfo inserted unquoted, as
			// raw JSON text, between expressremark and expiretime.
			if(!Utils.isEmpty(splitinfo))
				WalletData="{\"merchantorderid\":\""+merchantorderid+"\",\"ordertype\":\""+ordertype+"\",\"paytype\":\""+paytype+"\",\"outuserid\":\""+outuserid+"\",\"inuserid\":\""+inuserid+"\",\"amt\":\""+amt+"\",\"notifyurl\":\""+notifyurl+"\",\"expressorderid\":\""+ExpressOrderId+"\",\"expressremark\":\""+Expressremark+"\",\"splitinfo\":"+splitinfo+",\"expiretime\":\""+expiretime+"\"}";
			// The chain stops at the first failure, each giving 1005. merchantorderid, outuserid,
			// inuserid and ExpressOrderId may have up to 32 characters, notifyurl and
			// Expressremark up to 255, and ordertype and paytype must be numeric. Only order type
			// "3" may leave inuserid empty, so type "2" with an empty inuserid fails. Lengths are
			// read without null tests, so those fields must be non-null. expiretime is checked
			// with Utils.checkDate only when given.
			if(merchantorderid.length()>32)//商户订单号不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else if(!Utils.checkNumber(ordertype, "+"))//订单类别
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else if(!Utils.checkNumber(paytype, "+"))//支付方式
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else if(outuserid.length()>32)//付款用户ID不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else if(!ordertype.equals("3")&&Utils.isEmpty(inuserid))//订单类别3以外需要收款用户ID
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else if(inuserid.length()>32)//收款用户ID不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else if(notifyurl.length()>255)//通知地址不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else if(ExpressOrderId.length()>32)//快递单号不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else if(Expressremark.length()>255)//快递备注不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else if(!Utils.isEmpty(expiretime)&&!Utils.checkDate(expiretime))//过期时间不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else{
				try{
					// Preset to 1005 so that new BigDecimal on a non-numeric amt such as "abc"
					// ends in the catch as an argument error.
					strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
					BigDecimal OrderamtB=new BigDecimal(amt);
					BigDecimal WalletB=new BigDecimal("1000000");
					if(!Utils.checkMoney(amt))//金额不合法
						strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
					else{
						// Past the amount check the preset becomes 1002, and the empty catch
						// reports posting or parsing failures with it.
						strRet="{\"resultcode\":\"1002\",\"data\":\"\"}";//待支付
						String strRetBack=WalletRequestData.PostData(mActivityContext,DoPaymentOrderUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
						strRetBack=strRetBack.replace("\r", "");
						strRetBack=strRetBack.replace("\n", "");
						strRetBack=strRetBack.replace("    ", "");
						strRetBack=strRetBack.replace("  ", "");
						strRetBack=strRetBack.replace("\": \"", "\":\"");
						strRetBack=strRetBack.replace("\": ", "\":");
						if(!Utils.isEmpty(strRetBack)){	
							JSONObject JsonData=new JSONObject(strRetBack);
							String BackResultCode=JsonData.getString("resultcode");//错误类型
							String BackData=JsonData.getString("data");//返回的数据
							strRet=YesData(BackResultCode,BackData);
						}else
							strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
					}	
				}catch (Exception e) {
					//保留当前结果码
				}
			}			
		}
	   return strRet;
	}

    // 创建话费充值订单
	@Override
	public String CreatePhoneChargeOrder(Context mActivityContext,String MerchantId,String WalletId,String ChargePhone,String CardAmount,String Token,String MerchantPrivateKey,String PayPublicKey){
		String strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
		// cardamount is sent as a quoted string, although it has to be numeric.
		String WalletData="{\"walletid\":\""+WalletId+"\",\"chargephone\":\""+ChargePhone+"\",\"cardamount\":\""+CardAmount+"\"}";
		if(mActivityContext!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(WalletId)&&!Utils.isEmpty(ChargePhone)&&!Utils.isEmpty(CardAmount)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey)&&!Utils.isEmpty(Token)){
			strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			// WalletId and CardAmount must pass Utils.checkNumber with "+", and ChargePhone must
			// pass Utils.isMobile. CardAmount is not checked with Utils.checkMoney, unlike the
			// other amounts.
			if(!Utils.checkNumber(WalletId, "+"))//钱包ID不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else if(!Utils.isMobile(ChargePhone))//手机号不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else if(!Utils.checkNumber(CardAmount, "+"))//充值金额不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else{
				// Kept by the empty catch, so posting or parsing failures return 1002.
				strRet="{\"resultcode\":\"1002\",\"data\":\"\"}";//钱包查询中
				try{	
					String strRetBack=WalletRequestData.PostData(mActivityContext,CreatePhoneChargeOrderUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
					strRetBack=strRetBack.replace("\r", "");
					strRetBack=strRetBack.replace("\n", "");
					strRetBack=strRetBack.replace("    ", "");
					strRetBack=strRetBack.replace("  ", "");
					strRetBack=strRetBack.replace("\": \"", "\":\"");
					strRetBack=strRetBack.replace("\": ", "\":");
					if(!Utils.isEmpty(strRetBack)){	
						JSONObject JsonData=new JSONObject(strRetBack);
						String BackResultCode=JsonData.getString("resultcode");//错误类型
						String BackData=JsonData.getString("data");//返回的数据
						strRet=YesData(BackResultCode,BackData);
					}else
						strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
				}catch (Exception e) {
					//保留当前结果码
				}
			}				
		}
	   return strRet;
	}

	//确认话费充值
	@Override
	public int ConfirmPhoneChargeOrder(Context mActivityContext,String MerchantId,String walletid,String PhoneOrderId,String paypwd,String Token,String MerchantPrivateKey,String PayPublicKey){
		int ret=1005;
		// walletid and paypwd are not in the emptiness check. walletid has to pass
		// Utils.checkNumber with "+" instead.
		if(mActivityContext!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(PhoneOrderId)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey)&&!Utils.isEmpty(Token)){
			ret=1005;
			// PhoneOrderId may be up to 32 characters of any content.
			if(!Utils.checkNumber(walletid, "+"))//钱包ID不合法
				ret=1005;
			else if(PhoneOrderId.length()>32)//充值订单号不合法
				ret=1005;
			else{
				ret=1002;
				try{	
					String WalletData="";
					// A non-empty paypwd is replaced by its digest. An empty one is sent as it is,
					// and a null one as the text null.
					if(!Utils.isEmpty(paypwd))
						WalletData="{\"walletid\":\""+walletid+"\",\"phoneorderid\":\""+PhoneOrderId+"\",\"paypwd\":\""+MD5Helper.getMD5(paypwd)+"\"}";
					else
						WalletData="{\"walletid\":\""+walletid+"\",\"phoneorderid\":\""+PhoneOrderId+"\",\"paypwd\":\""+paypwd+"\"}";
												
					String strRetBack=WalletRequestData.PostData(mActivityContext,ConfirmPhoneChargeOrderUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
					strRetBack=strRetBack.replace("\r", "");
					strRetBack=strRetBack.replace("\n", "");
					strRetBack=strRetBack.replace("    ", "");
					strRetBack=strRetBack.replace("  ", "");
					strRetBack=strRetBack.replace("\": \"", "\":\"");
					strRetBack=strRetBack.replace("\": ", "\":");
					if(!Utils.isEmpty(strRetBack)){	
						JSONObject JsonData=new JSONObject(strRetBack);
						String BackResultCode=JsonData.getString("resultcode");//错误类型
						// NoData maps the code to the int returned, and the reply's data is
						// discarded.
						ret=NoData(BackResultCode);
					}else
						ret=99;
				}catch (Exception e) {
					//保留当前结果码
				}
			}				
		}
	   return ret;
	}

	//获取话费充值
	@Override
	public String GetPhoneChargeOrder(Context mActivityContext,String MerchantId,String WalletId,String PhoneOrderId,String Token,String MerchantPrivateKey,String PayPublicKey){
		String strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
		// Both values are quoted and unescaped. PhoneOrderId is only length-checked.
		String WalletData="{\"walletid\":\""+WalletId+"\",\"phoneorderid\":\""+PhoneOrderId+"\"}";
		if(mActivityContext!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(WalletId)&&!Utils.isEmpty(PhoneOrderId)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey)&&!Utils.isEmpty(Token)){
			strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			// WalletId must pass Utils.checkNumber with "+", and PhoneOrderId may be at most 32
			// characters.
			if(!Utils.checkNumber(WalletId, "+"))//钱包ID不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else if(PhoneOrderId.length()>32)//不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else{
				strRet="{\"resultcode\":\"1002\",\"data\":\"\"}";//钱包查询中
				try{	
					String strRetBack=WalletRequestData.PostData(mActivityContext,GetPhoneChargeOrderUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
					strRetBack=strRetBack.replace("\r", "");
					strRetBack=strRetBack.replace("\n", "");
					strRetBack=strRetBack.replace("    ", "");
					strRetBack=strRetBack.replace("  ", "");
					strRetBack=strRetBack.replace("\": \"", "\":\"");
					strRetBack=strRetBack.replace("\": ", "\":");
					if(!Utils.isEmpty(strRetBack)){	
						JSONObject JsonData=new JSONObject(strRetBack);
						String BackResultCode=JsonData.getString("resultcode");//错误类型
						String BackData=JsonData.getString("data");//返回的数据
						strRet=YesData(BackResultCode,BackData);
					}else
						strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
				}catch (Exception e) {
					//保留当前结果码
				}
			}				
		}
	   return strRet;
	}

    @Override
    public String getNoPaymentOrderList(Context context, String MerchantId, String walletid, String Token, String MerchantPrivateKey, String PayPublicKey) {

        // The request body is built before validation, but it is only posted once all checks pass.
        String  strRet = null;

        String WalletData = "{\"walletid\":\""+walletid+"\"}";

        // Every credential and argument must be non-empty; any one missing returns 1005 without
        // touching the network.
        if(context == null||Utils.isEmpty(MerchantId)||Utils.isEmpty(walletid)||Utils.isEmpty(MerchantPrivateKey)||Utils.isEmpty(PayPublicKey)||Utils.isEmpty(Token)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{

            // walletid must pass Utils.checkNumber with "+" before it is posted.
            if(!Utils.checkNumber(walletid,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else{

                try {

                    String strRetBack = WalletRequestData.PostData(context,GetNoPaymentOrderListUrl,WalletData,Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                    // The reply is squashed before parsing. Four-space runs go first, then pairs,
                    // then spaces after a colon. For example, "{\n  \"resultcode\": \"0\"}"
                    // becomes "{\"resultcode\":\"0\"}". These are plain text replacements, so
                    // spaces inside string values are removed as well.
                    strRetBack = strRetBack.replace("\r","");
                    strRetBack = strRetBack.replace("\n","");
                    strRetBack = strRetBack.replace("    ","");
                    strRetBack = strRetBack.replace("  ","");
                    strRetBack = strRetBack.replace("\": \"","\":\"");
                    strRetBack = strRetBack.replace("\": ","\":");

                    // An empty reply is reported as 99 rather than handed to the JSON parser.
                    if(!Utils.isEmpty(strRetBack)) {

                        JSONObject JsonData = new JSONObject(strRetBack);
                        // Both "resultcode" and "data" must be present and readable as strings; if
                        // either is missing, getString throws and the call ends as 1002.
                        String BackResultCode = JsonData.getString("resultcode");
                        String BackData = JsonData.getString("data");
                        strRet = YesData(BackResultCode,BackData);
                    }else{
                        strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                    }

                } catch (Exception e) {
                    // Unlike most methods here, the catch puts the exception's message into data
                    // without escaping. A null message gives "data":"null".
                    strRet = "{\"resultcode\":\"1002\",\"data\":\""+e.getMessage()+"\"}";
                }

            }
        }
        return strRet;
    }

    @Override
    public String getParamSet(Context context, String MerchantId, String querytype, String Token, String MerchantPrivateKey, String PayPublicKey) {

        String  strRet = null;

        // querytype is written into the body as a JSON string even though it must be numeric.
        String WalletData = "{\"querytype\":\""+querytype+"\"}";

        if(context == null||Utils.isEmpty(MerchantId)||Utils.isEmpty(querytype)||Utils.isEmpty(MerchantPrivateKey)||Utils.isEmpty(PayPublicKey)||Utils.isEmpty(Token)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{

            // querytype must pass the same positive-number check as the wallet ids.
            if(!Utils.checkNumber(querytype,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else{

                try {

                    String strRetBack = WalletRequestData.PostData(context,GetParamSetUrl,WalletData,Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                    strRetBack = strRetBack.replace("\r","");
                    strRetBack = strRetBack.replace("\n","");
                    strRetBack = strRetBack.replace("    ","");
                    strRetBack = strRetBack.replace("  ","");
                    strRetBack = strRetBack.replace("\": \"","\":\"");
                    strRetBack = strRetBack.replace("\": ","\":");

                    if(!Utils.isEmpty(strRetBack)) {

                        JSONObject JsonData = new JSONObject(strRetBack);
                        String BackResultCode = JsonData.getString("resultcode");
                        String BackData = JsonData.getString("data");
                        strRet = YesData(BackResultCode,BackData);
                    }else{
                        strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                    }

                } catch (Exception e) {
                    // The same message-carrying 1002 as in getNoPaymentOrderList.
                    strRet = "{\"resultcode\":\"1002\",\"data\":\""+e.getMessage()+"\"}";
                }

            }
        }
        return strRet;
    }

    @Override
    public int getSellOrder(Context context, String MerchantId, String Token, String MerchantPrivateKey, String PayPublicKey, String walletId, String chargeOrderId) {

        // Starts as 1005, so failing the argument check below simply falls through and returns it.
        int ret = 1005;

        // walletId is checked twice. chargeOrderId only has to be non-empty and is not checked as
        // a number.
        if (context != null && !Utils.isEmpty(MerchantId)&& !Utils.isEmpty(walletId)
                && !Utils.isEmpty(Token)&& !Utils.isEmpty(MerchantPrivateKey)
                && !Utils.isEmpty(PayPublicKey)&& !Utils.isEmpty(walletId)&& !Utils.isEmpty(chargeOrderId)) {

            if(!Utils.checkNumber(walletId,"+")){
                return ret;
            }

            // This body is built with JSONObject rather than string concatenation, so its values
            // are escaped by the library.
            JSONObject data = new JSONObject();
            try {
                data.put("walletid", walletId);
                data.put("chargeorderid", chargeOrderId);

                // Posted to GetSellOrder, whose path has no trailing slash.
                String strRetBack = WalletRequestData.PostData(context,GetSellOrder,data.toString(),Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                strRetBack = strRetBack.replace("\r","");
                strRetBack = strRetBack.replace("\n","");
                strRetBack = strRetBack.replace("    ","");
                strRetBack = strRetBack.replace("  ","");
                strRetBack = strRetBack.replace("\": \"","\":\"");
                strRetBack = strRetBack.replace("\": ","\":");

                if (!Utils.isEmpty(strRetBack)) {

                    JSONObject json = new JSONObject(strRetBack);
                    String resultCode = json.getString("resultcode");
                    // A "0" code returns straight away. Any other code is parsed as an int, so a
                    // non-numeric code throws NumberFormatException. Only JSONException is caught
                    // here, so that exception leaves this method.
                    if (resultCode.equals("0")){
                        return 0;
                    }
                    int intCode = Integer.parseInt(resultCode);
                    ret = intCode;
                } else {
                    // A reply that is empty after the replacements is 99, as in the other calls.
                    ret = 99;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A JSON parse failure, or a missing resultcode, maps to 1002.
                ret = 1002;
            }
        }
        return ret;
    }

    @Override
    public String GetChargeList(Context context, String MerchantId, String pageindex,String pagerows, String Token, String MerchantPrivateKey, String PayPublicKey) {

        String  strRet = null;

        // Both paging values are sent as JSON strings. They must pass the positive-number check
        // below before this body is posted.
        String WalletData = "{\"pageindex\":\""+pageindex+"\",\"pagerows\":\""+pagerows+"\"}";

        // No wallet id is part of this body. Only the two paging values are sent, with the Token
        // passed to PostData.
        if(context == null||Utils.isEmpty(MerchantId)||Utils.isEmpty(pageindex)||Utils.isEmpty(pagerows)||Utils.isEmpty(MerchantPrivateKey)||Utils.isEmpty(PayPublicKey)||Utils.isEmpty(Token)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{

            // pageindex is checked before pagerows, and both must pass Utils.checkNumber with "+".
            if(!Utils.checkNumber(pageindex,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else if(!Utils.checkNumber(pagerows,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else{

                // Preset to 1002 before the try. The catch below leaves strRet alone, so any
                // exception during posting or parsing returns this value.
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";

                try {

                    String strRetBack = WalletRequestData.PostData(context,GetChargeList,WalletData,Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                    strRetBack = strRetBack.replace("\r","");
                    strRetBack = strRetBack.replace("\n","");
                    strRetBack = strRetBack.replace("    ","");
                    strRetBack = strRetBack.replace("  ","");
                    strRetBack = strRetBack.replace("\": \"","\":\"");
                    strRetBack = strRetBack.replace("\": ","\":");

                    if(!Utils.isEmpty(strRetBack)) {

                        JSONObject JsonData = new JSONObject(strRetBack);
                        String BackResultCode = JsonData.getString("resultcode");
                        String BackData = JsonData.getString("data");
                        strRet = YesData(BackResultCode,BackData);
                    }else{
                        strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                    }

                } catch (Exception e) {
                }

            }
        }
        return strRet;
    }

    @Override
    public String GetCashOrderList(Context context, String MerchantId, String pageindex,String pagerows, String Token, String MerchantPrivateKey, String PayPublicKey) {

        String  strRet = null;

        // The same two-field paging body as GetChargeList, posted to the CashOrder list path.
        String WalletData = "{\"pageindex\":\""+pageindex+"\",\"pagerows\":\""+pagerows+"\"}";

        if(context == null||Utils.isEmpty(MerchantId)||Utils.isEmpty(pageindex)||Utils.isEmpty(pagerows)||Utils.isEmpty(MerchantPrivateKey)||Utils.isEmpty(PayPublicKey)||Utils.isEmpty(Token)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{

            if(!Utils.checkNumber(pageindex,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else if(!Utils.checkNumber(pagerows,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else{

                // Preset to 1002 so that an exception caught below still returns a result code.
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";

                try {

                    String strRetBack = WalletRequestData.PostData(context,GetCashOrderList,WalletData,Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                    strRetBack = strRetBack.replace("\r","");
                    strRetBack = strRetBack.replace("\n","");
                    strRetBack = strRetBack.replace("    ","");
                    strRetBack = strRetBack.replace("  ","");
                    strRetBack = strRetBack.replace("\": \"","\":\"");
                    strRetBack = strRetBack.replace("\": ","\":");

                    if(!Utils.isEmpty(strRetBack)) {

                        JSONObject JsonData = new JSONObject(strRetBack);
                        String BackResultCode = JsonData.getString("resultcode");
                        String BackData = JsonData.getString("data");
                        strRet = YesData(BackResultCode,BackData);
                    }else{
                        strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                    }

                } catch (Exception e) {
                }

            }
        }
        return strRet;
    }

    @Override
    public String GetPhoneChargeOrderList(Context context, String MerchantId, String pageindex, String pagerows, String Token, String MerchantPrivateKey, String PayPublicKey) {

        String  strRet = null;

        // The same paging body again, posted to the phone-charge order list path.
        String WalletData = "{\"pageindex\":\""+pageindex+"\",\"pagerows\":\""+pagerows+"\"}";

        if(context == null||Utils.isEmpty(MerchantId)||Utils.isEmpty(pageindex)||Utils.isEmpty(pagerows)||Utils.isEmpty(MerchantPrivateKey)||Utils.isEmpty(PayPublicKey)||Utils.isEmpty(Token)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{

            if(!Utils.checkNumber(pageindex,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else if(!Utils.checkNumber(pagerows,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else{

                // Preset to 1002 so that an exception caught below still returns a result code.
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";

                try {

                    String strRetBack = WalletRequestData.PostData(context,GetPhoneChargeOrderListUrl,WalletData,Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                    strRetBack = strRetBack.replace("\r","");
                    strRetBack = strRetBack.replace("\n","");
                    strRetBack = strRetBack.replace("    ","");
                    strRetBack = strRetBack.replace("  ","");
                    strRetBack = strRetBack.replace("\": \"","\":\"");
                    strRetBack = strRetBack.replace("\": ","\":");

                    if(!Utils.isEmpty(strRetBack)) {
                        JSONObject JsonData = new JSONObject(strRetBack);
                        String BackResultCode = JsonData.getString("resultcode");
                        String BackData = JsonData.getString("data");
                        strRet = YesData(BackResultCode,BackData);
                    } else {
                        strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                    }

                } catch (Exception e) {

                }

            }
        }
        return strRet;
    }

    @Override
    public String GetPhoneAndFlowOrderList(Context context, String MerchantId, String pageindex, String pagerows, String Token, String MerchantPrivateKey, String PayPublicKey) {

        String  strRet = null;

        // The same paging body, posted to the PhoneAndFlow list path.
        String WalletData = "{\"pageindex\":\""+pageindex+"\",\"pagerows\":\""+pagerows+"\"}";

        if(context == null||Utils.isEmpty(MerchantId)||Utils.isEmpty(pageindex)||Utils.isEmpty(pagerows)||Utils.isEmpty(MerchantPrivateKey)||Utils.isEmpty(PayPublicKey)||Utils.isEmpty(Token)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{

            if(!Utils.checkNumber(pageindex,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else if(!Utils.checkNumber(pagerows,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else{

                // Preset to 1002 so that an exception caught below still returns a result code.
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";

                try {

                    String strRetBack = WalletRequestData.PostData(context,GetPhoneAndFlowOrderListUrl,WalletData,Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                    strRetBack = strRetBack.replace("\r","");
                    strRetBack = strRetBack.replace("\n","");
                    strRetBack = strRetBack.replace("    ","");
                    strRetBack = strRetBack.replace("  ","");
                    strRetBack = strRetBack.replace("\": \"","\":\"");
                    strRetBack = strRetBack.replace("\": ","\":");
                    if(!Utils.isEmpty(strRetBack)) {
                        JSONObject JsonData = new JSONObject(strRetBack);
                        String BackResultCode = JsonData.getString("resultcode");
                        String BackData = JsonData.getString("data");
                        strRet = YesData(BackResultCode,BackData);
                    }else{
                        strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                    }

                } catch (Exception e) {
                }

            }
        }
        return strRet;
    }

    @Override
    public String doFlashPay(Context context, String MerchantId, String paymentorderid, String Token, String MerchantPrivateKey, String PayPublicKey) {

        String  strRet = null;

        // paymentorderid is inserted unescaped and only length-checked.
        String WalletData = "{\"paymentorderid\":\""+paymentorderid+"\"}";

        if(context == null||Utils.isEmpty(MerchantId)||Utils.isEmpty(paymentorderid)||Utils.isEmpty(MerchantPrivateKey)||Utils.isEmpty(PayPublicKey)||Utils.isEmpty(Token)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{

            // paymentorderid is not checked as a number; only a length over 32 characters is
            // rejected.
            if(paymentorderid.length()>32) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else{
                // Preset to 1002 so that an exception caught below still returns a result code.
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
                try {

                    String strRetBack = WalletRequestData.PostData(context,DoFlashPayUrl,WalletData,Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                    strRetBack = strRetBack.replace("\r","");
                    strRetBack = strRetBack.replace("\n","");
                    strRetBack = strRetBack.replace("    ","");
                    strRetBack = strRetBack.replace("  ","");
                    strRetBack = strRetBack.replace("\": \"","\":\"");
                    strRetBack = strRetBack.replace("\": ","\":");
                    if(!Utils.isEmpty(strRetBack)) {
                        JSONObject JsonData = new JSONObject(strRetBack);
                        String BackResultCode = JsonData.getString("resultcode");
                        String BackData = JsonData.getString("data");
                        strRet = YesData(BackResultCode,BackData);
                    }else{
                        strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                    }

                } catch (Exception e) {
                }

            }
        }
        return strRet;
    }

    @Override
    public String jumpToP2P(Context context, String MerchantId, String where, String Token, String MerchantPrivateKey, String PayPublicKey) {

        String  strRet = null;

        // where must be numeric, yet it is sent as a JSON string.
        String WalletData = "{\"where\":\""+where+"\"}";

        if(context == null||Utils.isEmpty(MerchantId)||Utils.isEmpty(where)||Utils.isEmpty(MerchantPrivateKey)||Utils.isEmpty(PayPublicKey)||Utils.isEmpty(Token)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{

            if(!Utils.checkNumber(where,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else{
                // Preset to 1002 so that an exception caught below still returns a result code.
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
                try {
                    // The body has the single field where, posted once Utils.checkNumber accepts
                    // it.
                    String strRetBack = WalletRequestData.PostData(context,JumpToP2PUrl,WalletData,Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                    strRetBack = strRetBack.replace("\r","");
                    strRetBack = strRetBack.replace("\n","");
                    strRetBack = strRetBack.replace("    ","");
                    strRetBack = strRetBack.replace("  ","");
                    strRetBack = strRetBack.replace("\": \"","\":\"");
                    strRetBack = strRetBack.replace("\": ","\":");
                    if(!Utils.isEmpty(strRetBack)) {
                        JSONObject JsonData = new JSONObject(strRetBack);
                        String BackResultCode = JsonData.getString("resultcode");
                        String BackData = JsonData.getString("data");
                        strRet = YesData(BackResultCode,BackData);
                    }else{
                        strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                    }

                } catch (Exception e) {
                }

            }
        }
        return strRet;
    }

    @Override
    public String getMyAllBill(Context context, String MerchantId, String walletid, String classtype, String timetype, String statustype, String pageindex, String pagerows, String Token, String MerchantPrivateKey, String PayPublicKey) {

        String  strRet = null;

        // Six fields go into the body. classtype, timetype and statustype only have to be
        // non-empty, while walletid, pageindex and pagerows must also be numeric.
        String WalletData = "{\"walletid\":\""+walletid+"\",\"classtype\":\""+classtype+"\",\"timetype\":\""+timetype+"\",\"statustype\":\""+statustype+"\",\"pageindex\":\""+pageindex+"\",\"pagerows\":\""+pagerows+"\"}";

        if(context == null||Utils.isEmpty(MerchantId)||Utils.isEmpty(walletid)||Utils.isEmpty(classtype)||Utils.isEmpty(timetype)||Utils.isEmpty(statustype)||Utils.isEmpty(pageindex)||Utils.isEmpty(pagerows)||Utils.isEmpty(MerchantPrivateKey)||Utils.isEmpty(PayPublicKey)||Utils.isEmpty(Token)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{

            // The checks run in order and stop at the first failure; each failure gives the same
            // 1005.
            if(!Utils.checkNumber(walletid,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else if(!Utils.checkNumber(pageindex,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else if(!Utils.checkNumber(pagerows,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else{

                // Preset to 1002 so that an exception caught below still returns a result code.
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";

                try {

                    // Posted to the GetMyAllBill field, the GetMyBillList path.
                    String strRetBack = WalletRequestData.PostData(context,GetMyAllBill,WalletData,Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                    strRetBack = strRetBack.replace("\r","");
                    strRetBack = strRetBack.replace("\n","");
                    strRetBack = strRetBack.replace("    ","");
                    strRetBack = strRetBack.replace("  ","");
                    strRetBack = strRetBack.replace("\": \"","\":\"");
                    strRetBack = strRetBack.replace("\": ","\":");

                    if(!Utils.isEmpty(strRetBack)) {
                        JSONObject JsonData = new JSONObject(strRetBack);
                        String BackResultCode = JsonData.getString("resultcode");
                        String BackData = JsonData.getString("data");
                        strRet = YesData(BackResultCode,BackData);
                    }else{
                        strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                    }

                } catch (Exception e) {

                }

            }
        }
        return strRet;
    }

    @Override
    public String getTransferDetails(Context context, String MerchantId, String orderType, String orderId, String Token, String MerchantPrivateKey, String PayPublicKey) {

        String  strRet = null;

        // These keys are camelCase, unlike the lowercase keys used by the other endpoints.
        String WalletData = "{\"orderType\":\""+orderType+"\",\"orderId\":\""+orderId+"\"}";

        if(context == null||Utils.isEmpty(MerchantId)||Utils.isEmpty(orderType)||Utils.isEmpty(orderId)||Utils.isEmpty(MerchantPrivateKey)||Utils.isEmpty(PayPublicKey)||Utils.isEmpty(Token)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{

            // Only orderType must be numeric; orderId only has to be non-empty.
            if(!Utils.checkNumber(orderType,"+")) {
                strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            }else{
                // Preset to 1002 so that an exception caught below still returns a result code.
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
                try {
                    // The endpoint receives orderType and orderId exactly as given, with no
                    // escaping.
                    String strRetBack = WalletRequestData.PostData(context,GetTransferDetailsUrl,WalletData,Token,MerchantId,MerchantPrivateKey, PayPublicKey,Version);

                    strRetBack = strRetBack.replace("\r","");
                    strRetBack = strRetBack.replace("\n","");
                    strRetBack = strRetBack.replace("    ","");
                    strRetBack = strRetBack.replace("  ","");
                    strRetBack = strRetBack.replace("\": \"","\":\"");
                    strRetBack = strRetBack.replace("\": ","\":");
                    if(!Utils.isEmpty(strRetBack)) {
                        JSONObject JsonData = new JSONObject(strRetBack);
                        String BackResultCode = JsonData.getString("resultcode");
                        String BackData = JsonData.getString("data");
                        strRet = YesData(BackResultCode,BackData);
                    }else{
                        strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                    }

                } catch (Exception e) {
                }

            }
        }
        return strRet;
    }

//创建钱包流量充值订单

    /**
     * 钱包转账-查询收款方手机号是否存在钱包
     * @param    MerchantId                    商户编号
     * @param    mobile                            手机号
     * @param    Token                          钱包账户标识
     * @param    MerchantPrivateKey    商户私钥
     * @param    PayPublicKey    	     平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public String CheckMoblieIsWalletUrl(Context context,String MerchantId,String mobile,String Token,String MerchantPrivateKey,String PayPublicKey){
        String strRet="";
        // mobile goes in unescaped. It is posted only after Utils.isMobile accepts it.
        String WalletData="{\"mobile\":\""+mobile+"\"}";
        if (context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(mobile)
                || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey) || Utils.isEmpty(Token)){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else if(!Utils.isMobile(mobile)){
            // A mobile that fails Utils.isMobile is reported as 1019, not the generic 1005.
            strRet = "{\"resultcode\":\"1019\",\"data\":\"\"}";
        }else if (mobile.length() > 11) {
            // Even after Utils.isMobile accepts it, a number longer than 11 characters is also
            // 1019.
            strRet = "{\"resultcode\":\"1019\",\"data\":\"\"}";
        }else{
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                // The simple name CheckMoblieIsWalletUrl refers to the URL field here, not to this
                // method of the same name.
                String strRetBack=WalletRequestData.PostData(context,CheckMoblieIsWalletUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                // These are the same six replacements as elsewhere, written across two lines in
                // the same order: line breaks, four spaces, two spaces, then colon spaces.
                strRetBack=strRetBack.replace("\r","");strRetBack=strRetBack.replace("\n","");strRetBack=strRetBack.replace("    ","");strRetBack=strRetBack.replace("  ","");
                strRetBack=strRetBack.replace("\": \"","\":\"");strRetBack=strRetBack.replace("\": ","\":");
                if(!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode=JsonData.getString("resultcode");
                    String BackData=JsonData.getString("data");
                    strRet =YesData(BackResultCode,BackData);
                }else{
                    strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
                }
            } catch (Exception e) {
            }
        }
        return strRet;
    }

    /**
     * 查询钱包转账限额
     * @param    MerchantId                    商户编号
     * @param    walletid                          钱包ID
     * @param    amount                          转账金额
     * @param    Token                          钱包账户标识
     * @param    MerchantPrivateKey    商户私钥
     * @param    PayPublicKey    	     平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public String CheckTransferLimitUrl(Context context,String MerchantId,String walletid,String amount,String Token,String MerchantPrivateKey,String PayPublicKey){
        String strRet="";
        // Both values are quoted. amount is sent as the caller wrote it, for example "12.50"
        // rather than a normalised number.
        String WalletData="{\"walletid\":\""+walletid+"\",\"amount\":\""+amount+"\"}";
        if (context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(walletid)||Utils.isEmpty(amount)
                || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey) || Utils.isEmpty(Token)){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else if(!Utils.checkNumber(walletid, "+")){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else if(!Utils.checkMoney(amount)){
            // amount is judged by Utils.checkMoney alone, without the BigDecimal parse that
            // createOrder uses.
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                String strRetBack=WalletRequestData.PostData(context,CheckTransferLimitUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                strRetBack=strRetBack.replace("\r","");strRetBack=strRetBack.replace("\n","");strRetBack=strRetBack.replace("    ","");strRetBack=strRetBack.replace("  ","");
                strRetBack=strRetBack.replace("\": \"","\":\"");strRetBack=strRetBack.replace("\": ","\":");
                if(!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode=JsonData.getString("resultcode");
                    // The reply's data is dropped and NoData's int is written back as the code. So
                    // resultcode "0" gives {"resultcode":"0","data":""}, and a non-numeric code
                    // such as "E1" gives 1002.
                    strRet ="{\"resultcode\":\""+NoData(BackResultCode)+"\",\"data\":\"\"}";
                }else{
                    strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
                }
            } catch (Exception e) {
            }
        }
        return strRet;
    }

    /**
     * 钱包转账
     * @param    MerchantId                    商户编号
     * @param    outwalletid                          转出钱包ID
     * @param    inwalletid                          转入钱包ID
     * @param    amount                          转账金额
     * @param    paypwd                          支付密码
     * @param    remark                          转账备注
     * @param    Token                          钱包账户标识
     * @param    MerchantPrivateKey    商户私钥
     * @param    PayPublicKey    	     平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public String TransferAccountOutAmtUrl(Context context,String MerchantId,String outwalletid,String inwalletid,String amount,String paypwd,String remark,String Token,String MerchantPrivateKey,String PayPublicKey){
        String strRet="";
        // paypwd and remark are optional. Both wallet ids, the amount and the credentials are
        // required.
        if (context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(outwalletid)||Utils.isEmpty(inwalletid)
                ||Utils.isEmpty(amount)|| Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey) || Utils.isEmpty(Token)){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else if(!Utils.checkNumber(outwalletid, "+")){
            // outwalletid and inwalletid must each pass Utils.checkNumber with "+". The amount
            // then goes through Utils.checkMoney.
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else if(!Utils.checkNumber(inwalletid, "+")){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else if(!Utils.checkMoney(amount)){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                // An empty paypwd is sent unchanged, and a null one as the text null. Any other
                // value is replaced by its digest.
                String Paypwd=paypwd;
                if(!Utils.isEmpty(paypwd)){
                    Paypwd=MD5Helper.getMD5(paypwd);//MD5加密
                }
                // remark is inserted without escaping or a length check.
                String WalletData="{\"outwalletid\":\""+outwalletid+"\",\"inwalletid\":\""+inwalletid+"\",\"amount\":\""+amount+"\",\"paypwd\":\""+Paypwd+"\",\"remark\":\""+remark+"\"}";
                String strRetBack=WalletRequestData.PostData(context,TransferAccountOutAmtUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                strRetBack=strRetBack.replace("\r","");strRetBack=strRetBack.replace("\n","");strRetBack=strRetBack.replace("    ","");strRetBack=strRetBack.replace("  ","");
                strRetBack=strRetBack.replace("\": \"","\":\"");strRetBack=strRetBack.replace("\": ","\":");
                if(!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode=JsonData.getString("resultcode");
                    // As in CheckTransferLimitUrl, only the mapped code is returned and data stays
                    // empty.
                    strRet ="{\"resultcode\":\""+NoData(BackResultCode)+"\",\"data\":\"\"}";
                }else{
                    strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
                }
            } catch (Exception e) {
            }
        }
        return strRet;
    }

    /**
     * 查询钱包转账订单列表
     * @param    MerchantId                    商户编号
     * @param    walletid                          钱包ID
     * @param    pageindex                          页码
     * @param    pagerows                          每页条数
     * @param    Token                          钱包账户标识
     * @param    MerchantPrivateKey    商户私钥
     * @param    PayPublicKey    	     平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public String GetMyTransferOrderListUrl(Context context,String MerchantId,String walletid,String pageindex,String pagerows,String Token,String MerchantPrivateKey,String PayPublicKey){
        String strRet="";
        // All three values are quoted. The paging values must still pass Utils.checkNumber with
        // "+" before this is posted.
        String WalletData="{\"walletid\":\""+walletid+"\",\"pageindex\":\""+pageindex+"\",\"pagerows\":\""+pagerows+"\"}";
        if (context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(walletid)|| Utils.isEmpty(pageindex)|| Utils.isEmpty(pagerows)
                || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey) || Utils.isEmpty(Token)){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else if(!Utils.checkNumber(walletid, "+")){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else if(!Utils.checkNumber(pageindex, "+")){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else if(!Utils.checkNumber(pagerows, "+")){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                // The Token is passed to PostData. A null reply makes replace() throw, and the
                // preset 1002 stays.
                String strRetBack=WalletRequestData.PostData(context,GetMyTransferOrderListUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                strRetBack=strRetBack.replace("\r","");strRetBack=strRetBack.replace("\n","");strRetBack=strRetBack.replace("    ","");strRetBack=strRetBack.replace("  ","");
                strRetBack=strRetBack.replace("\": \"","\":\"");strRetBack=strRetBack.replace("\": ","\":");
                if(!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode=JsonData.getString("resultcode");
                    String BackData=JsonData.getString("data");
                    strRet =YesData(BackResultCode,BackData);
                }else{
                    strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
                }
            } catch (Exception e) {
            }
        }
        return strRet;
    }

    /**
     * 查询钱包充值额度
     * @param    MerchantId                    商户编号
     * @param    walletid                          钱包ID
     * @param    Token                          钱包账户标识
     * @param    MerchantPrivateKey    商户私钥
     * @param    PayPublicKey    	     平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public String CheckRechargeUrl(Context context,String MerchantId,String walletid,String Token,String MerchantPrivateKey,String PayPublicKey){
        String strRet="";
        String WalletData="{\"walletid\":\""+walletid+"\"}";
        if (context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(walletid)
                || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey) || Utils.isEmpty(Token)){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else if(!Utils.checkNumber(walletid, "+")){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                // Posts the single walletid field. Everything after the post follows the shared
                // trim, parse and YesData path.
                String strRetBack=WalletRequestData.PostData(context,CheckRechargeUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                strRetBack=strRetBack.replace("\r","");strRetBack=strRetBack.replace("\n","");strRetBack=strRetBack.replace("    ","");strRetBack=strRetBack.replace("  ","");
                strRetBack=strRetBack.replace("\": \"","\":\"");strRetBack=strRetBack.replace("\": ","\":");
                if(!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode=JsonData.getString("resultcode");
                    String BackData=JsonData.getString("data");
                    strRet =YesData(BackResultCode,BackData);
                }else{
                    strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
                }
            } catch (Exception e) {
            }
        }
        return strRet;
    }

    /**
     * 钱包账户发送短信验证码接口
     * @param    MerchantId                    商户编号
     * @param    mobile                         手机号
     * @param    type                           类型
     * @param    ext                            身份证号，type=2时校验格式
     * @param    MerchantPrivateKey             商户私钥
     * @param    PayPublicKey    	            平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public int GetSendSmsUrl(Context context,String MerchantId, String mobile, String type, String ext,String MerchantPrivateKey,String PayPublicKey){
        // Starts at 1002. 1005 and 1012 come from the local checks, and the reply can yield 0 or
        // its own numeric code.
        int ret=1002;
        // ext is sent whatever type is, quoted. A null ext appears as the text null.
        String WalletData="{\"mobile\":\""+mobile+"\",\"type\":\""+type+"\",\"ext\":\""+ext+"\"}";
        // No Token is taken, because this call goes through PayRequestData.PostData.
        // com.welvora.util.Utils and the imported Utils are the same class.
        if (context == null || com.welvora.util.Utils.isEmpty(MerchantId) || com.welvora.util.Utils.isEmpty(mobile)|| com.welvora.util.Utils.isEmpty(type)|| com.welvora.util.Utils.isEmpty(MerchantPrivateKey) || com.welvora.util.Utils.isEmpty(PayPublicKey)){
            ret = 1005;
        }else if(!com.welvora.util.Utils.isMobile(mobile)){
            ret = 1005;
        }else if(type.equals("2")&&!Utils.isEmpty(ext)&&!Utils.isIDCard(ext)){//身份证格式不对
            // ext is checked with Utils.isIDCard only when type is exactly "2" and ext is
            // non-empty, and a failure is 1012. For any other type, ext passes unchecked.
            ret = 1012;
        }else{
            ret = 1002;
            try {
                // The reply is parsed as received, without the whitespace replacements used
                // elsewhere. There is no 99 branch: an empty reply is 1002.
                String strRet=PayRequestData.PostData(context,GetSendSmsUrl,WalletData,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                if(!Utils.isEmpty(strRet)) {
                    JSONObject JsonData = new JSONObject(strRet);
                    String BackResultCode=JsonData.getString("resultcode");
                    // "0" returns 0. Any other code is parsed as an int, so "2016" gives 2016,
                    // while "E1" throws NumberFormatException and the catch gives 1002.
                    if(BackResultCode.equals("0"))
                    {
                        ret = 0;
                    }else{
                        ret=1002;
                        int intCode=Integer.parseInt(BackResultCode);
                        ret=intCode;
                    }
                }else{
                    ret=1002;
                }
            } catch (Exception e) {
                ret=1002;
            }
        }
        return ret;
    }

    /**
     * 检查钱包手机号和身份证是否匹配
     * @param    MerchantId                    商户编号
     * @param    mobile                         手机号
     * @param    idcard                    身份证
     * @param    smscode                验证码
     * @param    MerchantPrivateKey             商户私钥
     * @param    PayPublicKey    	            平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public int CheckAccountInfoUrl(Context context,String MerchantId, String mobile, String idcard,String smscode, String MerchantPrivateKey,String PayPublicKey){
        int ret=1002;
        String WalletData="{\"mobile\":\""+mobile+"\",\"idcard\":\""+idcard+"\",\"smscode\":\""+smscode+"\"}";
        // All four data values are required, including smscode.
        if (context == null || com.welvora.util.Utils.isEmpty(MerchantId) || com.welvora.util.Utils.isEmpty(mobile)|| com.welvora.util.Utils.isEmpty(idcard)|| com.welvora.util.Utils.isEmpty(smscode)|| com.welvora.util.Utils.isEmpty(MerchantPrivateKey) || com.welvora.util.Utils.isEmpty(PayPublicKey)){
            ret = 1005;
        }else if(!com.welvora.util.Utils.isMobile(mobile)){ //手机号格式不对
            ret = 1005;
        }else if(!Utils.isEmpty(idcard)&&!Utils.isIDCard(idcard)){//身份证格式不对
            // An idcard that fails Utils.isIDCard gives 1012, checked before the SMS code.
            ret = 1012;
        }else if(smscode.length()<6){//验证码不足6位
            // An smscode shorter than 6 characters gives 1011. Longer codes are accepted, so 7
            // characters passes.
            ret = 1011;
        }else{
            ret = 1002;
            try {
                // Posted without a token through PayRequestData, and the reply is parsed as
                // received, without the replacements.
                String strRet=PayRequestData.PostData(context,CheckAccountInfoUrl,WalletData,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                if(!Utils.isEmpty(strRet)) {
                    JSONObject JsonData = new JSONObject(strRet);
                    String BackResultCode=JsonData.getString("resultcode");
                    if(BackResultCode.equals("0"))
                    {
                        ret = 0;
                    }else{
                        ret=1002;
                        int intCode=Integer.parseInt(BackResultCode);
                        ret=intCode;
                    }
                }else{
                    ret=1002;
                }
            } catch (Exception e) {
                ret=1002;
            }
        }
        return ret;
    }

    /**
     * 重设支付密码
     * @param    MerchantId                    商户编号
     * @param    mobile                         手机号
     * @param    pwdOne                    新密码1
     * @param    newpaypwd                新密码2
     * @param    MerchantPrivateKey             商户私钥
     * @param    PayPublicKey    	            平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public int ReSetPayPwdUrl(Context context,String MerchantId, String mobile, String pwdOne, String newpaypwd, String MerchantPrivateKey,String PayPublicKey){
        int ret=1002;
        // This first body holds the plain newpaypwd. It is overwritten with the hashed version
        // inside the try, and only the hashed body is ever posted.
        String WalletData="{\"mobile\":\""+mobile+"\",\"newpaypwd\":\""+newpaypwd+"\"}";
        // pwdOne is not in the emptiness check, but equals is called on it below, so it must be
        // non-null.
        if (context == null || com.welvora.util.Utils.isEmpty(MerchantId) ||	com.welvora.util.Utils.isEmpty(mobile)|| com.welvora.util.Utils.isEmpty(newpaypwd)|| com.welvora.util.Utils.isEmpty(MerchantPrivateKey) || com.welvora.util.Utils.isEmpty(PayPublicKey)){
            ret = 1005;
        }else if(!com.welvora.util.Utils.isMobile(mobile)){ //手机号格式不对
            ret = 1005;
        }else if(!pwdOne.equals(newpaypwd)){ //两次密码输入不一致
            // A mismatch between the two new passwords returns 1005 here, where setPayPwd and
            // updatePayPwd use 2016.
            ret = 1005;
        }else{
            ret = 1002;
            try {
                // Only newpaypwd is hashed. pwdOne served only for the comparison and is not sent.
                String newpwd=MD5Helper.getMD5(newpaypwd);
                WalletData="{\"mobile\":\""+mobile+"\",\"newpaypwd\":\""+newpwd+"\"}";
                // PayRequestData.PostData takes no token, so the mobile number in the body is the
                // only account value sent.
                String strRet=PayRequestData.PostData(context,ReSetPayPwdUrl,WalletData,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                if(!Utils.isEmpty(strRet)) {
                    JSONObject JsonData = new JSONObject(strRet);
                    String BackResultCode=JsonData.getString("resultcode");
                    if(BackResultCode.equals("0"))
                    {
                        ret = 0;
                    }else{
                        ret=1002;
                        int intCode=Integer.parseInt(BackResultCode);
                        ret=intCode;
                    }
                }else{
                    ret=1002;
                }
            } catch (Exception e) {
                ret=1002;
            }
        }
        return ret;
    }

    /**
     * 获取可充值银行卡列表
     * @param    banktype                          银行对应类型
     * @param    MerchantId                    商户编号
     * @param    MerchantPrivateKey    商户私钥
     * @param    PayPublicKey    	     平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public String GetChargeBankList(Context context,String banktype,String MerchantId,String MerchantPrivateKey,String PayPublicKey){

        String strRet="";
        // banktype is the only body field. There is no Token, and the call goes through
        // PayRequestData.
        String WalletData="{\"banktype\":\""+banktype+"\"}";
        if (context == null || Utils.isEmpty(banktype)||Utils.isEmpty(MerchantId)
                || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                // From here a throwing PostData, a null reply or a parse failure leaves the preset
                // 1002.
                String strRetBack=PayRequestData.PostData(context,GetChargeBankListUrl,WalletData,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                strRetBack=strRetBack.replace("\r","");strRetBack=strRetBack.replace("\n","");strRetBack=strRetBack.replace("    ","");strRetBack=strRetBack.replace("  ","");
                strRetBack=strRetBack.replace("\": \"","\":\"");strRetBack=strRetBack.replace("\": ","\":");
                if(!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode=JsonData.getString("resultcode");
                    String BackData=JsonData.getString("data");
                    // Only code "0" with non-empty data keeps a payload. A non-zero code returns
                    // just the code and drops the data.
                    if(BackResultCode.equals("0"))
                    {
                        if(!Utils.isEmpty(BackData)){
                            // Flag 0 is Base64.DEFAULT. The decoded text becomes the value of
                            // banklist and is parsed again, so a decoded [ ... ] array becomes
                            // {"banklist":[ ... ]}. Text that makes the JSONObject constructor
                            // throw leaves 1002.
                            String BackData1= new String(Base64.decode(BackData.getBytes(), 0));
                            String data="{\"banklist\":"+BackData1+"}";
                            JSONObject joData = new JSONObject(data);
                            // joData.toString() re-serialises the wrapped object compactly before
                            // it is embedded as the data object.
                            strRet ="{\"resultcode\":\"0\",\"data\":"+joData.toString()+"}";
                        }else{
                            // Success with empty data still reports the server's code, "0", with
                            // data as an empty string.
                            strRet ="{\"resultcode\":\""+BackResultCode+"\",\"data\":\"\"}";
                        }
                    }else{
                        strRet ="{\"resultcode\":\""+BackResultCode+"\",\"data\":\"\"}";
                    }
                }else{
                    strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
                }
            } catch (Exception e) {
            }
        }
        return strRet;
    }

    /**
     * 获取流量充值金额列表
     * @param    MobileType                        手机运营商
     * @param    MerchantId                    商户编号
     * @param    MerchantPrivateKey    商户私钥
     * @param    PayPublicKey    	     平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public String GetFlowPrice(Context context,String MerchantId,String MobileType,String MerchantPrivateKey,String PayPublicKey){
        String strRet="";
        // The key is the capitalised MobileType, and the value is quoted with no format check.
        String WalletData="{\"MobileType\":\""+MobileType+"\"}";
        if (context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(MobileType)
                || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                String strRetBack=PayRequestData.PostData(context,GetFlowPriceUrl,WalletData,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                strRetBack=strRetBack.replace("\r","");strRetBack=strRetBack.replace("\n","");strRetBack=strRetBack.replace("    ","");strRetBack=strRetBack.replace("  ","");
                strRetBack=strRetBack.replace("\": \"","\":\"");strRetBack=strRetBack.replace("\": ","\":");
                if(!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode=JsonData.getString("resultcode");
                    String BackData=JsonData.getString("data");
                    if(BackResultCode.equals("0"))
                    {
                        if(!Utils.isEmpty(BackData)){
                            // The same decode-and-wrap as GetChargeBankList, under the key
                            // flowlist.
                            String BackData1= new String(Base64.decode(BackData.getBytes(), 0));
                            String data="{\"flowlist\":"+BackData1+"}";
                            JSONObject joData = new JSONObject(data);
                            strRet ="{\"resultcode\":\"0\",\"data\":"+joData.toString()+"}";
                        }else{
                            strRet ="{\"resultcode\":\""+BackResultCode+"\",\"data\":\"\"}";
                        }
                    }else{
                        strRet ="{\"resultcode\":\""+BackResultCode+"\",\"data\":\"\"}";
                    }
                }else{
                    strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
                }
            } catch (Exception e) {
            }
        }
        return strRet;
    }

    /**
     * 创建钱包流量充值订单
     * @param    MerchantId                    商户编号
     * @param    chargephone                          充值手机号
     * @param    flow                          充值流量
     * @param    flowprice                          充值流量单价
     * @param    walletid                          钱包ID
     * @param    mobiletype                          手机运营商
     * @param    Token                          钱包账户标识
     * @param    MerchantPrivateKey    商户私钥
     * @param    PayPublicKey    	     平台公钥
     * @return  成功返回code=0, 其它为异常
     */
    @Override
    public String CreateFlowChargeOrder(Context context,String MerchantId,String chargephone,String flow,String flowprice,String walletid,String mobiletype,String Token,String MerchantPrivateKey,String PayPublicKey){
        String strRet="";
        // All five fields are quoted and unescaped.
        String WalletData="{\"chargephone\":\""+chargephone+"\",\"flow\":\""+flow+"\",\"flowprice\":\""+flowprice+"\",\"walletid\":\""+walletid+"\",\"mobiletype\":\""+mobiletype+"\"}";
        // Only emptiness is checked. No phone, number or amount format test runs before posting.
        if (context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(chargephone)|| Utils.isEmpty(flow)|| Utils.isEmpty(flowprice)|| Utils.isEmpty(walletid)|| Utils.isEmpty(mobiletype)
                || Utils.isEmpty(Token) || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey) ){
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }else{
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                String strRetBack=WalletRequestData.PostData(context,CreateFlowChargeOrderUrl,WalletData,Token,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
                strRetBack=strRetBack.replace("\r","");strRetBack=strRetBack.replace("\n","");strRetBack=strRetBack.replace("    ","");strRetBack=strRetBack.replace("  ","");
                strRetBack=strRetBack.replace("\": \"","\":\"");strRetBack=strRetBack.replace("\": ","\":");
                if(!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode=JsonData.getString("resultcode");
                    String BackData=JsonData.getString("data");
                    strRet =YesData(BackResultCode,BackData);
                }else{
                    strRet="{\"resultcode\":\"99\",\"data\":\"\"}";
                }
            } catch (Exception e) {
            }
        }
        return strRet;
    }

    /**
     * 获取流量充值订单
     */
    @Override
    public String GetFlowChargeOrder(Context context , String MerchantId ,String FlowOrderId,
    		String Token , String MerchantPrivateKey , String PayPublicKey){
		// FlowOrderId keeps its capitalised key here, while ConfirmFlowChargeOrder sends
		// floworderid.
		String WalletData = "{\"FlowOrderId\":\"" + FlowOrderId +"\"}";
    	String strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    	// FlowOrderId and Token are not part of this check; they are posted as given.
    	if( null == context || Utils.isEmpty(MerchantId) 
    			|| Utils.isEmpty(MerchantPrivateKey)
    			|| Utils.isEmpty(PayPublicKey)){
    		return strRet;
    	}
    	
    	strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
        try {
        	String strRetBack = WalletRequestData.PostData(context, GetFlowChargeOrderUrl, WalletData,
        			Token, MerchantId, MerchantPrivateKey, PayPublicKey , Version);
            // The six replacements are chained into one expression, in the same order as the
            // separate statements elsewhere.
            strRetBack = strRetBack.replace("\r", "").replace("\n", "").replace("    ", "").replace("  ", "").replace("\": \"", "\":\"").replace("\": ", "\":");

            if(!Utils.isEmpty(strRetBack)){
                JSONObject JsonData = new JSONObject(strRetBack);
                String BackResultCode = JsonData.getString("resultcode");
                String BackData = JsonData.getString("data");
                strRet = YesData(BackResultCode,BackData);
            }else{
                strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
            }

        } catch (Exception e) {
        }
        return strRet;
    }

    
    /**
     * 确认流量充值订单
     */
    @Override
    public String ConfirmFlowChargeOrder(Context context , String MerchantId ,
    		String FlowOrderId,String walletid , String paypwd, String Token, 
    		String MerchantPrivateKey , String PayPublicKey){
    	String strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        // paypwd is optional, and everything else, including Token, is required.
        if(null == context || Utils.isEmpty(MerchantId) || Utils.isEmpty(FlowOrderId) 
        		|| Utils.isEmpty(walletid) || Utils.isEmpty(Token) 
        		|| Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
        	return strRet;
        }
      	if(!Utils.checkNumber(walletid, "+")){
        	return strRet;
		}
		strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
    	try {
    		// The paypwd parameter itself is reassigned to its digest when non-empty, so the body
    		// below never sees the plain text.
    		if(!Utils.isEmpty(paypwd)){
        		paypwd = MD5Helper.getMD5(paypwd);
    		}
    		String WalletData = "{\"floworderid\":\"" + FlowOrderId 
    				+ "\",\"walletid\":\"" + walletid 
    				+ "\",\"paypwd\":\"" + paypwd +"\"}";
            String strRetBack = WalletRequestData.PostData(context, ConfirmFlowChargeOrderUrl, WalletData,
                    Token, MerchantId , MerchantPrivateKey , PayPublicKey , Version);
            strRetBack = strRetBack.replace("\r", "").replace("\n", "").replace("    ", "").replace("  ", "").replace("\": \"", "\":\"").replace("\": ", "\":");
            if(!Utils.isEmpty(strRetBack)){
                JSONObject JsonData = new JSONObject(strRetBack);
                String BackResultCode = JsonData.getString("resultcode");
                String BackData = JsonData.getString("data");
                // CodeYesData is used even for code "0", so the decoded data has to be a JSON
                // object. If it is not, for example a decoded [1], CodeYesData returns the empty
                // string and so does this method.
                strRet = CodeYesData(BackResultCode,BackData);
            }else{
                strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
            }
        } catch (Exception e) {
        }
        return strRet;

    }

    
    /**
     * 创建第三方币订单
     */
    @Override
    public String CreateThirdCoinOrder(Context context , String MerchantId ,
    		String username , String payamount , String sellid , String walletid 
    		,String Token , String MerchantPrivateKey , String PayPublicKey){
    	// All four values are quoted and unescaped; payamount is sent as text.
    	String WalletData = "{\"username\":\"" + username +
                "\",\"payamount\":\"" + payamount +
                "\",\"sellid\":\"" + sellid +
                "\",\"walletid\":\"" + walletid + "\"}";
        String strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        // Only emptiness is checked. walletid is not tested with Utils.checkNumber here, unlike in
        // ConfirmBuy.
        if(null == context || Utils.isEmpty(MerchantId) 
        		|| Utils.isEmpty(username) || Utils.isEmpty(payamount) 
        		|| Utils.isEmpty(sellid) || Utils.isEmpty(walletid)
        		|| Utils.isEmpty(Token) || Utils.isEmpty(MerchantPrivateKey)
        		|| Utils.isEmpty(PayPublicKey)){
        	return strRet;
        }
        strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
        try {
            String strRetBack = WalletRequestData.PostData(context, CreateThirdCoinOrderUrl, WalletData,
            		Token, MerchantId , MerchantPrivateKey , PayPublicKey , Version);
            strRetBack = strRetBack.replace("\r", "").replace("\n", "").replace("    ", "").replace("  ", "").replace("\": \"", "\":\"").replace("\": ", "\":");

            if(!Utils.isEmpty(strRetBack)){
                JSONObject JsonData = new JSONObject(strRetBack);
                String BackResultCode = JsonData.getString("resultcode");
                String BackData = JsonData.getString("data");
                strRet = YesData(BackResultCode,BackData);
            }else{
                strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
            }
        } catch (Exception e) {
        }
        return strRet;
    }

    
    /**
     * 购买支付确认
     */
    @Override
    public String ConfirmBuy(Context context , String MerchantId ,
    		String orderid , String paypwd , String walletid,
    		String Token , String MerchantPrivateKey , String PayPublicKey){
    	String strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        if(null == context || Utils.isEmpty(MerchantId) || Utils.isEmpty(orderid) 
        		|| Utils.isEmpty(walletid) || Utils.isEmpty(Token) 
        		|| Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
        	return strRet;
        }
      	// walletid must pass Utils.checkNumber with "+". orderid only needs to be non-empty.
      	if(!Utils.checkNumber(walletid, "+")){
        	return strRet;
		}
        strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
        try {
    		// The paypwd parameter is reassigned to its digest when non-empty. An empty one is
    		// sent as it is, and a null one as the text null.
    		if(!Utils.isEmpty(paypwd)){
        		paypwd = MD5Helper.getMD5(paypwd);
    		}
    		String WalletData = "{\"orderid\":\"" + orderid 
    				+ "\",\"paypwd\":\"" + paypwd 
    				+ "\",\"walletid\":\"" + walletid +"\"}";
            String strRetBack = WalletRequestData.PostData(context, ConfirmBuyUrl, WalletData, Token, MerchantId ,
                    MerchantPrivateKey , PayPublicKey , Version);
            strRetBack = strRetBack.replace("\r", "").replace("\n", "").replace("    ", "").replace("  ", "").replace("\": \"", "\":\"").replace("\": ", "\":");
            if(!Utils.isEmpty(strRetBack)){
                JSONObject JsonData = new JSONObject(strRetBack);
                String BackResultCode = JsonData.getString("resultcode");
                String BackData = JsonData.getString("data");
                strRet = YesData(BackResultCode,BackData);
            }else{
                strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
            }
        } catch (Exception e) {
        }
        return strRet;
    }

    
    /**
     * 获取订单详情
     */
    @Override
    public String GetThirdCoinOrderInfo(Context context , String MerchantId ,
    		String orderid , String Token , String MerchantPrivateKey , String PayPublicKey){
    	// orderid is quoted and unescaped, with only an emptiness check.
    	String WalletData = "{\"orderid\":\"" + orderid +"\"}";
        String strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    	if(null == context || Utils.isEmpty(MerchantId) 
    			|| Utils.isEmpty(orderid) || Utils.isEmpty(Token)
    			|| Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
    		return strRet;
    	}
        strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
        try {
            String strRetBack = WalletRequestData.PostData(context, GetThirdCoinOrderInfoUrl, WalletData, Token, MerchantId ,
                    MerchantPrivateKey , PayPublicKey , Version);
            strRetBack = strRetBack.replace("\r", "").replace("\n", "").replace("    ", "").replace("  ", "").replace("\": \"", "\":\"").replace("\": ", "\":");
            if(!Utils.isEmpty(strRetBack)){
                JSONObject JsonData = new JSONObject(strRetBack);
                String BackResultCode = JsonData.getString("resultcode");
                String BackData = JsonData.getString("data");
                strRet = YesData(BackResultCode,BackData);
            }else{
                strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
            }
        } catch (Exception e) {
        }
        return strRet;
    }

    
    /**
     * 支付下单
     */
    @Override
    public String DoWeiftPay(Context context , String MerchantId , 
    		String walletid , String amt , String apptype , String chargeorderid 
    		, String paymentorderid , String Token , String MerchantPrivateKey 
    		, String PayPublicKey){
    	// chargeorderid and paymentorderid are optional, and a null one is sent as the text null.
    	// amt is sent as a quoted string without a format check.
    	String WalletData = "{\"walletid\":\"" + walletid +
                "\",\"amt\":\"" + amt +
                "\",\"apptype\":\"" + apptype +
                "\",\"chargeorderid\":\"" + chargeorderid +
                "\",\"paymentorderid\":\"" + paymentorderid + "\"}";
        String strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        // apptype is required but not validated further.
        if(null == context || Utils.isEmpty(MerchantId) 
        		|| Utils.isEmpty(walletid) || Utils.isEmpty(amt) 
        		|| Utils.isEmpty(apptype) || Utils.isEmpty(Token)
        		|| Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
        	return strRet;
        }
        strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
        try {
            String strRetBack = WalletRequestData.PostData(context, DoWeiftPayUrl, WalletData, Token, MerchantId ,
                    MerchantPrivateKey , PayPublicKey , Version);
            strRetBack = strRetBack.replace("\r", "").replace("\n", "").replace("    ", "").replace("  ", "").replace("\": \"", "\":\"").replace("\": ", "\":");

            if(!Utils.isEmpty(strRetBack)){
                JSONObject JsonData = new JSONObject(strRetBack);
                String BackResultCode = JsonData.getString("resultcode");
                String BackData = JsonData.getString("data");
                strRet = YesData(BackResultCode,BackData);
            }else{
                strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
            }
        } catch (Exception e) {
        }
        return strRet;
    }

    
    /**
     * 检查资源是否需要更新
     */
    @Override
    public String CheckResourceIsUpdate(Context context , String MerchantId,
    		String version , String type , String MerchantPrivateKey , String PayPublicKey) {
        // The version argument goes into the body. The field Version, with a capital V, is the API
        // version passed to PostData.
        String WalletData = "{\"version\":\"" + version + "\",\"type\":\"" + type + "\"}";
        String strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        if(null == context || Utils.isEmpty(MerchantId) || Utils.isEmpty(version) 
        		|| Utils.isEmpty(type) 
        		|| Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
        	return strRet;
        }
        strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
        try {
            // PayRequestData posts without a token.
            String strRetBack = PayRequestData.PostData(context, CheckResourceIsUpdateUrl, WalletData,
            		MerchantId , MerchantPrivateKey , PayPublicKey , Version);
            strRetBack = strRetBack.replace("\r", "").replace("\n", "").replace("    ", "").replace("  ", "").replace("\": \"", "\":\"").replace("\": ", "\":");
            if(!Utils.isEmpty(strRetBack)){
                JSONObject JsonData = new JSONObject(strRetBack);
                String BackResultCode = JsonData.getString("resultcode");
                String BackData = JsonData.getString("data");
                strRet = YesData(BackResultCode,BackData);
            }else{
                strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
            }
        } catch (Exception e) {
        }
        return strRet;
    }

    
    /**
     * 修改钱包免密标志设置
     */
    @Override
    public String UpdateAccPwdFree(Context context , String walletid, String isopenpwdfree,
            String Token, String MerchantId , String MerchantPrivateKey , String PayPublicKey) {
    	// Both values are quoted. isopenpwdfree is not restricted to particular values here.
    	String WalletData = "{\"walletid\":\"" + walletid +
                "\",\"isopenpwdfree\":\"" + isopenpwdfree + "\"}";
    	String strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        // Token is not checked for emptiness and is passed to PostData as given.
        if(null == context || Utils.isEmpty(walletid) 
        		|| Utils.isEmpty(isopenpwdfree) || Utils.isEmpty(MerchantId)
        		|| Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
        	return strRet;
        }
		
        strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
        try {
            String strRetBack = WalletRequestData.PostData(context, UpdateAccPwdFreeUrl, WalletData, Token, MerchantId ,
                    MerchantPrivateKey , PayPublicKey , Version);
            strRetBack = strRetBack.replace("\r", "").replace("\n", "").replace("    ", "").replace("  ", "").replace("\": \"", "\":\"").replace("\": ", "\":");
            if(!Utils.isEmpty(strRetBack)){
                JSONObject JsonData = new JSONObject(strRetBack);
                String BackResultCode = JsonData.getString("resultcode");
                String BackData = JsonData.getString("data");
                strRet = YesData(BackResultCode,BackData);
            }else{
                strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
            }
        } catch (Exception e) {
        }
        return strRet;
    }

    
    /**
     * 获取支付渠道配置
     */
    @Override
    public String GetPayChannelConf(Context context , String walletid, String BankCardNo, String BankMobile, String BankCode,
                                String IdCardNo, String Owner, String CheckType, String Token, String MerchantId, 
                                String MerchantPrivateKey , String PayPublicKey) {
    	// Seven capitalised or mixed-case keys, all quoted and unescaped.
    	String WalletData = "{\"walletid\":\"" + walletid+
                "\",\"BankCardNo\":\"" + BankCardNo+
                "\",\"BankMobile\":\"" + BankMobile+
                "\",\"BankCode\":\"" + BankCode+
                "\",\"IdCardNo\":\"" + IdCardNo+
                "\",\"Owner\":\"" + Owner+
                "\",\"CheckType\":\"" + CheckType+ "\"}";
    	String strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    	if(null == context || Utils.isEmpty(walletid) 
    			|| Utils.isEmpty(BankCardNo) || Utils.isEmpty(BankMobile)
    			|| Utils.isEmpty(BankCode) || Utils.isEmpty(IdCardNo)
    			|| Utils.isEmpty(Owner) || Utils.isEmpty(CheckType)
    			|| Utils.isEmpty(Token) || Utils.isEmpty(MerchantId) 
    			|| Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
    		return strRet;
    	}
		
        strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
        try {
        	String strRetBack = WalletRequestData.PostData(context, GetPayChannelConfUrl, WalletData, Token, MerchantId ,
                    MerchantPrivateKey , PayPublicKey , Version);
            strRetBack = strRetBack.replace("\r", "").replace("\n", "").replace("    ", "").replace("  ", "").replace("\": \"", "\":\"").replace("\": ", "\":");
            if(!Utils.isEmpty(strRetBack)){
                JSONObject JsonData = new JSONObject(strRetBack);
                String BackResultCode = JsonData.getString("resultcode");
                String BackData = JsonData.getString("data");
                // CodeYesData is used for every code, so a successful reply must decode to a JSON
                // object. Otherwise the empty string is returned.
                strRet = CodeYesData(BackResultCode,BackData);
            }else{
                strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
            }
            
        } catch (Exception e) {
        }
        return strRet;
    }

    
    /**
     * 实名支付下单确认
     */
    @Override
    public String RealNamePayConfirm(Context context , String walletid, String BankCardNo, String BankCode,
                                String BankName, String BankMobile,String BankProvince, String BankCity,
                                String BankAddress, String Owner, String IdCardNo,String billNo, String verCode,
                                String Source, String channelType,String Token, String MerchantId,
                                String MerchantPrivateKey , String PayPublicKey) {
        // Fourteen fields with capitalised or camelCase keys. BankProvince, BankCity and
        // BankAddress are optional and sent as the text null when null.
        String WalletData = "{\"walletid\":\"" + walletid+
                "\",\"BankCardNo\":\"" + BankCardNo+
                "\",\"BankCode\":\"" + BankCode+
                "\",\"BankName\":\"" + BankName+
                "\",\"BankMobile\":\"" + BankMobile+
                "\",\"BankProvince\":\"" + BankProvince+
                "\",\"BankCity\":\"" + BankCity+
                "\",\"BankAddress\":\"" + BankAddress+
                "\",\"Owner\":\"" + Owner+
                "\",\"IdCardNo\":\"" + IdCardNo+
                "\",\"billNo\":\"" + billNo+
                "\",\"verCode\":\"" + verCode+
                "\",\"Source\":\"" + Source+
                "\",\"channelType\":\"" + channelType+ "\"}";
		String strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
		// Everything except the three bank address fields is required, and none of the values is
		// format-checked.
		if(null == context || Utils.isEmpty(walletid) 
				|| Utils.isEmpty(BankCardNo) || Utils.isEmpty(BankCode)
				|| Utils.isEmpty(BankName) || Utils.isEmpty(BankMobile)
				|| Utils.isEmpty(Owner) || Utils.isEmpty(IdCardNo)
				|| Utils.isEmpty(billNo) || Utils.isEmpty(verCode)
				|| Utils.isEmpty(Source) || Utils.isEmpty(channelType)
				|| Utils.isEmpty(Token) || Utils.isEmpty(MerchantId) 
				|| Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
			return strRet;
		}
		
        strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
        try {
        	String strRetBack = WalletRequestData.PostData(context, RealNamePayConfirmUrl, WalletData, Token, MerchantId ,
                    MerchantPrivateKey , PayPublicKey , Version);
            strRetBack = strRetBack.replace("\r", "").replace("\n", "").replace("    ", "").replace("  ", "").replace("\": \"", "\":\"").replace("\": ", "\":");
            if(!Utils.isEmpty(strRetBack)){
                JSONObject JsonData = new JSONObject(strRetBack);
                String BackResultCode = JsonData.getString("resultcode");
                String BackData = JsonData.getString("data");
                strRet = YesData(BackResultCode,BackData);
            }else{
                strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
            }
            
        } catch (Exception e) {
        }
        return strRet;
    }

    
    /**
     * 重发短信验证码（流水号）
     */
    @Override
    public int RealNamePayResetMsg(Context context , String billno,
            String Token, String MerchantId, String MerchantPrivateKey , String PayPublicKey) {
    	String WalletData = "{\"billno\":\"" + billno +"\"}";
		int ret = 1005;
		// Token is not required here. billno is the only body field.
		if(null == context || Utils.isEmpty(billno) 
				|| Utils.isEmpty(MerchantId) || Utils.isEmpty(MerchantPrivateKey)
				|| Utils.isEmpty(PayPublicKey)){
			return ret;
		}
		
        ret = 1002;
        try {
        	String strRetBack = WalletRequestData.PostData(context, RealNamePayResetMsgUrl, WalletData, Token, MerchantId ,
                    MerchantPrivateKey , PayPublicKey , Version);
            strRetBack = strRetBack.replace("\r", "").replace("\n", "").replace("    ", "").replace("  ", "").replace("\": \"", "\":\"").replace("\": ", "\":");
            if(!Utils.isEmpty(strRetBack)){
                JSONObject JsonData = new JSONObject(strRetBack);
                String BackResultCode = JsonData.getString("resultcode");
                // NoData maps the code to the int returned. A non-numeric code gives 1002.
                ret = NoData(BackResultCode);
            }else{
                ret = 99;
            }
            
        } catch (Exception e) {
        }
        return ret;
    }


    /**
     * BankCard/GetPayCardSort/
     */
    @Override
    public String GetPayCardSort(Context con, String Token, String MerchantId,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        // Token is not checked before use, and an empty body string is posted.
        if (con!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            try {
                //region 数组组合
                String WalletData = "";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con,GetPayCardSortUrl, WalletData,Token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                }
                else
                {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                // This catch assigns 1002 itself, because strRet is still empty when the try
                // starts.
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }

    /**
     * Account/GetAccountAmtByOut/
     */
    @Override
    public String GetAccountAmtByOut(Context con, String MerchantId,String outtype,String walletid,String token ,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        // token is not in this check and is passed through to PostData.
        if (con!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(outtype)&&!Utils.isEmpty(walletid)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            // Preset before the try, and the catch sets the same value again.
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            try {
                //region 数组组合
                String WalletData = "{\"walletid\":\""+walletid+"\",\"outtype\":\""+outtype+"\"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, GetAccountAmtByOutUrl, WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                }
                else
                {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }

    //region 充值渠道类

    /**
     * 支付宝扫码充值
     */
    @Override
    public String DoAliPayScan(Context con, String MerchantId,String type,String walletid,double amt,String token,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        // amt must be above zero, so 0.0 or a negative value returns 1005. token is not checked
        // here.
        if (con!=null&&!Utils.isEmpty(MerchantId)&&!(amt<=0.0)&&!Utils.isEmpty(walletid)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            // walletid is parsed with Integer.parseInt inside the try, so "12a" or a value beyond
            // int range ends as 1002, not 1005. Both values go into the body unquoted, so walletid
            // 7 and amt 12.5 give {"walletid":7,"amt":12.5}. The double prints through
            // Double.toString, so 10000000.0 appears as 1.0E7.
            try {
                //region 数组组合
                String WalletData = "{\"walletid\":"+Integer.parseInt(walletid)+",\"amt\":"+amt+"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, DoAliPayScanUrl, WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                }
                else
                {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }

    /**
     * 微信支付扫码充值
     */
    @Override
    public String DoWxScan(Context con, String MerchantId,String type,String walletid,double amt,String token,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        // The same arguments and checks as DoAliPayScan.
        if (con!=null&&!Utils.isEmpty(MerchantId)&&!(amt<=0.0)&&!Utils.isEmpty(walletid)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";

            // As in DoAliPayScan, walletid must parse as an int, and both numbers are written
            // unquoted, with amt in Double.toString form.
            try {
                //region 数组组合
                String WalletData = "{\"walletid\":"+Integer.parseInt(walletid)+",\"amt\":"+amt+"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, DoWxScanUrl, WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                }
                else
                {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }

    /**
     * ThirdCoinOrder/ThirdScan/
     */
    @Override
    public String ThirdScan(Context con,String qid, String uid,String walletid,String token,String MerchantId,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        // All eight arguments, including token, must be non-empty.
        if (con!=null&&!Utils.isEmpty(qid)&&!Utils.isEmpty(uid)&&!Utils.isEmpty(walletid)&&!Utils.isEmpty(token)&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            // qid, uid and walletid are spliced unquoted, so numeric text lands as JSON numbers,
            // for example {"qid":5,"uid":9,"walletid":7}. They are only checked for emptiness.
            try {
                //region 数组组合
                String WalletData = "{\"qid\":"+qid+",\"uid\":"+uid+",\"walletid\":"+walletid+"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, ThirdScanUrl, WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                }
                else
                {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }

    //endregion

    //region Invest


    @Override
    public String InvestCheckMoblieIsWalletUrl(Context con, String mobile,String MerchantId,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        if (con!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(mobile)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            // Both mobile failures here, Utils.isMobile and more than 11 characters, give 1019.
            if(!Utils.isMobile(mobile))
            {
                strRet = "{\"resultcode\":\"1019\",\"data\":\"\"}";
            }
            else {
                if(mobile.length()>11)
                {
                    strRet = "{\"resultcode\":\"1019\",\"data\":\"\"}";
                }
                else {
                    strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
                    // Posted with an empty token, since this call takes none.
                    try {
                        //region 数组组合
                        String WalletData = "{\"mobile\":\"" + mobile + "\"}";
                        //endregion
                        //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                        String strRetBack = WalletRequestData.PostData(con, InvestCheckMoblieIsWalletUrl,WalletData, "",MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                        strRetBack = strRetBack.replace("\r", "");
                        strRetBack = strRetBack.replace("\n", "");
                        strRetBack = strRetBack.replace("    ", "");
                        strRetBack = strRetBack.replace("  ", "");
                        strRetBack = strRetBack.replace("\": \"", "\":\"");
                        strRetBack = strRetBack.replace("\": ", "\":");

                        if (!Utils.isEmpty(strRetBack)) {
                            JSONObject JsonData = new JSONObject(strRetBack);
                            String BackResultCode = JsonData.getString("resultcode");
                            String BackData = JsonData.getString("data");
                            strRet = YesData(BackResultCode,BackData);
                        } else {
                            strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                        }
                        //endregion
                    } catch (Exception e) {
                        strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
                    }
                }
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }

    @Override
    public String InvestGetUserInvestInfoUrl(Context con, String walletid,String token,String MerchantId,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        if (con!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(walletid)&&!Utils.isEmpty(token)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            // walletid is written unquoted, as a JSON number when numeric, and is only checked for
            // emptiness.
            try {
                //region 数组组合
                String WalletData = "{\"walletid\":"+walletid+"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, GetUserInvestInfoUrl,WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                } else {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }

    @Override
    public String InvestGetProjectListUrl(Context con, String walletid,int type, int pageIndex, int pageRows,String token,String MerchantId,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        // The int arguments cannot be empty, so only the strings are checked. Zero or negative
        // paging values pass.
        if (con!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(walletid)&&!Utils.isEmpty(token)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            // The three ints are written as JSON numbers with the camelCase keys pageIndex and
            // pageRows. walletid is unquoted as well.
            try {
                //region 数组组合
                String WalletData = "{\"walletid\":"+walletid+",\"type\":"+type+",\"pageIndex\":"+pageIndex+",\"pageRows\":"+pageRows+"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, GetProjectListUrl,WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                } else {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }

    @Override
    public String InvestGetInvestListUrl(Context con, int proid, int pageIndex, int pageRows,String token,String MerchantId,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        // proid and the paging values are ints, so the check covers only the credentials and
        // token.
        if (con!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(token)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            // The same int paging as InvestGetProjectListUrl, but with the lower-case keys
            // pageindex and pagerows.
            try {
                //region 数组组合
                String WalletData = "{\"proid\":"+proid+",\"pageindex\":"+pageIndex+",\"pagerows\":"+pageRows+"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, GetInvestListUrl,WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                } else {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }

    @Override
    public String InvestGetInvestVoucherUrl(Context con, int proid, String date,String token,String MerchantId,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        if (con!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(token)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            // proid is a bare number, while date is quoted and not checked. A null date is sent as
            // the text null.
            try {
                //region 数组组合
                String WalletData = "{\"proid\":"+proid+",\"date\":\""+date+"\"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, GetInvestVoucherUrl,WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                } else {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }

    @Override
    public String CreateInvestOrderUrl(Context con, String walletid, String proid, String amt,String token,String MerchantId,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        if (con!=null&&!Utils.isEmpty(walletid)
                &&!Utils.isEmpty(proid)&&!Utils.isEmpty(amt)
                &&!Utils.isEmpty(token)&&!Utils.isEmpty(MerchantId)
                &&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            // All three values are quoted strings, and amt gets no format check.
            try {
                //region 数组组合
                String WalletData = "{\"walletid\":\""+walletid+"\",\"proid\":\""+proid+"\",\"amt\":\""+amt+"\"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, CreateInvestOrderUrl,WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                } else {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }

    @Override
    public String GetUserInvestProfitDateUrl(Context con, String proid,String token,String MerchantId,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        if (con!=null&&!Utils.isEmpty(proid)&&!Utils.isEmpty(token)&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            // proid is a quoted string here, while InvestGetInvestListUrl sends proid as a number.
            try {
                //region 数组组合
                String WalletData = "{\"proid\":\""+proid+"\"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, GetUserInvestProfitDateUrl,WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                } else {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }

    @Override
    public String ConfirmInvestOrder(Context con, String orderid,String paypwd,String token,String MerchantId,String MerchantPrivateKey,String PayPublicKey)
    {
        String strRet="";
        if (con!=null
                &&!Utils.isEmpty(orderid)
                &&!Utils.isEmpty(token)&&!Utils.isEmpty(MerchantId)
                &&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey))
        {
            strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            // A non-empty paypwd is hashed inline. An empty or null one is sent as it is, a null
            // one as the text null.
            try {
                //region 数组组合
                String WalletData = "{\"orderid\":\""+orderid+"\",\"paypwd\":\""+(!Utils.isEmpty(paypwd)?MD5Helper.getMD5(paypwd):paypwd)+"\"}";
                //endregion
                //region 正式请求(data为真正返回数据，可能带返回和未返回数据)
                String strRetBack = WalletRequestData.PostData(con, ConfirmInvestOrderUrl,WalletData,token,MerchantId, MerchantPrivateKey, PayPublicKey, Version);
                strRetBack = strRetBack.replace("\r", "");
                strRetBack = strRetBack.replace("\n", "");
                strRetBack = strRetBack.replace("    ", "");
                strRetBack = strRetBack.replace("  ", "");
                strRetBack = strRetBack.replace("\": \"", "\":\"");
                strRetBack = strRetBack.replace("\": ", "\":");

                if (!Utils.isEmpty(strRetBack)) {
                    JSONObject JsonData = new JSONObject(strRetBack);
                    String BackResultCode = JsonData.getString("resultcode");
                    String BackData = JsonData.getString("data");
                    strRet = YesData(BackResultCode,BackData);
                } else {
                    strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
                }
                //endregion
            } catch (Exception e) {
                strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
            }
        }
        else
        {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        }
        return strRet;
    }

    //endregion
	/*
     * 服务器拨测服务
     */
	@Override
	public String CheckOpenDown(Context context, String MerchantId,
			String token, String MerchantPrivateKey, String PayPublicKey) {
		// Preset to 1002 at declaration. The catch is empty, so this is the result for any
		// exception.
		String strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
		String strRetBack = "";
		// The body is an empty string rather than {}, and PostData receives it as it is.
		String WalletData =  "";

		String BackResultCode = "";
		String BackData = "";

		if (context == null || Utils.isEmpty(MerchantId)
				|| Utils.isEmpty(token) || Utils.isEmpty(MerchantPrivateKey)
				|| Utils.isEmpty(PayPublicKey)) {
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
			return strRet;
		}

		try {
			strRetBack = WalletRequestData.PostData(context,
					CheckOpenDownUrl, WalletData, token, MerchantId,
					MerchantPrivateKey, PayPublicKey,Version);
			strRetBack = strRetBack.replace("\r", "").replace("\n", "")
					.replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
					.replace("\": ", "\":");

			if (!Utils.isEmpty(strRetBack)) {
				JSONObject JsonData = new JSONObject(strRetBack);
				BackResultCode = JsonData.getString("resultcode");
				BackData = JsonData.getString("data");

				strRet = YesData(BackResultCode, BackData);
			} else {
				strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
			}
		} catch (Exception e) {

		}

		return strRet;
	}

	
	@Override
	public String GetPltFunConfInfo(Context context, String MerchantId,
			String token, String MerchantPrivateKey, String PayPublicKey) {
		// The same empty-body pattern as CheckOpenDown, aimed at GetPltFunConfInfoUrl.
		String strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
		String strRetBack = "";
		String WalletData =  "";

		String BackResultCode = "";
		String BackData = "";

		if (context == null || Utils.isEmpty(MerchantId)
				|| Utils.isEmpty(token) || Utils.isEmpty(MerchantPrivateKey)
				|| Utils.isEmpty(PayPublicKey)) {
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
			return strRet;
		}

		try {
			strRetBack = WalletRequestData.PostData(context,
					GetPltFunConfInfoUrl, WalletData, token, MerchantId,
					MerchantPrivateKey, PayPublicKey,Version);
			strRetBack = strRetBack.replace("\r", "").replace("\n", "")
					.replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
					.replace("\": ", "\":");

			if (!Utils.isEmpty(strRetBack)) {
				JSONObject JsonData = new JSONObject(strRetBack);
				BackResultCode = JsonData.getString("resultcode");
				BackData = JsonData.getString("data");

				strRet = YesData(BackResultCode, BackData);
			} else {
				strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
			}
		} catch (Exception e) {

		}

		return strRet;
	}

	@Override
	public String GetPltH5ConfInfo(Context context, String MerchantId,
			String token, String MerchantPrivateKey, String PayPublicKey) {
		// The same empty-body pattern, aimed at GetPltH5ConfInfoUrl.
		String strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
		String strRetBack = "";
		String WalletData =  "";

		String BackResultCode = "";
		String BackData = "";

		if (context == null || Utils.isEmpty(MerchantId)
				|| Utils.isEmpty(token) || Utils.isEmpty(MerchantPrivateKey)
				|| Utils.isEmpty(PayPublicKey)) {
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
			return strRet;
		}

		try {
			strRetBack = WalletRequestData.PostData(context,
					GetPltH5ConfInfoUrl, WalletData, token, MerchantId,
					MerchantPrivateKey, PayPublicKey,Version);
			strRetBack = strRetBack.replace("\r", "").replace("\n", "")
					.replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
					.replace("\": ", "\":");

			if (!Utils.isEmpty(strRetBack)) {
				JSONObject JsonData = new JSONObject(strRetBack);
				BackResultCode = JsonData.getString("resultcode");
				BackData = JsonData.getString("data");

				strRet = YesData(BackResultCode, BackData);
			} else {
				strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
			}
		} catch (Exception e) {

		}

		return strRet;
	}

	/**
	 * 充值申请
	 */
	@Override
	public String ChargeOrder(Context context, String amount, String walletid,
			String StrToken, String MerchantId, String MerchantPrivateKey,
			String PayPublicKey) {
		// Here ret holds the result and strRet the raw reply, the reverse of the naming used
		// elsewhere.
		String ret = "{\"resultcode\":\"1002\",\"data\":\"\"}";
		String strRet = "";
		String PayData =  "{\"amount\":\"" + amount + "\",\"walletid\":\"" + walletid + "\"}";
		String BackResultCode = "";
		String BackData = "";

		if (context == null || Utils.isEmpty(amount)
				|| Utils.isEmpty(walletid) || Utils.isEmpty(StrToken)
				|| Utils.isEmpty(MerchantId) || Utils.isEmpty(MerchantPrivateKey)
				|| Utils.isEmpty(PayPublicKey)) {
			ret = "{\"resultcode\":\"1005\",\"data\":\"\"}";
			return ret;
		}

		try {
			// Posted to ChargeOrderUrl, the DoAliPay path.
			strRet = WalletRequestData.PostData(context,
                    ChargeOrderUrl, PayData, StrToken, MerchantId,
					MerchantPrivateKey, PayPublicKey,Version);
			strRet = strRet.replace("\r", "").replace("\n", "")
					.replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
					.replace("\": ", "\":");

			if (!Utils.isEmpty(strRet)) {
				JSONObject JsonData = new JSONObject(strRet);
				BackResultCode = JsonData.getString("resultcode");
				BackData = JsonData.getString("data");

				// CodeYesData is used for all codes, so a successful reply must decode to a JSON
				// object; otherwise ret becomes the empty string.
				ret = CodeYesData(BackResultCode, BackData);
			} else {
				ret = "{\"resultcode\":\"99\",\"data\":\"\"}";
			}
		} catch (Exception e) {

		}

		return ret;
	}

	
	@Override
	public String PrepareCash(Context context,String walletid, String MerchantId,
			String token, String MerchantPrivateKey, String PayPublicKey) {


			// Preset to 1002 at declaration, and kept by the empty catch.
			String strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
			String strRetBack = "";
			// walletid is quoted and only checked for emptiness.
			String WalletData =  "{\"walletid\":\"" + walletid + "\"}";

			String BackResultCode = "";
			String BackData = "";

			if (context == null || Utils.isEmpty(walletid) || Utils.isEmpty(MerchantId)
					|| Utils.isEmpty(token) || Utils.isEmpty(MerchantPrivateKey)
					|| Utils.isEmpty(PayPublicKey)) {
				strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
				return strRet;
			}

			try {
				strRetBack = WalletRequestData.PostData(context,
						PrepareCashUrl, WalletData, token, MerchantId,
						MerchantPrivateKey, PayPublicKey,Version);
				strRetBack = strRetBack.replace("\r", "").replace("\n", "")
						.replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
						.replace("\": ", "\":");

				if (!Utils.isEmpty(strRetBack)) {
					JSONObject JsonData = new JSONObject(strRetBack);
					BackResultCode = JsonData.getString("resultcode");
					BackData = JsonData.getString("data");

					strRet = YesData(BackResultCode, BackData);
				} else {
					strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
				}
			} catch (Exception e) {

			}

			return strRet;

	}

    @Override
    public String DoFlashPhoneCharge(Context context,String phoneorderid, String MerchantId,
                             String token, String MerchantPrivateKey, String PayPublicKey) {

        String strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
        String strRetBack = "";
		// phoneorderid is quoted, unescaped and only checked for emptiness.
		String WalletData =  "{\"phoneorderid\":\"" + phoneorderid + "\"}";

        String BackResultCode = "";
        String BackData = "";

        if (context == null || Utils.isEmpty(phoneorderid) || Utils.isEmpty(MerchantId)
                || Utils.isEmpty(token) || Utils.isEmpty(MerchantPrivateKey)
                || Utils.isEmpty(PayPublicKey)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            return strRet;
        }

        try {
            strRetBack = WalletRequestData.PostData(context,
                    DoFlashPhoneChargeUrl, WalletData, token, MerchantId,
                    MerchantPrivateKey, PayPublicKey,Version);
            strRetBack = strRetBack.replace("\r", "").replace("\n", "")
                    .replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
                    .replace("\": ", "\":");

            if (!Utils.isEmpty(strRetBack)) {
                JSONObject JsonData = new JSONObject(strRetBack);
                BackResultCode = JsonData.getString("resultcode");
                BackData = JsonData.getString("data");

                strRet = YesData(BackResultCode, BackData);
            } else {
                strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
            }
        } catch (Exception e) {

        }

        return strRet;

    }

	/**
	 * Combines the reply's code and Base64 data into the string most methods return. Code "0" is
	 * handled here, and any other code is passed to CodeYesData unchanged.
	 */
	private String YesData(String BackResultCode, String BackData) {
		String strRet = "";
		// String.valueOf(0) is "0", so only that exact text counts as success. "00" or " 0" go to
		// CodeYesData.
		if (BackResultCode.equals(String.valueOf(0))) {
			if (!Utils.isEmpty(BackData)) {
				// getBytes and new String use the platform charset, which is UTF-8 on Android.
				// Malformed Base64 makes Base64.decode throw IllegalArgumentException, which
				// reaches the caller's catch.
				String BackData1 = new String(Base64.decode(
						BackData.getBytes(), Base64.DEFAULT));
				// The decoded text is spliced in without parsing and becomes the data value as it
				// is. Decoded {"a":1} yields {"resultcode":"0","data":{"a":1}}.
				strRet = "{\"resultcode\":\"0\",\"data\":" + BackData1 + "}";

			} else {
				// Success with no data keeps data as an empty string.
				strRet = "{\"resultcode\":\"" + BackResultCode
						+ "\",\"data\":\"\"}";
			}
		} else {
			// A non-zero code keeps its decoded data only if CodeYesData can parse it as an
			// object.
			strRet = CodeYesData(BackResultCode,BackData);
		}

		return strRet;
	}

	/**
	 * Used for non-zero codes from YesData, and directly by ChargeOrder, ConfirmFlowChargeOrder
	 * and GetPayChannelConf for every code. It keeps the reply's code and embeds the decoded data
	 * only when it parses as a JSON object.
	 */
	private String CodeYesData(String BackResultCode, String BackData) {
		// Stays empty when parsing fails, and that empty string is what the method returns.
		String strRet = "";
		try {
			if (!Utils.isEmpty(BackData)) {
				String BackData1 = new String(Base64.decode(
						BackData.getBytes(), Base64.DEFAULT));
				// Parsing as a JSONObject means a decoded array or bare value throws
				// JSONException. A decoded [1], for example, leaves the result empty.
				JSONObject StrData = new JSONObject(BackData1);
				// toString() re-serialises the object, dropping any whitespace the server sent
				// inside the data.
				strRet = "{\"resultcode\":\"" + BackResultCode +
						"\",\"data\":" + StrData.toString() + "}";

			} else {
				strRet = "{\"resultcode\":\"" + BackResultCode
						+ "\",\"data\":\"\"}";
			}
		} catch (JSONException e) {
			// Only JSONException is caught. A Base64 decoding error still propagates to the
			// caller.
			e.printStackTrace();
		}
		return strRet;
	}

	/**
	 * Maps a reply code to the int returned by the int-returning calls. "0" gives 0, other numeric
	 * text gives its value ("2016" gives 2016), and anything non-numeric, such as "E1" or " 5",
	 * keeps the starting 1002.
	 */
	@SuppressWarnings("unused")
	private int NoData(String BackResultCode) {
		int ret = 1002;

		if (BackResultCode.equals(String.valueOf(0))) {
			ret = 0;
		} else {
			try {
				// Integer.parseInt accepts a leading sign, so "-1" gives -1. Text beyond int range
				// throws and keeps 1002.
				ret = Integer.parseInt(BackResultCode);
			} catch (Exception e) {

			}
		}

		return ret;
	}

    /*
      *  加油明细查询接口
      */

    @Override
    public String GetOilOrderInfo(Context context, String orderid, String MerchantId,
                                   String token, String MerchantPrivateKey, String PayPublicKey) {
        String strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
        String strRetBack = "";
        // orderid is quoted, unescaped and only checked for emptiness.
        String WalletData =  "{\"orderid\":\"" + orderid + "\"}";

        String BackResultCode = "";
        String BackData = "";

        if (context == null || Utils.isEmpty(orderid) || Utils.isEmpty(MerchantId)
                || Utils.isEmpty(token) || Utils.isEmpty(MerchantPrivateKey)
                || Utils.isEmpty(PayPublicKey)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            return strRet;
        }

        try {
            strRetBack = WalletRequestData.PostData(context,
                    GetOilOrderInfoUrl, WalletData, token, MerchantId,
                    MerchantPrivateKey, PayPublicKey,Version);
            strRetBack = strRetBack.replace("\r", "").replace("\n", "")
                    .replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
                    .replace("\": ", "\":");

            if (!Utils.isEmpty(strRetBack)) {
                JSONObject JsonData = new JSONObject(strRetBack);
                BackResultCode = JsonData.getString("resultcode");
                BackData = JsonData.getString("data");

                strRet = YesData(BackResultCode, BackData);
            } else {
                strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
            }
        } catch (Exception e) {

        }

        return strRet;
    }

    /*
      *  获取平台支持的油卡接口
      */
    @Override
    public String GetPltOilCardInfo(Context context, String MerchantId,
                                  String token, String MerchantPrivateKey, String PayPublicKey) {
        String strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
        String strRetBack = "";
        // An empty body is posted, as in the other configuration calls.
        String WalletData =  "";

        String BackResultCode = "";
        String BackData = "";

        // MerchantId is not in this check; it is passed to PostData as given.
        if (context == null
                || Utils.isEmpty(token) || Utils.isEmpty(MerchantPrivateKey)
                || Utils.isEmpty(PayPublicKey)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            return strRet;
        }

        try {
            strRetBack = WalletRequestData.PostData(context,
                    GetPltOilCardInfo, WalletData, token, MerchantId,
                    MerchantPrivateKey, PayPublicKey,Version);
            strRetBack = strRetBack.replace("\r", "").replace("\n", "")
                    .replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
                    .replace("\": ", "\":");

            if (!Utils.isEmpty(strRetBack)) {
                JSONObject JsonData = new JSONObject(strRetBack);
                BackResultCode = JsonData.getString("resultcode");
                BackData = JsonData.getString("data");

                strRet = YesData(BackResultCode, BackData);
            } else {
                strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
            }
        } catch (Exception e) {

        }

        return strRet;
    }

    @Override
    public String CreateOrder(Context context,
                               String WalletId,
                               String CardNo,
                               String PayMoney,
                               String ChargeMoney,
                               int OilConfID,
                               int CardType,
                                 String MerchantId,
                                 String token,
                                 String MerchantPrivateKey,
                                 String PayPublicKey) {
        String strRet = "";
        // OilConfID and CardType are ints written as quoted strings, so 3 becomes "3". The keys
        // keep the capitalised names WalletId, CardNo, PayMoney and ChargeMoney.
        String WalletData =  "{\"WalletId\":\"" + WalletId + "\",\"CardNo\":\"" + CardNo + "\",\"PayMoney\":\""
                + PayMoney + "\",\"ChargeMoney\":\"" + ChargeMoney + "\",\"OilConfID\":\"" + OilConfID + "\",\"CardType\":\"" + CardType + "\"}";

        // Only the string arguments are checked for emptiness. PayMoney and ChargeMoney get no
        // amount format check.
        if (context == null || Utils.isEmpty(WalletId) || Utils.isEmpty(CardNo) || Utils.isEmpty(PayMoney)
                || Utils.isEmpty(ChargeMoney) || Utils.isEmpty(MerchantId)
                || Utils.isEmpty(token) || Utils.isEmpty(MerchantPrivateKey)
                || Utils.isEmpty(PayPublicKey)) {
            strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            return strRet;
        }
        strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";

        try {
            String strRetBack = WalletRequestData.PostData(context,
                    CREATEORDER, WalletData, token, MerchantId, MerchantPrivateKey,PayPublicKey,Version);
            strRetBack = strRetBack.replace("\r", "").replace("\n", "")
                    .replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
                    .replace("\": ", "\":");

            if (!Utils.isEmpty(strRetBack)) {

                JSONObject JsonData = new JSONObject(strRetBack);
                String BackResultCode = JsonData.getString("resultcode");
                String BackData = JsonData.getString("data");
                strRet = YesData(BackResultCode, BackData);
            } else {
                strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
            }
        } catch (Exception e) {

        }
        return strRet;
    }

    @Override
    public String DoOilCardPay(Context context, String orderid, String paypwd,
			String MerchantId,
			String token,
			String MerchantPrivateKey,
			String PayPublicKey){
    	String strRet = "";
    	
    	if (context == null || Utils.isEmpty(orderid) || Utils.isEmpty(MerchantId)
                || Utils.isEmpty(token) || Utils.isEmpty(MerchantPrivateKey)
                || Utils.isEmpty(PayPublicKey)) {
    		strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
            return strRet;
        }
    	strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";

        try {
        	
        	// TextUtils.isEmpty treats null and "" alike, so a missing password becomes "". Unlike
        	// the other confirm calls, this one always hashes and sends a digest.
        	String pin = TextUtils.isEmpty(paypwd) ? "" : paypwd;
        	// Hashing happens inside the try, so a failure here returns the 1002 preset.
        	String mmd5 = MD5Helper.getMD5(pin);
        	
        	String WalletData =  "{\"orderid\":\"" + orderid + "\",\"paypwd\":\""+ mmd5 +"\"}";

            String strRetBack = WalletRequestData.PostData(context,
                    DOOILCARDPAY, WalletData, token, MerchantId,
                    MerchantPrivateKey,PayPublicKey,Version);
            strRetBack = strRetBack.replace("\r", "").replace("\n", "")
                    .replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
                    .replace("\": ", "\":");

            if (!Utils.isEmpty(strRetBack)) {
                JSONObject JsonData = new JSONObject(strRetBack);
                
                String BackResultCode = JsonData.getString("resultcode");
                String BackData = JsonData.getString("data");

                strRet = YesData(BackResultCode, BackData);
            } else {
                strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
            }
        } catch (Exception e) {

        }
    	
	    return strRet;
	}

	// 加油明细列表查询接口
	@Override
	public String GetOilOrderList(Context context,
			String walletId,
			int pageIndex,
			int pageRows,
			String MerchantId,
            String token,
            String MerchantPrivateKey,
            String PayPublicKey) {
		String strRet = "";
	       String WalletData =  "";
	       // walletId keeps a camelCase key, and the two int paging values are sent as quoted
	       // strings, for example "pageindex":"1".
	       WalletData = "{\"walletId\":\""+walletId+"\",\"pageindex\":\""+pageIndex+"\",\"pagerows\":\""+pageRows+"\"}";
	       
	       // The int paging values cannot be empty and are not range-checked, so 0 or negative
	       // numbers are posted as given.
	       if (context == null || Utils.isEmpty(walletId) || Utils.isEmpty(MerchantId)
	               || Utils.isEmpty(MerchantPrivateKey)
	               || Utils.isEmpty(PayPublicKey) || Utils.isEmpty(token)) {
	           strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
	           return strRet;
	       }

	       strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
	       try {
	           String strRetBack = WalletRequestData.PostData(context,
	                   GETOILORDERLIST, WalletData, token, MerchantId,
	                   MerchantPrivateKey,PayPublicKey,Version);
	           strRetBack = strRetBack.replace("\r", "").replace("\n", "")
	                   .replace("    ", "").replace("  ", "").replace("\": \"", "\":\"")
	                   .replace("\": ", "\":");// 把返回的字符串处理从新构造成JSON字符串；

	           if (!Utils.isEmpty(strRetBack)) {
	               JSONObject JsonData = new JSONObject(strRetBack);
	               String BackResultCode = JsonData.getString("resultcode");
	               String BackData = JsonData.getString("data");

	               strRet = YesData(BackResultCode, BackData);
	           } else {
	               strRet = "{\"resultcode\":\"99\",\"data\":\"\"}";
	           }
	       } catch (Exception e) {
	      }
	       return strRet;
	}
}
