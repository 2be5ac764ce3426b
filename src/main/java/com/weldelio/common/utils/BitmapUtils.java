/*
 * Encodes bitmaps to JPEG or PNG streams or Base64 text, and crops them to a centred square or a
 * bordered circle.
 */
package com.weldelio.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Bitmap 的编码与裁剪。
 */
public class BitmapUtils {

    /** 按 JPEG(质量 100)编码成流 */
    public static InputStream Bitmap2InputStream(Bitmap bm) {
        return compress(bm, Bitmap.CompressFormat.JPEG);
    }

    /** 按 PNG 编码成流 */
    public static InputStream Bitmap2InputStreamPNG(Bitmap bm) {
        return compress(bm, Bitmap.CompressFormat.PNG);
    }

    private static InputStream compress(Bitmap bm, Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 matters only for JPEG; PNG is lossless and ignores it. The whole image is
        // buffered in memory.
        bm.compress(format, 100, out);
        return new ByteArrayInputStream(out.toByteArray());
    }

    /** 按 JPEG(质量 100)编码后转 Base64(Base64.DEFAULT)；bitmap 为 null 得到 null */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // Base64.DEFAULT inserts line breaks, unlike the NO_WRAP text used for AES.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /** 从中间裁出最大的正方形 */
    public static Bitmap cropRectangleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int size = Math.min(width, height);
        // Centred crop: a 300x200 bitmap gives size 200 at offset (50, 0).
        return Bitmap.createBitmap(bitmap, (width - size) / 2, (height - size) / 2, size, size);
    }

    /** 裁成圆形并加一圈 borderWidth 像素、颜色为 borderColor 的边框 */
    public static Bitmap cropCircleWithBoarderBitmap(Bitmap bitmap, int borderColor, int borderWidth) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float radius = size / 2f;
        // The filled circle, shrunk by borderWidth, is the mask; SRC_IN below keeps bitmap pixels
        // only where this circle was drawn.
        canvas.drawCircle(radius, radius, radius - borderWidth, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        // The source rect is the same centred square as cropRectangleBitmap, scaled 1:1 into the
        // output.
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        // The stroke is centred at radius - borderWidth/2, so it covers radius - borderWidth to
        // radius. For size 100 and width 4 it spans 46 to 50: it sits just outside the image
        // circle and inside the canvas.
        canvas.drawCircle(radius, radius, radius - borderWidth / 2f, borderPaint);
        return output;
    }
}
