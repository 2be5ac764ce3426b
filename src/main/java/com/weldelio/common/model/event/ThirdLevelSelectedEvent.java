/*
 * A city-selected event for the third level; it passes the token object and city item to the plain
 * city base.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.CityItem;

/**
 * 三级城市选择的事件
 */
public class ThirdLevelSelectedEvent extends PlainCityOptionSelectedEvent {

  public ThirdLevelSelectedEvent(Object tokenObj, CityItem cityItem) {
    super(tokenObj, cityItem);
  }

}
