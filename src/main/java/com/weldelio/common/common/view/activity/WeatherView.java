/*
 * Callbacks a weather screen implements: filling the departure field, then showing AMap live
 * weather and daily forecasts.
 */
package com.weldelio.common.common.view.activity;

import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherLive;
import com.weldelio.common.base.view.activity.IView;

import java.util.List;

public interface WeatherView extends IView {

    /**
     * 始发地文本框回填
     *
     * @param address
     */
    void setDepart(String address);

    /**
     * 显示实时天气
     *
     * @param liveWeather
     */
    void showLiveWeather(LocalWeatherLive liveWeather);

    /**
     * 显示未来几天的天气预报
     *
     * @param forecastWeathers
     */
    void showForecastWeather(List<LocalDayWeatherForecast> forecastWeathers);

    /**
     * Called when the weather search fails; it passes no error detail.
     */
    void searchFail();
}
