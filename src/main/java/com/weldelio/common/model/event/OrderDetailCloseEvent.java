package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

//关闭订单详情的事件
public class OrderDetailCloseEvent extends BaseEvent {
}
