/*
 * Wraps the caller's combined assessment result. getResult returns a new empty
 * V4_GetTotalAssessmentResult when none is set, without storing it, while toString shows the raw
 * field and can print null.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.V4_GetTotalAssessmentResult;
import com.weldelio.common.net.response.base.BaseResponse;

/**
 * @hide 自身评价总和（自己作为海明、海客、货主）
 */
public class V4_GetTotalAssessmentResponse extends BaseResponse {

    private V4_GetTotalAssessmentResult result;

    public V4_GetTotalAssessmentResult getResult() {
        return result==null?new V4_GetTotalAssessmentResult():result;
    }

    public void setResult(V4_GetTotalAssessmentResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "V4_GetTotalAssessmentResponse [result=" + result + "]";
    }

}
