/*
 * Fetches the activity images for a given page type and, once an activity is chosen, fetches that
 * activity's link by its ID. Each outcome is posted as an event carrying the caller's tag. The
 * progress dialog is optional for the image call and never shown for the link call, and both calls
 * take their failure text from the local failureMsg.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.event.V4_GetRegularActivitiesByIdEvent;
import com.weldelio.common.model.event.V4_GetRegularActivitiesEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.V4_GetRegularActivitiesByIdParams;
import com.weldelio.common.net.request.params.V4_GetRegularActivitiesParams;
import com.weldelio.common.net.response.V4_GetRegularActivitiesByIdResponse;
import com.weldelio.common.net.response.V4_GetRegularActivitiesResponse;
import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 常规活动：取某页面的活动图片（V4_GetRegularActivitiesEvent），点击后按活动ID取活动链接
 * （V4_GetRegularActivitiesByIdEvent）。两个事件都带上调用方的tag。
 */
public class V4_GetRegularActivitiesLogic extends BaseLogic {

    public V4_GetRegularActivitiesLogic(Context context) {
        super(context);
    }

    /**
     * @param type         页面：1首页 2我的订单 3附近车源地图 4附近车源列表 5个人中心
     * @param showProgress 是否显示加载框
     */
    public void getRegularActivities(String type, final boolean showProgress, final String tag) {
        // showProgress is final and captured by both callbacks, so the dialog is dismissed only if
        // this call showed it.
        if (showProgress) {
            showOriginalProgress();
        }
        new CommonRequest(mContext, new V4_GetRegularActivitiesParams(type)).request(new JsonHttpResponseHandler<V4_GetRegularActivitiesResponse>() {
            @Override
            public Class<V4_GetRegularActivitiesResponse> getResponseClazz() {
                return V4_GetRegularActivitiesResponse.class;
            }

            @Override
            public void onSuccessParsed(V4_GetRegularActivitiesResponse response, String responseString, String requestUrl) {
                if (showProgress) {
                    dismissOriginalProgress();
                }
                // response.getResult() is passed into the event as it is, whatever value it holds.
                postEvent(new V4_GetRegularActivitiesEvent(true, response.getResult(), tag));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String requestUrl, BaseResponse rawResponse, int statusCode) {
                if (showProgress) {
                    dismissOriginalProgress();
                }
                // The failure path posts the same event type, with the failure message as the
                // second argument and the same tag.
                postEvent(new V4_GetRegularActivitiesEvent(false, failureMsg(failureType, requestUrl, rawResponse, statusCode), tag));
            }
        });
    }

    /**
     * 根据活动ID获取活动链接
     */
    public void getRegularActivitiesByid(String activityID, final String tag) {
        new CommonRequest(mContext, new V4_GetRegularActivitiesByIdParams(activityID)).request(new JsonHttpResponseHandler<V4_GetRegularActivitiesByIdResponse>() {
            @Override
            public Class<V4_GetRegularActivitiesByIdResponse> getResponseClazz() {
                return V4_GetRegularActivitiesByIdResponse.class;
            }

            @Override
            public void onSuccessParsed(V4_GetRegularActivitiesByIdResponse response, String responseString, String requestUrl) {
                // Passes the activity URL and the getIsNull flag from the result, together with
                // the tag.
                postEvent(new V4_GetRegularActivitiesByIdEvent(true, response.getResult().getActivityURL(),
                        response.getResult().getIsNull(), tag));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String requestUrl, BaseResponse rawResponse, int statusCode) {
                // Neither callback shows or dismisses a progress dialog.
                postEvent(new V4_GetRegularActivitiesByIdEvent(false, failureMsg(failureType, requestUrl, rawResponse, statusCode), tag));
            }
        });
    }

    /**
     * A server rejection gives the server's message text, and a network failure gives
     * BaseLogic.getMsg's text. Any other unlisted type gives the conversion-error text with the
     * status code; for example, PARSE_EXCEPTION with status 500 gives "返回结果转换发生异常[500]".
     */
    private String failureMsg(JsonHttpResponseHandler.FailureType failureType, String requestUrl, BaseResponse rawResponse, int statusCode) {
        switch (failureType) {
            case PARSE_SUCCESS_BUT_WRONG_RESULT:
                // This dereferences rawResponse, so the handler must supply one for this failure
                // type.
                return rawResponse.getErrorMsg();
            case REQUEST_FAILURE:
                return getMsg(requestUrl, statusCode);
            case EMPTY_RESPONSE:
                return "返回失败[" + statusCode + "]";
            default:
                return "返回结果转换发生异常[" + statusCode + "]";
        }
    }
}
