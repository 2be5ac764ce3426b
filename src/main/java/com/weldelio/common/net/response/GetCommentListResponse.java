/*
 * Wraps a comment list: a nested Result holding the items and a total that stays a string.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.CommentListItemData;
import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

/**
 * 类描述： getCommentList
 */
public class GetCommentListResponse extends BaseResponse {

	private Result result;

	/**
	 * Null when the reply had no result.
	 */
	public Result getResult() {
		return result;
	}

	public class Result {
		private ArrayList<CommentListItemData> commentListResponseList;
		/**
		 * Left unparsed. Callers convert it themselves.
		 */
		private String total;


		public ArrayList<CommentListItemData> getCommentListResponseList() {
			return commentListResponseList;
		}

		public String getTotal() {
			return total;
		}

	}


}
