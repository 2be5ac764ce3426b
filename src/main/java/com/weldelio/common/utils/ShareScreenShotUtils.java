/*
 * Draws a currency unit and an amount string onto a mutable copy of a bitmap. The unit uses a
 * smaller white font and sits just left of the amount, and both share a baseline about two-thirds
 * down the image. The context given at construction supplies resources and the dip-to-pixel
 * conversion.
 */
package com.weldelio.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class ShareScreenShotUtils {

    private Context mContext;

    public ShareScreenShotUtils(Context context) {

        mContext = context;
    }

    public Bitmap drawTextToBitmap(Bitmap bitmap, String gText) {
        String unit = "￥ ";
        Resources resources = mContext.getResources();
        float scale = resources.getDisplayMetrics().density;
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // The copy is made with the mutable flag so the Canvas can draw on it, and the caller's
        // bitmap is left unchanged. The null-config fallback above gives copy a concrete config.
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        // new antialised Paint
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // text color - #ffffff
        paint.setColor(Color.parseColor("#ffffff"));
        // text size in pixels
        paint.setTextSize(CommonUtil.dip2px(mContext, 32f));

        paint.setShadowLayer(1f, 0f, 1f, Color.WHITE);
        // 单位Paint
        Paint paint1=new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setColor(Color.parseColor("#ffffff"));
        paint1.setTextSize(CommonUtil.dip2px(mContext, 24f));

        paint1.setShadowLayer(1f, 0f, 1f, Color.WHITE);
        Rect bounds1 = new Rect();
        Rect bounds2 = new Rect();
        //获取单位边框
        paint1.getTextBounds(unit, 0, unit.length(), bounds1);
        //获取金额边框
        paint.getTextBounds(gText, 0, gText.length(), bounds2);
        // draw unit and amount centered horizontally, at 0.66 of the height
        int x1 = (bitmap.getWidth() - (bounds2.width()+bounds1.width())) / 2-CommonUtil.dip2px(mContext,4);

        // The baseline is 0.66 of image height plus amount text height. Example: height 600 and
        // text height 40 give (int)(640*0.66) = 422.
        int y1 = (int) ((bitmap.getHeight() + bounds2.height()) *
                0.66);
        // With the same numbers, (1000-300+60)/2 = 380 = 320+60. The amount starts right after the
        // unit, with the 4dp shift as a gap.
        int x2=(bitmap.getWidth() - bounds2.width()+bounds1.width())/2;
        int y2 = (int) ((bitmap.getHeight() + bounds2.height()) *
                0.66);

        canvas.drawText(unit,x1,y1,paint1);
        canvas.drawText(gText,x2,y2,paint);
        Logger.i("TTT","=====drawTextToBitmap======");
        return bitmap;
    }


}
