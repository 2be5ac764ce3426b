/*
 * Runs the last step of resetting the payment password. It reads the mobile number and the first
 * password from the WalletInfoExtra sent by ResetPwdTwoActivity. Once the password panel reports a
 * complete entry, the second password goes with the first to WalletSetLogic.getReSetPayPwd. A
 * successful GetReSetPayPwdEvent shows a dialog, and confirming it closes all three reset screens.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.wallet.adapter.WalletPwdPanelItemAdapter;
import com.weldelio.wallet.logic.WalletSetLogic;
import com.weldelio.wallet.model.event.GetReSetPayPwdEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.ui.widget.password.PasswordGroup;
import com.weldelio.wallet.utils.AppManager;
import com.weldelio.wallet.utils.DialogManager;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 重置支付密码
 */
public class ResetPwdThreeActivity extends CommonTitleBarActivity {
    private WalletInfoExtra extra;
    private TextView tv_wallet_modify_pwd;
    private GridView gv_wallet_pwd;
    private LinearLayout ll_password_display;
    private WalletPwdPanelItemAdapter mPanelAdapter;
    private WalletSetLogic logic;
    private String userMobile = "";
    /**
     * Holds info[1] from the extra, the password entered in ResetPwdTwoActivity; it stays empty if
     * the extra has only one element.
     */
    private String pwdOne = "";
    private String password = "";

    @Override
    protected void initTitleBar() {
        getTitleBar()
                .setMode(TitleBar.Mode.BACK_TITLE_RTEXT)
                .setTitle("重置密码")
                .setRightText("求助客服")
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogManager.showCallPhoneConfirmDialog(ResetPwdThreeActivity.this, "求助客服", "客服电话  400-000-0000");
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(this.getApplication(), "layout", "activity_modify_pay_pwd");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_wallet_modify_pwd = (TextView) findViewById(ResourceUtils.getIdByName(this.getApplication(), "id", "tv_wallet_modify_pwd"));
        // Uses the same layout as step two, but with a different prompt string.
        tv_wallet_modify_pwd.setText(ResourceUtils.getIdByName(this.getApplication(), "string", "wallet_pay_pwd_reset_two"));
        gv_wallet_pwd = (GridView) findViewById(ResourceUtils.getIdByName(this.getApplication(), "id", "gv_wallet_modify_pwd"));
        ll_password_display = (LinearLayout) findViewById(ResourceUtils.getIdByName(this.getApplication(), "id", "ll_wallet_modify_pwd_display"));

        // The adapter writes each entered digit into the TextViews inside ll_password_display and
        // calls onPasswordChangedListener when the entry is complete.
        mPanelAdapter = new WalletPwdPanelItemAdapter(mActivity, ResourceUtils.getIdByName(this.getApplication(), "layout", "griditem_password_panel"), gv_wallet_pwd);
        mPanelAdapter.setDisplayViews(getDisplayViews());
        mPanelAdapter.setOnPasswordChangedListener(onPasswordChangedListener);
        gv_wallet_pwd.setAdapter(mPanelAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        extra = (WalletInfoExtra) getIntentExtra(WalletInfoExtra.getExtraName());
        if (extra != null && extra.getInfo() != null) {
            userMobile = extra.getInfo()[0];
            // Checks the length so that an extra holding only the mobile number does not index
            // past the end of the array.
            if (extra.getInfo().length >= 2) {
                pwdOne = extra.getInfo()[1];
            }
            Logger.i("MyLog", "userMobile：" + userMobile);
        }
        logic = new WalletSetLogic(this);
    }

    /**
     * Any child that is not a TextView throws ClassCastException and is skipped, so the list holds
     * only the TextViews, in layout order.
     */
    private List<TextView> getDisplayViews() {
        List<TextView> textViewList = new ArrayList<TextView>();
        for (int i = 0; i < ll_password_display.getChildCount(); i++) {
            try {
                TextView tvChild = (TextView) ll_password_display.getChildAt(i);
                textViewList.add(tvChild);
            } catch (Exception e) {
                //ignore;
            }
        }
        return textViewList;
    }

    public PasswordGroup.OnPasswordChangedListener onPasswordChangedListener = new PasswordGroup.OnPasswordChangedListener() {

        @Override
        public void onAvailablePasswordEntered() {
            password = mPanelAdapter.getPassword();
            // Calls setCheck(true) on the panel before the request is sent.
            mPanelAdapter.setCheck(true);
            // Sends both entries together; the result comes back as a GetReSetPayPwdEvent.
            logic.getReSetPayPwd(userMobile, pwdOne, password, true);
        }

    };

    /**
     * 重置密码Event
     *
     * @param e
     */
    public void onEventMainThread(GetReSetPayPwdEvent e) {
        if (e != null) {
            // Only success is handled; on failure no dialog is shown.
            if (e.isSuccess()) {
                Logger.i("MyLog", "重置密码成功");
                final AutoDialog auto = DialogManager.showAutoDialog_Listener(this, "重置成功", "您的支付密码重置成功\n请牢记并妥善保存您的新支付密码", "完成");
                auto.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
                    @Override
                    public void onClick() {
                        auto.toggleShow();
                        // The earlier steps are closed through AppManager before this one
                        // finishes, so going back skips the whole reset flow.
                        AppManager.getInstance().finishActivity(ResetPwdOneActivity.class);
                        AppManager.getInstance().finishActivity(ResetPwdTwoActivity.class);
                        finish();
                    }
                });
            }
        }
    }

}
