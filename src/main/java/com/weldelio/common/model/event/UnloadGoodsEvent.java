/*
 * Reports the result of an unload-goods request. A success can carry a bill-number response, and a
 * failure can pass an error code and description to the base class.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.BillNoResponse;

public class UnloadGoodsEvent extends BaseEvent {

    private BillNoResponse response;

    /**
     * Null unless the two-argument response constructor built this event.
     */
    public BillNoResponse getResponse() {
        return response;
    }

    public UnloadGoodsEvent(boolean isSuccess) {
        super(isSuccess);
    }

    public UnloadGoodsEvent(boolean isSuccess, BillNoResponse response) {
        super(isSuccess);
        this.response = response;
    }

    public UnloadGoodsEvent(boolean isSuccess, String ErrCode, String ErrDesc) {
        super(isSuccess, ErrCode, ErrDesc);
    }
}
