/*
 * Puts the common format utilities under the wallet package and adds getLanguage, which forwards
 * to the common locale helper.
 */
package com.weldelio.wallet.utils;

import com.weldelio.common.utils.LocaleUtils;

/**
 * 钱包包名下的 FormatUtils，即 com.weldelio.common.utils.FormatUtils，另有请求头用的 getLanguage()。
 */
public class FormatUtils extends com.weldelio.common.utils.FormatUtils {

    /** 同 LocaleUtils.getLanguage() */
    public static String getLanguage() {
        return LocaleUtils.getLanguage();
    }
}
