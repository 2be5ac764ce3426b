/*
 * Runs the first step of resetting the payment password. It reads the logged-in mobile number from
 * WalletCMemoryData and shows it masked in the header and hint. One shared TextWatcher watches the
 * 18-character ID field and the 6-character code field, and it decides whether the SMS-code and
 * next buttons work. The SMS request runs on a background thread and posts its results back to the
 * UI thread. When a GetCheckAccountInfoEvent reports success, the mobile number is passed on to
 * ResetPwdTwoActivity.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.logic.WalletUserLogic;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.event.GetCheckAccountInfoEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.CountDownButton;
import com.weldelio.wallet.ui.widget.SmalTurnBig;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.DialogManager;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.Toaster;

public class ResetPwdOneActivity extends CommonTitleBarActivity implements View.OnClickListener {
    private WalletUserLogic userLogic;
    private TextView tv_reset_title, tv_reset_hint;
    private EditText et_reset_sd,et_reset_code;
    private ImageView iv_reset_sdclear,iv_reset_codeclear;
    private CountDownButton btn_reset_code;
    private Button btn_reset_next;
    /**
     * Passed as the type argument of GetSendSmsUrl in doSendCheckCode; nothing in this class
     * changes it.
     */
    private String type = "2";
    /**
     * Filled in onCreate from the login info; if there is none it stays null and the header and
     * hint texts are never set.
     */
    private String userMobile;
    /**
     * Set only by textWatcher once the ID field holds 18 characters; while it is false, onClick
     * ignores taps on the code button.
     */
    private boolean isBtnClick;

    @Override
    protected void initTitleBar() {
        getTitleBar()
                .setMode(TitleBar.Mode.BACK_TITLE_RTEXT)
                .setTitle("重置密码")
                .setRightText("求助客服")
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The right-hand title text opens a confirm dialog for calling the support
                        // line.
                        DialogManager.showCallPhoneConfirmDialog(ResetPwdOneActivity.this, "求助客服", "客服电话  400-000-0000");
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        // The layout and every view id below are looked up by name at runtime through
        // ResourceUtils, not through generated R constants.
        return ResourceUtils.getIdByName(this.getApplication(), "layout", "activity_reset_pay_pwd");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_reset_title = (TextView) findViewById(ResourceUtils.getIdByName(this.getApplication(), "id", "tv_reset_title"));

        et_reset_sd = (EditText) findViewById(ResourceUtils.getIdByName(this.getApplication(), "id", "et_reset_sd"));
        // Both fields share one textWatcher, so an edit to either field re-checks both buttons.
        et_reset_sd.addTextChangedListener(textWatcher);
        iv_reset_sdclear = (ImageView) findViewById(ResourceUtils.getIdByName(this.getApplication(), "id", "iv_reset_sdclear"));
        et_reset_code = (EditText) findViewById(ResourceUtils.getIdByName(this.getApplication(), "id", "et_reset_code"));
        et_reset_code.addTextChangedListener(textWatcher);
        iv_reset_codeclear = (ImageView) findViewById(ResourceUtils.getIdByName(this.getApplication(), "id", "iv_reset_codeclear"));
        tv_reset_hint = (TextView) findViewById(ResourceUtils.getIdByName(this.getApplication(), "id", "tv_reset_hint"));
        btn_reset_code = (CountDownButton) findViewById(ResourceUtils.getIdByName(this.getApplication(), "id", "btn_reset_code"));
        btn_reset_code.setOnClickListener(this);
        btn_reset_next = (Button) findViewById(ResourceUtils.getIdByName(this.getApplication(), "id", "btn_reset_next"));
        btn_reset_next.setOnClickListener(this);

        /**
         * 控制editText的输入
         * **/
        CheckUtils.addlistenerForEditText(et_reset_sd, iv_reset_sdclear,18, false);
        // Caps the code field at 6 characters, and the line above caps the ID field at 18, each
        // with its own clear icon; textWatcher's length checks depend on these limits.
        CheckUtils.addlistenerForEditText(et_reset_code,iv_reset_codeclear,6,false);
        // This display transformation is applied to the ID field only.
        et_reset_sd.setTransformationMethod(new SmalTurnBig());
        /***
         * 显示标题内容
         */
        WalletLoginInfo wlinfo =  WalletCMemoryData.getWalletLoginInfo();
        if(wlinfo!=null){
            userMobile = wlinfo.getMobile();
        }

        // Masking keeps the first 3 and last 4 characters and stars the rest, e.g. "12345678901"
        // (11 chars) gives 11-3-4=4 stars, "123****8901".
        if (!CheckUtils.isEmpty(userMobile)) {
            String strStart = userMobile.substring(0, 3);
            String StrEnd = userMobile.substring(userMobile.length() - 4, userMobile.length());
            String StrXing = "";
            int leng = userMobile.length() - 3 - 4;
            for (int i = 1; i <= leng; i++) {
                StrXing = StrXing + "*";
            }
            String Mobile = strStart + StrXing + StrEnd;
            tv_reset_title.setText("您正在为" + Mobile + "重置密码\n验证您的个人信息以确认您的身份");
            tv_reset_hint.setText("已向您的手机" + Mobile + "发送了短信验证码");
        }

        // If a countdown started by an earlier successful send (CheckUtils.startCountDown) is
        // still running, it resumes here so the code cannot be requested again early.
        int currentCount = CheckUtils.getCurrentCount();
        if (currentCount > 0) {
            btn_reset_code.setCurrentCount(currentCount);
            btn_reset_code.startCountDown();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        userLogic = new WalletUserLogic(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The click id is compared against ids looked up at runtime, because the views were found
        // the same way.
        if (id == ResourceUtils.getIdByName(this.getApplication(), "id", "btn_reset_code")) {
            if (isBtnClick) {
                doSendCheckCode();
            }
        } else if (id == ResourceUtils.getIdByName(this.getApplication(), "id", "btn_reset_next")) {
            // isclick is true only when textWatcher last saw a full 18-character ID and a
            // 6-character code; the result comes back as a GetCheckAccountInfoEvent to
            // onEventMainThread.
            if(isclick){
                userLogic.GetCheckAccountInfo(userMobile, et_reset_sd.getText().toString(), et_reset_code.getText().toString(), true);
            }
        }
    }

    private void doSendCheckCode() {
        // The button is disabled and greyed before the thread starts, so repeated taps cannot
        // start a second request.
        setVerifyBtnIsRequesting(true);
        Thread thread = new Thread() {
            @Override
            public void run() {
                final int b = WalletConfig.walletif.GetSendSmsUrl(ResetPwdOneActivity.this, WalletConfig.MerchantId, userMobile, type, et_reset_sd.getText().toString(), WalletConfig.merPrivateKey, WalletConfig.publicKey);
                // A result of 0 means the SMS was sent; 1012 gets its own ID-number message, and
                // any other code is turned into text by WalletConfig.GetResourceErrorInfo.
                if (b == 0) {
                    // verifyBtnStartCountDown moves its UI work to the UI thread itself, because
                    // this runs on the worker thread.
                    verifyBtnStartCountDown();
                    // Records the countdown in CheckUtils so a later onCreate can resume it.
                    CheckUtils.startCountDown();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (b == 1012) {
                                Toaster.showLongToast("身份证号错误");
                            } else {
                                String ResultCode = b + "";
                                Toaster.showLongToast(WalletConfig.GetResourceErrorInfo(ResultCode) + "");
                            }
                            // On failure the button is enabled again, and the hint is hidden
                            // because it says a code was sent.
                            setVerifyBtnIsRequesting(false);
                            tv_reset_hint.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }
        };
        thread.start();
    }

    /**
     * 设置验证码按钮是否处于请求中（请求中不可用）
     * @param isRequesting
     */
    private  void setVerifyBtnIsRequesting(boolean isRequesting) {
        if (isRequesting) {
            btn_reset_code.setEnabled(false);
            btn_reset_code.setBackgroundResource(ResourceUtils.getIdByName(this.getApplication(), "drawable", "bg_btn_gray"));
        } else {
            btn_reset_code.setEnabled(true);
            // The enabled colour depends on WalletCMemoryData.isDriver: blue when true, green
            // otherwise; textWatcher uses the same rule.
            if (WalletCMemoryData.isDriver()) {
                btn_reset_code.setBackgroundResource(ResourceUtils.getIdByName(this.getApplication(), "drawable", "bg_btn_blue"));
            } else {
                btn_reset_code.setBackgroundResource(ResourceUtils.getIdByName(this.getApplication(), "drawable", "bg_btn_green"));
            }
            // Puts back the default label, which the countdown may have replaced.
            btn_reset_code.setText("获取验证码");
        }
    }

    private void verifyBtnStartCountDown() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toaster.showShortToast("验证码发送成功");
                btn_reset_code.startCountDown();
                tv_reset_hint.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 检查用户信息Event
     * @param e
     */
    public void onEventMainThread(GetCheckAccountInfoEvent e) {
        // Only success is handled; on failure the screen stays as it is and the user can try
        // again.
        if (e != null) {
            if (e.isSuccess()) {
                Class<ResetPwdTwoActivity> c = com.weldelio.wallet.ui.activity.ResetPwdTwoActivity.class;
                // Only the mobile number is passed; ResetPwdTwoActivity reads it as info[0].
                WalletInfoExtra infoExtra = new WalletInfoExtra(userMobile);
                startActivityWithData(c,infoExtra);
                Logger.d("MyLog", "检查用户信息成功!");
            }
        }
    }

    /**
     * Gate for the next button, kept by textWatcher.
     */
    private boolean isclick;

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // s is whichever field just changed, so emptying the code field also makes isID false;
            // otherwise isID is true only when the ID field has 18 or more characters, which with
            // the cap means exactly 18.
            boolean isID = s.length() == 0 || CheckUtils.isEmpty(et_reset_sd.getText().toString()) || et_reset_sd.length() < 18 ? false : true;
            // More than 5 characters means the full 6-character code.
            if (isID && !CheckUtils.isEmpty(et_reset_code.getText().toString()) && et_reset_code.length() > 5) {
                if (WalletCMemoryData.isDriver()) {
                    btn_reset_next.setBackgroundResource(ResourceUtils.getIdByName(ResetPwdOneActivity.this.getApplication(), "drawable", "gradient_blue"));
                } else {
                    btn_reset_next.setBackgroundResource(ResourceUtils.getIdByName(ResetPwdOneActivity.this.getApplication(), "drawable", "gradient_green"));
                }
                isclick =true;
            } else {
                isclick =false;
                btn_reset_next.setBackgroundResource(ResourceUtils.getIdByName(ResetPwdOneActivity.this.getApplication(), "drawable", "gradient_gray"));
            }

            if (isID) {
                int currentCount = CheckUtils.getCurrentCount();
                // The button is recoloured only when no countdown is running, so a running
                // countdown keeps its look; it still becomes clickable below.
                if (currentCount <= 0) {
                    if (WalletCMemoryData.isDriver()) {
                        btn_reset_code.setBackgroundResource(ResourceUtils.getIdByName(ResetPwdOneActivity.this.getApplication(), "drawable", "bg_btn_blue"));
                    } else {
                        btn_reset_code.setBackgroundResource(ResourceUtils.getIdByName(ResetPwdOneActivity.this.getApplication(), "drawable", "bg_btn_green"));
                    }
                }
                btn_reset_code.setIsclick(true);
                isBtnClick = true;
            } else {
                // Without a full ID the code button is greyed and blocked both in the widget and
                // through isBtnClick.
                btn_reset_code.setBackgroundResource(ResourceUtils.getIdByName(ResetPwdOneActivity.this.getApplication(), "drawable", "bg_btn_gray"));
                btn_reset_code.setIsclick(false);
                isBtnClick = false;
            }
        }
    };
}
