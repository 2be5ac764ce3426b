/*
 * Paged event that delivers one batch of recommend-history records and the overall total, while
 * PageRequestEvent keeps the success and isRefresh flags. The query time can come from the
 * five-argument constructor or be set later through setQueryTime.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.common.net.response.V3_RecommendHistoryResponse;

import java.util.ArrayList;

public class V3_RecommendHistroyEvent extends PageRequestEvent {

	private ArrayList<V3_RecommendHistoryResponse.MyRecommendRecordList> myRecommendRecordList;
    private int total;
    /**
     * Stays null when the four-argument constructor is used, until setQueryTime is called.
     */
    private String queryTime;


    public V3_RecommendHistroyEvent(boolean success, boolean isRefresh, ArrayList<V3_RecommendHistoryResponse.MyRecommendRecordList> myRecommendRecordList, int total) {
        super(success, isRefresh);
        this.myRecommendRecordList = myRecommendRecordList;
        this.total = total;
    }

    /**
     * The query time comes first, so this overload differs from the other by argument count, not
     * by argument order.
     */
    public V3_RecommendHistroyEvent(String queryTime,boolean success, boolean isRefresh, ArrayList<V3_RecommendHistoryResponse.MyRecommendRecordList> myRecommendRecordList, int total) {
        super(success, isRefresh);
        this.myRecommendRecordList = myRecommendRecordList;
        this.queryTime=queryTime;
        this.total = total;
	}

    public void setQueryTime(String queryTime){
        this.queryTime=queryTime;
    }

    public String getQueryTime(){
        return this.queryTime;
    }

    public ArrayList<V3_RecommendHistoryResponse.MyRecommendRecordList> getMyRecommendRecordList() {
        return myRecommendRecordList;
    }


    public int getTotal() {
        return total;
	}
}
