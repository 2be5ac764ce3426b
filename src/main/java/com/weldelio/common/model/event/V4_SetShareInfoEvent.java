/*
 * Share setting result event; success and message go to BaseEvent, and the caller's tag is stored.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * Description：分享设置，业务逻辑事件
 */

public class V4_SetShareInfoEvent extends BaseEvent{

    public V4_SetShareInfoEvent(boolean success,String msg,String tag){
        super(success,msg);
        this.tag=tag;
    }
}
