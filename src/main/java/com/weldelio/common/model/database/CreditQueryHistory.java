/*
 * Maps one ORMLite row of table "CreditQueryHistory", which pairs a mobile number with a user
 * name.
 */
package com.weldelio.common.model.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "CreditQueryHistory")
public class CreditQueryHistory {
	/**
	 * The mobile number is the primary key, so each number has at most one row in this table.
	 */
	@DatabaseField(id = true, columnName = "mobile_no")
	private String mobileNo; //手机号（对应CreditQueryHistory）
	@DatabaseField(columnName = "user_name")
	private String userName;

	public String getUserName() {
		return userName;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setUserName(String UserName) {
		userName = UserName;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

}
