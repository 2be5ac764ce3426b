/*
 * Carries one flag telling the contacts filter screen whether it was reached from registration;
 * the flag is set only at construction.
 */
package com.weldelio.common.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;

/**
 * Model：联系人筛选Intent
 */
public class ContactsFilterExtra extends BaseExtra {


    private boolean isFromRegister;

    public ContactsFilterExtra(boolean isFromRegister) {
        this.isFromRegister = isFromRegister;
    }

    public boolean isFromRegister() {
        return isFromRegister;
    }
}
