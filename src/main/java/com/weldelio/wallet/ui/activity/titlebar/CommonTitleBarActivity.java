/*
 * Fixes the title bar theme to WALLET for subclasses, which still supply initTitleBar and their
 * layout.
 */
package com.weldelio.wallet.ui.activity.titlebar;

import com.weldelio.wallet.ui.widget.TitleBar;

public abstract class CommonTitleBarActivity extends AutoTitleBarActivity {

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }

}
