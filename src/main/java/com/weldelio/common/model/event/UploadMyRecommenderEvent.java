/*
 * Reports a recommender upload result, passing its second argument to the two-argument base
 * constructor.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class UploadMyRecommenderEvent extends BaseEvent {

    public UploadMyRecommenderEvent(boolean isSuccess, String errCode) {
        super(isSuccess, errCode);
    }
}
