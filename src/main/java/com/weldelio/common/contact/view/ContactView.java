/*
 * Callbacks a contact screen implements to receive its contact list or learn there is none.
 */
package com.weldelio.common.contact.view;

import com.weldelio.common.base.view.activity.IView;
import com.weldelio.common.contact.model.ContactBean;

import java.util.List;

public interface ContactView extends IView {

    // 绑定联系人数据
    void setContactData(List<ContactBean> contactList);

    // 没有联系人
    void emptyData();
}
