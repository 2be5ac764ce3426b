/*
 * Shared input checks and formatting for strings, numbers, distances and timestamps. Also holds dp
 * conversion, keyboard hiding and a global click throttle. Parsers return their input unchanged
 * when it is not a number.
 */
package com.weldelio.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 常用校验与格式化工具。
 */
public class CheckUtils {

    /** 两次点击最短间隔(毫秒) */
    private static final long FAST_CLICK_INTERVAL = 500;
    /**
     * Time of the last click that was let through. It is shared by every caller in the process.
     */
    private static long sLastClickTime;

    /** null、空白或文本 "null" 都算空 */
    public static boolean isEmpty(String str) {
        // Whitespace around "null" is ignored too, so " null " counts as empty.
        return str == null || str.trim().length() == 0 || "null".equals(str.trim());
    }

    /** 去掉首尾空白，null 得到 "" */
    public static String trim(String str) {
        return str == null ? "" : str.trim();
    }

    /** 保留一位小数，例如 "4.66" 得到 "4.7"；不是数字时原样返回 */
    public static String FormatNumber1(String number) {
        return scale(number, 1);
    }

    /** 取整，例如 "12.6" 得到 "13"；不是数字时原样返回 */
    public static String FormatNumber2(String number) {
        return scale(number, 0);
    }

    protected static String scale(String number, int scale) {
        try {
            // Rounds half up, so "4.65" gives "4.7" with scale 1. A null number throws inside the
            // try and comes back as null.
            return new BigDecimal(number.trim()).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return number;
        }
    }

    /** 米数转显示：不足 1000 米显示 "xx米"，否则 "x.x公里"；不是数字时原样返回 */
    public static String DistanceFormatter(String meters) {
        try {
            BigDecimal m = new BigDecimal(meters.trim());
            // The rounding happens after this check, so "999.6" still takes this branch and shows
            // "1000米".
            if (m.compareTo(new BigDecimal(1000)) < 0) {
                return m.setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString() + "米";
            }
            // Dividing by 1000 always terminates, so divide without a scale cannot throw. For
            // example, "1500" gives "1.5公里".
            return m.divide(new BigDecimal(1000)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "公里";
        } catch (Exception e) {
            return meters;
        }
    }

    /** 毫秒时间戳文本转 "yyyy-MM-dd HH:mm"；不是数字时原样返回 */
    public static String getStrTime_long(String millis) {
        try {
            // Uses the device's default time zone and locale. A new formatter is made each call
            // because SimpleDateFormat is not thread-safe.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(millis.trim())));
        } catch (Exception e) {
            return millis;
        }
    }

    public static int dip2px(Context context, float dpValue) {
        return ScreenUtils.dpToPx(context, dpValue);
    }

    /** 收起软键盘 */
    public static void hideIme(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Needs a focused view for its window token; with no focus the keyboard is left as is.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** 距上次调用不足 FAST_CLICK_INTERVAL 毫秒时返回 true */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        // The time is updated only on accepted clicks. Calls at t, t+300 and t+600 return false,
        // true and false, and the third is 600 ms after t.
        if (now - sLastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
