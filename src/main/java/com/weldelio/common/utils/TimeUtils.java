/*
 * Formats and parses times with a new SimpleDateFormat on every call, so no formatter is shared
 * between threads. The relative labels compare against System.currentTimeMillis. getFriendlyTime
 * measures elapsed time in fixed units, while the order-list label compares against local
 * midnight.
 */
package com.weldelio.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间格式化工具，均按本机时区。
 */
public class TimeUtils {

    /**
     * The L suffix makes these long, so products such as minutes * MINUTE stay in long arithmetic.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static SimpleDateFormat getSimpleDateFormat(String pattern) {
        // SimpleDateFormat is not thread-safe, which is why each caller gets its own instance.
        return new SimpleDateFormat(pattern);
    }

    public static String getFormatDate(long millis, String pattern) {
        return getFormatDate(new Date(millis), pattern);
    }

    public static String getFormatDate(Date date, String pattern) {
        return getSimpleDateFormat(pattern).format(date);
    }

    /** 当前时间加 minutes 分钟后按 pattern 格式化 */
    public static String GetDateAdd(int minutes, String pattern) {
        // A negative minutes value moves backwards. Example: 90 adds 5,400,000 ms.
        return getFormatDate(System.currentTimeMillis() + minutes * MINUTE, pattern);
    }

    /** 两个 "yyyy-MM-dd HH:mm:ss" 时间之差(秒)，end 早于 start 时为负；解析失败得到 0 */
    public static long calculationDate(String startTime, String endTime) {
        SimpleDateFormat format = getSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Example: 09:00:00 to 09:01:30 on the same day gives 90. Integer division drops any
            // remainder below a second.
            return (format.parse(endTime).getTime() - format.parse(startTime).getTime()) / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 按 pattern 解析时间文本得到毫秒数；解析失败时 nowOnError 为 true 得到当前时间，否则得到 0。
     */
    public static long getMillis(String time, String pattern, boolean nowOnError) {
        try {
            // Catching Exception covers a null time and an invalid pattern as well as a parse
            // failure.
            return getSimpleDateFormat(pattern).parse(time).getTime();
        } catch (Exception e) {
            return nowOnError ? System.currentTimeMillis() : 0;
        }
    }

    /** 装货时间标签，例如 "2016年05月12日 9时" */
    public static String parseLong(long millis) {
        // H has no leading zero, so nine o'clock shows as "9时", while month and day keep two
        // digits.
        return getFormatDate(millis, "yyyy年MM月dd日 H时");
    }

    /** 毫秒时间戳文本转 "yyyy-MM-dd HH:mm"；不是数字时原样返回 */
    public static String showTime(String millis) {
        try {
            // The text is trimmed first, so surrounding spaces do not break the parse. Null or
            // non-numeric text is returned unchanged.
            return getFormatDate(Long.parseLong(millis.trim()), "yyyy-MM-dd HH:mm");
        } catch (Exception e) {
            return millis;
        }
    }

    /**
     * 距今的友好时间：1 分钟内"刚刚"，1 小时内"x分钟前"，1 天内"x小时前"，30 天内"x天前"，
     * 更早或将来的时间显示 "yyyy-MM-dd"。
     */
    public static String getFriendlyTime(long millis) {
        // diff is positive for times in the past.
        long diff = System.currentTimeMillis() - millis;
        // Future times, and anything 30 days old or older, fall through to the plain date.
        if (diff < 0 || diff >= 30 * DAY) {
            return getFormatDate(millis, "yyyy-MM-dd");
        }
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            // Integer division floors the value: a diff of 119 s gives 119000 / 60000 = 1, so
            // "1分钟前".
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        // Example: 29.9 days gives "29天前".
        return diff / DAY + "天前";
    }

    /**
     * 订单列表中的装货时间：昨天/今天/明天/后天加 "HH:mm"，其余日期显示 "MM-dd HH:mm"；0 或负数得到 ""。
     */
    public static String getFriendlyTimeUsedInOrderList(long millis) {
        if (millis <= 0) {
            return "";
        }
        // Calendar.getInstance uses the default time zone. Clearing hour through millisecond gives
        // today's local midnight.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long dayStart = today.getTimeInMillis();
        String time = getFormatDate(millis, "HH:mm");
        // Each window is half-open, so an instant exactly at a midnight belongs to the later day.
        if (millis >= dayStart - DAY && millis < dayStart) {
            return "昨天 " + time;
        }
        if (millis >= dayStart && millis < dayStart + DAY) {
            return "今天 " + time;
        }
        if (millis >= dayStart + DAY && millis < dayStart + 2 * DAY) {
            return "明天 " + time;
        }
        if (millis >= dayStart + 2 * DAY && millis < dayStart + 3 * DAY) {
            return "后天 " + time;
        }
        // Anything before yesterday, or three or more days ahead, falls through to here and shows
        // no year.
        return getFormatDate(millis, "MM-dd HH:mm");
    }
}
