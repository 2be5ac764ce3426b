/*
 * Response wrapper whose result uses the IssuedGoodsResult model class instead of a nested class,
 * and is returned unchanged.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.shipper.model.IssuedGoodsResult;

public class IssuedGoodsResponse extends BaseResponse {

    private IssuedGoodsResult result;

    public IssuedGoodsResult getResult() {
        return result;
    }
}
