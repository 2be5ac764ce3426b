package com.weldelio.common.order_detail.modle.response;

/**
 * 货源信息 handed to OrderDetailBaseView.showGoodsInfo; no caller reads any field of it.
 */
public class GoodsInfoResponse {
}
