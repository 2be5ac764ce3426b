/*
 * An option-selected event for payment timing; it forwards the token object and chosen item to the
 * shared base and adds nothing else.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.OptionItem;
import com.weldelio.common.model.event.base.OptionsItemSelectedEvent;

/**
 * 付款时间方式选择的事件
 */
public class PayWaySelectedEvent extends OptionsItemSelectedEvent {
  public PayWaySelectedEvent(Object tokenObj, OptionItem optionItem) {
    super(tokenObj, optionItem);
  }
}
