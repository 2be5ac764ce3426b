/*
 * Holds the forecast publish time f0 and a list f1 of per-day detail entries; getF1 returns the
 * stored list itself, or null if unset.
 */
package com.weldelio.common.model;

import java.util.ArrayList;

public class WeatherForecastInfo {

    // 发布时间
    private String f0;
    // 详细信息
    private ArrayList<WeatherForecastDetailInfo> f1;

    public String getF0() {
        return f0;
    }

    public ArrayList<WeatherForecastDetailInfo> getF1() {
        return f1;
    }

    @Override
    public String toString() {
        return "WeatherForecastInfo{" +
                "f0='" + f0 + '\'' +
                ", f1=" + f1 +
                '}';
    }
}
