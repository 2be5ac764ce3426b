/*
 * Bundles the id of the complained-about user with an optional complaint name, complaint number,
 * serial number and an order-detail flag. Three constructors fill different subsets of these;
 * fields a constructor skips stay null, and the flag stays false.
 */
package com.weldelio.common.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;

public class ComplaintSubExtra extends BaseExtra {
	private String serialNo;
	private String complaintedUserId;
	private String mComplaintName;
	private String mComplaintNumber;
	private boolean isFromOrderDetaul;

	public ComplaintSubExtra(String complaintedUserId) {
		this.complaintedUserId = complaintedUserId;
	}

	/**
	 * Sets all five fields from positional arguments, so callers must keep the order
	 * complaintedUserId, complaintName, serialNo, complaintNumber, flag; serialNo sits between the
	 * name and the number even though it is declared first.
	 */
	public ComplaintSubExtra(String complaintedUserId, String complaintName, String serialNo,
			String complaintNumber, boolean isFromOrderDetaul) {
		this.complaintedUserId = complaintedUserId;
		this.mComplaintName = complaintName;
		this.serialNo = serialNo;
		this.mComplaintNumber = complaintNumber;
		this.isFromOrderDetaul = isFromOrderDetaul;
	}

	/**
	 * Leaves serialNo null and isFromOrderDetaul false, so getSerialNo returns null for objects
	 * built here unless setSerialNo is called.
	 */
	public ComplaintSubExtra(String complaintedUserId, String complaintName, String complaintNumber) {
		this.complaintedUserId = complaintedUserId;
		this.mComplaintName = complaintName;
		this.mComplaintNumber = complaintNumber;
	}


	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public boolean getIsFromOrderDetaul() {
		return isFromOrderDetaul;
	}

	public void setFromOrderDetaul(boolean isFromOrderDetaul) {
		this.isFromOrderDetaul = isFromOrderDetaul;
	}

	public String getComplaintedUserId() {
		return complaintedUserId;
	}

	public void setComplaintedUserId(String strComplaintedUserId) {
		this.complaintedUserId = strComplaintedUserId;
	}

	public String getmComplaintName() {
		return mComplaintName;
	}

	public void setmComplaintName(String mComplaintName) {
		this.mComplaintName = mComplaintName;
	}

	public String getmComplaintNumber() {
		return mComplaintNumber;
	}

	public void setmComplaintNumber(String mComplaintNumber) {
		this.mComplaintNumber = mComplaintNumber;
	}
}
