/*
 * Builds requests to the configured base URL whose body is a parameter object serialized to JSON
 * by Gson and then encrypted by AESEncodeUtil. The request is sent through BaseRequest, which uses
 * POST by default, so the body goes out as a string entity. Before sending, request attaches a
 * RequestHolder to JsonHttpResponseHandler instances. The holder carries the context, this
 * request, its params and the handler, and is skipped when the params were a GetSessionParams.
 */
package com.weldelio.common.net.request;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.weldelio.common.config.Config;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.base.BaseRequest;
import com.weldelio.common.net.request.holder.RequestHolder;
import com.weldelio.common.net.request.params.GetSessionParams;
import com.weldelio.common.net.request.params.base.CommonParams;
import com.weldelio.common.utils.AESEncodeUtil;
import com.weldelio.common.utils.StringUtils;

/**
 * 普通请求
 *
 */
public class CommonRequest extends BaseRequest {
    private CommonParams mParams;
    /**
     * Set once setRequestParams receives a GetSessionParams; resetRequestParams leaves it
     * unchanged, so it stays true for the rest of this object's life.
     */
    private boolean isGetSession;

    public CommonRequest(Context context) {
        super(context);
        setUrl(Config.getBaseUrl());
    }

    public CommonRequest(Context context, CommonParams paramsObject) {
        this(context);
        setRequestParams(paramsObject);
    }

    public <T extends CommonParams> boolean setRequestParams(T paramsObject) {
        if (paramsObject instanceof GetSessionParams) {
            isGetSession = true;
        }
        return resetRequestParams(paramsObject);
    }

    /**
     * Returns false when encryption yields an empty string; mParams is still replaced then, but
     * the previous body is kept. On success setRequestEntityData also clears any RequestParams
     * held by BaseRequest.
     */
    public <T extends CommonParams> boolean resetRequestParams(T paramsObject) {
        this.mParams = paramsObject;

        String entityData = new Gson().toJson(paramsObject);
        entityData = AESEncodeUtil.encrypt(entityData);
        if (!StringUtils.isEmpty(entityData)) {
            setRequestEntityData(entityData);
            return true;
        }

        return false;
    }

    @Override
    public RequestHandle request(AsyncHttpResponseHandler responseHandler) {
        // The holder is set before super.request starts the async call, so it is already in place
        // for any callback.
        setRequestHolder(responseHandler);
        return super.request(responseHandler);
    }

    /**
     * Attaches a RequestHolder to JSON response handlers.
     */
    private void setRequestHolder(AsyncHttpResponseHandler responseHandler) {
        // Session requests get no holder
        if (!isGetSession && responseHandler instanceof JsonHttpResponseHandler) {
            JsonHttpResponseHandler<?> handler = (JsonHttpResponseHandler<?>) responseHandler;
            handler.setRequestHolder(new RequestHolder(mContext, this, mParams, handler));
        }
    }

}
