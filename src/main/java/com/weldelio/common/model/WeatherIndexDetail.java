/*
 * Holds one life-index entry as three raw Strings that are never assigned here. The getters return
 * them as stored, null when absent, and toString prints all three.
 */
package com.weldelio.common.model;

/**
 * 一条生活指数 (WeatherIndex.i): i2 名称, i4 简述, i5 详细说明.
 */
public class WeatherIndexDetail {

    private String i2;
    private String i4;
    private String i5;

    public String getI2() {
        return i2;
    }

    public String getI4() {
        return i4;
    }

    public String getI5() {
        return i5;
    }

    @Override
    public String toString() {
        return "WeatherIndexDetail [i2=" + i2 + ", i4=" + i4 + ", i5=" + i5 + "]";
    }
}
