/*
 * An option-selected event for second-level area choices; it passes the token object and chosen
 * item straight to the shared base.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.OptionItem;
import com.weldelio.common.model.event.base.OptionsItemSelectedEvent;

public class OnlySecondLevelAreaSelectedEvent extends OptionsItemSelectedEvent {
  public OnlySecondLevelAreaSelectedEvent(Object tokenObj, OptionItem optionItem) {
    super(tokenObj, optionItem);
  }
}
