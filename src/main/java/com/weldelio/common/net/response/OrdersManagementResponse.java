package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 订单管理列表 (goodsCommand.myOrders). Only its date is read (BaseResponse).
 */
public class OrdersManagementResponse extends BaseResponse {
}
