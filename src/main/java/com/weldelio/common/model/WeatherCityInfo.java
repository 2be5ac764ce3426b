package com.weldelio.common.model;

/**
 * 天气预报的城市基本信息 (WeatherForecast.c); only its presence is checked.
 */
public class WeatherCityInfo {
}
