/*
 * Puts the common layout utilities under the wallet package and adds setEnabled, a direct call to
 * View.setEnabled.
 */
package com.weldelio.wallet.utils;

import android.view.View;

/**
 * 钱包包名下的 LayoutUtils，即 com.weldelio.common.utils.LayoutUtils，另有 setEnabled。
 */
public class LayoutUtils extends com.weldelio.common.utils.LayoutUtils {

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
