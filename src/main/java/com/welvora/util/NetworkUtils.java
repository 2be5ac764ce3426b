package com.welvora.util;

/**
 * 网络状态（SDK 用 isNetworkOn），沿用 common 的实现。
 */
public class NetworkUtils extends com.weldelio.common.utils.NetworkUtils {
}
