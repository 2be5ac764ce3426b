/*
 * Requests one page of recommendation history using the given filters and posts the parsed list,
 * date and total as a V3_RecommendHistroyEvent. A page value of "1" counts as a refresh: only then
 * does success also post postEvent(false, "") and a request failure also post postEvent(true, "",
 * url). The class extends BaseLogic yet uses the same progress helpers, getMsg and postEvent
 * overloads as the order logic.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.event.V3_RecommendHistroyEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.V3_RecommendHistoryParams;
import com.weldelio.common.net.response.V3_RecommendHistoryResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;

import org.apache.http.Header;

public class V3_RecommendHistroyLogic extends BaseLogic {


    public V3_RecommendHistroyLogic(Context context) {
        super(context);

    }

    /**
     * 获取推荐历史的列表
     */
    public void requestRecommendHistroyList(String screen_time, String status, String page, String query_time) {

        showOriginalProgress();

        // This is a string comparison, so "1" is a refresh while "01" or "2" is not. A null page
        // throws NullPointerException here, before any request is made.
        final boolean isRefresh = page.equals("1");

        V3_RecommendHistoryParams param = new V3_RecommendHistoryParams(screen_time, status, page, query_time);

        final CommonRequest request = new CommonRequest(mContext, param);

        // Only the request params are logged; the CommonRequest is built first but has not been
        // sent yet.
        Logger.i("TTT", new Gson().toJson(param));


        request.request(new JsonHttpResponseHandler<V3_RecommendHistoryResponse>() {
            @Override
            public Class<V3_RecommendHistoryResponse> getResponseClazz() {
                return V3_RecommendHistoryResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                super.onSuccess(statusCode, headers, response);
                dismissOriginalProgress();
            }

            @Override
            public void onSuccessParsed(V3_RecommendHistoryResponse response, String reponseString, String url) {
                Logger.i("TTT", "requestRecommendHistroyList onSuccessParsed...");
                Logger.i("TTT", reponseString.toString());

                // The event takes the date, record list and total from the response, plus
                // isRefresh so subscribers can tell the first page from later pages.
                V3_RecommendHistroyEvent event = new V3_RecommendHistroyEvent(response.getDate(), true, isRefresh, response.getMyRecommendRecordList(),response.getTotal());

                postEvent(event);
                // Here the indicator is hidden after the event is posted, which is the reverse of
                // the order in the other success handlers.
                dismissOriginalProgress();

                if (isRefresh){
                    postEvent(false, "");
                }
            }

            @Override
            public void onGlobalFailure(FailureType type, String url, BaseResponse response, int statusCode) {
                dismissOriginalProgress();
                Logger.i("TTT", "requestRecommendHistroyList onGlobalFailure..." + type);
                // The failure event has success false, refresh false, a null list and a total of
                // 0, whichever page failed.
                V3_RecommendHistroyEvent event = new V3_RecommendHistroyEvent(false, false,null,0);

                switch (type) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        event.setMsg(response.getErrorMsg());
                        event.setMsgId(response.getErrorCode());
                        break;

                    case REQUEST_FAILURE:
                        event.setMsg(getMsg(url, statusCode));
                        if(isRefresh){
                            // Only a failed first-page request posts this URL signal; a failed
                            // later page posts just the event.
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
}
