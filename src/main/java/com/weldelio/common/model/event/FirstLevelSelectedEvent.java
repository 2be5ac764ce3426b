/*
 * Passes the token and the chosen city item to the plain city-selection base. Its own type marks
 * the choice as first level.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.CityItem;

/**
 * 城市选择 选择一级城市 如果没有二级城市 直接发送此事件；
 * 如果有二级城市，则发送SecondLevelSelectedEvent
 */
public class FirstLevelSelectedEvent extends PlainCityOptionSelectedEvent {
    public FirstLevelSelectedEvent(Object tokenObj, CityItem cityItem) {
        super(tokenObj, cityItem);
    }
}
