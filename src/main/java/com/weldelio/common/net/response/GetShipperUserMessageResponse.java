/*
 * Exposes the shipper profile payload, a GetShipperUserMessageResult, through getResult(), which
 * returns the stored object as is.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.model.GetShipperUserMessageResult;
import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 货主个人信息 (userCommand.getOwnerMessage).
 */
public class GetShipperUserMessageResponse extends BaseResponse {

    /**
     * Nothing here assigns it, so getResult() may return null.
     */
    private GetShipperUserMessageResult result;

    public GetShipperUserMessageResult getResult() {
        return result;
    }
}
