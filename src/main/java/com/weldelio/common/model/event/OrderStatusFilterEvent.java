/*
 * An option-selected event whose token object and chosen item are handed unchanged to the shared
 * selection base; it adds no fields of its own.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.OptionItem;
import com.weldelio.common.model.event.base.OptionsItemSelectedEvent;

/**
 * 订单列表过滤条件变更的事件
 */
public class OrderStatusFilterEvent extends OptionsItemSelectedEvent {
  public OrderStatusFilterEvent(Object tokenObj, OptionItem optionItem) {
    super(tokenObj, optionItem);
  }

}
