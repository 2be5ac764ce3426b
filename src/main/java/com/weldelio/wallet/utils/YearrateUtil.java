/*
 * Turns a rate string into a percentage string by parsing it as a float, multiplying by 100 and
 * formatting through CheckUtils.FormatNumber.
 */
package com.weldelio.wallet.utils;

public class YearrateUtil {


    /**
     * 利率转换，乘以100后格式化；无法解析时按0处理
     */
    public static String formatYearrate(String oldYearrate){
        float newYearrate = 0;
        try {
            // For example, "0.05" gives 5.0 before formatting. Null or non-numeric input throws
            // and falls back to 0.
            newYearrate = Float.valueOf(oldYearrate)*100;
        }catch (Exception e){
            newYearrate = 0;
        }
        return CheckUtils.FormatNumber(String.valueOf(newYearrate));
    }

}
