package com.welvora.platform;

import android.content.Context;

import com.welvora.configs.PaymentSdkCommonConfigs;
import com.welvora.encrypt.MD5Helper;
import com.welvora.util.Utils;
import com.welvora.walletinterface.WalletInterFace;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.json.JSONObject;

public class WalletRequest implements WalletInterFace
{

	private String Version = PaymentSdkCommonConfigs.getWalletApiVersion();
	private String validatePayPwdUrl =StrUrl+ "/Oauth/CheckPayPassword/";		
	private String GetAccountUrl =StrUrl+ "/Account/GetAccount/";		
	private String SetPayPwdUrl =StrUrl+ "/Account/SetPayPwd/";		
	private String UpdatePayPwdUrl =StrUrl+ "/Account/UpdatePayPwd/";		
	private String GetOrderListUrl =StrUrl+ "/ChargeOrder/GetOrderList/";
	private String CreateCashOrderUrl =StrUrl+ "/CashOrder/CreateCashOrder/";		
	private String AddCardUrl =StrUrl+ "/BankCard/AddCard/";			

	@Override
	public String getOrderList(Context mContext, String MerchantId, String walletid, String chargeorderid, String cardno,
			String paymentoid, String sellfid, String cbeginTime, String cendTime, String sbeginTime, String sendTime,
			String pageindex, String pagerows, String Token, String MerchantPrivateKey, String PayPublicKey)
	{
		String resultcode = null;//返回码
    	String data = null;//返回数据
    	String strRet = null;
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
     		strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    		if(mContext == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(walletid) || Utils.isEmpty(pageindex) || Utils.isEmpty(pagerows)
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
    			if(!Utils.checkDate(cbeginTime))
    			{
    				strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
                	return strRet;
    			}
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
    		strRet  = "{\"resultcode\":\"1002\",\"data\":\"\"}";
    		String strRetBack = WalletRequestData.PostData(mContext, GetOrderListUrl, WalletData, Token, MerchantId, MerchantPrivateKey, PayPublicKey, Version);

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
    	int ret = 99;
    	try  
    	{
    		ret  = 1005;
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
    		
    		if(paypassword.length() > 32)
    		{
    			return 1005;
    		}
    		
    		if(confirmpaypwd.length() > 32)
    		{
    			return 1005;
    		}
    		
    		if(!paypassword.equals(confirmpaypwd))
    		{
    			return 2016;
    		}
    		
    		ret = 1002;
    		String WalletData   = "{\"walletid\":\"" + walletid 		       + "\","
    		                       + "\"paypassword\":\"" + MD5Helper.getMD5(paypassword)      + "\","
                                   + "\"confirmpaypwd\":\"" + MD5Helper.getMD5(confirmpaypwd)      + "\"}";
	    	String strRetBack = WalletRequestData.PostData(mContext, SetPayPwdUrl, WalletData, Token, MerchantId, MerchantPrivateKey, PayPublicKey, Version);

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
	public int validatePayPwd(Context mContext, String MerchantId, String walletid, String paypassword, String Token,
			String MerchantPrivateKey, String PayPublicKey)
	{
		String resultcode = null;//返回码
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
    		
    		if(paypassword.length() > 32)
    		{
    			return 1005;
    		}
    		
    		ret = 1002;
    		String WalletData   = "{\"walletid\":\"" + walletid 		       + "\","
    		                       + "\"paypassword\":\"" + MD5Helper.getMD5(paypassword)      + "\"}";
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
    		
    		if(lastcerno.length() > 6)
    		{
    			return 1005;
    		}
    		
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
    		
    		if(!paypassword.equals(confirmpaypwd))
    		{
    			return 2016;
    		}
    		
    		ret = 1002;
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
    	String WalletData   = "{\"walletid\":\"" + WalletId 		+ "\","
    	                       +"\"bankcardno\":\"" + BankCardNo 	+ "\","
    	                       +"\"bankmobile\":\"" + BankMobile 	+ "\","
    	                       +"\"bankprovince\":\"" + BankProvince + "\","
    	                       +"\"bankcity\":\"" + BankCity        + "\","
    	                       +"\"bankaddress\":\"" + BankAddress  + "\","
    	                       +"\"BankCode\":\"" + BankCode        + "\","
    	                       +"\"BankName\":\"" + BankName        + "\"}";
    	
 		strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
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
    	String WalletData   = null;
		strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
		if(mContext == null || Utils.isEmpty(MerchantId) || Utils.isEmpty(walletid) || Utils.isEmpty(bankcardid) || Utils.isEmpty(amount) 
				|| Utils.isEmpty(ServiceCharge) 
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
		if(!Utils.checkNumber(bankcardid, "+"))
		{
			strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
    		return strRet;
		}
		strRet  = "{\"resultcode\":\"1005\",\"data\":\"\"}";
		try
		{
			// an amount that is not a number ends up as 1005
        	BigDecimal Amount = new BigDecimal(amount);
            BigDecimal limit = new BigDecimal("1000000");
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
            String paypwdTmp = paypwd;
            if(!Utils.isEmpty(paypwd))
            {
            	paypwdTmp = MD5Helper.getMD5(paypwd);
            }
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
    		if(strRet == null)
    		{
    			strRet  = "{\"resultcode\":\"99\",\"data\":\"\"}";
    		}
    	}
    	return strRet;	
	}
}
