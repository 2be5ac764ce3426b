/*
 * An option-selected event for a plate letter; it forwards the token object and chosen item to the
 * shared base unchanged.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.OptionItem;
import com.weldelio.common.model.event.base.OptionsItemSelectedEvent;

/**
 * 车牌字母选择的事件
 */
public class PlateLetterSelectedEvent extends OptionsItemSelectedEvent {
  public PlateLetterSelectedEvent(Object tokenObj, OptionItem optionItem) {
    super(tokenObj, optionItem);
  }
}
