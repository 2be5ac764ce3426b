/*
 * Signs in with a phone number and password. login() trims and validates the input, then either
 * asks for a session first or sends the login at once. Either way the result arrives as an event.
 * The mobile and password fields written in login() are shared with requestLogin and with the
 * success branch that saves them. LoginEvent handling first checks for the registration flow's
 * tag, then drops any event whose tag is not this page's.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.config.RespectiveData;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.LoginResult;
import com.weldelio.common.model.event.GetFristSessionEvent;
import com.weldelio.common.model.event.LoginEvent;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;

/**
 * 货主版登录页(RespectiveData.getLoginActivityClass，由启动页、引导页、退出登录打开，带 LoginExtra)：
 * 手机号和密码登录(MainLogic.requestLogin)。还没有会话时先按手机号取会话(GetFristSessionEvent)再登录。
 * 登录成功后保存用户名、密码、登录方式，并记住该用户、开启自动登录(SplashActivity 的自动登录读这些)，
 * 然后进入主页面；主页面还没有时停在登录结果上。“注册”进入服务协议页，由它进入注册流程；注册流程登录成功
 * (TAG_REGISTERACTIVITY)后本页也进入主页面。
 */
public class V3_LoginActivity extends BaseActivity {

    /** 登录方式：1 表示密码登录 */
    private static final String LOGIN_TYPE_PASSWORD = "1";
    /** 手动登录(不是自动登录) */
    private static final String IS_AUTO_LOGIN_NO = "0";
    /** 注册流程的第一页；按类名打开，与 RespectiveData 按类名打开各版本页面相同 */
    private static final String SERVICE_PROTOCOL_ACTIVITY = "com.weldelio.common.ui.activity.ServiceProtocolActivity";

    /** LoginEvent 只处理本页发起的登录 */
    private String tag = getClass().getName();
    /**
     * Created in initData and used for validation, the session fetch, the login call and saving
     * the credentials.
     */
    private MainLogic mMainLogic;

    private EditText etMobile;
    private EditText etPassword;
    private TextView tvLoginResult;

    private String mobile;
    private String password;

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_login;
    }

    @Override
    protected void initData() {
        mMainLogic = new MainLogic(this);
    }

    @Override
    protected void initViews() {
        etMobile = (EditText) findViewById(R.id.et_login_mobile);
        etPassword = (EditText) findViewById(R.id.et_login_password);
        tvLoginResult = (TextView) findViewById(R.id.tv_login_result);
        Button btnLogin = (Button) findViewById(R.id.btn_login);
        TextView tvRegister = (TextView) findViewById(R.id.tv_register);

        // The phone number is prefilled from the saved user name; the password field always starts
        // empty.
        etMobile.setText(CPersisData.getUserName());
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // mActivity serves as the context for opening the screen by class name.
                intent.setClassName(mActivity, SERVICE_PROTOCOL_ACTIVITY);
                startActivity(intent);
            }
        });
    }

    private void login() {
        // Only the mobile is trimmed; the password is sent as typed, so leading or trailing spaces
        // stay part of it.
        mobile = etMobile.getText().toString().trim();
        password = etPassword.getText().toString();
        // If validation fails, nothing is sent.
        if (!mMainLogic.checkLoginInfoCorrect(this, mobile, password, LOGIN_TYPE_PASSWORD)) {
            return;
        }
        if (StringUtils.isBlank(CMemoryData.getSessionId())) {
            // 会话按手机号获取，取到后(GetFristSessionEvent)再登录
            mMainLogic.getSession(mobile, true);
        } else {
            requestLogin();
        }
    }

    private void requestLogin() {
        // The same password login type and the manual flag are always sent from this page, along
        // with the device token and the current address.
        mMainLogic.requestLogin(mobile, password, CMemoryData.getJDeviceToken(), LOGIN_TYPE_PASSWORD, tag,
                AreaDataDict.getaddress(), IS_AUTO_LOGIN_NO);
    }

    public void onEventMainThread(GetFristSessionEvent e) {
        // On success the mobile and password already stored by login() are reused, so the user
        // does not tap again.
        if (e.isSuccess()) {
            requestLogin();
        } else {
            Toaster.showLongToast(e.getMsg());
        }
    }

    public void onEventMainThread(LoginEvent e) {
        // This check comes before the tag filter; otherwise the registration flow's event would be
        // dropped because its tag is not this page's.
        if (MainLogic.TAG_REGISTERACTIVITY.equals(e.getTag()) && e.isSuccess()) {
            // 注册流程的登录：新用户已由注册页保存并记住，本页进入主页面
            CMemoryData.setLogin(true);
            quickStartActivity(RespectiveData.getMainActivityClass(), true);
            return;
        }
        if (!tag.equals(e.getTag())) {
            return;
        }
        // The progress dialog is closed only for this page's own login, on both success and
        // failure.
        mMainLogic.dismissProgress();
        if (e.isSuccess()) {
            CMemoryData.setLogin(true);
            mMainLogic.saveUserName(mobile);
            mMainLogic.savePassword(password);
            mMainLogic.saveLoginType(LOGIN_TYPE_PASSWORD);
            // Remember and auto-login are stored per mobile number, so each account keeps its own
            // flags.
            CPersisData.setIsRemember(mobile, true);
            CPersisData.setIsAutoLogin(mobile, true);
            Class<?> mainClass = RespectiveData.getMainActivityClass();
            // When no main activity class is set, the page stays open and shows the result in
            // place.
            if (mainClass != null) {
                quickStartActivity(mainClass, true);
            } else {
                LoginResult result = CMemoryData.getLoginResult();
                // The greeting uses the login result's name, or the typed mobile when the result
                // or its name is null; for example, a null name with mobile 13800000000 shows that
                // number.
                tvLoginResult.setText(getString(R.string.start_login_success,
                        result == null || result.getName() == null ? mobile : result.getName()));
            }
        } else {
            String errorMsg = e.getMsg();
            // An empty server message falls back to a fixed retry prompt.
            Toaster.showLongToast(StringUtils.isEmpty(errorMsg) ? "登录失败，请稍后重试" : errorMsg);
        }
    }
}
