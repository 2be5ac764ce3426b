/*
 * Holds a referral history page: a list of referral records and a total count. The outer getters
 * flatten Result, returning a null list or a total of 0 when Result is absent. The total arrives
 * as a string and is turned into an int by FormatUtils.strToInt. Each record's getters replace
 * whatever CheckUtils.isEmpty reports as empty with "", so rows can be displayed without null
 * checks on their fields.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.CheckUtils;
import com.weldelio.common.utils.FormatUtils;

import java.util.ArrayList;

/**
 * 推荐历史列表
 * 
 */
public class V3_RecommendHistoryResponse extends BaseResponse {

	private Result result;

	public class Result {
		private ArrayList<MyRecommendRecordList> myRecommendRecordList;
		private String total;

		public ArrayList<MyRecommendRecordList> getMyRecommendRecordList() {
			return myRecommendRecordList;
		}

		/**
		 * Converts the string total on every call, passing 0 as FormatUtils.strToInt's second
		 * argument. No converted int is cached.
		 */
		public int getTotal() {
			return FormatUtils.strToInt(total, 0);
		}
	}

	public class MyRecommendRecordList {
		private String recommendedUserName;
		private String recommendedUserMobile;
		private String recommendedTime;
		private String recommendedStatus;
		private String recommendedResult;
		private String recommendedCause;

		/**
		 * The only constructor takes all six values. As an inner class, a record also needs an
		 * enclosing V3_RecommendHistoryResponse instance.
		 */
		public MyRecommendRecordList(String recommendedUserName, String recommendedUserMobile, String recommendedTime, String recommendedStatus, String recommendedResult, String recommendedCause) {
			this.recommendedUserName = recommendedUserName;
			this.recommendedUserMobile = recommendedUserMobile;
			this.recommendedTime = recommendedTime;
			this.recommendedStatus = recommendedStatus;
			this.recommendedResult = recommendedResult;
			this.recommendedCause = recommendedCause;
		}

		public String getRecommendedUserName() {
			return CheckUtils.isEmpty(recommendedUserName) ? "" : recommendedUserName;
		}

		public String getRecommendedUserMobile() {
			return CheckUtils.isEmpty(recommendedUserMobile) ? "" : recommendedUserMobile;
		}

		public String getRecommendedTime() {
			return CheckUtils.isEmpty(recommendedTime) ? "" : recommendedTime;
		}

		public String getRecommendedStatus() {
			return CheckUtils.isEmpty(recommendedStatus) ? "" : recommendedStatus;
		}

		public String getRecommendedResult() {
			return CheckUtils.isEmpty(recommendedResult) ? "" : recommendedResult;
		}

		public String getRecommendedCause() {
			return CheckUtils.isEmpty(recommendedCause) ? "" : recommendedCause;
		}
	}

	/**
	 * A null return can mean either a missing Result or a missing list. Callers should test for
	 * null before iterating.
	 */
	public ArrayList<MyRecommendRecordList> getMyRecommendRecordList() {
		return (result == null) ? null : result.getMyRecommendRecordList();
	}

	public int getTotal() {
		return (result == null) ? 0 : result.getTotal();
	}
}
