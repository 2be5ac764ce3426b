/*
 * Carries one page of history order items. The success and refresh flags go to the page-request
 * base. This class keeps the item list, plus a query time that only the four-argument constructor
 * sets; with the three-argument form, getQueryTime returns null.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.shipper.model.MyOrderListItem;

import java.util.ArrayList;

public class MyHistoryOrderListEvent extends PageRequestEvent {

    private String queryTime;
    private ArrayList<MyOrderListItem> data;


    public MyHistoryOrderListEvent(boolean success, boolean isRefresh, ArrayList<MyOrderListItem> data) {
        super(success, isRefresh);
        this.data = data;
    }

    public MyHistoryOrderListEvent(String queryTime, boolean success, boolean isRefresh, ArrayList<MyOrderListItem> data) {
    	super(success, isRefresh);
        this.data = data;
    	this.queryTime = queryTime;
    }

    public String getQueryTime() {
        return queryTime;
    }

    public ArrayList<MyOrderListItem> getData() {
        return data;
    }

}
