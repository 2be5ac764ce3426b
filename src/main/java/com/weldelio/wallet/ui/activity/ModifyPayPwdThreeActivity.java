/*
 * Last step of the pay-password change: the user types the new password again, and the screen
 * submits the old password and both new entries together. It reads "oldPwd" and "pwd" from the
 * intent built by ModifyPayPwdTwoActivity and reuses the shared layout with a repeat prompt. On
 * completion it calls WalletSetLogic.PostUpdatePayPwd. The two new entries are not compared here.
 * A successful UpdatePayPwdEvent closes the earlier flow screens through AppManager and then this
 * one.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.wallet.adapter.WalletPwdPanelItemAdapter;
import com.weldelio.wallet.logic.WalletSetLogic;
import com.weldelio.wallet.model.event.UpdatePayPwdEvent;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.ui.widget.password.PasswordGroup;
import com.weldelio.wallet.utils.AppManager;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置新支付密码（第三步）
 */
public class ModifyPayPwdThreeActivity extends CommonTitleBarActivity {

    private GridView gv_wallet_pwd;
    private LinearLayout ll_password_display;
    private WalletSetLogic logic;
    private WalletPwdPanelItemAdapter mPanelAdapter;

    /**
     * oldPwd and pwdOne come from the intent and pwdTwo from the keypad; all three go out in one
     * request.
     */
    private String oldPwd;
    private String pwdOne;
    private String pwdTwo;
    private TextView tv_wallet_modify_pwd;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().
                setMode(TitleBar.Mode.BACK_TITLE).
                setTitle("修改支付密码");
    }

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_modify_pay_pwd");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either extra is null when the starting intent lacks it; the values are passed on
        // unchanged.
        oldPwd = getIntent().getStringExtra("oldPwd");
        pwdOne = getIntent().getStringExtra("pwd");
        tv_wallet_modify_pwd = (TextView)findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_wallet_modify_pwd"));
        // Relabels the shared layout's prompt for the repeated entry.
        tv_wallet_modify_pwd.setText("请再次输入新的支付密码");

        gv_wallet_pwd = (GridView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "gv_wallet_modify_pwd"));
        ll_password_display = (LinearLayout) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "ll_wallet_modify_pwd_display"));

        mPanelAdapter = new WalletPwdPanelItemAdapter(mActivity, ResourceUtils.getIdByName(getApplication(), "layout", "griditem_password_panel"), gv_wallet_pwd);
        mPanelAdapter.setDisplayViews(getDisplayViews());
        mPanelAdapter.setOnPasswordChangedListener(onPasswordChangedListener);

        gv_wallet_pwd.setAdapter(mPanelAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        logic = new WalletSetLogic(this);
    }

    private List<TextView> getDisplayViews() {
        List<TextView> textViewList = new ArrayList<>();
        // Same collection as in the other steps: non-TextView children fail the cast and are left
        // out of the list.
        for (int i = 0; i < ll_password_display.getChildCount(); i++) {
            try {
                TextView tvChild = (TextView) ll_password_display.getChildAt(i);
                textViewList.add(tvChild);
            } catch (Exception e) {
            }
        }
        return textViewList;
    }

    public PasswordGroup.OnPasswordChangedListener onPasswordChangedListener = new PasswordGroup.OnPasswordChangedListener(){
        /**
         * 输入完所有密码
         */
        @Override
        public void onAvailablePasswordEntered() {
            pwdTwo = mPanelAdapter.getPassword();
            // The adapter is flagged as checked before submitting; argument order is old password,
            // first new entry, repeated entry.
            mPanelAdapter.setCheck(true);
            logic.PostUpdatePayPwd(oldPwd, pwdOne, pwdTwo);
        }
    };

    public void onEventMainThread(UpdatePayPwdEvent e){
        // No tag is checked, unlike the first step's handler, so every non-null UpdatePayPwdEvent
        // delivered here is acted on; a failed update does nothing.
        if (e!=null) {
            if (e.isSuccess()){
                // On success the first and second steps and WalletSetUpActivity are closed before
                // this screen finishes, leaving no flow step to go back to.
                AppManager.getInstance().finishActivity(ModifyPayPwdActivity.class);
                AppManager.getInstance().finishActivity(ModifyPayPwdTwoActivity.class);
                AppManager.getInstance().finishActivity(WalletSetUpActivity.class);
                finish();
            }
        }
    }
}
