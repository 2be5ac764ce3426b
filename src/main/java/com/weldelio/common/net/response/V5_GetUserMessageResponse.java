/*
 * Wraps the message list result; getResult passes the field through unchanged, so it is null until
 * setResult is called.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.V5_GetUserMessageResult;
import com.weldelio.common.net.response.base.BaseResponse;

/**
 * @hide 获取消息列表及进行中订单信息
 */

public class V5_GetUserMessageResponse extends BaseResponse {
    private V5_GetUserMessageResult result;

    public V5_GetUserMessageResult getResult() {
        return result;
    }

    public void setResult(V5_GetUserMessageResult result) {
        this.result = result;
    }
}
