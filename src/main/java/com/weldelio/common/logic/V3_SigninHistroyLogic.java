/*
 * Sends the two sign-in calls and turns what their handlers receive into events through the base
 * logic's postEvent. Each request method follows the same steps: it shows the progress indicator,
 * builds its params and logs them as JSON. It then passes an anonymous JsonHttpResponseHandler
 * whose callbacks dismiss the indicator and post a success event or a failure event. The failure
 * message depends on the failure type. The list request also derives a refresh flag from the page
 * number and carries it into its events and into extra postEvent calls made only for the first
 * page.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.App;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.event.V3_SigninEvent;
import com.weldelio.common.model.event.V3_SigninListEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.V3_SigninListParams;
import com.weldelio.common.net.request.params.base.CommonParams;
import com.weldelio.common.net.response.V3_SigninListResponse;
import com.weldelio.common.net.response.V3_SigninResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;

import org.apache.http.Header;

public class V3_SigninHistroyLogic extends BaseLogic {
	public V3_SigninHistroyLogic(Context context) {
		super(context);
	}

	/**
	 * 签到请求
	 */
	public void requestSignin() {

		showOriginalProgress();

		CommonParams params = new CommonParams();
		// Only the destination is set here; it names the server command that performs the sign-in.
		params.setDestination("userCenterCommand.userSignin");
		CommonRequest accountRequest = new CommonRequest(
				App.getInstance(), params);
		Gson gson = new Gson();
		Logger.i("TTT", gson.toJson(params));

		accountRequest.request(new JsonHttpResponseHandler<V3_SigninResponse>() {

			@Override
			public Class<V3_SigninResponse> getResponseClazz() {
				return V3_SigninResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				super.onSuccess(statusCode, headers, responseBody);
				// Dismissal is repeated in the parsed and failure callbacks as well, so the
				// indicator is closed on whichever of these paths runs.
				dismissOriginalProgress();
			}

			@Override
			public void onSuccessParsed(V3_SigninResponse response,
					String responseString, String requestUri) {
				Logger.i("TTT", "requestSignin onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				dismissOriginalProgress();
				// The success flag is true and the event carries the server's errorMsg and result
				// exactly as parsed.
				V3_SigninEvent signinEvent = new V3_SigninEvent(
						true, response.getErrorMsg(), response.getResult());
				postEvent(signinEvent);
			}

			@Override
			public void onGlobalFailure(FailureType failureType,
					String requestUri, BaseResponse response, int statusCode) {
				dismissOriginalProgress();
				Logger.i("TTT", "requestRecommendHistroyList onGlobalFailure..."
						+ failureType);
				// Starts as a failure with no message. The switch fills in the message, and for a
				// server-side rejection also copies the error code into msgId. A failure type that
				// is not listed leaves the message null, but the event is still posted below.
				V3_SigninEvent signinEvent = new V3_SigninEvent(
						false, null, null);
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					signinEvent.setMsg(response.getErrorMsg());
					signinEvent.setMsgId(response.getErrorCode());
					break;
				case REQUEST_FAILURE:
					signinEvent.setMsg(getMsg(requestUri, statusCode));
					break;
				case EMPTY_RESPONSE:
					// Example: an empty body with status 200 yields a message ending in "[200]";
					// the parse-exception case formats the status code the same way.
					signinEvent.setMsg("返回失败[" + statusCode + "]");
					break;
				case PARSE_EXCEPTION:
					signinEvent.setMsg("返回结果转换发生异常[" + statusCode + "]");
					break;
				default:
					break;
				}
				postEvent(signinEvent);
			}
		});
	}

	/**
	 * 签到历史列表请求
	 */
	public void requestSigninList(final String page, String queryTime) {

		showOriginalProgress();

		// Only the exact string "1" counts as a refresh, so "01" is treated as a later page. page
		// must not be null, since equals is called on it.
		final boolean isRefresh = page.equals("1");
		V3_SigninListParams params = new V3_SigninListParams(
					page, queryTime
				);
		CommonRequest accountRequest = new CommonRequest(
				mContext, params);
		Gson gson = new Gson();
		Logger.i("TTT", gson.toJson(params));

		accountRequest
				.request(new JsonHttpResponseHandler<V3_SigninListResponse>() {

					@Override
					public Class<V3_SigninListResponse> getResponseClazz() {
						return V3_SigninListResponse.class;
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							byte[] responseBody) {
						super.onSuccess(statusCode, headers, responseBody);
						dismissOriginalProgress();
					}

					@Override
					public void onSuccessParsed(V3_SigninListResponse response,
							String responseString, String requestUri) {
						Logger.i("TTT", "requestSigninList onSuccessParsed...");
						Logger.i("TTT", responseString.toString());
						dismissOriginalProgress();
						// The argument order must match the event constructor: date, success flag,
						// refresh flag, score info list, score and continuous-day count.
						V3_SigninListEvent signinListEvent = new V3_SigninListEvent(
								response.getDate(),true,isRefresh,
								response.getScoreInfoListResponses(),response.getScore(),
								response.getContinuousDay());

						postEvent(signinListEvent);
						// On the first page only, the base class's two-argument postEvent(false,
						// "") is sent, and it goes out after the list event.
						if (isRefresh) {
							postEvent(false, "");
						}
					}

					@Override
					public void onGlobalFailure(FailureType failureType,
							String requestUri, BaseResponse response, int statusCode) {
						dismissOriginalProgress();
						Logger.i("TTT", "requestRecommendHistroyList onGlobalFailure..."
								+ failureType);
						// Built with the five-argument constructor and then given a message
						// according to the failure type. It is posted in every failure case,
						// including unlisted ones.
						V3_SigninListEvent signinListEvent = new V3_SigninListEvent(
								false,false, null,"","");
						switch (failureType) {
						case PARSE_SUCCESS_BUT_WRONG_RESULT:
							signinListEvent.setMsg(response.getErrorMsg());
							signinListEvent.setMsgId(response.getErrorCode());
							break;
						case REQUEST_FAILURE:
							signinListEvent.setMsg(getMsg(requestUri, statusCode));
							// Only a first-page request posts the three-argument event with the
							// request URI, so a failed later page reports through the list event
							// alone.
							if (isRefresh) {
								postEvent(true, "", requestUri);
							}
							break;
						case EMPTY_RESPONSE:
							signinListEvent.setMsg("返回失败[" + statusCode + "]");
							break;
						case PARSE_EXCEPTION:
							signinListEvent.setMsg("返回结果转换发生异常[" + statusCode + "]");
							break;
						default:
							break;
						}
						postEvent(signinListEvent);
					}
				});
	}
}
