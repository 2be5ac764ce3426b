/*
 * Carries a list of release history items with the base event's success flag and message; this
 * class has no setter, so the list is fixed at construction.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.shipper.net.response.V3_ReleaseHistoryListResponse;

import java.util.ArrayList;

public class V3_ReleaseHistoryEvent extends BaseEvent{

    /**
     * Null when built with the two-argument constructor, so readers should check before iterating.
     */
    private ArrayList<V3_ReleaseHistoryListResponse.ReleaseHistoryItem> historyShipperList;

    public V3_ReleaseHistoryEvent(boolean success, String msg) {
        super(success, msg);
    }

    public V3_ReleaseHistoryEvent(boolean success, String msg, ArrayList<V3_ReleaseHistoryListResponse.ReleaseHistoryItem> historyShipperList) {
        super(success, msg);
        this.historyShipperList = historyShipperList;
    }

    public ArrayList<V3_ReleaseHistoryListResponse.ReleaseHistoryItem> getHistoryShipperList() {
        return historyShipperList;
    }

}
