/*
 * Returns the system TelephonyManager, looked up through the application context on each call, so
 * App must already be created.
 */
package com.weldelio.common.controller;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.weldelio.common.App;

/**
 * 电话服务的入口。
 */
public class PhoneManager {

    public static TelephonyManager getTelephonyManager() {
        return (TelephonyManager) App.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
    }
}
