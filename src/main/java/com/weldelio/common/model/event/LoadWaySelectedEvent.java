/*
 * Signals a loading method choice by handing the token object and the chosen option item to the
 * shared option-selection base.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.OptionItem;
import com.weldelio.common.model.event.base.OptionsItemSelectedEvent;

/**
 * 装货方式选择的事件
 */
public class LoadWaySelectedEvent extends OptionsItemSelectedEvent {
  public LoadWaySelectedEvent(Object tokenObj, OptionItem optionItem) {
    super(tokenObj, optionItem);
  }
}
