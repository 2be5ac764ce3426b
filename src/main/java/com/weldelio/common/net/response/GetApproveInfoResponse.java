/*
 * Holds the approval info model. Unlike most responses here, it has a public setter.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.GetApproveInfoResult;
import com.weldelio.common.net.response.base.BaseResponse;

public class GetApproveInfoResponse extends BaseResponse {

    private GetApproveInfoResult result;

    public GetApproveInfoResult getResult() {
        return result;
    }

    /**
     * Replaces the stored model. Passing null makes getResult return null.
     */
    public void setResult(GetApproveInfoResult result) {
        this.result = result;
    }
}
