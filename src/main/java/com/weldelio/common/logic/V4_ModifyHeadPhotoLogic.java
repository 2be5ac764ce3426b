/*
 * Updates or queries the current user's head icon over the network and reports each outcome as an
 * event. Both request methods show a progress indicator before sending, and dismiss it in both the
 * success and the failure callback. Each then posts a V4_UpdateTheUserIconEvent or
 * V4_QueryUserIconEvent. On failure, a server-side error result is passed on quietly with the
 * server's message and code. Transport, empty-response and parse failures also show a long toast
 * with the same text they put in the event.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.event.V4_QueryUserIconEvent;
import com.weldelio.common.model.event.V4_UpdateTheUserIconEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.V4_GetUserIconParams;
import com.weldelio.common.net.request.params.V4_UpdateTheUserIconParams;
import com.weldelio.common.net.response.V4_GetUserIconResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.Toaster;

import org.apache.http.Header;

public class V4_ModifyHeadPhotoLogic extends BaseLogic {

    public V4_ModifyHeadPhotoLogic(Context context) {
        super(context);
    }

    /**
     * 更新用户头像
     */
    public void requestUpdataHeadPhoto(String imgKey) {
        // Shown before the request is built. Both callbacks dismiss it, so it closes whichever
        // path the response takes.
        showOriginalProgress();
        V4_UpdateTheUserIconParams params = new V4_UpdateTheUserIconParams();
        // The image key goes into the nested parameter object that getParameter returns, not onto
        // params directly.
        params.getParameter().setUserIcon(imgKey);
        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT", "requestUpdataHeadPhoto +" + new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String responseString, String requestUrl) {
                dismissProgress();
                Logger.i("TTT", "requestUpdataHeadPhoto onSuccessParsed...");
                Logger.i("TTT", responseString);
                // The success event carries a fixed message. The response body is only logged and
                // never inspected.
                postEvent(new V4_UpdateTheUserIconEvent(true, "提交成功!"));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String requestUrl, BaseResponse rawResponse, int statusCode) {
                Logger.i("TTT", "requestUpdataHeadPhoto onGlobalFailure..." + failureType);
                dismissProgress();
                // Starts with an empty message. A failure type that no case below matches posts
                // the event with that empty message and shows no toast.
                V4_UpdateTheUserIconEvent e = new V4_UpdateTheUserIconEvent(false, "");
                // Only PARSE_SUCCESS_BUT_WRONG_RESULT sets a message id. The other cases set the
                // message and toast the same text. REQUEST_FAILURE calls getMsg twice with the
                // same arguments to do this.
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(rawResponse.getErrorMsg());
                        e.setMsgId(rawResponse.getErrorCode());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(requestUrl, statusCode));
                        Toaster.showLongToast(getMsg(requestUrl, statusCode));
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
     * 获取用户头像
     */
    public void requestGetUserIcon() {
        // Paired with the dismissProgress calls in both callbacks below, as in
        // requestUpdataHeadPhoto.
        showOriginalProgress();
        V4_GetUserIconParams params = new V4_GetUserIconParams();
        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT", "获取头像" + new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<V4_GetUserIconResponse>() {
            @Override
            public Class<V4_GetUserIconResponse> getResponseClazz() {
                return V4_GetUserIconResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(V4_GetUserIconResponse response, String responseString, String requestUrl) {
                dismissProgress();
                Logger.i("TTT", "requestGetUserIcon onSuccessParsed...");
                Logger.i("TTT", responseString);
                V4_QueryUserIconEvent v4_queryUserIconEvent = new V4_QueryUserIconEvent(true);
                // Copies four fields from response.getResult() into the event. It relies on a
                // parsed success response having a result object.
                v4_queryUserIconEvent.setIconKey(response.getResult().getIconKey());
                v4_queryUserIconEvent.setIconUrl(response.getResult().getIconUrl());
                v4_queryUserIconEvent.setIsSolve(response.getResult().getIsSolve());
                v4_queryUserIconEvent.setIsUpdate(response.getResult().getIsUpdate());
                postEvent(v4_queryUserIconEvent);
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String requestUrl, BaseResponse rawResponse, int statusCode) {
                Logger.i("TTT", "requestGetUserIcon onGlobalFailure..." + failureType);
                dismissProgress();
                // The failure event carries no icon fields, only the message and, for a server
                // error result, its code.
                V4_QueryUserIconEvent e = new V4_QueryUserIconEvent(false);
                // Same mapping from failure type to message and toast as in
                // requestUpdataHeadPhoto.
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(rawResponse.getErrorMsg());
                        e.setMsgId(rawResponse.getErrorCode());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(getMsg(requestUrl, statusCode));
                        Toaster.showLongToast(getMsg(requestUrl, statusCode));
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
