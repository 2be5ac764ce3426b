package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 获取订单最新版本号事件（申请退款前刷新版本号）
 */
public class V3_GetVersionEvent extends BaseEvent {

	private String version;

	/**
	 * The second argument is the order version, not a message; failures set the message later
	 * through setMsg.
	 */
	public V3_GetVersionEvent(boolean isSuccess, String version) {
		// Only success is set here, so msg, msgId and tag start null.
		super(isSuccess);
		this.version = version;
	}

	public String getVersion() {
		return version;
	}
}
