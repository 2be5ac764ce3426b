/*
 * Investment page: the class only sets a back-button title bar titled "投资" and the layout
 * activity_ryt_investment, adding no logic of its own.
 */
package com.weldelio.wallet.ui.activity;

import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.ResourceUtils;

/**
 * 如意投投资页（投资支付成功后与其它如意投页面一并关闭）
 */
public class RYTInvestmentActivity extends CommonTitleBarActivity {

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("投资");
    }

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_ryt_investment");
    }
}
