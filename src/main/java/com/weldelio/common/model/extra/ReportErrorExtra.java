package com.weldelio.common.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;

public class ReportErrorExtra extends BaseExtra {
	/**
	 * Stored as passed, with no check; null and empty ids are kept unchanged.
	 */
	private String mistakeUserId;

	public ReportErrorExtra(String mistakeUserId) {
		this.mistakeUserId = mistakeUserId;
	}

	public String getMistakeUserId() {
		return mistakeUserId;
	}

	public void setMistakeUserId(String mistakeUserId) {
		this.mistakeUserId = mistakeUserId;
	}
}
