package com.weldelio.wallet.utils;

/**
 * 钱包包名下的 PathHelper，即 com.weldelio.common.utils.PathHelper。
 */
public class PathHelper extends com.weldelio.common.utils.PathHelper {
}
