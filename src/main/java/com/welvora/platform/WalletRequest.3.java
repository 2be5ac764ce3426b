package com.welvora.platform;

import android.content.Context;

import com.welvora.configs.PaymentSdkCommonConfigs;
import com.welvora.encrypt.MD5Helper;
import com.welvora.util.Utils;
import com.welvora.walletinterface.WalletInterFace;

import java.math.BigDecimal;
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
	 * Read once per instance. All requests from this object carry the same version.
	 */
	private String Version=PaymentSdkCommonConfigs.getWalletApiVersion();
	/**
	 * Endpoint URLs are built from StrUrl when the object is created. A later change to StrUrl
	 * does not reach an existing instance.
	 */
	private String GetAmountopLogListUrl = StrUrl + "/Account/GetAmountopLogList/";
	private String GetCashOrderInfoUrl = StrUrl + "/CashOrder/GetCashOrderInfo/";
	private String UpdateCardUrl = StrUrl + "/BankCard/UpdateCard/";
	private String DeleteCardUrl = StrUrl + "/BankCard/DeleteCard/";
	private String GetCardInfoUrl = StrUrl + "/BankCard/GetCardInfo/";
	private String GetCardListUrl = StrUrl + "/BankCard/GetCardList/";
	private String CheckCardUrl = StrUrl + "/BankCard/CheckCard/";
	private String CheckCreditPayPwdUrl = StrUrl + "/BankCard/CheckCreditPayPwd/";
	private String CreatePaymentOrderUrl = StrUrl + "/PaymentOrder/CreatePaymentOrder/";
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
		if(!Utils.checkNumber(walletid, "+")){
			return strRet;//参数非法
		}
		if(!Utils.checkNumber(pageindex, "+")){
			return strRet;//参数非法
		}
		if(!Utils.checkNumber(pagerows, "+")){
			return strRet;//参数非法
		}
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
		if(!Utils.checkNumber(walletid, "+")){
			return strRet;//参数非法
		}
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
				return strRet;//参数非法,直接返回
			}
			//处理请求
			strRet=strErr1002;//设置其他异常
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
			return strRet;
		}
		catch (Exception err)
		{
			//保持异常发生前设置的返回值
		}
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
			tokener.nextValue();
			return tokener.nextClean() == 0;
		} catch (JSONException e) {
			return false;
		}
	}

}
