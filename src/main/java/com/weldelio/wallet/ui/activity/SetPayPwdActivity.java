/*
 * Collects the first entry of a new payment password. onCreate builds a keypad adapter on the grid
 * and hands it the row of display TextViews, in child order, plus a listener. When the adapter
 * reports a complete password, the listener passes it as the "pwd" extra to SetPayPwdTwoActivity,
 * and this screen stays in the back stack.
 */
package com.weldelio.wallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.wallet.adapter.WalletPwdPanelItemAdapter;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.ui.widget.password.PasswordGroup;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置支付密码界面
 */
public class SetPayPwdActivity extends CommonTitleBarActivity {
    private GridView gv_wallet_pwd;
    private LinearLayout ll_password_display;
    private WalletPwdPanelItemAdapter mPanelAdapter;
    /**
     * Holds the last complete password read from the adapter; it is empty until one is entered.
     */
    private String password = "";

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("支付密码设置");
    }

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_set_pay_pwd");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gv_wallet_pwd = (GridView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "gv_setpay_pwd"));
        ll_password_display = (LinearLayout) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "ll_setpay_pwd_display"));
        mPanelAdapter = new WalletPwdPanelItemAdapter(
                mActivity,
                ResourceUtils.getIdByName(getApplication(), "layout", "griditem_password_panel"),
                gv_wallet_pwd
        );
        mPanelAdapter.setDisplayViews(getDisplayViews());
        mPanelAdapter.setOnPasswordChangedListener(onPasswordChangedListener);
        gv_wallet_pwd.setAdapter(mPanelAdapter);
    }

    /**
     * 获取密码显示控件列表
     */
    private List<TextView> getDisplayViews() {
        // Children that are not TextViews fail the cast and are skipped, so the list can be
        // shorter than the child count; the order follows the layout.
        List<TextView> textViewList = new ArrayList<>();
        for (int i = 0; i < ll_password_display.getChildCount(); i++) {
            try {
                TextView tvChild = (TextView) ll_password_display.getChildAt(i);
                textViewList.add(tvChild);
            } catch (Exception e) {
            }
        }
        return textViewList;
    }

    /**
     * Called by the adapter once a full password is entered. The fast-double-click guard keeps a
     * quick repeat from opening the second screen twice, but the password is still read and stored
     * each time.
     */
    public PasswordGroup.OnPasswordChangedListener onPasswordChangedListener = new PasswordGroup.OnPasswordChangedListener() {
        @Override
        public void onAvailablePasswordEntered() {
            password = mPanelAdapter.getPassword();
            mPanelAdapter.setCheck(true);
            if (!CheckUtils.isFastDoubleClick()) {
                Intent i = new Intent(SetPayPwdActivity.this, SetPayPwdTwoActivity.class);
                i.putExtra("pwd", password);
                startActivity(i);
            }
        }
    };
}
