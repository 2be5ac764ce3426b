/*
 * Carries the float advertisement response with the success flag and error description. The setter
 * lets a holder swap the response after construction.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.V3_AdvertiseFloatResponse;

/**
 * 广播
 */
public class V3_AdvertiseFloatEvent extends BaseEvent {

    /**
     * Stored regardless of the success flag, and nothing here checks it for null.
     */
    private V3_AdvertiseFloatResponse reponse;

    public V3_AdvertiseFloatEvent(boolean isSuccess, String errDesc, V3_AdvertiseFloatResponse reponse) {
        super(isSuccess, errDesc);
        this.reponse = reponse;
    }

    public V3_AdvertiseFloatResponse getReponse() {
        return reponse;
    }

    public void setReponse(V3_AdvertiseFloatResponse reponse) {
        this.reponse = reponse;
    }
}
