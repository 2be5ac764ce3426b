package com.weldelio.wallet.utils;

/**
 * 钱包包名下的 Toaster，即 com.weldelio.common.utils.Toaster。
 */
public class Toaster extends com.weldelio.common.utils.Toaster {
}
