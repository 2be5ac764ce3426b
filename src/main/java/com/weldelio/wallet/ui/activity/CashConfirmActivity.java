/*
 * Confirms a cash withdrawal. It shows the wallet balance and the amount carried from
 * CashApplyTwoActivity, asks for the payment password in a full-screen dialog, and submits the
 * order through WalletConfig.walletif.createCashOrder. The request runs on a background thread
 * that reaches the UI only through MyHandler messages: 0 shows the progress dialog, 1 hides it and
 * clears the password after a failure, and 2 dismisses it and shows the success dialog. The fields
 * pd, passwordGroup and alertDialog are shared by the click code, that thread and the handler, so
 * pd must exist before message 0 is sent.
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
import com.weldelio.common.model.extra.CardInfoExtra;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.ui.widget.password.PasswordGroup;
import com.weldelio.common.utils.Toaster;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.UserInfo;
import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.welvora.util.Utils;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

import org.json.JSONObject;

public class CashConfirmActivity extends CommonTitleBarActivity implements View.OnClickListener {

    private String WalletID;
    private String StrToken;
    private PasswordGroup passwordGroup;
    private String password;
    private String bankProvince; // 银行省
    private String bankCity; // 银行市
    private String bankAddress; // 银行名称
    private String cashMoeny; // 提现金额
    private String bankCardId;

    private Button btnPay;
    private Button btnCancel;
    private TextView tv_userbalance;
    private TextView tv_paymoney;
    private TextView tv_paymoneyzi;
    /**
     * Created during field initialisation on the main thread, so its messages are handled on the
     * main looper.
     */
    MyHandler handler = new MyHandler(this);
    /**
     * Two fixed decimals, e.g. a balance of 12.5 shows as 12.50.
     */
    DecimalFormat df = new DecimalFormat("0.00");

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("确认").setRightText(R.string.forget_pwd).setRightClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        CardInfoExtra extra = (CardInfoExtra) getIntentExtra(CardInfoExtra.getExtraName());
        if (extra != null) {
            CardInfo order = extra.getCardInfo();
            if (order != null) {
                // Reads the fields back as CashApplyTwoActivity packed them: card number is the
                // city, last card number the branch, bank code the amount and bank name the
                // province.
                this.bankCity = order.getCardNo(); // 市
                this.bankAddress = order.getLastCardNo(); // 支行地址
                this.cashMoeny = order.getBankCode();// 提现金额
                this.bankProvince = order.getBankName(); //省
                this.bankCardId = order.getBankCardId();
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
        tv_userbalance = (TextView) findViewById(R.id.tv_userbalance);
        tv_paymoney = (TextView) findViewById(R.id.tv_paymoney);
        tv_paymoneyzi = (TextView) findViewById(R.id.tv_paymoneyzi);
        btnPay = (Button) findViewById(R.id.btn_pay);
        btnPay.setOnClickListener(this);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
        WalletLoginInfo wlinfo = CMemoryData.getWalletLoginInfo();
        if (wlinfo != null) {
            this.StrToken = wlinfo.getToken();
            // The wallet ID here comes from the login info, not from the extra.
            this.WalletID = wlinfo.getWalletId();
        }
        UserInfo userinfo = CMemoryData.getUserInfo();
        if (userinfo != null) {
            // An empty balance is treated as "0", which shows as 0.00.
            Double UserActiveAmount = Double.valueOf((Utils.isEmpty(userinfo.getActiveAmount()) ? "0" : userinfo.getActiveAmount()));
            tv_userbalance.setText(df.format(UserActiveAmount));
        }
        tv_paymoneyzi.setText("确认提现");
        // The amount is shown as received, without the df formatting used for the balance.
        tv_paymoney.setText(cashMoeny);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_pay) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertDialog mAlertDialog = builder.create();
            LayoutInflater inflater = LayoutInflater.from(this);
            // The password popup is inflated here and later set as the dialog window's whole
            // content.
            View view = inflater.inflate(R.layout.pop_pwd, null);
            ImageView ivclose = (ImageView) view.findViewById(R.id.ivLeftClose);
            TextView tvForgetPwd = (TextView) view.findViewById(R.id.tv_forgetpwd);
            ivclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the field alertDialog, which is assigned at the end of this branch;
                    // clicks can only arrive after show, and by then it is set.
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
            passwordGroup = (PasswordGroup) view.findViewById(R.id.password_group);
            passwordGroup.setOnPasswordChangedListener(new PasswordGroup.OnPasswordChangedListener() {
                @Override
                public void onAvailablePasswordEntered() {
                    // Called when PasswordGroup reports a full entry; each such entry starts a new
                    // submission thread unless the password is null.
                    password = passwordGroup.getPassword();
                    if (password == null) {
                        Toaster.showShortToast("请输入正确的支付密码！");
                        passwordGroup.clearAll();
                    } else {
                        PostCreateCashOrder();
                    }
                }
            });
            // The window is sized after show and given the inflated view, so the dialog fills the
            // screen with the popup layout instead of the builder's default content.
            mAlertDialog.show();
            WindowManager.LayoutParams params = mAlertDialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            mAlertDialog.getWindow().setAttributes(params);
            mAlertDialog.getWindow().setContentView(view);
            mAlertDialog.getWindow();
            alertDialog = mAlertDialog;
        } else if (id == R.id.btn_cancel) {
            quickStartActivity(WalletMainActivity.class, true);
        } else if (id == R.id.fl_title_bar_right) {
            // The title bar's right text, registered in initTitleBar, leads to the same
            // forgot-password prompt as the popup link.
            processAfterClickForgetPwd();
        }
    }

    private void processAfterClickForgetPwd() {
        final AutoDialog dialog = new AutoDialog(CashConfirmActivity.this);
        dialog.setContent(R.string.dialog_wallet_forget_payment_pwd_tip);
        dialog.setLeftText("是");
        dialog.setRightText("否");
        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onLeftClick() {
                // ACTION_CALL places the call directly rather than opening the dialer; the dialog
                // closes after the call is started.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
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

    AlertDialog alertDialog;
    ProgressDialog pd;

    private void PostCreateCashOrder() {
        // pd is built on the calling thread before the worker starts, because the worker's first
        // step asks the handler to show it.
        pd = new ProgressDialog(CashConfirmActivity.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("正在处理中，请稍候...");
        new Thread() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
                try {
                    String MerchantId = WalletConfig.MerchantId;
                    String PayPwd = password;
                    String BankCardID = bankCardId;
                    String Amount = cashMoeny;
                    String BankProvince;
                    String BankCity;
                    String BankAddress;
                    // Missing bank location fields are sent as empty strings rather than null.
                    if (bankProvince == null){
                        BankProvince = "";
                    }else {
                        BankProvince = bankProvince;
                    }
                    if (bankCity == null){
                        BankCity = "";
                    }else {
                        BankCity = bankCity;
                    }
                    if (bankAddress == null){
                        BankAddress = "";
                    }else {
                        BankAddress = bankAddress;
                    }
                    // Checks run in order: token, wallet ID, then amount format through
                    // Utils.checkMoney. The first failure reports its message and nothing is sent.
                    if (Utils.isEmpty(StrToken))
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    else if (Utils.isEmpty(WalletID))
                        ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                    else if (!Utils.checkMoney(Amount))
                        ShowProgressDialog(2000, 2, "提现的金额错误，请正确填写后再提交！");
                    else {
                        // this screen works out no service charge: "0" is sent for it
                        String strRet = WalletConfig.walletif.createCashOrder(CashConfirmActivity.this, MerchantId, WalletID, PayPwd,
                                BankCardID, Amount, BankProvince, BankCity, BankAddress, "0", StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);

                        if (!Utils.isEmpty(strRet)) {
                            // A reply without "resultcode" throws a JSONException, which the catch
                            // below turns into an error toast.
                            String ResultCode = new JSONObject(strRet).getString("resultcode");
                            if (ResultCode.equals("0")) {
                                handler.sendEmptyMessage(2);
                            } else {
                                // A non-zero code is turned into readable text by
                                // WalletConfig.GetSystemErrorInfo; a code that is not a number
                                // makes parseInt throw and falls to the catch.
                                int intCode = Integer.parseInt(ResultCode);
                                ShowProgressDialog(2000, 2, "请求发生错误！可能原因：" + WalletConfig.GetSystemErrorInfo(intCode));
                            }
                        } else
                            ShowProgressDialog(2000, 2, "提交发生异常了！请联系相关客服人员！");
                    }
                } catch (Exception e) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }

    /**
     * Runs on the worker thread: it waits IntervalNumber minus one times for IntervalMillisNum
     * each, then sends message 1 and shows the prompt. With the arguments used here, 2000 and 2,
     * that is one 2-second wait; a count of 1 or less skips the wait.
     */
    private void ShowProgressDialog(final int IntervalMillisNum, final int IntervalNumber, String PromptContent) {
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

    static class MyHandler extends Handler {
        /**
         * Held weakly so the static handler does not by itself keep the activity alive.
         */
        WeakReference<CashConfirmActivity> mActivity;

        MyHandler(CashConfirmActivity activity) {
            mActivity = new WeakReference<CashConfirmActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case 0:
                        mActivity.get().pd.show();
                        mActivity.get().pd.setCanceledOnTouchOutside(false);
                        break;
                    case 1:
                        if (mActivity.get().pd.isShowing())
                            mActivity.get().pd.hide();
                        // Clearing the entry lets the user type the password again after a failed
                        // attempt.
                        mActivity.get().passwordGroup.clearAll();
                        break;
                    case 2:
                        if (mActivity.get().pd.isShowing())
                            mActivity.get().pd.dismiss();
                        // Success: the progress dialog is dismissed and a single-button dialog
                        // sends the user back to WalletMainActivity.
                        final AutoDialog dialog = new AutoDialog(mActivity.get());
                        dialog.setContent(R.string.wallet_payinfo_cashsucctx);
                        dialog.setSingleText("确定");
                        dialog.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
                            @Override
                            public void onClick() {
                                mActivity.get().quickStartActivity(WalletMainActivity.class, true);
                                dialog.dismiss();
                            }
                        });
                        dialog.toggleShow();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

}
