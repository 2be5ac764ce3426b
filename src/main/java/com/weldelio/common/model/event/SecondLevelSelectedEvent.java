/*
 * A city-selected event for the second level; it passes the token object and city item to the
 * plain city base.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.CityItem;

/**
 * 二级城市选择事件
 */
public class SecondLevelSelectedEvent extends PlainCityOptionSelectedEvent {
  public SecondLevelSelectedEvent(Object tokenObj, CityItem cityItem) {
    super(tokenObj, cityItem);
  }
}
