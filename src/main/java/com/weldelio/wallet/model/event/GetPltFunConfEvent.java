/*
 * Extends PageRequestEvent with an ArrayList of WalletMainInfo, stored by reference. Because both
 * accessors use the concrete ArrayList type, callers must supply and receive that class, not any
 * List.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.WalletMainInfo;
import com.weldelio.wallet.model.event.base.PageRequestEvent;

import java.util.ArrayList;

public class GetPltFunConfEvent extends PageRequestEvent {
    private ArrayList<WalletMainInfo> listData;

    public ArrayList<WalletMainInfo> getListData() {
        return listData;
    }

    public void setListData(ArrayList<WalletMainInfo> listData) {
        this.listData = listData;
    }

    @Override
    public String toString() {
        return "GetPltFunConfEvent{" +
                "listData=" + listData +
                '}';
    }
}
