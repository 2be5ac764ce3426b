/*
 * Supports the shipper's usual-vehicle screen: it dials a number, loads a page of usual vehicles
 * and removes an owner truck. Each of the two network calls is posted back as an event. Both
 * requests follow the same steps: show progress, build params, log them as JSON, and send them
 * through CommonRequest. Progress is then dismissed from onSuccess and again after the event is
 * posted. Unlike the truck source logic, this class extends BaseLogic and does not call
 * RequestManager.cancelAllRequests before sending.
 */
package com.weldelio.shipper.logic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.shipper.model.event.DelVehicleEvent;
import com.weldelio.shipper.model.event.UsualVehicleListEvent;
import com.weldelio.shipper.net.request.params.DelVehicleParams;
import com.weldelio.shipper.net.request.params.UsualVehicleListParams;
import com.weldelio.shipper.net.response.UsualVehicleListResponse;

import org.apache.http.Header;

public class UsualVehicleLogic extends BaseLogic {

    public UsualVehicleLogic(Context context) {
        super(context);
    }


    /**
     * A blank number is ignored. Otherwise ACTION_DIAL opens the dialer with a tel: URI holding
     * the number, without placing the call.
     */
    public void doCallPhone(String phoneNumber) {
        if (!StringUtils.isBlank(phoneNumber)) {
            mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
        }
    }

    public void requestGetUsualVehicleList(String truckStatus, String page, String queryTime) {
        // Progress is shown for every page here, not only the first.
        showOriginalProgress();
        // page must be non-null. Only "1" counts as a refresh; "2" gives false.
        final boolean isRefresh = page.equals("1");
        UsualVehicleListParams params = new UsualVehicleListParams(truckStatus, page, queryTime);
        CommonRequest commonRequest = new CommonRequest(mContext, params);
        Logger.i("TTT", new Gson().toJson(params));
        commonRequest.request(new JsonHttpResponseHandler<UsualVehicleListResponse>() {
            @Override
            public Class<UsualVehicleListResponse> getResponseClazz() {
                return UsualVehicleListResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(UsualVehicleListResponse model, String responseString, String uri) {
                Logger.i("TTT", "requestGetUsualVehicleList onSuccessParsed...");
                Logger.i("TTT", responseString.toString());

                // The date and truck list come from the reply. The true flag marks success and
                // isRefresh reports whether page 1 was asked for.
                UsualVehicleListEvent event = new UsualVehicleListEvent(model.getDate(), true, isRefresh, model.getTrucks());
                postEvent(event);

                dismissOriginalProgress();
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse model, int statusCode) {
                Logger.i("TTT", "requestGetUsualVehicleList onGlobalFailure...");
                // A failure always reports isRefresh false and a null list, whatever page was
                // asked for. Progress is dismissed on this path too.
                UsualVehicleListEvent event = new UsualVehicleListEvent(false, false, null);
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
                // The event is posted after the switch for every failure type; a type not listed
                // leaves the message empty.
                postEvent(event);
                dismissOriginalProgress();
            }
        });
    }

    public void requestRemoveOwnerTruck(String ownerTruckId) {
        showOriginalProgress();
        // Only the owner truck id is sent.
        DelVehicleParams params = new DelVehicleParams(ownerTruckId);
        CommonRequest commonRequest = new CommonRequest(mContext, params);
        Logger.i("TTT", new Gson().toJson(params));
        // The reply is parsed only as a BaseResponse, since nothing beyond success or failure is
        // read from it.
        commonRequest.request(new JsonHttpResponseHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(BaseResponse model, String responseString, String uri) {
                Logger.i("TTT", "requestRemoveOwnerTruck onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // The success message is a fixed string and does not come from the reply body.
                DelVehicleEvent event = new DelVehicleEvent(true, "删除成功");
                postEvent(event);
                dismissOriginalProgress();
            }

            @Override
            public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse model, int statusCode) {
                Logger.i("TTT", "requestRemoveOwnerTruck onGlobalFailure...");
                // A failure starts with false and an empty message, which the switch below
                // replaces.
                DelVehicleEvent event = new DelVehicleEvent(false, "");
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        event.setMsg(model.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        event.setMsg(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        // The status code is appended in brackets, so a 404 reply gives a message
                        // ending in "[404]".
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        event.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(event);
                // Progress is dismissed only after the failure event has been posted.
                dismissOriginalProgress();
            }
        });
    }

}
