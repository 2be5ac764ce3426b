/*
 * Event carrying a success flag and an int progress, both fixed at construction with no setter.
 */
package com.weldelio.common.common.modle.event;

import com.weldelio.common.base.model.BaseEvent;

@SuppressWarnings("unused")
public class ProgressEvent extends BaseEvent {

    private int progress;

    public ProgressEvent(boolean success, int progress) {
        this.success = success;
        // No range check: any int value is stored as given.
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
