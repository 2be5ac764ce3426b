/*
 * Option-selection event for the five-star grade filter when searching goods. Token and option
 * pass straight to the base.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.OptionItem;
import com.weldelio.common.model.event.base.OptionsItemSelectedEvent;

/**
 * 搜索货源接口 五星评分结果
 *
 */
public class FiveStarGradeFilterEvent extends OptionsItemSelectedEvent {
    public FiveStarGradeFilterEvent(Object tokenObj, OptionItem optionItem) {
        super(tokenObj, optionItem);
    }
}
