/*
 * Holds a picked city item and a token object. Unlike the option events it extends no base class,
 * and the second- and third-level city events subclass it.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.CityItem;

/**
 * 选择城市（三级，二级）的事件
 */
public class PlainCityOptionSelectedEvent {
  private CityItem cityItem;
  private Object tokenObj;

  public PlainCityOptionSelectedEvent(Object tokenObj, CityItem cityItem) {
    this.cityItem = cityItem;
    this.tokenObj = tokenObj;
  }

  public CityItem getCityItem() {
    return cityItem;
  }

  public Object getTokenObj() {
    return tokenObj;
  }

}
