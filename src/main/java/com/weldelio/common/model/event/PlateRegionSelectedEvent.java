package com.weldelio.common.model.event;

import com.weldelio.common.model.OptionItem;
import com.weldelio.common.model.event.base.OptionsItemSelectedEvent;

/**
 * 车牌地区选择的事件
 */
public class PlateRegionSelectedEvent extends OptionsItemSelectedEvent {
  /**
   * An option-selected event for the plate region; it forwards the token object and chosen item to
   * the shared base unchanged.
   */
  public PlateRegionSelectedEvent(Object tokenObj, OptionItem optionItem) {
    super(tokenObj, optionItem);
  }
}
