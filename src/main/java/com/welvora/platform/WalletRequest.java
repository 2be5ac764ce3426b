package com.welvora.platform;

import android.content.Context;

import com.welvora.configs.PaymentSdkCommonConfigs;
import com.welvora.encrypt.MD5Helper;
import com.welvora.util.Utils;
import com.welvora.walletinterface.WalletInterFace;

import java.math.BigDecimal;
import org.json.JSONObject;

public class WalletRequest implements WalletInterFace{
	
  private String Version = PaymentSdkCommonConfigs.getWalletApiVersion();
	
  private String StrUrl = PaymentSdkCommonConfigs.getWalletApiBaseUrls() == null ? 
		       	         PaymentSdkCommonConfigs.getWalletApiBaseUrl() : PaymentSdkCommonConfigs.getWalletApiBaseUrls();
	
  // 登录接口
  private String MobileLoginUrl = StrUrl+ "/OAuth/MobileLogin/";
  
  private String AutoLoginUrl = StrUrl + "/OAuth/AutoLogin/";
  
  private String validatePayPwdUrl = StrUrl + "/Oauth/CheckPayPassword/";
  
  private String GetTokenUrl = StrUrl + "/OAuth/gettoken/";
  
  private String CheckResourceIsUpdateUrl = StrUrl + "/OAuth/CheckResourceIsUpdate/";
  
  private String CheckOpenDownUrl = StrUrl + "/OAuth/CheckOpenDown/";
  
  private String GetPltFunConfInfoUrl = StrUrl + "/OAuth/GetPltFunConfInfo/";
  
  private String GetPltH5ConfInfoUrl = StrUrl + "/OAuth/GetPltH5ConfInfo/";
  
  // 账户模块
  
  private String GetAccountUrl = StrUrl + "/Account/GetAccount/";
  
  private String SetPayPwdUrl = StrUrl + "/Account/SetPayPwd/";
  
  private String UpdatePayPwdUrl = StrUrl + "/Account/UpdatePayPwd/";
  
  private String GetAmountopLogListUrl = StrUrl + "/Account/GetAmountopLogList/";
  
  private String SetAgreeTreatyUrl = StrUrl +  "/Account/SetAgreeTreaty/";
  
  private String GetAccountBaseInfoUrl = StrUrl + "/Account/GetAccountBaseInfo/";
  
  private String GetParamSetUrl = StrUrl + "/Account/GetParamSet/";
  
  private String GetMyAllBill = StrUrl + "/Account/GetMyBillList/";
  
  private String GetSendSmsUrl = StrUrl + "/Account/SendSms/";
  
  private String CheckAccountInfoUrl = StrUrl + "/Account/CheckAccountInfo/";
  
  private String ReSetPayPwdUrl = StrUrl + "/Account/ReSetPayPwd/";
  
  private String UpdateAccPwdFreeUrl = StrUrl + "/Account/UpdateAccPwdFree/";
  
  private String GetAccountAmtByOutUrl = StrUrl + "/Account/GetAccountAmtByOut/";

  // ChargingOrder模块

  private String CreateOrderUrl = StrUrl + "/ChargeOrder/CreateOrder/";
  
  private String GetOrderInfoUrl = StrUrl + "/ChargeOrder/GetOrderInfo/";
  
  private String GetOrderListUrl = StrUrl + "/ChargeOrder/GetOrderList/";
  
  private String GetSellOrder = StrUrl + "/ChargeOrder/GetSellOrder";
  
  private String GetChargeList = StrUrl + "/ChargeOrder/GetChargeList/";
  
  private String DoWeiftPayUrl = StrUrl + "/ChargeOrder/DoWeiftPay/";
  
  private String DoAliPayScanUrl = StrUrl + "/ChargeOrder/DoAliPayScan/";
  
  private String DoWxScanUrl = StrUrl + "/ChargeOrder/DoWxScan/";
  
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

  private String CheckPayPwdUrl = StrUrl + "/PaymentOrder/CheckPayPwd/";

  private String ConfirmPaymentUrl = StrUrl + "/PaymentOrder/ConfirmPayment/";

  private String GetPaymentOrderUrl = StrUrl + "/PaymentOrder/GetPaymentOrder/";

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
  
  private String GetPltOilCardInfo = StrUrl + "/OilOrder/GetPltOilCardInfo/";
  
  private String CREATEORDER = StrUrl + "/OilOrder/CreateOrder/";
  
  private String DOOILCARDPAY = StrUrl + "/OilOrder/DoOilCardPay/";
  
  private String GETOILORDERLIST = StrUrl + "/OilOrder/GetOilOrderList/";
           
  
  // 钱包登录
  @Override
  public String mobileLogin(final Context context ,final String MerchantId,final String walletaccount,final String paypassword,final String vcode,final String vcodetype,final String MerchantPrivateKey,final String PayPublicKey){
	  String strRet = "";
	  if(context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(walletaccount) || Utils.isEmpty(paypassword) || Utils.isEmpty(vcodetype) || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
		strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数为空
	  }else if(walletaccount.length() > 32){
		strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
	  }else if(paypassword.length() > 32){
		strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
	  }else if(!(Utils.isEmpty(vcode)) && vcode.length() >= 9){
		strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";  //参数错误
	  }else{
		strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}"; // 网络超时
		try {
			String WalletData = "{\"walletaccount\":\"" + walletaccount + "\",\"paypassword\":\"" + MD5Helper.getMD5(paypassword) + "\",\"vcode\":\"" + vcode + "\",\"vcodetype\":\"" + vcodetype + "\"}";
			String strRetBack = WalletRequestData.PostData(context,MobileLoginUrl,WalletData,"",MerchantId,MerchantPrivateKey,PayPublicKey,Version);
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
	
	//第三方登录
  @Override
  public String autoLogin(final Context context ,final String MerchantId,final String OuterUserId,final String OpType,final String MerchantPrivateKey,final String PayPublicKey){
		String strRet = "";
		String WalletData = "{\"OuterUserId\":\"" + OuterUserId + "\",\"MerchantId\":\"" + MerchantId + "\",\"OpType\":\"" + OpType + "\"}";
		if(context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(OuterUserId) || Utils.isEmpty(OpType) || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
		    strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数为空
		}else if(!Utils.checkNumber(MerchantId, "+")){
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
		}else if(OuterUserId.length() > 32){
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
		}else if(OpType.length() >= 9){
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
		}else{
			strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}"; // 网络超时
			try {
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
		String WalletData = "{\"mobile\":\"" + Mobile + "\",\"merchantid\":\"" + MerchantId + "\",\"optype\":\"" + OpType + "\"}";
		if(context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(Mobile) || Utils.isEmpty(OpType) || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
		    strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数为空
		}else if(!Utils.checkNumber(MerchantId, "+")){
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
		}else if(!Utils.isMobile(Mobile)){
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
		}else if(Mobile.length() > 15){
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
		}else if(OpType.length() >= 9){
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
	    }else{
			strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}"; // 网络超时
			try {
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
		String strRet = null;
		String WalletData = "{\"walletid\":\"" + walletid + "\",\"amount\":\"" + amount + "\",\"cardno\":\"" + cardno + "\",\"cardbindid\":\"" + cardbindid + "\",\"paymentorderid\":\"" + paymentorderid + "\",\"msg\":\"" + msg + "\",\"channelid\":\"" + channelid + "\"}";
		if(context == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(walletid) || Utils.isEmpty(amount) || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)|| Utils.isEmpty(Token)){
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数为空
		}else if(!Utils.checkNumber(walletid, "+")){
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
		}else if(!Utils.isEmpty(cardno) && !Utils.isBankNo(cardno)){
			strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
		}else{
			try{
			 strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";//参数错误
			 // 金额无法解析时抛出异常
			 BigDecimal b1 = new BigDecimal(amount);
			 BigDecimal DecAmount = new BigDecimal("1000000");
			 if(!Utils.checkMoney(amount)){
			   return "{\"resultcode\":\"1005\",\"data\":\"\"}";
			 }
			}catch(Exception e){
				return strRet;
			}
			 if(Utils.isEmpty(cardbindid) || Utils.checkNumber(cardbindid, "+")){
				if(paymentorderid.length() > 32){
					strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
				}else if(msg.length() > 255){
					strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}"; // 参数错误
				}else{
					try {
						strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}"; // 网络超时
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
}
