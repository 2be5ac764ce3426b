package com.weldelio.wallet.utils;

/**
 * 钱包包名下的 BitmapUtils，即 com.weldelio.common.utils.BitmapUtils。
 */
public class BitmapUtils extends com.weldelio.common.utils.BitmapUtils {
}
