/*
 * Client for a card payment service. Each method checks its arguments locally, builds a small JSON
 * body with JSONObject.quote and posts it through PayRequestData.PostData to one endpoint under a
 * shared base URL, then maps the reply to a result. A local check failure returns code 1005 before
 * any network call, and an empty reply or a failed call or parse usually ends as 1002 (99 in the
 * JSON methods when the reply is empty). The int methods return a bare code. The String methods
 * return {"resultcode","data"} JSON text, with Base64 reply data decoded by CodeYesData.
 */
package com.welvora.platform;

import android.content.Context;
import android.util.Base64;

import com.welvora.configs.PaymentSdkCommonConfigs;
import com.welvora.payinterface.PayInterFace;
import com.welvora.util.JsonAppendUtil;
import com.welvora.util.Utils;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class PayRequest implements PayInterFace{
	/**
	 * Fields are instance initializers, so the version and every endpoint URL are read from
	 * PaymentSdkCommonConfigs once, when a PayRequest is built; later changes to the configuration
	 * do not reach an existing instance.
	 */
	private String Version= PaymentSdkCommonConfigs.getPaymentApiVersion();//接口版本
	//基础路径
	private String StrUrl=PaymentSdkCommonConfigs.getWalletApiBaseUrls() ==null ? PaymentSdkCommonConfigs.getPaymentApiBaseUrl():PaymentSdkCommonConfigs.getWalletApiBaseUrls();
	/**
	 * Each endpoint is StrUrl plus a fixed path, and StrUrl is the wallet base URL unless
	 * getWalletApiBaseUrls returns null, in which case the payment base URL is used.
	 */
	private String CheckCardUrl=StrUrl+"/pay/checkbindcard/";//验证是否绑定卡地址
	private String SendSmsUrl=StrUrl+"/pay/sendsms/";//发送短信
	private String SubPayUrl=StrUrl+"/pay/subpay/";//提交支付
	private String ConfirmPayUrl=StrUrl+"/pay/confirmpay/";//确认支付
	private String CreditSubpayUrl=StrUrl+"/pay/creditsubpay/";//信用卡提交支付
	private String CreditconFirmpayUrl=StrUrl+"/pay/creditconfirmpay/";//信用卡确认支付

	/**
	 * Returns a bare int: 1005 for any local check failure, 1002 when the reply is empty or cannot
	 * be handled, otherwise the server's resultcode as an int.
	 */
	@Override
	public int checkBindCard(Context context, String MerchantId,
			String CardNo, String IdentityID, String SellID,
			String MerchantPrivateKey, String PayPublicKey) {
		// The body is built before the checks run; quote escapes each value, so quotes or
		// backslashes in the inputs cannot break the JSON text.
		String PayData="{\"cardno\":"+JSONObject.quote(CardNo)+",\"identityid\":"+JSONObject.quote(IdentityID)+",\"sellid\":"+JSONObject.quote(SellID)+"}";
		int ret=0;
		//参数验证（必须参数不能为空，数字验证）
		if(context==null || Utils.isEmpty(MerchantId) || Utils.isEmpty(CardNo) || Utils.isEmpty(IdentityID) || Utils.isEmpty(SellID) || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
			return 1005;//参数错误
		}
        
        //银行卡号验证
        if(!Utils.isBankNo(CardNo)){ 
        	return 1005;//银行卡号格式错误
        }
        //证件号码有中文验证
        if(Utils.isInChinese(IdentityID)){
        	return 1005;//证件号码中有汉字
        }
        //证件号码长度不能超过32位
        if(IdentityID.length()>32){ 
        	return 1005;//证件号码格式错误
        }
        //验证内部商品编号是不是数字
        if(!Utils.checkNumber(SellID,"+")){
        	return 1005;//内部商品编号必须是数字
        }
		//发送请求
		try{
			String strRet=PayRequestData.PostData(context,CheckCardUrl, PayData,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
    	    if(!Utils.isEmpty(strRet)){	    	    	
    	    	 JSONObject JsonStr=new JSONObject(strRet);	
    	    	 String BackResultCode=JsonStr.getString("resultcode");
    	    	 // The "1" and "2" branches give the same values parseInt would; any other code is
    	    	 // parsed, and a non-numeric code such as "E1" throws NumberFormatException, which
    	    	 // the catch turns into 1002, as it does for a reply without a resultcode key.
    	    	 if(BackResultCode.equals("1")){
    	    		 ret=1;
    	    	 }else if(BackResultCode.equals("2")){
    	    		 ret=2;
    	    	 }else{
        	    	 ret=Integer.parseInt(BackResultCode);//返回的结果码
    	    	 }
    	     }else{
    	    	 ret=1002;//处理失败
    	     }	
		}catch(Exception e){
			ret=1002;//处理失败
		}
	    return ret;
	}

	/**
	 * Checks every debit payment field in turn and returns a 1005 result JSON on the first failure
	 * (1012 for a bad idcard), then posts to the subpay endpoint and returns the reply as reshaped
	 * by CodeYesData.
	 */
	@Override
	public String subPay(Context context, String WalletId, String BankCode,
			String MerchantId, String CardNo, String amt, String IdentityID,
			String orderid, String idcard, String owner, String additionInfo,
			String bankmobile, String MerchantPrivateKey, String PayPublicKey) {
		String PayData="{\"walletid\":"+JSONObject.quote(WalletId)+",\"bankcode\":"+JSONObject.quote(BankCode)+",\"cardno\":"+JSONObject.quote(CardNo)+",\"amt\":"+JSONObject.quote(amt)+",\"identityid\":"+JSONObject.quote(IdentityID)+",\"orderid\":"+JSONObject.quote(orderid)+",\"idcard\":"+JSONObject.quote(idcard)+",\"owner\":"+JSONObject.quote(owner)+",\"additioninfo\":"+JSONObject.quote(additionInfo)+",\"bankmobile\":"+JSONObject.quote(bankmobile)+"}";
		String ret = null;
		//参数验证（必须参数不能为空，数字验证）
		if(context==null || Utils.isEmpty(WalletId) || Utils.isEmpty(BankCode) || Utils.isEmpty(CardNo) || Utils.isEmpty(amt) || Utils.isEmpty(IdentityID) || Utils.isEmpty(orderid) || Utils.isEmpty(idcard) || Utils.isEmpty(owner) || Utils.isEmpty(bankmobile) || Utils.isEmpty(MerchantId) || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
			return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//参数错误
		}	   
		//银行卡号验证
        if(!Utils.isBankNo(CardNo)){
        	return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//银行卡号格式错误
        }
        //订单金额验证
        try{
        	// Parsing amt as BigDecimal accepts numeric text such as "12.50"; text such as "12,50"
        	// throws and the method returns the 1005 result.
        	ret="{\"resultcode\":\"1005\",\"data\":\"\"}";
        	BigDecimal strRet=new BigDecimal(amt);
        	BigDecimal bd = new BigDecimal("1000000");
        }catch(Exception e){
        	return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//金额格式错误
        }
        //证件号码有中文验证
        if(Utils.isInChinese(IdentityID)){
        	return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//证件号码中有汉字
        }
        //证件号码长度不能超过32位
        if(IdentityID.length()>32){
        	return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//证件号码格式错误
        }
        //订单号验证
        if(orderid.length()>32){
        	return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//订单号错误
        }
        //银行卡预留证件号码
        if(!Utils.isEmpty(idcard)){
	         if(!Utils.isIDCard(idcard)){
	        	return ret="{\"resultcode\":\"1012\",\"data\":\"\"}";//银行预留证件号码错误
	         }
        }
        //银行卡预留姓名
        if(owner.length()>20){
        	return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//银行预留姓名错误
        }
        //商品描述
        if(additionInfo!=null && additionInfo.length()>200){
           return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//商品描述错误
        }
		//银行预留手机
       if(!Utils.isEmpty(bankmobile)){
          	 if(!Utils.isMobile(bankmobile)){
          	    return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//银行预留手机错误
	         }
       }	
		//发送请求
		try{
			// Setting ret to the 1002 JSON first means any exception below returns this result.
			// That includes a null reply failing at the first replace, and bad Base64 thrown out
			// of CodeYesData.
			ret="{\"resultcode\":\"1002\",\"data\":\"\"}";
			String strRet=PayRequestData.PostData(context,SubPayUrl, PayData,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
			//回车，换行符等符号过滤
			strRet = strRet.replace("\r","");
			strRet = strRet.replace("\n","");
			strRet = strRet.replace("    ", "");
			strRet = strRet.replace("  ", "");
			strRet = strRet.replace("\": \"","\":\"");
			strRet = strRet.replace("\": ","\":");
    	    // A reply that is empty after stripping gives code 99, kept apart from the 1002 used
    	    // for exceptions.
    	    if(!Utils.isEmpty(strRet)){
    	      JSONObject JsonData=new JSONObject(strRet);
    	   	  String BackResultCode=JsonData.getString("resultcode");
    	   	  String BackData=JsonData.getString("data");
    	   	  ret=CodeYesData(BackResultCode,BackData);
    	     }else{
    	    	ret="{\"resultcode\":\"99\",\"data\":\"\"}";
    	     }	
		}catch(Exception e){
			return ret;
		}
		return ret;
	}

	/**
	 * Returns 0 when the server's resultcode is "0" and the parsed code otherwise. A missing field
	 * or an order id over 32 characters gives 1005; an empty reply or any exception gives 1002.
	 */
	@Override
	public int sendSms(Context context, String MerchantId, String OrderID,
			String MerchantPrivateKey, String PayPublicKey) {
		String PayData="{\"orderid\":"+JSONObject.quote(OrderID)+"}";
		int ret=0;
		//参数验证（必须参数不能为空，数字验证）
		if(context==null || Utils.isEmpty(MerchantId) || Utils.isEmpty(OrderID) || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
			ret=1005;//参数错误
			return ret;
		}
		//订单号验证
		if(OrderID.length()>32){
			ret=1005;//订单号错误
			return ret;
		}
		//发送请求
		ret=1002;
		try{
			String strRet=PayRequestData.PostData(context,SendSmsUrl, PayData,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
    	    if(!Utils.isEmpty(strRet)){
    	    	 JSONObject JsonStr=new JSONObject(strRet);
    	    	 String BackResultCode=JsonStr.getString("resultcode");
    	    	 if(BackResultCode.equals("0")){
    	    		 ret=0;
    	    	 }else{
    	    		// If parseInt throws, ret keeps the 1002 set just before, and the empty catch
    	    		// lets that value be returned.
    	    		ret=1002;
    	    		ret=Integer.parseInt(BackResultCode);
    	    	 }
    	     }else{
    	    	 ret=1002;
    	     }	
		}catch(Exception e){
			
		}
		return ret;
	}

	/**
	 * Unlike subPay, the reply is parsed without stripping whitespace; any exception, including a
	 * reply with no data key, leaves the 1002 result set before the call.
	 */
	@Override
	public String confirmPay(Context context, String MerchantId,
			String OrderID, String VerCode, String MerchantPrivateKey,
			String PayPublicKey) {
		String PayData="{\"orderid\":"+JSONObject.quote(OrderID)+",\"vercode\":"+JSONObject.quote(VerCode)+"}";
		String ret = null;
		//参数验证（必须参数不能为空，数字验证）
		if(context==null || Utils.isEmpty(MerchantId) || Utils.isEmpty(OrderID) || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){		
			return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//参数错误
		}
		//订单号验证
        if(OrderID.length()>32){ 
        	return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//订单号错误
        }
        //短信验证
        if(VerCode.length()>10){ 
        	return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//短信验证码错误
        }
		//发送请求
		try{
			ret="{\"resultcode\":\"1002\",\"data\":\"\"}";
			String strRet=PayRequestData.PostData(context,ConfirmPayUrl, PayData,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
    	    if(!Utils.isEmpty(strRet)){
    	      JSONObject JsonData=new JSONObject(strRet);
    	   	  String BackResultCode=JsonData.getString("resultcode");
    	   	  String BackData=JsonData.getString("data");
    	   	  ret=CodeYesData(BackResultCode,BackData);
    	     }else{
    	    	ret="{\"resultcode\":\"99\",\"data\":\"\"}";
    	     }	
		}catch(Exception e){
			
		}
		return ret;
	}

    /**
     * Sends the same request as confirmPay but handles the reply another way. Missing or empty
     * data gives a no-data result that carries the server's code. Non-empty data is Base64-decoded
     * and passed to JsonAppendUtil as a string, with no JSON parsing.
     */
    @Override
    public String confirmPayEx(Context context, String MerchantId,
                               String OrderID, String VerCode, String MerchantPrivateKey,
                               String PayPublicKey) {
        String resultStr = "";
        //参数验证（必须参数不能为空，数字验证）
        if(context==null || Utils.isEmpty(MerchantId) || Utils.isEmpty(OrderID) || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
            resultStr = JsonAppendUtil.getNoneDataResultJson("1005"); //参数错误
            return resultStr;
        }
        //订单号验证
        if(OrderID.length()>32){
            resultStr = JsonAppendUtil.getNoneDataResultJson("1005"); //订单号错误
            return resultStr;
        }
        //短信验证
        if(VerCode.length()>10){
            resultStr = JsonAppendUtil.getNoneDataResultJson("1005"); //短信验证码错误
            return resultStr;
        }
        // Here the body is built only after all checks pass.
        String PayData="{\"orderid\":"+JSONObject.quote(OrderID)+",\"vercode\":"+JSONObject.quote(VerCode)+"}";
        //发送请求
        String strRet=PayRequestData.PostData(context,ConfirmPayUrl, PayData,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
        if(Utils.isEmpty(strRet)){
            resultStr = JsonAppendUtil.getNoneDataResultJson("1002");
        } else {
            try {
                JSONObject resultObj = new JSONObject(strRet);
                String backCode = resultObj.getString("resultcode");
                // optString gives an empty string for a missing data key where getString would
                // throw, so such replies keep their server code.
                String rawData = resultObj.optString("data");
                if (Utils.isEmpty(rawData)) {
                    resultStr = JsonAppendUtil.getNoneDataResultJson(backCode + "");
                } else {
                    // getBytes and new String use the platform default charset on both sides of
                    // the decode.
                    byte[] decodebyns = rawData.getBytes();
                    byte[] data = Base64.decode(decodebyns, Base64.DEFAULT);
                    String retDataStr = new String(data);
                    resultStr = JsonAppendUtil.getHaveDataResultJson(backCode, retDataStr);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                resultStr = JsonAppendUtil.getNoneDataResultJson("1002");
            }

        }
        return resultStr;
    }

	/**
	 * Credit-card form of subPay, with the same check order, 1005/1012 codes and reply handling,
	 * plus the required ValidDate and BankCvv fields.
	 */
	@Override
	public String CreditSubpay(Context context, String CardNo, String amt,
			String IdentityID, String orderid, String idcard, String owner,
			String additionInfo, String bankmobile, String BankCode,
			String WalletId, String ValidDate, String BankCvv,
			String MerchantId, String MerchantPrivateKey, String PayPublicKey) {
		// Key spellings differ from the subPay body: additionInfo, BankCode and WalletId here,
		// additioninfo, bankcode and walletid there.
		String PayData="{\"cardno\":"+JSONObject.quote(CardNo)+",\"amt\":"+JSONObject.quote(amt)+",\"identityid\":"+JSONObject.quote(IdentityID)+",\"orderid\":"+JSONObject.quote(orderid)+",\"idcard\":"+JSONObject.quote(idcard)+",\"owner\":"+JSONObject.quote(owner)+",\"additionInfo\":"+JSONObject.quote(additionInfo)+",\"bankmobile\":"+JSONObject.quote(bankmobile)+",\"BankCode\":"+JSONObject.quote(BankCode)+",\"WalletId\":"+JSONObject.quote(WalletId)+",\"ValidDate\":"+JSONObject.quote(ValidDate)+",\"BankCvv\":"+JSONObject.quote(BankCvv)+"}";
		String ret = null;
		//参数验证（必须参数不能为空，数字验证）
		if(context==null || Utils.isEmpty(CardNo) || Utils.isEmpty(amt) || Utils.isEmpty(IdentityID) || Utils.isEmpty(orderid) || Utils.isEmpty(idcard) || Utils.isEmpty(owner) || Utils.isEmpty(bankmobile) || Utils.isEmpty(BankCode) || Utils.isEmpty(WalletId) || Utils.isEmpty(ValidDate) || Utils.isEmpty(BankCvv) || Utils.isEmpty(MerchantId) || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
			return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//参数错误
		}	   
		//银行卡号验证
        if(!Utils.isBankNo(CardNo)){
        	return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//银行卡号格式错误
        }
        //订单金额验证
        try{
        	ret="{\"resultcode\":\"1005\",\"data\":\"\"}";
        	BigDecimal strRet=new BigDecimal(amt);
        	BigDecimal bd = new BigDecimal("1000000");
        }catch(Exception e){
        	return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//金额格式错误
        }
        //证件号码有中文验证
        if(Utils.isInChinese(IdentityID)){
        	return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//证件号码中有汉字
        }
        //证件号码长度不能超过32位
        if(IdentityID.length()>32){
        	return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//证件号码格式错误
        }
        //订单号验证
        if(orderid.length()>32){
        	return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//订单号错误
        }
        //银行卡预留证件号码
        if(!Utils.isEmpty(idcard)){
	         if(!Utils.isIDCard(idcard)){
	        	return ret="{\"resultcode\":\"1012\",\"data\":\"\"}";//银行预留证件号码错误
	         }
        }
        //银行卡预留姓名
        if(owner.length()>20){
        	return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//银行预留姓名错误
        }
        //商品描述
        if(additionInfo!=null && additionInfo.length()>200){
           return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//商品描述错误
        }
		//银行预留手机
        if(!Utils.isEmpty(bankmobile)){
          	 if(!Utils.isMobile(bankmobile)){
          	    return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//银行预留手机错误
	         }
        }	
		//发送请求
		try{
			// As in subPay, a thrown exception returns this 1002 result, and a reply that is empty
			// after stripping returns 99.
			ret="{\"resultcode\":\"1002\",\"data\":\"\"}";
			String strRet=PayRequestData.PostData(context,CreditSubpayUrl, PayData,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
			//回车，换行符等符号过滤
			strRet = strRet.replace("\r","");
			strRet = strRet.replace("\n","");
			strRet = strRet.replace("    ", "");
			strRet = strRet.replace("  ", "");
			strRet = strRet.replace("\": \"","\":\"");
			strRet = strRet.replace("\": ","\":");
    	    if(!Utils.isEmpty(strRet)){
    	      JSONObject JsonData=new JSONObject(strRet);
    	   	  String BackResultCode=JsonData.getString("resultcode");
    	   	  String BackData=JsonData.getString("data");
    	   	  ret=CodeYesData(BackResultCode,BackData);
    	     }else{
    	    	ret="{\"resultcode\":\"99\",\"data\":\"\"}";
    	     }	
		}catch(Exception e){
			return ret;
		}
		return ret;
	}

	/**
	 * Requires every field and limits orderid to 32 characters, then posts to the credit confirm
	 * endpoint. The reply is stripped and reshaped as in CreditSubpay, and exceptions fall through
	 * the empty catch to the 1002 result set before the call.
	 */
	@Override
	public String CreditconFirmpay(Context context, String orderid,
			String vercode, String bankcvv, String validdate, String bankcode,
			String MerchantId, String MerchantPrivateKey, String PayPublicKey) {
		String PayData="{\"orderid\":"+JSONObject.quote(orderid)+",\"vercode\":"+JSONObject.quote(vercode)+",\"bankcvv\":"+JSONObject.quote(bankcvv)+",\"validdate\":"+JSONObject.quote(validdate)+",\"bankcode\":"+JSONObject.quote(bankcode)+"}";
		String ret = null;
		//参数验证（必须参数不能为空，数字验证）
		if(context==null || Utils.isEmpty(orderid) || Utils.isEmpty(vercode) || Utils.isEmpty(bankcvv) || Utils.isEmpty(validdate) || Utils.isEmpty(bankcode) || Utils.isEmpty(MerchantId) || Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){		
			return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//参数错误
		}
		//订单号验证
        if(orderid.length()>32){ 
        	return ret="{\"resultcode\":\"1005\",\"data\":\"\"}";//订单号错误
        }

		//发送请求
		try{
			ret="{\"resultcode\":\"1002\",\"data\":\"\"}";
			String strRet=PayRequestData.PostData(context,CreditconFirmpayUrl, PayData,MerchantId,MerchantPrivateKey,PayPublicKey,Version);
			//回车，换行符等符号过滤
			strRet = strRet.replace("\r","");
			strRet = strRet.replace("\n","");
			strRet = strRet.replace("    ", "");
			strRet = strRet.replace("  ", "");
			strRet = strRet.replace("\": \"","\":\"");
			strRet = strRet.replace("\": ","\":");
    	    if(!Utils.isEmpty(strRet)){
    	      JSONObject JsonData=new JSONObject(strRet);
    	   	  String BackResultCode=JsonData.getString("resultcode");
    	   	  String BackData=JsonData.getString("data");
    	   	  ret=CodeYesData(BackResultCode,BackData);
    	     }else{
    	    	ret="{\"resultcode\":\"99\",\"data\":\"\"}";
    	     }	
		}catch(Exception e){
			
		}
		return ret;
	}

    /**
     * Builds the result for the caller. Non-empty data is Base64-decoded, parsed as a JSON object
     * and embedded as an object, so code "0" with data that decodes to {"a":1} gives
     * {"resultcode":"0","data":{"a":1}}. Empty data gives an empty string value.
     */
    private String CodeYesData(String BackResultCode,String BackData){
		String strRet="";
		try {
			if(!Utils.isEmpty(BackData)){
				byte[] decodebyns=BackData.getBytes();
	    	 	byte[] data=Base64.decode(decodebyns, Base64.DEFAULT);
	    	 	String BackData1=new String(data);
				JSONObject StrData=new JSONObject(BackData1);
				strRet="{\"resultcode\":\""+BackResultCode+"\",\"data\":"+StrData.toString()+"}";
			}else{
				strRet="{\"resultcode\":\""+BackResultCode+"\",\"data\":\"\"}";
			}
		} catch (JSONException e) {			
			e.printStackTrace();
		}
		return strRet;
	}
}
