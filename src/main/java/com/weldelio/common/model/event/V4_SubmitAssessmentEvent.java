/*
 * Assessment submission event; it records success through BaseEvent and stores the tag through the
 * inherited setTag.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * Description：提交评价事件
 */

public class V4_SubmitAssessmentEvent extends BaseEvent {

    public V4_SubmitAssessmentEvent(boolean success,String tag) {
        super(success);
        this.setTag(tag);
    }

}
