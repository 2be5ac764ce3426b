/*
 * Confirms the pay password before switching small-amount password-free payment on or off. The
 * "type" intent extra sets the direction: "1" means turn off, and any other value means turn on.
 * The keypad entry is validated through WalletSetLogic with this class name as tag. A matching
 * success event triggers the on/off update with the target flag. When the update succeeds, the new
 * state is returned to the caller as the "type" result extra and the screen finishes.
 */
package com.weldelio.wallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.wallet.adapter.WalletPwdPanelItemAdapter;
import com.weldelio.wallet.logic.WalletSetLogic;
import com.weldelio.wallet.model.UpdateAccPwdFreeEvent;
import com.weldelio.wallet.model.event.ValidatePayPwdEvent;
import com.weldelio.wallet.ui.activity.base.BaseActivity;
import com.weldelio.wallet.ui.widget.password.PasswordGroup;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.Toaster;

import java.util.ArrayList;
import java.util.List;

public class SmallAmountFreePwdActivity extends BaseActivity {
    // type 为 "1" 时关闭小额免密，否则开启小额免密
    private ImageView ivLeftClose;
    private TextView tv_confirm_title;
    private TextView tv_confirm_prompt;
    private TextView tv_forgetpwd;
    /**
     * Replaced in onCreate by the "type" extra. Its value then drives the title, the flag sent to
     * the update and the state reported back.
     */
    private String type="0";
    private GridView gv_wallet_pwd;
    private LinearLayout ll_password_display ;
    private WalletPwdPanelItemAdapter mPanelAdapter;//密码
    private WalletSetLogic logic;
    private String password;

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_smallamount_freepwd");
    }
    @Override
    protected void initData() {
        super.initData();
        logic=new WalletSetLogic(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    type=getIntent().getStringExtra("type");
    tv_confirm_title=(TextView)findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_pwdfree_title"));
    // "1" shows the turn-off title; every other value shows the turn-on title.
    if (type.equals("1"))
    {
        tv_confirm_title.setText("关闭小额免密");
    }else
    {
        tv_confirm_title.setText("开启小额免密");
    }

    tv_confirm_prompt=(TextView)findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_confirm_prompt"));
        ivLeftClose=(ImageView)findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_pwdfree_leftclose"));
    ivLeftClose.setOnClickListener(onclick);
    tv_forgetpwd=(TextView)findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_pwdfree_forgetpwd"));
    tv_forgetpwd.setOnClickListener(onclick);
        gv_wallet_pwd=(GridView)findViewById(ResourceUtils.getIdByName(getApplication(), "id", "gv_pwdfree_pwd"));
    ll_password_display=(LinearLayout)findViewById(ResourceUtils.getIdByName(getApplication(), "id", "ll_pwdfree_pwd_display"));

        mPanelAdapter = new WalletPwdPanelItemAdapter(mActivity,
                ResourceUtils.getIdByName(getApplication(), "layout",
                        "griditem_password_panel"), gv_wallet_pwd);
        mPanelAdapter.setDisplayViews(getDisplayViews());
        mPanelAdapter.setOnPasswordChangedListener(onPasswordChangedListener);
        gv_wallet_pwd.setAdapter(mPanelAdapter);
}
    /**
     * Matches the clicked view's id against ids looked up by name. The close icon finishes with no
     * result set, and the forgot-password text opens ResetPwdOneActivity with false, leaving this
     * screen open.
     */
    View.OnClickListener onclick=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id ==ResourceUtils.getIdByName(getApplication(), "id","iv_pwdfree_leftclose")) {
                finish();
            }else if (id ==ResourceUtils.getIdByName(getApplication(), "id","tv_pwdfree_forgetpwd")) {
                quickStartActivity(ResetPwdOneActivity.class,false);
            }
        }
    };
    /**
     * Runs when the adapter reports a full password entry. It either warns or starts server
     * validation, and nothing else happens until the validation event arrives.
     */
    public PasswordGroup.OnPasswordChangedListener onPasswordChangedListener = new PasswordGroup.OnPasswordChangedListener() {
        @Override
        public void onAvailablePasswordEntered() {

            password = mPanelAdapter.getPassword();
            mPanelAdapter.setCheck(true);
            // A null password from the adapter only shows a toast; no request is sent.
            if (password == null) {

                Toaster.showShortToast("请输入正确的支付密码！");
            } else {
                    // The tag string is echoed back in ValidatePayPwdEvent, which lets the handler
                    // below ignore validations started by other screens.
                    logic.PostValidatePayPwd(password,"SmallAmountFreePwdActivity");
            }
        }
    };
    /**
     * Collects the display slots from ll_password_display in child order, silently skipping any
     * child that is not a TextView because the cast exception is caught.
     */
    private List<TextView> getDisplayViews() {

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
    public void onEventMainThread(ValidatePayPwdEvent e) {
        // Proceeds only for a successful validation carrying this screen's tag; failures and other
        // screens' events are dropped here.
        if (e != null&&e.getTag().equals("SmallAmountFreePwdActivity")&&e.isSuccess()) {
            String isopenpwdfree;
            // Sends the target state: type "1" (turning off) sends "0", and any other type sends
            // "1".
            if (type.equals("1"))
            {
                isopenpwdfree="0";
            }else
            {
                isopenpwdfree="1";
            }
            logic.getUpdateAccPwdFree(isopenpwdfree);
        }
    }
    public void onEventMainThread(UpdateAccPwdFreeEvent e) {
        if (e != null&&e.isSuccess())
            {
                Intent data = new Intent();
                // Reports the state now in effect: type "0" returns "1" with the turned-on toast,
                // and any other type returns "0" with the turned-off toast.
                if (type.equals("0"))
                {
                    data.putExtra("type","1");
                    Toaster.showShortToast("已开启小额免密");
                }else
                {
                    data.putExtra("type","0");
                    Toaster.showShortToast("已关闭小额免密");
                }
                // RESULT_OK together with the "type" extra lets the calling screen update its
                // on/off display; a failed update leaves the screen open with no result.
                setResult(RESULT_OK, data);
            finish();
        }

    }
}
