/*
 * Sends two personal-centre requests: one loads the user-centre profile and one switches the
 * anonymous setting. Each shows a progress dialog through the GridOptionDialogLogic base, sends
 * params through CommonRequest and reports back only through posted events. A successful profile
 * load writes the user status to persistent storage and to the in-memory login result. A
 * successful anonymous switch writes the persisted anonymous flag. Both handlers post a typed
 * event plus a base-class postEvent call whose arguments differ between success and request
 * failure.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.logic.base.GridOptionDialogLogic;
import com.weldelio.common.model.event.AnonymousSetEvent;
import com.weldelio.common.model.event.GetPersonalCenterEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.AnonymousSetParams;
import com.weldelio.common.net.request.params.GetPersonalCenterInfoParams;
import com.weldelio.common.net.response.GetPersonalCenterResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;

import org.apache.http.Header;

/**
 * 个人中心Logic
 */
public class PersonalCenterLogic extends GridOptionDialogLogic{
	
	/**
	 * 个人中心Logic的构造函数
	 * @param context
	 * @param usingOriginalProgress	是否使用原始的对话框
	 */
	public PersonalCenterLogic(Context context, boolean usingOriginalProgress) {
		// usingOriginalProgress is passed straight to the base class; nothing in this class reads
		// it.
		super(context, usingOriginalProgress);
	}
	public PersonalCenterLogic(Context context, boolean usingOriginalProgress,boolean isThirdPlant) {
		// isThirdPlant is also passed on to the base class unchanged.
		super(context, usingOriginalProgress,isThirdPlant);
	}
	
	/**
	 * 请求用户个人中心资料的数据
	 */
	public void requestGetDriverUserMessage() {
		showProgress("");
		
		GetPersonalCenterInfoParams params =  new GetPersonalCenterInfoParams();
		// The destination string selects the versioned user-centre command on the server.
		params.setDestination("userCenterCommandV225.getUserCenterInfoV225");

		Logger.i("TTT", "请求" + "  " + params.toString());
		CommonRequest req = new CommonRequest(mContext, params);
		req.request(new JsonHttpResponseHandler<GetPersonalCenterResponse>() {
			@Override
			public Class<GetPersonalCenterResponse> getResponseClazz() {
				return GetPersonalCenterResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
				dismissProgress();
			}

			@Override
			public void onSuccessParsed(GetPersonalCenterResponse response, String responseString, String uri) {
				dismissProgress();
				
				Logger.i("TTT", "requestGetPersonalCenterInfo onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				Logger.i("TTT", response.getResult().toString());
				// Status is saved persistently first and then copied to the in-memory login result
				// only if one exists, so a missing login result skips that step without failing.
				CPersisData.setLoginUserStatus(response.getResult().getStatus());
				if(CMemoryData.getLoginResult() != null){
					CMemoryData.getLoginResult().setUserStatus(response.getResult().getStatus());
				}

				// The result event is posted before the base-class postEvent(false, "") call, so
				// listeners receive them in that order.
				postEvent(new GetPersonalCenterEvent(true, null, response.getResult()));
				postEvent(false, "");
			}

			@Override
			public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestGetPersonalCenterInfo onGlobalFailure..." + failureType);
				dismissProgress();
				// The default message includes the status code; failure types not matched below
				// keep it.
				GetPersonalCenterEvent e = new GetPersonalCenterEvent(false, "加载信息失败,请重新加载！[" + statusCode + "]", null);
				switch (failureType) {
				case PARSE_EXCEPTION:
					e.setMsg("返回结果转换发生异常[" + statusCode + "]");
					break;
				case EMPTY_RESPONSE:
					e.setMsg("返回失败[" + statusCode + "]");
					break;
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					// This case dereferences response for the server's error text and code, so
					// response must be non-null for this failure type.
					e.setMsg(response.getErrorMsg());
					e.setMsgId(response.getErrorCode());
					break;
				case REQUEST_FAILURE:
					e.setMsg(getMsg(uri, statusCode));
					// A request failure also posts the three-argument base event with the uri,
					// before the GetPersonalCenterEvent failure event that follows the switch.
					postEvent(true, "", uri);
					break;
				default:
					break;
			    }	
				postEvent(e);
			}
		});
	}
	
	
	/**设置是否匿名
	  */
	public void requestAnonymousSet(final String isAnonymous){
		showProgress("");
		
		// isAnonymous is final so the handler below can still read it when the reply arrives.
		AnonymousSetParams params = new AnonymousSetParams(isAnonymous); 
		
		Logger.i("TTT", "requestAnonymousSet" + "请求" + "  " +new Gson().toJson(params));
		CommonRequest req = new CommonRequest(mContext, params);
		req.request(new JsonHttpResponseHandler<BaseResponse>(){
			@Override
			public Class<BaseResponse> getResponseClazz() {
				return BaseResponse.class;
			}
			
			 @Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
				 super.onSuccess(statusCode, headers, responseBytes);
				 dismissProgress();
			 }

			 @Override
			 public void onSuccessParsed(BaseResponse response, String responseString, String uri) {
				 dismissProgress();
				 Logger.i("TTT", "requestAnonymousSet onSuccessParsed...");
				 Logger.i("TTT", responseString.toString());
				 // Only "0" and "1" change the stored flag; any other value leaves it as it was
				 // but still posts success. isAnonymous must not be null, since equals is called
				 // on it.
				 if(isAnonymous.equals("0")){
					 CPersisData.setisAnonymous(false);
				 }
				 else if(isAnonymous.equals("1")){
					 CPersisData.setisAnonymous(true);
				 }
				 // The success event carries whatever error-message text the server response
				 // holds.
				 postEvent(new AnonymousSetEvent(true, response.getErrorMsg()));
				 postEvent(false, "");
			 }

			 @Override
			 public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
				 Logger.i("TTT", "requestAnonymousSet onGlobalFailure..." + failureType);
				 dismissProgress();
				 AnonymousSetEvent e = new AnonymousSetEvent(false, "加载信息失败,请重新加载！[" + statusCode + "]");
				 switch (failureType) {
				 case PARSE_EXCEPTION:
					 e.setMsg("返回结果转换发生异常[" + statusCode + "]");
					 break;
				 case EMPTY_RESPONSE:
					 e.setMsg("返回失败[" + statusCode + "]");
					 break;
				 case PARSE_SUCCESS_BUT_WRONG_RESULT:
					 e.setMsg(response.getErrorMsg());
					 e.setMsgId(response.getErrorCode());
					 break;
				 case REQUEST_FAILURE:
					 e.setMsg(getMsg(uri, statusCode));
					 // As in the profile request, a request failure posts the base event with the
					 // uri before the AnonymousSetEvent failure event.
					 postEvent(true, "", uri);
					 break;
				 default:
					 break;
				}	
				 postEvent(e);
			 }
		 });		
	}
}
