/*
 * Extends PageRequestEvent with a list of PhoneRechargeItemInfo. The field is package-visible and
 * holds the caller's list by reference, null until setListData runs.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.PhoneRechargeItemInfo;
import com.weldelio.wallet.model.event.base.PageRequestEvent;

import java.util.List;

public class PhoneRechargeListEvent extends PageRequestEvent {
    List<PhoneRechargeItemInfo> listData;

    public List<PhoneRechargeItemInfo> getListData() {
        return listData;
    }

    public void setListData(List<PhoneRechargeItemInfo> listData) {
        this.listData = listData;
    }

    @Override
    public String toString() {
        return "PhoneRechargeListEvent [listData=" + listData + "]";
    }

}
