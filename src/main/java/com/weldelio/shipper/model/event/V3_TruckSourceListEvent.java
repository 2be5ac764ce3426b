/*
 * Carries either one page of truck source entries with a total and query time, or an error text,
 * on top of the base success and refresh flags. Which of these fields are filled depends on the
 * constructor used.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.shipper.model.V3_TruckSourceListInfo;

import java.util.ArrayList;

public class V3_TruckSourceListEvent extends PageRequestEvent {
    private int total;
    private String queryTime;
    private ArrayList<V3_TruckSourceListInfo> data;

    /**
     * Held apart from any base message; only the three-argument constructor and the setter fill
     * it.
     */
    private String errmsg;
    /**
     * Leaves data null and total at 0, so readers should check errmsg before using the list.
     */
    public V3_TruckSourceListEvent(boolean success, boolean isRefresh,String errmsg) {
        super(success, isRefresh);
        this.errmsg = errmsg;
    }
    public V3_TruckSourceListEvent(int total,String queryTime, boolean success, boolean isRefresh, ArrayList<V3_TruckSourceListInfo> data) {
        super(success, isRefresh);
        this.data = data;
        this.total = total;
        this.queryTime = queryTime;
    }

    public int getTotal() {
        return total;
    }

    public String getQueryTime() {
        return queryTime;
    }

    public ArrayList<V3_TruckSourceListInfo> getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
