/*
 * Parses both amount strings exactly as BigDecimal, combines them, then rounds half up to the
 * given scale and prints without an exponent; a null or non-numeric argument throws instead of
 * defaulting.
 */
package com.weldelio.wallet.utils;

import java.math.BigDecimal;

/**
 * 金额文本的精确运算，结果按给定小数位四舍五入。
 */
public class BigDecimalUtils {

    public static String add(String v1, String v2, int scale) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String sub(String v1, String v2, int scale) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String mul(String v1, String v2, int scale) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** v1 大于 v2 时为 true */
    public static boolean compare(String v1, String v2) {
        // compareTo ignores scale, so comparing "1.0" with "1.00" gives false.
        return new BigDecimal(v1).compareTo(new BigDecimal(v2)) > 0;
    }
}
