/*
 * Event for the transport-info request. It carries success, message and the result, assigned
 * directly without a base constructor.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.GetShipperUserMessageResult;
import com.weldelio.common.model.event.base.BaseEvent;

/**
 * MainActivity（我要）界面 获取运输信息
 *
 */
public class GetShipperUserMessageEvent extends BaseEvent {

    /**
     * Given only through the constructor; it may be null on failure.
     */
    private GetShipperUserMessageResult result;

	public GetShipperUserMessageEvent(boolean success, String msg,
			GetShipperUserMessageResult result) {
		this.result = result;
		this.success = success;
		this.msg = msg;
	}

    public GetShipperUserMessageResult getResult() {
        return result;
    }

}
