/*
 * Event for the my-recommender request. It carries success, message and the result, and the getter
 * never hands out null.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.GetMyRecommenderResult;
import com.weldelio.common.model.event.base.BaseEvent;

public class GetMyRecommenderEvent extends BaseEvent {
    private GetMyRecommenderResult result;

	public GetMyRecommenderEvent(boolean success, String msg,
			GetMyRecommenderResult result) {
		this.result = result;
		this.success = success;
		this.msg = msg;
	}

    public GetMyRecommenderResult getResult() {
        // A null result yields a fresh empty object on every call. Changes made to that object are
        // not kept, and two calls return different instances.
        return result==null?new GetMyRecommenderResult():result;
    }

	@Override
	public String toString() {
		// Prints the stored field as is, so a missing result shows as null here, unlike the
		// getter.
		return "GetMyRecommenderEvent [result=" + result + "]";
	}

}
