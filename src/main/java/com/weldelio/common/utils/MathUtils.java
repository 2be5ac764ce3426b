/*
 * Builds a list of consecutive boxed integers from start up to end, not including end.
 */
package com.weldelio.common.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 数字序列工具。
 */
public class MathUtils {

    /** 从 start(含)到 end(不含)的整数序列，例如 (1, 10) 得到 1..9 */
    public static List<Integer> getSequenceIntegerList(int start, int end) {
        List<Integer> list = new ArrayList<Integer>();
        // If end is not greater than start, the loop never runs and the list is empty.
        for (int i = start; i < end; i++) {
            list.add(i);
        }
        return list;
    }
}
