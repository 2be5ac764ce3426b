/*
 * Reads device and package information through the PackageManager and secure settings, and can end
 * the current process.
 */
package com.weldelio.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.Settings;

import com.weldelio.common.App;

/**
 * 设备与安装包信息。
 */
public class SystemUtils {

    /** 设备标识(ANDROID_ID)，取不到得到 "" */
    public static String getDeviceID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null is mapped to "", so the result is never null.
        return id == null ? "" : id;
    }

    /** 本应用的安装包信息 */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure for this app's own package is rethrown unchecked. getVersionName
            // therefore never reads from a null PackageInfo.
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /** 设备上是否装有该包名的应用 */
    public static boolean isPackageExisted(String packageName) {
        try {
            // Absence is signalled only by the thrown NameNotFoundException. The returned info is
            // not used.
            App.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 结束本进程 */
    public static void killProcess() {
        // Kills only the calling process; any other process of the app keeps running.
        Process.killProcess(Process.myPid());
    }
}
