/*
 * Wraps a list of MyOrderListItem entries for the order list screen; getList hands back the held
 * list and toString prints it for debugging.
 */
package com.weldelio.shipper.order.modle.response;

import com.weldelio.common.order_detail.modle.bean.MyOrderListItem;

import java.util.ArrayList;

/**
 * 我的订单列表
 */
public class MyOrderResponse {

    private ArrayList<MyOrderListItem> owner_my_order_response_list;

    public ArrayList<MyOrderListItem> getList() {
        // Returns the field itself, so callers share the same list; it stays null until something
        // assigns it.
        return owner_my_order_response_list;
    }

    @Override
    public String toString() {
        return "MyOrderResponse{" +
                "owner_my_order_response_list=" + owner_my_order_response_list +
                '}';
    }
}
