/*
 * Sends two recommender requests: one fetches the current user's recommender relationship and one
 * submits a recommender's mobile number. Each method shows the original-style progress dialog,
 * sends its params through CommonRequest and returns at once. The result arrives later as a posted
 * GetMyRecommenderEvent or UploadMyRecommenderEvent with a success flag, so callers must listen
 * for those events. Failures go through onGlobalFailure, which picks a message for each
 * FailureType before posting the failure event.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.event.GetMyRecommenderEvent;
import com.weldelio.common.model.event.UploadMyRecommenderEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.UploadMyRecommenderParams;
import com.weldelio.common.net.request.params.base.CommonParams;
import com.weldelio.common.net.response.GetMyRecommenderResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;

import org.apache.http.Header;

public class MyRecommenderLogic extends BaseLogic{

	/**
	 * 我的推荐人Logic的构造函数
	 * @param context
	 */
	public MyRecommenderLogic(Context context) {
		super(context);
	}

	/** 查询我的推荐人
	 */
	public void requestGetMyRecommender() {
		showOriginalProgress();
		CommonParams params = new CommonParams();
		// No other fields are set on CommonParams here, so the destination string alone selects
		// the server command.
		params.setDestination("userCenterCommand.myRecommendRelationship");

		Logger.i("TTT", "requestGetMyRecommender:" + new Gson().toJson(params));
		CommonRequest req = new CommonRequest(mContext, params);
		// getResponseClazz names the response type, matching the generic parameter, that
		// onSuccessParsed receives.
		req.request(new JsonHttpResponseHandler<GetMyRecommenderResponse>() {
			@Override
			public Class<GetMyRecommenderResponse> getResponseClazz() {
				return GetMyRecommenderResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
				// The dialog is dismissed here and again in onSuccessParsed and onGlobalFailure,
				// so each reply callback closes it.
				dismissOriginalProgress();
			}

			@Override
			public void onSuccessParsed(GetMyRecommenderResponse response, String responseString, String uri) {
				Logger.i("TTT", "requestGetMyRecommender onSuccessParsed");
				Logger.i("TTT", responseString.toString());
				// A successful event carries the parsed result and a null message.
				postEvent(new GetMyRecommenderEvent(true,null, response.getResult()));
				dismissOriginalProgress();
			}

			@Override
			public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
				dismissOriginalProgress();
				Logger.i("TTT", "requestGetMyRecommender onGlobalFailure..." + failureType);
				// Failure types not matched below keep the message given here and a null result.
				GetMyRecommenderEvent e = new GetMyRecommenderEvent(false, "", null);
				switch (failureType) {
				case PARSE_EXCEPTION:
					e.setMsg("返回结果转换发生异常[" + statusCode + "]");
					break;
				case EMPTY_RESPONSE:
					e.setMsg("返回失败[" + statusCode + "]");
					break;
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					// This case dereferences response to copy the server's error text and code, so
					// response must be non-null for this failure type.
					e.setMsg(response.getErrorMsg());
					e.setMsgId(response.getErrorCode());
					Logger.i("TTT", "requestGetMyRecommender onGlobalFailure..." + new Gson().toJson(response));
					break;
				case REQUEST_FAILURE:
					// The message text comes from getMsg, which is given the uri and the HTTP
					// status.
					e.setMsg(getMsg(uri, statusCode));
					break;
				default:
					break;
				}
				postEvent(e);
			}
		});
	}
	
	 /**
	 * 上传（发送）推荐人手机号码
	 * @param parentUserMobileNO
	 */
	public void requestUploadMyRecommender(String parentUserMobileNO){
		showOriginalProgress();

		// The mobile number is passed into UploadMyRecommenderParams as given, with no checking in
		// this method.
		UploadMyRecommenderParams params = new UploadMyRecommenderParams(parentUserMobileNO);

		CommonRequest req = new CommonRequest(mContext, params);
		req.request(new JsonHttpResponseHandler<BaseResponse>(){
			 @Override
			public Class<BaseResponse> getResponseClazz() {
				 return BaseResponse.class;
			 }
			 @Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
				dismissOriginalProgress();
			}

			 @Override
			 public void onSuccessParsed(BaseResponse response, String responseString, String uri) {
				 Logger.i("TTT", "requestUploadMyRecommender onSuccessParsed");
				 Logger.i("TTT", responseString.toString());
				 // Success carries only the flag; the response body is logged but not passed to
				 // listeners.
				 postEvent(new UploadMyRecommenderEvent(true, ""));
				 dismissOriginalProgress();
			 }

			 @Override
			 public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
				 dismissOriginalProgress();
				 Logger.i("TTT", "requestUploadMyRecommender onGlobalFailure...." + failureType);
				 UploadMyRecommenderEvent e = new UploadMyRecommenderEvent(false, "");
				 switch (failureType) {
				 case PARSE_EXCEPTION:
					e.setMsg("返回结果转换发生异常[" + statusCode + "]");
					break;
				 case EMPTY_RESPONSE:
					e.setMsg("返回失败[" + statusCode + "]");
					break;
				 case PARSE_SUCCESS_BUT_WRONG_RESULT:
						// Unlike the query request, this case copies only the error message and
						// sets no message id on the event.
						e.setMsg(response.getErrorMsg());
					break;
				 case REQUEST_FAILURE:
					e.setMsg(getMsg(uri, statusCode));
					break;
				 default:
					break;
				}
				 postEvent(e);
			 }
		 });
 	}
	
}
