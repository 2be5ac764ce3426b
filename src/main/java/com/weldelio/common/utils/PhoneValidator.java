/*
 * Checks a number against a mobile pattern. validatePhoneOrMobile also accepts a landline pattern.
 */
package com.weldelio.common.utils;

import java.util.regex.Pattern;

/**
 * 手机号与固定电话号码校验。
 */
public class PhoneValidator {

    /** 11 位手机号，1 开头、第二位 3-9 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 固定电话：可带 0 开头的 3-4 位区号(可有 "-")，7-8 位号码 */
    private static final Pattern PHONE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}$");

    public static boolean validateMobile(String mobile) {
        // Example: "13800138000" passes, while "12800138000" fails on its second digit.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean validatePhoneOrMobile(String number) {
        // Example: "010-12345678" and "12345678" match the landline pattern. "010 12345678" fails,
        // because only a hyphen may follow the area code.
        return validateMobile(number) || (number != null && PHONE.matcher(number).matches());
    }
}
