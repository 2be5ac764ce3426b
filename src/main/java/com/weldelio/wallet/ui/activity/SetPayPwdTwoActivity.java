/*
 * Second step of setting the pay password. The first entry arrives as the "pwd" intent extra, and
 * the second is typed on a keypad grid whose adapter mirrors the digits into the display row. Both
 * strings go to WalletSetLogic unchecked. When the SetPayPwdEvent handler sees success with login
 * info, it clears that info's need-set flag, stores it in WalletCMemoryData, opens the screen for
 * the current entrance and closes the first-step screen.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.wallet.adapter.WalletPwdPanelItemAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.logic.WalletSetLogic;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.event.SetPayPwdEvent;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.ui.widget.password.PasswordGroup;
import com.weldelio.wallet.utils.AppManager;
import com.weldelio.wallet.utils.FormatUtils;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

//确认支付密码（第二次输入支付密码）
public class SetPayPwdTwoActivity extends CommonTitleBarActivity {

    //确认支付密码
    private GridView gv_wallet_pwd;
private LinearLayout ll_password_display ;
private TextView tv_wallet_pwd;
    /**
     * Filled only from the "pwd" extra in onCreate, and sent unchanged as the first value of the
     * set request.
     */
    private String pwdOne;
    private String pwdTwo;
    private WalletPwdPanelItemAdapter mPanelAdapter;
    /**
     * Created in initData; the password listener calls it, so any entry that completes must happen
     * after this is set.
     */
    private WalletSetLogic logic;
    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }
    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("支付密码设置");
    }

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout",
                "activity_set_pay_pwd");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pwdOne=getIntent().getStringExtra("pwd");
        gv_wallet_pwd=(GridView)findViewById(ResourceUtils.getIdByName(getApplication(), "id", "gv_setpay_pwd"));
        ll_password_display=(LinearLayout)findViewById(ResourceUtils.getIdByName(getApplication(), "id", "ll_setpay_pwd_display"));
        tv_wallet_pwd=(TextView)findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_setpay_pwd"));
        tv_wallet_pwd.setText("请再次输入支付密码");
        mPanelAdapter = new WalletPwdPanelItemAdapter(mActivity,
                ResourceUtils.getIdByName(getApplication(), "layout",
                        "griditem_password_panel"), gv_wallet_pwd);
        // The display TextViews are handed to the adapter before it is attached to the grid.
        mPanelAdapter.setDisplayViews(getDisplayViews());
        mPanelAdapter.setOnPasswordChangedListener(onPasswordChangedListener);
        gv_wallet_pwd.setAdapter(mPanelAdapter);
    }
    @Override
    protected void initData() {
        super.initData();
        logic=new WalletSetLogic(this);
    }

    /**
     * Called by the adapter once a full password is available; it stores the second entry and
     * posts both entries.
     */
    public PasswordGroup.OnPasswordChangedListener onPasswordChangedListener = new PasswordGroup.OnPasswordChangedListener() {
        @Override
        public void onAvailablePasswordEntered() {
            pwdTwo = mPanelAdapter.getPassword();
            mPanelAdapter.setCheck(true);
            // 两次输入的密码交由服务端校验
            logic.PostSetPayPwd(pwdOne,pwdTwo);
        }
    };

    /**
     * Builds the list of display slots in child order from ll_password_display. A child that is
     * not a TextView throws ClassCastException in the cast, which is caught, so that child is
     * skipped and the rest still appear in order.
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

    /**
     * Ignores a null event, an unsuccessful event, and a success that carries no login info; only
     * a success with login info moves the flow on.
     */
    public void onEventMainThread(SetPayPwdEvent e) {
        if (e != null&&e.isSuccess()) {
            WalletLoginInfo wlinfo = e.getWlinfo();
            if (wlinfo != null) {
                // Sets "0" so the cached login info no longer marks the account as needing a pay
                // password.
                wlinfo.setNeedSetPayPwd("0");
                WalletCMemoryData.setWalletLoginInfo(wlinfo);
                FormatUtils.strToInt(wlinfo.getBankCardsNumber(), 0);
                // An entrance of "EasyThrow" opens RYTActivity and any other value opens
                // WalletMainActivity; both calls pass true.
                if (WalletCMemoryData.getLoginResult().getIsEntrance().equals("EasyThrow")){
                    quickStartActivity(RYTActivity.class, true);
                }else {
                    quickStartActivity(WalletMainActivity.class, true);
                }
                // Also closes the first password screen, so going back does not return into the
                // half-finished setup.
                AppManager.getInstance().finishActivity(SetPayPwdActivity.class);
            }
        }


    }



}
