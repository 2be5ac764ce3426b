/*
 * Carries one page of contact-list items. The success and refresh flags go to the page-request
 * base, and this class keeps the items and an optional query time.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.shipper.model.ContactsListItemData;

import java.util.ArrayList;

public class ContactsListEvent extends PageRequestEvent {

    private ArrayList<ContactsListItemData> data;
    private String queryTime;

    public ContactsListEvent(boolean success, boolean isRefresh, ArrayList<ContactsListItemData> data) {
        super(success, isRefresh);
        this.data = data;
    }

    /**
     * Same as the three-argument form, but it also keeps the query time. With the shorter
     * constructor, getQueryTime returns null.
     */
    public ContactsListEvent(String queryTime, boolean success, boolean isRefresh, ArrayList<ContactsListItemData> data) {
        super(success, isRefresh);
        this.data = data;
        this.queryTime = queryTime;
    }

    public String getQueryTime() {
        return queryTime;
    }

    public ArrayList<ContactsListItemData> getData() {
        return data;
    }
}
