/*
 * Sends the server requests that follow a finished phone call and runs the post-call rating
 * dialog, reporting every outcome as an event through postEvent with the caller's tag echoed back.
 * The dial-detail request signs and serialises its parameters, and on a network failure hands that
 * JSON back in a RepeatReqEvent so the one-string overload can resend it unchanged. The red-packet
 * check and the call-rating submission follow the same pattern: one success event, or one failure
 * event whose message depends on the failure type. The dialog stores its widgets in instance
 * fields, which its listeners, setBtnSubIsEnabled, setBtnEnabled and closePop read later.
 */
package com.weldelio.common.logic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.CallPhoneSubInfo;
import com.weldelio.common.model.event.AddCallAssessEvent;
import com.weldelio.common.model.event.CallPhoneSubInfoEvent;
import com.weldelio.common.model.event.IsRedBagEvent;
import com.weldelio.common.model.event.RepeatReqEvent;
import com.weldelio.common.model.event.SetDialDetailEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.AddCallAssessParams;
import com.weldelio.common.net.request.params.IsRedBagParams;
import com.weldelio.common.net.request.params.SetDialDetailParams;
import com.weldelio.common.net.response.AddCallAssessResponse;
import com.weldelio.common.net.response.IsRedBagResponse;
import com.weldelio.common.net.response.SetDialDetailResponse;
import com.weldelio.common.net.response.V5_UpdateGoodsNameItemResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.welvora.encrypt.MD5Helper;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.apache.http.Header;

/**
 * 挂断电话后页面逻辑
 */
public class CallPhoneLogic extends BaseLogic {

	// 设置拨打电话详细信息
	public void requestSetDialDetail(String orderId, String calledMobile,
									 String callType, String callTime, final String tag) {
		// Each call builds a fresh parameter object, so two calls in a row never share state
		// except through CMemoryData.
		SetDialDetailParams params = new SetDialDetailParams();
		params.getParameter().setOrderId(orderId);
		params.getParameter().setCalledMobile(calledMobile);
		params.getParameter().setCallTime(callTime);
		params.getParameter().setCallType(callType);

		// Without a location fix, all four GPS fields are sent as empty strings and only the
		// remark marks the failure.
		if (CMemoryData.getLocDetailUsedToRedPacket() == null) {
			// 定位失败
			params.getParameter().setGpsAddressCityId("");
			params.getParameter().setGpsDetail("");
			params.getParameter().setGpsLatitude("");
			params.getParameter().setGpsLongitude("");

			params.getParameter().setGpsRemark("定位失败（拨打电话统计）");

		} else {

			// City id and address come from AreaDataDict, while latitude and longitude come from
			// CMemoryData.getLocDetail().
			params.getParameter()
					.setGpsAddressCityId(
							AreaDataDict
									.getThirdCityIdOrSecondCityId());
			params.getParameter().setGpsDetail(
					AreaDataDict.getaddress());
			params.getParameter().setGpsLatitude(CMemoryData.getLocDetail().getLat()+"");
			params.getParameter().setGpsLongitude(CMemoryData.getLocDetail().getLng()+"");
			params.getParameter().setGpsRemark("拨打电话统计");
		}

		// 检验码，输入项：mobile，orderId，calledMobile，date
		String strSign = params.getMobile() + orderId + calledMobile
				+ params.getDate();
		// The check value is the MD5 of mobile, orderId, calledMobile and date joined in that
		// order with no separator, so any change to that order must match the server.
		try {
			strSign = MD5Helper.getMD5(strSign);
		} catch (NoSuchAlgorithmException e1) {

		}

		params.getParameter().setCheckMD5(strSign);

		CommonRequest req = new CommonRequest(mContext, params);

		// Serialised only after the check value is set, so the JSON kept for a resend carries the
		// same signature and date as this attempt.
		final String strReq = new Gson().toJson(params);

		Logger.i("TTT", strReq);
		req.request(new JsonHttpResponseHandler<SetDialDetailResponse>() {

			@Override
			public Class<SetDialDetailResponse> getResponseClazz() {
				return SetDialDetailResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
								  byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
				Logger.i("TTT", StringUtils.byteArrayToString(responseBytes));
			}

			@Override
			public void onSuccessParsed(SetDialDetailResponse response,
										String responseString, String uri) {
				Logger.i("TTT", "requestSetDialDetail onSuccessParsed...");

				// 记录拨打电话成功
				CMemoryData.setCallId(response.getCallId());
				// The call id from the server is stored globally before listeners hear of the
				// success, so they can read it at once.
				postEvent(new SetDialDetailEvent(true, "", tag));
			}

			@Override
			public void onGlobalFailure(FailureType failureType, String uri,
										BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestSetDialDetail onGlobalFailure..."
						+ failureType);
				SetDialDetailEvent e = new SetDialDetailEvent(false, "", tag);

				switch (failureType) {
					case PARSE_SUCCESS_BUT_WRONG_RESULT:
						e.setMsg(response.getErrorMsg());
						break;
					case REQUEST_FAILURE:
						e.setMsg(getMsg(uri, statusCode));
						// Only this overload asks for a resend; the resend overload below posts no
						// RepeatReqEvent, so one failure triggers at most one retry.
						postEvent(new RepeatReqEvent(
								true,
								"补发拨打电话统计请求",
								strReq,
								tag
						));
						break;
					case EMPTY_RESPONSE:
						e.setMsg("返回失败[" + statusCode + "]");
						break;
					case PARSE_EXCEPTION:
						e.setMsg("返回结果转换发生异常[" + statusCode + "]");
						break;
				}

				postEvent(e);

			}

		});
	}

	// 补发设置拨打电话详细信息的请求
	public void requestSetDialDetail(String strReq, final String tag) {
		// A blank string or JSON that Gson can't turn into params ends the resend silently, with
		// no event posted.
		if (StringUtils.isBlank(strReq)) {
			return;
		}
		Gson gs = new Gson();
		SetDialDetailParams params = null;
		try {
			params = gs.fromJson(strReq, SetDialDetailParams.class);

		} catch (Exception e) {
		}
		if (params == null) {
			return;
		}
		// The deserialised params are sent as they are, without rebuilding GPS data or the check
		// value.
		CommonRequest req = new CommonRequest(mContext, params);

		Logger.i("TTT===strReq==", strReq);
		req.request(new JsonHttpResponseHandler<SetDialDetailResponse>() {

			@Override
			public Class<SetDialDetailResponse> getResponseClazz() {
				return SetDialDetailResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
								  byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
				Logger.i("TTT", StringUtils.byteArrayToString(responseBytes));
			}

			@Override
			public void onSuccessParsed(SetDialDetailResponse response,
										String responseString, String uri) {
				Logger.i("TTT", "requestSetDialDetail onSuccessParsed...");

				// 记录拨打电话成功
				CMemoryData.setCallId(response.getCallId());
				postEvent(new SetDialDetailEvent(true, "", tag));
			}

			@Override
			public void onGlobalFailure(FailureType failureType, String uri,
										BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestSetDialDetail onGlobalFailure..."
						+ failureType);
				SetDialDetailEvent e = new SetDialDetailEvent(false, "", tag);

				switch (failureType) {
					case PARSE_SUCCESS_BUT_WRONG_RESULT:
						e.setMsg(response.getErrorMsg());
						break;
					case REQUEST_FAILURE:
						e.setMsg(getMsg(uri, statusCode));
						break;
					case EMPTY_RESPONSE:
						e.setMsg("返回失败[" + statusCode + "]");
						break;
					case PARSE_EXCEPTION:
						e.setMsg("返回结果转换发生异常[" + statusCode + "]");
						break;
				}

				postEvent(e);

			}

		});
	}

	// 查询是否发红包
	public void requestIsRedBag(String talkTime, final String tag,
								String orderId) {
		// A blank order id returns before any request, so no IsRedBagEvent reaches listeners in
		// that case.
		if (StringUtils.isBlank(orderId)) {
			return;
		}
		IsRedBagParams params = new IsRedBagParams(orderId);
		CommonRequest req = new CommonRequest(mContext, params);
		// talkTime is captured so that both the success and failure events can return it to the
		// listener unchanged.
		final String talkTimeTemp = talkTime;
		Logger.i("TTT", new Gson().toJson(params));
		req.request(new JsonHttpResponseHandler<IsRedBagResponse>() {

			@Override
			public Class<IsRedBagResponse> getResponseClazz() {
				return IsRedBagResponse.class;
			}

			@Override
			public void onSuccessParsed(IsRedBagResponse response,
										String responseString, String uri) {
				Logger.i("TTT", "requestIsRedBag onSuccessParsed...");
				postEvent(new IsRedBagEvent(true, "", talkTimeTemp, response
						.getIsRedBag(), tag));
			}

			@Override
			public void onGlobalFailure(FailureType failureType, String uri,
										BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestIsRedBag onGlobalFailure..."
						+ failureType);
				// On every failure the red-packet flag is reported as "0", and only the message
				// varies with the failure type.
				IsRedBagEvent e = new IsRedBagEvent(false, "", talkTimeTemp,
						"0", tag);

				switch (failureType) {
					case PARSE_SUCCESS_BUT_WRONG_RESULT:
						e.setMsg(response.getErrorMsg());
						Logger.i("TTT", "requestIsRedBag PARSE_SUCCESS_BUT_WRONG_RESULT..."
								+ response.getErrorMsg());
						break;
					case REQUEST_FAILURE:
						e.setMsg(getMsg(uri, statusCode));
						break;
					case EMPTY_RESPONSE:
						e.setMsg("返回失败[" + statusCode + "]");
						break;
					case PARSE_EXCEPTION:
						e.setMsg("返回结果转换发生异常[" + statusCode + "]");
						break;
				}

				postEvent(e);
			}

		});
	}

	// 添加通话评价
	public void requestAddCallAssess(final String callPhone,
									 String talkTime, String selectAssess, String textAssess,
									 String orderId, final String tag) {

		// No argument is checked here; the values go into the request as given.
		AddCallAssessParams params = new AddCallAssessParams(callPhone,
				talkTime, selectAssess, textAssess, orderId);
		CommonRequest req = new CommonRequest(mContext, params);
		Logger.i("TTT", new Gson().toJson(params));
		req.request(new JsonHttpResponseHandler<AddCallAssessResponse>() {

			@Override
			public Class<AddCallAssessResponse> getResponseClazz() {
				return AddCallAssessResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
								  byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
				Logger.i("TTT", StringUtils.byteArrayToString(responseBytes));
			}

			@Override
			public void onSuccessParsed(AddCallAssessResponse response,
										String responseString, String uri) {
				Logger.i("TTT", "requestAddCallAssess onSuccessParsed..."
						+ response.toString());
				postEvent(new AddCallAssessEvent(true, response, "成功", tag));
			}

			@Override
			public void onGlobalFailure(FailureType failureType, String uri,
										BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestAddCallAssess onGlobalFailure..."
						+ failureType);
				// The response is cast to AddCallAssessResponse and may be null, in which case the
				// initial message is empty until the switch replaces it.
				AddCallAssessEvent e = new AddCallAssessEvent(false,
						(AddCallAssessResponse) response,
						response != null ? response.getErrorMsg() : "", tag);

				switch (failureType) {
					case PARSE_SUCCESS_BUT_WRONG_RESULT:
						e.setMsg(response.getErrorMsg());
						break;
					case REQUEST_FAILURE:
						String strMsg = getMsg(uri, statusCode);
						String msg = ResourceUtils
								.getString(R.string.request_no_network);
						// If the generic message contains the no-network resource text, a
						// submission-specific retry hint replaces the whole message.
						if (strMsg.contains(msg)) {
							strMsg = "提交失败，请检查网络后重试";
						}
						e.setMsg(strMsg);
						break;
					case EMPTY_RESPONSE:
						e.setMsg("返回失败[" + statusCode + "]");
						break;
					case PARSE_EXCEPTION:
						e.setMsg("返回结果转换发生异常[" + statusCode + "]");
						break;
				}

				postEvent(e);
			}

		});
	}

	// 通话小结页面相关的组件
	private AlertDialog alertDialog;
	private Button btnSub;
	private CheckBox cb1, cb2, cb3, cb4;
	private EditText et;

	/**
	 * Builds and shows the rating dialog; submitting only posts a CallPhoneSubInfoEvent and leaves
	 * the dialog open, so the listener closes it with closePop.
	 */
	public void showCallPhonePresentation(final String talkTime, final String tag) {

		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		final AlertDialog mAlertDialog = builder.create();

		LayoutInflater inflater = LayoutInflater.from(mContext);

		final View vw = inflater.inflate(R.layout.v4_dialog_callphone, null);

		btnSub = (Button) vw.findViewById(R.id.btn_single_confirm);
		ImageView ivClose = (ImageView) vw.findViewById(R.id.iv_close);

		et = (EditText) vw.findViewById(R.id.et_remark);

		cb1 = (CheckBox) vw.findViewById(R.id.cb_1);
		cb2 = (CheckBox) vw.findViewById(R.id.cb_2);
		cb3 = (CheckBox) vw.findViewById(R.id.cb_3);
		cb4 = (CheckBox) vw.findViewById(R.id.cb_4);

		// Server labels are used only when the map has at least four entries; the first four
		// entries in the map's iteration order label the four boxes.
		if (CMemoryData.mCallPort != null && CMemoryData.mCallPort.size() >= 4){
			optionItems = new ArrayList<>();
			// 获取Map的set视图
			Set<Map.Entry<String, String>> entries = CMemoryData.mCallPort.entrySet();
			// 遍历该set视图
			for (Map.Entry<String, String> entry : entries) {
				optionItems.add(new V5_UpdateGoodsNameItemResponse(
						entry.getKey(), entry.getValue()));
			}
			cb1.setText(optionItems.get(0).getName());
			cb2.setText(optionItems.get(1).getName());
			cb3.setText(optionItems.get(2).getName());
			cb4.setText(optionItems.get(3).getName());
		}

		// Submit starts disabled and is enabled by setBtnSubIsEnabled whenever at least one box is
		// checked.
		btnSub.setEnabled(false);

		cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
										 boolean isChecked) {
				setBtnSubIsEnabled();
			}
		});

		cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
										 boolean isChecked) {
				setBtnSubIsEnabled();
			}
		});

		cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
										 boolean isChecked) {
				setBtnSubIsEnabled();
			}
		});

		cb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
										 boolean isChecked) {
				setBtnSubIsEnabled();
			}
		});

		btnSub.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Selected ids are joined with commas; with no server labels, checking boxes one
				// and three gives "1,3,", and all four give "1,2,3,4".
				String selectAssess = "";
				if (cb1.isChecked()) {
					// Server ids are used only when the same size check as above holds and
					// optionItems has been filled, otherwise the fixed ids 1 to 4 are used.
					if (CMemoryData.mCallPort != null && CMemoryData.mCallPort.size() >= 4 && optionItems != null){
						selectAssess += optionItems.get(0).getCategoryId()+",";
					}else {
						selectAssess += "1" + ",";
					}
				}
				if (cb2.isChecked()) {
					if (CMemoryData.mCallPort != null && CMemoryData.mCallPort.size() >= 4 && optionItems != null){
						selectAssess += optionItems.get(1).getCategoryId()+",";
					}else {
						selectAssess += "2" + ",";
					}
				}
				if (cb3.isChecked()) {
					if (CMemoryData.mCallPort != null && CMemoryData.mCallPort.size() >= 4 && optionItems != null){
						selectAssess += optionItems.get(2).getCategoryId()+",";
					}else {
						selectAssess += "3" + ",";
					}
				}
				if (cb4.isChecked()) {
					if (CMemoryData.mCallPort != null && CMemoryData.mCallPort.size() >= 4 && optionItems != null){
						selectAssess += optionItems.get(3).getCategoryId()+",";
					}else {
						selectAssess += "4";
					}
				}

				// The remark is trimmed first, so leading or trailing spaces don't count toward
				// the 150-character limit.
				String textAssess = et.getText().toString().trim();

				if (StringUtils.isNotBlank(textAssess)
						&& textAssess.length() > 150) {
					Toaster.showShortToast("评价内容超出了150个字，请检查！");
					return;
				}

				// The first and last fields of CallPhoneSubInfo are left empty here for the
				// receiver to fill.
				postEvent(new CallPhoneSubInfoEvent(true, "提交",
						new CallPhoneSubInfo("", talkTime, selectAssess,
								textAssess, ""), tag));
			}
		});

		ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closePop();
			}
		});

		// Window content is only replaced after show(), by setContentView(vw), so the widgets
		// wired above are the ones the user sees.
		mAlertDialog.setView(((Activity) mContext).getLayoutInflater().inflate(
				R.layout.v4_dialog_callphone, null));
		mAlertDialog.show();

		WindowManager.LayoutParams params = mAlertDialog.getWindow()
				.getAttributes();
		mAlertDialog.getWindow().setAttributes(params);
		mAlertDialog.getWindow().setContentView(vw);

		mAlertDialog.getWindow();
		// Saved so closePop and later calls can reach this dialog.
		alertDialog = mAlertDialog;
	}

	/**
	 * Changes only clickability, separate from the enabled state that the checkbox listeners set,
	 * and does nothing before the dialog has been built.
	 */
	public void setBtnEnabled(boolean isEnabled){
		if (btnSub != null){
			btnSub.setClickable(isEnabled);
		}
	}

	/**
	 * Reads all four checkboxes, so it must run only after showCallPhonePresentation has assigned
	 * them.
	 */
	private void setBtnSubIsEnabled() {
		if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked()
				|| cb4.isChecked()) {
			btnSub.setEnabled(true);
		} else {
			btnSub.setEnabled(false);
		}
	}

	/**
	 * Filled from CMemoryData.mCallPort when the dialog is shown with at least four entries;
	 * otherwise it keeps whatever an earlier dialog left, or null.
	 */
	ArrayList<V5_UpdateGoodsNameItemResponse> optionItems;

	/**
	 * Does nothing if no dialog has been shown yet or the last one is already dismissed.
	 */
	public void closePop() {
		if (alertDialog != null && alertDialog.isShowing()) {
			alertDialog.dismiss();
		}
	}

	public CallPhoneLogic(Context context) {
		super(context);
	}

}
