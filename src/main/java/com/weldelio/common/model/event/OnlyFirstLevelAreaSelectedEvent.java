/*
 * An option-selected event for first-level area choices; it passes the token object and chosen
 * item straight to the shared base.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.OptionItem;
import com.weldelio.common.model.event.base.OptionsItemSelectedEvent;

public class OnlyFirstLevelAreaSelectedEvent extends OptionsItemSelectedEvent {

  public OnlyFirstLevelAreaSelectedEvent(Object tokenObj, OptionItem optionItem) {
    super(tokenObj, optionItem);
  }
}
