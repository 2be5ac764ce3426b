/*
 * Loads paged lists for one city in three variants: departments, service stations and other local
 * entries. All three follow the same request-and-event pattern. Each method shows the progress
 * indicator, builds its params from the city's last city id, the page and the query time, logs
 * them as JSON and sends them through CommonRequest. A parsed reply becomes a success event that
 * carries the response date and the list taken from its result. Any failure becomes a failure
 * event whose message depends on the failure type. The isRefresh flag goes into every event and
 * also decides whether the base class's extra two- and three-argument postEvent calls are made.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.GridOptionDialogLogic;
import com.weldelio.common.model.AreaInfo;
import com.weldelio.common.model.GetInfoCompanyResponse;
import com.weldelio.common.model.event.GetInfoCompanyEvent;
import com.weldelio.common.model.event.GetOtherPhoneBookListEvent;
import com.weldelio.common.model.event.GetServiceStationEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.GetOtherLocalPhoneBookParams;
import com.weldelio.common.net.request.params.GetServiceStationListParams;
import com.weldelio.common.net.request.params.V3_GetInfoCompanyListParams;
import com.weldelio.common.net.response.GetOtherPhoneBookResponse;
import com.weldelio.common.net.response.GetServiceStationResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

import org.apache.http.Header;

public class V3_LocalPhoneBookLogic extends GridOptionDialogLogic {

    /**
     * usingOriginalProgress is passed straight to GridOptionDialogLogic; this class keeps no state
     * of its own.
     */
    public V3_LocalPhoneBookLogic(Context context, boolean usingOriginalProgress) {
        super(context, usingOriginalProgress);
    }

    /**
     * 查询某个市县下所有的本地的服务部列表
     *
     * @param ai         当前城市
     * @param page       请求的页码
     * @param mQueryTime 查询时间
     * @param isRefresh  是否是刷新.true 刷新，
     */
    public void requestGetInfoCompany(AreaInfo ai, String page
            , final String mQueryTime, final boolean isRefresh) {
        showOriginalProgress();

        // ai must not be null. Only its last city id is sent, together with page and query time
        // exactly as given.
        final V3_GetInfoCompanyListParams params = new V3_GetInfoCompanyListParams(ai.getLastCityId()
                , page, mQueryTime);
        Logger.i("TTT",new Gson().toJson(params));
        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<GetInfoCompanyResponse>() {
            @Override
            public Class<GetInfoCompanyResponse> getResponseClazz() {
                return GetInfoCompanyResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                // Logs the raw body as a string after the base handler has received it. Nothing
                // else changes here.
                Logger.i("TTT", StringUtils.byteArrayToString(responseBytes));
            }

            @Override
            public void onSuccessParsed(GetInfoCompanyResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestGetInfoCompany onSuccessParsed...");
                // The third argument is the response date and the fourth an empty message. The
                // data list is the result's department list.
                GetInfoCompanyEvent e = new GetInfoCompanyEvent(true, isRefresh, response.getDate(), "");
                e.setData(response.getResult().getDepartmentList());
                postEvent(e);

                // Only a refresh also posts the two-argument base event with false after the data
                // event. A load-more posts just the data event.
                if (isRefresh)
                    postEvent(false, "");
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetInfoCompany onGlobalFailure..." + failureType);
                // The event starts with an empty message, so a failure type not named in the
                // switch is still posted, carrying that empty message.
                GetInfoCompanyEvent e = new GetInfoCompanyEvent(false, isRefresh, "");
                switch (failureType) {
                    // A response object exists in this case, so its error message goes into the
                    // event as is, without a toast.
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(response.getErrorMsg());
                        break;
                    // A request failure stores and toasts the same text. On refresh only, it also
                    // posts the three-argument base event with true and the uri, before the
                    // failure event.
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        Toaster.showLongToast(getMsg(uri, statusCode));
                        if(isRefresh){
                            postEvent(true, "", uri);
                        }
                        break;
                    case EMPTY_RESPONSE:
                        // For example, EMPTY_RESPONSE with status 200 gives the message 返回失败[200].
                        // That text is both toasted and put in the event.
                        e.setMsg("返回失败[" + statusCode + "]");
                        Toaster.showLongToast("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        Toaster.showLongToast("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                // Posted after the switch, so every failure type sends exactly one failure event.
                postEvent(e);
            }
        });
    }


    /**
     * 获取某个城市市县-服务部
     * isRefresh  true 刷新 false 加载更多
     */
    public void requestGetServiceStation(final AreaInfo ai,
                                         String page
            , final String mQueryTime, final boolean isRefresh) {
        showOriginalProgress();

        // Built from the same three values as the department request. The reply list comes from
        // the result's service station list.
        GetServiceStationListParams params = new GetServiceStationListParams(ai.getLastCityId(), page, mQueryTime);
        Logger.i("TTT",new Gson().toJson(params));
        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<GetServiceStationResponse>() {
            @Override
            public Class<GetServiceStationResponse> getResponseClazz() {
                return GetServiceStationResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                // Only delegates to the base handler and adds no behaviour.
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(GetServiceStationResponse response,
                                        String responseString, String uri) {
                Logger.i("TTT", "requestGetServiceStation onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // As in requestGetInfoCompany, the date is the third argument and the empty
                // message the fourth.
                GetServiceStationEvent e = new GetServiceStationEvent(true, isRefresh, response.getDate(), "");
                e.setData(response.getResult().getServiceStationList());
                postEvent(e);

                // Same refresh-only extra event as the department request.
                if (isRefresh)
                    postEvent(false, "");
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetServiceStation onGlobalFailure..." + failureType);
                // The failure handling matches requestGetInfoCompany case for case, including the
                // refresh-only extra event on a request failure.
                GetServiceStationEvent e = new GetServiceStationEvent(false, isRefresh, "");
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        Toaster.showLongToast(getMsg(uri, statusCode));
                        if(isRefresh){
                            postEvent(true, "", uri);
                        }
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        Toaster.showLongToast("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        Toaster.showLongToast("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }
        });
    }


    /**
     * 获取其他本地电话本
     */
    public void requestOtherPhoneBook(final AreaInfo ai,
                                      String page
            , String type, final String mQueryTime, final boolean isRefresh) {
        showOriginalProgress();

        // The extra type string is passed to the params ahead of the city id. Page and query time
        // follow as in the other two requests.
        GetOtherLocalPhoneBookParams params = new GetOtherLocalPhoneBookParams(type, ai.getLastCityId(), page, mQueryTime);
        Logger.i("TTT",new Gson().toJson(params));
        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<GetOtherPhoneBookResponse>() {
            @Override
            public Class<GetOtherPhoneBookResponse> getResponseClazz() {
                return GetOtherPhoneBookResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(GetOtherPhoneBookResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestOtherPhoneBook onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // Here the empty message is the third argument and the response date the fourth,
                // the reverse of the other two success events.
                GetOtherPhoneBookListEvent e = new GetOtherPhoneBookListEvent(true, isRefresh, "", response.getDate());
                // The data list is the result's logistic station list.
                e.setData(response.getResult().getLogisticStationList());
                postEvent(e);

                if (isRefresh)
                    postEvent(false, "");
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestOtherPhoneBook onGlobalFailure...");
                // Same failure handling as the other two methods, with one failure event posted
                // for every failure type.
                GetOtherPhoneBookListEvent e = new GetOtherPhoneBookListEvent(false, isRefresh, "");
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        Toaster.showLongToast(getMsg(uri, statusCode));
                        if(isRefresh){
                            postEvent(true, "", uri);
                        }
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        Toaster.showLongToast("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        Toaster.showLongToast("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }
        });
    }

}
