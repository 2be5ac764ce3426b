/*
 * Abstract picker selection event, separate from BaseEvent, holding the chosen OptionItem and an
 * opaque token. The fields are protected and have no setters. The no-argument constructor leaves
 * both null for subclasses to assign.
 */
package com.weldelio.common.model.event.base;

import com.weldelio.common.model.OptionItem;

/**
 * Description：OptionsPicker选项选择事件
 */
abstract public class OptionsItemSelectedEvent {

    protected OptionItem optionItem;
    protected Object tokenObj;

    public OptionsItemSelectedEvent(Object tokenObj, OptionItem optionItem) {
        this.optionItem = optionItem;
        this.tokenObj = tokenObj;
    }

    public OptionsItemSelectedEvent() {
    }

    public OptionItem getOptionItem() {
        return optionItem;
    }

    public Object getTokenObj() {
        return tokenObj;
    }
}
