package com.weldelio.wallet.net.request.base;

import android.content.Context;
import java.nio.charset.StandardCharsets;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.weldelio.wallet.utils.FormatUtils;

import java.nio.charset.UnsupportedCharsetException;

import org.apache.http.entity.StringEntity;

/**
 * HTTP请求管理器,统一处理请求异常
 */
public class RequestManager {

    /**重试次数**/
    private static final int RETRIES = 1;
    /**重试间隔**/
    private static final int RETRY_INTERVAL = 0;
    /**连接超时MILLS**/
    private static final int TIME_OUT_MILLS = 15000;

    /**
     * One client shared by every RequestManager, so the headers, timeout and retry settings below
     * apply to all requests.
     */
    private static AsyncHttpClient sAsyncHttpClient;
    private Context mContext;

    public RequestManager(Context context) {
        this.mContext = context;
    }

    public AsyncHttpClient getAsyncHttpClient() {
        // Lazy creation without locking; two threads calling at once could each build a client.
        if (sAsyncHttpClient == null) {
            sAsyncHttpClient = createAsyncHttpClient();
        }
        return sAsyncHttpClient;
    }

    /**
     * 通过静态类的创建根本性实现了连接复用
     *
     * @return
     */
    private AsyncHttpClient createAsyncHttpClient() {
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        // The language header is read once when the client is built, so later locale changes are
        // not sent.
        asyncHttpClient.addHeader("Accept-Language", FormatUtils.getLanguage());
        asyncHttpClient.addHeader("Accept-Encoding", "gzip");
        asyncHttpClient.setTimeout(TIME_OUT_MILLS);
        // One retry with no pause, so a failing request is sent at most twice.
        asyncHttpClient.setMaxRetriesAndTimeout(RETRIES, RETRY_INTERVAL);
        return asyncHttpClient;
    }

    /**
     * HTTP GET请求
     * 
     * @param url
     * @param responseHandler
     * @return
     */
    public RequestHandle get(String url, RequestParams requestParams, ResponseHandlerInterface responseHandler) {
        return getAsyncHttpClient().get(mContext, url, requestParams, responseHandler);
    }

    /**
     * HTTP POST请求
     * 
     * @param url
     * @param requestParams
     * @param responseHandler
     * @return
     */
     public RequestHandle post(String url, RequestParams requestParams, ResponseHandlerInterface responseHandler) {
     // With null params the context is not passed, so cancelRequest(context) cannot cancel this
     // request.
     return requestParams == null ? getAsyncHttpClient().post(url, responseHandler) : getAsyncHttpClient().post(mContext, url,
     requestParams, responseHandler);
     }

    /**
     * HTTP POST请求(上传JSON)
     * 
     * @param url
     * @param jsonStr
     * @param responseHandler
     * @return
     */
    public RequestHandle post(String url, String jsonStr, ResponseHandlerInterface responseHandler) {
        // Returns null if UTF-8 is reported unsupported; callers must handle a null handle.
        RequestHandle requestHandle = null;
        try {
            StringEntity entity = new StringEntity(jsonStr, StandardCharsets.UTF_8.name());
            requestHandle = getAsyncHttpClient().post(mContext, url, entity, "application/json", responseHandler);
        } catch (UnsupportedCharsetException e) {
            e.printStackTrace();
        }
        return requestHandle;
    }

    /**
     * HTTP PUT请求
     * 
     * @param url
     * @param requestParams
     * @param responseHandler
     * @return
     */
    public RequestHandle put(String url, RequestParams requestParams, ResponseHandlerInterface responseHandler) {
        RequestHandle requestHandle = null;
        try {
            requestHandle = getAsyncHttpClient().put(mContext, url, requestParams, responseHandler);
        } catch (UnsupportedCharsetException e) {
            e.printStackTrace();
        }
        return requestHandle;
    }

    /**
     * HTTP DELETE请求
     * 
     * @param url
     * @param responseHandler
     * @return
     */
    public RequestHandle delete(String url, ResponseHandlerInterface responseHandler) {
        return getAsyncHttpClient().delete(mContext, url, responseHandler);
    }

    /**
     * 取消当前context指定的request请求
     * 
     * @param context
     */
    public static void cancelRequest(Context context) {
        // Does nothing if no request has yet created the shared client; true interrupts requests
        // already running.
        if (sAsyncHttpClient != null)
            sAsyncHttpClient.cancelRequests(context, true);
    }

    /**
     * 取消sAsyncHttpClient所有正在运行的请求
     * 
     * @param context
     */
    public static void cancelAllRequests(Context context) {
        // The context argument is ignored; every request on the shared client is cancelled,
        // whatever screen started it.
        if (sAsyncHttpClient != null) {
            sAsyncHttpClient.cancelAllRequests(true);
        }
    }

    /**
     * Request的4类方法
     */
    public enum RequestMethod {
        GET, POST, PUT, DELETE
    }
}
