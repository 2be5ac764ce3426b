/*
 * Reports a help service result, handing the flag and error description to the base class.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 求助 服务
 */
public class V3_HelpServiceEvent extends BaseEvent {

    public V3_HelpServiceEvent(boolean isSuccess, String errDesc) {
        super(isSuccess, errDesc);
    }
}
