/*
 * Holds the server date string inside a Result that has a getter only. The getter returns "" for a
 * value that CheckUtils.isEmpty reports as empty.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.CheckUtils;

public class V3_SystemTimeResponse extends BaseResponse {
	private Result result;

	public Result getResult() {
		return result;
	}

	public class Result {
		/**
		 * Package-private and never assigned in this class.
		 */
		String serviceDate;

		public String getServiceDate() {
			return CheckUtils.isEmpty(serviceDate) ? "" : serviceDate;
		}
	}
}
