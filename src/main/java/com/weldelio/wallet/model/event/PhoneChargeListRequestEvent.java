/*
 * Adds a PhoneChargeListItemInfo list to PageRequestEvent. setListData keeps the given instance,
 * so the list is shared with the caller, and getListData is null until it is set.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.PhoneChargeListItemInfo;
import com.weldelio.wallet.model.event.base.PageRequestEvent;

import java.util.List;

public class PhoneChargeListRequestEvent extends PageRequestEvent {
    List<PhoneChargeListItemInfo> listData;

    public List<PhoneChargeListItemInfo> getListData() {
        return listData;
    }

    public void setListData(List<PhoneChargeListItemInfo> listData) {
        this.listData = listData;
    }

    @Override
    public String toString() {
        return "PhoneChargeListRequestEvent [listData=" + listData + "]";
    }

}
