/*
 * Holds a forecast response in two parts, c for city information and f for forecast data, each
 * read only through its getter.
 */
package com.weldelio.common.model;

public class WeatherForecast {

    // 基本信息
    private WeatherCityInfo c;
    // 数据
    private WeatherForecastInfo f;

    public WeatherCityInfo getC() {
        return c;
    }

    public WeatherForecastInfo getF() {
        return f;
    }

    @Override
    public String toString() {
        return "WeatherForecast{" +
                "c=" + c +
                ", f=" + f +
                '}';
    }
}
