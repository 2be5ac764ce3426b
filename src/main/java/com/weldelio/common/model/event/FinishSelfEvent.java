package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 按下返回键 发送此事件 监听此事件的Activity 销毁自身
 */
public class FinishSelfEvent extends BaseEvent {
}
