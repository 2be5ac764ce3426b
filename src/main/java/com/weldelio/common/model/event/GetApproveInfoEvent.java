/*
 * Event for the approval-info request. It carries success, message and the result object, assigned
 * directly; the result can be null on failure.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.GetApproveInfoResult;
import com.weldelio.common.model.event.base.BaseEvent;

/**
 * MainActivity（我要）界面 获取认证信息
 *
 */
public class GetApproveInfoEvent extends BaseEvent {
    /**
     * Given only through the constructor; there is no setter.
     */
    private GetApproveInfoResult result;

	public GetApproveInfoEvent(boolean success, String msg,
			GetApproveInfoResult result) {
		this.result = result;
		this.success = success;
		this.msg = msg;
	}

    public GetApproveInfoResult getResult() {
        return result;
    }

}
