/*
 * Lets the signed-in user file a complaint against another user about an order. The complained-at
 * user's id, name and phone plus the order id and name arrive as intent extras in initData, which
 * also shows them and looks up the views; initViews then wires the submit button, so it relies on
 * initData having run first. Tapping submit or reload runs onSubmit, which blocks empty text with
 * a toast, and then requestGetIWantComplain builds IWantComplainParams from the login user id, the
 * extras and the text and posts it through CommonRequest. A parsed success closes the screen;
 * failures are toasted by kind.
 */
package com.weldelio.common.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.LoginResult;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.IWantComplainParams;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CheckUtils;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.Toaster;

import org.apache.http.Header;

/**
 * 文件描述：我要投诉Activity
 */
public class V3_IWantComplainActivity extends AutoTitleBarActivity implements
		View.OnClickListener {

	private TitleBar mTitleBar;
	private TextView tv_name;
	private TextView tv_phone;
	private TextView tv_waybill;
	private EditText et_complaint;
	private Button btn_complaint;
	
	/**
	 * Filled from the login result only when one is held; otherwise it stays empty and is sent as
	 * the complainant id.
	 */
	private String commentUserId="";
	/**
	 * Holds the last non-empty text typed; onSubmit rejects empty input before any request, so it
	 * is set on each send.
	 */
	private String content="";
	private String ComplaintedUserId = "";
	private String ComplaintedUserName = "";
	private String ComplaintedUserPhone = "";
	private String orderId = "";
	private String orderName = "";

	
	@Override
	protected TitleBar.Theme getTitleBarTheme() {
		return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER
				: TitleBar.Theme.SHIPPER;
	}

	@Override
	protected void initTitleBar() {
		mTitleBar = getTitleBar()
				.setMode(TitleBar.Mode.BACK_TITLE_RIMG)
				.setTitle("我要投诉");
		if (CMemoryData.isDriver()) {
			mTitleBar.setRightImg(R.drawable.v3_image_driver_customerservice);
		} else {
			mTitleBar.setRightImg(R.drawable.v3_image_customerservice);
		}
	}
	@Override
	public void onDefaultRightClicked() {
		CommonUtils.showCallPhoneConfirmDialog222
		(this, null, null, "", getClass().getName(), "2");
		super.onDefaultRightClicked();
	}
	@Override
	public int getLayoutResId() {
		return R.layout.v3_activity_iwant_complaint;
	}

	@Override
	protected void initData() {
		super.initData();
		// getStringExtra yields null for a missing extra, so any of these fields can be null; the
		// TextViews then show empty text and the value is passed to the request unchanged.
		ComplaintedUserId = getIntent().getStringExtra("ComplaintedUserId");
		ComplaintedUserName = getIntent().getStringExtra("ComplaintedUserName");
		ComplaintedUserPhone = getIntent().getStringExtra("ComplaintedUserPhone");
		orderId = getIntent().getStringExtra("orderId");
		orderName = getIntent().getStringExtra("orderName");
		

		tv_name = (TextView) this.findViewById(R.id.tv_name);
		tv_name.setText(ComplaintedUserName);
		tv_phone = (TextView) this.findViewById(R.id.tv_phone);
		tv_phone.setText(ComplaintedUserPhone);
		tv_waybill = (TextView) this.findViewById(R.id.tv_waybill);
		tv_waybill.setText(orderName);
		et_complaint = (EditText) this.findViewById(R.id.et_complaint);
		btn_complaint = (Button) this.findViewById(R.id.btn_complaint);

	}

	@Override
	protected void initViews() {
		super.initViews();
		// btn_complaint is looked up in initData, so this relies on initData having set it first.
		btn_complaint.setOnClickListener(this);
		if (CMemoryData.isDriver()) {
			btn_complaint.setBackgroundResource(R.drawable.bg_btn_blue);
		} else {
			btn_complaint.setBackgroundResource(R.drawable.bg_btn_green);
		}
	}

	@Override
	public void onClick(View v) {
		// 提交投诉
		if (v.getId() == R.id.btn_complaint && onSubmit()) {
			// The && short-circuits, so the request is sent only after onSubmit passes.
			requestGetIWantComplain();
		}
	}

	/**
	 * 提交
	 */
	private boolean onSubmit() {
		// Returns false and shows a toast when CheckUtils.isEmpty judges the text empty; otherwise
		// true.
		boolean ret = true;

		if (CheckUtils.isEmpty(et_complaint.getText().toString())) {
			ret = false;
			Toaster.showShortToast("投诉内容不能为空！");
		}
		return ret;
	}
	/**
	 * 提交投诉
	 */
	public void requestGetIWantComplain() {
		
		LoginResult userinfo = CMemoryData.getLoginResult();
		if(userinfo!=null){
			commentUserId = userinfo.getUserId();
		}
		
		IWantComplainParams params = new IWantComplainParams();
		params.getParameter().setComplaintUserId(commentUserId);
		params.getParameter().setComplaintedUserId(ComplaintedUserId);
		params.getParameter().setOrderId(orderId);
		
		if (!CheckUtils.isEmpty(et_complaint.getText().toString())) {
			content = et_complaint.getText().toString();
			}
		params.getParameter().setContent(content);
		CommonRequest req = new CommonRequest(this, params);
		// Logs the whole params object as JSON, including both user ids and the complaint text.
		Logger.i("MyLog", new Gson().toJson(params));

		req.request(new JsonHttpResponseHandler<BaseResponse>() {

			@Override
			public Class<BaseResponse> getResponseClazz() {
				return BaseResponse.class;
			}
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseString) {
				super.onSuccess(statusCode, headers, responseString);
			}

			@Override
			public void onSuccessParsed(BaseResponse response,
					String responseString, String uri) {
				// Any parsed success closes the screen, and the response's errorMsg field is used
				// as the message shown.
				finish();
				Toaster.showShortToast(response.getErrorMsg());

			}

			@Override
			public void onGlobalFailure(FailureType failureType, String uri,
					BaseResponse response, int statusCode) {
				// Wrong-result failures show the server message; request failures append the HTTP
				// status to a string resource, e.g. status 500 gives the resource text followed by
				// [500]; empty and unparsable responses get fixed texts with the status. A failure
				// type not listed shows nothing.
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					Toaster.showShortToast(response.getErrorMsg());
					break;
				case REQUEST_FAILURE:
					Toaster.showShortToast(App.getInstance().getString(
							R.string.REQUEST_FAILURE)
							+ "[" + statusCode + "]");
					break;
				case EMPTY_RESPONSE:
					Toaster.showShortToast("返回失败[" + statusCode + "]");
					break;
				case PARSE_EXCEPTION:
					Toaster.showShortToast("返回结果转换发生异常[" + statusCode + "]");
					break;
				}
			}
		});
	}
	
	
	@Override
	public void onReloadClicked() {
		// Reload repeats the same validation and submit as the button, before the base class
		// handling.
		if (onSubmit()) {
			requestGetIWantComplain();
		}
		super.onReloadClicked();
	};
}// end of class
