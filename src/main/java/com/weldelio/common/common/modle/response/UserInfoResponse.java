/*
 * Response wrapper holding a single UserInfo under a snake_case field, with a plain getter and
 * setter.
 */
package com.weldelio.common.common.modle.response;

import com.weldelio.common.common.modle.bean.UserInfo;

@SuppressWarnings("unused")
public class UserInfoResponse {
    /**
     * Null until the setter is called.
     */
    private UserInfo query_integrity_user_info;

    public UserInfo getQuery_integrity_user_info() {
        return query_integrity_user_info;
    }

    public void setQuery_integrity_user_info(UserInfo query_integrity_user_info) {
        this.query_integrity_user_info = query_integrity_user_info;
    }
}
