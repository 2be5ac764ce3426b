/*
 * Carries the announcement response together with the success flag and error description, which go
 * to the base class.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.V3_AdvertiseAnnouncementResponse;

/**
 * 公告
 */
public class V3_AdvertiseAnnouncementEvent extends BaseEvent {

    /**
     * Set from the constructor argument whatever the success flag is, so a failed event may still
     * hold a response, or null. setReponse can replace it later.
     */
    private V3_AdvertiseAnnouncementResponse reponse;

    public V3_AdvertiseAnnouncementEvent(boolean isSuccess, String errDesc, V3_AdvertiseAnnouncementResponse
            reponse) {
        super(isSuccess, errDesc);
        this.reponse = reponse;
    }

    public V3_AdvertiseAnnouncementResponse getReponse() {
        return reponse;
    }

    public void setReponse(V3_AdvertiseAnnouncementResponse reponse) {
        this.reponse = reponse;
    }
}
