/*
 * Wraps the list i of life index entries; getI returns the list itself, which may be null.
 */
package com.weldelio.common.model;

import java.util.ArrayList;

public class WeatherIndex {

    // 生活指数列表
    private ArrayList<WeatherIndexDetail> i;

    public ArrayList<WeatherIndexDetail> getI() {
        return i;
    }

    @Override
    public String toString() {
        return "WeatherIndex{" +
                "i=" + i +
                '}';
    }
}
