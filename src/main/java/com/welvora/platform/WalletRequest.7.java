package com.welvora.platform;

import android.content.Context;

import com.welvora.configs.PaymentSdkCommonConfigs;
import com.welvora.encrypt.MD5Helper;
import com.welvora.util.Utils;
import com.welvora.walletinterface.WalletInterFace;
import org.json.JSONObject;

/*
 * 钱包服务请求入口
 */
public class WalletRequest implements WalletInterFace {
    /**服务API版本*/
    private String Version = PaymentSdkCommonConfigs.getWalletApiVersion();
    /**检查资源是否需要更新*/
    private String CheckResourceIsUpdateUrl = StrUrl + "/OAuth/CheckResourceIsUpdate/";
    /** 修改钱包免密标志设置URL*/
    private String UpdateAccPwdFreeUrl = StrUrl + "/Account/UpdateAccPwdFree/";
    /**支付下单URL*/
    private String DoWeiftPayUrl = StrUrl + "/ChargeOrder/DoWeiftPay/";
    /**获取支付渠道配置URL*/
    private String GetPayChannelConfUrl = StrUrl + "/BankCard/GetPayChannelConf/";
    /**实名支付下单确认URL*/
    private String RealNamePayConfirmUrl = StrUrl + "/BankCard/RealNamePayConfirm/";
    /**重发短信验证码（流水号）URL*/
    private String RealNamePayResetMsgUrl = StrUrl + "/BankCard/RealNamePayResetMsg/";
    /**获取流量充值订单*/
    private String GetFlowChargeOrderUrl = StrUrl + "/FlowCharge/GetFlowChargeOrder/";
    /**确认流量充值订单*/
    private String ConfirmFlowChargeOrderUrl = StrUrl + "/FlowCharge/ConfirmFlowChargeOrder/";
    /**创建第三方币订单*/
    private String CreateThirdCoinOrderUrl = StrUrl + "/ThirdCoinOrder/CreateOrder/";
    /**购买支付确认*/
    private String ConfirmBuyUrl = StrUrl + "/ThirdCoinOrder/ConfirmBuy/";
    /**获取订单详情*/
    private String GetThirdCoinOrderInfoUrl = StrUrl + "/ThirdCoinOrder/GetOrderInfo/";

    /**
     * 获取流量充值订单
     */
    @Override
    public String GetFlowChargeOrder(Context context , String MerchantId ,String FlowOrderId,
    		String Token , String MerchantPrivateKey , String PayPublicKey){
		String WalletData = "{\"FlowOrderId\":\"" + FlowOrderId +"\"}";
    	String strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    	if( null == context || Utils.isEmpty(MerchantId) 
    			|| Utils.isEmpty(MerchantPrivateKey)
    			|| Utils.isEmpty(PayPublicKey)){
    		return strRet;
    	}
    	
    	strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
        try {
        	String strRetBack = WalletRequestData.PostData(context, GetFlowChargeOrderUrl, WalletData,
        			Token, MerchantId, MerchantPrivateKey, PayPublicKey , Version);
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
    	String WalletData = "{\"username\":\"" + username +
                "\",\"payamount\":\"" + payamount +
                "\",\"sellid\":\"" + sellid +
                "\",\"walletid\":\"" + walletid + "\"}";
        String strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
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
      	if(!Utils.checkNumber(walletid, "+")){
        	return strRet;
		}
        strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
        try {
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
    	String WalletData = "{\"walletid\":\"" + walletid +
                "\",\"amt\":\"" + amt +
                "\",\"apptype\":\"" + apptype +
                "\",\"chargeorderid\":\"" + chargeorderid +
                "\",\"paymentorderid\":\"" + paymentorderid + "\"}";
        String strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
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
        String WalletData = "{\"version\":\"" + version + "\",\"type\":\"" + type + "\"}";
        String strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
        if(null == context || Utils.isEmpty(MerchantId) || Utils.isEmpty(version) 
        		|| Utils.isEmpty(type) 
        		|| Utils.isEmpty(MerchantPrivateKey) || Utils.isEmpty(PayPublicKey)){
        	return strRet;
        }
        strRet = "{\"resultcode\":\"1002\",\"data\":\"\"}";
        try {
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
    	String WalletData = "{\"walletid\":\"" + walletid +
                "\",\"isopenpwdfree\":\"" + isopenpwdfree + "\"}";
    	String strRet = "{\"resultcode\":\"1005\",\"data\":\"\"}";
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
                ret = NoData(BackResultCode);
            }else{
                ret = 99;
            }
            
        } catch (Exception e) {
        }
        return ret;
    }

}
