/*
 * Holds the personal-center model with a plain getter and setter.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.GetPersonalCenterResult;
import com.weldelio.common.net.response.base.BaseResponse;

public class GetPersonalCenterResponse extends BaseResponse {

	private GetPersonalCenterResult result;
	
		
	public GetPersonalCenterResult getResult() {
		return result;
	}

	/**
	 * Overwrites the stored model. No null substitution is done.
	 */
	public void setResult(GetPersonalCenterResult result) {
		this.result = result;
	}
}
