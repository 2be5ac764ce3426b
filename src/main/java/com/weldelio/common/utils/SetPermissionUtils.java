/*
 * Builds an intent for a vendor permission editor. If no activity handles it, it falls back to the
 * standard application details settings page.
 */
package com.weldelio.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开系统里本应用的权限设置页。
 */
public class SetPermissionUtils {

    /** MIUI 的应用权限编辑页 */
    private static final String ACTION_MIUI_PERMISSION_EDITOR = "miui.intent.action.APP_PERM_EDITOR";

    /**
     * 有 MIUI 权限编辑页时打开它，否则打开系统的应用详情页。
     */
    public static void gotoMiuiPermission(Context context) {
        Intent intent = new Intent(ACTION_MIUI_PERMISSION_EDITOR);
        // The package name extra makes the editor open on this app's entry.
        intent.putExtra("extra_pkgname", context.getPackageName());
        // resolveActivity returns null when no installed activity handles the action, and that is
        // what selects the fallback.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
            // without it, startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
