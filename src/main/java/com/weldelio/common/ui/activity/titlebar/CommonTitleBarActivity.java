/*
 * Fixes the title bar theme to WALLET for every subclass, leaving initTitleBar to them.
 */
package com.weldelio.common.ui.activity.titlebar;

import com.weldelio.common.ui.widget.TitleBar;

/**
 * 通用标题栏Activity
 */
public abstract class CommonTitleBarActivity extends AutoTitleBarActivity {

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }
}
