/*
 * Passes the token object and the chosen OptionItem straight to OptionsItemSelectedEvent; only the
 * subclass type tells receivers apart.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.OptionItem;
import com.weldelio.common.model.event.base.OptionsItemSelectedEvent;

/**
 * 车型选择的事件
 */
public class TruckTypeSelectedEvent extends OptionsItemSelectedEvent {
  public TruckTypeSelectedEvent(Object tokenObj, OptionItem optionItem) {
    super(tokenObj, optionItem);
  }
}
