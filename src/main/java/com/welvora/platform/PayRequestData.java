/*
 * Sends a payment payload to a server as a signed, hybrid-encrypted JSON request and turns the
 * reply into a small JSON result string. The payload is AES-encrypted under a fresh 32-character
 * key, that key is RSA-encrypted with the platform public key, and the joined request fields are
 * signed with the merchant private key. The reply's data, key and resultcode are checked with the
 * platform public key. Its AES key is then recovered with the merchant private key, and the
 * decrypted data is Base64-encoded into the result.
 */
package com.welvora.platform;

import android.content.Context;
import android.util.Base64;

import com.welvora.encrypt.AESHelper;
import com.welvora.encrypt.Base64Helper;
import com.welvora.encrypt.RSASignHelper;
import com.welvora.net.HttpsUtil;
import com.welvora.util.GetMoblieInfo;
import com.welvora.util.NetworkUtils;
import com.welvora.util.Utils;

import org.json.JSONObject;

public class PayRequestData {
	
	/**
	 * Returns {"resultcode":"…","data":"…"}, where data is empty unless the reply verifies and
	 * decrypts to non-empty text.
	 */
	protected static String PostData(Context context,String PayUrl,String PayData,String MerchantId,String MerchantPrivateKey,String PayPublicKey,String Version){
		// Returned unchanged if anything before the result is built throws, for example RSA
		// encryption with a bad public key.
		String retStr="{\"resultcode\":\"1002\",\"data\":\"\"}";
		String BackResultCode;
		String Token="";//商户身份
		String Channel="android";
		String strData="";
		try{
			   GetMoblieInfo gif=new GetMoblieInfo(context);
			   String IP=gif.getIP();//手机IP地址
	           String MachineCode=gif.getDeviceID(context);//机器码
	           String AddressInfo;//地理位置信息
	           // Location is sent as an empty string when no latitude is known, otherwise as
	           // "latitude|longitude".
	           if(Utils.isEmpty(gif.getMobileLatitude())){
	        	   AddressInfo="";
	           }else{
	        	   AddressInfo=gif.getMobileLatitude()+"|"+gif.getMobileLongitude();//纬度|经度
	           }
	           String AesKey=Utils.getStringRandom(32);//32位随机字符串
	           //AES秘钥用RSA公钥加密
	           String Key=AesKey;
	           // The random AES key leaves the device only in this RSA-encrypted, Base64 form, so
	           // the payload can be read only with the matching private key.
	           byte[] encryptByteKey=RSASignHelper.encryptByPublicKey(Key.getBytes(),PayPublicKey);
	           //加密后Base64
	           String Key1=new String(Base64.encode(encryptByteKey, 0));	           
	           // Whole seconds since the epoch, for example 1700000000123 ms gives "1700000000".
	           String TimeStamp=Long.toString(Long.valueOf(System.currentTimeMillis()/1000));//当前秒数
	           //加密参数
               String WaitData=PayData;
               String AesData=AESHelper.encrypt(WaitData, AesKey);
               String Data=AesData;
               //签名（参数值按参数名首字母从小到大排序后串起来：addressinfo、channel、data、ip、key、machinecode、merchantid、timestamp、token、version，然后用商户私钥进行RSA签名）
               String WaiSign=AddressInfo+Channel+Data+IP+Key1+MachineCode+MerchantId+TimeStamp+Token+Version;
               //回车，换行符等符号过滤
               WaiSign = WaiSign.replace("\r","");
               // Base64 flag 0 wraps its output with line breaks, and these are dropped from the
               // signed text while the key field keeps them. The later replacements remove
               // four-space runs before two-space runs and the space after a JSON colon, so "a":
               // "b" becomes "a":"b".
               WaiSign = WaiSign.replace("\n","");
               WaiSign = WaiSign.replace("    ", "");
               WaiSign = WaiSign.replace("  ", "");
               WaiSign = WaiSign.replace("\": \"","\":\"");
               WaiSign = WaiSign.replace("\": ","\":");
               //签名
               String WaiSigned = RSASignHelper.sign(WaiSign.getBytes("UTF-8"), MerchantPrivateKey);
               String Sign=WaiSigned;
               //组包
               JSONObject json = new JSONObject();
               json.put("merchantid", MerchantId);//商户ID
               json.put("ip", IP);//手机IP
               json.put("token", Token);//商户Token
               json.put("machinecode", MachineCode);//机器码
               json.put("addressinfo", AddressInfo);//地理位置信息：纬度|经度
               json.put("version", Version);//版本号
               json.put("channel", Channel);//客户端标识
               json.put("key", Key1);//AESkey加密后Base64
               json.put("timestamp", TimeStamp);//系统时间戳
               json.put("data", Data);//参数
               json.put("sign", Sign);//签名
               
               // When offline, nothing is sent and the result code is 99.
               if(NetworkUtils.isNetworkOn(context)){//判断网络是否在线
		    	    try{
		    	    	String strRet=HttpsUtil.postRequest(PayUrl, json,false,context,"");
		    	    	if(!Utils.isEmpty(strRet)){
		    	    		JSONObject BackJson=new JSONObject(strRet);
		    	    		// getString throws if any of these four fields is missing, which the
		    	    		// catch below turns into 1002.
		    	    		BackResultCode=BackJson.getString("resultcode");//返回码
		    	    		String BackSign=BackJson.getString("sign");//签名
		    	    		String BackKey=BackJson.getString("key");//AESkey加密后Base64
		    	    		String BackData=BackJson.getString("data");//参数
		    	    		
		    	    		 //验证签名（data、key、resultcode依次串起来，用平台公钥验签）
		    	    		 String BackWaitSign=BackData+BackKey+BackResultCode;
		    	    		 // The reply is checked over data+key+resultcode, filtered the same
		    	    		 // way as the request, using default-charset bytes.
		    	    		 BackWaitSign = BackWaitSign.replace("\r","");
		    	    		 BackWaitSign = BackWaitSign.replace("\n","");
		    	    		 BackWaitSign = BackWaitSign.replace("    ", "");
		    	    		 BackWaitSign = BackWaitSign.replace("  ", "");
		    	    		 BackWaitSign = BackWaitSign.replace("\": \"","\":\"");
		    	    		 BackWaitSign = BackWaitSign.replace("\": ","\":");
		    	             
		    	    		 // If verification fails, the reply's resultcode is still returned,
		    	    		 // but with empty data.
		    	    		 if(RSASignHelper.verify(BackWaitSign.getBytes(), PayPublicKey, BackSign)){//验证sign
		    	    			 if(!Utils.isEmpty(BackData)){
		    	    				 //返回的AES秘钥经RSA加密并Base64，用商户私钥解密
		    	    				 byte[] Afterkey=Base64Helper.decode(BackKey);//RSA加密后AES秘钥Base64解密
		    	    				 // The server's AES key comes encrypted for the merchant, so
		    	    				 // only the merchant private key recovers it.
		    	    				 byte[] AfterdecryptByte=RSASignHelper.decryptByPrivateKey(Afterkey, MerchantPrivateKey);
		    	    				 //byte 转string
		    	    				 String AesKeydecryptStr=new String(AfterdecryptByte); 
		    	    				 //AES解密
		    	    				 String strDataK=AESHelper.decrypt(BackData, AesKeydecryptStr);
		    	    				  //回车，换行符等符号过滤
		    	    				 if(!Utils.isEmpty(strDataK)){
			    	    				 // The decrypted text is filtered like the signed strings
			    	    				 // before it is Base64-encoded into the result.
			    	    				 strDataK = strDataK.replace("\r","");
			    	    				 strDataK = strDataK.replace("\n","");
			    	    				 strDataK = strDataK.replace("    ", "");
			    	    				 strDataK = strDataK.replace("  ", "");
			    	    				 strDataK = strDataK.replace("\": \"","\":\"");
			    	    				 strDataK = strDataK.replace("\": ","\":");
			    	    				 //data Base64编码
			    	    	        	 	strData=new String(Base64.encode(strDataK.getBytes(),0));	
		    	    				 }    		    	    				
		    	    			 }
		    	    	    }
		    	        }else{
	    	    	    	  // An empty reply body is reported as 1016.
	    	    	    	  BackResultCode="1016";//操作超时
		    	        }
		    	    }catch (Exception e) {
		    	    	 // Any failure in sending, parsing, verifying or decrypting gives 1002,
		    	    	 // with data left empty.
		    	    	 BackResultCode="1002";//处理失败
		    	    }
		      }else{
	    	    	  BackResultCode="99";//99	 网络请求失败
	          }
               retStr="{\"resultcode\":\""+BackResultCode+"\",\"data\":\""+strData+"\"}";
		}catch(Exception e){
			
		}
		return retStr;
	}
	
}
