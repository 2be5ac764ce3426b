/*
 * Requests the regular activities for one page of the app, chosen by the type string.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 获取某页面的常规活动：regularActivitiesCommand.getRegularActivities
 * （type：1首页 2我的订单 3附近车源地图 4附近车源列表 5个人中心）
 */
public class V4_GetRegularActivitiesParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    public V4_GetRegularActivitiesParams(String type) {
        super(UrlIdentifier.GET_REGULAR_ACTIVITIES);
        // type is stored unchecked, so a value outside the listed codes still goes into the body.
        parameter.type = type;
    }

    public static class ParamsContent {
        private String type;
    }
}
