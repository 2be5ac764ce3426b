/*
 * Maps weather phenomenon codes to their text through a static lookup table that is filled once
 * when the class initializes. getWeatherPhenomenon is the only read path, so the table's contents
 * decide every result.
 */
package com.weldelio.common.model;

import java.util.HashMap;

public class WeatherPhenomenonData {

    //天气现象对应的天气
    private static HashMap<String, String> sPhenomenonMap;

    static {
        // Nothing in the class writes to the map after this block, so the table stays fixed for
        // the life of the class.
        sPhenomenonMap = new HashMap<>();
        // Keys are two-character strings, so "0" or "1" will not match "00" or "01". Each of these
        // keys maps to its own text.
        sPhenomenonMap.put("00", "晴");
        sPhenomenonMap.put("01", "多云");
        sPhenomenonMap.put("02", "阴");
        sPhenomenonMap.put("03", "阵雨");
        sPhenomenonMap.put("04", "雷阵雨");
        sPhenomenonMap.put("05", "雷阵雨伴有冰雹");
        sPhenomenonMap.put("06", "雨夹雪");
        sPhenomenonMap.put("07", "小雨");
        sPhenomenonMap.put("08", "中雨");
        sPhenomenonMap.put("09", "大雨");
        sPhenomenonMap.put("10", "暴雨");
        sPhenomenonMap.put("11", "大暴雨");
        sPhenomenonMap.put("12", "特大暴雨");
        sPhenomenonMap.put("13", "阵雪");
        sPhenomenonMap.put("14", "小雪");
        sPhenomenonMap.put("15", "中雪");
        sPhenomenonMap.put("16", "大雪");
        sPhenomenonMap.put("17", "暴雪");
        sPhenomenonMap.put("18", "雾");
        sPhenomenonMap.put("19", "冻雨");
        sPhenomenonMap.put("20", "沙尘暴");
        sPhenomenonMap.put("21", "小到中雨");
        sPhenomenonMap.put("22", "中到大雨");
        sPhenomenonMap.put("23", "大到暴雨");
        sPhenomenonMap.put("24", "暴雨到大暴雨");
        sPhenomenonMap.put("25", "大暴雨到特大暴雨");
        sPhenomenonMap.put("26", "小到中雪");
        sPhenomenonMap.put("27", "中到大雪");
        sPhenomenonMap.put("28", "大到暴雪");
        sPhenomenonMap.put("29", "浮尘");
        sPhenomenonMap.put("30", "扬沙");
        sPhenomenonMap.put("31", "强沙尘暴");
        // The codes jump from "31" to "53" and then to "99", so any code between them, such as
        // "40", has no entry.
        sPhenomenonMap.put("53", "霾");
        sPhenomenonMap.put("99", "无");
    }

    /**
     * 根据天气现象编号获取对应的天气
     */
    public static String getWeatherPhenomenon(String code) {
        // Returns null for a null code and also for any code not in the table, so callers must
        // handle null in both cases.
        return code == null ? null : sPhenomenonMap.get(code);
    }
}
