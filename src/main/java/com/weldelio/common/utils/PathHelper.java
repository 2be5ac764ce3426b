/*
 * Every getter builds its path under the app root on external storage. All of them read
 * APP_ROOT_NAME as it is at the moment of the call, so changing it moves later calls to a new
 * folder tree.
 */
package com.weldelio.common.utils;

import android.os.Environment;

import java.io.File;

/**
 * 应用在外部存储上的目录。每个目录取用时按需创建。
 */
public class PathHelper {

    /** 外部存储上的应用根目录名；设置页按司机/货主改写 */
    public static String APP_ROOT_NAME = "560_Shipper";

    /** 应用根目录 */
    public static String globalExternal() {
        // The root is rebuilt on each call rather than cached, so a change to APP_ROOT_NAME takes
        // effect at once.
        return dir(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + APP_ROOT_NAME);
    }

    /** 图片加载器的磁盘缓存 */
    public static String externalPictures() {
        // Each subfolder getter calls globalExternal first, so the root exists before the
        // subfolder is made.
        return dir(globalExternal() + "/pictures");
    }

    /** 以 MD5 命名保存的图片 */
    public static String externalMD5Pictures() {
        return dir(globalExternal() + "/md5pictures");
    }

    /** 以 MD5 命名保存的音频 */
    public static String externalMD5Audios() {
        return dir(globalExternal() + "/md5audios");
    }

    /** 录音 */
    public static String audio() {
        return dir(globalExternal() + "/audio");
    }

    /** 拍照 */
    public static String camera() {
        return dir(globalExternal() + "/camera");
    }

    /** 下发的资源配置文件(车型、城市、货物名称等) */
    public static String appResourceConfig() {
        return dir(globalExternal() + "/config");
    }

    private static String dir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // mkdirs also creates any missing parent folders. The path string is returned either
            // way.
            file.mkdirs();
        }
        return path;
    }
}
