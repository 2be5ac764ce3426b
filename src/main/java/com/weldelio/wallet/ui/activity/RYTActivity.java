/*
 * Investment overview screen: a pager of three project-list fragments (investable, investing, paid
 * back) and four summary totals. onCreate builds the pager and asks InvestLogic for the user's
 * invest info. The reply arrives as GetUserInvestInfoEvent on the main thread. Each amount is then
 * written into its text view by setText, which adds thousands commas and fills in a string
 * resource named after that view.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.weldelio.wallet.adapter.ViewPagerAdapater;
import com.weldelio.wallet.logic.InvestLogic;
import com.weldelio.wallet.model.GetUserInvestInfo;
import com.weldelio.wallet.model.event.GetUserInvestInfoEvent;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.fragment.BaseInvestFragment;
import com.weldelio.wallet.ui.fragment.InvestPaymentFragment;
import com.weldelio.wallet.ui.fragment.InvestableFragment;
import com.weldelio.wallet.ui.fragment.InvestmentFragment;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 如意投：用户的投资合计，项目列表（可投资 / 投资中 / 已回款）各为一页
 */
public class RYTActivity extends CommonTitleBarActivity {

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("如意投");
    }

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_ryt");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of the adds is the page order: index 0 investable, 1 investing, 2 paid back.
        List<BaseInvestFragment> fragments = new ArrayList<>();
        fragments.add(new InvestableFragment());
        fragments.add(new InvestmentFragment());
        fragments.add(new InvestPaymentFragment());
        ViewPager vp = (ViewPager) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "vp_ryt"));
        vp.setAdapter(new ViewPagerAdapater(getSupportFragmentManager(), fragments));
        // Sent after the views exist, because the reply handler looks the total views up with
        // findViewById.
        new InvestLogic(this).PostGetInvestUserInvestInfoUrl();
    }

    public void onEventMainThread(GetUserInvestInfoEvent e) {
        // A null or failed reply leaves the totals as the layout shows them, with no error
        // message.
        if (e == null || !e.isSuccess()) return;
        GetUserInvestInfo data = e.getData();
        // Each view id also names its label string. For example, "tv_ryt_invamt" uses the string
        // "walletflows_activity_ryt_tv_ryt_invamt", so renaming a view also requires renaming its
        // string.
        setText("tv_ryt_invamt", data.getInvamt());
        setText("tv_ryt_waitamt", data.getWaitamt());
        setText("tv_ryt_cumuamt", data.getCumuamt());
        setText("tv_ryt_payamt", data.getPayamt());
    }

    /** Sets a total's text view to its label (the string named after the layout and the view) with the amount. */
    private void setText(String idName, String amount) {
        ((TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", idName))).setText(getString(
                ResourceUtils.getIdByName(getApplication(), "string", "walletflows_activity_ryt_" + idName),
                CheckUtils.addComma(CheckUtils.FormatNumber(amount))));
    }
}
