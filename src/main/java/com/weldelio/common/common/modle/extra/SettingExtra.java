/*
 * Holds a single referrer name string through a plain getter and setter.
 */
package com.weldelio.common.common.modle.extra;

import com.weldelio.common.base.model.BaseExtra;

/**
 * Description:设置页面中需要用到的实体类
 */
@SuppressWarnings("unused")
public class SettingExtra extends BaseExtra {

    //推荐人姓名
    private String referrerName;

    public String getReferrerName() {
        return referrerName;
    }

    public void setReferrerName(String referrerName) {
        // Stores the value as given; null and empty strings are not rejected.
        this.referrerName = referrerName;
    }
}
