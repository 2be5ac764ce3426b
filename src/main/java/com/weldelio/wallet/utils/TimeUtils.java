package com.weldelio.wallet.utils;

/**
 * 钱包包名下的 TimeUtils，即 com.weldelio.common.utils.TimeUtils。
 */
public class TimeUtils extends com.weldelio.common.utils.TimeUtils {
}
