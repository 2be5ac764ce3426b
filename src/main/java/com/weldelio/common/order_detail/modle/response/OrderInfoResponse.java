package com.weldelio.common.order_detail.modle.response;

/**
 * 订单信息 handed to OrderDetailBaseView.showOrderInfo; no caller reads any field of it.
 */
public class OrderInfoResponse {
}
