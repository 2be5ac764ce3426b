/*
 * Builds the driver edition's order-detail request from an order id and the driver's longitude and
 * latitude.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 司机版获取订单详情：driverOrderCommandV220.getOrderDetail
 */
public class V4_GetOrderDetailByDriverParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V4_GetOrderDetailByDriverParams(String orderId, String longitude, String latitude) {
        super(UrlIdentifier.GETORDERDETAIL);
        parameter.orderId = orderId;
        // The coordinates are strings taken as given; no numeric parsing or range check happens
        // here.
        parameter.longitude = longitude;
        parameter.latitude = latitude;
    }

    public static class ParamsContent {
        private String orderId;
        private String longitude;
        private String latitude;
    }
}
