/*
 * Builds a signed GET URL for the weather service. The query carries the area id, the type, a
 * minute-precision timestamp, the first six characters of the app id and a key. The key is an
 * HMAC-SHA1 of the same query prefix followed by the full app id, signed with the private key,
 * then Base64 and URL encoded. setParams drives this and installs empty RequestParams, so
 * BaseRequest sends no extra parameters.
 */
package com.weldelio.common.net.request;

import android.content.Context;
import android.util.Base64;

import com.loopj.android.http.RequestParams;
import com.weldelio.common.config.Config;
import com.weldelio.common.net.request.base.BaseRequest;
import com.weldelio.common.net.request.base.RequestManager;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.TimeUtils;

import java.net.URLEncoder;
import java.util.Date;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class WeatherRequest extends BaseRequest {

    private static final String ALGORITHM = "HmacSHA1";
    private static final String ENCODING = "UTF-8";
    public static final String WEATHER_APP_ID = "YOUR_WEATHER_APP_ID";
    public static final String WEATHER_PRIVATE_KEY = "YOUR_WEATHER_PRIVATE_KEY";
    public static final String WEATHER_URL = Config.getWeatherUrl();

    public static final String TYPE_FORECAST = "forecast_f";
    public static final String TYPE_INDEX = "index_f";


    public WeatherRequest(Context context) {
        super(context);
        setRequestMethod(RequestManager.RequestMethod.GET);
    }

    /**
     * Throws StringIndexOutOfBoundsException if WEATHER_APP_ID is shorter than six characters.
     */
    public String getAppIdLen6(){
        return WEATHER_APP_ID.substring(0,6);
    }

    public void setParams(String type,String areaid){
        // The URL and the signature share this one timestamp, so it is computed once here and
        // passed down to both.
        String date = TimeUtils.getFormatDate(new Date(),"yyyyMMddHHmm");

        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(getBasePrefix(type,areaid,date));

        sBuilder.append("appid=" + getAppIdLen6());
        sBuilder.append("&");
        sBuilder.append("key=" + getKey(type , areaid, date));

        String url = sBuilder.toString();
        setUrl(url);
        Logger.i("=====CCC=====", "请求天气地址：" + url);
        RequestParams params = new RequestParams();
        // Empty params also clear any entity data held by BaseRequest.
        setRequestParams(params);
    }

    public String getKey(String type,String areaid , String date){
        String sKey = "";
        try {
            // Base64 flag 2 is NO_WRAP, so no line breaks enter the URL. On any exception the
            // empty catch leaves the key as an empty string.
            sKey = URLEncoder.encode(Base64.encodeToString(processHmacSHA1Encrypt(getPublicKey(type,areaid,date), WEATHER_PRIVATE_KEY),2), ENCODING);
        } catch (Exception e){
        }
        return sKey;
    }

    /**
     * 使用 HmacSHA1 计算签名
     */
    public static byte[] processHmacSHA1Encrypt(String encryptText, String encryptKey) throws Exception{
        // The UTF-8 bytes of the key string are used directly as the raw HMAC key.
        byte[] data = encryptKey.getBytes(ENCODING);

        // generate a HmacSHA1 key from the raw key data
        SecretKey secretKey = new SecretKeySpec(data, ALGORITHM);

        // using Hmac algorithm
        Mac mac = Mac.getInstance(ALGORITHM);

        // Initialize Mac object with secret key
        mac.init(secretKey);

        //encode text string
        byte[] text = encryptText.getBytes(ENCODING);

        //finish the mac operation
        return mac.doFinal(text);
    }

    public String getPublicKey(String type ,String areaid , String date){
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(getBasePrefix(type, areaid, date));

        sBuilder.append("appid=" + WEATHER_APP_ID);
        return sBuilder.toString();
    }

    /**
     * Always ends with '&', so callers append the next name=value pair directly. For example,
     * areaid 101010100 and type forecast_f give
     * WEATHER_URL?areaid=101010100&type=forecast_f&date=<timestamp>&. Values are appended without
     * encoding.
     */
    public String getBasePrefix(String type , String areaid , String date){
        String url = WEATHER_URL;
        String areaidString = "areaid=" + areaid;
        String typeString = "type=" + type;
        String dateString = "date=" + date;
        return url + "?" + areaidString + "&" + typeString + "&" + dateString + "&";
    }
}
