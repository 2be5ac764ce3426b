/*
 * Runs the SMS-code confirmation step of a card payment. initData reads the card fields from the
 * intent extra and the session data in WalletCMemoryData, wires the views, and either sends a code
 * at once or resumes a countdown kept in CheckUtils. doSendCheckCode and PostConfirmPay make their
 * blocking calls on plain background threads and report back through runOnUiThread or the
 * MyHandler codes that show, hide or dismiss the progress dialog pd. After a successful confirm,
 * PostConfirmPay polls the order status every three seconds for up to ten rounds and opens
 * WalletPaySuccActivity once the order succeeds.
 */
package com.weldelio.wallet.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.logic.GetSellOrderLogic;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.WalletPayOrderInfo;
import com.weldelio.wallet.model.extra.CardInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.dialog.ClipDialog;
import com.weldelio.wallet.ui.widget.CountDownButton;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.DialogManager;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.StringUtils;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class SendSMSActivity extends CommonTitleBarActivity implements
		View.OnClickListener {
	private CountDownButton btnGetVerifyCode;
	private EditText et_code;
	private Button btn_next;
	private GetSellOrderLogic mGetSellOrderLogic;
	/**
	 * Filled from the card info's card number and used as the order id by sendSms, confirmPayEx
	 * and status polling; the empty defaults remain when no extra arrives.
	 */
	private String subOrderID = "";
	private String orderType = "";
	private String userMobile = "";
	private String userName;
	private String cardNo;
	private View v_band;

	/**
	 * Holds the activity through a weak reference so that a queued message does not keep it alive.
	 * Code 0 shows pd, 1 hides it and 2 dismisses it.
	 */
	static class MyHandler extends Handler {
		WeakReference<SendSMSActivity> mActivity;

		MyHandler(SendSMSActivity activity) {
			mActivity = new WeakReference<SendSMSActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			if (!Thread.currentThread().isInterrupted()) {
				switch (msg.what) {
				case 0:// 当收到消息为 0 时，显示 ProgressDialog
					// pd is assigned in PostConfirmPay before that method's thread posts code 0,
					// so these cases only run after a confirm has started.
					mActivity.get().pd.show();
					mActivity.get().pd.setCanceledOnTouchOutside(false);
					break;
				case 1:
					if (mActivity.get().pd.isShowing()) {
						mActivity.get().pd.hide();
					}
					break;
				case 2:
					if (mActivity.get().pd.isShowing()) {
						mActivity.get().pd.dismiss();
					}
					break;

				}
			}
			super.handleMessage(msg);
		}
	}

	private Dialog pd;
	private TextView tv_band_content;
	/**
	 * Built while the activity is being constructed on the main thread, so it uses the main looper
	 * and handleMessage touches the dialog on the UI thread.
	 */
	private MyHandler handler = new MyHandler(SendSMSActivity.this);
	/**
	 * Set by textWatcher while the code field holds text; onClick only confirms when it is true.
	 */
	private boolean isclick = false;
	private String businessOrderId;
	private String StrToken;
	private String WalletID;

	@Override
	protected TitleBar.Theme getTitleBarTheme() {
		return TitleBar.Theme.WALLET;
	}

	@Override
	protected void initTitleBar() {
		getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("短信验证码");
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_bandbankcrad_sms;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	private TextView tv_band_no_sms;

	@Override
	protected void initData() {
		super.initData();

		// If the extra or its card info is missing, subOrderID, orderType and userMobile stay
		// empty, and money and sourceType stay null.
		CardInfoExtra extra = (CardInfoExtra) getIntentExtra(CardInfoExtra
				.getExtraName());
		if (extra != null) {
			CardInfo order = extra.getCardInfo();
			if (order != null) {
				subOrderID = order.getCardNo();
				orderType = order.getBankCode();
				userMobile = order.getBankMobile();
				money = order.getBankCardNum();
				sourceType = order.getBankCardId();
				// Only order type "1" also reads the card tail and bank name.
				if (orderType.equals("1")) {
					cardNo = order.getLastCardNo();
					userName = order.getBankName();
				}
			}
		}

		tv_band_content = (TextView) findViewById(R.id.tv_band_content);
		et_code = (EditText) findViewById(R.id.et_band_code);
		et_code.addTextChangedListener(textWatcher);
		btnGetVerifyCode = (CountDownButton) findViewById(R.id.btn_band_verifycode);
		v_band = findViewById(R.id.v_band);
		tv_band_no_sms = (TextView) findViewById(R.id.tv_band_no_sms);
		btn_next = (Button) findViewById(R.id.btn_band_confirm);
		btnGetVerifyCode.setOnClickListener(this);
		tv_band_no_sms.setOnClickListener(this);
		btn_next.setOnClickListener(this);
		WalletPayOrderInfo orderinfo = WalletCMemoryData.getOrderinfo();
		if (orderinfo != null) {
			businessOrderId = orderinfo.getBusinessOrderId();
		}
		// The token and wallet id are passed to getOrderInfo on every polling round.
		WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
		if (wlinfo != null) {
			StrToken = wlinfo.getToken();
			WalletID = wlinfo.getWalletId();
		}

		// 当界面被回收重建时，根据按钮状态重新倒计时
		btnGetVerifyCode.setStyle(true);
		btnGetVerifyCode.setIsclick(true);
		// The shared counter survives recreation of the screen. With a count of 45, the button
		// resumes at 45 and no new SMS is sent; with 0 or less, the button is themed by the driver
		// flag and a fresh code is requested.
		int currentCount = CheckUtils.getCurrentCount();
		if (currentCount <= 0) {
			if (WalletCMemoryData.isDriver()) {
				v_band.setBackgroundResource(R.color.color_blue_6E90FF);
				btnGetVerifyCode.setTextColor(getResources().getColor(
						R.color.color_blue));
			} else {
				v_band.setBackgroundResource(R.color.color_green_16CA4E);
				btnGetVerifyCode.setTextColor(getResources().getColor(
						R.color.color_green));
			}
			doSendCheckCode();
		} else {
			btnGetVerifyCode.setCurrentCount(currentCount);
			btnGetVerifyCode.startCountDown();
		}

	}

	@Override
	protected void initViews() {
		super.initViews();
		// PostConfirmPay uses this instance on polling rounds 3 and 8.
		mGetSellOrderLogic = new GetSellOrderLogic(this);

		if (!CheckUtils.isEmpty(userMobile)) {
			String content = getString(R.string.wallet_bankcard_sms_content1);
			// The masked number is appended to the prompt; without a known mobile the text keeps
			// its layout default.
			content = content + CheckUtils.MobileMiddleUseAsterisk(userMobile);
			tv_band_content.setText(content);

		}

	}

	/**
	 * 
	 * 控制验证按钮是否正在执行请求的UI
	 * 
	 * @param isRequesting
	 *            true-正在请求，false-没有请求
	 */
	private void setVerifyBtnIsRequesting(boolean isRequesting) {

		// true disables and greys the button while a send is in flight; false re-enables it,
		// restores the theme colour and resets the label so a new request can be made.
		if (isRequesting) {
			btnGetVerifyCode.setEnabled(false);
			btnGetVerifyCode.setTextColor(getResources().getColor(
					R.color.text_color2));

		} else {
			btnGetVerifyCode.setEnabled(true);
			if (WalletCMemoryData.isDriver()) {
				btnGetVerifyCode.setTextColor(getResources().getColor(
						R.color.color_blue));
			} else {
				btnGetVerifyCode.setTextColor(getResources().getColor(
						R.color.color_green));
			}
			btnGetVerifyCode.setText("获取验证码");

		}
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {

		int id = v.getId();
		// Tapping confirm while the field is empty does nothing, because isclick is then false.
		if (id == R.id.btn_band_verifycode) {
			doSendCheckCode();
		} else if (id == R.id.tv_band_no_sms) {
			getNoCodeDialog();
		} else if (id == R.id.btn_band_confirm && isclick) {
			PostConfirmPay();
		}
	}

	private void getNoCodeDialog() {
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(ResourceUtils.getIdByName(
				getApplication(), "layout", "dialog_no_code"), null);
		// The layout and the close icon are looked up by resource name; the close icon only
		// dismisses a dialog that is still showing.
		final Dialog explainDlg = DialogManager.showCustomAlert(this,
				view, false);
		final ImageView iv_close = (ImageView) view.findViewById(ResourceUtils.getIdByName(
				getApplication(), "id", "iv_close"));
		iv_close.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(explainDlg != null && explainDlg.isShowing()) {
					explainDlg.dismiss();
				}
			}
		});
	}

	/**
	 * 请求发送验证码
	 */
	private void doSendCheckCode() {
		Logger.i("TTT", "doSendCheckCode() be called!");
		// 先执行UI的设置
		setVerifyBtnIsRequesting(true);
		// sendSms blocks, so it runs off the main thread; every UI change from here goes back
		// through runOnUiThread.
		new Thread() {
			public void run() {
				
			
				final int b = WalletConfig.payif.sendSms(SendSMSActivity.this,
						WalletConfig.MerchantId, subOrderID,
						WalletConfig.merPrivateKey, WalletConfig.publicKey);
				// A result of 0 starts both the button countdown and the CheckUtils counter that
				// initData reads after recreation. Any other code becomes an error text: for
				// example 7 is looked up as "7" in GetResourceErrorInfo, and the button is
				// unlocked again.
				if (b == 0) {
					verifyBtnStartCountDown();
					CheckUtils.startCountDown();
				} else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							String ResultCode = b + "";
							Toaster.showLongToast(WalletConfig
									.GetResourceErrorInfo(ResultCode));
							setVerifyBtnIsRequesting(false);
						}
					});
				}
			}
		}.start();

	}

	/**
	 * 开始发送验证码后的计时请求
	 */
	private void verifyBtnStartCountDown() {

		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toaster.showShortToast("验证码发送成功");
				btnGetVerifyCode.startCountDown();
			}
		});
	}

	/**
	 * 请求一键支付确认接口，并轮询订单状态
	 */
	private void PostConfirmPay() {

		// A new dialog is made on each confirm, and the handler messages act on this latest
		// instance.
		pd = new ClipDialog(this, false);
		new Thread() {
			public void run() {
				// 优先在线程run的最前面发送一个消息 0，用于显示 ProgressDialog
				handler.sendEmptyMessage(0);
				try {
					String MerchantId = WalletConfig.MerchantId; // 商户编号
					String orderid = subOrderID; // 生成的订单号
					String Code = et_code.getText().toString().trim(); // 这里是短信验证号
					// Empty input ends the attempt through ShowProgressDialog, which waits 2000 ms
					// once, hides the dialog and shows the toast.
					if (Utils.isEmpty(Code)) {
						ShowProgressDialog(2000, 2, "请填写验证码后再提交！");
						return;
					}
					if (Utils.isEmpty(orderid)) {
						ShowProgressDialog(2000, 2, "订单号为空！");
						return;
					}
					String result = WalletConfig.payif.confirmPayEx(
							SendSMSActivity.this, MerchantId, orderid, Code,
							WalletConfig.merPrivateKey, WalletConfig.publicKey);
					Logger.i("TTT", "confirmPayEx  result :" + result);
					String confirmPayRetMsg = "";
					// getInt requires "resultcode"; if it is missing, the JSONException lands in
					// the catch below. "data" is optional.
					JSONObject resultJo = new JSONObject(result);
					int b = resultJo.getInt("resultcode");
					JSONObject dataJo = resultJo.optJSONObject("data");
					if (b == 0) {
						boolean IsT = true;
						// Ten rounds with a 3000 ms sleep in each give about 30 s of waiting plus
						// request time. Rounds 3 and 8 also fire requestGetSellOrder before the
						// sleep.
						for (int i = 1; i < 11; i++) {
							if (i == 8 || i == 3) {
								mGetSellOrderLogic.requestGetSellOrder(orderid);
								Logger.i("TTT", "orderid>>>>>>>>>>>>>> "
										+ orderid);
							}

							Thread.sleep(3000);

							String strRetP = "";
							// Type "2" queries by subOrderID and dismisses the dialog at a final
							// failure status. Other types query by orderid, which holds the same
							// value, and keep the dialog up.
							if (orderType.equals("2")) {
								strRetP = WalletConfig.walletif.getOrderInfo(
										SendSMSActivity.this, MerchantId,
										WalletID, subOrderID, StrToken,
										WalletConfig.merPrivateKey,
										WalletConfig.publicKey);
								// An empty reply, a non-zero resultcode or a non-final status lets
								// the loop move on to the next round.
								if (!Utils.isEmpty(strRetP)) {
									JSONObject JsonDataP = new JSONObject(
											strRetP);
									String ResultCode = Utils
											.getJosnObjectValue(JsonDataP,
													"resultcode");
									if (ResultCode.equals("0")) {
										JSONObject dataP = JsonDataP
												.getJSONObject("data");
										Logger.i("TTT", ">>>>>>>"
												+ dataP.toString());
										// A non-numeric issuccess throws NumberFormatException,
										// which the outer catch reports as a toast.
										int issuccess = Integer.parseInt(Utils
												.getJosnObjectValue(dataP,
														"issuccess"));
										// On success, IsT is cleared so the timeout tip is
										// skipped, the dialog is dismissed and the success page
										// opens.
										if (issuccess == 1) {
											IsT = false;
											handler.sendEmptyMessage(2);
											jumSuccPage();
											break;
										} else {
											String status = Utils
													.getJosnObjectValue(dataP,
															"status");
											// Status "3" or "4" ends polling and shows retmsg, or
											// "支付失败!" when retmsg is blank.
											if (status != null
													&& (status.equals("3") || status
															.equals("4"))) {
												IsT = false;
												handler.sendEmptyMessage(2);
												String retMsg = Utils
														.getJosnObjectValue(
																dataP,
																"retmsg");
												Logger.i("TTT", "retmsg:>>>>>>"
														+ retMsg);
												if (StringUtils.isBlank(retMsg)) {
													ShowProgressDialog(2000, 2,
															"支付失败!");
													break;
												}
												ShowProgressDialog(2000, 2,
														retMsg);
												break;
											}
										}
									}
								}

							} else {

								strRetP = WalletConfig.walletif.getOrderInfo(
										SendSMSActivity.this, MerchantId,
										WalletID, orderid, StrToken,
										WalletConfig.merPrivateKey,
										WalletConfig.publicKey);
								if (!Utils.isEmpty(strRetP)) {
									JSONObject JsonDataP = new JSONObject(
											strRetP);
									String ResultCode = Utils
											.getJosnObjectValue(JsonDataP,
													"resultcode");
									if (ResultCode.equals("0")) {
										JSONObject dataP = JsonDataP
												.getJSONObject("data");
										int issuccess = Integer.parseInt(Utils
												.getJosnObjectValue(dataP,
														"issuccess"));
										if (issuccess == 1) {
											IsT = false;
											handler.sendEmptyMessage(2);
											jumSuccPage();
											break;
										} else {
											String status = Utils
													.getJosnObjectValue(dataP,
															"status");
											if (status != null
													&& (status.equals("3") || status
															.equals("4"))) {
												IsT = false;
												String retMsg = Utils
														.getJosnObjectValue(
																dataP,
																"retmsg");
												Logger.i("TTT", "retmsg:>>>>>>"
														+ retMsg);
												if (StringUtils.isBlank(retMsg)) {
													ShowProgressDialog(2000, 2,
															"支付失败!");
													break;
												}
												ShowProgressDialog(2000, 2,
														retMsg);
												break;
											}
										}
									}
								}
							}
						}
						// IsT is still true only when all ten rounds passed without success or a
						// final status.
						if (IsT) {
							String timeoutTip = ResourceUtils.getString(
									ResourceUtils
											.getIdByName(getApplication(),
													"string",
											"wait_payment_result_timeout"));
							ShowProgressDialog(2000, 2, timeoutTip);

						}
					} else {

						// A failed confirm prefers the server's retmsg and otherwise maps the
						// result code through GetResourceErrorInfo.
						if (dataJo != null) {
							confirmPayRetMsg = Utils.getJosnObjectValue(dataJo,
									"retmsg");
						}
						if (StringUtils.isBlank(confirmPayRetMsg)) {
							String ResultCodeb = b + "";
							ShowProgressDialog(2000, 2,
									WalletConfig
											.GetResourceErrorInfo(ResultCodeb));
						} else {
							ShowProgressDialog(2000, 2, confirmPayRetMsg);
						}

					}

				} catch (Exception e) {
					// Any failure in the block, including a JSON parse error or an interrupted
					// sleep, ends with a toast carrying the exception message.
					e.printStackTrace();
					ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
				}

			}
		}.start();
	}

	/**
	 * 跳往成功界面
	 */
	private String money, sourceType;

	/**
	 * Called from the polling thread. It forwards money and sourceType from initData and marks
	 * type "2" as "ConfirmPay"; finish removes this screen from the back stack.
	 */
	private void jumSuccPage() {
		Intent intent = new Intent(SendSMSActivity.this,
				WalletPaySuccActivity.class);
		intent.putExtra("money", money);
		if (orderType.equals("2")) {
				intent.putExtra("type","ConfirmPay");
		} else {
				intent.putExtra("type","walletpay");
		}
		intent.putExtra("sourceType", sourceType);
		startActivity(intent);
		finish();

	}

	// 显示进度条的方法
	private void ShowProgressDialog(int IntervalMillisNum,
			int IntervalNumber, String PromptContent) {

		// The loop runs IntervalNumber minus one times: the (2000, 2) calls here make a single
		// 2000 ms pause before message 1 hides the dialog.
		for (int i = 1; i < IntervalNumber; i++) {
			try {
				Thread.sleep(IntervalMillisNum);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		handler.sendEmptyMessage(1);
		Toaster.showLongToast(PromptContent);
	}

	/**
	 * Only afterTextChanged has work: it keeps the confirm button's background and isclick in step
	 * with whether the field holds any text.
	 */
	private TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			if (s.length() != 0) {
				if (WalletCMemoryData.isDriver()) {
					btn_next.setBackgroundResource(ResourceUtils.getIdByName(
							getApplication(), "drawable", "gradient_blue"));
				} else {
					btn_next.setBackgroundResource(ResourceUtils.getIdByName(
							getApplication(), "drawable", "gradient_green"));
				}
				isclick=true;
			} else {
				isclick=false;
				btn_next.setBackgroundResource(ResourceUtils.getIdByName(
						getApplication(), "drawable", "gradient_gray"));
			}

		}

	};
}
