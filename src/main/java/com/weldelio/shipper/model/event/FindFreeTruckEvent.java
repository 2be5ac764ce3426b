/*
 * Paged result event: the constructor passes the success flag, the refresh flag and the message to
 * PageRequestEvent. The total, the truck list and the query time are set afterwards, and this
 * class exposes only setters for them.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.shipper.model.AroundTruckListItemData;

import java.util.ArrayList;

/**
 * 查找周边空车（分页）事件
 */
public class FindFreeTruckEvent extends PageRequestEvent {

    private String total;
    private ArrayList<AroundTruckListItemData> freeTrucks;
    private String queryTime;

    public FindFreeTruckEvent(boolean success, boolean isRefresh, String msg) {
        super(success, isRefresh, msg);
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Stores the list reference as given, so later changes to that list show through this event.
     */
    public void setFreeTrucks(ArrayList<AroundTruckListItemData> freeTrucks) {
        this.freeTrucks = freeTrucks;
    }

    public void setQueryTime(String queryTime) {
        this.queryTime = queryTime;
    }
}
