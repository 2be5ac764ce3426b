/*
 * Holds the points earned for an order as a string inside a Result. Result has a getter but no
 * setter.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 订单详情 - 积分
 */
public class V3_OrderDetailResponse extends BaseResponse {

	private Result result;

	public Result getResult() {
		return result;
	}

	public class Result {
		private String score;// 获取积分

		public String getScore() {
			return score;
		}

		@Override
		public String toString() {
			return "Result{" +
					"score='" + score + '\'' +
					'}';
		}
	}

	@Override
	public String toString() {
		// Appends BaseResponse's own toString after the Result text. The Result part prints as
		// null when no Result was assigned.
		return "GetUserScoreResponse{" +
				"result=" + result +
				"} " + super.toString();
	}
}
