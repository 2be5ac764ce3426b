/*
 * Event that returns a regular activity's URL and an isNull flag held as a String, with a tag
 * stored in BaseEvent's tag field.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V4_GetRegularActivitiesByIdEvent extends BaseEvent {
    private String  activityURL;
    private String  isNull;

    public String getIsNull() {
        return isNull;
    }

    public void setIsNull(String isNull) {
        this.isNull = isNull;
    }

    public String getActivityURL() {
        return activityURL;
    }

    public void setActivityURL(String activityURL) {
        this.activityURL = activityURL;
    }

    /**
     * Stores the message and the tag only, leaving activityURL and isNull null.
     */
    public V4_GetRegularActivitiesByIdEvent(boolean success , String msg, String Tag){
        super(success, msg);
        this.tag = Tag;
    }

    /**
     * The second argument is the URL, not a message, and msg is never set here. The two overloads
     * differ in argument count (three versus four), so the count alone decides which one runs.
     */
    public V4_GetRegularActivitiesByIdEvent(boolean success ,String activityURL,String isNull, String Tag){
        super(success);
        this.tag = Tag;
        this.activityURL=activityURL;
        this.isNull=isNull;
    }

    /**
     * Shows activityURL and isNull only, leaving out the tag and the base fields.
     */
    @Override
    public String toString() {
        return "V4_GetRegularActivitiesByIdEvent{" +
                "activityURL='" + activityURL + '\'' +
                ", isNull='" + isNull + '\'' +
                '}';
    }
}
