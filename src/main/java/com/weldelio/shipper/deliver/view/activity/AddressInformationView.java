/*
 * View contract for the address-information screen, through which a contact list, an address
 * string and a chosen contact are pushed to it.
 */
package com.weldelio.shipper.deliver.view.activity;

import com.weldelio.common.base.view.activity.IView;
import com.weldelio.common.user.modle.params.UsualContactListItem;

import java.util.List;

/**
 * 地址信息View
 */

public interface AddressInformationView extends IView {
    void refreListData(List<UsualContactListItem> data);

    void showBackwards2Name(String address);

    void setContact2Activity(UsualContactListItem item);
}
