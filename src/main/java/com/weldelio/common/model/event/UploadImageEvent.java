/*
 * Reports an image upload result, with the tip type string stored in the inherited tag field
 * alongside the success flag and message.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class UploadImageEvent extends BaseEvent {

    public UploadImageEvent(boolean isSuccess,String msg, String mTipType) {
        this.success = isSuccess;
        this.msg = msg;
        this.tag = mTipType;
    }
}
