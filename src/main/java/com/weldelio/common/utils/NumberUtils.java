/*
 * Both checks share one loop. It requires every character to be a digit and each pair of
 * neighbours to differ by the given step.
 */
package com.weldelio.common.utils;

/**
 * 密码简单性检查：连续递增或递减的数字串。
 */
public class NumberUtils {

    /** 全是数字且每位比前一位大 1，例如 "123456" */
    public static boolean isAscendingNumberSequence(String str) {
        return isStepSequence(str, 1);
    }

    /** 全是数字且每位比前一位小 1，例如 "654321" */
    public static boolean isDescendingNumberSequence(String str) {
        return isStepSequence(str, -1);
    }

    private static boolean isStepSequence(String str, int step) {
        // Null, empty and single-character strings never count as sequences.
        if (str == null || str.length() < 2) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            // Example: "1235" fails at index 3, since '5' - '3' is 2, not 1. There is no
            // wrap-around, so "8901" fails too.
            if (i > 0 && c - str.charAt(i - 1) != step) {
                return false;
            }
        }
        return true;
    }
}
