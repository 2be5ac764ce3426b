/*
 * Event for the assessment-info request. It carries success, message and the result object,
 * assigned directly without a base constructor.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.GetIWantAssessmentResult;
import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 获取评价信息
 *
 */
public class GetIwantAssessmentEvent extends BaseEvent {
    private GetIWantAssessmentResult result;

	/**
	 * The result may be null when success is false; the getter returns it as stored.
	 */
	public GetIwantAssessmentEvent(boolean success, String msg,
			GetIWantAssessmentResult result) {
		this.result = result;
		this.success = success;
		this.msg = msg;
	}

    public GetIWantAssessmentResult getResult() {
        return result;
    }

}
