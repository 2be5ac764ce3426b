package com.weldelio.shipper.model;

/**
 * 我的订单列表项 of the shipper lists; the class is com.weldelio.common.order_detail.modle.bean.MyOrderListItem.
 */
public class MyOrderListItem extends com.weldelio.common.order_detail.modle.bean.MyOrderListItem {
}
