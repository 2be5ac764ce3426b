/*
 * Sends a CheckRedBagParams request and posts a RedBagEvent on the default EventBus. The event
 * carries the parsed CheckRedBagResponse on success, or a failure message chosen by failure type.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.event.RedBagEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.CheckRedBagParams;
import com.weldelio.common.net.response.CheckRedBagResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;

import de.greenrobot.event.EventBus;

public class RedBagLogic extends BaseLogic {
	public RedBagLogic(Context context) {
		super(context);
	}
	/**
	 * Replaces the inherited postEvent, so every event here, including those from the handler,
	 * goes to EventBus.getDefault(). Subscribers must be registered on that bus.
	 */
	@Override
	public void postEvent(Object event) {
		EventBus.getDefault().post(event);
	}
	
	 /**
	  * Shows no progress indicator, and the params take no input from the caller.
	  */
	 public void requestCheckRedBag() {
	        CheckRedBagParams params = new CheckRedBagParams();
	        CommonRequest req = new CommonRequest(mContext, params);
	        Logger.i("====requestCheckRedBag===",new Gson().toJson(params));
	        req.request(new JsonHttpResponseHandler<CheckRedBagResponse>() {
	            @Override
	            public Class<CheckRedBagResponse> getResponseClazz() {
	                return CheckRedBagResponse.class;
	            }

	            @Override
	            public void onSuccessParsed(CheckRedBagResponse response, String responseString, String uri) {
	                Logger.i("====requestCheckRedBag===", "requestCheckRedBag onSuccessParsed...");
	                Logger.i("====requestCheckRedBag===", "" + response.toString() );
	                // The whole response object travels in the event, so subscribers read its
	                // fields from there.
	                postEvent(new RedBagEvent(true, "成功",response));
	            }

	            @Override
	            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
	            	Logger.i("====requestCheckRedBag===", "requestCheckRedBag onGlobalFailure..." + failureType);
	            	// The initial "失败" message is overwritten by every listed case. It survives
	            	// only for an unlisted failure type.
	            	RedBagEvent event = new RedBagEvent(false, "失败");
	                switch (failureType) {
	                    case REQUEST_FAILURE:
	                    	event.setMsg(getMsg(uri, statusCode));
	                        break;
	                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
	                        // Relies on the handler passing a non-null response for this failure
	                        // type.
	                        event.setMsg(response.getErrorMsg());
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
