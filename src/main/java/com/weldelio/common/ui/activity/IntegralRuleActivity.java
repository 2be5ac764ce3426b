/*
 * Displays the bundled pingjia2.html page in a web view screen. Its title bar has a back button
 * and a title and is themed by the user's role.
 */
package com.weldelio.common.ui.activity;

import android.os.Bundle;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.ui.activity.base.BaseWebViewActivity;
import com.weldelio.common.ui.widget.TitleBar;

public class IntegralRuleActivity extends BaseWebViewActivity {

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("如何赢得好口碑");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_advance_public_praise;
    }

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl("file:///android_asset/pingjia2.html");
    }
}
