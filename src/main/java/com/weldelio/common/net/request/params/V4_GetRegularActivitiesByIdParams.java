/*
 * Requests an activity's link by its id; the id is the only body field.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 根据活动ID获取活动链接：regularActivitiesCommand.getRegularActivitiesByid
 */
public class V4_GetRegularActivitiesByIdParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V4_GetRegularActivitiesByIdParams(String activityID) {
        super(UrlIdentifier.GET_REGULAR_ACTIVITIES_BYID);
        // The id is stored as given, with no null check.
        parameter.activityID = activityID;
    }

    public static class ParamsContent {
        private String activityID;
    }
}
