/*
 * Exposes the credit query model as received, possibly null.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.CreditQueryResult;
import com.weldelio.common.net.response.base.BaseResponse;

public class CreditQueryResponse extends BaseResponse {
    private CreditQueryResult result;

    public CreditQueryResult getResult() {
        return result;
    }

}
