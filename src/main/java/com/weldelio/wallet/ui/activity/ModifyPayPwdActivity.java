/*
 * First step of the pay-password change: the user types the current pay password on a keypad grid,
 * which is backed by an adapter that also holds the display row. Once the entry is complete, it is
 * sent for validation under this screen's name as tag. A matching successful ValidatePayPwdEvent
 * opens ModifyPayPwdTwoActivity with the entry as "oldPwd". The forget-password link opens
 * ResetPwdOneActivity instead.
 */
package com.weldelio.wallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.adapter.WalletPwdPanelItemAdapter;
import com.weldelio.wallet.logic.WalletSetLogic;
import com.weldelio.wallet.model.event.ValidatePayPwdEvent;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.ui.widget.password.PasswordGroup;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改支付密码（原支付密码）
 */
public class ModifyPayPwdActivity extends CommonTitleBarActivity implements View.OnClickListener{

    private GridView gv_wallet_pwd;
    private LinearLayout ll_password_display;
    private WalletSetLogic logic;
    private WalletPwdPanelItemAdapter mPanelAdapter;

    /**
     * Set by the completion callback before the validation request goes out, and read again when
     * the result arrives.
     */
    private String password = "";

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

    /**
     * Only the forget-password view registers this listener, so every click here switches to the
     * reset flow.
     */
    @Override
    public void onClick(View v) {

        quickStartActivity(ResetPwdOneActivity.class, false);
    }

    @Override
    public int getLayoutResId() {
        // The second and third steps resolve the same layout name and change its prompt text.
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_modify_pay_pwd");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gv_wallet_pwd = (GridView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "gv_wallet_modify_pwd"));
        ll_password_display = (LinearLayout) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "ll_wallet_modify_pwd_display"));

        mPanelAdapter = new WalletPwdPanelItemAdapter(mActivity, ResourceUtils.getIdByName(getApplication(), "layout", "griditem_password_panel"), gv_wallet_pwd);
        mPanelAdapter.setDisplayViews(getDisplayViews());
        mPanelAdapter.setOnPasswordChangedListener(onPasswordChangedListener);

        gv_wallet_pwd.setAdapter(mPanelAdapter);

        // Made visible only here; the later steps share this layout and leave this view alone.
        View tv_forget_password = findViewById(R.id.tv_forget_password);
        tv_forget_password.setVisibility(View.VISIBLE);
        tv_forget_password.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        logic = new WalletSetLogic(this);
    }

    private List<TextView> getDisplayViews() {
        List<TextView> textViewList = new ArrayList<>();
        // Children are collected in order; a child that is not a TextView fails the cast and is
        // skipped, so the list can be shorter than the child count.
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
            password = mPanelAdapter.getPassword();
            mPanelAdapter.setCheck(true);
            // The tag string must equal the one tested in onEventMainThread, or the result is
            // ignored.
            logic.PostValidatePayPwd(password, "ModifyPayPwdActivity");
        }
    };

    public void onEventMainThread(ValidatePayPwdEvent e){
        // Events with another tag are ignored, and a failed validation takes no action here.
        if (e!=null&&e.getTag().equals("ModifyPayPwdActivity")) {
            if (e.isSuccess()){
                Intent i =new Intent(this,ModifyPayPwdTwoActivity.class);
                // This screen stays open beneath the next steps; the third step closes it after
                // the update succeeds.
                i.putExtra("oldPwd", password);
                startActivity(i);
            }
        }
    }
}
