/*
 * Counts trucks matching a search for the one-tap truck finder. The truck type, length and start
 * and end city ids go into one request, and the two counts in the reply come back in a
 * V3_CountTruckMatchEvent. Before sending, the context is passed to
 * RequestManager.cancelAllRequests. Progress shown at the start is dismissed from onSuccess, from
 * the parsed callback, or at the top of the failure callback.
 */
package com.weldelio.shipper.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.RefreshLayoutLogic;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.base.RequestManager;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;
import com.weldelio.shipper.model.event.V3_CountTruckMatchEvent;
import com.weldelio.shipper.net.request.params.V3_CounttruckMatchParams;
import com.weldelio.shipper.net.response.V3_CountTruckMatchResponse;

import org.apache.http.Header;

/**
 * 一键找车和匹配车源界面  Logic
 */
public class V3_MatchTruckLogic extends RefreshLayoutLogic {

    public V3_MatchTruckLogic(Context context) {
        super(context);
    }

    /**
     * Only delegates to the base class and adds no behaviour of its own.
     */
    @Override
    public void dismissOriginalProgress() {
        super.dismissOriginalProgress();
    }

    /**
     * All four filter ids go straight into the params constructor.
     */
    public void sendRequestCountTruckMatch(String truckTypeId, String truckLengthId, String startSiteCityId, String endSiteCityId) {
        showOriginalProgress();
        RequestManager.cancelAllRequests(mContext);
        V3_CounttruckMatchParams params = new V3_CounttruckMatchParams(truckTypeId, truckLengthId, startSiteCityId, endSiteCityId);
        String resultJson = new Gson().toJson(params);
        Logger.i("TTT", "一键找车 : 查找匹配车辆数  请求参数:   " + resultJson);
        final CommonRequest request = new CommonRequest(mContext, params);
        request.request(new JsonHttpResponseHandler<V3_CountTruckMatchResponse>() {

            @Override
            public Class<V3_CountTruckMatchResponse> getResponseClazz() {
                return V3_CountTruckMatchResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_CountTruckMatchResponse model, String responseString, String uri) {
                Logger.i("TTT", "sendRequestCountTruckMatch onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // The server's error message is passed even on success. The two counts are read
                // through getTruckNumber and getnationalTruckNumber.
                V3_CountTruckMatchEvent event = new V3_CountTruckMatchEvent(true, model.getErrorMsg(), model.getTruckNumber(), model.getnationalTruckNumber());
                postEvent(event);
                dismissOriginalProgress();
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse model, int statusCode) {
                Logger.i("TTT", "sendRequestCountTruckMatch onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                // On failure both count slots hold -1 instead of values from a reply, with an
                // empty message for the switch to fill in.
                V3_CountTruckMatchEvent event = new V3_CountTruckMatchEvent(false, "", -1, -1);
                // A failure type not listed here leaves the message empty; the event is still
                // posted below.
                switch (failureType) {
                    case REQUEST_FAILURE:
                        event.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        // The status code is appended in brackets, so a 502 reply gives a message
                        // ending in "[502]".
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        event.setMsg(model.getErrorMsg());
                        break;
                    case PARSE_EXCEPTION:
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                // Unlike the list and detail requests, a request failure here posts only this
                // event and does not call the three-argument postEvent.
                postEvent(event);
            }
        });
    }
}
