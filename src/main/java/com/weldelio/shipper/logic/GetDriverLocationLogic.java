/*
 * Offers driver actions: opening the phone dialer for a mobile number, and two requests that fetch
 * either one driver's current location or the drivers around a coordinate. Each request builds its
 * params, logs them as JSON and sends them through CommonRequest. An anonymous handler then parses
 * the reply into the class named by getResponseClazz and posts a success or failure event through
 * BaseLogic's postEvent.
 */
package com.weldelio.shipper.logic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.shipper.model.DriverInfo;
import com.weldelio.shipper.model.event.DriversLocationEvent;
import com.weldelio.shipper.model.event.GetDriverLocationEvent;
import com.weldelio.shipper.net.request.params.DriversLocationParams;
import com.weldelio.shipper.net.request.params.GetDriverLocationParams;
import com.weldelio.shipper.net.response.DriversLocationResponse;
import com.weldelio.shipper.net.response.GetDriverLocationResponse;

import java.util.List;

import org.apache.http.Header;

public class GetDriverLocationLogic extends BaseLogic {

	public GetDriverLocationLogic(Context context) {
		super(context);
	}

	// 拨打电话
	public void doCallPhone(String mobile) {
		// A number that StringUtils.isBlank rejects does nothing. Otherwise ACTION_DIAL opens the
		// dialer with "tel:" plus the number filled in, and the user still has to place the call.
		if (!StringUtils.isBlank(mobile)) {
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
					+ mobile));
			mContext.startActivity(intent);
		}
	}

	// 获取司机当前位置
	public void requestGetDriverLocation(String driverId) {
		// Progress is shown before the request is sent.
		showOriginalProgress();
		GetDriverLocationParams params = new GetDriverLocationParams(driverId);
		CommonRequest req = new CommonRequest(mContext, params);
		Logger.i("TTT", new Gson().toJson(params));
		req.request(new JsonHttpResponseHandler<GetDriverLocationResponse>() {
			@Override
			public Class<GetDriverLocationResponse> getResponseClazz() {
				return GetDriverLocationResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
			}

			@Override
			public void onSuccessParsed(GetDriverLocationResponse response,
					String responseString, String uri) {
				Logger.i("TTT", "requestGetDriverLocation onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				// The three address lines and both coordinates are copied from the result into the
				// event one by one, so getResult must return a non-null value on success.
				GetDriverLocationEvent e = new GetDriverLocationEvent(true, "");
				e.setAddress1(response.getResult().getAddress1());
				e.setAddress2(response.getResult().getAddress2());
				e.setAddress3(response.getResult().getAddress3());
				e.setLatitude(response.getResult().getLatitude());
				e.setLongitude(response.getResult().getLongitude());
				postEvent(e);
			}

			@Override
			public void onGlobalFailure(FailureType failureType, String uri,
					final BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestGetDriverLocation onGlobalFailure...");
				// The message starts empty and only the switch fills it. The rejected-result case
				// dereferences response, so it must be non-null there.
				GetDriverLocationEvent e = new GetDriverLocationEvent(false, "");
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					e.setMsg(response.getErrorMsg());
					break;
				case EMPTY_RESPONSE:
					e.setMsg("返回失败[" + statusCode + "]");
					break;
				case PARSE_EXCEPTION:
					e.setMsg("返回结果转换发生异常[" + statusCode + "]");
					break;
				case REQUEST_FAILURE:
					e.setMsg(getMsg(uri, statusCode));
					break;
				}
				postEvent(e);
			}
		});
	}

	// 根据经纬度获取司机位置列表
	public void requestDriversLocation(double lat, double lng) {
		showOriginalProgress();
		// Latitude and longitude are passed to the params as doubles, in that order.
		DriversLocationParams params = new DriversLocationParams(lat, lng);
		CommonRequest req = new CommonRequest(mContext, params);
		Logger.i("TTT", new Gson().toJson(params));
		req.request(new JsonHttpResponseHandler<DriversLocationResponse>() {
			@Override
			public Class<DriversLocationResponse> getResponseClazz() {
				return DriversLocationResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
			}

			@Override
			public void onSuccessParsed(DriversLocationResponse response,
					String responseString, String uri) {
				Logger.i("TTT", "requestDriversLocation onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				DriversLocationEvent e = new DriversLocationEvent(true, "");
				// The driver list is taken from the parsed result and set on the event as
				// returned, with no filtering here; the result must be non-null.
				List<DriverInfo> result = response.getResult().getDriverInfos();
				e.setDriverInfo(result);
				postEvent(e);
			}

			@Override
			public void onGlobalFailure(FailureType failureType, String uri,
					final BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestDriversLocation onGlobalFailure...");
				DriversLocationEvent e = new DriversLocationEvent(false, "");
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					e.setMsg(response.getErrorMsg());
					// Only this case also records the server's error code on the event, so
					// subscribers can react to specific codes. The other failure types leave the
					// code as the constructor set it.
					e.setMsgId(response.getErrorCode());
					break;
				case EMPTY_RESPONSE:
					e.setMsg("返回失败[" + statusCode + "]");
					break;
				case PARSE_EXCEPTION:
					e.setMsg("返回结果转换发生异常[" + statusCode + "]");
					break;
				case REQUEST_FAILURE:
					e.setMsg(getMsg(uri, statusCode));
					break;
				}
				postEvent(e);
			}
		});
	}

}
