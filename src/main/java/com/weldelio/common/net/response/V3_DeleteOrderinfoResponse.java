package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 删除订单 (orderCommand.deleteOrderInfo); callers read only the error fields.
 */
public class V3_DeleteOrderinfoResponse extends BaseResponse {
}
