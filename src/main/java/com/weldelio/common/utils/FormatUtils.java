/*
 * Parses text into numbers with a fallback default and formats decimal text with half-up rounding.
 */
package com.weldelio.common.utils;

import java.math.BigDecimal;

/**
 * 文本与数字之间的转换，无法解析时返回给定的默认值。
 */
public class FormatUtils {

    public static int strToInt(String str) {
        return strToInt(str, 0);
    }

    public static int strToInt(String str, int defaultValue) {
        try {
            // Input is trimmed before parsing. A null, blank or out-of-range string throws and
            // yields defaultValue, and the other numeric parsers work the same way.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long strToLong(String str) {
        return strToLong(str, 0L);
    }

    public static long strToLong(String str, long defaultValue) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static float strToFloat(String str) {
        return strToFloat(str, 0f);
    }

    public static float strToFloat(String str, float defaultValue) {
        try {
            return Float.parseFloat(str.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static double strToDouble(String str) {
        return strToDouble(str, 0d);
    }

    public static double strToDouble(String str, double defaultValue) {
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /** "1" 或 "true"(不分大小写)为 true，其余为 false */
    public static boolean strToBoolean(String str) {
        // Not trimmed, so " 1" gives false; null gives false.
        return "1".equals(str) || "true".equalsIgnoreCase(str);
    }

    /** 规整数字文本，去掉多余的 0，例如 "3.50" 得到 "3.5"、"3.00" 得到 "3"；不是数字时得到 "0" */
    public static String strToDoubleStr(String str) {
        try {
            BigDecimal value = new BigDecimal(str.trim());
            // Zero is returned directly, so "0.000" gives "0" rather than a scaled zero.
            // toPlainString avoids exponents, so "1E+3" gives "1000".
            return value.compareTo(BigDecimal.ZERO) == 0 ? "0" : value.stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return "0";
        }
    }

    /** 保留一位小数，例如 "4.66" 得到 "4.7"；不是数字时按 0 处理 */
    public static String formatDoubleToStrWithSingleDecimal(String str) {
        // Goes through double, so "4.65" may round by its binary value, not by the decimal text.
        return convertBigDecimalToString(BigDecimal.valueOf(strToDouble(str, 0d)), 1);
    }

    /** 按给定位数四舍五入 */
    public static String convertBigDecimalToString(BigDecimal value, int scale) {
        return value.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** 去掉小数部分，例如 "33.33" 得到 "33" */
    public static String removeDecimal(String str) {
        if (str == null) {
            return null;
        }
        int index = str.indexOf('.');
        // Truncates rather than rounds: "33.99" gives "33"; text without '.' is returned
        // unchanged.
        return index < 0 ? str : str.substring(0, index);
    }

    /** 米数文本转公里数文本，保留一位小数，例如 "12345" 得到 "12.3"；不是数字时按 0 处理 */
    public static String changeToStr(String meters) {
        // 12345 gives 12.345, rounded half up to "12.3". Dividing by 1000 always terminates.
        return convertBigDecimalToString(BigDecimal.valueOf(strToDouble(meters, 0d)).divide(new BigDecimal(1000)), 1);
    }
}
