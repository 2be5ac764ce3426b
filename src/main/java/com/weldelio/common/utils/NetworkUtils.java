/*
 * Reads the active network from ConnectivityManager to tell whether any connection is up, or
 * whether a Wi-Fi one is.
 */
package com.weldelio.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态。
 */
public class NetworkUtils {

    public static boolean isNetworkOn(Context context) {
        // No active network gives null, which counts as offline. A network that exists but is
        // still connecting also counts as offline.
        NetworkInfo info = getConnectivityManager(context).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifiOn(Context context) {
        NetworkInfo info = getConnectivityManager(context).getActiveNetworkInfo();
        // The type is checked only after isConnected, so Wi-Fi that is still connecting reports
        // false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
