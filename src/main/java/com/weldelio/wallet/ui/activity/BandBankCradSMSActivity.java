/*
 * Screen where the user types an SMS verification code to finish binding a bank card or to confirm
 * a wallet payment or recharge. The flow is chosen by Source, read from the launch extra's info
 * array: "1" binds a card, "2" pays through a confirm screen named by typeActivity, and "3" is a
 * credit card recharge. onCreate gathers the extras plus the in-memory login, user and card data,
 * may request a code, and starts the resend countdown. Clicks send code and confirm requests
 * through BankCardLogic, WalletConfirmLogic or a worker thread. Results return through the
 * onEventMainThread handlers, which navigate and close related activities.
 */
package com.weldelio.wallet.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.logic.BankCardLogic;
import com.weldelio.wallet.logic.GetSellOrderLogic;
import com.weldelio.wallet.logic.WalletConfirmLogic;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.WalletUserInfo;
import com.weldelio.wallet.model.event.ConfirmPayEvent;
import com.weldelio.wallet.model.event.CreditConfirmPayEvent;
import com.weldelio.wallet.model.event.CreditSubpayEvent;
import com.weldelio.wallet.model.event.GetRealNamePayConfirmEvent;
import com.weldelio.wallet.model.event.SubPayEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.CountDownButton;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.AppManager;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.DialogManager;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.Toaster;

/**
 * 绑定银行卡验证码 Activity
 */
public class BandBankCradSMSActivity extends CommonTitleBarActivity implements View.OnClickListener{

	private TitleBar titleBar;

	private String StrToken;
	private String identityid;
	private String BankCardNo;
	private String BankCode;
	private String BankName;
	private String BankMobile;
	private BankCardLogic logic;
	private EditText et_band_code;
	private CountDownButton btn_reset_code;
	private Button btn_band_confirm;
	private LinearLayout ll_band_moeny;
	private TextView tv_band_money;
	private TextView tv_band_no_sms;//没收到验证码
	private String money;
	private WalletInfoExtra extra;
	private String isfirst;//来源页面标识
	/**
	 * Defaults to "0" when no extra arrives, so the title becomes the card-binding one and every
	 * Source check falls to its final else branch.
	 */
	private String Source = "0";
	private String billNo;
	private TextView tv_band_content;
	private String owner;
	private String idcard;
	private View v_band;
	private Dialog explainDlg;
	private ImageView iv_band_codeclear;
	/**
	 * Starts as "" so the equals calls on it work when the extras never set it.
	 */
	private String typeActivity = "";
	private String AuthSellId = "";
	private String sourceType;
	private String type;
	/**
	 * Set only by the text watcher, once the code is longer than three characters; the confirm
	 * button does nothing while this is false.
	 */
	private boolean isclick=false;

	private WalletConfirmLogic confirmLogic;// 交易管理

	private GetSellOrderLogic getSellOrderLogic;

    private String additionInfo = "";
    private String bankcvv;// 用于信用卡支付，信用卡背面的三位客户验证码
    private String validdate;// 用于信用卡支付，信用卡的有效期

    @Override
    protected void initTitleBar() {
        // 获取标题栏对象 参数为标题栏显示模式
        titleBar = getTitleBar().setMode(TitleBar.Mode.BACK_TITLE);
        // Besides closing this screen, in Source "2" it also closes the confirm screen named by
        // typeActivity, so the user does not land back on it.
        titleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                if(Source.equals("2")){
                    if(typeActivity.equals("WalletPayActivity")){
                        AppManager.getInstance().finishActivity(WalletConfirmActivity.class);
                    }else if(typeActivity.equals("SubPwdPayActivity")){
                        AppManager.getInstance().finishActivity(SubPwdPayConfirmActivity.class);
                    }
                }
            }
        });
    }

	@Override
	public int getLayoutResId() {
		return ResourceUtils.getIdByName(this.getApplication(),"layout","activity_bandbankcrad_sms");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // Info array layout: [0] Source, [1] isfirst, [2] billNo; the remaining slots depend on
		 // Source.
		 extra=(WalletInfoExtra) getIntentExtra(WalletInfoExtra.getExtraName());
		if(extra!=null){
			if(extra.getInfo()!=null){
				Source = extra.getInfo()[0];
				if(extra.getInfo().length>=2){
					  isfirst = extra.getInfo()[1];
					  billNo = extra.getInfo()[2];
					  // Source "1": [3] AuthSellId, [4] bank mobile.
					  if(Source.equals("1")){
						  AuthSellId = extra.getInfo()[3];
						  BankMobile = extra.getInfo()[4];
				  }else if(Source.equals("2")){
						  AuthSellId = extra.getInfo()[3];
						  money =extra.getInfo()[4];
						  typeActivity = extra.getInfo()[5];
                        if ("2".equals(AuthSellId)){
                            BankCode = extra.getInfo()[6];
                            BankCardNo = extra.getInfo()[7];
                            BankMobile = extra.getInfo()[8];
                            sourceType = extra.getInfo()[9];
                            type = extra.getInfo()[10];
                        }
						  
					  }else if(Source.equals("3")){
						  money = extra.getInfo()[3];
						  BankMobile = extra.getInfo()[4];
					  }
				}
				
			}
		}
		 tv_band_content = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(),"id","tv_band_content"));
		 et_band_code = (EditText) findViewById(ResourceUtils.getIdByName(getApplication(),"id","et_band_code"));
		 iv_band_codeclear = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(),"id","iv_band_codeclear"));
		 tv_band_money = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(),"id","tv_band_money"));
		 btn_reset_code  = (CountDownButton) findViewById(ResourceUtils.getIdByName(getApplication(),"id","btn_band_verifycode"));
		 btn_band_confirm = (Button) findViewById(ResourceUtils.getIdByName(getApplication(),"id","btn_band_confirm"));
		 ll_band_moeny = (LinearLayout) findViewById(ResourceUtils.getIdByName(getApplication(),"id","ll_band_moeny"));
		 tv_band_no_sms = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(),"id","tv_band_no_sms"));
		v_band = findViewById(R.id.v_band);
		et_band_code.addTextChangedListener(textWatcher);
		btn_reset_code.setOnClickListener(this);
		btn_band_confirm.setOnClickListener(this);
		tv_band_no_sms.setOnClickListener(this);
		WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();
		if (wlinfo != null) {
			StrToken = wlinfo.getToken();
			identityid = wlinfo.getUserIdenty();
		}
		WalletUserInfo info = WalletCMemoryData.getUserInfo();
		if(info != null){
			owner = info.getRealname();
			idcard = info.getCerno();
		}
		// This runs after the extras are parsed, so a stored card overwrites the BankCardNo and
		// BankCode taken from info[7] and info[6].
		CardInfo card = WalletCMemoryData.getCardInfo();
		if(card != null){
			BankCardNo = card.getCardNo();
			BankCode = card.getBankCode();
			BankName = card.getBankName();
            bankcvv = card.getBankcvv();

            validdate = card.getValiddate();
		}
		// Only Source "2" shows the amount, built from the money string by the CheckUtils helpers
		// with "元" appended.
		if(Source.equals("2")){
			if(typeActivity.equals("WalletPayActivity")){
				titleBar.setTitle("钱包充值");
				 
			}else if(typeActivity.equals("SubPwdPayActivity")){
				titleBar.setTitle("支付运费");
				 
			}
			 tv_band_money.setText(CheckUtils.addComma(CheckUtils.holdTwoDecimal(money))+"元");
		}else if (Source.equals("3")){
			titleBar.setTitle("钱包充值");
		}else{
			 titleBar.setTitle("绑定银行卡");
		}
		
		 // The prompt shows the bank mobile after CheckUtils.MobileMiddleUseAsterisk has masked
		 // it.
		 String content = getString(R.string.wallet_bankcard_sms_content1)+CheckUtils.MobileMiddleUseAsterisk(BankMobile);
		 tv_band_content.setText(content);
		CheckUtils.addlistenerForEditText(et_band_code,iv_band_codeclear,6,false);
	    btn_reset_code.setStyle(true);
	    btn_reset_code.setIsclick(true);
	    // Driver accounts get the blue palette and all others green; setVerifyBtnIsRequesting and
	    // the text watcher use the same split.
	    if( WalletCMemoryData.isDriver()){
	    	v_band.setBackgroundResource(R.color.color_blue_6E90FF);
			btn_reset_code.setTextColor(getResources().getColor(R.color.color_blue));
	    }else{
	    	v_band.setBackgroundResource(R.color.color_green_16CA4E);
			btn_reset_code.setTextColor(getResources().getColor(R.color.color_green));
	    }
	    // A code is requested on entry only for Source "1" or "2" with AuthSellId other than "1"
	    // and "2". The button lock and countdown below still start in every case.
	    if((Source.equals("1") || Source.equals("2")) && !AuthSellId.equals("1") && !AuthSellId.equals("2")){
	    	  doSendCheckCode();
	    }
		//改变验证码发送按钮的状态和文字
		setVerifyBtnIsRequesting(true);
		//提示发送成功并启动倒计时
		verifyBtnStartCountDown();
		CheckUtils.startCountDown();
	   
	}

    @Override
    protected void initData() {
        super.initData();
        // onClick and the event handlers rely on these three logic objects.
        logic = new BankCardLogic(this);
		confirmLogic = new WalletConfirmLogic(this);
		getSellOrderLogic = new GetSellOrderLogic(this);

    }

    private TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		// Example: "123" keeps the gray background and isclick false; typing a fourth digit
		// switches to the role color and sets isclick true. Clearing the field returns it to gray.
		@Override
		public void afterTextChanged(Editable s) {
			 if (s != null) {
                 if(CheckUtils.isEmpty(et_band_code.getText().toString())){
                     btn_band_confirm.setBackgroundResource(ResourceUtils.getIdByName(getApplication(),"drawable","gradient_gray"));
					 isclick = false;
                 }else{
                 	if (et_band_code.length() > 3) {
                 		if( WalletCMemoryData.isDriver()){
                 			btn_band_confirm.setBackgroundResource(ResourceUtils.getIdByName(getApplication(),"drawable","gradient_blue"));
                 		}else{
                 			btn_band_confirm.setBackgroundResource(ResourceUtils.getIdByName(getApplication(),"drawable","gradient_green"));
                 		}
						isclick = true;
                 	}else{
						btn_band_confirm.setBackgroundResource(ResourceUtils.getIdByName(getApplication(),"drawable","gradient_gray"));
						isclick = false;
					}
                 }
                }else{
				 btn_band_confirm.setBackgroundResource(ResourceUtils.getIdByName(getApplication(),"drawable","gradient_gray"));
				 isclick = false;
			 }
		}
	};

    @Override
    public void onClick(View v) {
        // Views are matched by ids looked up by name through ResourceUtils, the same way they were
        // found in onCreate.
        final int id = v.getId();
        if (id == ResourceUtils.getIdByName(getApplication(),"id","btn_band_verifycode")) {//获取验证码
			// 宝付 重新请求短信验证码接口
			if("2".equals(Source) && "2".equals(AuthSellId)){
				confirmLogic.subPay(BankCardNo, money, billNo, BankMobile,BankCode,getSellOrderLogic,"BandBankCradSMSActivity");
			} else if("3".equals(Source)){
                confirmLogic.PostCreditSubpay(BankCardNo,money, identityid,billNo,idcard,owner,additionInfo,BankMobile,BankCode,validdate,bankcvv,"BandBankCradSMSActivity");
            } else {
				// 重新请求短信验证码接口
				doSendCheckCode();
			}
        } else if (id == ResourceUtils.getIdByName(getApplication(),"id","btn_band_confirm")) {//绑定
			// Whitespace around the typed code is trimmed before it is sent.
			String code = et_band_code.getText().toString().trim();
			if (isclick) {
				if("2".equals(Source) && "2".equals(AuthSellId)){
					// The boolean passed here is true.
					confirmLogic.PostConfirmPay(billNo,code,true);
				} else if ("3".equals(Source)) {
					confirmLogic.PostCreditConfirmPay(billNo,code,bankcvv,validdate,BankCode,"BandBankCradSMSActivity");
				} else {
					// The three empty strings fill parameters this flow does not use. Source and
					// AuthSellId are passed through for the server request.
					logic.RealNamePayConfirm(BankCardNo,BankCode,BankName,BankMobile,"", "","",billNo, code,Source,AuthSellId);
				}
			}
        } else if (id == ResourceUtils.getIdByName(getApplication(),"id","tv_band_no_sms")) {//没收到验证码
			getNoCodeDialog();
        }
    }

	/**
	 * A fresh dialog is inflated on each click. Its close icon dismisses explainDlg only while it
	 * is showing.
	 */
	private void getNoCodeDialog() {
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(ResourceUtils.getIdByName(this.getApplication(),"layout","dialog_no_code"), null);
		explainDlg = DialogManager.showCustomAlert(this, view, false);
		ImageView iv_close = (ImageView) view.findViewById(ResourceUtils.getIdByName(getApplication(),"id","iv_close"));
		iv_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (explainDlg != null
						&& explainDlg.isShowing()) {
					explainDlg.dismiss();
				}
			}
		});
	}
	
	/**
	 * 重新请求短信验证码接口
	 */
	private void doSendCheckCode() {
		// The button is locked before the network call and unlocked again only on failure; on
		// success the countdown takes over.
		setVerifyBtnIsRequesting(true);
		new Thread() {
			public void run() {
				// This blocking call runs on a plain worker thread, and 0 means the code was sent.
				final int result = WalletConfig.walletif.RealNamePayResetMsg(BandBankCradSMSActivity.this, billNo, StrToken, WalletConfig.MerchantId, WalletConfig.merPrivateKey,
						WalletConfig.publicKey);
				//重新请求一次验证码接口
				
				if (result == 0) { //成功了
					//启动倒计时
					verifyBtnStartCountDown();
					CheckUtils.startCountDown();
					
				} else {
					//请求失败，还原短信验证码按钮
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// 1012 has its own message. Any other code is turned into a string and
							// looked up with WalletConfig.GetResourceErrorInfo.
							if(result==1012){
								Toaster.showLongToast("身份证号错误");
							}else{
								String ResultCode = ""+result;
								Toaster.showLongToast(""+WalletConfig.GetResourceErrorInfo(ResultCode));
							}
							setVerifyBtnIsRequesting(false);
						}
					});
				}
			}
		}.start();
	}
	
	/**
	 * 改变验证码发送按钮的状态和文字
	 * @param isRequesting true表示正在请求中，false表示执行结束，进入发送状态
	 */
	private void setVerifyBtnIsRequesting(boolean isRequesting) {
		// true disables the button and grays its text. false enables it, restores the role color
		// and resets the label to "获取验证码".
		if(isRequesting){
			btn_reset_code.setEnabled(false);
			btn_reset_code.setTextColor(getResources().getColor(R.color.text_color2));

		}else{
			btn_reset_code.setEnabled(true);
			if( WalletCMemoryData.isDriver()){
				btn_reset_code.setTextColor(getResources().getColor(R.color.color_blue));

			}else{
				btn_reset_code.setTextColor(getResources().getColor(R.color.color_green));

			}
			btn_reset_code.setText("获取验证码");
		}
	}
	
	/**
	 * 提示验证码发送成功并启动按钮倒计时
	 */
	private void verifyBtnStartCountDown() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				//发送成功，启动倒计时
				Toaster.showShortToast("验证码发送成功");
				// The toast and the button countdown run together on the UI thread.
				btn_reset_code.startCountDown();
			}
		});
	}


	/**
	 * Reply to RealNamePayConfirm. There is no tag check here, and a failed result changes nothing
	 * on this screen.
	 */
	public void onEventMainThread(GetRealNamePayConfirmEvent e) {

			if (e != null && e.isSuccess()) {
				// Source "1" with no isfirst flags the bank list for refresh and simply closes.
				// Otherwise isfirst picks the next screen: the cash apply page, a freshly
				// restarted WalletPayActivity, or the wallet main page. Every Source "1" success
				// also closes AddBankCardActivity.
				if (Source.equals("1")) {
					if (CheckUtils.isEmpty(isfirst)) {
						BankListActivity.isrefresh = true;
						// 绑定银行卡成功
						finish();
					} else {
						if ("CashApplyFirst".equals(isfirst)) {
							quickStartActivity(CashApplyFirstActivity.class, true);
						} else if ("WalletPay".equals(isfirst)) {

							AppManager.getInstance().finishActivity(WalletPayActivity.class);
							quickStartActivity(WalletPayActivity.class, true);

						} else {
							quickStartActivity(WalletMainActivity.class, true);
						}

					}
					AppManager.getInstance().finishActivity(AddBankCardActivity.class);
				} else if (Source.equals("2")) {
					// Source "2" raises the refresh flag of whichever confirm screen typeActivity
					// names, then returns to it.
					if (typeActivity.equals("WalletPayActivity")){
						WalletConfirmActivity.isrefresh_subpay = true;
					}else if (typeActivity.equals("SubPwdPayActivity")){
						SubPwdPayConfirmActivity.isrefresh = true;
					}
					finish();
				} else {
					finish();
				}
				Logger.d("MyLog", "实名付申请成功!");

		}
	}

    /**
     * Reply to the PostCreditSubpay resend. Success starts the countdown, and failure unlocks the
     * button.
     */
    public void onEventMainThread(CreditSubpayEvent event) {
        if (event != null && "BandBankCradSMSActivity".equals(event.getTag())) {
            if (event.isSuccess()) {
                verifyBtnStartCountDown();
                CheckUtils.startCountDown();
            } else {
                runOnUiThread(new Runnable() {
                    public void run() {
                        setVerifyBtnIsRequesting(false);
                    }
                });
            }
        }
    }

    /**
     * Only Source "3" acts on success: it opens the success page with the money and type
     * "walletpay", then closes both credit card recharge screens and this one.
     */
    public void onEventMainThread(CreditConfirmPayEvent event) {
        if (event != null && "BandBankCradSMSActivity".equals(event.getTag())) {
            if (event.isSuccess()) {
                if(Source.equals("3")){
                    Intent intent = new Intent(this,WalletPaySuccActivity.class);
                    intent.putExtra("money",money);
                    intent.putExtra("type", "walletpay");
                    startActivity(intent);
                    AppManager.getInstance().finishActivity(CreditCardFirstRechargeActivity.class);
                    AppManager.getInstance().finishActivity(CreditCardNoFirstRechargeActivity.class);
                    finish();
                }

                Logger.d("MyLog", "信用卡充值成功!");
            }
        }
    }

	/**
	 * Reply to the subPay resend, filtered by this class's tag. It mirrors the credit resend
	 * handler.
	 */
	public void onEventMainThread(SubPayEvent e) {
		if (e != null && "BandBankCradSMSActivity".equals(e.getTag())) {
			if (e.isSuccess()) {
				//启动倒计时
				verifyBtnStartCountDown();
				CheckUtils.startCountDown();
				Logger.d("MyLog", "宝付发送验证码成功!");
			} else {
				runOnUiThread(new Runnable() {
					public void run() {
						setVerifyBtnIsRequesting(false);
					}
				});
			}

		}
	}

	/**
	 * Reply to PostConfirmPay, with no tag check. The money, type and sourceType read from
	 * info[4], info[10] and info[9] go to the success page. Then every screen of the payment chain
	 * is closed.
	 */
	public void onEventMainThread(ConfirmPayEvent e) {
		if (e != null && e.isSuccess()) {
			Intent intent = new Intent(this,WalletPaySuccActivity.class);
			intent.putExtra("money",money);
			intent.putExtra("type",type);
			intent.putExtra("sourceType", sourceType);
			startActivity(intent);
			finish();
			AppManager.getInstance().finishActivity(SubPwdPayActivity.class);
			AppManager.getInstance().finishActivity(SubPwdPayConfirmActivity.class);
			AppManager.getInstance().finishActivity(ConfirmPayInfoActivity.class);
			AppManager.getInstance().finishActivity(OrderDetailActivity.class);
			AppManager.getInstance().finishActivity(WalletConfirmActivity.class);

			Logger.d("MyLog", "支付成功!");
		}
	}
    /**
     * Unlike the title bar back button, this closes the confirm screen only when Source is "2" and
     * AuthSellId is "1".
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
		if("2".equals(Source) && "1".equals(AuthSellId)){
			if(typeActivity.equals("WalletPayActivity")){
				AppManager.getInstance().finishActivity(WalletConfirmActivity.class);
			}else if(typeActivity.equals("SubPwdPayActivity")){
				AppManager.getInstance().finishActivity(SubPwdPayConfirmActivity.class);
			}
		}

    }
}
