/*
 * Event for one page of member-points mall items. The refresh flag goes to the paging base. The
 * response is stored only by the three-argument success constructor; the other forms leave it
 * null.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.common.net.response.GetMemberPointsMallInfosResponse;

/**
 * 获取 会员积分 兑换商品列表
 */
public class GetMemberPointsMallInfosEvent extends PageRequestEvent {
    private GetMemberPointsMallInfosResponse response;

    public GetMemberPointsMallInfosEvent(boolean success, boolean isRefresh) {
        super(success, isRefresh);
    }

    /**
     * Failure form: the message reaches the base, and the response stays null.
     */
    public GetMemberPointsMallInfosEvent(boolean success, boolean isRefresh, String msg) {
        super(success, isRefresh, msg);
    }

    /**
     * Success form. It keeps the item response, and isRefresh tells the receiver to replace or
     * extend the list.
     */
    public GetMemberPointsMallInfosEvent(boolean success, boolean isRefresh, GetMemberPointsMallInfosResponse response) {
        super(success, isRefresh);
        this.response = response;
    }

    public GetMemberPointsMallInfosResponse getResponse() {
        return response;
    }

    @Override
    public String toString() {
        // The response's own text comes first, followed by the base description.
        return "GetMemberPointsMallInfosEvent{" +
                "response=" + response +
                "} " + super.toString();
    }
}
