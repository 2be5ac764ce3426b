/*
 * Turns a name into a sort key: characters from U+4E00 to U+9FA5 become an upper-case initial,
 * found by Chinese collation against LETTER_BOUNDS; all other characters are copied unchanged.
 */
package com.weldelio.wallet.ui.activity.contact;

import java.text.Collator;
import java.util.Locale;

/**
 * 姓名的拼音（用于排序和分组）：每个汉字取其拼音首字母（按中文排序规则找所在字母段），其它字符原样保留。
 */
public class Pinyin4j {

    /** 有汉字的拼音首字母，及每个字母在中文排序中的第一个字 */
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final String LETTER_BOUNDS = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";

    public static String getStringPinYin(String text) {
        Collator collator = Collator.getInstance(Locale.CHINA);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            sb.append(c >= '\u4e00' && c <= '\u9fa5' ? initial(collator, c) : c);
        }
        return sb.toString();
    }

    private static char initial(Collator collator, char c) {
        String s = String.valueOf(c);
        // Scans from the last boundary down, and the first boundary the character sorts at or
        // after gives the letter at the same index. A character before every boundary is returned
        // as it is.
        for (int i = LETTER_BOUNDS.length() - 1; i >= 0; i--) {
            if (collator.compare(s, String.valueOf(LETTER_BOUNDS.charAt(i))) >= 0) {
                return LETTERS.charAt(i);
            }
        }
        return c;
    }
}
