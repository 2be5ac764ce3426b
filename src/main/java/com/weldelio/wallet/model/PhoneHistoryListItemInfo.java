/*
 * Wraps a list of PhoneHistoryItemInfo that starts as an empty ArrayList, so it is non-null until
 * setList stores something else.
 */
package com.weldelio.wallet.model;

import java.util.ArrayList;

public class PhoneHistoryListItemInfo {
    private ArrayList<PhoneHistoryItemInfo> list = new ArrayList<>();

    public ArrayList<PhoneHistoryItemInfo> getList() {
        return list;
    }

    public void setList(ArrayList<PhoneHistoryItemInfo> list) {
        // Replaces the list reference, so passing null makes getList return null.
        this.list = list;
    }
}
