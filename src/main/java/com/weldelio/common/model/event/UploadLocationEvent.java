/*
 * Reports the result of uploading a location through three constructors: flag only, flag with
 * response, or flag with error code and description.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.BDLocationDataResponse;

public class UploadLocationEvent extends BaseEvent {

	private BDLocationDataResponse response;

	/**
	 * Null unless the response constructor built this event.
	 */
	public BDLocationDataResponse getResponse() {
		return response;
	}

	public UploadLocationEvent(boolean isSuccess) {
		super(isSuccess);
	}

	public UploadLocationEvent(boolean isSuccess, BDLocationDataResponse response) {
		super(isSuccess);
		this.response = response;
	}

	public UploadLocationEvent(boolean isSuccess, String ErrCode, String ErrDesc) {
		super(isSuccess, ErrCode, ErrDesc);
	}
}
