package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 撤销订单 (orderCommand.cancelOrderInfo); callers read only the error fields.
 */
public class V3_CancelOrderinfoResponse extends BaseResponse {
}
