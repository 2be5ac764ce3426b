/*
 * Shows an about screen. The title bar follows the driver or shipper theme, and at view setup one
 * text view is filled with the version name from SystemUtils.getVersionName.
 */
package com.weldelio.common.ui.activity;

import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.SystemUtils;

/**
 * 关于我们：应用名称与本机版本
 */
public class AboutActivity extends AutoTitleBarActivity {

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        // The theme is DRIVER when CMemoryData.isDriver() is true and SHIPPER otherwise; the same
        // check decides the theme on the other screens here.
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("关于我们");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        super.initViews();
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        // The shown text is the literal prefix "版本 " followed by whatever version name the call
        // returns.
        tvVersion.setText("版本 " + SystemUtils.getVersionName(this));
    }
}
