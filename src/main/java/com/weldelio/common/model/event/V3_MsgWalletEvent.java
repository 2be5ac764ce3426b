/*
 * Carries one page of wallet messages from the wallet message response's nested entries, with the
 * paging base flags. Only the four-argument constructor sets the query time.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.common.net.response.V3_MsgWalletResponse;

import java.util.ArrayList;

/**
 * 钱包消息响应事件
 */
public class V3_MsgWalletEvent extends PageRequestEvent {

	/**
	 * Stored by reference as given; nothing checks it for null.
	 */
	private ArrayList<V3_MsgWalletResponse.CenterResponses> centerResponses;
	private String queryTime;

	public V3_MsgWalletEvent(boolean isSuccess, boolean isRefresh, ArrayList<V3_MsgWalletResponse.CenterResponses> centerResponses) {
		super(isSuccess, isRefresh);
		this.centerResponses = centerResponses;
	}

	public V3_MsgWalletEvent(String queryTime, boolean isSuccess, boolean isRefresh, ArrayList<V3_MsgWalletResponse.CenterResponses> centerResponses) {
		super(isSuccess, isRefresh);
		this.centerResponses = centerResponses;
		this.queryTime = queryTime;
	}

	/**
	 * Null unless the four-argument constructor was used.
	 */
	public String getQueryTime() {
		return queryTime;
	}

	public ArrayList<V3_MsgWalletResponse.CenterResponses> getCenterResponses() {
		return centerResponses;
	}

}
