/*
 * Carries a weather lookup result: a success flag and, only when the three-argument constructor is
 * used, a forecast and an index payload that the getters expose.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.WeatherForecast;
import com.weldelio.common.model.WeatherIndex;
import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 获取天气及指数预测信息
 */
public class GetWeatherDetailEvent extends BaseEvent {
  private WeatherForecast weatherForecast;

  public WeatherForecast getWeatherForecast() {
    return weatherForecast;
  }

  public WeatherIndex getWeatherIndex() {
    return weatherIndex;
  }

  private WeatherIndex weatherIndex;

  /**
   * Both payload fields stay null here, so readers should check the success flag or null before
   * using the getters.
   */
  public GetWeatherDetailEvent(boolean success) {
    super(success);
  }

  public GetWeatherDetailEvent(boolean success, WeatherForecast weatherForecast, WeatherIndex weatherIndex) {
    super(success);
    this.weatherForecast = weatherForecast;
    this.weatherIndex = weatherIndex;
  }

}
