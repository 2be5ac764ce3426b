/*
 * Two precompiled patterns detect strings made of one repeated digit or one repeated letter.
 */
package com.weldelio.common.utils;

import java.util.regex.Pattern;

/**
 * 密码简单性检查：同一字符重复组成的串。
 */
public class PatternUtils {

    /**
     * The back-reference \1 must equal the first captured character, so "1111" matches and "1121"
     * does not. A single digit also matches, and "" does not.
     */
    private static final Pattern SAME_NUMBER = Pattern.compile("^(\\d)\\1*$");
    /**
     * Only ASCII letters are accepted, and case must match, so "aA" fails.
     */
    private static final Pattern SAME_LETTER = Pattern.compile("^([a-zA-Z])\\1*$");

    /** 全部是同一个数字，例如 "111111" */
    public static boolean isSameNumberSequence(String str) {
        return str != null && SAME_NUMBER.matcher(str).matches();
    }

    /** 全部是同一个字母，例如 "aaaaaa" */
    public static boolean isSameLetterSequence(String str) {
        return str != null && SAME_LETTER.matcher(str).matches();
    }
}
