/*
 * Adds a TransfersChargeListItemInfo list to PageRequestEvent. The setter keeps the caller's list
 * instance, and this class declares no toString override.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.TransfersChargeListItemInfo;
import com.weldelio.wallet.model.event.base.PageRequestEvent;

import java.util.List;

public class TransfersChargeListRequestEvent extends PageRequestEvent {
    List<TransfersChargeListItemInfo> listData;

    public List<TransfersChargeListItemInfo> getListData() {
        return listData;
    }

    public void setListData(List<TransfersChargeListItemInfo> listData) {
        this.listData = listData;
    }
}
