/*
 * Backs a rating-and-comment form: it averages the ratings, checks that every rating is set, and
 * submits the comment, reporting the outcome as an AddCommentEvent posted through the inherited
 * postEvent. Submitting shows a progress indicator and sends the params through CommonRequest. A
 * JSON response handler turns a parsed success into a success event and each failure type into a
 * failed event whose message suits that type.
 */
package com.weldelio.common.logic;

import android.content.Context;
import android.widget.RatingBar;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.event.AddCommentEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.AddCommentParams;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

import org.apache.http.Header;

public class AddCommentLogic extends BaseLogic {

    public AddCommentLogic(Context context) {
        super(context);
    }

    /**
     * The sum is divided by four whatever the array length, so ratings 4, 5, 3 and 4 give 16 / 4 =
     * 4.0. A null array gives 0, and the first null element returns 0 at once, dropping the
     * partial sum.
     */
    public float getTotalScore(RatingBar[] ratingBars) {
        float score = 0F;
        if (ratingBars != null) {
            float totalRating = 0F;
            for (RatingBar ratingBar : ratingBars) {
                if (ratingBar == null) {
                    return score;
                }
                totalRating += ratingBar.getRating();
            }
            score = totalRating / 4;
        }
        return score;
    }

    /**
     * The method stops at the first bar reading exactly 0 and shows a toast; an empty array
     * passes.
     */
    public boolean checkInputIsComplete(RatingBar[] ratingBars) {
        for (RatingBar commentRatingBar : ratingBars) {
            if (commentRatingBar.getRating() == 0) {
                Toaster.showShortToast("评分不完整");
                return false;
            }
        }
        return true;
    }

    public void requestAddComment(AddCommentParams params) {
        showOriginalProgress();
        CommonRequest req = new CommonRequest(mContext, params);
        Logger.i("TTT", new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<BaseResponse>() {

            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                super.onSuccess(statusCode, headers, response);
                Logger.i("TTT", StringUtils.byteArrayToString(response));
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestAddComment onSuccessParsed...");
                // A success carries an empty message.
                postEvent(new AddCommentEvent(true, ""));
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestAddComment onGlobalFailure..." + failureType);
                // The event starts as a failure with an empty message, so a failure type with no
                // case below is still posted, with no message.
                AddCommentEvent event = new AddCommentEvent(false, "");
                switch (failureType) {

                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        // The server's own error text is used when the response parsed but
                        // reported a wrong result.
                        event.setMsg(response.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        // The message is built from the request uri and the HTTP status by the
                        // inherited getMsg.
                        event.setMsg(getMsg(uri, statusCode));
                        break;

                    case EMPTY_RESPONSE:
                        // For example, status 500 gives 返回失败[500].
                        event.setMsg("返回失败[" + statusCode + "]");
                        break;

                    case PARSE_EXCEPTION:
                        event.setMsg("返回结果转换发生异常["
                                + statusCode + "]");
                        break;
                    default:
                        break;
                }
                // Each failure posts exactly one event, whichever branch set its message.
                postEvent(event);
            }
        });
    }
}
