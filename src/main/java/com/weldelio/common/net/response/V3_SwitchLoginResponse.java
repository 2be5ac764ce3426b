/*
 * Holds a user id, a user status and a truck status inside a Result. Each getter replaces a value
 * that CheckUtils.isEmpty reports as empty with "".
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.CheckUtils;

public class V3_SwitchLoginResponse extends BaseResponse {

	private Result result;

	public Result getResult() {
		// A missing Result is replaced by a new, unsaved one, so this never returns null. Values
		// set on that substitute are lost on the next call.
		return (result == null ? new Result() : result);
	}

	public void setResult(Result result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "V3_SwitchLoginResponse [result=" + result + "]";
	}

	public class Result {
		private String userId;
		private String userStatus;
		private String truckStatus;

		public String getUserId() {
			return CheckUtils.isEmpty(userId) ? "" : userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public String getUserStatus() {
			return CheckUtils.isEmpty(userStatus) ? "" : userStatus;
		}

		public void setUserStatus(String userStatus) {
			this.userStatus = userStatus;
		}

		public String getTruckStatus() {
			return CheckUtils.isEmpty(truckStatus) ? "" : truckStatus;
		}

		public void setTruckStatus(String truckStatus) {
			this.truckStatus = truckStatus;
		}

	}
}
