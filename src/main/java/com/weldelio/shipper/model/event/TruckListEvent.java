/*
 * Carries one page of truck-source entries, with two optional extras: a query time string and a
 * total count. There are four constructor overloads, one for each combination of those extras. Any
 * extra that is not passed keeps its field default: null for the query time and 0 for the total.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.shipper.model.V3_TruckSourceListInfo;

import java.util.ArrayList;

public class TruckListEvent extends PageRequestEvent {

    private ArrayList<V3_TruckSourceListInfo> data;
    /**
     * Stays 0 when a constructor without a total is used, and a receiver cannot tell that apart
     * from a real zero.
     */
    private int total; // 指定用户返回数量
    private String queryTime;


    public TruckListEvent(boolean success, boolean isRefresh, ArrayList<V3_TruckSourceListInfo> data) {
        super(success, isRefresh);
        this.data = data;
    }
    public TruckListEvent(boolean success, boolean isRefresh, ArrayList<V3_TruckSourceListInfo> data,String queryTime) {
        super(success, isRefresh);
        this.data = data;
        this.queryTime = queryTime;
    }

    public TruckListEvent(boolean success, boolean isRefresh, ArrayList<V3_TruckSourceListInfo> data,int total) {
        super(success, isRefresh);
        this.data = data;
        this.total = total;
    }
    public TruckListEvent(boolean success, boolean isRefresh, ArrayList<V3_TruckSourceListInfo> data,String queryTime,int total) {
        super(success, isRefresh);
        this.data = data;
        this.queryTime = queryTime;
        this.total = total;
    }
    public String getQueryTime() {
        return queryTime;
    }
    public int getTotal() {
        return total;
    }

    public ArrayList<V3_TruckSourceListInfo> getData() {
        return data;
    }

}
