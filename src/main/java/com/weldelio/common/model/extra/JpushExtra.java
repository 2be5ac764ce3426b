/*
 * Holds the varargs string array for push message data as given, without copying; calling with no
 * arguments stores an empty array, not null.
 */
package com.weldelio.common.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;

/**
 * 极光推送传递数据
 */
public class JpushExtra  extends BaseExtra {
	private String[] strInfo;

	public JpushExtra(String... inStrInfo) {
		this.strInfo = inStrInfo;
	}

	public String[] getInfo() {
		return strInfo;
	}

	public void setInfo(String... inStrInfo) {
		this.strInfo = inStrInfo;
	}
}
