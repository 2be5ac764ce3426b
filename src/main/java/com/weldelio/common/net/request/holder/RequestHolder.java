/*
 * Bundles the context, the CommonRequest, its parameter object and the JSON response handler.
 * CommonRequest attaches the holder to the handler before sending, so the handler can reach the
 * request that produced it. Every field can be replaced through its setter, with no checks.
 */
package com.weldelio.common.net.request.holder;

import android.content.Context;

import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 封装了 Context、CommonRequest、请求参数及响应处理器
 *
 */
public class RequestHolder {
    private Context context;
    private CommonRequest commonRequest;
    private CommonParams params;
    private JsonHttpResponseHandler<?> handler;

    public RequestHolder(Context context, CommonRequest commonRequest,CommonParams params,JsonHttpResponseHandler<?> handler) {
        super();
        this.context = context;
        this.commonRequest = commonRequest;
        this.params = params;
        this.handler = handler;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public CommonRequest getCommonRequest() {
        return commonRequest;
    }

    public void setCommonRequest(CommonRequest commonRequest) {
        this.commonRequest = commonRequest;
    }

    public JsonHttpResponseHandler<?> getHandler() {
        return handler;
    }

    public void setHandler(JsonHttpResponseHandler<?> handler) {
        this.handler = handler;
    }

    public CommonParams getParams() {
        return params;
    }

    public void setParams(CommonParams params) {
        this.params = params;
    }

	@Override
	public String toString() {
		// Includes each field's own toString output, so the result depends on how those classes
		// print themselves.
		return "RequestHolder [context=" + context + ", commonRequest="
				+ commonRequest + ", params=" + params + ", handler="
				+ handler + "]";
	}
    
    
}
