/*
 * Carries one page of trusteeship trade records along with the success and refresh flags that go
 * to the paging base class. A second constructor also records a query time string.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.TrusteeshipTradeInfo;
import com.weldelio.common.model.event.base.PageRequestEvent;

import java.util.ArrayList;

public class TrusteeshipTradeEvent extends PageRequestEvent {

	private String queryTime;
	/**
	 * Holds the list reference it was given, not a copy, so later changes to that list by the
	 * sender show up here. Nothing checks it for null.
	 */
	private ArrayList<TrusteeshipTradeInfo> data;

	public TrusteeshipTradeEvent(boolean isSuccess, boolean isRefresh, ArrayList<TrusteeshipTradeInfo> data) {
		super(isSuccess, isRefresh);
		this.data = data;
	}

	public TrusteeshipTradeEvent(String queryTime, boolean isSuccess, boolean isRefresh, ArrayList<TrusteeshipTradeInfo> data) {
		super(isSuccess, isRefresh);
		this.data = data;
		this.queryTime = queryTime;
	}

	/**
	 * Returns null when the three-argument constructor was used, because only the four-argument
	 * one sets it.
	 */
	public String getQueryTime() {
		return queryTime;
	}

	public ArrayList<TrusteeshipTradeInfo> getData() {
		return data;
	}

}
