/*
 * Carries one page of system messages with the paging success and refresh flags. The four-argument
 * form also stores the query time, which otherwise stays null.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.common.net.response.CenterReponsesSys;

import java.util.ArrayList;

/**
 * 系统消息响应事件
 */
public class V3_MsgSysEvent extends PageRequestEvent {

	/**
	 * Holds the list reference passed in, not a copy, and may be null.
	 */
	private ArrayList<CenterReponsesSys> centerResponsesSys;
	private String queryTime;

	public V3_MsgSysEvent(boolean isSuccess, boolean isRefresh, ArrayList<CenterReponsesSys> centerResponsesSys) {
		super(isSuccess, isRefresh);
		this.centerResponsesSys = centerResponsesSys;
	}

	public V3_MsgSysEvent(String queryTime, boolean isSuccess, boolean isRefresh, ArrayList<CenterReponsesSys> centerResponsesSys) {
		super(isSuccess, isRefresh);
		this.centerResponsesSys = centerResponsesSys;
		this.queryTime = queryTime;
	}

	public String getQueryTime() {
		return queryTime;
	}

	public ArrayList<CenterReponsesSys> getCenterResponsesSys() {
		return centerResponsesSys;
	}


}
