/*
 * Fetches a duration value from the resource-update endpoint. On success it posts the value as a
 * GetDurationEvent message and then stores it with CMemoryData.setPhoneDuration. On failure it
 * posts a failure GetDurationEvent with a message chosen by failure type and leaves CMemoryData
 * unchanged. No progress indicator is shown.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.Config;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.event.GetDurationEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.GetDurationParams;
import com.weldelio.common.net.response.GetDurationResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;

public class ResourceUpdateLogic extends BaseLogic {

    public ResourceUpdateLogic(Context context) {
        super(context);
    }

    public void requestGetDuration() {
        GetDurationParams params = new GetDurationParams();
        CommonRequest req = new CommonRequest(mContext, params);
        // setUrl points this request at Config.getResourceUpdateUrl() instead of the URL
        // CommonRequest would otherwise use.
        req.setUrl(Config.getResourceUpdateUrl());
        Logger.i("TTT",  "" +Config.getResourceUpdateUrl());
        Logger.i("TTT",  new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<GetDurationResponse>() {
            @Override
            public Class<GetDurationResponse> getResponseClazz() {
                return GetDurationResponse.class;
            }

            @Override
            public void onSuccessParsed(GetDurationResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestGetDuration onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                Logger.i("====服务端配置的通话时长===" , ""+response.getDuration());
                // The duration travels as its string form in the message, so 60 becomes "60". It
                // is posted first and stored in CMemoryData afterwards.
                postEvent(new GetDurationEvent(true, "" + response.getDuration()));
                CMemoryData.setPhoneDuration(response.getDuration());
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetDuration onGlobalFailure..." + failureType+"|"+statusCode);
                // The message starts as "40", but each listed case overwrites it. "40" reaches
                // subscribers only for an unlisted failure type.
                GetDurationEvent event = new GetDurationEvent(false, "40");
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        // Relies on the handler passing a non-null response for this failure type.
                        event.setMsg(response.getErrorMsg());
                        Logger.i("TTT", "requestGetDuration onGlobalFailure..." + response.getErrorMsg());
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
