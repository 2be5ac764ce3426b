/*
 * doSubmit checks the three input fields locally and calls MainLogic.requestChangePassword only
 * when every check passes. The outcome arrives later as a ChangePasswordEvent handled on the main
 * thread. The new password is kept in a field between the submit and that event, because the
 * handler needs it for savePassword.
 */
package com.weldelio.common.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.model.event.ChangePasswordEvent;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

/**
 * 修改登录密码：原密码、新密码、确认新密码，经 MainLogic.requestChangePassword 提交；
 * 成功后记住的密码换成新密码。
 */
public class AlterPasswordActivity extends AutoTitleBarActivity {

    private EditText etOldPwd;
    private EditText etNewPwd;
    private EditText etConfirmPwd;
    private Button btnSubmit;
    private MainLogic mMainLogic;
    /**
     * Overwritten on every submit attempt, including attempts that fail validation, and read when
     * the result event arrives. A second submit made before the event arrives replaces the value
     * the handler will save.
     */
    private String newPwd;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("修改密码");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_alter_password;
    }

    @Override
    protected void initData() {
        super.initData();
        mMainLogic = new MainLogic(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        etOldPwd = (EditText) findViewById(R.id.et_old_pwd);
        etNewPwd = (EditText) findViewById(R.id.et_new_pwd);
        etConfirmPwd = (EditText) findViewById(R.id.et_confirm_pwd);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new DebounceClickListener() {
            @Override
            public void performClick(View v) {
                doSubmit();
            }
        });
    }

    private void doSubmit() {
        String oldPwd = etOldPwd.getText().toString();
        newPwd = etNewPwd.getText().toString();
        String confirmPwd = etConfirmPwd.getText().toString();
        // The checks run in order and only the first failure is shown. The old password is only
        // tested for emptiness. The new one must be 6 to 16 characters inclusive: 5 or 17 fail, 6
        // and 16 pass. Nothing is trimmed, so spaces count toward the length.
        if (StringUtils.isEmpty(oldPwd)) {
            Toaster.showShortToast("请输入原密码!");
        } else if (newPwd.length() < 6 || newPwd.length() > 16) {
            Toaster.showShortToast("请输入6-16位新密码!");
        } else if (!newPwd.equals(confirmPwd)) {
            Toaster.showShortToast("两次输入的新密码不一致!");
        } else {
            // This branch is the only one that sends a request.
            mMainLogic.requestChangePassword(oldPwd, newPwd);
        }
    }

    public void onEventMainThread(ChangePasswordEvent e) {
        // The progress indicator is dismissed and the server message is shown for both success and
        // failure.
        mMainLogic.dismissProgress();
        Toaster.showShortToast(e.getMsg());
        if (e.isSuccess()) {
            // Saves the value captured at submit time rather than rereading the edit box, so
            // anything typed afterwards is not what gets stored.
            mMainLogic.savePassword(newPwd);
            finish();
        }
    }
}
