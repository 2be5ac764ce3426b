package com.welvora.platform;

import android.content.Context;
import android.util.Log;

import com.welvora.configs.PaymentSdkCommonConfigs;
import com.welvora.encrypt.MD5Helper;
import com.welvora.util.Utils;
import com.welvora.walletinterface.WalletInterFace;

import java.math.BigDecimal;
import org.json.JSONObject;

public class WalletRequest implements WalletInterFace {
	private String Version=PaymentSdkCommonConfigs.getWalletApiVersion();
	private String SetAgreeTreatyUrl=StrUrl+"/Account/SetAgreeTreaty/";
	private String GetAccountBaseInfoUrl=StrUrl+"/Account/GetAccountBaseInfo/";
	private String CheckPayPwdUrl=StrUrl+"/PaymentOrder/CheckPayPwd/";
	private String ConfirmPaymentUrl=StrUrl+"/PaymentOrder/ConfirmPayment/";
	private String GetPaymentOrderUrl=StrUrl+"/PaymentOrder/GetPaymentOrder/";
	private String DoPaymentOrderUrl=StrUrl+"/PaymentOrder/DoPaymentOrder";
	private String CreatePhoneChargeOrderUrl=StrUrl+"/PhoneCharge/CreatePhoneChargeOrder/";
	private String ConfirmPhoneChargeOrderUrl=StrUrl+"/PhoneCharge/ConfirmPhoneChargeOrder/";
	private String GetPhoneChargeOrderUrl=StrUrl+"/PhoneCharge/GetPhoneChargeOrder/";
	
	@Override
	public int setAgreeTreaty(Context mActivityContext,String MerchantId,String walletid,String isagreetreaty,String Token,String MerchantPrivateKey,String PayPublicKey){
		int ret=1005;
		String WalletData="{\"walletid\":\""+walletid+"\",\"isagreetreaty\":\""+isagreetreaty+"\"}";
		if(mActivityContext!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(walletid)&&!Utils.isEmpty(isagreetreaty)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey)&&!Utils.isEmpty(Token)){
			ret=1005;
			if(!Utils.checkNumber(walletid, "+"))//钱包ID不合法
				ret=1005;
			else if(!isagreetreaty.equals("0")&&!isagreetreaty.equals("1"))
				ret=1005;
			else{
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
		String strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
		String WalletData="{\"walletid\":\""+walletid+"\"}";
		if(mActivityContext!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(walletid)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey)&&!Utils.isEmpty(Token)){
			strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			if(!Utils.checkNumber(walletid, "+"))//钱包ID不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else{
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
		if(mActivityContext!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(paymentorderid)&&!Utils.isEmpty(paychannel)&&!Utils.isEmpty(bankcardid)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey)&&!Utils.isEmpty(Token)){
			strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			if(paymentorderid.length()>32)//支付订单号不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else if(!Utils.checkNumber(paychannel, "+"))//支付渠道不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else if(!Utils.checkNumber(bankcardid, "0"))//银行卡id不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else{
				strRet="{\"resultcode\":\"1002\",\"data\":\"\"}";
				try{	
					String walletpaypwd="";//支付密码
					if(!Utils.isEmpty(paypwd))//支付密码
						walletpaypwd=MD5Helper.getMD5(paypwd);
					else
						walletpaypwd=paypwd;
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
		if(mActivityContext!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(paymentorderid)&&!Utils.isEmpty(confirmtype)&&!Utils.isEmpty(paypwd)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey)&&!Utils.isEmpty(Token)){
			ret=1005;
			if(paymentorderid.length()>32)//支付订单号不合法
				ret=1005;
			else if(!Utils.checkNumber(confirmtype, "+"))//确认方式
				ret=1005;
			else if(paypwd.length()>32)
				ret=1005;
			else{
				ret=1002;
				try{	
				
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
		String WalletData="{\"paymentorderid\":\""+paymentorderid+"\",\"merchantorderid\":\""+merchantorderid+"\"}";
		if(mActivityContext!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey)&&!Utils.isEmpty(Token)){
			strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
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
		String WalletData="{\"merchantorderid\":\""+merchantorderid+"\",\"ordertype\":\""+ordertype+"\",\"paytype\":\""+paytype+"\",\"outuserid\":\""+outuserid+"\",\"inuserid\":\""+inuserid+"\",\"amt\":\""+amt+"\",\"notifyurl\":\""+notifyurl+"\",\"expressorderid\":\""+ExpressOrderId+"\",\"expressremark\":\""+Expressremark+"\",\"expiretime\":\""+expiretime+"\"}";
		if(mActivityContext!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(ordertype)&&!Utils.isEmpty(paytype)&&!Utils.isEmpty(outuserid)&&!Utils.isEmpty(amt)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey)&&!Utils.isEmpty(Token)){
			if(!Utils.isEmpty(splitinfo))
				WalletData="{\"merchantorderid\":\""+merchantorderid+"\",\"ordertype\":\""+ordertype+"\",\"paytype\":\""+paytype+"\",\"outuserid\":\""+outuserid+"\",\"inuserid\":\""+inuserid+"\",\"amt\":\""+amt+"\",\"notifyurl\":\""+notifyurl+"\",\"expressorderid\":\""+ExpressOrderId+"\",\"expressremark\":\""+Expressremark+"\",\"splitinfo\":"+splitinfo+",\"expiretime\":\""+expiretime+"\"}";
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
					strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
					BigDecimal OrderamtB=new BigDecimal(amt);
					BigDecimal WalletB=new BigDecimal("1000000");
					if(!Utils.checkMoney(amt))//金额不合法
						strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
					else{
						strRet="{\"resultcode\":\"1002\",\"data\":\"\"}";//待支付
						Log.i("请求前原参数",WalletData);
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
		String WalletData="{\"walletid\":\""+WalletId+"\",\"chargephone\":\""+ChargePhone+"\",\"cardamount\":\""+CardAmount+"\"}";
		if(mActivityContext!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(WalletId)&&!Utils.isEmpty(ChargePhone)&&!Utils.isEmpty(CardAmount)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey)&&!Utils.isEmpty(Token)){
			strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			if(!Utils.checkNumber(WalletId, "+"))//钱包ID不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else if(!Utils.isMobile(ChargePhone))//手机号不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else if(!Utils.checkNumber(CardAmount, "+"))//充值金额不合法
				strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
			else{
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
		if(mActivityContext!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(PhoneOrderId)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey)&&!Utils.isEmpty(Token)){
			ret=1005;
			if(!Utils.checkNumber(walletid, "+"))//钱包ID不合法
				ret=1005;
			else if(PhoneOrderId.length()>32)//充值订单号不合法
				ret=1005;
			else{
				ret=1002;
				try{	
					String WalletData="";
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
		String WalletData="{\"walletid\":\""+WalletId+"\",\"phoneorderid\":\""+PhoneOrderId+"\"}";
		if(mActivityContext!=null&&!Utils.isEmpty(MerchantId)&&!Utils.isEmpty(WalletId)&&!Utils.isEmpty(PhoneOrderId)&&!Utils.isEmpty(MerchantPrivateKey)&&!Utils.isEmpty(PayPublicKey)&&!Utils.isEmpty(Token)){
			strRet="{\"resultcode\":\"1005\",\"data\":\"\"}";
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
}
