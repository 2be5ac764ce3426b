/*
 * Null-safe emptiness check for object arrays; a null array counts as empty.
 */
package com.weldelio.common.utils;

/**
 * 对象数组工具。
 */
public class ObjectUtils {

    public static boolean isEmpty(Object[] objects) {
        return objects == null || objects.length == 0;
    }
}
