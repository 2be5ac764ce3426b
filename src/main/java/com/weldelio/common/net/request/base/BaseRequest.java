/*
 * Holds the URL, the HTTP method (POST unless changed) and either form parameters or a raw body
 * string; request dispatches them through a new RequestManager. The two payload setters are
 * exclusive: each clears the other field, so the last one called wins. request reports missing
 * data or a missing network to the handler through RequestUtils instead of sending, and returns
 * null in those cases.
 */
package com.weldelio.common.net.request.base;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.weldelio.common.R;
import com.weldelio.common.utils.NetworkUtils;
import com.weldelio.common.utils.RequestUtils;

import java.util.Map;

public class BaseRequest {

    protected RequestManager.RequestMethod mRequestMethod = RequestManager.RequestMethod.POST;
    protected RequestParams mRequestParams;
    /**
     * After any payload setter, at most one of mRequestEntityData and mRequestParams is non-null.
     */
    protected String mRequestEntityData, mUrl;
    protected Context mContext;

    public BaseRequest(Context context) {
        mContext = context;
    }

    public BaseRequest(Context context, RequestManager.RequestMethod requestMethod) {
        mContext = context;
        this.mRequestMethod = requestMethod;
    }

    /**
     * 设置请求方式
     */
    public void setRequestMethod(RequestManager.RequestMethod requestMethod) {
        this.mRequestMethod = requestMethod;
    }

    /**
     * 设置请求参数
     */
    public void setRequestParams(RequestParams params) {
        this.mRequestParams = params;
        this.mRequestEntityData = null;
    }

    /**
     * 设置请求参数
     */
    public void setRequestParams(Map map) {
        this.mRequestParams = new RequestParams(map);
        this.mRequestEntityData = null;
    }

    /**
     * 设置请求实体数据，会覆盖请求参数
     */
    public void setRequestEntityData(String data) {
        this.mRequestEntityData = data;
        this.mRequestParams = null;
    }

    /**
     * 设置请求地址
     */
    public void setUrl(String url) {
        this.mUrl = url;
    }

    /**
     * 获得请求地址
     */
    public String getUrl() {
        return mUrl;
    }

    /**
     * 发起请求
     */
    public RequestHandle request(AsyncHttpResponseHandler responseHandler) {
        RequestHandle handler = null;
        // Checked before the network state, so a bad setup is reported as missing data even when
        // offline.
        if (mContext == null || responseHandler == null || mUrl == null) {
            RequestUtils.callOnFailure(responseHandler, R.string.request_missing_data);
        } else if (!NetworkUtils.isNetworkOn(mContext)) {
            RequestUtils.callOnFailure(responseHandler, R.string.request_no_network);
        } else {
            RequestManager requestManager = new RequestManager(mContext);
            switch (mRequestMethod) {
                case GET:
                    handler = requestManager.get(mUrl, mRequestParams, responseHandler);
                    break;
                case POST:
                    // Only POST can send the entity string. GET and PUT pass mRequestParams, which
                    // is null after setRequestEntityData, and DELETE sends no payload.
                    handler = (mRequestEntityData != null) ? requestManager.post(mUrl, mRequestEntityData, responseHandler)
                            : requestManager.post(mUrl, mRequestParams, responseHandler);
                    break;
                case PUT:
                    handler = requestManager.put(mUrl, mRequestParams, responseHandler);
                    break;
                case DELETE:
                    handler = requestManager.delete(mUrl, responseHandler);
                    break;
            }
        }
        return handler;
    }

}
