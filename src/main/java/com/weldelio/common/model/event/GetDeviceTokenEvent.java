/*
 * Event for fetching the device token. It records success and whether the fetch was started
 * automatically rather than by the user.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class GetDeviceTokenEvent extends BaseEvent {

    /**
     * Defaults to false, but the constructor always overwrites it.
     */
    private boolean isAutoResult = false;//是否是程序自动获取的

    public GetDeviceTokenEvent(boolean success, boolean isAutoResult) {
        super(success);
        this.isAutoResult = isAutoResult;
    }

    public boolean isAutoResult() {
        return isAutoResult;
    }

    /**
     * The setter name differs from the getter isAutoResult.
     */
    public void setIsAutoResult(boolean isAutoResult) {
        this.isAutoResult = isAutoResult;
    }

    @Override
    public String toString() {
        // Lists only isAutoResult; none of the base event's state appears in the output.
        return "GetDeviceTokenEvent{" +
                "isAutoResult=" + isAutoResult +
                '}';
    }
}
