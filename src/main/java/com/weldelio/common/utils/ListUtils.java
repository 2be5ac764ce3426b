/*
 * Null-safe emptiness check for lists, and conversion of an array into a list that can be resized.
 */
package com.weldelio.common.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List 工具。
 */
public class ListUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** 数组转可修改的 ArrayList */
    public static <T> List<T> arrayToList(T[] array) {
        // Arrays.asList is fixed-size. Copying it into an ArrayList allows add and remove.
        return new ArrayList<T>(Arrays.asList(array));
    }
}
