/*
 * Option-selection event for the fellow-traveller filter when searching goods. It adds no fields;
 * its type alone marks the source.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.OptionItem;
import com.weldelio.common.model.event.base.OptionsItemSelectedEvent;

/**
 * 搜索货源接口 同行筛选结果
 *
 */
public class FellowTravellerFilterEvent extends OptionsItemSelectedEvent {
    public FellowTravellerFilterEvent(Object tokenObj, OptionItem optionItem) {
        super(tokenObj, optionItem);
    }
}
