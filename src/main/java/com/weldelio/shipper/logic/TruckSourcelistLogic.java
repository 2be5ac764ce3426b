/*
 * Sends three kinds of request for the shipper's truck screens and turns each reply into an event
 * posted to subscribers: a paged truck source list, a toggle of a truck's familiar status, and one
 * truck's detail. Each method builds a params object and logs it as JSON through Gson. It then
 * passes the context to RequestManager.cancelAllRequests and sends the params through
 * CommonRequest with an anonymous JsonHttpResponseHandler. Progress is dismissed from onSuccess
 * and again from the parsed or failure callback. Only the list request writes shared state: a
 * first-page reply is stored through CPersisData.
 */
package com.weldelio.shipper.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.logic.base.RefreshLayoutLogic;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.base.RequestManager;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.shipper.model.event.V3_TruckDetailShipperEvent;
import com.weldelio.shipper.model.event.V3_TruckSourceListEvent;
import com.weldelio.shipper.model.event.V3_updateFamiliarTruckEvent;
import com.weldelio.shipper.net.request.params.V3_GetTruckDetailParams;
import com.weldelio.shipper.net.request.params.V3_TruckSourceListParams;
import com.weldelio.shipper.net.request.params.V3_updateFamiliarTruckParams;
import com.weldelio.shipper.net.response.V3_TruckDetailResponse;
import com.weldelio.shipper.net.response.V3_TruckSourceListResponse;
import com.weldelio.shipper.net.response.V3_updateFamiliarTruckResponse;

import org.apache.http.Header;

public class TruckSourcelistLogic extends RefreshLayoutLogic {
    /**
     * Two fixed tag strings. sendRequestupdateFamiliarTruck passes whatever tag it is given into
     * its event unchanged, in both success and failure.
     */
    public static final String updateFamiliar_V3_truckSourcelist = "V3_truckSourcelist";
    public static final String updateFamiliar_V3_AroundTruckList = "V3_AroundTruckList";


    public TruckSourcelistLogic(Context context) {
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
     * 车源列表界面    列表
     */
    public void sendRequestTruckSourceResultList(String truckTypeId, String truckLengthId, String startSiteCityId, String endSiteCityId, String page, String queryTime) {
        // page must be non-null. Only the exact string "1" counts as a refresh, so "1" shows
        // progress and caches the reply, while "2" or "01" does neither.
        final boolean isRefresh = page.equals("1");
        if (isRefresh) {
            showOriginalProgress();
        }
        // Every method in this class calls this before sending. A request started here is
        // therefore subject to it together with requests the other two methods started from the
        // same context.
        RequestManager.cancelAllRequests(mContext);
        // The page goes to the constructor, and the filters and queryTime go through setters. The
        // JSON built next is only written to the log.
        V3_TruckSourceListParams mRequestParams = new V3_TruckSourceListParams(page);
        mRequestParams.setQueryTime(queryTime);
        mRequestParams.setTruckTypeId(truckTypeId);
        mRequestParams.setTruckLengthId(truckLengthId);
        mRequestParams.setStartSiteCityId(startSiteCityId);
        mRequestParams.setEndSiteCityId(endSiteCityId);
        String resultJson = new Gson().toJson(mRequestParams);
        Logger.i("TTT", " 车源列表界面   列表  请求参数:   " + resultJson);
        CommonRequest mRequest = new CommonRequest(mContext, mRequestParams);
        mRequest.request(new JsonHttpResponseHandler<V3_TruckSourceListResponse>() {
            @Override
            public Class<V3_TruckSourceListResponse> getResponseClazz() {
                return V3_TruckSourceListResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                // Progress is dismissed here only on a refresh, the one case in which this method
                // showed it.
                if (isRefresh) {
                    dismissOriginalProgress();
                }
            }

            @Override
            public void onSuccessParsed(V3_TruckSourceListResponse model, String responseString, String uri) {
                Logger.i("TTT", "sendRequestTruckSourceResultList onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // The total, date and truck list come from the reply; the true flag marks success
                // and isRefresh tells the subscriber whether page 1 was loaded.
                V3_TruckSourceListEvent event = new V3_TruckSourceListEvent(model.getTotal(), model.getDate(), true, isRefresh, model.getTruckList());
                postEvent(event);
                if (isRefresh) {
                    // On a refresh the base class's two-argument postEvent is also called with
                    // false and an empty string. The failure path instead calls the three-argument
                    // form with true and the uri.
                    postEvent(false, "");
                }

                if (isRefresh) {
                    dismissOriginalProgress();
                }
                if (isRefresh) {
                    // Only a first page is cached. A non-blank reply with at least one truck is
                    // stored raw, and a first page with an empty or missing list clears the store
                    // to "". Later pages leave the stored value as it was.
                    if (StringUtils.isNotBlank(responseString) && !ListUtils.isEmpty(model.getTruckList())) {
                        CPersisData.settruckSourceList(responseString);
                    } else {
                        CPersisData.settruckSourceList("");
                    }

                }
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse model, int statusCode) {
                Logger.i("TTT", "sendRequestTruckSourceResultList onGlobalFailure..." + failureType);
                if (isRefresh) {
                    dismissOriginalProgress();
                }
                // The failure event carries false and isRefresh with an empty message, which the
                // switch below fills in.
                V3_TruckSourceListEvent event = new V3_TruckSourceListEvent(false, isRefresh, "");
                // A failure type not listed here leaves the message empty, and the event is still
                // posted.
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        // Uses the error message that the server put in the parsed reply.
                        event.setMsg(model.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        // The message is built by the base class's getMsg from the uri and the
                        // status code.
                        event.setMsg(getMsg(uri, statusCode));
                        if (isRefresh) {
                            // Only a failed first-page load triggers the three-argument postEvent;
                            // a failed later page does not.
                            postEvent(true, "", uri);
                        }
                        break;
                    case EMPTY_RESPONSE:
                        // The status code is appended in brackets, so a 500 reply gives a message
                        // ending in "[500]".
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
     * 添加/删除熟车
     */
    public void sendRequestupdateFamiliarTruck(final String driverTruckId, final int position, final String tag) {
        // Unlike the list request, this shows progress on every call.
        showOriginalProgress();
        RequestManager.cancelAllRequests(mContext);
        V3_updateFamiliarTruckParams params = new V3_updateFamiliarTruckParams(driverTruckId);
        String resultJson = new Gson().toJson(params);
        Logger.i("TTT", "添加删除熟车(根据driverTruckId)  请求参数:   " + resultJson);
        CommonRequest request = new CommonRequest(mContext, params);
        request.request(new JsonHttpResponseHandler<V3_updateFamiliarTruckResponse>() {

            @Override
            public Class<V3_updateFamiliarTruckResponse> getResponseClazz() {
                return V3_updateFamiliarTruckResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_updateFamiliarTruckResponse model, String responseString, String uri) {
                Logger.i("TTT", "sendRequestupdateFamiliarTruck onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // The server's error message is passed even on success. The new status is read
                // from the reply's result object, which is dereferenced here. Position and tag are
                // echoed back so the subscriber can match the reply to the row it came from.
                V3_updateFamiliarTruckEvent event = new V3_updateFamiliarTruckEvent(true, model.getErrorMsg(), driverTruckId, model.getResult().getStatus(), position, tag);
                postEvent(event);
                dismissOriginalProgress();
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse model, int statusCode) {
                Logger.i("TTT", "sendRequestupdateFamiliarTruck onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                // On failure the id and status are empty strings, while position and tag are still
                // carried.
                V3_updateFamiliarTruckEvent event = new V3_updateFamiliarTruckEvent(false, "", "", "", position, tag);
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        event.setMsg(model.getErrorMsg());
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

    /**
     * Fetches one truck's details for the shipper by driverTruckId and orderId. The whole parsed
     * reply goes into a V3_TruckDetailShipperEvent.
     */
    public void sendRequestShipperTruckDetail(final String driverTruckId, final String orderId) {
        showOriginalProgress();
        RequestManager.cancelAllRequests(mContext);
        V3_GetTruckDetailParams params = new V3_GetTruckDetailParams(driverTruckId, orderId);
        String resultJson = new Gson().toJson(params);
        Logger.i("TTT", "货主版 获取车辆详情 (根据driverTruckId) 请求参数: " + resultJson);
        CommonRequest request = new CommonRequest(mContext, params);
        request.request(new JsonHttpResponseHandler<V3_TruckDetailResponse>() {

            @Override
            public Class<V3_TruckDetailResponse> getResponseClazz() {
                return V3_TruckDetailResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_TruckDetailResponse model, String responseString, String uri) {
                Logger.i("TTT", "sendRequestTruckDetail onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // The full response model goes into the event, together with the driverTruckId
                // that was requested.
                V3_TruckDetailShipperEvent event = new V3_TruckDetailShipperEvent(true, model.getErrorMsg(), model, driverTruckId);
                postEvent(event);
                dismissOriginalProgress();
                // Unlike the list request, the two-argument postEvent runs after every successful
                // detail load, not only a refresh.
                postEvent(false, "");
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse model, int statusCode) {
                Logger.i("TTT", "sendRequestTruckDetail onGlobalFailure..." + failureType);
                dismissOriginalProgress();
                // A failure carries a null model but keeps the driverTruckId, so a subscriber
                // still knows which truck failed.
                V3_TruckDetailShipperEvent event = new V3_TruckDetailShipperEvent(false, "", null, driverTruckId);
                switch (failureType) {
                    case REQUEST_FAILURE:
                        event.setMsg(getMsg(uri, statusCode));
                        // Every request failure here calls the three-argument postEvent, with no
                        // refresh condition.
                        postEvent(true, "", uri);
                        break;
                    case EMPTY_RESPONSE:
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        event.setMsg(model.getErrorMsg());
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
