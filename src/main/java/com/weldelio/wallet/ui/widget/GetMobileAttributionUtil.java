/*
 * Looks up the carrier for a mobile number with an asynchronous HTTP GET and passes the result to
 * a listener given per call. getAttribute checks the in-memory map first: a hit is reported
 * synchronously, and a miss builds the URL and decodes the body through mApiInterface. Only
 * parseData fills the map, keyed by the response's telString field rather than by the number
 * requested, so a later call hits the cache only when the two match. Failed requests and
 * unparseable bodies both report FAIL_RESULT, and neither is cached.
 */
package com.weldelio.wallet.ui.widget;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.nio.charset.Charset;
import java.util.HashMap;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMobileAttributionUtil {

    private Context mContext;

    private AsyncHttpClient mClient;

    private GetMobileAttributionListener mListener;

    private AttributionApiInterface mApiInterface = new AttributionImplOne();

    private static final String FAIL_RESULT = "未知";

    /**
     * Grows with each distinct number parsed and is never cleared in this class.
     */
    private HashMap<String,String> mCacheMobileAttribution = new HashMap<>();

    public GetMobileAttributionUtil(Context context){
        this.mContext = context;
        mClient = new AsyncHttpClient();
    }


    /**
     * Null mobile or listener makes this a no-op; each network response goes to the listener of
     * its own call.
     */
    public void getAttribute(final String mobile,final GetMobileAttributionListener listener){
        if(mobile!=null&&listener!=null){
            // Stored, but the response handler below calls the captured listener parameter, not
            // this field.
            mListener = listener;

            String cacheMobileAttribution = mCacheMobileAttribution.get(mobile);
            if(cacheMobileAttribution!=null){
                mListener.onReturnInfo(mobile,cacheMobileAttribution);
            }else{
                String reqUrl = mApiInterface.getApiUrl(mobile);

                mClient.get(reqUrl, new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        listener.onReturnInfo(mobile, mApiInterface.parseData(bytes));
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        listener.onReturnInfo(mobile, FAIL_RESULT);

                    }

                    @Override
                    public void onRetry(int retryNo) {
                    }
                });
            }

        }
    }

    /**
     * Cancels every pending request of the shared client, including ones issued for other numbers;
     * the true flag allows running requests to be interrupted.
     */
    public void cancelRequest(){
        mClient.cancelAllRequests(true);
    }

    public interface GetMobileAttributionListener{
        public void onReturnInfo(String mobile,String MobileAttribution);
    }

    /**
     * 淘宝接口实现类
     */
    private class AttributionImplOne implements AttributionApiInterface{

        @Override
        public String getApiUrl(String mobile) {
            return "http://tcc.taobao.com/cc/json/mobile_tel_segment.htm?tel=" + mobile;
        }

        @Override
        public String parseData(byte[] bytes) {

            String total = new String(bytes, Charset.forName("gbk"));
            // Takes the span from the first '{' to the first '}' inclusive, so abc{"a":1} gives
            // indexes 3 and 10. A missing '}' makes end 0, which fails the check below.
            int debut = total.indexOf("{");
            int end = total.indexOf("}") + 1;
            // If no brace-delimited block is found, the unknown text is returned.
            if (debut < 0 || end <= debut) {
                return FAIL_RESULT;
            }
            total = total.substring(debut, end);
            try {
                JSONObject jo = new JSONObject(total);
                // getString throws JSONException when a key is absent, which lands in the catch
                // and yields FAIL_RESULT.
                String mMobileAttribution = jo.getString("carrier");

                String mMobile = jo.getString("telString");

                mCacheMobileAttribution.put(mMobile,mMobileAttribution);

                return mMobileAttribution;
            } catch (JSONException e) {
                e.printStackTrace();

                return FAIL_RESULT;
            }
        }
    }

    /**
     * 请求号码归属地API接口
     */
    public interface AttributionApiInterface {

        public String getApiUrl(String mobile);

        public String parseData(byte[] bytes);
    }
}
