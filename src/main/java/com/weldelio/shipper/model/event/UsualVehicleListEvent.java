/*
 * Carries one page of usual-vehicle items. The success and refresh flags go to the page-request
 * base. This class keeps the list and a query time that only the four-argument constructor sets;
 * with the three-argument form, getQueryTime returns null.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.shipper.model.UsualVehicleInfo;

import java.util.ArrayList;

public class UsualVehicleListEvent extends PageRequestEvent {

    private ArrayList<UsualVehicleInfo> data;
    private String queryTime;

    public UsualVehicleListEvent(boolean success, boolean isRefresh, ArrayList<UsualVehicleInfo> data) {
        super(success, isRefresh);
        this.data = data;
    }

    public UsualVehicleListEvent(String queryTime, boolean success, boolean isRefresh, ArrayList<UsualVehicleInfo> data) {
        super(success, isRefresh);
        this.data = data;
        this.queryTime = queryTime;
    }

    public String getQueryTime() {
        return queryTime;
    }

    public ArrayList<UsualVehicleInfo> getData() {
        return data;
    }
}
