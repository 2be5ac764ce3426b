/*
 * Fetches marquee text of a given type from the server and reports the result by posting a
 * V4_GetMarqueenAdvEvent that carries the caller's tag. getMarqueeAdvert builds the parameters and
 * sends them through CommonRequest. The anonymous JsonHttpResponseHandler names
 * V4_GetMarqueeAdvertResponse as the class to parse into. On success it posts a true event with
 * the response text. On failure it posts a false event whose message depends on the failure type.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.RefreshLayoutLogic;
import com.weldelio.common.model.event.V4_GetMarqueenAdvEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.V4_getMarqueeAdvertParams;
import com.weldelio.common.net.response.V4_GetMarqueeAdvertResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;

import org.apache.http.Header;

public class V4_MarqueeAdvertLogic extends RefreshLayoutLogic {

    /**
     * Type codes a caller can pass to getMarqueeAdvert. They are instance fields, so they are read
     * through an instance of this logic.
     */
    public String AUTO_SEARCH_GOOD = "1";
    public String SERVICE_STATION = "2";
    public String SHIPPER_MY_ORDER = "3";

    public V4_MarqueeAdvertLogic(Context context) {
        super(context);
    }

    /**
     * 获取跑马灯
     *
     * @param type
     */
    public void getMarqueeAdvert(final String type, final String tag) {
        V4_getMarqueeAdvertParams params = new V4_getMarqueeAdvertParams(type);
        Logger.i("TTT", "跑马灯 请求参数:   " + new Gson().toJson(params).toString());
        CommonRequest req = new CommonRequest(mContext, params);
        // The method itself returns nothing. The outcome reaches callers only as an event posted
        // from one of the callbacks below.
        req.request(new JsonHttpResponseHandler<V4_GetMarqueeAdvertResponse>() {
            @Override
            public Class<V4_GetMarqueeAdvertResponse> getResponseClazz() {
                return V4_GetMarqueeAdvertResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(V4_GetMarqueeAdvertResponse response, String responseString, String requestUrl) {
                Logger.i("TTT", "getMarqueeAdvert onSuccessParsed...");
                Logger.i("TTT", response.toString());
                // The tag is echoed back unchanged, so a subscriber that sent several requests can
                // tell which one this event answers.
                postEvent(new V4_GetMarqueenAdvEvent(true, response.getText(), tag));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String requestUrl, BaseResponse rawResponse, int statusCode) {
                Logger.i("TTT", "getMarqueeAdvert onGlobalFailure..." + failureType);
                // The event starts as a failure with only the tag set. A failure type not matched
                // below is still posted, with no message.
                V4_GetMarqueenAdvEvent e = new V4_GetMarqueenAdvEvent(false, tag);
                // A server-side error result copies the server's own message and code. The other
                // three cases build a message from the status code only: for example, an empty
                // response with status 500 gives "返回失败[500]".
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(rawResponse.getErrorMsg());
                        e.setMsgId(rawResponse.getErrorCode());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(requestUrl, statusCode));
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
