package com.weldelio.common.model.event;

//收到就更新消息中心
public class RefreshMessageCenterEvent {
}
