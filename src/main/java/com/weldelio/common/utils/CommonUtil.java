package com.weldelio.common.utils;

/**
 * ShareScreenShotUtils 用这个名字取 dip2px，即 CheckUtils。
 */
public class CommonUtil extends CheckUtils {
}
