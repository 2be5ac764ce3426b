/*
 * Static helpers for the SDK. Most validators first reject blank input through isEmpty, then match
 * a regular expression or walk the characters. The JSON, random, time and image helpers stand
 * alone. The two form builders join k=v pairs with & and URL-encode only the values.
 */
package com.welvora.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import org.json.JSONObject;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * SDK 通用工具：参数校验（数字、金额、日期、手机号、银行卡、身份证、密码序列）、JSON 取值、随机串、
 * 表单参数拼装、内嵌图片解码。
 */
public class Utils {

    private static final String RANDOM_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * The text "null" in any letter case, after trimming, counts as empty, so " NULL " fails every
     * validator that starts here.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * 整数校验。type "+"：正整数；"0"：非负整数；其它：任意整数。
     */
    public static boolean checkNumber(String str, String type) {
        if (isEmpty(str)) {
            return false;
        }
        // Matching uses the untrimmed text, so " 5" fails even though isEmpty passed it. "007"
        // fails for both "+" and "0", while the default branch accepts "-0".
        if ("+".equals(type)) {
            return str.matches("[1-9]\\d*");
        }
        if ("0".equals(type)) {
            return str.matches("0|[1-9]\\d*");
        }
        return str.matches("-?(0|[1-9]\\d*)");
    }

    /** 金额：大于 0，最多两位小数。 */
    public static boolean checkMoney(String str) {
        // The regex rejects "1.", ".5", "1.234" and any sign. "0.00" passes the regex but parses
        // to 0 and fails the > 0 test, while "0.01" succeeds.
        if (isEmpty(str) || !str.matches("(0|[1-9]\\d*)(\\.\\d{1,2})?")) {
            return false;
        }
        return Double.parseDouble(str) > 0;
    }

    /** 日期：yyyy-MM-dd 或 yyyy-MM-dd HH:mm:ss。 */
    public static boolean checkDate(String str) {
        if (isEmpty(str)) {
            return false;
        }
        // More than ten characters after trimming selects the date-time pattern; strict parsing
        // rejects impossible values such as month 13 or minute 60.
        String pattern = str.trim().length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        sdf.setLenient(false);
        try {
            sdf.parse(str.trim());
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    public static boolean isMobile(String str) {
        return !isEmpty(str) && str.matches("1\\d{10}");
    }

    /** 银行卡号格式：12 到 19 位数字。 */
    public static boolean isBankNo(String str) {
        return !isEmpty(str) && str.matches("\\d{12,19}");
    }

    /** 银行卡号校验位（Luhn）。 */
    public static boolean IsBankCard(String cardNo) {
        if (!isBankNo(cardNo)) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        // Walks from the last digit, doubling every second digit and subtracting 9 when the double
        // exceeds 9. For "4111111111111111", the eight undoubled 1s give 8, the seven doubled 1s
        // give 14 and the leading 4 doubles to 8; 30 % 10 == 0, so the result is true.
        for (int i = cardNo.length() - 1; i >= 0; i--) {
            int d = cardNo.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    /** 身份证号：15 位数字，或 17 位数字加数字/X。 */
    public static boolean isIDCard(String str) {
        return !isEmpty(str) && str.matches("\\d{15}|\\d{17}[\\dXx]");
    }

    public static boolean isInChinese(String str) {
        return str != null && str.matches(".*[\\u4e00-\\u9fa5].*");
    }

    /** 全是同一数字（如 111111）。 */
    public static boolean isSameNumberSequence(String str) {
        if (isEmpty(str)) {
            return false;
        }
        // Compares every character with the first, digit or not, so "aaaa" and any single
        // character return true.
        for (int i = 1; i < str.length(); i++) {
            if (str.charAt(i) != str.charAt(0)) {
                return false;
            }
        }
        return true;
    }

    /** 逐位加一的数字（如 123456）。 */
    public static boolean isAscendingNumberSequence(String str) {
        return isStepSequence(str, 1);
    }

    /** 逐位减一的数字（如 654321）。 */
    public static boolean isDescendingNumberSequence(String str) {
        return isStepSequence(str, -1);
    }

    private static boolean isStepSequence(String str, int step) {
        if (isEmpty(str) || !str.matches("\\d+")) {
            return false;
        }
        for (int i = 1; i < str.length(); i++) {
            // Subtracts character codes with no wrap-around, so "890" fails because '0' - '9' is
            // -9; a single digit returns true.
            if (str.charAt(i) - str.charAt(i - 1) != step) {
                return false;
            }
        }
        return true;
    }

    /** JSON 字段的文本值，缺失或为 null 时返回 ""。 */
    public static String getJosnObjectValue(JSONObject obj, String name) {
        // The isNull check makes a JSON null give ""; numbers and booleans come back in their
        // string form through optString.
        if (obj == null || name == null || !obj.has(name) || obj.isNull(name)) {
            return "";
        }
        return obj.optString(name, "");
    }

    /** 指定长度的随机字母数字串。 */
    public static String getStringRandom(int length) {
        // Draws each character from the 62-symbol alphabet with the shared SecureRandom. A length
        // of 0 gives "", and a negative length makes the StringBuilder constructor throw.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    /** 当前时间按格式输出。 */
    public static String getFormatTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** Base64 文本的图片。 */
    public static Bitmap getBtnBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not an image; malformed Base64 throws
        // from decode.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** 表单参数 k=v&k2=v2（值按 charset 编码）的字节。 */
    public static byte[] GetRequestData(Map<String, ?> params, String charset) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                // Keys are appended as they are and only values are encoded. A null value becomes
                // empty, and {a="x y"} gives "a=x+y". An unsupported charset lands in the catch
                // and returns null.
                sb.append(e.getKey()).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : String.valueOf(e.getValue()), charset));
            }
            return sb.toString().getBytes(charset);
        } catch (Exception e) {
            return null;
        }
    }

    /** JSON 对象文本转为表单参数 k=v&k2=v2（UTF-8 编码值）。 */
    public static String pressParams(String json) {
        StringBuilder sb = new StringBuilder();
        try {
            JSONObject obj = new JSONObject(json);
            for (Iterator<String> it = obj.keys(); it.hasNext(); ) {
                String k = it.next();
                if (sb.length() > 0) {
                    sb.append('&');
                }
                // Pairs follow the JSON object's key order, and "1&2" is sent as "1%262". Text
                // that is not a JSON object is returned unchanged.
                sb.append(k).append('=').append(URLEncoder.encode(obj.optString(k, ""), "UTF-8"));
            }
        } catch (Exception e) {
            return json;
        }
        return sb.toString();
    }
}
