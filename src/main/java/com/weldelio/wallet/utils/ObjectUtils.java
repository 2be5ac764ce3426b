package com.weldelio.wallet.utils;

/**
 * 钱包包名下的 ObjectUtils，即 com.weldelio.common.utils.ObjectUtils。
 */
public class ObjectUtils extends com.weldelio.common.utils.ObjectUtils {
}
