package com.weldelio.wallet.utils;

import com.weldelio.common.App;

/**
 * 钱包包名下的 SystemUtils，即 com.weldelio.common.utils.SystemUtils，另有应用名 getAppName()。
 */
public class SystemUtils extends com.weldelio.common.utils.SystemUtils {

    /** 应用名(清单中的 label) */
    public static String getAppName() {
        App app = App.getInstance();
        // The label is resolved in the current locale; with no label, loadLabel gives the package
        // name.
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }
}
