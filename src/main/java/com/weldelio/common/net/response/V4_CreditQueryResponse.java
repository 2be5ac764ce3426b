/*
 * Wraps the model-package V4_CreditQueryResult in a BaseResponse, exposed only through a getter,
 * so it is null until the field is set.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.V4_CreditQueryResult;
import com.weldelio.common.net.response.base.BaseResponse;

public class V4_CreditQueryResponse extends BaseResponse {

    private V4_CreditQueryResult result;

    public V4_CreditQueryResult getResult() {
        return result;
    }

}
