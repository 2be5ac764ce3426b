package com.weldelio.wallet.utils;

/**
 * 钱包包名下的 FileUtils，即 com.weldelio.common.utils.FileUtils。
 */
public class FileUtils extends com.weldelio.common.utils.FileUtils {
}
