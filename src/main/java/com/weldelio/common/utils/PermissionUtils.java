/*
 * Wraps a Context to check whether the camera permission has been granted.
 */
package com.weldelio.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 运行时权限检查。
 */
public class PermissionUtils {

    private final Context mContext;

    public PermissionUtils(Context context) {
        mContext = context;
    }

    /** 是否已获得相机权限 */
    public boolean checkCamera() {
        // Asks about the current IPC caller or this app. Outside an incoming IPC call, that is
        // this app itself.
        return mContext.checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
