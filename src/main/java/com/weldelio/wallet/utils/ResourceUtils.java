package com.weldelio.wallet.utils;

/**
 * 钱包包名下的 ResourceUtils，即 com.weldelio.common.utils.ResourceUtils。
 */
public class ResourceUtils extends com.weldelio.common.utils.ResourceUtils {
}
