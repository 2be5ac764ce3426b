/*
 * Makes title bar screens built on AutoTitleBarActivity use the SHIPPER title bar theme;
 * subclasses supply the rest.
 */
package com.weldelio.shipper.ui.activity.base;

import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;

public abstract class TitleBarActivity extends AutoTitleBarActivity {

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

}
