/*
 * Carries one page of often-used goods with a query time, on top of the base success and refresh
 * flags. The two-argument constructor leaves both fields null, and the setters let a caller fill
 * them afterwards.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.shipper.model.V4_OftenGoodsData;

import java.util.ArrayList;

public class V4_OftenGoodsEvent extends PageRequestEvent {

    private ArrayList<V4_OftenGoodsData> data;

    private String queryTime;

    public V4_OftenGoodsEvent(boolean success, boolean isRefresh, ArrayList<V4_OftenGoodsData> data, String queryTime) {
        super(success, isRefresh);
        this.data = data;
        this.queryTime = queryTime;
    }

    public V4_OftenGoodsEvent(boolean success, boolean isRefresh) {
        super(success, isRefresh);
    }

    public ArrayList<V4_OftenGoodsData> getData() {
        return data;
    }

    public void setData(ArrayList<V4_OftenGoodsData> data) {
        this.data = data;
    }

    public String getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(String queryTime) {
        this.queryTime = queryTime;
    }

    @Override
    public String toString() {
        // Prints data through the list's own toString and quotes queryTime; a null field prints as
        // null.
        return "V4_OftenGoodsEvent{" +
                "data=" + data +
                ", queryTime='" + queryTime + '\'' +
                '}';
    }
}
