/*
 * Carries one page of bids for a shipper. The success flag, refresh flag and optional message go
 * to the page-request base. The bid list and total are attached afterwards through their setters,
 * so both are null right after construction and stay null if a setter is never called.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.shipper.model.BiddenInfoForShipper;

import java.util.ArrayList;

public class GetBiddenListForShipperEvent extends PageRequestEvent {

    private ArrayList<BiddenInfoForShipper> list;
    /**
     * The total is held as a String, so callers must parse it before doing any arithmetic with it.
     */
    private String total;

    public GetBiddenListForShipperEvent(boolean success, boolean isRefresh, String msg) {
        super(success, isRefresh ,msg);
    }
    public GetBiddenListForShipperEvent(boolean success, boolean isRefresh) {
        super(success, isRefresh);
    }

    public ArrayList<BiddenInfoForShipper> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setList(ArrayList<BiddenInfoForShipper> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
