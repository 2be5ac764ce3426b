/*
 * Paged assessment event that carries the total-assessment result and a query time.
 * PageRequestEvent stores the success and isRefresh flags, and setTag then records the tag.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.V4_GetTotalAssessmentResult;
import com.weldelio.common.model.event.base.PageRequestEvent;
import com.weldelio.common.utils.CheckUtils;

public class V4_GetTotalAssessmentEvent extends PageRequestEvent {
    private V4_GetTotalAssessmentResult result;
    private String queryTime;

    /**
     * Argument order differs from the sibling paged events: the result and query time come before
     * isRefresh, and the tag comes last.
     */
    public V4_GetTotalAssessmentEvent(boolean success, V4_GetTotalAssessmentResult result, String queryTimeStr, boolean isRefresh, String currentAssessmentFragmentUniquenessTag) {
        super(success, isRefresh);
        setTag(currentAssessmentFragmentUniquenessTag);
        this.result = result;
        this.queryTime = queryTimeStr;
    }


    /**
     * Returns an empty string whenever CheckUtils.isEmpty judges queryTime empty, otherwise the
     * stored value.
     */
    public String getQueryTime() {
        return CheckUtils.isEmpty(queryTime) ? "" : queryTime;
    }

    public V4_GetTotalAssessmentResult getResult() {
        return result;
    }
}
