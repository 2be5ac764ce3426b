/*
 * Reports whether the app may draw overlay windows, using the app-ops mode for the calling app's
 * uid and package.
 */
package com.weldelio.common.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

/**
 * 悬浮窗(SYSTEM_ALERT_WINDOW)权限状态。
 */
public class AlterWindowUtils {

    /**
     * 返回 AppOpsManager 的模式：MODE_ALLOWED(0) 允许，MODE_IGNORED(1)，MODE_ERRORED(2) 被拒绝，
     * MODE_DEFAULT(3)。API 23 以下没有该项检查，得到 MODE_ALLOWED。
     */
    public static int isFloatWindowOpAllowed(Context context) {
        // The SYSTEM_ALERT_WINDOW op string only exists from API 23, so older devices skip the
        // check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return AppOpsManager.MODE_ALLOWED;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                context.getApplicationInfo().uid, context.getPackageName());
    }
}
