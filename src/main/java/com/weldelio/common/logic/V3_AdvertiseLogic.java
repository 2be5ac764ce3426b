/*
 * Fetches three kinds of advert content (rolling, floating and announcement), each through a
 * CommonRequest with a JsonHttpResponseHandler typed to its response class. Each method turns its
 * params into JSON with Gson only to log them, sends the request, and reports back solely by
 * posting an event. That event is a success event built from the parsed response, or a failure
 * event whose message depends on the failure type. Callers listen for the three event types; no
 * method returns a result.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.RefreshLayoutLogic;
import com.weldelio.common.model.event.V3_AdvertiseAnnouncementEvent;
import com.weldelio.common.model.event.V3_AdvertiseFloatEvent;
import com.weldelio.common.model.event.V3_AdvertiseRollEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.V3_AdvertiseAnnouncementParams;
import com.weldelio.common.net.request.params.V3_AdvertiseFloatParams;
import com.weldelio.common.net.request.params.V3_AdvertiseRollParams;
import com.weldelio.common.net.response.V3_AdvertiseAnnouncementResponse;
import com.weldelio.common.net.response.V3_AdvertiseFloatResponse;
import com.weldelio.common.net.response.V3_AdvertiseRollResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;

import org.apache.http.Header;

public class V3_AdvertiseLogic extends RefreshLayoutLogic {

    public V3_AdvertiseLogic(Context context) {
        super(context);
    }

    /**
     * Sends the rolling-advert request with default params and answers with a
     * V3_AdvertiseRollEvent.
     */
    public void getAdvertiseRoll() {
        V3_AdvertiseRollParams params = new V3_AdvertiseRollParams();
        // The JSON string is only used in the log line below, not as the request body.
        String json = new Gson().toJson(params);

        Logger.i("TTT", " 广告信息(滚播)  请求参数:   " + json);

        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<V3_AdvertiseRollResponse>() {
            @Override
            public Class<V3_AdvertiseRollResponse> getResponseClazz() {
                return V3_AdvertiseRollResponse.class;
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(V3_AdvertiseRollResponse response, String responseString, String uri) {
                Logger.i("TTT", "getAdvertiseRoll onSuccessParsed...");
                Logger.i("TTT", responseString.toString());

                // Unlike the float and announcement events, this one carries only the nested
                // advertisement info, not the whole response.
                postEvent(new V3_AdvertiseRollEvent(true, response.getErrorMsg(),
                        response.getAdvertisementInfoResponse()));
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType,
                                        String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "getAdvertiseRoll onGlobalFailure..." + failureType);

                // Starts as a failure with an empty message and no payload. A failure type not
                // listed below keeps the empty message.
                V3_AdvertiseRollEvent e = new V3_AdvertiseRollEvent(false, "", null);
                switch (failureType) {
                    // The server replied and the body parsed, but the result was flagged as
                    // failed, so the server's own error text is used.
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        // For a transport failure, the message comes from the inherited getMsg for
                        // this uri and status code.
                        e.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        // The status code is shown in brackets, e.g. status 500 gives "返回失败[500]".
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

    /**
     * Same flow as getAdvertiseRoll, but for the floating advert, answered with a
     * V3_AdvertiseFloatEvent.
     */
    public void getAdvertiseFloat() {
        V3_AdvertiseFloatParams params = new V3_AdvertiseFloatParams();
        String json = new Gson().toJson(params);

        Logger.i("TTT", " 广告信息(悬浮)  请求参数:   " + json);

        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<V3_AdvertiseFloatResponse>() {
            @Override
            public Class<V3_AdvertiseFloatResponse> getResponseClazz() {
                return V3_AdvertiseFloatResponse.class;
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(V3_AdvertiseFloatResponse response, String responseString, String uri) {
                Logger.i("TTT", "getAdvertiseFloat onSuccessParsed...");
                Logger.i("TTT", responseString.toString());

                // Passes the whole parsed response as the payload.
                postEvent(new V3_AdvertiseFloatEvent(true, response.getErrorMsg(),
                        response));
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType,
                                        String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "getAdvertiseFloat onGlobalFailure..." + failureType);

                // Failure event with an empty message and null payload, filled in by failure type
                // below.
                V3_AdvertiseFloatEvent e = new V3_AdvertiseFloatEvent(false, "", null);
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

    /**
     * The three strings are passed unchanged into the announcement params, and the result comes
     * back as a V3_AdvertiseAnnouncementEvent.
     */
    public void getAdvertiseAnnouncement(String Latitude, String Longitude, String scope) {
        V3_AdvertiseAnnouncementParams params = new V3_AdvertiseAnnouncementParams(
                Latitude, Longitude, scope);
        String json = new Gson().toJson(params);

        Logger.i("TTT", " 公告信息  请求参数:   " + json);

        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<V3_AdvertiseAnnouncementResponse>() {
            @Override
            public Class<V3_AdvertiseAnnouncementResponse> getResponseClazz() {
                return V3_AdvertiseAnnouncementResponse.class;
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(V3_AdvertiseAnnouncementResponse response, String responseString, String uri) {
                Logger.i("TTT", "getAdvertiseAnnouncement onSuccessParsed...");
                Logger.i("TTT", responseString.toString());

                // Like the float event, this carries the whole parsed response.
                postEvent(new V3_AdvertiseAnnouncementEvent(true,
                        response.getErrorMsg(), response));
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType,
                                        String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "getAdvertiseAnnouncement onGlobalFailure..." + failureType);

                // Failure defaults match the other two methods: empty message, null payload.
                V3_AdvertiseAnnouncementEvent e = new V3_AdvertiseAnnouncementEvent(false, "",
                        null);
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
