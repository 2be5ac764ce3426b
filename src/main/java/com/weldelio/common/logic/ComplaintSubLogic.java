/*
 * Submits a complaint about another user and reports the outcome as a ComplaintSubEvent.
 * requestComplaintSub raises the progress indicator, fills ComplaintSubParams with the target user
 * id and the text, and sends them through CommonRequest. The handler posts a success event with an
 * empty message, or a failure event whose message depends on the failure type.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.event.ComplaintSubEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.ComplaintSubParams;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;

import org.apache.http.Header;

public class ComplaintSubLogic extends BaseLogic {

    public ComplaintSubLogic(Context context) {
        super(context);
    }

    public void requestComplaintSub(String StrComplaintedUserId, String StrContent) {

        // The indicator is raised first, so it covers building the params as well as sending them.
        showOriginalProgress();
        ComplaintSubParams params = new ComplaintSubParams();
        // Both values go into the nested parameter holder returned by getParameter rather than
        // through a constructor.
        params.getParameter().setComplaintedUserId(StrComplaintedUserId);
        params.getParameter().setContent(StrContent);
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
                Logger.i("TTT", "requestComplaintSub" + " onSuccessParsed...");
                Logger.i("TTT", responseString.toString());

                // Success carries no data: the body is parsed only as BaseResponse and the event's
                // message is empty.
                postEvent(new ComplaintSubEvent(true, ""));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestComplaintSub" + " onGlobalFailure..." + failureType);

                ComplaintSubEvent e = new ComplaintSubEvent(false, "");

                // Picks the failure message: the server's error text when the body parsed but
                // reported an error, a base-class message built from uri and status for network
                // failures, or fixed text with the status in brackets for empty or unparseable
                // bodies.
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }
        });


    }

}
