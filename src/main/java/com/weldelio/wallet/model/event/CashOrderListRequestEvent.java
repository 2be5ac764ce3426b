/*
 * Adds a list of CashOrderListItemInfo to the paging request event; the list reference is stored
 * and handed back as is, so changes made through it are shared.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.CashOrderListItemInfo;
import com.weldelio.wallet.model.event.base.PageRequestEvent;

import java.util.List;

public class CashOrderListRequestEvent extends PageRequestEvent {
    private List<CashOrderListItemInfo> listData;

    public List<CashOrderListItemInfo> getListData() {
        return listData;
    }

    public void setListData(List<CashOrderListItemInfo> listData) {
        this.listData = listData;
    }
}
