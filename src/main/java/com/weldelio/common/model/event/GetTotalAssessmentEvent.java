/*
 * Paged event for the credit assessment. It carries the result and an optional query time, and the
 * getter turns a missing query time into an empty string.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.GetTotalAssessmentResult;
import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.common.utils.CheckUtils;

/**
 * 获取信用评估
 *
 */
public class GetTotalAssessmentEvent extends PageRequestEvent {

    private GetTotalAssessmentResult result;
    private String queryTime;

    /**
     * Short form. Refresh is fixed to false, and the query time stays null.
     */
    public GetTotalAssessmentEvent(boolean success, String msg, GetTotalAssessmentResult result) {
        super(success, false, msg);
        this.result = result;
    }

    /**
     * Full form. It stores the query time and passes the caller's refresh flag to the paging base.
     */
    public GetTotalAssessmentEvent(boolean success, String msg,
                                   GetTotalAssessmentResult result, String queryTime, boolean isRefresh) {
        super(success, isRefresh, msg);
        this.result = result;
        this.queryTime = queryTime;
    }

    public String getQueryTime() {
        // When CheckUtils.isEmpty reports the stored value as empty, the getter returns an empty
        // string; otherwise it returns the stored string.
        return CheckUtils.isEmpty(queryTime) ? "" : queryTime;
    }

    public GetTotalAssessmentResult getResult() {
        return result;
    }

}
