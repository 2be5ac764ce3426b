/*
 * Adds a refresh flag to BaseEvent for paged requests; each constructor passes the success flag,
 * and the optional status name and message, up to BaseEvent and then records the flag.
 */
package com.weldelio.wallet.model.event.base;

/**
 * 需要用到分页请求的EVENT
 ***/
public class PageRequestEvent extends BaseEvent {
	
	/**是否是刷新**/
	protected boolean isRefresh;

	/**
	 * The no-argument form leaves isRefresh false.
	 */
	public PageRequestEvent() {
		super();
	}
	
	public PageRequestEvent(boolean  isSuccess,boolean isRefresh) {
		super(isSuccess);
		this.isRefresh=isRefresh;
	}
	
	public PageRequestEvent(boolean isSuccess,boolean isRefresh,String msg) {
		super(isSuccess,msg);
		this.isRefresh=isRefresh;
	}
	
	public PageRequestEvent(boolean isSuccess,boolean isRefresh,String statuName,String msg) {
		super(isSuccess,statuName, msg);
		this.isRefresh=isRefresh;
	}

	public boolean isRefresh() {
		return isRefresh;
	}

	public void setRefresh(boolean isRefresh) {
		this.isRefresh = isRefresh;
	}
}
