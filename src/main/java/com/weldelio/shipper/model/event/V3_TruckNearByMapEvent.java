/*
 * Carries one page of nearby trucks for a map view, with a total count and an optional query time,
 * on top of the base success and refresh flags.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.shipper.model.GetNearbyMapList;

import java.util.ArrayList;

public class V3_TruckNearByMapEvent extends PageRequestEvent {
    /**
     * Passed in by the caller as is; it is not computed from the list size.
     */
    private int total;
    /**
     * Null when the four-argument constructor is used; only the five-argument one stores it.
     */
    private String queryTime;
    private ArrayList<GetNearbyMapList> getNearbyMapList;

    public V3_TruckNearByMapEvent(boolean success, boolean isRefresh, ArrayList<GetNearbyMapList> getNearbyMapList,int total) {
        super(success, isRefresh);
        this.getNearbyMapList = getNearbyMapList;
        this.total = total;
    }
    public V3_TruckNearByMapEvent(String queryTime, boolean success, boolean isRefresh, ArrayList<GetNearbyMapList> getNearbyMapList,int total) {
        super(success, isRefresh);
        this.getNearbyMapList = getNearbyMapList;
        this.total = total;
        this.queryTime = queryTime;
    }

    public String getQueryTime() {
        return queryTime;
    }


    public int getTotal() {
        return total;
    }

    public ArrayList<GetNearbyMapList> getGetNearbyMapList() {
        return getNearbyMapList;
    }
}
