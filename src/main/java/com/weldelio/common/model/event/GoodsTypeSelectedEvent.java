/*
 * Signals a goods type choice by handing the token object and the chosen option item unchanged to
 * the shared option-selection base; it adds no fields.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.OptionItem;
import com.weldelio.common.model.event.base.OptionsItemSelectedEvent;

/**
 * 货物类别选择的事件
 */
public class GoodsTypeSelectedEvent extends OptionsItemSelectedEvent {
  public GoodsTypeSelectedEvent(Object tokenObj, OptionItem optionItem) {
    super(tokenObj, optionItem);
  }
}
