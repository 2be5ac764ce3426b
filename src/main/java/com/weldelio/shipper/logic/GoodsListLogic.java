/*
 * Sends the shipper's goods-list queries and a delete-goods request through CommonRequest, and
 * reports each result by posting an event with postEvent instead of returning a value. Today's
 * goods and my goods both go through requestGetGoodsList, which builds GetGoodsListParams; the two
 * differ only in the isReqTodayGoods flag and the event type they post. Each handler's failure
 * callback turns the FailureType into a user-facing message before posting a failed event. The
 * isRefresh argument is captured by the anonymous handler and echoed back in the event. Deletion
 * is confirmed separately through the dialog built by getDeleteGoodsTipDialog.
 */
package com.weldelio.shipper.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.RefreshLayoutLogic;
import com.weldelio.common.model.GoodsStatus;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.base.RequestManager;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.event.DeleteGoodsEvent;
import com.weldelio.shipper.model.event.GetMyGoodsListEvent;
import com.weldelio.shipper.model.event.GetTodayGoodsListEvent;
import com.weldelio.shipper.net.request.params.DeleteGoodsParams;
import com.weldelio.shipper.net.request.params.GetGoodsListParams;
import com.weldelio.shipper.net.response.GetGoodsListResponse;

import org.apache.http.Header;

/**
 * 货源列表逻辑类
 */
public class GoodsListLogic extends RefreshLayoutLogic {

    public GoodsListLogic(Context context) {
        super(context);
    }

    /**
     * 获取确定删除弹窗
     */
    public AutoDialog getDeleteGoodsTipDialog() {
        // The left button carries the confirm-delete label and the right button carries cancel, so
        // any click handlers attached to this dialog must match those sides.
        AutoDialog alertDialog = new AutoDialog(mContext);
        alertDialog.setTitle("删除货源");
        alertDialog.setContent(R.string.delete_goods_tip);
        alertDialog.setRightText(R.string.cancel);
        alertDialog.setLeftText(R.string.confirm_delete);
        return alertDialog;
    }

    @Override
    public void dismissOriginalProgress() {
        super.dismissOriginalProgress();
    }

    /**
     * 删除货源
     */
    public void requestDeleteGoods(String tradeId) {
        // The blocking progress is shown before the request is sent and stays up while the delete
        // is in flight.
        showOriginalProgress();
        DeleteGoodsParams params = new DeleteGoodsParams(tradeId);
        CommonRequest request = new CommonRequest(mContext, params);
        request.request(new JsonHttpResponseHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String resultStr, String url) {
                Logger.i("TTT", "requestDeleteGoods onSuccessParsed...");
                Logger.i("TTT", resultStr.toString());
                // The success event carries only the true flag; nothing from the parsed
                // BaseResponse is forwarded.
                postEvent(new DeleteGoodsEvent(true));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String url, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestDeleteGoods onGlobalFailure..." + failureType);
                DeleteGoodsEvent event = new DeleteGoodsEvent(false);
                // A wrong-result reply uses the server's own error text, a request failure uses
                // the base class's getMsg(url, statusCode), and the two remaining cases put the
                // HTTP status code in brackets, e.g. an empty body with status 200 ends in
                // "[200]". Any FailureType not listed leaves the message unset.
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

    /** 获取我的货源和获取今日货源的请求 */
    private void requestGetGoodsList(
            GoodsStatus goodsStatus, String queryTime, String pagenum, boolean isReqTodayGoods,
                                     JsonHttpResponseHandler handler) {
        // Pending requests tied to this context are cancelled first, so a slow earlier page or tab
        // query should not post its event after this newer one.
        RequestManager.cancelAllRequests(mContext);
        GetGoodsListParams params = new GetGoodsListParams(
                goodsStatus, queryTime, pagenum, isReqTodayGoods);
        // The Gson serialization is used only for the log line; the request itself is built from
        // the params object.
        Gson gson = new Gson();
        String get_myGoods_url = gson.toJson(params);
        Logger.i("TTT", "获取我的货源/今日货源 请求参数:   " + get_myGoods_url);
        CommonRequest request = new CommonRequest(mContext, params);
        request.request(handler);
    }

    /**
     * 请求今日货源
     *
     * @param currentTime   查询时间
     * @param pageNum       当前页数
     */
    public void requestGetTodayGoodsList(
            GoodsStatus goodsStatus, String currentTime, String pageNum, final boolean isRefresh) {
        // Passing true selects today's goods; the rest of the flow is shared with
        // requestGetMyGoodsList.
        requestGetGoodsList(goodsStatus, currentTime, pageNum, true,
                new JsonHttpResponseHandler<GetGoodsListResponse>() {
            @Override
            public Class<GetGoodsListResponse> getResponseClazz() {
                return GetGoodsListResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
            }

            /** 解析成功 */
            @Override
            public void onSuccessParsed(GetGoodsListResponse response, String resultStr, String url) {
                Logger.i("TTT", "requestGetTodayGoodsList onSuccessParsed...");
                Logger.i("TTT", resultStr.toString());
                // The event carries the response date, the success flag, the caller's isRefresh
                // and a null message, followed by the goods list taken from the result.
                postEvent(new GetTodayGoodsListEvent(response.getDate(),
                        true, isRefresh, null,
                        response.getResult().getGetGoodsListResponseList()));


            }

            @Override
            public void onGlobalFailure(FailureType failureType, String url, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetTodayGoodsList onGlobalFailure..." + failureType);
                // The failure event starts with an empty message. In the wrong-result case it uses
                // a generic load-more-failure string rather than the server's error text, unlike
                // the delete handler.
                GetTodayGoodsListEvent event =
                        new GetTodayGoodsListEvent(false, isRefresh, "", null);
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        event.setMsg(ResourceUtils.getString(R.string.toast_load_more_failure));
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


    /** 请求我的货源 */
    public void requestGetMyGoodsList(
            GoodsStatus goodsStatus, String currentTime, String pageNum, final boolean isRefresh) {
        // Passing false selects the user's own goods instead of today's list.
        requestGetGoodsList(goodsStatus, currentTime, pageNum, false,
                new JsonHttpResponseHandler<GetGoodsListResponse>() {
            @Override
            public Class<GetGoodsListResponse> getResponseClazz() {
                return GetGoodsListResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
            }

            @Override
            public void onSuccessParsed(GetGoodsListResponse response, String resultStr, String url) {
                Logger.i("TTT", "requestGetMyGoodsList onSuccessParsed...");
                Logger.i("TTT", resultStr.toString());
                postEvent(new GetMyGoodsListEvent(response.getDate(),
                        true, isRefresh, null,
                        response.getResult().getGetGoodsListResponseList()));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String url, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetMyGoodsList onGlobalFailure..." + failureType);
                // Unlike the today variant, the default message here is the request-error string,
                // so a FailureType not handled by the switch still reaches subscribers with text.
                GetMyGoodsListEvent event =
                        new GetMyGoodsListEvent(false, isRefresh, ResourceUtils.getString(R.string.request_error), null);
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        event.setMsg(ResourceUtils.getString(R.string.toast_load_more_failure));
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
