/*
 * Null-or-empty test for object arrays.
 */
package com.weldelio.common.utils;

/**
 * 数组工具。
 */
public class ArrayUtils {

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }
}
