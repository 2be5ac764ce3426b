/*
 * Event for the personal-info request. It carries success, message and the result, assigned
 * directly; the result may be null when the request fails.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.GetPersonalCenterResult;
import com.weldelio.common.model.event.base.BaseEvent;

/**
 * MainActivity（我要）界面 获取个人信息
 *
 */
public class GetPersonalCenterEvent extends BaseEvent {
    private GetPersonalCenterResult result;

	public GetPersonalCenterEvent(boolean success, String msg,
			GetPersonalCenterResult result) {
		this.result = result;
		this.success = success;
		this.msg = msg;
	}

    public GetPersonalCenterResult getResult() {
        return result;
    }

}
