/*
 * Fetches the member points mall and redeems items from it, posting an event for each outcome.
 * requestGetScoreMallInfo sends the page and query time. It turns a parsed reply into a
 * V3_GetMemberPointsMallInfosEvent carrying the item list, the current score and the response
 * date. requestGetScoreExchange sends an item id, a count and the mall version, reads the reply
 * only as a BaseResponse and posts a V3_ScoreExchangesEvent. Both show the progress indicator
 * first. On failure, both post an event whose message depends on the failure type.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.event.V3_GetMemberPointsMallInfosEvent;
import com.weldelio.common.model.event.V3_ScoreExchangesEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.V3_GetMemberPointsMallInfosParams;
import com.weldelio.common.net.request.params.V3_GetScoreExchangeParams;
import com.weldelio.common.net.response.V3_GetMemberPointsMallInfosResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.Toaster;

import org.apache.http.Header;

public class V3_MemberWelfareLogic extends BaseLogic {

    public V3_MemberWelfareLogic(Context context) {
        super(context);
    }

    /**
     * 请求积分商城的数据
     */
    public void requestGetScoreMallInfo(int page, String queryTime, final boolean isRefresh) {
        showOriginalProgress();

        // page is turned into its decimal string, so 3 becomes "3". It is given to the constructor
        // and set again on the nested parameter object below.
        V3_GetMemberPointsMallInfosParams params = new V3_GetMemberPointsMallInfosParams(page + "");
        V3_GetMemberPointsMallInfosParams.ParamsContent parameter = params.getParameter();
        // queryTime is passed on unchanged, null included.
        parameter.setQueryTime(queryTime);
        parameter.setPage(page+"");
        CommonRequest commonRequest = new CommonRequest(mContext, params);

        Logger.i("TTT",new Gson().toJson(params));

        commonRequest.request(new JsonHttpResponseHandler<V3_GetMemberPointsMallInfosResponse>() {
            @Override
            public Class<V3_GetMemberPointsMallInfosResponse> getResponseClazz() {
                return V3_GetMemberPointsMallInfosResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(V3_GetMemberPointsMallInfosResponse response,
                                        String responseString, String uri) {
                Logger.i("TTT", "requestGetScoreMallInfo onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // Posts true, the refresh flag, the item list, the current score and the response
                // date, in that order. Unlike the phone-book requests, no extra refresh event
                // follows.
                postEvent(new V3_GetMemberPointsMallInfosEvent(true, isRefresh, response.getMemberPointsMallInfos(), response.getCurrentScore(), response.getDate()));

            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestRegister onGlobalFailure..." + failureType);
                V3_GetMemberPointsMallInfosEvent e;
                // The event starts with an empty message, so failure types outside the switch
                // still post an event.
                e = new V3_GetMemberPointsMallInfosEvent(false, isRefresh, "");
                switch (failureType) {
                    // A parsed but rejected reply takes its message from the response and shows no
                    // toast. The other three cases toast the same text they store.
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        Toaster.showLongToast(getMsg(uri, statusCode));
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        Toaster.showLongToast("返回失败[" + statusCode + "]");
                        break;
                    // For example, PARSE_EXCEPTION with status 500 yields the message
                    // 返回结果转换发生异常[500].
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
     * 请求兑换积分商城的卷
     * @param scoreMallId 卷的id
     * @param count 兑换卷的数量
     * @param scoreMallVersion 积分商城版本
     */
    public void requestGetScoreExchange(String scoreMallId, String count, String scoreMallVersion) {
        showOriginalProgress();


        // All three values are strings and are sent as given. count is not range-checked here.
        V3_GetScoreExchangeParams params = new V3_GetScoreExchangeParams();
        V3_GetScoreExchangeParams.ParamsContent parameter = params.getParameter();
        parameter.setCount(count);
        parameter.setScoreMallId(scoreMallId);
        parameter.setScoreMallVersion(scoreMallVersion);
        CommonRequest commonRequest = new CommonRequest(mContext, params);

        Logger.i("TTT",new Gson().toJson(params));

        // The reply is parsed only as BaseResponse, so nothing beyond its common fields is read.
        commonRequest.request(new JsonHttpResponseHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(BaseResponse response,
                                        String responseString, String uri) {
                Logger.i("TTT", "requestGetScoreExchange onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // Even on success, the event carries the response's errorMsg field, so the
                // subscriber receives whatever text the server put there.
                postEvent(new V3_ScoreExchangesEvent(true,response.getErrorMsg()));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetScoreExchange onGlobalFailure..." + failureType);
                V3_ScoreExchangesEvent e;
                // Starts with an empty message and follows requestGetScoreMallInfo case for case.
                // One event is posted for every failure type.
                e = new V3_ScoreExchangesEvent(false,"");
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        Toaster.showLongToast(getMsg(uri, statusCode));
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
