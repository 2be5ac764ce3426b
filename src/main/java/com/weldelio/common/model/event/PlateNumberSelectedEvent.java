/*
 * Reports a typed plate number string rather than an option item. It sets the inherited token
 * object directly and keeps the number in its own field.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.OptionsItemSelectedEvent;

/**
 * 车牌数字选择的事件
 */
public class PlateNumberSelectedEvent extends OptionsItemSelectedEvent {

  private String plateNumber;

  /**
   * No option item is passed to the base here, so listeners should read the plate number instead.
   */
  public PlateNumberSelectedEvent(Object tokenObj, String plateNumber) {
    this.tokenObj = tokenObj;
    this.plateNumber = plateNumber;
  }

  public String getPlateNumber() {
    return plateNumber;
  }

  @Override
  public String toString() {
    return "PlateNumberSelectedEvent{" +
      "plateNumber='" + plateNumber + '\'' +
      "} " + super.toString();
  }
}
