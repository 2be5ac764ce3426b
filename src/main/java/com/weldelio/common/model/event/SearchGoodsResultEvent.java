/*
 * Carries a page of goods source search results on top of the paging base, which holds the success
 * and refresh flags. Constructors supply either the response or an error id and message, and the
 * response stays null on the other paths.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.common.net.response.SearchGoodsResponse;

/**
 * 加载货源数据的事件
 */
public class SearchGoodsResultEvent extends PageRequestEvent {

	private SearchGoodsResponse response;

	public SearchGoodsResultEvent(boolean success, boolean isRefresh) {
		super(success, isRefresh);
	}

	/**
	 * This is the error form; the message id and text go to the paging base, and no response is
	 * kept.
	 */
	public SearchGoodsResultEvent(boolean success, boolean isRefresh, String msgId, String msg) {
		super(success, isRefresh, msgId, msg);
	}

	public SearchGoodsResultEvent(boolean success, boolean isRefresh, SearchGoodsResponse response) {
		super(success, isRefresh);
		this.response = response;
	}

	public SearchGoodsResponse getResponse() {
		return response;
	}

	@Override
	public String toString() {
		return "SearchGoodsResultEvent{" +
			"response=" + response +
			"} " + super.toString();
	}
}
