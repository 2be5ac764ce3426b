/*
 * Sends order actions to the server and reports each outcome as an event: cancelling, deleting,
 * confirming receipt, viewing the contract, fetching share content and recording share status.
 * Every method shows a progress indicator, builds a params object, logs it as JSON and passes it
 * to a CommonRequest together with an anonymous JsonHttpResponseHandler. The caller's tag is
 * copied into every event so subscribers can match a result to its request. Both the success and
 * the failure callbacks hide the progress indicator before posting. On failure, the FailureType
 * decides which message the event carries.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.logic.base.RefreshLayoutLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.event.V3_BillConfirmReceivingEvent;
import com.weldelio.common.model.event.V3_CancelOrderinfoEvent;
import com.weldelio.common.model.event.V3_DeleteOrderinfoEvent;
import com.weldelio.common.model.event.V4_SetShareInfoEvent;
import com.weldelio.common.model.event.V4_ShareEvent;
import com.weldelio.common.model.event.V4_ViewContractEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.V3_BillConfirmReceivingParams;
import com.weldelio.common.net.request.params.V3_CancelOrderinfoParams;
import com.weldelio.common.net.request.params.V3_DeleteOrderinfoParams;
import com.weldelio.common.net.request.params.V4_SetShareInfoParams;
import com.weldelio.common.net.request.params.V4_ShareParams;
import com.weldelio.common.net.request.params.V4_ViewContractParams;
import com.weldelio.common.net.response.V3_BillConfirmReceivingResponse;
import com.weldelio.common.net.response.V3_CancelOrderinfoResponse;
import com.weldelio.common.net.response.V3_DeleteOrderinfoResponse;
import com.weldelio.common.net.response.V4_ShareResponse;
import com.weldelio.common.net.response.V4_ViewContractResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;

import org.apache.http.Header;

/**
 * mContext, the progress helpers, getMsg and the postEvent overloads all come from the superclass
 * chain. In this class only sendViewContract uses the postEvent(boolean, String[, url]) forms.
 */
public class V3_OrderinfoLogic extends RefreshLayoutLogic {

    public V3_OrderinfoLogic(Context context) {
        super(context);
    }


    /**
     * 请求服务器取消订单
     */
    public void sendCancelOrderinfo(String orderinfo_id,String cancel_reason , String timestamp, final String tag) {
        // The indicator shown here is hidden in onSuccess and again in onSuccessParsed or
        // onGlobalFailure. A parsed success therefore calls dismissOriginalProgress twice.
        showOriginalProgress();

        // The params are declared final but are only read before the request is sent; the handler
        // callbacks never touch them.
        final V3_CancelOrderinfoParams params = new V3_CancelOrderinfoParams(orderinfo_id, cancel_reason,timestamp);
        // This JSON string is built only for the log line below.
        String json = new Gson().toJson(params);
        Logger.i("TTT", "货主撤销订单  请求参数:   " + json);

        CommonRequest request = new CommonRequest(mContext, params);

        // getResponseClazz names the class the body is parsed into. A parsed success arrives in
        // onSuccessParsed; any other outcome arrives in onGlobalFailure with a FailureType
        // describing what went wrong.
        request.request(new JsonHttpResponseHandler<V3_CancelOrderinfoResponse>() {
            @Override
            public Class<V3_CancelOrderinfoResponse> getResponseClazz() {
                return V3_CancelOrderinfoResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // Runs the base handler's processing of the raw bytes first, then hides the
                // indicator.
                super.onSuccess(statusCode, headers, response);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_CancelOrderinfoResponse response, String reponseString, String url) {
                Logger.i("TTT", "sendCancelOrderinfo onSuccessParsed...");
                Logger.i("TTT", reponseString.toString());
                dismissOriginalProgress();
                // A success event still takes its text from the server's error message field; the
                // last constructor argument is left empty.
                V3_CancelOrderinfoEvent event = new V3_CancelOrderinfoEvent(true, response.getErrorMsg(), tag,"");

                postEvent(event);
            }

            @Override
            public void onGlobalFailure(FailureType type, String url, BaseResponse response, int statusCode) {
                Logger.i("TTT", "sendCancelOrderinfo onGlobalFailure..." + type);
                dismissOriginalProgress();
                // The failure event starts with an empty message. The switch below fills in the
                // message, and a FailureType with no case keeps it empty.
                V3_CancelOrderinfoEvent event = new V3_CancelOrderinfoEvent(false, "", tag,"");

                switch (type) {
                    // The server replied with a body that parsed but did not report success, so
                    // its own message and error code are passed on.
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;

                    case REQUEST_FAILURE:
                        // getMsg builds the text from the request URL and the HTTP status.
                        event.setMsg(getMsg(url, statusCode));
                        break;

                    case EMPTY_RESPONSE:
                        // The status is appended in brackets, so status 200 gives "返回失败[200]".
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;

                    case PARSE_EXCEPTION:
                        // The same bracket form is used when the body could not be converted into
                        // the response class.
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;

                }

                // Posted after the switch, so every failure type produces exactly one event.
                postEvent(event);

            }

        });

    }

    /**
     * 删除订单
     */
    public void sendDeleteOrderinfo(String orderinfo_id, String timestamp, final String tag) {
        // Follows the same flow as sendCancelOrderinfo, with its own params, response and event
        // types.
        showOriginalProgress();

        final V3_DeleteOrderinfoParams params = new V3_DeleteOrderinfoParams(orderinfo_id, timestamp);
        String json = new Gson().toJson(params);
        Logger.i("TTT", "货主删除订单 请求参数:   " + json);


        CommonRequest request = new CommonRequest(mContext, params);

        request.request(new JsonHttpResponseHandler<V3_DeleteOrderinfoResponse>() {
            @Override
            public Class<V3_DeleteOrderinfoResponse> getResponseClazz() {
                return V3_DeleteOrderinfoResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                super.onSuccess(statusCode, headers, response);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_DeleteOrderinfoResponse response, String reponseString, String url) {
                Logger.i("TTT", "sendDeleteOrderinfo onSuccessParsed...");
                Logger.i("TTT", reponseString.toString());
                dismissOriginalProgress();
                // The delete event takes only success, message and tag, with no fourth argument.
                V3_DeleteOrderinfoEvent event = new V3_DeleteOrderinfoEvent(true, response.getErrorMsg(), tag);

                postEvent(event);
            }

            @Override
            public void onGlobalFailure(FailureType type, String url, BaseResponse response, int statusCode) {
                Logger.i("TTT", "sendDeleteOrderinfo onGlobalFailure..." + type);
                dismissOriginalProgress();
                // Starts empty, like the cancel case; the switch below sets the text.
                V3_DeleteOrderinfoEvent event = new V3_DeleteOrderinfoEvent(false, "", tag);

                switch (type) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;

                    case REQUEST_FAILURE:
                        event.setMsg(getMsg(url, statusCode));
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


    /**
     * 确认签收 （货主）
     */
    public void sendBillConfirmReceiving(String orderinfo_id, String timestamp_filed, final String tag) {
        // Unlike the other requests, this one adds GPS fields to the params before sending.
        showOriginalProgress();

        final V3_BillConfirmReceivingParams params = new V3_BillConfirmReceivingParams(orderinfo_id, timestamp_filed);
        // The nested Parameter object is changed in place, so the values set below are carried
        // inside params when the request is built.
        V3_BillConfirmReceivingParams.Parameter parameter = params.getParameter();
        // Only getLocDetailUsedToRedPacket() decides the branch. When it is null, every GPS field
        // is sent as an empty string and the remark records that location failed.
        if (CMemoryData.getLocDetailUsedToRedPacket() == null) { //定位失败
            parameter.setGpsAddressCityId("");

            parameter.setGpsDetail("");

            parameter.setGpsLatitude("");

            parameter.setGpsLongitude("");

            parameter.setGpsRemark("定位失败（确认签收（货主））");
        } else {//定位成功
            // The city id and address come from AreaDataDict, while the coordinates come from
            // CMemoryData.getLocDetail(). Concatenating with "" turns the lat and lng values into
            // strings.
            parameter.setGpsAddressCityId(AreaDataDict.getThirdCityIdOrSecondCityId());

            parameter.setGpsDetail(AreaDataDict.getaddress());

            parameter.setGpsLatitude(CMemoryData.getLocDetail().getLat() + "");

            parameter.setGpsLongitude(CMemoryData.getLocDetail().getLng() + "");

            parameter.setGpsRemark("确认签收（货主）");


        }

        // Logged after the GPS fields are set, so the log shows exactly what will be sent.
        Logger.i("TTT", "货主 确认签收 请求参数:   " + new Gson().toJson(params));

        CommonRequest request = new CommonRequest(mContext, params);

        request.request(new JsonHttpResponseHandler<V3_BillConfirmReceivingResponse>() {
            @Override
            public Class<V3_BillConfirmReceivingResponse> getResponseClazz() {
                return V3_BillConfirmReceivingResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                super.onSuccess(statusCode, headers, response);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_BillConfirmReceivingResponse response, String reponseString, String url) {
                Logger.i("TTT", "sendBillConfirmReceiving onSuccessParsed...");
                Logger.i("TTT", reponseString.toString());
                dismissOriginalProgress();
                // As with cancel, the fourth event argument is an empty string.
                V3_BillConfirmReceivingEvent event = new V3_BillConfirmReceivingEvent(true, response.getErrorMsg(), tag, "");

                postEvent(event);
            }

            @Override
            public void onGlobalFailure(FailureType type, String url, BaseResponse response, int statusCode) {
                Logger.i("TTT", "sendBillConfirmReceiving onGlobalFailure..." + type);
                dismissOriginalProgress();
                V3_BillConfirmReceivingEvent event = new V3_BillConfirmReceivingEvent(false, "", tag, "");

                switch (type) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;

                    case REQUEST_FAILURE:
                        event.setMsg(getMsg(url, statusCode));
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


    /**
     * 查看合同
     */
    public void sendViewContract(String orderinfo_id, final String tag) {
        showOriginalProgress();
        // Only the order id is sent; there is no timestamp here.
        final V4_ViewContractParams params = new V4_ViewContractParams(orderinfo_id);

        String json = new Gson().toJson(params);
        Logger.i("TTT", "查看合同  请求参数:   " + json);


        CommonRequest request = new CommonRequest(mContext, params);

        request.request(new JsonHttpResponseHandler<V4_ViewContractResponse>() {
            @Override
            public Class<V4_ViewContractResponse> getResponseClazz() {
                return V4_ViewContractResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                super.onSuccess(statusCode, headers, response);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V4_ViewContractResponse response, String reponseString, String url) {
                Logger.i("TTT", "sendViewContract onSuccessParsed...");
                Logger.i("TTT", reponseString.toString());
                dismissOriginalProgress();
                // The success event carries response.getResult() so subscribers can read the
                // contract data.
                V4_ViewContractEvent event = new V4_ViewContractEvent(true, response.getErrorMsg(), tag, response.getResult());

                postEvent(event);
                // After the contract event, this also posts the inherited postEvent(false, "")
                // signal. On failure the counterpart postEvent(true, "", url) is posted only for
                // REQUEST_FAILURE.
                postEvent(false, "");
            }

            @Override
            public void onGlobalFailure(FailureType type, String url, BaseResponse response, int statusCode) {
                Logger.i("TTT", "sendViewContract onGlobalFailure..." + type);
                dismissOriginalProgress();
                // The result is null on failure, so a subscriber that reads it without checking
                // success gets null.
                V4_ViewContractEvent event = new V4_ViewContractEvent(false, "", tag, null);

                switch (type) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;

                    case REQUEST_FAILURE:
                        event.setMsg(getMsg(url, statusCode));
                        // This signal carries the failed URL and is posted before the failure
                        // event at the end of the method.
                        postEvent(true, "", url);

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


    /**
     * 分享内容
     */
    public void sendShare(String orderinfo_id, final String tag) {
        showOriginalProgress();
        // The order id is the only input; the share content comes back in the response result.
        final V4_ShareParams params = new V4_ShareParams(orderinfo_id);

        String json = new Gson().toJson(params);
        Logger.i("TTT", "分享内容  请求参数:   " + json);


        CommonRequest request = new CommonRequest(mContext, params);

        request.request(new JsonHttpResponseHandler<V4_ShareResponse>() {
            @Override
            public Class<V4_ShareResponse> getResponseClazz() {
                return V4_ShareResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                super.onSuccess(statusCode, headers, response);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V4_ShareResponse response, String reponseString, String url) {
                Logger.i("TTT", "sendShare onSuccessParsed...");
                Logger.i("TTT", reponseString.toString());
                dismissOriginalProgress();
                // The success event passes the parsed share result through to subscribers.
                V4_ShareEvent event = new V4_ShareEvent(true, response.getErrorMsg(), tag, response.getResult());

                postEvent(event);
            }

            @Override
            public void onGlobalFailure(FailureType type, String url, BaseResponse response, int statusCode) {
                Logger.i("TTT", "sendShare onGlobalFailure..." + type);
                dismissOriginalProgress();
                // On failure the share result is null, the same as in the contract case.
                V4_ShareEvent event = new V4_ShareEvent(false, "", tag, null);

                switch (type) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;

                    case REQUEST_FAILURE:
                        event.setMsg(getMsg(url, statusCode));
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


    /**
     * 设置分享的状态
     */
    public void setShareInfo(String orderinfoId, String status, final String tag) {
        showOriginalProgress();
        // The status string is sent as given; it is not checked before the request.
        final V4_SetShareInfoParams params = new V4_SetShareInfoParams(orderinfoId, status);

        String json = new Gson().toJson(params);
        Logger.i("TTT", "记录分享的状态  请求参数:   " + json);


        CommonRequest request = new CommonRequest(mContext, params);

        // Plain BaseResponse is the parse target, because only the message and error code are read
        // from it.
        request.request(new JsonHttpResponseHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                super.onSuccess(statusCode, headers, response);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String reponseString, String url) {
                Logger.i("TTT", "setShareInfo onSuccessParsed...");
                Logger.i("TTT", reponseString.toString());
                dismissOriginalProgress();
                // No payload is needed, so the event holds only success, message and tag.
                V4_SetShareInfoEvent event = new V4_SetShareInfoEvent(true, response.getErrorMsg(), tag);

                postEvent(event);
            }

            @Override
            public void onGlobalFailure(FailureType type, String url, BaseResponse response, int statusCode) {
                Logger.i("TTT", "setShareInfo onGlobalFailure..." + type);
                dismissOriginalProgress();
                V4_SetShareInfoEvent event = new V4_SetShareInfoEvent(false, "", tag);

                switch (type) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        // Here alone the whole failing response is logged as JSON alongside its
                        // message and code.
                        Logger.i("TTT", "setShareInfo onGlobalFailure..." +new Gson().toJson(response));

                        break;

                    case REQUEST_FAILURE:
                        event.setMsg(getMsg(url, statusCode));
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
