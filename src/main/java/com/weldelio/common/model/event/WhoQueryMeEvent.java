/*
 * Query-result event whose constructor sets only success and message. The WhoQureyMeResult data
 * and the date are attached later with setters, so both are null until then.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.WhoQureyMeResult;
import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 谁查询过我事件
 */
public class WhoQueryMeEvent extends BaseEvent {

	private WhoQureyMeResult data;
	/**
	 * 服务端时间
	 */
	private String date;

	public WhoQueryMeEvent(boolean isSuccess, String msg) {
		super(isSuccess, msg);
	}

	public WhoQureyMeResult getData() {
		return data;
	}

	public void setData(WhoQureyMeResult data) {
		this.data = data;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
