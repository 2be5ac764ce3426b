/*
 * Carries one page of GoodsBrief items for today's goods list, plus an optional query time that
 * only the five-argument constructor sets.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.shipper.model.GoodsBrief;

import java.util.ArrayList;

public class GetTodayGoodsListEvent extends PageRequestEvent {

    private String queryTime;
    private ArrayList<GoodsBrief> data;


    /**
     * This constructor writes the inherited isRefresh, success and msg fields itself after the
     * base's no-argument constructor has run, so these values win over any defaults set there.
     */
    public GetTodayGoodsListEvent(boolean success, boolean isRefresh, String msg, ArrayList<GoodsBrief> data) {
        this.isRefresh = isRefresh;
        this.success = success;
        this.msg = msg;
        this.data = data;
    }

    /**
     * Delegates to the four-argument constructor first, then adds the query time. With the shorter
     * form, the query time stays null.
     */
    public GetTodayGoodsListEvent(String queryTime, boolean success, boolean isRefresh, String msg, ArrayList<GoodsBrief> data) {
    	this(success, isRefresh, msg, data);
    	this.queryTime = queryTime;
    }

    public String getQueryTime() {
        return queryTime;
    }

    public ArrayList<GoodsBrief> getData() {
        return data;
    }

}
