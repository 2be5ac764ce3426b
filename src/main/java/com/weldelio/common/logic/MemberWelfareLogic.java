/*
 * Loads the points-mall listing page by page and exchanges member points. getMemberPointsMallInfos
 * treats page 1 as a refresh: it turns on the RefreshAndLoadMoreHandler's refreshing state and
 * saves the server's date from the reply. Later pages send that saved date as the query time, so
 * every page belongs to the same query snapshot. Listing results go out as
 * GetMemberPointsMallInfosEvent. exchangeMemberPoints shows a progress indicator and reports to an
 * ExchangeCallBack. setAvailablePointsDisplay formats the available points and colors the part
 * after a marker red.
 */
package com.weldelio.common.logic;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldelio.common.R;
import com.weldelio.common.controller.RefreshAndLoadMoreHandler;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.ExchangeMemberPoints;
import com.weldelio.common.model.event.GetMemberPointsMallInfosEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.ExchangeMemberPointsParams;
import com.weldelio.common.net.request.params.GetMemberPointsMallInfosParams;
import com.weldelio.common.net.response.GetMemberPointsMallInfosResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.ResourceUtils;

import org.apache.http.Header;

public class MemberWelfareLogic extends BaseLogic {

    /**
     * Null until the first successful refresh. A page above 1 requested before then sends a null
     * query time.
     */
    private String mPageInitQueryTime;

    public MemberWelfareLogic(Context context) {
        super(context);
    }

    public void getMemberPointsMallInfos(int currentPage, RefreshAndLoadMoreHandler rlmHandler) {
        GetMemberPointsMallInfosParams params = new GetMemberPointsMallInfosParams(String.valueOf(currentPage));
        // Only a refresh changes the handler's state here. Nothing in this method sets refreshing
        // back to false.
        boolean isRefresh = currentPage == 1;     // currentPage=1,即刷新,改变RefreshAndLoadMoreHandler状态
        if (isRefresh) {
            rlmHandler.setRefreshing(true);
        } else {
            // Every later page reuses the time saved by the last successful refresh, which keeps
            // paging consistent while the data changes.
            params.setQueryTime(mPageInitQueryTime);// 非刷新，统一查询时间戳
        }
        CommonRequest request = new CommonRequest(mContext, params);

        Logger.i("TTT", new Gson().toJson(params));

        // The final copy lets the handler report whether this reply belongs to a refresh or to a
        // load-more.
        final boolean refreshFlag = isRefresh;
        request.request(new JsonHttpResponseHandler<GetMemberPointsMallInfosResponse>() {
            @Override
            public Class<GetMemberPointsMallInfosResponse> getResponseClazz() {
                return GetMemberPointsMallInfosResponse.class;
            }

            @Override
            public void onSuccessParsed(GetMemberPointsMallInfosResponse response, String msg, String logInfo) {
                if (refreshFlag) {
                    // Only a refresh reply moves the snapshot time. A load-more reply leaves it
                    // unchanged.
                    mPageInitQueryTime = response.getDate();// 每次刷新都更新查询时间戳
                }
                Logger.i("TTT", "requestRegister onSuccessParsed...");
                Logger.i("TTT", msg.toString());
                postEvent(new GetMemberPointsMallInfosEvent(true, refreshFlag, response));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String logInfo, BaseResponse responseResult, int reCode) {
                Logger.i("TTT", "requestRegister onGlobalFailure..." + failureType);
                // Only a server-reported error carries a message. Every other failure type posts
                // the event without one.
                if (failureType == FailureType.PARSE_SUCCESS_BUT_WRONG_RESULT) {
                    postEvent(new GetMemberPointsMallInfosEvent(false, refreshFlag, responseResult.getErrorMsg()));
                } else {
                    postEvent(new GetMemberPointsMallInfosEvent(false, refreshFlag));
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

        });
    }

    /**
     * 兑换积分
     */
    public void exchangeMemberPoints(ExchangeMemberPoints exchangeMemberPoints,
                                     final ExchangeCallBack exchangeCallBack) {
        // The progress indicator is dismissed in both the success and the failure callback.
        showOriginalProgress();
        ExchangeMemberPointsParams params = new ExchangeMemberPointsParams(exchangeMemberPoints);
        CommonRequest request = new CommonRequest(mContext, params);
        request.request(new JsonHttpResponseHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String msg, String logInfo) {
                dismissOriginalProgress();
                exchangeCallBack.onSuccess();
                Logger.i("TTT", msg.toString());
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String logInfo, BaseResponse responseResult, int reCode) {
                dismissOriginalProgress();
                if (failureType == FailureType.PARSE_SUCCESS_BUT_WRONG_RESULT) {
                    exchangeCallBack.onFailure(responseResult.getErrorMsg());
                } else {
                    // A null errMsg tells the callback that no server message exists, as with
                    // network or parse failures.
                    exchangeCallBack.onFailure(null);
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

        });
    }

    /**
     * Formats the points into the resource string, then colors from one character past the end of
     * the flag to the end of the text. For example, a flag of length 1 at index 4 starts the red
     * span at index 6, so one character after the flag stays uncolored. If the flag is missing,
     * indexOf gives -1 and the span starts at the flag's length.
     */
    public void setAvailablePointsDisplay(TextView tv, int availablePoints) {
        String s = ResourceUtils.getString(R.string.member_points_mall_available_points);
        String result = String.format(s, availablePoints);

        String flag = ResourceUtils.getString(R.string.member_points_mall_available_points_flag);// 红色所需，开始标志冒号
        int flagIndex = result.indexOf(flag);
        int color = ResourceUtils.getColor(R.color.search_goods_red);
        SpannableString spannableString = new SpannableString(result);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan, flagIndex + flag.length() + 1, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }

    /**
     * Exactly one method is called per exchange request. onFailure may receive null.
     */
    public interface ExchangeCallBack {
        void onSuccess();

        void onFailure(String errMsg);
    }
}
