/*
 * Shows a notice screen whose title, title-bar mode and message come from the first info value of
 * the passed WalletInfoExtra. For the title 银行卡 (bank card), the bar has no right text and the
 * text shows a bank hint string. For any other title, the text tells enterprise users to use the
 * PC system for that action. The right text 历史记录 (history) then opens the recharge record list for
 * 充值 or the withdrawal record list for 提现.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.TitleBar;

public class EnterpriseUserDefaultActivity extends CommonTitleBarActivity {
    private TitleBar titleBar;
    private TextView tv1;
    private WalletInfoExtra extra;
    private String title="";
    @Override
    protected void initTitleBar() {
        titleBar = getTitleBar();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_enterpriseuserdefault;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extra = (WalletInfoExtra)getIntentExtra(WalletInfoExtra.getExtraName());
        // Without an extra, the title stays empty, so the bar still gets the history text, but its
        // click does nothing.
        if(extra !=null)
        title=extra.getInfo()[0];
        if(title.equals("银行卡")){
            titleBar.setMode(TitleBar.Mode.BACK_TITLE).setTitle(title);
        }else {
            titleBar.setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle(title).setRightText("历史记录");
        }


        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                if (title.equals("充值")) {


                    quickStartActivity(WalletChargeRecordListActivity.class);


                }else   if (title.equals("提现")) {

                    quickStartActivity(CashOrderRecordListActivity.class);


                }
            }

        });
        tv1 = (TextView)findViewById(R.id.tv1);
        if("银行卡".equals(title)){
            tv1.setText(R.string.wallet_payinfo_addbank_hint);
        }else {
            tv1.setText("企业用户请登录PC端对应系统进行"+title+"。");
        }

    }
}
