/*
 * Reports the result of inviting a driver, passing the flag and error description to the base
 * class.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 邀请司机
 */
public class V3_InviteDriverEvent extends BaseEvent {
    public V3_InviteDriverEvent(boolean isSuccess, String errDesc) {
        super(isSuccess, errDesc);
    }
}
