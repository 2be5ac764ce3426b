/*
 * Carries user info from the v3 query: a status and a name. The success flag is set directly and
 * the tip type is kept in the inherited tag.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.utils.StringUtils;

/**
 * 获取用户信息v3
 */
public class V3_GetUserInfoEvent  extends BaseEvent {

	private String status;
	private String name;

	public V3_GetUserInfoEvent(boolean isSuccess, String status, String name,String mTipType) {
		this.status = status;
		this.name = name;
		this.success = isSuccess;
		this.tag = mTipType;
	}

	/**
	 * Leaves status and name null; getStatus still returns a non-null empty string.
	 */
	public V3_GetUserInfoEvent(boolean isSuccess,String mTipType) {
		this.success = isSuccess;
		this.tag = mTipType;
	}

	public String getStatus() {
		// Whatever StringUtils.isBlank reports as blank comes back as the empty string; any other
		// value is returned as stored. Name gets no such treatment.
		return StringUtils.isBlank(status)?"":status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "V3_GetUserInfoEvent [status=" + status + ", name=" + name + "]";
	}
}
