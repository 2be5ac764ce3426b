package com.weldelio.common.im.event;

import com.weldelio.common.base.busManger.IEvent;

/**
 * IM消息发送成功事件
 */
public class MessageSendSuccessEvent implements IEvent {
}
