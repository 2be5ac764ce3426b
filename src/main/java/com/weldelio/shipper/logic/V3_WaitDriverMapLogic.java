/*
 * Sends two requests for the map page shown after a shipper publishes an order: one fetches the
 * push count for the order, the other asks whether any driver has quoted on it. Each parses into
 * its own response type and posts an event holding a success flag, a message and one value. On
 * failure, the message and, for server-reported errors, the error code are set on the event. Only
 * sendGetOrderPushNumber shows a spinner and first cancels every request that RequestManager
 * tracks for this context. Calling it while sendIsDriverPreOrder is pending therefore cancels that
 * request as well.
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
import com.weldelio.shipper.model.event.V3_GetOrderPushNumberEvent;
import com.weldelio.shipper.model.event.V3_IsDriverPreOrderEvent;
import com.weldelio.shipper.net.request.params.V3_GetOrderPushNumberParams;
import com.weldelio.shipper.net.request.params.V3_IsDriverPreorderParams;
import com.weldelio.shipper.net.response.V3_GetOrderPushNumberResponse;
import com.weldelio.shipper.net.response.V3_IsDriverPreOrderResponse;

import org.apache.http.Header;

/**
 * 地图
 * 包含获取司机信息
 */
public class V3_WaitDriverMapLogic extends RefreshLayoutLogic {

    public V3_WaitDriverMapLogic(Context context) {
        super(context);
    }

    /**
     * Delegates unchanged to the superclass.
     */
    @Override
    public void dismissOriginalProgress() {
        super.dismissOriginalProgress();
    }

    /**
     * 发送获取位置发布订单的推送数
     */
    public void sendGetOrderPushNumber(String orderId) {
        showOriginalProgress();
        // Cancelling before the new request is built means a repeated call replaces any pending
        // request under this context rather than running beside it.
        RequestManager.cancelAllRequests(mContext);
        V3_GetOrderPushNumberParams params = new V3_GetOrderPushNumberParams(orderId);

        // The parameters are serialized here only for the log line below.
        String paramsJson = new Gson().toJson(params);

        Logger.i("TTT", "货主版，发布订单后地图页面获取推送数  请求参数:   " + paramsJson + "");

        CommonRequest request = new CommonRequest(mContext, params);
        request.request(new JsonHttpResponseHandler<V3_GetOrderPushNumberResponse>() {
            @Override
            public Class<V3_GetOrderPushNumberResponse> getResponseClazz() {
                return V3_GetOrderPushNumberResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  byte[] rawJsonResponse) {
                super.onSuccess(statusCode, headers, rawJsonResponse);
                // The spinner is closed again in both onSuccessParsed and onGlobalFailure, so
                // closing it must tolerate repeated calls.
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_GetOrderPushNumberResponse response,
                                        String rawJsonResponse, String rawJsonRequest) {
                Logger.i("TTT", "sendGetOrderPushNumber onSuccessParsed...");
                Logger.i("TTT", rawJsonResponse.toString());
                dismissOriginalProgress();
                // The event pairs a true flag with the server message and the number taken from
                // the parsed result object.
                V3_GetOrderPushNumberEvent event = new V3_GetOrderPushNumberEvent(true, response.getErrorMsg(), response.getResult().getNumber());
                postEvent(event);

            }

            @Override
            public void onGlobalFailure(FailureType failureType, String rawJsonRequest,
                                        BaseResponse response, int statusCode) {
                Logger.i("TTT", "sendGetOrderPushNumber onGlobalFailure..." + failureType);
                dismissOriginalProgress();

                // The failure event starts with an empty message and an empty number; the switch
                // fills in only the message and, in one case, the message id.
                V3_GetOrderPushNumberEvent event = new V3_GetOrderPushNumberEvent(false, "", "");
                switch (failureType) {
                    // For an error the server itself reported, both the message and the error code
                    // are copied, so a listener can branch on the code.
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;
                    case REQUEST_FAILURE:
                        event.setMsg(getMsg(rawJsonRequest, statusCode));
                        break;
                    // For a status of 404, for example, the message becomes "返回失败[404]".
                    case EMPTY_RESPONSE:
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    // Other failure types post the event with an empty message.
                    default:
                        break;
                }

                postEvent(event);

            }
        });
    }


    /**
     * 发送是否有司机报价信息
     */
    public void sendIsDriverPreOrder(String orderId) {
        // No spinner is shown and no requests are cancelled here, so this request can run
        // alongside others for the same context.
        V3_IsDriverPreorderParams params = new V3_IsDriverPreorderParams(orderId);

        String paramsJson = new Gson().toJson(params);

        Logger.i("TTT", "货主版，发布订单后判断是否有司机报价 请求参数:   " + paramsJson + "");

        CommonRequest request = new CommonRequest(mContext, params);
        request.request(new JsonHttpResponseHandler<V3_IsDriverPreOrderResponse>() {
            @Override
            public Class<V3_IsDriverPreOrderResponse> getResponseClazz() {
                return V3_IsDriverPreOrderResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  byte[] rawJsonResponse) {
                // Only delegates: this request shows no spinner, so there is nothing to close.
                super.onSuccess(statusCode, headers, rawJsonResponse);
            }

            @Override
            public void onSuccessParsed(V3_IsDriverPreOrderResponse response,
                                        String rawJsonResponse, String rawJsonRequest) {
                Logger.i("TTT", "sendIsDriverPreOrder onSuccessParsed...");
                Logger.i("TTT", rawJsonResponse.toString());

                // The isPerOrder value from the result is passed through as given. The event's
                // message comes from the response's error message field even on success.
                V3_IsDriverPreOrderEvent event = new V3_IsDriverPreOrderEvent(true, response.getErrorMsg(), response.getResult().getIsPerOrder());
                postEvent(event);

            }

            @Override
            public void onGlobalFailure(FailureType failureType, String rawJsonRequest,
                                        BaseResponse response, int statusCode) {
                Logger.i("TTT", "sendIsDriverPreOrder onGlobalFailure..." + failureType);

                // The failure event uses the same empty defaults and the same switch as
                // sendGetOrderPushNumber.
                V3_IsDriverPreOrderEvent event = new V3_IsDriverPreOrderEvent(false, "", "");
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;
                    case REQUEST_FAILURE:
                        event.setMsg(getMsg(rawJsonRequest, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    default:
                        break;
                }

                // The event is posted for every failure type, including those the switch leaves
                // without a message.
                postEvent(event);

            }
        });
    }
}
