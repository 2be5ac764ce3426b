/*
 * Mutable holder: contactsId starts null and is filled by setContactsId, so a receiver that reads
 * it before that call gets null.
 */
package com.weldelio.shipper.model.extra;

import com.weldelio.common.model.extra.base.BaseExtra;

/**
 * 常用联系人编辑的extra类，携带要编辑的联系人ID
 */
public class ContactsExtra extends BaseExtra {

    private String contactsId;

    public String getContactsId() {
        return contactsId;
    }

    public void setContactsId(String contactsId) {
        this.contactsId = contactsId;
    }
}
