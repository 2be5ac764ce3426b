/*
 * Event that delivers a list of announcement entries, with a success flag passed to BaseEvent's
 * one-argument constructor.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.V4_MsgAnnouncementResponse;

import java.util.ArrayList;

/**
 * 公告列表Event
 */
public class V4_MsgAnnouncementEvent extends BaseEvent {
    private ArrayList<V4_MsgAnnouncementResponse.MsgResponseList> msgResponseList;

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getMsgResponseList.
     */
    public V4_MsgAnnouncementEvent(boolean success, ArrayList<V4_MsgAnnouncementResponse.MsgResponseList> msgResponseList) {
        super(success);
        this.msgResponseList = msgResponseList;
    }

    public ArrayList<V4_MsgAnnouncementResponse.MsgResponseList> getMsgResponseList() {
        return msgResponseList;
    }
}
