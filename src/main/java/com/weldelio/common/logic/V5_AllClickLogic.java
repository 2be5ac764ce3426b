/*
 * Reports a click statistic to the server. The record carries a root action, a fork action, a city
 * code and detail, and a longitude and latitude. The request is fire-and-forget: both callbacks
 * only log. No event is posted and no progress is shown, so callers never learn the outcome.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.V5_AllClickParams;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;

import org.apache.http.Header;

/**
 * 统计点击
 */
public class V5_AllClickLogic extends BaseLogic {

    public V5_AllClickLogic(Context mcontext) {
        super(mcontext);

    }
    /**
     * The six strings are passed to V5_AllClickParams unchanged and in this order. Coordinates
     * travel as strings, so callers must format them themselves.
     */
    public void requestAllClick(String rootAction, String forkAction,
                                String cityCode, String cityDetail, String longitude, String latitude) {
        V5_AllClickParams params = new V5_AllClickParams(
                rootAction, forkAction, cityCode, cityDetail, longitude, latitude);
        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT",  new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String responseString, String requestUrl) {
                Logger.i("TTT", "requestAllClick onSuccessParsed...提交点击统计成功");
                // The response is logged only. A successful statistic produces no event or state
                // change.
                Logger.i("TTT", responseString.toString());
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String requestUrl, BaseResponse rawResponse, int statusCode) {
                // A failure is logged and dropped. Nothing is retried or reported to the caller.
                Logger.i("TTT", "requestAllClick onGlobalFailure..." + failureType);
            }
        });

    }
}
