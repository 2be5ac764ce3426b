/*
 * Reports the result of a contact upload. The count is not set by the constructor, so it stays
 * null until setCount is called.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 *  传联系人
 */
public class UploadContactsEvent extends BaseEvent {

    private String count;

    public UploadContactsEvent(boolean isSuccess, String errDesc) {
        super(isSuccess, errDesc);
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
