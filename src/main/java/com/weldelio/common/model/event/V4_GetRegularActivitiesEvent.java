/*
 * Event that carries a regular-activities Result and a tag. Either the message constructor leaves
 * the result null for setResult to fill later, or the Result constructor supplies it at once.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.net.response.V4_GetRegularActivitiesResponse;

public class V4_GetRegularActivitiesEvent extends BaseEvent {

    /**
     * Package-private, so classes in this package can read it without going through getResult.
     */
    V4_GetRegularActivitiesResponse.Result result;

    public V4_GetRegularActivitiesEvent(boolean success, String msg, String Tag) {
        super(success, msg);
        this.tag = Tag;
    }

    @Override
    public String toString() {
        return "V4_GetRegularActivitiesEvent{" +
                "result=" + result +
                '}';
    }

    public V4_GetRegularActivitiesResponse.Result getResult() {
        return result;
    }

    public void setResult(V4_GetRegularActivitiesResponse.Result result) {
        this.result = result;
    }

    /**
     * The second parameter is a Result, where the other overload has a message String. A literal
     * null in that position matches both three-argument constructors and fails to compile.
     */
    public V4_GetRegularActivitiesEvent(boolean success, V4_GetRegularActivitiesResponse.Result result, String Tag) {
        super(success);
        this.tag = Tag;
        this.result=result;
    }
}
