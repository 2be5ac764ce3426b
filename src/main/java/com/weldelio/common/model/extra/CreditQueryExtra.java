/*
 * Carries a phone number, the user id to query and a guide-click flag for a credit query; the
 * constructor sets all three together, and setters can change them later.
 */
package com.weldelio.common.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;

/**
 * Model：征信查询
 */
public class CreditQueryExtra extends BaseExtra {

    private String mobile;//司机电话
    private String queryUserId;//查询userID
    /**
     * The false initializer is always replaced by the constructor argument, because the class has
     * only one constructor.
     */
    private boolean isclikIcon = false;//是否点击了引导

    public CreditQueryExtra(String mobile, String queryUserId, boolean isclikIcon) {
        this.mobile = mobile;
        this.queryUserId = queryUserId;
        this.isclikIcon = isclikIcon;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getQueryUserId() {
        return queryUserId;
    }

    public void setQueryUserId(String queryUserId) {
        this.queryUserId = queryUserId;
    }

    public boolean isclikIcon() {
        return isclikIcon;
    }

    public void setIsclikIcon(boolean isclicIcon) {
        this.isclikIcon = isclicIcon;
    }
}
