/*
 * Holds one phone number and name from the top-up history, each read back as "" when
 * CheckUtils.isEmpty judges it empty.
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.utils.CheckUtils;

/**
 * Description :话费充值历史记录中的item
 */

public class PhoneHistoryItemInfo {

    private String phone;
    private String name;

    /**
     * Callers can show the value directly, since an empty stored value comes back as "".
     */
    public String getPhone() {
        return CheckUtils.isEmpty(phone) ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return CheckUtils.isEmpty(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
