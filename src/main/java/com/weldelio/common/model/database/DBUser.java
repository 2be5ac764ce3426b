/*
 * Maps one row of table "user" for an account that has logged in. The mobile number is the primary
 * key, so there is one row per number, and a flag marks the current account. createSelf builds the
 * row for the account that just logged in by combining the stored mobile number with the user id
 * from the login result.
 */
package com.weldelio.common.model.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.LoginResult;

import java.io.Serializable;

/**
 * 登录过的账号（对应数据库User表）
 */
@DatabaseTable(tableName = "user")
public class DBUser implements Serializable {
    private static final long    serialVersionUID       = 4383807977794590679L;

    // 数据库字段名
    public final static String   COLUMN_NAME_ACTIVE     = "is_active";

    // 表字段
    @DatabaseField(columnName = "user_id")
    private String               userId;

    /**
     * (唯一)
     */
    @DatabaseField(id = true, columnName = "mobile_no")
    private String               mobileNo;

    /**
     * Stored under the column named by COLUMN_NAME_ACTIVE, so queries can filter for the current
     * account by that name.
     */
    @DatabaseField(columnName = COLUMN_NAME_ACTIVE)
    private boolean              isActive;                                 // 是否当前活动的用户
    
    
    /**
     * The mobile number comes from CMemoryData, so it must be set before this call. A null
     * loginResult throws NullPointerException. Only the new row is marked active; no other row's
     * flag is touched here.
     */
    public static DBUser createSelf(LoginResult loginResult) {
    	DBUser result = new DBUser();
    	result.setMobileNo(CMemoryData.getMobileNo());
    	result.setUserId(loginResult.getUserId());
    	result.setActive(true);
    	return result;
    }
    
    
    // --------------------------------------------- getter and setter method
    public String getUserId() {
        return userId;
    }

    public String getMobileNo() {
        return mobileNo;
    }
    
    public boolean isActive() {
        return isActive;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }
    
    @Override
    public String toString() {
        return "DBUser{" +
                "userId='" + userId + '\'' +
                ", mobileNo='" + mobileNo + '\'' +
                ", isActive=" + isActive +
                '}';
    }
}
