/*
 * Maps one ORMLite row of table "credit_query_history", which pairs a mobile number with a user
 * name. Rows are keyed by the millisecond time the record was built. Unlike CreditQueryHistory,
 * the same number can appear in many rows, one per save.
 */
package com.weldelio.common.model.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 可信度查询历史表(save_time, mobile_no, user_name)
 */
@DatabaseTable(tableName = "credit_query_history")
public class CreditQueryHistory2 {
	
	/**
	 * Public constant naming the key column, so query code can use it without repeating the
	 * literal.
	 */
	public static final String COLUMN_SAVE_TIME = "save_time";

    @DatabaseField(id = true, columnName = COLUMN_SAVE_TIME)
    private long saveTime;  //保存时的时间戳(单位:毫秒)
	@DatabaseField(columnName = "mobile_no")
	private String mobileNo; //手机号（对应CreditQueryHistory）
    @DatabaseField(columnName = "user_name")
    private String userName;  //用户名（对应CreditQueryHistory）

	/**
	 * ORMLite builds an empty object through this constructor, then fills its fields from a row.
	 */
	public CreditQueryHistory2() {
	}

	/**
	 * Stamps the key from System.currentTimeMillis(), so two records built within the same
	 * millisecond carry the same key.
	 */
	public CreditQueryHistory2(String mobileNo, String userName) {
        this.saveTime = System.currentTimeMillis();
        this.mobileNo = mobileNo;
        this.userName = userName;
	}

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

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

	// 用于查看指定字段
	public String toString2() {
		// Prints only the mobile number, leaving out the time and the name.
		return "SearchGoodsHistory2{" +
                "mobileNo='" + mobileNo + '\'' +
                '}';
	}

    @Override
    public String toString() {
        return "SearchGoodsHistory2{" +
                "saveTime=" + saveTime +
                ", userName='" + userName + '\'' +
                ", mobileNo='" + mobileNo + '\'' +
                '}';
    }
}
