/*
 * An option-selected event for packing style; it forwards the token object and chosen item to the
 * shared base and adds nothing else.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.OptionItem;
import com.weldelio.common.model.event.base.OptionsItemSelectedEvent;

/**
 * 包装方式选择的事件
 */
public class PakingStyleSelectedEvent extends OptionsItemSelectedEvent {
  public PakingStyleSelectedEvent(Object tokenObj, OptionItem optionItem) {
    super(tokenObj, optionItem);
  }


}
