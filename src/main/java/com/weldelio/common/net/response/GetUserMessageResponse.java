/*
 * Exposes a user's profile payload, a GetUserMessageResult, through getResult(); the same type
 * serves both listed commands.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.GetUserMessageResult;
import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 个人信息 (userCommand.getDriverMessage, userCenterCommandV220.getAuthInfo).
 */
public class GetUserMessageResponse extends BaseResponse {

    /**
     * Nothing in this class assigns it, so getResult() may return null.
     */
    private GetUserMessageResult result;

    public GetUserMessageResult getResult() {
        return result;
    }
}
