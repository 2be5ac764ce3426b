/*
 * Registration flow. checkMobile guards sending an SMS code, sending a voice code and registering.
 * doRegister then checks the code, the password length and the optional recommender number. When
 * no session id is held, it first calls MainLogic.getSession and registers only after
 * GetSessionEvent arrives; otherwise it registers at once. Code and voice results are filtered by
 * tag. A successful RegisterEvent asks the service-protocol screen to close and opens
 * V3_ApproveInfoActivity carrying the entered values.
 */
package com.weldelio.common.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.model.UserType;
import com.weldelio.common.model.event.AskFinishActivityEvent;
import com.weldelio.common.model.event.GetSessionEvent;
import com.weldelio.common.model.event.RegisterEvent;
import com.weldelio.common.model.event.SendCheckCodeEvent;
import com.weldelio.common.model.event.SendVoiceEvent;
import com.weldelio.common.model.extra.RegisterExtra;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.PhoneValidator;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

import de.greenrobot.event.EventBus;

/**
 * 注册：手机号、短信（或语音）验证码、密码、推荐人手机号，经 MainLogic.requestRegister 注册；
 * 成功后带 RegisterExtra 进入实名认证（注册模式），并关闭平台服务协议页。
 */
public class RegisterActivity extends AutoTitleBarActivity {

    /** 验证码类型：注册 */
    private static final String CHECK_CODE_TYPE_REGISTER = "1";

    private EditText etMobile;
    private EditText etCheckCode;
    private EditText etPwd;
    private EditText etRecommender;
    private Button btnSendCheckCode;
    private TextView tvSendVoice;
    private Button btnRegister;

    private MainLogic mMainLogic;
    /**
     * Holds the values of the latest attempt. The RegisterEvent handler reads them to build
     * RegisterExtra, so they must stay unchanged between the request and its result.
     */
    private String mobile;
    private String checkCode;
    private String pwd;
    private String rmMobile;
    /** 无会话时先按手机号取会话，取到后(GetSessionEvent)再注册 */
    private boolean registerAfterSession;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("注册");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {
        super.initData();
        mMainLogic = new MainLogic(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        etMobile = (EditText) findViewById(R.id.et_mobile);
        etCheckCode = (EditText) findViewById(R.id.et_check_code);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        etRecommender = (EditText) findViewById(R.id.et_recommender);
        btnSendCheckCode = (Button) findViewById(R.id.btn_send_check_code);
        tvSendVoice = (TextView) findViewById(R.id.tv_send_voice);
        btnRegister = (Button) findViewById(R.id.btn_register);
        btnSendCheckCode.setOnClickListener(mOnClickListener);
        tvSendVoice.setOnClickListener(mOnClickListener);
        btnRegister.setOnClickListener(mOnClickListener);
    }

    /**
     * One debounced listener serves all three clickable views and branches on the view id.
     */
    private View.OnClickListener mOnClickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_send_check_code) {
                if (checkMobile()) {
                    // The tag lets the SendCheckCodeEvent handler below ignore code results that
                    // were not requested with this tag.
                    mMainLogic.requestCheckCode(mobile, CHECK_CODE_TYPE_REGISTER, mMainLogic.TAG_REGISTER_CHECK_CODE);
                }
            } else if (id == R.id.tv_send_voice) {
                if (checkMobile()) {
                    mMainLogic.requestVoice(mobile, CHECK_CODE_TYPE_REGISTER, mMainLogic.TAG_REGISTER_SEND_VOICE);
                }
            } else if (id == R.id.btn_register) {
                doRegister();
            }
        }
    };

    /**
     * 手机号必填且须为手机号码
     */
    private boolean checkMobile() {
        // mobile is assigned even when the check fails. A blank number shows a toast; a non-blank
        // but invalid one opens the correct-phone dialog instead.
        mobile = etMobile.getText().toString().trim();
        if (StringUtils.isBlank(mobile)) {
            Toaster.showShortToast("没有填写手机号码!");
            return false;
        }
        if (!PhoneValidator.validateMobile(mobile)) {
            CommonUtils.showCorrectPhoneDialog(this, CMemoryData.isDriver());
            return false;
        }
        return true;
    }

    private void doRegister() {
        if (!checkMobile()) {
            return;
        }
        checkCode = etCheckCode.getText().toString().trim();
        // The password is not trimmed, so spaces count toward the 6 to 16 length, where 5 or 17
        // characters fail.
        pwd = etPwd.getText().toString();
        rmMobile = etRecommender.getText().toString().trim();
        if (StringUtils.isBlank(checkCode)) {
            Toaster.showShortToast("请输入验证码!");
        } else if (pwd.length() < 6 || pwd.length() > 16) {
            Toaster.showShortToast("请输入6-16位密码!");
        } else if (StringUtils.isNotBlank(rmMobile) && !PhoneValidator.validateMobile(rmMobile)) {
            Toaster.showShortToast("推荐人手机号码不正确!");
        } else if (StringUtils.isBlank(CMemoryData.getSessionId())) {
            // The flag is set before the session request so the GetSessionEvent handler knows this
            // screen asked. Session events that arrive while it is false are ignored.
            registerAfterSession = true;
            mMainLogic.getSession(mobile, false);
        } else {
            requestRegister();
        }
    }

    private void requestRegister() {
        // The user type follows CMemoryData.isDriver(). The argument between pwd and rmMobile and
        // the last two arguments are passed as empty strings.
        String userType = CMemoryData.isDriver() ? UserType.DRIVER.getCode() : UserType.SHIPPER.getCode();
        mMainLogic.requestRegister(mobile, checkCode, pwd, "", rmMobile, userType,
                CMemoryData.getJDeviceToken(), "", "");
    }

    public void onEventMainThread(GetSessionEvent e) {
        if (registerAfterSession) {
            // Cleared before the result is checked, so a later GetSessionEvent cannot start a
            // second registration.
            registerAfterSession = false;
            if (e.isSuccess()) {
                requestRegister();
            } else {
                Toaster.showShortToast("注册失败，请稍后重试!");
            }
        }
    }

    public void onEventMainThread(SendCheckCodeEvent e) {
        if (mMainLogic.TAG_REGISTER_CHECK_CODE.equals(e.getTag())) {
            Toaster.showShortToast(e.getMsg());
        }
    }

    public void onEventMainThread(SendVoiceEvent e) {
        if (mMainLogic.TAG_REGISTER_SEND_VOICE.equals(e.getTag())) {
            Toaster.showShortToast(e.getMsg());
        }
    }

    /**
     * 注册成功：进入实名认证（注册模式），RegisterEvent 的 tag 即服务端返回的 version
     */
    public void onEventMainThread(RegisterEvent e) {
        mMainLogic.dismissProgress();
        if (e.isSuccess()) {
            // The close request for the service-protocol screen is posted before the next activity
            // is started.
            EventBus.getDefault().post(new AskFinishActivityEvent(AskFinishActivityEvent.ActivityTag.SERVICE_PROTOCOL));
            startActivityWithData(V3_ApproveInfoActivity.class,
                    new RegisterExtra(mobile, checkCode, pwd, rmMobile, e.getTag()), true);
        } else {
            Toaster.showShortToast(e.getMsg());
        }
    }
}
