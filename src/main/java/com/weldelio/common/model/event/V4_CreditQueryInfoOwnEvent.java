/*
 * Paged credit-info event that carries a list of own orders and an opaque token, while
 * PageRequestEvent holds the success and isRefresh flags. queryTime has no setter, so only the
 * five-argument constructor can supply it.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.common.net.response.V4_CreditQueryInfoOwnResponse;

import java.util.ArrayList;

public class V4_CreditQueryInfoOwnEvent extends PageRequestEvent {
    private String queryTime;
    private ArrayList<V4_CreditQueryInfoOwnResponse.OrderList> orderList;
    private Object TokenObj;

    /**
     * Leaves queryTime null.
     */
    public V4_CreditQueryInfoOwnEvent(boolean success, boolean isRefresh, ArrayList<V4_CreditQueryInfoOwnResponse.OrderList> orderList, Object tokenObj) {
        super(success, isRefresh);
        this.orderList = orderList;
        this.TokenObj = tokenObj;
    }

    /**
     * The query time comes first; otherwise this is identical to the four-argument overload.
     */
    public V4_CreditQueryInfoOwnEvent(String queryTime, boolean success, boolean isRefresh, ArrayList<V4_CreditQueryInfoOwnResponse.OrderList> orderList, Object tokenObj) {
        super(success, isRefresh);
        this.orderList = orderList;
        this.queryTime = queryTime;
        this.TokenObj = tokenObj;
    }

    public String getQueryTime() {
        return queryTime;
    }

    public ArrayList<V4_CreditQueryInfoOwnResponse.OrderList> getOrderList() {
        return orderList;
    }

    public Object getTokenObj() {
        return TokenObj;
    }

    public void setTokenObj(Object tokenObj) {
        TokenObj = tokenObj;
    }
}
