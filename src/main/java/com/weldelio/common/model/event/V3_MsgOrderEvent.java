/*
 * Carries one page of order messages, taken from the order message response's nested center
 * entries, with the paging base class's success and refresh flags. The longer constructor also
 * records the query time.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.common.net.response.V3_MsgOrderResponse;

import java.util.ArrayList;

public class V3_MsgOrderEvent extends PageRequestEvent {

	/**
	 * Stored by reference; nothing checks it for null.
	 */
	private ArrayList<V3_MsgOrderResponse.CenterResponses> centerResponses;
	private String queryTime;

	public V3_MsgOrderEvent(boolean isSuccess, boolean isRefresh, ArrayList<V3_MsgOrderResponse.CenterResponses> centerResponses) {
		super(isSuccess, isRefresh);
		this.centerResponses = centerResponses;
	}

	public V3_MsgOrderEvent(String queryTime, boolean isSuccess, boolean isRefresh, ArrayList<V3_MsgOrderResponse.CenterResponses> centerResponses) {
		super(isSuccess, isRefresh);
		this.centerResponses = centerResponses;
		this.queryTime = queryTime;
	}

	/**
	 * Null when the three-argument constructor built this event.
	 */
	public String getQueryTime() {
		return queryTime;
	}

	public ArrayList<V3_MsgOrderResponse.CenterResponses> getCenterResponses() {
		return centerResponses;
	}

}
