package com.weldelio.wallet.utils;

/**
 * 钱包包名下的 ListUtils，即 com.weldelio.common.utils.ListUtils。
 */
public class ListUtils extends com.weldelio.common.utils.ListUtils {
}
