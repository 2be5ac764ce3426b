/*
 * Option-selection event for the vehicle-type filter. It adds nothing to its base, so only its
 * distinct type separates it from the other option events.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.OptionItem;
import com.weldelio.common.model.event.base.OptionsItemSelectedEvent;

/**
 * 搜索司机 选择 车型(不限、车长、车辆类型)
 */
public class CommonVehicleFilterEvent extends OptionsItemSelectedEvent {
    public CommonVehicleFilterEvent(Object tokenObj, OptionItem optionItem) {
        super(tokenObj, optionItem);
    }
}
