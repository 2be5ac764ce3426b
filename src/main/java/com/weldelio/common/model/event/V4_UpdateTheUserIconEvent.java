/*
 * User icon update result event; the implicit no-argument super call runs first, then success and
 * msg are assigned directly.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * Description：修改用户头像，业务逻辑事件
 */

public class V4_UpdateTheUserIconEvent extends BaseEvent {


    public V4_UpdateTheUserIconEvent(boolean success, String msg) {
        this.success=success;
        this.msg=msg;
    }
}
