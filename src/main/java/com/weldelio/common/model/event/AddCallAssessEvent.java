/*
 * Event for the result of adding a call assessment. It carries the success flag, message, tag and
 * the server response, and offers a helper that reads the red-bag flag from that response.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.AddCallAssessResponse;
import com.weldelio.common.utils.StringUtils;

public class AddCallAssessEvent extends BaseEvent {

	private AddCallAssessResponse result;

	public AddCallAssessEvent(boolean success, AddCallAssessResponse result,
			String msg, String tag) {
		this.success = success;
		this.msg = msg;
		this.tag = tag;
		this.result = result;
	}

	public AddCallAssessResponse getResult() {
		return result;
	}

    /**
     * 是否存在红包
     *
     */
	public boolean getIsExistRedBag() {
		// True only when the response's flag is the exact string "1". A blank or any other value
		// gives false. Both calls read through result, so result must be non-null.
		return StringUtils.isNotBlank(result.getIsExistRedBag()) && result.getIsExistRedBag().equals("1");
	}


}
