/*
 * Event for one page of the already-bidden goods list. The refresh flag goes to the paging base.
 * Only the three-argument constructor stores the list model, so the success-only and message forms
 * leave getMode returning null.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.AlreadyBiddenGoodsInfoListMode;
import com.weldelio.common.model.event.base.PageRequestEvent;

/**
 * 获取已投标货源列表
 * 
 */
public class AlreadyBiddenGoodsEvent extends PageRequestEvent {

	/**
	 * Null unless the three-argument constructor supplied it.
	 */
	private AlreadyBiddenGoodsInfoListMode mode;

	public AlreadyBiddenGoodsEvent(boolean success, boolean isRefresh) {
		super(success, isRefresh);
	}
	
	public AlreadyBiddenGoodsEvent(boolean success, boolean isRefresh, String msg) {
		super(success, isRefresh, msg);
	}	

	/**
	 * Success path: stores the page's list model alongside the refresh flag.
	 */
	public AlreadyBiddenGoodsEvent(boolean success, boolean isRefresh, AlreadyBiddenGoodsInfoListMode mode) {
		super(success, isRefresh);
		this.mode = mode;
	}

	public AlreadyBiddenGoodsInfoListMode getMode() {
		return mode;
	}

	@Override
	public String toString() {
		// Prints the mode first, then appends the base event's own description.
		return "AlreadyBiddenGoodsEvent{" +
				"mode=" + mode +
				"} " + super.toString();
	}
}
