/*
 * Fetches the user's score through a CommonRequest and reports the outcome as a GetUserScoreEvent
 * through postEvent. A progress indicator is shown before sending, and each response callback
 * dismisses it. Success posts the score as a string. Failure posts a default message, which is
 * replaced by the server error code when the response parsed but reported a wrong result.
 */
package com.weldelio.wallet.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.event.GetUserScoreEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.response.GetUserScoreResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;

import org.apache.http.Header;

public class GetUserScoreLogic extends BaseLogic {

	public GetUserScoreLogic(Context context) {
		super(context);
	}

	public void sendRequestGetUserScore() {

		// Shown before the request starts; both the success and the failure paths below dismiss
		// it.
		showProgress();

		// 封装Request请求的参数
		GetUserScoreParams params = new GetUserScoreParams();
		CommonRequest req = new CommonRequest(mContext);
		req.setRequestParams(params);

		// Logs the serialized request parameters under the tag "test".
		Log.i("test", new Gson().toJson(params));

		// 发送请求
		req.request(new JsonHttpResponseHandler<GetUserScoreResponse>() {
			@Override
			public Class<GetUserScoreResponse> getResponseClazz() {
				return GetUserScoreResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
				// Dismissal follows the superclass handling of the raw bytes; onSuccessParsed
				// dismisses as well.
				super.onSuccess(statusCode, headers, responseBytes);
				dismissOriginalProgress();
			}

			@Override
			public void onSuccessParsed(GetUserScoreResponse response, String responseString, String logId) {
				Logger.i("TTT", "sendRequestGetUserScore onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				// Concatenating with "" turns the score into a string whatever its type, e.g. 120
				// gives "120".
				postEvent(new GetUserScoreEvent(true, response.getScore()+""));
				dismissOriginalProgress();
			}

			@Override
			public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String logId,
					BaseResponse response, int statusCode) {
				Logger.i("TTT", "sendRequestGetUserScore onGlobalFailure..." + failureType);
				dismissOriginalProgress();
				// Default failure message used for every failure type except the one handled in
				// the switch.
				GetUserScoreEvent e = new GetUserScoreEvent(false, "提交失败");
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					// In this case the server's error code replaces the default message.
					e.setMsg(response.getErrorCode());
					break;

				default:
					break;
				}
				postEvent(e);
			}
		});
	}

}
