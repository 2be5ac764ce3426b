/*
 * Carries a list of user info records together with the base event's success flag and message.
 */
package com.weldelio.shipper.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.shipper.model.V3_GetUsersInfoData;

import java.util.ArrayList;

public class V3_GetUsersInfoEvent extends BaseEvent {

    /**
     * Null when built with the two-argument constructor; the setter can fill it later.
     */
    private ArrayList<V3_GetUsersInfoData> usersInfo;

    public V3_GetUsersInfoEvent(boolean success, String msg) {
        super(success, msg);
    }

    public V3_GetUsersInfoEvent(boolean success, String msg, ArrayList<V3_GetUsersInfoData> usersInfo) {
        super(success, msg);
        this.usersInfo = usersInfo;
    }

    public ArrayList<V3_GetUsersInfoData> getUsersInfo() {
        return usersInfo;
    }

    public void setUsersInfo(ArrayList<V3_GetUsersInfoData> usersInfo) {
        this.usersInfo = usersInfo;
    }
}
