/*
 * Wraps the assessment model and never hands out null from getResult.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.GetIWantAssessmentResult;
import com.weldelio.common.net.response.base.BaseResponse;

public class GetIWantAssessmentResponse extends BaseResponse {

    private GetIWantAssessmentResult result;

    public GetIWantAssessmentResult getResult() {

        // Builds a new empty GetIWantAssessmentResult on each call when none is stored. The field
        // stays null.
        return result == null ? new GetIWantAssessmentResult() : result;
    }

    public void setResult(GetIWantAssessmentResult result) {
        this.result = result;
    }
}
