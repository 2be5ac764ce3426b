/*
 * Sends one request for trucks near a map point, filtered by position, city codes, truck type and
 * length, map level, page and order category. The outcome is reported as a V3_TruckNearByMapEvent
 * posted through the base class. A progress spinner is shown before the request starts, and each
 * handler callback that ends a response closes it. The anonymous handler names the response type
 * to parse into, builds a success event from the parsed list and total, or builds a failure event
 * whose message depends on the failure type.
 */
package com.weldelio.shipper.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;
import com.weldelio.shipper.model.event.V3_TruckNearByMapEvent;
import com.weldelio.shipper.net.request.params.V3_GetTruckNearByMap;
import com.weldelio.shipper.net.response.V3_GetTruckNearByMapResponse;

import org.apache.http.Header;

/**
 * 获取符合条件的卡车
 */
public class V3_TruckNearBymapLogic extends BaseLogic {

    public V3_TruckNearBymapLogic(Context context) {
        super(context);
    }

    /**
     * 请求地图上附近的卡车
     */
    public void requestTruckNearByMap(String longitude, String latitude, String cityDetailCode, String truckTypeId, String truckLengthId,
                                      String desCityDetailCode, String mapLevel, String page, String orderCategoryId) {

        // The spinner is shown before the request is built. The success and failure paths below
        // close it again.
        showOriginalProgress();
        // The page is compared with the literal "1": page "1" marks the result as a refresh and
        // any other page, such as "2", does not. A null page throws here, after the spinner is
        // already showing.
        final boolean isRefresh = page.equals("1");
        V3_GetTruckNearByMap getTruckNearByMap = new V3_GetTruckNearByMap(longitude, latitude, cityDetailCode,
                truckTypeId, truckLengthId, desCityDetailCode, mapLevel, page, orderCategoryId);
        CommonRequest request = new CommonRequest(mContext, getTruckNearByMap);

        Logger.i("TTT", new Gson().toJson(getTruckNearByMap));

        request.request(new JsonHttpResponseHandler<V3_GetTruckNearByMapResponse>() {

            @Override
            public Class<V3_GetTruckNearByMapResponse> getResponseClazz() {
                return V3_GetTruckNearByMapResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  byte[] rawJsonResponse) {
                // The base handler processes the raw bytes first. onSuccessParsed and
                // onGlobalFailure also dismiss the spinner, so dismissal can run more than once
                // for one response.
                super.onSuccess(statusCode, headers, rawJsonResponse);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_GetTruckNearByMapResponse response, String rawJsonResponse,
                                        String rawJsonRequest) {
                Logger.i("TTT", "requestTruckNearByMap onSuccessParsed...");
                Logger.i("TTT", rawJsonResponse.toString());

                // The success event carries the response date, a true success flag, the refresh
                // flag captured from the page argument, the truck list and the total.
                V3_TruckNearByMapEvent event = new V3_TruckNearByMapEvent(response.getDate(), true, isRefresh, response
                        .getGetNearbyMapList(), response.getTotal());

                postEvent(event);
                dismissOriginalProgress();

            }

            @Override
            public void onGlobalFailure(FailureType failureType, String rawJsonRequest,
                                        BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestTruckNearByMap onGlobalFailure...");

                // The failure event starts with success false, refresh false, no list and a total
                // of 0. Only the message is then filled in, depending on the failure type.
                V3_TruckNearByMapEvent event = new V3_TruckNearByMapEvent(false, false, null, 0);
                switch (failureType) {
                    // The server answered but reported an error, so its own error message is
                    // passed on.
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        event.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        event.setMsg(getMsg(rawJsonRequest, statusCode));
                        break;
                    // For a status of 500, for example, the message becomes "返回失败[500]".
                    case EMPTY_RESPONSE:
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                    // Other failure types leave the message unset.
                    default:
                        break;
                }

                // The event is posted before the spinner is closed.
                postEvent(event);
                dismissOriginalProgress();
            }
        });
    }
}
