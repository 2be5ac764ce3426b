/*
 * Loads one page of comments about a user and reports the outcome only by posting a
 * GetCommentListEvent, never by returning a value. requestGetCommentList builds the params and
 * sends them through CommonRequest. The anonymous handler then turns either the parsed response or
 * a failure type into that event. The isRefresh flag is copied into the event and also decides
 * whether the base class's postEvent refresh overloads fire. StarLevel is an unrelated static list
 * of rating filter options.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.RefreshLayoutLogic;
import com.weldelio.common.model.event.GetCommentListEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.GetCommentListParams;
import com.weldelio.common.net.response.GetCommentListResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;

import java.util.ArrayList;

import org.apache.http.Header;

public class CommentListLoigc extends RefreshLayoutLogic {

    public CommentListLoigc(Context context) {
        super(context);
    }

    /**
     * Returns as soon as the request is queued; callers see the result only in the event posted
     * from one of the handler callbacks below.
     */
    public void requestGetCommentList(final String commentedUserId,
                                      String total,
                                      String queryTime,
                                      String page,
                                      final boolean isRefresh) {

        // The constructor takes page before queryTime, the reverse of this method's parameter
        // order, so swapping these arguments would send each value in the other's place.
        final GetCommentListParams params = new GetCommentListParams(commentedUserId, total, page,queryTime);
        CommonRequest req = new CommonRequest(mContext, params);

        // Serializes the params with Gson only to log them under the shared tag, before the
        // request goes out.
        Logger.i("TTT", new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<GetCommentListResponse>() {
            @Override
            public Class<GetCommentListResponse> getResponseClazz() {
                return GetCommentListResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(GetCommentListResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestGetCommentList" + " onSuccessParsed...");
                Logger.i("TTT", responseString.toString());
                // The success event copies the list and total from the parsed result, and the
                // response's date becomes the event's query time.
                GetCommentListEvent e = new GetCommentListEvent(true, isRefresh, "");
                e.setListData(response.getResult().getCommentListResponseList());
                e.setTotal(response.getResult().getTotal());
                e.setQueryTime(response.getDate());
                postEvent(e);
                // Only a refresh posts the extra base-class event, with false and an empty
                // message, and it comes after the list event.
                if (isRefresh) {
                    postEvent(false, "");
                }
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetCommentList" + " onGlobalFailure..." + failureType);
                // Every failure still posts exactly one GetCommentListEvent with success false;
                // the switch only chooses its message.
                GetCommentListEvent e = new GetCommentListEvent(false, isRefresh, "");

                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(uri, statusCode));
                        // Only a network failure during a refresh posts the base-class event with
                        // true, an empty message and the uri, before the list event is posted.
                        if (isRefresh) {
                            postEvent(true, "", uri);
                        }
                        break;
                    case EMPTY_RESPONSE:
                        // The empty-body and parse-error messages embed the HTTP status, so status
                        // 500 gives fixed text ending in [500].
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                postEvent(e);
            }
        });

    }


    /**
     * Rating filter option pairing a code with the label shown for it.
     */
    public static class StarLevel{
        private String code;
        private String text;

        private StarLevel(String code, String text) {
            this.code = code;
            this.text = text;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }


        /**
         * Builds a new list on each call, ordered from code "5" down to "1", then a final entry
         * whose code is empty and whose label means all ratings.
         */
        public static ArrayList<StarLevel> getStarLevelList() {
            ArrayList<StarLevel> data = new ArrayList<>();
            data.add(new StarLevel("5", "5★评价"));
            data.add(new StarLevel("4", "4★评价"));
            data.add(new StarLevel("3", "3★评价"));
            data.add(new StarLevel("2", "2★评价"));
            data.add(new StarLevel("1", "1★评价"));
            data.add(new StarLevel("", "全部评价"));
            return data;
        }


    }

}
