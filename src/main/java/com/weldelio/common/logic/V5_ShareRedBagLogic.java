/*
 * Sends a share-red-bag request for a group id and a share scene id. It posts a
 * V5_ShareRedBagEvent only when the response parses successfully. The event carries the whole
 * parsed response, so subscribers read the result from it. On failure the handler only logs, so a
 * subscriber waiting for the event receives nothing in that case.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.event.V5_ShareRedBagEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.V5_ShareRedBagParams;
import com.weldelio.common.net.response.V5_ShareRedBagResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;

import org.apache.http.Header;

/**
 * 分享红包
 */
public class V5_ShareRedBagLogic extends BaseLogic {

    public V5_ShareRedBagLogic(Context context) {
        super(context);
    }
    /**
     * 分享红包
     *
     * @param groupId
     * @param appShareSceneId
     */
    public void requestShareRedBag(String groupId, String appShareSceneId) {
        // Both ids are handed to the parameter object as given, in group-then-scene order.
        V5_ShareRedBagParams params = new V5_ShareRedBagParams(groupId, appShareSceneId);
        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT", new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<V5_ShareRedBagResponse>() {
            @Override
            public Class<V5_ShareRedBagResponse> getResponseClazz() {
                return V5_ShareRedBagResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(V5_ShareRedBagResponse response, String responseString, String requestUrl) {
                Logger.i("TTT", "requestShareRedBag onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // The event carries the full response together with its error message, even on
                // success, and an empty string as its last argument.
                postEvent(new V5_ShareRedBagEvent(true, response, response.getErrorMsg(), ""));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String requestUrl, BaseResponse rawResponse, int statusCode) {
                // No event is posted here. Callers that need to react to a failed share get no
                // signal from this logic.
                Logger.i("TTT", "requestShareRedBag onGlobalFailure..." + failureType);
            }
        });

    }

}
