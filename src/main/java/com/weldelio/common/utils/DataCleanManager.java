/*
 * Measures and deletes app cache and files directories recursively. It also formats byte counts as
 * KB to TB text.
 */
package com.weldelio.common.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存的统计与清理。
 */
public class DataCleanManager {

    /** 清除 /data/data/包名/cache 下的内容 */
    public static void cleanInternalCache(Context context) {
        deleteFilesIn(context.getCacheDir());
    }

    /** 清除 /data/data/包名/files 下的内容 */
    public static void cleanFiles(Context context) {
        deleteFilesIn(context.getFilesDir());
    }

    /** 删除目录下的所有内容，deleteThisPath 为 true 时连目录本身也删除 */
    public static void deleteFolderFiles(String filePath, boolean deleteThisPath) {
        if (StringUtils.isBlank(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    // Children are always deleted with true, so deletion runs depth-first and a
                    // directory is emptied before its own delete.
                    deleteFolderFiles(child.getAbsolutePath(), true);
                }
            }
        }
        if (deleteThisPath) {
            // The result of delete is ignored; a file that cannot be deleted is skipped silently.
            file.delete();
        }
    }

    /** 目录(或文件)的总字节数 */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null on an I/O error; that directory then counts as 0 bytes.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** 字节数转显示，保留两位小数，例如 "12.50KB"、"1.20MB"；不足 1KB 得到 "0" */
    public static String getFormatSize(double size) {
        String[] units = {"KB", "MB", "GB", "TB"};
        // Starts at KB, so 12800 bytes gives 12.5 and then "12.50KB". 1258291 bytes gives 1228.8
        // KB, then 1.2, then "1.20MB".
        double value = size / 1024;
        if (value < 1) {
            return "0";
        }
        int unit = 0;
        // The unit stops at TB, so larger sizes show a TB value above 1024.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }

    private static void deleteFilesIn(File directory) {
        // A null or missing directory is skipped; its own folder is kept and only its contents go.
        if (directory != null && directory.isDirectory()) {
            deleteFolderFiles(directory.getAbsolutePath(), false);
        }
    }
}
