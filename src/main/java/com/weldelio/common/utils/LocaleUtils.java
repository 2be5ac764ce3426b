/*
 * Builds a language tag from the default locale on each call, so it follows a locale change.
 */
package com.weldelio.common.utils;

import java.util.Locale;

/**
 * 本机语言，用作请求头 Accept-Language。
 */
public class LocaleUtils {

    /** 例如 "zh-CN"；没有国家时只有语言，例如 "zh" */
    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        // Uses a hyphen, not the underscore of Locale.toString, to give the header form.
        return country.length() == 0 ? locale.getLanguage() : locale.getLanguage() + "-" + country;
    }
}
