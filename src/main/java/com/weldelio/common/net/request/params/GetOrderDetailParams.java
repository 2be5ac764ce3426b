/*
 * Carries a single goods id for the driver-side order detail command. The id is set once in the
 * constructor, and there is no setter to change it afterwards.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取订单信息（司机端，按货源）：driverOrderCommand.getOrderDetailToAfter
 */
public class GetOrderDetailParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public GetOrderDetailParams(String goodsId) {
        super(UrlIdentifier.GETORDERDETAILTOAFTER);
        parameter.goodsId = goodsId;
    }

    public static class ParamsContent {
        private String goodsId;
    }
}
