/*
 * Carries only a success flag and an order id. The msg and msgId fields stay null unless they are
 * set later through BaseEvent's setters.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 订单发布成功后的红包事件，携带新订单ID
 */
public class V3_RedPacketEvent extends BaseEvent {

	private String orderId;

	public V3_RedPacketEvent(boolean isSuccess, String orderId) {
		super(isSuccess);
		this.orderId = orderId;
	}

	public String getOrderId() {
		return orderId;
	}
}
