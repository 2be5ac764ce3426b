/*
 * Sends a ReportErrorParams request built from a user id, a list of types and a remark, then posts
 * a ReportErrorEvent. The event reports success with an empty message, or failure with a message
 * chosen by failure type.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.event.ReportErrorEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.ReportErrorParams;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;

import java.util.ArrayList;

import org.apache.http.Header;

public class ReportErrorLogic extends BaseLogic {

    public ReportErrorLogic(Context context) {
        super(context);
    }

    /**
     * Calls showOriginalProgress before building the request. The types list is handed to the
     * params as given, with no check for null or empty.
     */
    public void requestReportError(String mistakeUserId, ArrayList<String> types, String remark) {

        showOriginalProgress();
        ReportErrorParams params = new ReportErrorParams(mistakeUserId, types, remark);
        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT", new Gson().toJson(params));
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
            public void onSuccessParsed(BaseResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestReportError onSuccessParsed");
                Logger.i("TTT", responseString.toString());
                postEvent(new ReportErrorEvent(true, ""));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestReportError onGlobalFailure..." + failureType);
                // Each listed failure type overwrites the empty message. It uses the server's
                // error text, getMsg for network failures, or fixed text plus the status code, so
                // a 500 ends with "[500]".
                ReportErrorEvent event = new ReportErrorEvent(false, "");
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        // Relies on the handler passing a non-null response for this failure type.
                        event.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        event.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(event);
            }
        });
    }
}
