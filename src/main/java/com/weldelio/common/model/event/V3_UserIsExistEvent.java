/*
 * Event that answers whether a user exists. It holds existence and anonymity as String flags plus
 * an opaque token object, and all three can be changed after construction.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_UserIsExistEvent extends BaseEvent {
	private String isExist;
	private String isAnonymous;
	
	/**
	 * Neither constructor fills this field; it is only set through setTokenObj.
	 */
	private Object tokenObj;

	/**
	 * Leaves isExist and isAnonymous null.
	 */
	public V3_UserIsExistEvent(boolean success, String msg) {
		super(success, msg);
	}

	public V3_UserIsExistEvent(boolean success, String msg, String isExist, String isAnonymous) {
		super(success, msg);
		this.isExist = isExist;
		this.isAnonymous = isAnonymous;
	}

	public String getIsExist() {
		return isExist;
	}

	public void setIsExist(String isExist) {
		this.isExist = isExist;
	}

	/**
	 * Prints isExist only; isAnonymous, tokenObj and the base fields are left out.
	 */
	@Override
	public String toString() {
		return "V3_UserIsExistEvent [isExist=" + isExist + "]";
	}

	public Object getTokenObj() {
		return tokenObj;
	}

	public void setTokenObj(Object tokenObj) {
		this.tokenObj = tokenObj;
	}

	public String getIsAnonymous() {
		return isAnonymous;
	}

	public void setIsAnonymous(String isAnonymous) {
		this.isAnonymous = isAnonymous;
	}
}
