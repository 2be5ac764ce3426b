/*
 * Loads one page of held trade orders from the server and reports the outcome as a
 * TrusteeshipTradeEvent through postEvent. requestGetTrusteeshipTradeList first cancels requests
 * for this context. It then builds TrusteeshipTradeParams from the page and query time and sends
 * them through CommonRequest, and the anonymous handler parses the reply into
 * TrusteeshipTradeResponse. On success it posts the date, the caller's isRefresh flag and the
 * orders; failures post an event without orders. The progress indicator is dismissed in every
 * callback.
 */
package com.weldelio.wallet.model;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.RefreshLayoutLogic;
import com.weldelio.common.model.event.TrusteeshipTradeEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.base.RequestManager;
import com.weldelio.common.net.response.TrusteeshipTradeResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;

import org.apache.http.Header;

public class TrusteeshipTradeLogic extends RefreshLayoutLogic {

    public TrusteeshipTradeLogic(Context context) {
        super(context);
    }

    @Override
    public void dismissOriginalProgress() {
        super.dismissOriginalProgress();
    }

    /**
     获取托管中交易列表。

     返回内容/样例：

     "queryTime": "0", //时间，修改时必输
     "orders": [ //托管中订单信息
     {
     "orderNo": "11", //订单编号
     "depart": "长沙县", //出发地
     "destination": "昆明", //目的地
     "weight": "200.00", //货物重量(t)
     "length": "12.50", //货物长度(m)
     "category": "棉花", //货物类型
     "amount": "19699.10", //出入账金额(取负数时，金额前带“+”号)
     "type": "2" //托管中交易账单类型(1:信息费，2:提单付费，3:到付费，4:运费)
     },...
     */
    public void requestGetTrusteeshipTradeList(final String page,final String queryTime, final boolean isRefresh) {

        // Runs before the new request is created, so whatever it cancels for mContext cannot
        // include this one.
        RequestManager.cancelAllRequests(mContext);
        TrusteeshipTradeParams params = new TrusteeshipTradeParams(page);
        params.setQueryTime(queryTime);
        // The Gson JSON is built only for the log line; the request is sent with the params object
        // itself.
        Gson gson = new Gson();
        String json = gson.toJson(params);
        Logger.i("TTT","获取托管中交易请求参数:   "+json);
        CommonRequest req = new CommonRequest(mContext, params);
        req.request(new JsonHttpResponseHandler<TrusteeshipTradeResponse>() {

            @Override
            public Class<TrusteeshipTradeResponse> getResponseClazz() {
                return TrusteeshipTradeResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                // dismissOriginalProgress can run twice for one reply: here and again in
                // onSuccessParsed.
                super.onSuccess(statusCode, headers, responseBytes);
                TrusteeshipTradeLogic.this.dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(TrusteeshipTradeResponse response, String responseString, String destination) {
                Logger.i("TTT","requestGetTrusteeshipTradeList onSuccessParsed...");
                Logger.i("TTT",responseString.toString());

                // isRefresh is captured from the call and passed through unchanged with the
                // response's date and orders.
                TrusteeshipTradeLogic.this.postEvent(new TrusteeshipTradeEvent(response.getDate(), true, isRefresh, response.getOrders()));
                TrusteeshipTradeLogic.this.dismissOriginalProgress();
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String destination, BaseResponse baseResponse, int originalResultCode) {
                Logger.i("TTT","requestGetTrusteeshipTradeList onGlobalFailure..."+failureType);

                TrusteeshipTradeLogic.this.dismissOriginalProgress();
                // A PARSE_SUCCESS_BUT_WRONG_RESULT failure posts no event at all; REQUEST_FAILURE
                // and every other type post the same event, which carries no orders and no
                // isRefresh flag.
                if (failureType != FailureType.PARSE_SUCCESS_BUT_WRONG_RESULT) {
                    if (failureType == FailureType.REQUEST_FAILURE) {
                        TrusteeshipTradeLogic.this.postEvent(new TrusteeshipTradeEvent(false, false, null));

                    } else {
                        TrusteeshipTradeLogic.this.postEvent(new TrusteeshipTradeEvent(false, false, null));

                    }
                }
            }

        });
    }
}
