/*
 * Event for one page of another user's phone-book list. The constructor takes success, refresh,
 * message and an optional query time, and the item list is attached later through setData.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.OtherLocalPhoneBookListIitemData;
import com.weldelio.common.model.event.base.PageRequestEvent;

import java.util.ArrayList;

public class GetOtherPhoneBookListEvent extends PageRequestEvent {

    /**
     * Takes the message before the query time, the reverse of the info-company and service-station
     * events. Both are Strings, so the wrong order still compiles.
     */
    public GetOtherPhoneBookListEvent(boolean success, boolean isRefresh,
                                      String msg, String mQueryTime) {
        super(success, isRefresh, msg);
        this.mQueryTime = mQueryTime;
    }

    public GetOtherPhoneBookListEvent(boolean success, boolean isRefresh, String msg) {
        super(success, isRefresh, msg);
    }

    /**
     * Query time for this page. It is null when the three-argument constructor is used.
     */
    private String mQueryTime;
    /**
     * Not set by any constructor; it stays null until setData runs.
     */
    private ArrayList<OtherLocalPhoneBookListIitemData> data;

    public String getmQueryTime() {
        return mQueryTime;
    }

    public void setmQueryTime(String mQueryTime) {
        this.mQueryTime = mQueryTime;
    }

    public ArrayList<OtherLocalPhoneBookListIitemData> getData() {
        return data;
    }

    public void setData(ArrayList<OtherLocalPhoneBookListIitemData> data) {
        this.data = data;
    }

}
