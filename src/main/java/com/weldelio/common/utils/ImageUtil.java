/*
 * Scales an image file down by power-of-two sampling to fit 480x800 and returns it as JPEG Base64.
 */
package com.weldelio.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 上传用图片的压缩编码。
 */
public class ImageUtil {

    private static final int MAX_WIDTH = 480;
    private static final int MAX_HEIGHT = 800;

    /** 把图片文件缩到 480x800 以内后转 Base64；文件读不出图片时得到 "" */
    public static String getBase64With480x800(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only decode: reads the size without allocating pixels. An unreadable file leaves
        // outWidth and outHeight at -1, so the loop below does not run.
        BitmapFactory.decodeFile(filePath, options);
        int sampleSize = 1;
        // Doubles the sample size until both sides fit. For 1920x1080, 2 gives 960x540 and 4 gives
        // 480x270, so it stops at 4.
        while (options.outWidth / sampleSize > MAX_WIDTH || options.outHeight / sampleSize > MAX_HEIGHT) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return "";
        }
        // Encoded as quality-100 JPEG with line-wrapped Base64, as in BitmapUtils.bitmapToBase64.
        return BitmapUtils.bitmapToBase64(bitmap);
    }
}
