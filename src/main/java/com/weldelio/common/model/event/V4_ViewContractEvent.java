/*
 * Event carrying a contract view result. Success and message go to BaseEvent, and the tag is
 * written to the inherited field. The Orderinfo result is stored as given and can be replaced
 * through setResult.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.V4_ViewContractResponse;

/**
 * Description：查看合同，业务逻辑事件
 */

public class V4_ViewContractEvent extends BaseEvent {
    private V4_ViewContractResponse.Orderinfo result;

    public V4_ViewContractEvent(boolean success, String msg, String tag, V4_ViewContractResponse.Orderinfo result) {
        super(success, msg);
        this.tag = tag;
        this.result = result;
    }

    public V4_ViewContractResponse.Orderinfo getResult() {
        return result;
    }

    public void setResult(V4_ViewContractResponse.Orderinfo result) {
        this.result = result;
    }
}
