/*
 * Holds a query-history summary: three totals as strings and two lists of WhoQueryMeListItemData
 * rows, one list per grouping. Only getters are declared, so no method in the class sets these
 * fields.
 */
package com.weldelio.common.model;

import java.util.ArrayList;

/**
 * 谁查询了我的Model
 */
public class WhoQureyMeResult {

	private String queryCount;
	private String memberCount;
	private String provinceCount;
	private ArrayList<WhoQueryMeListItemData> residentQueryHistoryResponseList;
	private ArrayList<WhoQueryMeListItemData> typeQueryHistoryResponseList;

	public String getQueryCount() {
		return queryCount;
	}

	public String getMemberCount() {
		return memberCount;
	}

	public String getProvinceCount() {
		return provinceCount;
	}

	/**
	 * Returns the list object itself, so a caller's changes alter this result. It is null until
	 * something fills the field.
	 */
	public ArrayList<WhoQueryMeListItemData> getTypeQueryHistoryResponseList() {
		return typeQueryHistoryResponseList;
	}

	public ArrayList<WhoQueryMeListItemData> getResidentQueryHistoryResponseList() {
		return residentQueryHistoryResponseList;
	}


}
