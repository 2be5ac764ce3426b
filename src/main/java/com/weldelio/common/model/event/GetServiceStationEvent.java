/*
 * Event for one page of service-station results. It carries success, refresh, message and an
 * optional query time, and the station list is attached afterwards through setData.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.ServiceStationListItemData;
import com.weldelio.common.model.event.base.PageRequestEvent;

import java.util.ArrayList;

/**
 * 查询服务站的事件
 * 
 */
public class GetServiceStationEvent extends PageRequestEvent {

    /**
     * Query time for this page. It is null when the three-argument constructor is used.
     */
    private String mQueryTime;

    /**
     * Same argument order as the info-company event: the query time comes before the message.
     */
    public GetServiceStationEvent(boolean success, boolean isRefresh,
                                  String mQueryTime, String msg) {
        super(success, isRefresh, msg);
        this.mQueryTime = mQueryTime;
    }

    public GetServiceStationEvent(boolean success, boolean isRefresh, String msg) {
        super(success, isRefresh, msg);
    }

    public String getmQueryTime() {
        return mQueryTime;
    }

    public void setmQueryTime(String mQueryTime) {
        this.mQueryTime = mQueryTime;
    }

    /**
     * No constructor sets this, so getData returns null until setData is called.
     */
    private ArrayList<ServiceStationListItemData> data;

    public ArrayList<ServiceStationListItemData> getData() {
        return data;
    }

    public void setData(ArrayList<ServiceStationListItemData> data) {
        this.data = data;
    }

}
