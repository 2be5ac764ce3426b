/*
 * Builds a signed, hybrid-encrypted request to a payment server and unpacks the signed reply into
 * a small JSON string. PostData makes a random AES key, encrypts the request JSON with it, wraps
 * the key with the server's RSA public key, and signs a concatenation of all fields with the
 * merchant private key. The reply's signature is checked with the same public key before its key
 * is unwrapped with the merchant private key and its data decrypted. Device fields come from
 * GetMoblieInfo, and every failure ends in a result code rather than an exception.
 */
package com.welvora.platform;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.welvora.encrypt.AESHelper;
import com.welvora.encrypt.Base64Helper;
import com.welvora.encrypt.RSASignHelper;
import com.welvora.net.HttpsUtil;
import com.welvora.util.GetMoblieInfo;
import com.welvora.util.NetworkUtils;
import com.welvora.util.Utils;

import org.json.JSONObject;

public class WalletRequestData {
	
	/**加密、签名后请求服务端
	 * @param RequestUrl 请求URL
	 * @param RequestData 请求参数JSON格式为 { "key":"value","key2":"value2"}
	 * @param StrToken Token
	 * @return
	 * 返回JSON格式为 { "resultcode": "错误编码","data": base64后的JSON返回值 }
	 * 
	 * 取值时需要进行base的解密
	 */	
	protected static String PostData(Context context,String RequestUrl,String RequestData,String StrToken,String MerchantId,String MerchantPrivateKey,String PayPublicKey,String Version){
		// Returned unchanged if anything before the final assembly throws, because the outer catch
		// swallows the exception.
		String retStr = "{\"resultcode\":\"1002\",\"data\":\"\"}";		
		try
		{
			String BackResultCode = "0";
			String Token = "";			
			String strData = "";						
			String MachineCode = "";
			String IP = "";
			String AddressInfo = "";
			String Channel = "";
			String Key = "";
			String TimeStamp = "";
			String Data = "";
			String Sign = "";
														
			GetMoblieInfo gif = new GetMoblieInfo(context);
			
			IP = gif.getIP();
			Token = StrToken;
			MachineCode = gif.getDeviceID(context);
			// Address info is "lat|lon" only when a latitude is available, e.g. "31.2|121.5";
			// without a location fix it is empty.
			AddressInfo = Utils.isEmpty(gif.getMobileLatitude())?"":(gif.getMobileLatitude()  + "|" + gif.getMobileLongitude());
			Channel = "android";
			// A fresh key is made on every call: the plain key encrypts the data, and only its
			// RSA-wrapped Base64 form Key1 is sent and signed.
			String AesKey = Utils.getStringRandom(32);
			Key = AesKey;	
			byte[] encryptByteKey = RSASignHelper.encryptByPublicKey(Key.getBytes(), PayPublicKey);			
			String Key1 = new String(Base64.encode(encryptByteKey, Base64.DEFAULT));
			
			TimeStamp = Long.toString(System.currentTimeMillis()/1000L);
			String WaitData = RequestData;
			String AesData = AESHelper.encrypt(WaitData, AesKey);
			Data = AesData;				
			// Field values are joined with no separators in the alphabetical order of their JSON
			// names, and this exact order is what the signature covers.
			String WaiSign = AddressInfo+Channel+Data+IP+Key1+MachineCode+MerchantId+TimeStamp+Token+Version;
			// Line breaks are stripped before signing, including those Base64.DEFAULT puts into
			// Key1, as are runs of spaces and the space after a JSON colon.
			WaiSign = WaiSign.replace("\r", "");
			WaiSign = WaiSign.replace("\n", "");			
			WaiSign = WaiSign.replace("    ", "");
			WaiSign = WaiSign.replace("  ", "");		
			WaiSign = WaiSign.replace("\": \"", "\":\"");
			WaiSign = WaiSign.replace("\": ", "\":");
			String WaiSigned = RSASignHelper.sign(WaiSign.getBytes("UTF-8"), MerchantPrivateKey);
			Sign = WaiSigned;		
			
			JSONObject json = new JSONObject();
			json.put("merchantid", MerchantId);
			json.put("ip", IP);
			json.put("token", Token);
			json.put("machinecode", MachineCode);
			json.put("addressinfo", AddressInfo);    
			json.put("version", Version); 
			json.put("channel", Channel);  			
			json.put("key", Key1);
			json.put("timestamp", TimeStamp);
			json.put("data",Data);
			json.put("sign", Sign);
			
			Log.i("请求服务端前的最终参数",RequestUrl);	
			
			// Without a network connection the request is never sent and the result code is 99.
			if (NetworkUtils.isNetworkOn(context)) {
				try {					
					String strRet = HttpsUtil.postRequest(RequestUrl,json, false, context, "");
					if(!Utils.isEmpty(strRet)){
						JSONObject BackJson = new JSONObject(strRet);
						// getString throws if resultcode, sign, key or data is missing, which
						// lands in the catch below and gives 99.
						BackResultCode = BackJson.getString("resultcode");	
						String BackSign = BackJson.getString("sign");
						String BackKey = BackJson.getString("key");			
						String BackData = BackJson.getString("data");
						
						// The reply signature covers data, key and resultcode in that order,
						// normalised the same way as the outgoing string.
						String BackWaitSign = BackData+BackKey+BackResultCode;						
						BackWaitSign = BackWaitSign.replace("\r", "");
						BackWaitSign = BackWaitSign.replace("\n", "");						
						BackWaitSign = BackWaitSign.replace("    ", "");
						BackWaitSign = BackWaitSign.replace("  ", ""); 
						BackWaitSign = BackWaitSign.replace("\": \"", "\":\"");
						BackWaitSign = BackWaitSign.replace("\": ", "\":");					
						Boolean VersRet =  RSASignHelper.verify(BackWaitSign.getBytes(),PayPublicKey,BackSign);
						if(VersRet){
							// A valid signature with empty data leaves strData empty but keeps the
							// server's result code.
							if(!Utils.isEmpty(BackData)){
								// The reply's key field holds a Base64, RSA-wrapped AES key for
								// this reply only, unwrapped here with the merchant private key.
								byte[] AfterdecryptByte = RSASignHelper.decryptByPrivateKey(Base64Helper.decode(BackKey), MerchantPrivateKey);
								String AesKeydecryptStr = new String(AfterdecryptByte);
								String strDataK = AESHelper.decrypt(BackData, AesKeydecryptStr);
								if(!Utils.isEmpty(strDataK)){
									strDataK = strDataK.replace("\r", "");
									strDataK = strDataK.replace("\n", "");									
									strDataK = strDataK.replace("    ", "");
									strDataK = strDataK.replace("  ", "");
									strDataK = strDataK.replace("\": \"", "\":\"");
									strDataK = strDataK.replace("\": ", "\":");
									// The decrypted JSON is normalised and Base64-encoded again so
									// it can sit inside the quoted data value, so callers must
									// decode it.
									strData = new String(Base64.encode(strDataK.getBytes(), Base64.DEFAULT)); 
								}
							}
						}else{
							BackResultCode = "99";
						}		  
					}else
					{
						// An empty response body gives 1016.
						BackResultCode = "1016";
					}
				} catch (Exception e) {
					BackResultCode = "99";
				}
			}else{
				BackResultCode = "99";
			}	
			// The result code and data are spliced into the same shape as the default retStr.
			retStr ="{\"resultcode\":\"" + BackResultCode +
					"\",\"data\":\""+strData+"\"}";			
		}catch (Exception e)
		{
		}
		return retStr;
	}
}
