/*
 * Carries one page of points mall items, the current score and the query time, on top of the
 * paging base class's success and refresh flags. Three constructors cover a result with no data, a
 * failure with an error description, and a full page. toString prints only the three local fields,
 * not the inherited flags.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.V3_MemberPointsMallInfo;
import com.weldelio.common.model.event.base.PageRequestEvent;

import java.util.ArrayList;

/**
 * 获取积分商城列表
 */
public class V3_GetMemberPointsMallInfosEvent extends PageRequestEvent {

	private ArrayList<V3_MemberPointsMallInfo> scoreMallInfo;
	/**
	 * Kept as a string, so it is neither parsed nor range-checked here.
	 */
	private String currentScore;
	private String queryTime;

	/**
	 * Leaves the list, score and query time null.
	 */
	public V3_GetMemberPointsMallInfosEvent(boolean isSuccess, boolean isRefresh) {
		super(isSuccess, isRefresh);
	}

	/**
	 * Passes the error description to the paging base class; the data fields stay null.
	 */
	public V3_GetMemberPointsMallInfosEvent(boolean isSuccess, boolean isRefresh, String errDesc) {
		super(isSuccess, isRefresh, errDesc);
	}

	public V3_GetMemberPointsMallInfosEvent(boolean isSuccess, boolean isRefresh,
										  ArrayList<V3_MemberPointsMallInfo> scoreMallInfo, String currentScore, String queryTime) {
		super(isSuccess, isRefresh);
		this.scoreMallInfo = scoreMallInfo;
		this.currentScore = currentScore;
		this.queryTime = queryTime;
	}

	public String getQueryTime() {
		return queryTime;
	}

	public void setQueryTime(String queryTime) {
		this.queryTime = queryTime;
	}

	public String getCurrentScore() {
		return currentScore;
	}

	public void setCurrentScore(String currentScore) {
		this.currentScore = currentScore;
	}

	public ArrayList<V3_MemberPointsMallInfo> getScoreMallInfo() {
		return scoreMallInfo;
	}

	public void setScoreMallInfo(ArrayList<V3_MemberPointsMallInfo> scoreMallInfo) {
		this.scoreMallInfo = scoreMallInfo;
	}

	@Override
	public String toString() {
		// A null field prints as the text null.
		return "V3_GetMemberPointsMallInfosEvent [scoreMallInfo=" + scoreMallInfo + ", currentScore=" + currentScore
				+ ", queryTime=" + queryTime + "]";
	}
}
