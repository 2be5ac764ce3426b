/*
 * Sends an app error report built from a function name and a description through CommonRequest,
 * and parses the reply as a plain BaseResponse. On success with isDefault set, it clears the
 * description stored in CPersisData. Failures are only logged, and nothing is posted or returned
 * to the caller.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.V3_AppExceptionParams;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;

import org.apache.http.Header;

public class V3_AppExceptionUpLogic extends BaseLogic {

    public V3_AppExceptionUpLogic(Context context) {
        super(context);
    }

    /**
     * isDefault is final so the callback can read it. It decides whether a successful upload
     * clears the stored description.
     */
    public void AppExceptionUp(String functionName, String description, final boolean isDefault) {
        V3_AppExceptionParams params = new V3_AppExceptionParams(functionName, description);
        Logger.i("AppExceptionUp", "AppExceptionUp params ===" + new Gson().toJson(params));
        CommonRequest commonRequest = new CommonRequest(mContext, params);
        commonRequest.request(new JsonHttpResponseHandler<BaseResponse>() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);

            }

            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String responseString, String uri) {
                Logger.i("AppExceptionUp", "AppExceptionUp onSuccessParsed ===" + response.toString());
                // Clearing happens only after a parsed success, so when the upload fails the
                // stored description is left as it was.
                if (isDefault) {
                    CPersisData.setDescription("");
                }
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType,
                                        String uri, BaseResponse response, int statusCode) {
                // The response can be null on this path, so it is checked before toString is
                // called.
                if (response != null) {
                    Logger.i("AppExceptionUp", "AppExceptionUp onGlobalFailure[" + statusCode + "] ===" + response.toString());
                }
            }
        });
    }

}
