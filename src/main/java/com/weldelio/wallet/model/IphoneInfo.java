package com.weldelio.wallet.model;

import java.io.Serializable;

/**
 * One phone number of a contact (ContactsDto.iphone), picked on the transfer and phone-credit
 * screens.
 */
public class IphoneInfo implements Serializable {

    /**
     * As filled by WalletContactListActivity: never empty, with whitespace and dashes already
     * removed.
     */
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    /**
     * Filled by the contact list that builds the ContactsDto.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        return "IphoneInfo [mobile=" + mobile + "]";
    }
}
