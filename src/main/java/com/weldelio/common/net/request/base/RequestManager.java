/*
 * Wraps one lazily created, process-wide AsyncHttpClient. The client is configured with language
 * and gzip headers, a 15-second timeout and one immediate retry. Each instance only supplies the
 * Context that tags its requests, and cancelRequest later uses that context to cancel them. The
 * static cancel methods do nothing until some instance has created the client.
 */
package com.weldelio.common.net.request.base;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.weldelio.common.utils.LocaleUtils;

import java.nio.charset.UnsupportedCharsetException;

import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HTTP;

public class RequestManager {

    /**
     * Milliseconds; passed to setTimeout.
     */
    private static final int TIME_OUT_MILLS = 15000;
    /**
     * setMaxRetriesAndTimeout takes the retry count and the pause between retries in milliseconds,
     * so this gives one retry with no wait.
     */
    private static final int RETRIES = 1;
    private static final int RETRY_INTERVAL = 0;

    /**
     * Shared by all instances. Headers and timeouts are fixed when the client is created, so a
     * later language change does not reach Accept-Language.
     */
    private static AsyncHttpClient sAsyncHttpClient;
    private Context mContext;

    public RequestManager(Context context) {
        mContext = context;
    }

    /**
     * 获得异步请求客户端单例
     */
    public AsyncHttpClient getAsyncHttpClient() {
        if (sAsyncHttpClient == null) {
            sAsyncHttpClient = createAsyncHttpClient();
        }
        return sAsyncHttpClient;
    }

    private AsyncHttpClient createAsyncHttpClient() {
        // false leaves the library's NoHttpResponseException handling unchanged; 80 and 443 are
        // the HTTP and HTTPS ports.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        // 配置当前语言版本
        client.addHeader("Accept-Language", LocaleUtils.getLanguage());
        // 获取GZIP压缩后的结果
        client.addHeader("Accept-Encoding", "gzip");
        client.setTimeout(TIME_OUT_MILLS);
        client.setMaxRetriesAndTimeout(RETRIES, RETRY_INTERVAL);
        return client;
    }

    /**
     * 执行Get请求
     */
    public RequestHandle get(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        return getAsyncHttpClient().get(mContext, url, params, responseHandler);
    }

    /**
     * 执行Post请求
     */
    public RequestHandle post(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        // With null params this overload passes no context, so cancelRequest(context) does not
        // reach that request.
        return (params == null) ? getAsyncHttpClient().post(url, responseHandler)
                : getAsyncHttpClient().post(mContext, url, params, responseHandler);
    }

    /**
     * 执行Post请求
     */
    public RequestHandle post(String url, String params, ResponseHandlerInterface responseHandler) {
        RequestHandle requestHandle = null;
        try {
            // The body is encoded as UTF-8 and sent as application/json. If the charset is
            // rejected, the stack trace is printed and null is returned.
            StringEntity stringEntity = new StringEntity(params, HTTP.UTF_8);
            requestHandle = getAsyncHttpClient().post(mContext, url, stringEntity, "application/json", responseHandler);
        } catch (UnsupportedCharsetException e) {
            e.printStackTrace();
        }
        return requestHandle;
    }

    /**
     * 执行PUT请求
     */
    public RequestHandle put(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        RequestHandle requestHandle = null;
        try {
            requestHandle = getAsyncHttpClient().put(mContext, url, params, responseHandler);
        } catch (UnsupportedCharsetException e) {
            e.printStackTrace();
        }
        return requestHandle;
    }

    /**
     * 执行DELETE请求
     */
    public RequestHandle delete(String url, ResponseHandlerInterface responseHandler) {
        return getAsyncHttpClient().delete(mContext, url, responseHandler);
    }

    /**
     * 取消该上下文发起的请求
     */
    public static void cancelRequest(Context context) {
        if (sAsyncHttpClient != null) {
            // true allows requests that are already running to be interrupted.
            sAsyncHttpClient.cancelRequests(context, true);
        }
    }


    /**
     * 取消所有请求
     */
    public static void cancelAllRequests(Context context) {
        if (sAsyncHttpClient != null) {
            sAsyncHttpClient.cancelAllRequests(true);
        }
    }

    public enum RequestMethod {
        GET, POST, PUT, DELETE;
    }

}
