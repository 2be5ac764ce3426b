package com.weldelio.wallet.utils;

/**
 * 钱包包名下的 ScreenUtils，即 com.weldelio.common.utils.ScreenUtils。
 */
public class ScreenUtils extends com.weldelio.common.utils.ScreenUtils {
}
