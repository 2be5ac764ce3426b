/*
 * Icon-query result built in two steps. The constructor records only success, and the key, URL,
 * review flag and update flag are filled afterwards through setters. Each stays null until it is
 * set.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 查询用户头像事件
 */
public class V4_QueryUserIconEvent extends BaseEvent {

	private String iconKey;
	private String iconUrl;
	/**
	 * 审核标记，"0" 表示审核中
	 */
	private String isSolve;
	/**
	 * Update flag kept as the string given; nothing in this class interprets its value.
	 */
	private String isUpdate;

	public V4_QueryUserIconEvent(boolean isSuccess) {
		super(isSuccess);
	}

	public String getIconKey() {
		return iconKey;
	}

	public void setIconKey(String iconKey) {
		this.iconKey = iconKey;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getIsSolve() {
		return isSolve;
	}

	public void setIsSolve(String isSolve) {
		this.isSolve = isSolve;
	}

	public String getIsUpdate() {
		return isUpdate;
	}

	public void setIsUpdate(String isUpdate) {
		this.isUpdate = isUpdate;
	}
}
