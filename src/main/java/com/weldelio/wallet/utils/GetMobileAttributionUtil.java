/*
 * Looks up which carrier a mobile number belongs to and hands the answer to a listener. Null
 * numbers or listeners are ignored. A cached answer is returned at once on the calling thread;
 * otherwise an asynchronous GET is made. Success is parsed by the AttributionApiInterface
 * implementation, and failure yields FAIL_RESULT.
 */
package com.weldelio.wallet.utils;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.nio.charset.Charset;
import java.util.HashMap;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMobileAttributionUtil {

	private AttributionApiInterface mApiInterface;

	private static final String FAIL_RESULT = "未知";

	private Context mContext;

	private GetMobileAttributionListener mListener;

	/**
	 * Only parseData fills this, keyed by the number the response reports, so a later hit needs
	 * that string to equal the one passed in.
	 */
	private HashMap<String, String> mCacheMobileAttribution;

	private AsyncHttpClient mClient;

	public GetMobileAttributionUtil(Context context) {
		mApiInterface = new AttributionImplOne();
		mCacheMobileAttribution = new HashMap<>();
		mContext = context;
		mClient = new AsyncHttpClient();
	}

	public void getAttribute(final String mobile, final GetMobileAttributionListener listener) {
		if (mobile == null || listener == null) return;

		// Only the latest listener is kept in the field; each network response is delivered to
		// the listener of its own call.
		mListener = listener;

		String cacheMobileAttribution = mCacheMobileAttribution.get(mobile);
		if (cacheMobileAttribution != null){
			mListener.onReturnInfo(mobile, cacheMobileAttribution);
			return;
		}

		String reqUrl = mApiInterface.getApiUrl(mobile);

		mClient.get(reqUrl, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] response) {
				listener.onReturnInfo(mobile, mApiInterface.parseData(response));
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
				// Failures are never cached, so the next call for this number requests again.
				listener.onReturnInfo(mobile, FAIL_RESULT);
			}

			@Override
			public void onRetry(int retryNo) {}
		});
	}

	public void cancelRequest() {
		// Cancels every pending lookup made through this client, not just the latest one.
		mClient.cancelAllRequests(true);
	}

	public interface GetMobileAttributionListener {
		void onReturnInfo(String mobile, String attribution);
	}

	public interface AttributionApiInterface {
		String getApiUrl(String mobile);
		String parseData(byte[] response);
	}

	private class AttributionImplOne implements AttributionApiInterface {

		@Override
		public String getApiUrl(String mobile) {
			return "http://tcc.taobao.com/cc/json/mobile_tel_segment.htm?tel=" + mobile;
		}

		@Override
		public String parseData(byte[] response) {
			String content = new String(response, Charset.forName("gbk"));
			int start = content.indexOf("{");
			// The slice runs from the first "{" to the first "}". A nested object would be cut
			// short, so parsing fails and FAIL_RESULT is returned.
			int end = content.indexOf("}");
			// response without a JSON object cannot be parsed
			if (start < 0 || end < start) {
				return FAIL_RESULT;
			}
			String json = content.substring(start, end + 1);
			String attribution;
			try {
				JSONObject jo = new JSONObject(json);
				attribution = jo.getString("carrier");
				String mobile = jo.getString("telString");
				mCacheMobileAttribution.put(mobile, attribution);
			} catch (JSONException e) {
				e.printStackTrace();
				attribution = FAIL_RESULT;
			}
			return attribution;
		}
	}

}
