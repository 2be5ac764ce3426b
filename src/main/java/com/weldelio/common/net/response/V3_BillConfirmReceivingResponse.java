package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 确认签收 (billCommand.confirmReceiving); callers read only the error fields.
 */
public class V3_BillConfirmReceivingResponse extends BaseResponse {
}
