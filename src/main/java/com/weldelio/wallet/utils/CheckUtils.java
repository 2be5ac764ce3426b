/*
 * Extends the common check utilities, so their static members are also reachable under this name,
 * and adds wallet display helpers: amount rounding and comma grouping, timestamp formatting, phone
 * and card masking, carrier and bank lookups, and two view helpers. The text formatters catch
 * parse failures and return a fallback instead of throwing. The prefix lists and the bank keyword
 * map are fixed when the class loads and are read by getMobileAttribution and getBankAbbreviation.
 * The carrier label that getMobileAttribution returns can be passed straight to getMobilType.
 */
package com.weldelio.wallet.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.weldelio.common.utils.CommonUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 钱包包名下的 CheckUtils，即 com.weldelio.common.utils.CheckUtils，另有钱包界面用的金额、
 * 时间、手机号、银行卡的格式化等。
 */
public class CheckUtils extends com.weldelio.common.utils.CheckUtils {

    /**
     * Three-character number prefixes. getMobileAttribution checks this list first, then the next
     * two, and the first list that holds the prefix decides the label.
     */
    private static final List<String> CMCC_PREFIXES = Arrays.asList("134", "135", "136", "137", "138", "139",
            "147", "148", "150", "151", "152", "157", "158", "159", "172", "178", "182", "183", "184", "187",
            "188", "195", "197", "198");
    private static final List<String> CUCC_PREFIXES = Arrays.asList("130", "131", "132", "145", "146", "155",
            "156", "166", "167", "171", "175", "176", "185", "186", "196");
    private static final List<String> CTCC_PREFIXES = Arrays.asList("133", "149", "153", "173", "174", "177",
            "180", "181", "189", "190", "191", "193", "199");

    /** 银行名称中的关键字 -> 银行缩写(图标名为 "bankicon_" 加小写缩写) */
    private static final Map<String, String> BANK_ABBREVIATIONS = new LinkedHashMap<String, String>();

    static {
        // The map is linked, so getBankAbbreviation scans the keywords in this insertion order,
        // and when a name contains two keywords the one added earlier wins. Two pairs of keywords
        // here share one abbreviation, so either wording matches.
        BANK_ABBREVIATIONS.put("工商", "ICBC");
        BANK_ABBREVIATIONS.put("农业", "ABC");
        BANK_ABBREVIATIONS.put("建设", "CCB");
        BANK_ABBREVIATIONS.put("交通", "BOCOM");
        BANK_ABBREVIATIONS.put("招商", "CMB");
        BANK_ABBREVIATIONS.put("邮政", "PSBC");
        BANK_ABBREVIATIONS.put("邮储", "PSBC");
        BANK_ABBREVIATIONS.put("浦发", "SPDB");
        BANK_ABBREVIATIONS.put("浦东发展", "SPDB");
        BANK_ABBREVIATIONS.put("民生", "CMBC");
        BANK_ABBREVIATIONS.put("兴业", "CIB");
        BANK_ABBREVIATIONS.put("光大", "CEB");
        BANK_ABBREVIATIONS.put("中信", "CITIC");
        BANK_ABBREVIATIONS.put("华夏", "HXB");
        BANK_ABBREVIATIONS.put("广发", "GDB");
        BANK_ABBREVIATIONS.put("平安", "PAB");
        BANK_ABBREVIATIONS.put("北京银行", "BOB");
        BANK_ABBREVIATIONS.put("上海银行", "BOS");
        BANK_ABBREVIATIONS.put("中国银行", "BOC");
    }

    /** 同 CommonUtils.nextExtraName() */
    public static String nextExtraName() {
        return CommonUtils.nextExtraName();
    }

    /** 同 CommonUtils.directCallPhone() */
    public static void directCallPhone(String phoneNumber) {
        CommonUtils.directCallPhone(phoneNumber);
    }

    /** 短信验证码倒计时(60 秒)，同 CountDownUtil.startCountDown() */
    public static void startCountDown() {
        CountDownUtil.startCountDown();
    }

    /** 倒计时剩余秒数，同 CountDownUtil.getCurrentCount() */
    public static int getCurrentCount() {
        return CountDownUtil.getCurrentCount();
    }

    /** 金额保留两位小数(四舍五入)，例如 "-12.5" 得到 "-12.50"；不是数字得到 "0.00" */
    public static String FormatNumber(String number) {
        // Parsing as BigDecimal keeps the typed digits exactly, and HALF_UP rounds ties away from
        // zero, so "2.345" gives "2.35" and "-2.345" gives "-2.35". A null argument also ends up
        // in the catch, because trim throws.
        try {
            return new BigDecimal(number.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /** 同 FormatNumber，例如 "12345.678" 得到 "12345.68" */
    public static String holdTwoDecimal(String number) {
        return FormatNumber(number);
    }

    /** 整数部分每三位加逗号，例如 "12345.68" 得到 "12,345.68"；不是数字时原样返回 */
    public static String addComma(String number) {
        try {
            BigDecimal value = new BigDecimal(number.trim());
            DecimalFormat format = new DecimalFormat("#,##0");
            // Fraction digits are pinned to the input's own scale, so nothing is rounded or
            // padded: "1.20" stays "1.20" and "1234.5" gives "1,234.5". A negative scale, as in
            // "1E+3", is clamped to 0 and prints "1,000". The separator symbols come from the
            // default locale.
            format.setMinimumFractionDigits(Math.max(value.scale(), 0));
            format.setMaximumFractionDigits(Math.max(value.scale(), 0));
            return format.format(value);
        } catch (Exception e) {
            return number;
        }
    }

    /** 毫秒时间戳文本转 "yyyy-MM-dd HH:mm:ss"；不是数字时原样返回 */
    public static String GetDateStr(String millis) {
        return formatMillis(millis, 1L, "yyyy-MM-dd HH:mm:ss");
    }

    /** 秒级(10 位)时间戳文本转 "yyyy-MM-dd HH:mm"；不是数字时原样返回 */
    public static String getStrTime(String seconds) {
        return formatMillis(seconds, 1000L, "yyyy-MM-dd HH:mm");
    }

    /** 记录列表的时间：毫秒时间戳文本转 "MM月dd日-HH:mm"，日期与时间以 "-" 分隔；不是数字时原样返回 */
    public static String getCreateTime(String millis) {
        return formatMillis(millis, 1L, "MM月dd日-HH:mm");
    }

    private static String formatMillis(String value, long factor, String pattern) {
        try {
            // factor turns the parsed integer into milliseconds: 1 for millisecond text and 1000
            // for second text. The formatter uses the default time zone. Null, blank or
            // non-integer text falls into the catch and is returned unchanged.
            return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(value.trim()) * factor));
        } catch (Exception e) {
            return value;
        }
    }

    /** 11 位手机号显示为 "138-1234-5678"，其余原样；null 得到 "" */
    public static String getMobile(String mobile) {
        if (mobile == null) {
            return "";
        }
        // Only the length is checked, not whether the characters are digits, so any 11-character
        // string is split 3-4-4.
        if (mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "-" + mobile.substring(3, 7) + "-" + mobile.substring(7);
    }

    /** 11 位手机号中间四位换成 *，例如 "138****5678"，其余原样；null 得到 "" */
    public static String MobileMiddleUseAsterisk(String mobile) {
        if (mobile == null) {
            return "";
        }
        if (mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /** 银行卡号只显示后四位，例如 "**** **** **** 1234"；不足四位时原样返回，null 得到 "" */
    public static String GetStrBankCardNo(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        // Spaces are removed before counting, so "6222 0000 1234" still ends in "1234". When fewer
        // than four characters remain, the original text is returned with its spaces.
        String digits = cardNo.replace(" ", "");
        if (digits.length() < 4) {
            return cardNo;
        }
        return "**** **** **** " + digits.substring(digits.length() - 4);
    }

    /** 按银行名称取缩写，例如 "中国工商银行" 得到 "ICBC"；认不出得到 "" */
    public static String getBankAbbreviation(String bankName) {
        if (bankName != null) {
            // Matching is by substring, in the map's insertion order, and the first keyword found
            // decides.
            for (Map.Entry<String, String> entry : BANK_ABBREVIATIONS.entrySet()) {
                if (bankName.contains(entry.getKey())) {
                    return entry.getValue();
                }
            }
        }
        return "";
    }

    /** 按号段判断运营商："中国移动"、"中国联通"、"中国电信"；认不出得到 "未知" */
    public static String getMobileAttribution(String mobile) {
        // Spaces and hyphens are removed first, so getMobile's "138-1234-5678" yields the prefix
        // "138" and the first label. Null, or text shorter than three characters, gives an empty
        // prefix that no list contains, so the unknown label is returned.
        String digits = mobile == null ? "" : mobile.replace(" ", "").replace("-", "");
        String prefix = digits.length() >= 3 ? digits.substring(0, 3) : "";
        if (CMCC_PREFIXES.contains(prefix)) {
            return "中国移动";
        }
        if (CUCC_PREFIXES.contains(prefix)) {
            return "中国联通";
        }
        if (CTCC_PREFIXES.contains(prefix)) {
            return "中国电信";
        }
        return "未知";
    }

    /** 运营商代码(流量充值用)：移动 "1"，联通 "2"，电信 "3"，其余 "" */
    public static String getMobilType(String attribution) {
        // Matching is by substring, so the labels from getMobileAttribution can be passed in
        // directly; the unknown label contains none of the three words and gives "".
        if (attribution == null) {
            return "";
        }
        if (attribution.contains("移动")) {
            return "1";
        }
        if (attribution.contains("联通")) {
            return "2";
        }
        if (attribution.contains("电信")) {
            return "3";
        }
        return "";
    }

    /**
     * 输入框最多 maxLength 个字符；有内容时显示清除图标，点图标清空。
     * alwaysShowClear 为 true 时内容为空也显示图标。
     */
    public static void addlistenerForEditText(final EditText editText, final ImageView clearView, int maxLength,
                                              final boolean alwaysShowClear) {
        // setFilters replaces any filters already on the field with this single length limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Visibility is set once up front, so text already in the field before the watcher is
        // added is reflected.
        clearView.setVisibility(alwaysShowClear || editText.length() > 0 ? View.VISIBLE : View.GONE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including the setText("") from the clear icon, which
                // hides the icon again unless alwaysShowClear is set.
                clearView.setVisibility(alwaysShowClear || s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
    }

    /**
     * 在 anchor 上方弹出：弹框左上角位于 anchor 左上角向上 popHeight 处，再偏移 (xoff, yoff)。
     */
    public static void showAsUp(View anchor, PopupWindow popupWindow, int popHeight, int xoff, int yoff) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // NO_GRAVITY makes x and y absolute screen coordinates. An anchor at (100, 800) with
        // popHeight 300 and zero offsets shows the popup at (100, 500), so its bottom meets the
        // anchor's top when popHeight equals the popup's height.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + xoff, location[1] - popHeight + yoff);
    }
}
