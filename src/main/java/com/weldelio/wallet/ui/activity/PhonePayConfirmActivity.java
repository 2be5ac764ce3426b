/*
 * Confirms payment of a phone top-up. The order fields come from an intent extra; the screen shows
 * the account balance and amount, then asks for the payment password in a full-screen dialog. Once
 * a complete password is entered, a worker thread checks the token, wallet ID and order ID, then
 * calls the wallet interface to confirm the charge. On result 0 it stores an OrderInfo in
 * CMemoryData and opens ConfirmPayInfoActivity. The worker reaches the progress dialog only
 * through MyHandler messages: 0 shows it, 1 hides it and clears the password, 2 dismisses it.
 */
package com.weldelio.wallet.ui.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.LoginResult;
import com.weldelio.common.model.extra.CardInfoExtra;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.ui.widget.password.PasswordGroup;
import com.weldelio.common.utils.Toaster;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.OrderInfo;
import com.weldelio.wallet.model.UserInfo;
import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.welvora.util.Utils;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

/**
 *@ Description:充值确认页面
 */
public class PhonePayConfirmActivity extends CommonTitleBarActivity implements
		View.OnClickListener {
	private TextView tv_userbalance;// 用户帐户余额
	private TextView tv_paymoney;// 实付金额
	private TextView tv_paymoneyzi;// 实付金额后面的值和说明

	private Button btnPay;// 立即支付
	private Button btnCancel;// 取消支付

	private String WalletID;
	/**
	 * Taken from the wallet login info in onCreate; when it is empty, the submit stops with a
	 * login-expired message.
	 */
	private String StrToken;

	private String cardAmount;// 面值
	private String chargePhone;// 充值手机
	private String chargeTime;// 充值时间
	private String phoneOrderId;// 充值交易Id

	private PasswordGroup passwordGroup;
	/**
	 * The password dialog built by the latest Pay click; its close and forget-password handlers
	 * dismiss it through this field.
	 */
	AlertDialog alertDialog;
	private String password;// 支付密码

	ProgressDialog pd;
	/**
	 * Holds this activity weakly so that worker-thread messages are handled on the main thread.
	 */
	MyHandler handler = new MyHandler(this);
	/**
	 * Gives two decimals, so a balance of 12.5 is shown as "12.50".
	 */
	DecimalFormat df = new DecimalFormat("0.00");

	@Override
	protected TitleBar.Theme getTitleBarTheme() {
		return TitleBar.Theme.WALLET;
	}

	@Override
	protected void initTitleBar() {
		// The right text is the forget-password string; its clicks reach onClick with the id
		// fl_title_bar_right.
		getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("订单支付")
				.setRightText(R.string.forget_pwd).setRightClickListener(this);
	}

	@Override
	protected void initData() {
		super.initData();
		// The extra's CardInfo carries the order under other field names: card number is the order
		// id, last card number the face value, bank code the wallet ID, bank name the phone and
		// bank card id the charge time. Without the extra or its CardInfo, all of these stay null
		// and the submit later stops at a validation check.
		CardInfoExtra CardExtra = (CardInfoExtra) getIntentExtra(CardInfoExtra
				.getExtraName());
		if (CardExtra != null) {
			CardInfo order = CardExtra.getCardInfo();
			if (order != null) {
				phoneOrderId = order.getCardNo();// 充值交易Id
				cardAmount = order.getLastCardNo();// 面值
				WalletID = order.getBankCode();
				chargePhone = order.getBankName();// 充值手机
				chargeTime = order.getBankCardId();// 充值时间
			}
		}

	}

	@Override
	public int getLayoutResId() {

		return R.layout.activity_confirm_payment;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		tv_userbalance = (TextView) findViewById(R.id.tv_userbalance);// 用户帐户余额
		tv_paymoney = (TextView) findViewById(R.id.tv_paymoney);// 实付金额
		tv_paymoneyzi = (TextView) findViewById(R.id.tv_paymoneyzi);
		btnPay = (Button) findViewById(R.id.btn_pay);
		btnPay.setOnClickListener(this);
		btnCancel = (Button) findViewById(R.id.btn_cancel);
		btnCancel.setOnClickListener(this);

		WalletLoginInfo wlinfo = CMemoryData.getWalletLoginInfo();
		if (wlinfo != null) {
			StrToken = wlinfo.getToken();// 用户登陆后返回的Token
		}

		UserInfo userinfo = CMemoryData.getUserInfo();
		if (userinfo != null) {
			// A missing or empty active amount counts as "0", so the balance reads "0.00".
			double UserActiveAmount = Double.valueOf(Utils.isEmpty(userinfo
					.getActiveAmount()) ? "0" : userinfo.getActiveAmount());
			tv_userbalance.setText(df.format(UserActiveAmount));// 用户帐户余额
		}

		tv_paymoneyzi.setText("确认支付");
		// The face value is shown as received, without the two-decimal formatting used for the
		// balance.
		tv_paymoney.setText(cardAmount);

	}

	@Override
	public void onClick(View v) {

		int id = v.getId();

		// Each Pay click inflates and shows a new password dialog.
		if (id == R.id.btn_pay) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			final AlertDialog mAlertDialog = builder.create();

			LayoutInflater inflater = LayoutInflater.from(this);
			View view = inflater.inflate(R.layout.pop_pwd, null);

			ImageView ivclose = (ImageView) view.findViewById(R.id.ivLeftClose);
			TextView tvForgetPwd = (TextView) view
					.findViewById(R.id.tv_forgetpwd);

			ivclose.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// When this runs, the field already points to the dialog from this same click,
					// because the field is assigned at the end of this branch.
					alertDialog.dismiss();
				}
			});

			tvForgetPwd.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					alertDialog.dismiss();
					processAfterClickForgetPwd();

				}
			});

			// 设置密码输入框监听器
			passwordGroup = (PasswordGroup) view
					.findViewById(R.id.password_group);
			passwordGroup
					.setOnPasswordChangedListener(new PasswordGroup.OnPasswordChangedListener() {
						@Override
						public void onAvailablePasswordEntered() {
							// Called once a full-length password has been entered; a null password
							// is rejected and the input cleared so the user can type again.
							password = passwordGroup.getPassword();
							if (password == null) {
								Toaster.showShortToast("请输入正确的支付密码！");
								passwordGroup.clearAll();

							} else {
								// 执行：加钥、生成签名、调调用接口提交数据
								PostConfirmPhoneChargeOrder();

							}
						}
					});

			// The dialog is shown before its window is resized and given the custom view. The
			// AlertDialog installs its own content when first shown, which would overwrite a view
			// set earlier.
			mAlertDialog.show();

			WindowManager.LayoutParams params = mAlertDialog.getWindow()
					.getAttributes();

			// FILL_PARENT on both sides makes the password dialog fill the screen.
			params.width = WindowManager.LayoutParams.FILL_PARENT; // 设置宽度
			params.height = WindowManager.LayoutParams.FILL_PARENT;

			mAlertDialog.getWindow().setAttributes(params);

			mAlertDialog.getWindow().setContentView(view);

			mAlertDialog.getWindow();
			alertDialog = mAlertDialog;

		} else if (id == R.id.btn_cancel) {
			quickStartActivity(WalletMainActivity.class, true);
		} else if (id == R.id.fl_title_bar_right) {
			processAfterClickForgetPwd();
		}

	}

	private void processAfterClickForgetPwd() {

		// "Yes" on the left places a call through ACTION_CALL, which needs the call-phone
		// permission; "No" only dismisses.
		final AutoDialog dialog = new AutoDialog(this);
		dialog.setContent(R.string.dialog_wallet_forget_payment_pwd_tip);
		dialog.setLeftText("是");
		dialog.setRightText("否");
		dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {

			@Override
			public void onLeftClick() {
				Intent intent = new Intent(Intent.ACTION_CALL,
						Uri.parse("tel:4000000000"));
				startActivity(intent);
				dialog.dismiss();
			}

			@Override
			public void onRightClick() {
				dialog.dismiss();
			}
		});
		dialog.toggleShow();
	}

	/**
	 * 提交确认支付对象
	 */
	private void PostConfirmPhoneChargeOrder() {

		// Built on the calling thread; the worker shows it by sending message 0 rather than
		// touching it directly.
		pd = new ProgressDialog(this);
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置样式
		pd.setMessage("正在处理中，请稍候...");
		new Thread() {
			@Override
			public void run() {

				// Sent first, so the spinner is up before validation and the blocking wallet call.
				handler.sendEmptyMessage(0);
				try {
					String MerchantId = WalletConfig.MerchantId;
					String PhoneOrderId = phoneOrderId;
					String PayPwd = password;// 支付密码
					// Checks run in order: token, then wallet ID, then order ID. Each failure ends
					// through ShowProgressDialog, which waits, hides the spinner and clears the
					// password.
					if (Utils.isEmpty(StrToken)) {
						ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
					} else {
						if (Utils.isEmpty(WalletID)) {
							ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");

						} else {
							if (Utils.isEmpty(PhoneOrderId)) {

								ShowProgressDialog(2000, 2, "订单号为空，请检查！");

							} else {

								// A blocking call made with the merchant private key and the
								// public key; 0 means success, and any other code is turned into
								// text by GetSystemErrorInfo.
								int ret = WalletConfig.walletif
										.ConfirmPhoneChargeOrder(
												PhonePayConfirmActivity.this,
												MerchantId, WalletID,
												PhoneOrderId, PayPwd, StrToken,
												WalletConfig.merPrivateKey,
												WalletConfig.publicKey);// 输入密码后返回结果

								if (ret == 0) { // 支付成功
									LoginResult lret = CMemoryData
											.getLoginResult();
									// Stay empty strings when there is no login result.
									String outerUserId = "";
									String headUrl = "";
									if (lret != null) {

										outerUserId = lret.getUserId();
										headUrl = lret.getHeadURL();
									}

									UserInfo userinfo = CMemoryData
											.getUserInfo();
									if (userinfo != null) {
										userinfo.getRealName();
									}

									// This record is left in CMemoryData for
									// ConfirmPayInfoActivity. SuccFlag "0" marks success, and the
									// transaction type and record type are fixed codes for this
									// flow.
									OrderInfo orderinfo = new OrderInfo();// 每笔订单（数据）有哪些信息
									orderinfo
											.setBusinessOrderId(PhoneOrderId);// 当TransactionType为1时，填写平台的订单号
									orderinfo.setTransportOrderId("");// 充话费没有运单号
									orderinfo.setCreateTime(chargeTime);// 根据接口返回的时间
									orderinfo.setOrderMoney(cardAmount);// 根据接口返回的实付金额
									orderinfo.setReMark("话费充值 (" + chargePhone
											+ ")");
									orderinfo.setResultMsg("支付成功");
									orderinfo.setSuccFlag("0");// 0表示 成功，1 表示
																// 失败
									orderinfo.setTransactionType("2");// 用户交易类型
									orderinfo.setType("6"); // 账单记录类型
									orderinfo.setUseName("演示商户");// 用户名称
									orderinfo.setHeadImgUrl(headUrl);// 用户头像
									orderinfo.setOutUserId(outerUserId);// 用户编号
									orderinfo.setInUserId("");
									orderinfo.setNotifyUrl("");
									orderinfo.setPaymentOrderId("");

									CMemoryData.setOrderInfo(orderinfo);
									// Dismisses the spinner before leaving; the password is not
									// cleared on this path, unlike the failure paths.
									handler.sendEmptyMessage(2);
									quickStartActivity(
											ConfirmPayInfoActivity.class, true);

								} else {

									ShowProgressDialog(2000, 2, "请求发生错误！可能原因："
											+ WalletConfig
													.GetSystemErrorInfo(ret));

								}
							}
						}
					}
				} catch (Exception e) {

					// Any exception, including one from the wallet call, ends the same way as a
					// failed check and shows its message.
					ShowProgressDialog(2000, 2, "当前请求发生异常："
							+ e.getMessage());
				}
			}
		}.start();
	}

	/**
	 * 等待框
	 * 
	 * @param IntervalMillisNum
	 *            时间间隔单位（毫秒）
	 * @param IntervalNumber
	 *            时间间隔数值
	 * @param PromptContent
	 *            提示内容
	 */
	private void ShowProgressDialog(int IntervalMillisNum,
			int IntervalNumber, String PromptContent) {

		// Sleeps IntervalNumber - 1 times. For (2000, 2) that is one 2000 ms pause before hiding;
		// an IntervalNumber of 1 or less does not wait. It runs on the worker thread, so the
		// screen keeps responding.
		for (int i = 1; i < IntervalNumber; i++) {
			try {
				Thread.sleep(IntervalMillisNum);// ms为单位
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		// Message 1 hides the spinner and clears the password so the user can retry.
		handler.sendEmptyMessage(1);
		Toaster.showLongToast(PromptContent);
	}

	/**
	 * 定义内部类
	 */
	static class MyHandler extends Handler {
		/**
		 * A weak reference, so a queued message does not keep a closed activity reachable.
		 */
		WeakReference<PhonePayConfirmActivity> mActivity;

		MyHandler(PhonePayConfirmActivity activity) {
			mActivity = new WeakReference<PhonePayConfirmActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			// Messages are acted on only while the handling thread is not interrupted.
			if (!Thread.currentThread().isInterrupted()) {
				switch (msg.what) {
				case 0:
					mActivity.get().pd.show();
					// Stops touches outside the spinner from cancelling it while a request runs.
					mActivity.get().pd.setCanceledOnTouchOutside(false);
					break;
				case 1:
					if (mActivity.get().pd.isShowing()) {
						// Failures only hide the spinner, while success (case 2) dismisses it.
						mActivity.get().pd.hide();
					}
					mActivity.get().passwordGroup.clearAll();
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

}
