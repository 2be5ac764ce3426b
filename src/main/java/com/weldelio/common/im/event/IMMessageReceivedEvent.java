package com.weldelio.common.im.event;

import com.weldelio.common.base.busManger.IEvent;

/**
 * IM消息接收事件
 */
public class IMMessageReceivedEvent implements IEvent {

}
