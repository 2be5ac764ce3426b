/*
 * Exposes the total assessment payload through getResult(), which returns the stored
 * GetTotalAssessmentResult object.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.GetTotalAssessmentResult;
import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 总评价 (V3).
 */
public class GetTotalAssessmentResponse extends BaseResponse {

    /**
     * Unassigned within this class, so callers must allow for null.
     */
    private GetTotalAssessmentResult result;

    public GetTotalAssessmentResult getResult() {
        return result;
    }
}
