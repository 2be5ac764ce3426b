package com.weldelio.wallet.utils;

/**
 * 钱包包名下的 StringUtils，即 com.weldelio.common.utils.StringUtils。
 */
public class StringUtils extends com.weldelio.common.utils.StringUtils {
}
