/*
 * Runs the middle step of resetting the payment password. It takes the mobile number from the
 * WalletInfoExtra sent by ResetPwdOneActivity and shows a password panel. Once a complete password
 * is entered, it does no checking itself. It passes the mobile number and that password to
 * ResetPwdThreeActivity, which submits the reset.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.wallet.adapter.WalletPwdPanelItemAdapter;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.ui.widget.password.PasswordGroup;
import com.weldelio.wallet.utils.DialogManager;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class ResetPwdTwoActivity extends CommonTitleBarActivity {
    private WalletInfoExtra extra;
    private TextView tv_wallet_modify_pwd;
    private GridView gv_wallet_pwd;
    private LinearLayout ll_password_display;
    private WalletPwdPanelItemAdapter mPanelAdapter;
    private String password = "";
    /**
     * Stays empty if no extra arrives, and it is still forwarded.
     */
    private String userMobile = "";

    @Override
    protected void initTitleBar() {
        getTitleBar()
                .setMode(TitleBar.Mode.BACK_TITLE_RTEXT)
                .setTitle("重置密码")
                .setRightText("求助客服")
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogManager.showCallPhoneConfirmDialog(ResetPwdTwoActivity.this, "求助客服", "客服电话  400-000-0000");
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
        // Uses the same layout as ResetPwdThreeActivity, but with the "reset_one" prompt string.
        tv_wallet_modify_pwd.setText(ResourceUtils.getIdByName(this.getApplication(), "string", "wallet_pay_pwd_reset_one"));
        gv_wallet_pwd = (GridView) findViewById(ResourceUtils.getIdByName(this.getApplication(), "id", "gv_wallet_modify_pwd"));
        ll_password_display = (LinearLayout) findViewById(ResourceUtils.getIdByName(this.getApplication(), "id", "ll_wallet_modify_pwd_display"));

        // The adapter fills the display TextViews as digits are entered and calls
        // onPasswordChangedListener once the entry is complete.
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
            // Only info[0] is read; ResetPwdOneActivity sends just the mobile number.
            userMobile = extra.getInfo()[0];
        }
    }

    private List<TextView> getDisplayViews() {
        List<TextView> textViewList = new ArrayList<TextView>();
        // Any child that is not a TextView throws ClassCastException and is skipped, so only
        // TextViews, in layout order, get the digits.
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
            mPanelAdapter.setCheck(true);
            // The order matters: ResetPwdThreeActivity reads info[0] as the mobile number and
            // info[1] as this first password.
            WalletInfoExtra infoExtra = new WalletInfoExtra(userMobile,password);
            startActivityWithData(ResetPwdThreeActivity.class,infoExtra);

        }

    };


}
