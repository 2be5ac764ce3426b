/*
 * Holds the sign-in points log together with the current score and the count of consecutive days.
 * The outer getters delegate to Result and return null when it is missing. Log entries replace
 * values that CheckUtils.isEmpty reports as empty with "". Result's own score and continuousDay
 * getters do not do this, so those can be null even when Result exists.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.CheckUtils;

import java.util.ArrayList;

public class V3_SigninListResponse extends BaseResponse {

	private Result result;

	public class Result {
		private ArrayList<ScoreInfoListResponses> scoreInfoListResponses;
		private String score;
		private String continuousDay;

		public ArrayList<ScoreInfoListResponses> getScoreInfoListResponses() {
			return scoreInfoListResponses;
		}

		public String getScore() {
			return score;
		}

		public String getContinuousDay() {
			return continuousDay;
		}
	}

	public class ScoreInfoListResponses {
		private String cause;
		private String value;
		private String createTime;

		public String getCause() {
			return CheckUtils.isEmpty(cause) ? "" : cause;
		}

		public void setCause(String cause) {
			this.cause = cause;
		}

		public String getValue() {
			return CheckUtils.isEmpty(value) ? "" : value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getCreateTime() {
			return CheckUtils.isEmpty(createTime) ? "" : createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}
	}

	/**
	 * Null covers both a missing Result and a missing list, so this value alone does not tell them
	 * apart.
	 */
	public ArrayList<ScoreInfoListResponses> getScoreInfoListResponses() {
		return (result == null) ? null : result.getScoreInfoListResponses();
	}

	public String getScore() {
		return (result == null) ? null : result.getScore();
	}

	public String getContinuousDay() {
		return (result == null) ? null : result.getContinuousDay();
	}
}
