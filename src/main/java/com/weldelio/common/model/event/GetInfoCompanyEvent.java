/*
 * Event for one page of info-company results. The constructor takes success, refresh, message and
 * an optional query time, and the item list is attached afterwards through setData.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.InfoCompanyListItemData;
import com.weldelio.common.model.event.base.PageRequestEvent;

import java.util.ArrayList;

/**
 * 查询信息部的事件
 * 
 */
public class GetInfoCompanyEvent extends PageRequestEvent {

    /**
     * Query time for this page. It is null when the three-argument constructor is used.
     */
    private String mQueryTime;

    /**
     * Takes the query time before the message. Both are Strings, so swapping them still compiles
     * and silently mislabels the values; the phone-book event uses the opposite order.
     */
    public GetInfoCompanyEvent(boolean success, boolean isRefresh,
                               String mQueryTime, String msg) {
        super(success, isRefresh, msg);
        this.mQueryTime = mQueryTime;
    }

    public GetInfoCompanyEvent(boolean success, boolean isRefresh, String msg) {
        super(success, isRefresh, msg);
    }

    /**
     * Not set by any constructor, so it stays null until setData is called.
     */
    private ArrayList<InfoCompanyListItemData> data;

    public ArrayList<InfoCompanyListItemData> getData() {
        return data;
    }

    public void setData(ArrayList<InfoCompanyListItemData> data) {
        this.data = data;
    }

    public String getmQueryTime() {
        return mQueryTime;
    }

    public void setmQueryTime(String mQueryTime) {
        this.mQueryTime = mQueryTime;
    }

}
