/*
 * Makes sliding option screens built on AutoOptionsSlidingActivity use the SHIPPER title bar
 * theme; subclasses supply the rest.
 */
package com.weldelio.shipper.ui.activity.base;

import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.ui.widget.TitleBar;

public abstract class OptionsSlidingActivity extends AutoOptionsSlidingActivity {

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

}
