package com.weldelio.wallet.utils;

/**
 * 钱包包名下的 MathUtils，即 com.weldelio.common.utils.MathUtils。
 */
public class MathUtils extends com.weldelio.common.utils.MathUtils {
}
