/*
 * Wraps the list of goods this driver has already bid on, exposing the model unchanged.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.AlreadyBiddenGoodsInfoListMode;
import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 类描述： 司机已经抢过的货源
 */

public class AlreadyBiddenGoodsResponse extends BaseResponse {

    private AlreadyBiddenGoodsInfoListMode result;

    /**
     * Null when the reply had no result. Callers must check before using it.
     */
    public AlreadyBiddenGoodsInfoListMode getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "AlreadyBiddenGoodsResponse{" +
                "result=" + result +
                "} " + super.toString();
    }
}
