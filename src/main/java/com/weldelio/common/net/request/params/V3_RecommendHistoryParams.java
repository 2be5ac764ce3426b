/*
 * Builds a paged query of the user's recommendation records, filtered by screen time and status.
 */
package com.weldelio.common.net.request.params;

import com.weldelio.common.config.UrlIdentifier;
import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 我的推荐记录：userCenterCommand.myRecommendRecord
 */
public class V3_RecommendHistoryParams extends CommonParams {

    private ParamsContent parameter = new ParamsContent();

    /**
     * All four filters are strings passed straight through. A null filter stays null in the body,
     * and no value is parsed here.
     */
    public V3_RecommendHistoryParams(String screenTime, String status, String page, String queryTime) {
        super(UrlIdentifier.V3_MYRECOMMEND_HISTORY);
        parameter.screenTime = screenTime;
        parameter.status = status;
        parameter.page = page;
        parameter.queryTime = queryTime;
    }

    public static class ParamsContent {
        private String screenTime;
        private String status;
        private String page;
        private String queryTime;
    }
}
