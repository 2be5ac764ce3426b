/*
 * Holds the sign-in reply: today's score, tomorrow's score and the consecutive-day count. Result's
 * getters replace values that CheckUtils.isEmpty reports as empty with "". The outer flat getters
 * still return null when Result itself is missing, so their callers must handle null.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.CheckUtils;

public class V3_SigninResponse extends BaseResponse {

	private Result result;

	public Result getResult() {
		return result;
	}

	public class Result {
		private String score;
		private String tomorrowScore;
		private String continuousDay;

		public String getScore() {
			return CheckUtils.isEmpty(score) ? "" : score;
		}

		public String getTomorrowScore() {
			return CheckUtils.isEmpty(tomorrowScore) ? "" : tomorrowScore;
		}

		public String getContinuousDay() {
			return CheckUtils.isEmpty(continuousDay) ? "" : continuousDay;
		}
	}

	public String getScore() {
		return (result == null) ? null : result.getScore();
	}

	public String getTomorrowScore() {
		return (result == null) ? null : result.getTomorrowScore();
	}

	public String getContinuousDay() {
		return (result == null) ? null : result.getContinuousDay();
	}

}
