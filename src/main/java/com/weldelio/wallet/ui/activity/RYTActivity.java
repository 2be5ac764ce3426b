package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.weldelio.wallet.adapter.ViewPagerAdapater;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.fragment.BaseInvestFragment;
import com.weldelio.wallet.ui.fragment.InvestPaymentFragment;
import com.weldelio.wallet.ui.fragment.InvestableFragment;
import com.weldelio.wallet.ui.fragment.InvestmentFragment;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 如意投：项目列表（可投资 / 投资中 / 已回款）各为一页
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
        List<BaseInvestFragment> fragments = new ArrayList<>();
        fragments.add(new InvestableFragment());
        fragments.add(new InvestmentFragment());
        fragments.add(new InvestPaymentFragment());
        ViewPager vp = (ViewPager) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "vp_ryt"));
        vp.setAdapter(new ViewPagerAdapater(getSupportFragmentManager(), fragments));
    }
}
