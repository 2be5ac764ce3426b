/*
 * Lists orders for goods management by a page and status fixed at construction. An optional query
 * time can be added through setQueryTime.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 订单列表（货源管理）：goodsCommand.myOrders
 */
public class OrdersManagementParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public OrdersManagementParams(String page, String status) {
        super(UrlIdentifier.GET_ORDER_MANAGEMENT_LIST);
        parameter.page = page;
        parameter.status = status;
    }

    /**
     * Leaves queryTime null unless called; calling again overwrites the earlier value.
     */
    public void setQueryTime(String queryTime) {
        parameter.queryTime = queryTime;
    }

    public static class ParamsContent {
        private String page;
        private String status;
        private String queryTime;
    }
}
