/*
 * Event for one page of smart-matched goods. The refresh flag goes to the paging base. The
 * response exists only on the three-argument success path; the other forms leave it null.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.common.net.response.SearchGoodsResponse;

/**
 * 获取 智能匹配单个信息
 */
public class AutoSearchGoodsEvent extends PageRequestEvent {

    private SearchGoodsResponse response;

    public AutoSearchGoodsEvent(boolean success, boolean isRefresh) {
        super(success, isRefresh);
    }

    /**
     * Failure form. It passes a message id as well as the text to the paging base, and the
     * response stays null.
     */
    public AutoSearchGoodsEvent(boolean success, boolean isRefresh, String msgId, String msg) {
        super(success, isRefresh, msgId, msg);
    }

    /**
     * Success form. It keeps the search response for the receiver; isRefresh tells whether the
     * page replaces or extends the list.
     */
    public AutoSearchGoodsEvent(boolean success, boolean isRefresh, SearchGoodsResponse response) {
        super(success, isRefresh);
        this.response = response;
    }

    public SearchGoodsResponse getResponse() {
        return response;
    }

    @Override
    public String toString() {
        // The response's own toString comes first, followed by the base description.
        return "AutoSearchGoodsEvent{" +
                "response=" + response +
                "} " + super.toString();
    }
}
