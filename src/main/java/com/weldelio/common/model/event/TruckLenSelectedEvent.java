/*
 * Passes the token object and the chosen OptionItem straight to OptionsItemSelectedEvent; only the
 * subclass type tells receivers apart.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.OptionItem;
import com.weldelio.common.model.event.base.OptionsItemSelectedEvent;

/**
 * 车长选择的事件
 */
public class TruckLenSelectedEvent extends OptionsItemSelectedEvent {
  public TruckLenSelectedEvent(Object tokenObj, OptionItem optionItem) {
    super(tokenObj, optionItem);
  }
}
