/*
 * Holds a key and a load URL inside a Result, whose getters replace values that CheckUtils.isEmpty
 * reports as empty with "".
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.CheckUtils;

public class V3_SwitchKeyResponse extends BaseResponse {

	private Result result;

	public Result getResult() {
		// When result is null, a new Result is returned but not stored. Each such call builds a
		// fresh object, and setters called on it do not reach this response.
		return (result == null ? new Result() : result);
	}

	public void setResult(Result result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "V3_SwitchKeyResponse [result=" + result + "]";
	}

	public class Result {
		private String key;
		private String loadURL;

		public String getKey() {
			return CheckUtils.isEmpty(key) ? "" : key;
		}

		public void setKey(String key) {
			this.key = key;
		}

		public String getLoadURL() {
			return CheckUtils.isEmpty(loadURL) ? "" : loadURL;
		}

		public void setLoadURL(String loadURL) {
			this.loadURL = loadURL;
		}

	}
}
