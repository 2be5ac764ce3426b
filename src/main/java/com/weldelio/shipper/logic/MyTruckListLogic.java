/*
 * Loads the user's truck list page by page and sends a single delete-or-add request for one truck,
 * posting a TruckListEvent or a DelVehicleEvent from the JSON handler callbacks. In the list
 * request, the captured isRefresh flag decides whether the blocking progress is shown and
 * dismissed and whether the extra base-class postEvent calls go out. Request parameters are
 * serialized with Gson only for logging.
 */
package com.weldelio.shipper.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.RefreshLayoutLogic;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;
import com.weldelio.shipper.model.event.DelVehicleEvent;
import com.weldelio.shipper.model.event.TruckListEvent;
import com.weldelio.shipper.net.request.params.DeleteOrAddTruckParams;
import com.weldelio.shipper.net.request.params.MyTruckListParams;
import com.weldelio.shipper.net.response.TruckListResponse;
import com.weldelio.shipper.net.response.V3_updateFamiliarTruckResponse;

import org.apache.http.Header;

/**
 * description: 我的车辆列表逻辑处理
 */
public class MyTruckListLogic extends RefreshLayoutLogic {

    public MyTruckListLogic(Context context) {
        super(context);
    }

    public void requestMyTruckList(String pageNum, String currentTime, final boolean isRefresh) {
        // Only a refresh shows the blocking progress; loading further pages shows none. For that
        // reason every dismiss call below is guarded by the same flag.
        if (isRefresh) {
            showOriginalProgress();
        }
        MyTruckListParams params = new MyTruckListParams(pageNum);
        Logger.i("TTT", "请求我的熟车列表:" + new Gson().toJson(params));
        CommonRequest request = new CommonRequest(mContext, params);
        request.request(new JsonHttpResponseHandler<TruckListResponse>() {

            @Override
            public Class<TruckListResponse> getResponseClazz() {
                return TruckListResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The progress is dismissed as soon as the raw response arrives, before parsing,
                // and it is dismissed again in onSuccessParsed.
                super.onSuccess(statusCode, headers, responseBody);
                if (isRefresh) {
                    dismissOriginalProgress();
                }
            }

            @Override
            public void onSuccessParsed(TruckListResponse response, String resultStr, String url) {
                Logger.i("TTT", "requestMyTruckList onSuccessParsed..." + response.toString());
                Logger.i("TTT", resultStr.toString());
                if (isRefresh) {
                    dismissOriginalProgress();
                }
               //listFragment数据刷新
                Logger.i("TAG", "response data："+response.getResult().getTruckInfoResponse());
                // The success event passes isRefresh through together with the parsed truck list.
                TruckListEvent event=new TruckListEvent(true,isRefresh,response.getResult().getTruckInfoResponse());
                postEvent(event);

                if(isRefresh){  //全局Toast提示不显示刷新失败
                    // This base-class event with false and empty text pairs with the true event
                    // posted on a request failure during a refresh further down.
                    postEvent(false,"");
                }
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String url, BaseResponse response, int statusCode) {
                if (isRefresh) {
                    dismissOriginalProgress();
                }
                Logger.i("TTT","onGlobalFailure response = "+response);

                // The failure event always carries isRefresh false and a null list, whatever flag
                // the caller passed.
                TruckListEvent event=new TruckListEvent(false,false,null);
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        event.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        event.setMsg(getMsg(url, statusCode));
                        // On a network-level failure during a refresh, a base-class event with
                        // true, empty text and the failed url is posted in addition to the
                        // TruckListEvent.
                        if(isRefresh){
                            postEvent(true,"",url);
                        }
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
     * 熟车列表删除和添加
     */
    public void requestDeleteOrAddTruck(final String driverTruckId) {

        // Unlike the list request, no progress is shown for this call.
        DeleteOrAddTruckParams params = new DeleteOrAddTruckParams(driverTruckId);
        Logger.d("TTT", "删除 添加 我的熟车:" + new Gson().toJson(params));
        CommonRequest request = new CommonRequest(mContext, params);
        request.request(new JsonHttpResponseHandler<V3_updateFamiliarTruckResponse>() {
            @Override
            public Class<V3_updateFamiliarTruckResponse> getResponseClazz() {
                return V3_updateFamiliarTruckResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
            }

            @Override
            public void onSuccessParsed(V3_updateFamiliarTruckResponse response, String resultStr, String url) {

                Logger.d("TAG", "onSuccessParsed");
                Logger.i("TTT", resultStr.toString());
                // The success event always carries the fixed deletion-success text; the parsed
                // response is not read.
                DelVehicleEvent event = new DelVehicleEvent(true,"删除成功");
                postEvent(event);
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String url, BaseResponse response, int statusCode) {
                Logger.d("TAG", "onGlobalFailure ===" + response);
                // The default failure text stays in place for any FailureType the switch does not
                // handle; the listed cases overwrite it with the server error, getMsg or a
                // status-code message.
                DelVehicleEvent event = new DelVehicleEvent(false,"删除失败");
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        event.setMsg(response.getErrorMsg());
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
