/*
 * Adds a list of WalletFuelListItemInfo rows to PageRequestEvent. The setter keeps the caller's
 * list instance, so later changes to that list show through getListData.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.WalletFuelListItemInfo;
import com.weldelio.wallet.model.event.base.PageRequestEvent;

import java.util.List;

public class GetOilOrderListEvent extends PageRequestEvent {
    List<WalletFuelListItemInfo> listData;

    public List<WalletFuelListItemInfo> getListData() {
        return listData;
    }

    public void setListData(List<WalletFuelListItemInfo> listData) {
        this.listData = listData;
    }

    @Override
    public String toString() {
        return "GetOilOrderListEvent [listData=" + listData + "]";
    }

}
