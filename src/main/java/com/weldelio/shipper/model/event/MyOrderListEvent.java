/*
 * Carries one page of MyOrderListItem entries. The page-request base receives the success and
 * refresh flags. The optional query time is kept only when the four-argument constructor, whose
 * first argument is queryTime, is used; otherwise it is null.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.shipper.model.MyOrderListItem;

import java.util.ArrayList;

/**
 * 我的运单列表
 */
public class MyOrderListEvent extends PageRequestEvent {

    private String queryTime;
    private ArrayList<MyOrderListItem> data;


    public MyOrderListEvent(boolean success, boolean isRefresh, ArrayList<MyOrderListItem> data) {
        super(success, isRefresh);
        this.data = data;
    }

    public MyOrderListEvent(String queryTime, boolean success, boolean isRefresh, ArrayList<MyOrderListItem> data) {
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
