/*
 * Fetches the shipper's past shipment records with one request whose params hold only a
 * destination, and reports the result as events. Progress is shown before sending and hidden on
 * success and on every failure; a success posts the history list and then the two-argument event,
 * a failure posts a failure event chosen by FailureType.
 */
package com.weldelio.shipper.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.App;
import com.weldelio.common.logic.base.RefreshLayoutLogic;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.base.CommonParams;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;
import com.weldelio.shipper.model.event.V3_ReleaseHistoryEvent;
import com.weldelio.shipper.net.response.V3_ReleaseHistoryListResponse;

import org.apache.http.Header;

/**
 * 历史发货记录Logic
 */
public class V3_ReleaseHistoryLogic extends RefreshLayoutLogic{

    public V3_ReleaseHistoryLogic(Context context) {
        super(context);
    }

    @Override
    public void dismissOriginalProgress() {
        super.dismissOriginalProgress();
    }

    public void sendGetReleaseHistory(){

        showOriginalProgress();
        final CommonParams params = new CommonParams();
        // The params are serialized for the log before the destination is set, so the logged JSON
        // does not show it.
        String json = new Gson().toJson(params);
        Logger.i("TTT", "货主获取 历史发货记录     请求参数:   " + json);

        params.setDestination("historyShipperCommand.getHistoryShipper");
        // Built with the application instance rather than a context passed to this logic.
        final CommonRequest request = new CommonRequest(App.getInstance(), params);

        request.request(new JsonHttpResponseHandler<V3_ReleaseHistoryListResponse>() {
            @Override
            public Class<V3_ReleaseHistoryListResponse> getResponseClazz() {
                return V3_ReleaseHistoryListResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_ReleaseHistoryListResponse data, String result, String res) {
                Logger.i("TTT", "sendGetReleaseHistory onSuccessParsed...");
                Logger.i("TTT", result.toString());
                dismissOriginalProgress();
                // The success event holds the list; the two-argument event with false follows on
                // every successful load, as this call has no pages.
                postEvent(new V3_ReleaseHistoryEvent(true, data.getErrorMsg(),data.getHistoryShipperList()));
                postEvent(false, "");
            }


            @Override
            public void onGlobalFailure(FailureType failureType, String res, BaseResponse response, int statusCode) {
                Logger.i("TTT", "sendGetReleaseHistory onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                // Starts with an empty message, so a failure type outside the four cases keeps it.
                V3_ReleaseHistoryEvent event = new V3_ReleaseHistoryEvent(false, "");
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;
                    case REQUEST_FAILURE:
                        event.setMsg(getMsg(res, statusCode));
                        // With no paging, every request failure posts the three-argument event
                        // with true and the raw response, before the failure event.
                        postEvent(true, "", res);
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
