/*
 * Maps wind direction codes "0" to "9" to direction text in a static table; getWindDirection
 * returns null for a null or unknown code.
 */
package com.weldelio.common.model;

import java.util.HashMap;

public class WeatherWindDirectionData {

    //风向编号对应的风向
    private static HashMap<String, String> sWindDirectionMap;

    static {
        sWindDirectionMap = new HashMap<>();
        // Keys are single characters, so "00" or "01" find nothing here.
        sWindDirectionMap.put("0", "无持续风向");
        sWindDirectionMap.put("1", "东北风");
        sWindDirectionMap.put("2", "东风");
        sWindDirectionMap.put("3", "东南风");
        sWindDirectionMap.put("4", "南风");
        sWindDirectionMap.put("5", "西南风");
        sWindDirectionMap.put("6", "西风");
        sWindDirectionMap.put("7", "西北风");
        sWindDirectionMap.put("8", "北风");
        sWindDirectionMap.put("9", "旋转风");
    }

    /**
     * 根据风向编号获取对应的风向
     */
    public static String getWindDirection(String code) {
        return code == null ? null : sWindDirectionMap.get(code);
    }
}
